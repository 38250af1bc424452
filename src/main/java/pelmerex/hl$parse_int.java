/*
 * Reads the first run of digits in s as a long, so "retry after 5" gives 5. No digits, null, a
 * non-string or a number too long for a long all give 0.
 */
package pelmerex;

import clojure.lang.AFunction;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class hl$parse_int extends AFunction {
    public static final Pattern const__0 = Pattern.compile("\\d+");

    public static Object invokeStatic(Object s) {
        try {
            Matcher m = const__0.matcher((String)s);
            // The result of find is not checked. With no match, group() throws and the catch
            // returns 0.
            m.find();
            return Long.parseLong(m.group());
        } catch(Exception e) {
            return 0L;
        }
    }

    public Object invoke(Object s) {
        return invokeStatic(s);
    }
}
