/*
 * Sets up the gram-api.ll namespace by referring clojure.core into it while Compiler.LOADER is
 * bound to this class's loader.
 */
package pelmerex;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/** What ns does for gram-api.ll: refers clojure.core. */
public final class ll$loading__5569__auto____80 extends AFunction {
    public static final Var const__0 = RT.var("clojure.core", "refer");
    public static final Symbol const__1 = Symbol.intern(null, "clojure.core");

    public static Object invokeStatic() {
        // The binding holds for this thread only. The finally removes it even if refer throws, so
        // it never outlives this call.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, ll$loading__5569__auto____80.class.getClassLoader()));
        try {
            return ((IFn)const__0.getRawRoot()).invoke(const__1);
        } finally {
            Var.popThreadBindings();
        }
    }

    public Object invoke() {
        return invokeStatic();
    }
}
