/*
 * Sends one message and waits for the answer. It retries up to ten times until an answer has ok
 * true, then returns that answer, or else the last failed answer or exception.
 */
package pelmerex;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class hl$send_message_cycled extends AFunction {
    public static final Keyword const__0 = RT.keyword(null, "api-key");
    public static final Keyword const__1 = RT.keyword(null, "chat_id");
    public static final Keyword const__2 = RT.keyword(null, "text");
    public static final Keyword const__3 = RT.keyword(null, "parse_mode");
    public static final Keyword const__4 = RT.keyword(null, "ok");
    public static final Var const__5 = RT.var("gram-api.hl", "try-read");
    public static final Var const__6 = RT.var("gram-api.ll", "send-message");

    public static Object invokeStatic(Object all) {
        // :parse_mode defaults to the string "none". Only chat_id, text and parse_mode are sent,
        // and every other key of all is dropped.
        Object query = RT.mapUniqueKeys(const__1, RT.get(all, const__1), const__2, RT.get(all, const__2), const__3, RT.get(all, const__3, "none"));
        Object result = null;
        // Unlike next-update, there is no pause between tries, so a 429 answer is retried at once.
        for(int i = 0; i < 10 && !RT.booleanCast(RT.get(result, const__4)); i++) {
            try {
                result = ((IFn)const__5.getRawRoot()).invoke(((IFn)const__6.getRawRoot()).invoke(RT.get(all, const__0), query));
            } catch(Exception e) {
                // The exception is kept as result. Since it has no :ok, the loop goes on.
                result = e;
            }
        }
        return result;
    }

    public Object invoke(Object all) {
        return invokeStatic(all);
    }
}
