/*
 * Creates a deque for one chat and starts its sending thread before returning it. Every text added
 * to the deque later goes to this chat_id with this api_key.
 */
package pelmerex;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.concurrent.BlockingDeque;
import java.util.concurrent.LinkedBlockingDeque;

public final class hl$prepare_queue_for extends AFunction {
    public static final Var const__0 = RT.var("gram-api.hl", "start-consuming");

    public static Object invokeStatic(Object api_key, Object chat_id) {
        // No capacity is given, so the capacity is Integer.MAX_VALUE.
        BlockingDeque deque = new LinkedBlockingDeque();
        ((IFn)const__0.getRawRoot()).invoke(deque, api_key, chat_id);
        return deque;
    }

    public Object invoke(Object api_key, Object chat_id) {
        return invokeStatic(api_key, chat_id);
    }
}
