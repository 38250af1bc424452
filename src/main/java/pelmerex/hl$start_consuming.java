/*
 * Starts the loop that empties one chat's deque. Each turn takes a piece no longer than
 * partition-size through wise-take and sends it with send-message, which gets only chat_id and
 * text, so no parse_mode. On a 429 answer the thread sleeps for the seconds named in the
 * description, then wise-return puts the piece back at the head.
 */
package pelmerex;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.logging.Logger;

/** Sends what the deque holds to chat_id from a daemon thread; after a 429, again. */
public final class hl$start_consuming extends AFunction {
    public static final Var const__0 = RT.var("gram-api.hl", "wise-take");
    public static final Var const__1 = RT.var("gram-api.hl", "try-read");
    public static final Var const__2 = RT.var("gram-api.ll", "send-message");
    public static final Keyword const__3 = RT.keyword(null, "chat_id");
    public static final Keyword const__4 = RT.keyword(null, "text");
    public static final Keyword const__5 = RT.keyword(null, "error_code");
    public static final Var const__6 = RT.var("gram-api.hl", "parse-int");
    public static final Keyword const__7 = RT.keyword(null, "description");
    public static final Var const__8 = RT.var("gram-api.hl", "wise-return");

    public static Object invokeStatic(Object deque, Object api_key, Object chat_id) {
        // The loop has no exit, so the thread runs until the JVM stops.
        Thread consumer = new Thread(() -> {
            for(;;) {
                // Any failure but a 429 drops the text and goes on to the next.
                try {
                    // Blocks until the deque holds a text.
                    Object text = ((IFn)const__0.getRawRoot()).invoke(deque);
                    Object answer = ((IFn)const__1.getRawRoot()).invoke(((IFn)const__2.getRawRoot()).invoke(api_key, RT.mapUniqueKeys(const__3, chat_id, const__4, text)));
                    // A null answer from unreadable JSON, or any error_code other than 429, drops
                    // the piece; only try-read's log records the unreadable case.
                    if(Util.equiv(RT.get(answer, const__5), 429L)) {
                        // parse-int takes the first number in the description, so "retry after 3"
                        // sleeps 3000 ms. A description with no digits gives 0, and the piece is
                        // retried at once.
                        Thread.sleep(1000 * RT.longCast(((IFn)const__6.getRawRoot()).invoke(RT.get(answer, const__7))));
                        ((IFn)const__8.getRawRoot()).invoke(deque, text);
                    }
                } catch(Exception e) {
                    // An InterruptedException from the take or the sleep is also caught and only
                    // logged, so interrupting the thread does not end the loop.
                    Logger.getLogger("gram-api.hl").severe("Cannot send to " + chat_id + ": " + e);
                }
            }
        });
        // As a daemon, this thread does not keep the JVM running.
        consumer.setDaemon(true);
        consumer.start();
        return consumer;
    }

    public Object invoke(Object deque, Object api_key, Object chat_id) {
        return invokeStatic(deque, api_key, chat_id);
    }
}
