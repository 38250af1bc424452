/*
 * Takes the next piece to send. It blocks for the head text and, when the text is longer than
 * partition-size, puts the rest back at the head so the pieces go out in order.
 */
package pelmerex;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.concurrent.BlockingDeque;

/** Takes at most partition-size characters from the head, leaving the rest of a longer text there. */
public final class hl$wise_take extends AFunction {
    public static final Var const__0 = RT.var("gram-api.hl", "partition-size");
    public static final Var const__1 = RT.var("gram-api.hl", "wise-return");

    public static Object invokeStatic(Object deque) {
        String text;
        try {
            text = (String)((BlockingDeque)deque).takeFirst();
        } catch(InterruptedException e) {
            // Rethrows the InterruptedException unchecked, so no throws clause is needed.
            throw Util.sneakyThrow(e);
        }
        int size = RT.intCast(const__0.getRawRoot());
        // With partition-size 4096, a 10000-character text gives 4096 characters now and leaves
        // 5904 at the head. The next two calls cut that into 4096 and 1808.
        if(text.length() <= size) {
            return text;
        }
        ((IFn)const__1.getRawRoot()).invoke(deque, text.substring(size));
        return text.substring(0, size);
    }

    public Object invoke(Object deque) {
        return invokeStatic(deque);
    }
}
