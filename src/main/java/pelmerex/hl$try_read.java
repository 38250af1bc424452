/*
 * Parses a JSON string into Clojure data with keywords as keys, so {"ok":true} reads back as a map
 * with :ok true. On any failure it logs and returns null, which callers read as an answer without
 * ok.
 */
package pelmerex;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.logging.Logger;

public final class hl$try_read extends AFunction {
    public static final Var const__0 = RT.var("clojure.data.json", "read-str");
    public static final Keyword const__1 = RT.keyword(null, "key-fn");
    public static final Var const__2 = RT.var("clojure.core", "keyword");

    public static Object invokeStatic(Object json) {
        try {
            return ((IFn)const__0.getRawRoot()).invoke(json, const__1, const__2.getRawRoot());
        } catch(Exception e) {
            // The log line holds the whole input as it arrived.
            Logger.getLogger("gram-api.hl").severe("Cannot read json " + json + ": " + e);
            return null;
        }
    }

    public Object invoke(Object json) {
        return invokeStatic(json);
    }
}
