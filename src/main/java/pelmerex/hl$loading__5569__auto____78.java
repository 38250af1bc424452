/*
 * Sets up the gram-api.hl namespace before its functions are defined. It refers clojure.core,
 * requires clojure.data.json, which try-read uses, then loads the resource at /pelmerex/ll.
 */
package pelmerex;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/** What ns does for gram-api.hl: refers clojure.core, requires clojure.data.json, loads gram-api.ll. */
public final class hl$loading__5569__auto____78 extends AFunction {
    public static final Var const__0 = RT.var("clojure.core", "refer");
    public static final Symbol const__1 = Symbol.intern(null, "clojure.core");
    public static final Var const__2 = RT.var("clojure.core", "require");
    public static final Symbol const__3 = Symbol.intern(null, "clojure.data.json");
    public static final Var const__4 = RT.var("clojure.core", "load");

    public static Object invokeStatic() {
        // Binds Compiler.LOADER to this class's loader for the current thread only, so the require
        // and load below look up code through it.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, hl$loading__5569__auto____78.class.getClassLoader()));
        try {
            ((IFn)const__0.getRawRoot()).invoke(const__1);
            ((IFn)const__2.getRawRoot()).invoke(const__3);
            return ((IFn)const__4.getRawRoot()).invoke("/pelmerex/ll");
        } finally {
            // The finally removes the binding even when require or load throws. Each push must be
            // matched by one pop on the same thread.
            Var.popThreadBindings();
        }
    }

    public Object invoke() {
        return invokeStatic();
    }
}
