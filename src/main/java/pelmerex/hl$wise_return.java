/*
 * Returns null. addFirst does not wait for room; it throws IllegalStateException if the deque is
 * full.
 */
package pelmerex;

import clojure.lang.AFunction;

import java.util.concurrent.BlockingDeque;

/** Puts unsent text back at the head of the deque, so that it goes next. */
public final class hl$wise_return extends AFunction {
    public static Object invokeStatic(Object deque, Object to_return) {
        ((BlockingDeque)deque).addFirst(to_return);
        return null;
    }

    public Object invoke(Object deque, Object to_return) {
        return invokeStatic(deque, to_return);
    }
}
