/*
 * Calls sendMessage for api_key with query_params as the query and returns the body unparsed.
 * start-consuming passes chat_id and text, and send-message-cycled also passes parse_mode.
 */
package pelmerex;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class ll$send_message extends AFunction {
    public static final Var const__0 = RT.var("gram-api.ll", "call-api-");
    public static final Var const__1 = RT.var("gram-api.ll", "server");

    public static Object invokeStatic(Object api_key, Object query_params) {
        // A response with an error status still returns its body, so a 429 or 400 reaches the
        // caller as JSON with ok false.
        return ((IFn)const__0.getRawRoot()).invoke(const__1.getRawRoot() + "bot" + api_key + "/sendMessage", query_params);
    }

    public Object invoke(Object api_key, Object query_params) {
        return invokeStatic(api_key, query_params);
    }
}
