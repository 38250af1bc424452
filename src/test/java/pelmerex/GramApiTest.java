/*
 * A JUnit test that passes only if every clojure.test test in the gram-api-test namespace
 * succeeds.
 */
package pelmerex;

import clojure.lang.RT;
import clojure.lang.Symbol;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertTrue;

/** Runs the clojure.test tests in gram_api_test.clj, which print each failure. */
class GramApiTest {
    @Test
    void clojureTests() {
        RT.var("clojure.core", "require").invoke(Symbol.intern("gram-api-test"));
        // successful? reads the summary map that run-tests returns. If the require fails, it
        // throws first and the test fails.
        assertTrue((Boolean)RT.var("clojure.test", "successful?").invoke(RT.var("clojure.test", "run-tests").invoke(Symbol.intern("gram-api-test"))));
    }
}
