/*
 * Long-polls getUpdates and returns the last answer. It retries until an answer has ok true or ten
 * tries have been made.
 */
package pelmerex;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class hl$next_update extends AFunction {
    public static final Keyword const__0 = RT.keyword(null, "api-key");
    public static final Keyword const__1 = RT.keyword(null, "limit");
    public static final Keyword const__2 = RT.keyword(null, "offset");
    public static final Keyword const__3 = RT.keyword(null, "timeout");
    public static final Keyword const__4 = RT.keyword(null, "ok");
    public static final Var const__5 = RT.var("gram-api.hl", "try-read");
    public static final Var const__6 = RT.var("gram-api.ll", "get-updates");

    public static Object invokeStatic(Object all) {
        // The defaults are limit 1, offset 1 and timeout 10000. The query is built once, so every
        // try asks for the same offset.
        Object query = RT.mapUniqueKeys(const__1, RT.get(all, const__1, 1L), const__2, RT.get(all, const__2, 1L), const__3, RT.get(all, const__3, 10000L));
        Object result = null;
        // result starts as null, so the first check passes. A caught exception has no :ok either,
        // so it counts as a failure. After ten failures the last answer or exception is returned,
        // not thrown.
        for(int i = 0; i < 10 && !RT.booleanCast(RT.get(result, const__4)); i++) {
            // A thrown exception is an error like an answer that isn't ok.
            try {
                // There is no wait before the first try and 5 seconds before each later one, so
                // the sleeps add up to at most 45 seconds.
                Thread.sleep(i > 0 ? 5000 : 0);
                result = ((IFn)const__5.getRawRoot()).invoke(((IFn)const__6.getRawRoot()).invoke(RT.get(all, const__0), query));
            } catch(Exception e) {
                result = e;
            }
        }
        return result;
    }

    public Object invoke(Object all) {
        return invokeStatic(all);
    }
}
