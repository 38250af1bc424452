/*
 * Marks gram-api.ll as loaded, so a later require of it finds the namespace already there.
 */
package pelmerex;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/** Runs in load()'s transaction: adds gram-api.ll to *loaded-libs*. */
public final class ll$fn__369 extends AFunction {
    public static final Var const__0 = RT.var("clojure.core", "commute");
    public static final Var const__1 = RT.var("clojure.core", "*loaded-libs*");
    public static final Var const__2 = RT.var("clojure.core", "conj");
    public static final Symbol const__3 = Symbol.intern(null, "gram-api.ll");

    public static Object invokeStatic() {
        // get reads the ref held by *loaded-libs*, and commute with conj adds the symbol to it.
        // Outside a transaction this throws IllegalStateException.
        return ((IFn)const__0.getRawRoot()).invoke(const__1.get(), const__2.getRawRoot(), const__3);
    }

    public Object invoke() {
        return invokeStatic();
    }
}
