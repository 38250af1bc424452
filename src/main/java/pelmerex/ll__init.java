/*
 * Loads the gram-api.ll namespace in the same sequence. The static block fills the constant fields
 * through __init0, pushes namespace and loader bindings, runs load, and pops the bindings in a
 * finally block. load switches to the namespace, runs its setup steps, and then sets metadata and
 * a root on five vars: a base URL string and four function objects. Each var's metadata comes from
 * the fields, so __init0 has to finish before load starts.
 */
package pelmerex;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Arrays;

public class ll__init {
    /**
     * Set in __init0 and read in load. Each Var is followed by the AFn holding its metadata map.
     */
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__2;
    public static Var const__3;
    public static AFn const__9;
    public static Var const__10;
    public static AFn const__14;
    public static Var const__15;
    public static AFn const__18;
    public static Var const__19;
    public static AFn const__22;
    public static Var const__23;
    public static AFn const__26;

    /**
     * The first call switches the thread-bound namespace to gram-api.ll through in-ns, so later
     * setup runs in that namespace.
     */
    public static void load() {
        ((IFn)const__0.getRawRoot()).invoke(const__1);
        new ll$loading__5569__auto____80().invoke();
        // gram-api.ll never equals clojure.core, so the transaction always runs.
        if(!const__1.equals(const__2)) {
            try {
                LockingTransaction.runInTransaction(new ll$fn__369());
            } catch(Exception e) {
                throw Util.sneakyThrow(e);
            }
        }

        Var var = const__3;
        var.setMeta((IPersistentMap)const__9);
        // server is bound to a literal string and not to a constant field, so its value is set
        // only here.
        var.bindRoot("https://api.telegram.org/");
        var = const__10;
        var.setMeta((IPersistentMap)const__14);
        // Each function root is a new instance, replacing any earlier root on that var.
        var.bindRoot(new ll$call_api_());
        var = const__15;
        var.setMeta((IPersistentMap)const__18);
        var.bindRoot(new ll$send_message());
        var = const__19;
        var.setMeta((IPersistentMap)const__22);
        var.bindRoot(new ll$get_updates());
        var = const__23;
        var.setMeta((IPersistentMap)const__26);
        var.bindRoot(new ll$get_file());
    }

    /**
     * Interns the five vars and builds their metadata without binding values. The vars stay
     * unbound until load.
     */
    public static void __init0() {
        const__0 = RT.var("clojure.core", "in-ns");
        const__1 = Symbol.intern(null, "gram-api.ll");
        const__2 = Symbol.intern(null, "clojure.core");
        const__3 = RT.var("gram-api.ll", "server");
        // Each metadata map ties a var to its line in pelmerex/ll.clj.
        const__9 = (AFn)RT.map(new Object[]{RT.keyword(null, "line"), 4, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "pelmerex/ll.clj"});
        const__10 = RT.var("gram-api.ll", "call-api-");
        // Records one argument vector, url then query-params, for doc lookup.
        const__14 = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "url"), Symbol.intern(null, "query-params"))})), RT.keyword(null, "line"), 6, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "pelmerex/ll.clj"});
        const__15 = RT.var("gram-api.ll", "send-message");
        // send-message, get-updates and get-file each record the same two-parameter list, api-key
        // then query-params.
        const__18 = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "api-key"), Symbol.intern(null, "query-params"))})), RT.keyword(null, "line"), 12, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "pelmerex/ll.clj"});
        const__19 = RT.var("gram-api.ll", "get-updates");
        const__22 = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "api-key"), Symbol.intern(null, "query-params"))})), RT.keyword(null, "line"), 15, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "pelmerex/ll.clj"});
        const__23 = RT.var("gram-api.ll", "get-file");
        const__26 = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "api-key"), Symbol.intern(null, "query-params"))})), RT.keyword(null, "line"), 18, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "pelmerex/ll.clj"});
    }

    static {
        // Must precede load, which reads the fields filled here.
        __init0();
        // Pushes namespace and loader bindings so that in-ns inside load affects only this thread.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("pelmerex.ll__init").getClassLoader());

        try {
            load();
        } finally {
            // Always pops the bindings, even if load fails, keeping the loading thread's bindings
            // balanced.
            Var.popThreadBindings();
        }

    }
}
