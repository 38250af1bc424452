/*
 * Adds a text to the end of a chat's outgoing deque and returns all with that deque stored under
 * :queue. The first call for a chat also creates the deque and starts the thread that sends from
 * it.
 */
package pelmerex;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.concurrent.BlockingDeque;

public final class hl$enqueue_message extends AFunction {
    public static final Keyword const__0 = RT.keyword(null, "queue");
    public static final Var const__1 = RT.var("gram-api.hl", "prepare-queue-for");
    public static final Keyword const__2 = RT.keyword(null, "api-key");
    public static final Keyword const__3 = RT.keyword(null, "chat_id");
    public static final Keyword const__4 = RT.keyword(null, "text");

    public static Object invokeStatic(Object all) {
        Object queue = RT.get(all, const__0);
        // The deque is created only when all has no :queue. A caller that drops the returned map
        // gets a new deque and a new sending thread on every call.
        if(queue == null) {
            queue = ((IFn)const__1.getRawRoot()).invoke(RT.get(all, const__2), RT.get(all, const__3));
        }
        ((BlockingDeque)queue).addLast(RT.get(all, const__4));
        // Pass this map to the next call so that later texts join the same deque.
        return RT.assoc(all, const__0, queue);
    }

    public Object invoke(Object all) {
        return invokeStatic(all);
    }
}
