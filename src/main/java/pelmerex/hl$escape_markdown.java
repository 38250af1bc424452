/*
 * Puts a backslash before each of _ * ` and [, so "a_b*" becomes "a\_b\*".
 */
package pelmerex;

import clojure.lang.AFunction;

import java.util.regex.Pattern;

/** A backslash before each character that Telegram's Markdown reads as markup. */
public final class hl$escape_markdown extends AFunction {
    public static final Pattern const__0 = Pattern.compile("[_*`\\[]");

    public static Object invokeStatic(Object text) {
        // In the replacement, $0 is the whole match. A null text makes matcher throw.
        return const__0.matcher((String)text).replaceAll("\\\\$0");
    }

    public Object invoke(Object text) {
        return invokeStatic(text);
    }
}
