/*
 * Loads the gram-api.hl namespace into the Clojure runtime. The static initializer first runs
 * __init0, which fills the static fields with interned vars, symbols and metadata maps. It then
 * pushes namespace and class-loader bindings, runs load, and pops those bindings. load switches
 * the current namespace and runs two setup steps. It then gives each of twelve vars its metadata
 * and root value: one number and eleven function objects. The fields are the state shared between
 * the two methods, so __init0 must run before load, and the static block keeps that order.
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

public class hl__init {
    /**
     * Each Var field is paired with the AFn metadata map declared after it. They are assigned in
     * __init0 and read in load.
     */
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__2;
    public static Var const__3;
    public static AFn const__9;
    /**
     * Root value for partition-size. It is typed Object, so it is bound as a boxed Long.
     */
    public static Object const__10;
    public static Var const__11;
    public static AFn const__16;
    public static Var const__17;
    public static AFn const__20;
    public static Var const__21;
    public static AFn const__24;
    public static Var const__25;
    public static AFn const__29;
    public static Var const__30;
    public static AFn const__33;
    public static Var const__34;
    public static AFn const__37;
    public static Var const__38;
    public static AFn const__41;
    public static Var const__42;
    public static AFn const__47;
    public static Var const__48;
    public static AFn const__51;
    public static Var const__52;
    public static AFn const__55;
    public static Var const__56;
    public static AFn const__59;

    /**
     * Reads every constant field, so it is only usable after __init0; a null field would throw
     * NullPointerException at its first dereference. It begins by calling clojure.core/in-ns
     * through the var's raw root with gram-api.hl, which switches the thread-bound current
     * namespace.
     */
    public static void load() {
        ((IFn)const__0.getRawRoot()).invoke(const__1);
        new hl$loading__5569__auto____78().invoke();
        // const__1 is gram-api.hl and const__2 is clojure.core, so this test is true here and the
        // transaction below always runs.
        if(!const__1.equals(const__2)) {
            try {
                // runInTransaction retries the function until its ref changes commit together. Any
                // exception it throws is rethrown by sneakyThrow unwrapped, even a checked one.
                LockingTransaction.runInTransaction(new hl$fn__686());
            } catch(Exception e) {
                throw Util.sneakyThrow(e);
            }
        }

        // setMeta replaces the var's whole metadata map. bindRoot then sets the value seen by
        // threads that have no binding of their own. The var already exists because RT.var
        // interned it in __init0.
        Var var = const__3;
        var.setMeta((IPersistentMap)const__9);
        var.bindRoot(const__10);
        var = const__11;
        var.setMeta((IPersistentMap)const__16);
        // Each remaining root is a new function instance. bindRoot replaces whatever root the var
        // held before, so loading again swaps in new instances.
        var.bindRoot(new hl$try_read());
        var = const__17;
        var.setMeta((IPersistentMap)const__20);
        var.bindRoot(new hl$next_update());
        var = const__21;
        var.setMeta((IPersistentMap)const__24);
        var.bindRoot(new hl$send_message_cycled());
        var = const__25;
        var.setMeta((IPersistentMap)const__29);
        var.bindRoot(new hl$parse_int());
        var = const__30;
        var.setMeta((IPersistentMap)const__33);
        var.bindRoot(new hl$wise_return());
        var = const__34;
        var.setMeta((IPersistentMap)const__37);
        var.bindRoot(new hl$wise_take());
        var = const__38;
        var.setMeta((IPersistentMap)const__41);
        var.bindRoot(new hl$start_consuming());
        var = const__42;
        var.setMeta((IPersistentMap)const__47);
        var.bindRoot(new hl$prepare_queue_for());
        var = const__48;
        var.setMeta((IPersistentMap)const__51);
        var.bindRoot(new hl$enqueue_message());
        var = const__52;
        var.setMeta((IPersistentMap)const__55);
        var.bindRoot(new hl$escape_markdown());
        var = const__56;
        var.setMeta((IPersistentMap)const__59);
        var.bindRoot(new hl$get_file_url());
    }

    /**
     * Interns every var, creating it in its namespace if absent, and builds the metadata maps. No
     * values are bound here, so the vars stay unbound until load runs.
     */
    public static void __init0() {
        const__0 = RT.var("clojure.core", "in-ns");
        const__1 = Symbol.intern(null, "gram-api.hl");
        const__2 = Symbol.intern(null, "clojure.core");
        // Each metadata map records the source line and column in pelmerex/hl.clj, which doc
        // lookups and error locations use.
        const__3 = RT.var("gram-api.hl", "partition-size");
        const__9 = (AFn)RT.map(new Object[]{RT.keyword(null, "line"), 8, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "pelmerex/hl.clj"});
        // A long literal, so partition-size holds a Long rather than an Integer.
        const__10 = 4095L;
        const__11 = RT.var("gram-api.hl", "try-read");
        // The arglists value is a list of argument vectors, here one vector with the single
        // parameter json. It is stored beside the doc string for doc lookup.
        const__16 = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "json"))})), RT.keyword(null, "doc"), "Tries to parse json document from string. If it fails it returns nil and logs error message ", RT.keyword(null, "line"), 10, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "pelmerex/hl.clj"});
        const__17 = RT.var("gram-api.hl", "next-update");
        // The recorded argument is a destructured map with :or defaults limit 1, offset 1 and
        // timeout 10000, bound whole as all. This is metadata only and supplies no values to the
        // function.
        const__20 = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(new Object[]{RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "api-key"), Symbol.intern(null, "limit"), Symbol.intern(null, "offset"), Symbol.intern(null, "timeout")), RT.keyword(null, "or"), RT.map(new Object[]{Symbol.intern(null, "limit"), 1L, Symbol.intern(null, "offset"), 1L, Symbol.intern(null, "timeout"), 10000L}), RT.keyword(null, "as"), Symbol.intern(null, "all")}))})), RT.keyword(null, "doc"), "Tries to get next message 10 times with delay 5000 ms. If it fails, it returns last error", RT.keyword(null, "line"), 19, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "pelmerex/hl.clj"});
        const__21 = RT.var("gram-api.hl", "send-message-cycled");
        // Same map shape; the recorded :or gives parse_mode the string none when the key is
        // absent.
        const__24 = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(new Object[]{RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "api-key"), Symbol.intern(null, "chat_id"), Symbol.intern(null, "text"), Symbol.intern(null, "parse_mode")), RT.keyword(null, "or"), RT.map(new Object[]{Symbol.intern(null, "parse_mode"), "none"}), RT.keyword(null, "as"), Symbol.intern(null, "all")}))})), RT.keyword(null, "doc"), "Tries to send message to chat_id. If it fails 10 times, it'll return last error.\n  Cannot detect 429 error. Use enqueue-message instead", RT.keyword(null, "line"), 40, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "pelmerex/hl.clj"});
        const__25 = RT.var("gram-api.hl", "parse-int");
        // :private true keeps the var from being referred into other namespaces, though it can
        // still be reached by full var lookup.
        const__29 = (AFn)RT.map(new Object[]{RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "s"))})), RT.keyword(null, "doc"), "Extracts first number from given string. If it fails, return 0", RT.keyword(null, "line"), 60, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "pelmerex/hl.clj"});
        const__30 = RT.var("gram-api.hl", "wise-return");
        // The deque parameter symbol carries :tag BlockingDeque as a type hint inside the recorded
        // arglists.
        const__33 = (AFn)RT.map(new Object[]{RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "deque").withMeta(RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "BlockingDeque")})), Symbol.intern(null, "to-return"))})), RT.keyword(null, "line"), 65, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "pelmerex/hl.clj"});
        const__34 = RT.var("gram-api.hl", "wise-take");
        const__37 = (AFn)RT.map(new Object[]{RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "deque").withMeta(RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "BlockingDeque")})))})), RT.keyword(null, "line"), 72, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "pelmerex/hl.clj"});
        const__38 = RT.var("gram-api.hl", "start-consuming");
        const__41 = (AFn)RT.map(new Object[]{RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "deque").withMeta(RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "BlockingDeque")})), Symbol.intern(null, "api-key"), Symbol.intern(null, "chat_id"))})), RT.keyword(null, "line"), 84, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "pelmerex/hl.clj"});
        const__42 = RT.var("gram-api.hl", "prepare-queue-for");
        // :tag here is a resolved Class, so RT.classForName loads BlockingDeque during init and
        // marks the var's return type.
        const__47 = (AFn)RT.map(new Object[]{RT.keyword(null, "tag"), RT.classForName("java.util.concurrent.BlockingDeque"), RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "api-key"), Symbol.intern(null, "chat_id"))})), RT.keyword(null, "doc"), "Creates new message queue for given api-key and chat_id", RT.keyword(null, "line"), 111, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "pelmerex/hl.clj"});
        const__48 = RT.var("gram-api.hl", "enqueue-message");
        // No :or entry, so the recorded arglists give queue no default.
        const__51 = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(new Object[]{RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "api-key"), Symbol.intern(null, "chat_id"), Symbol.intern(null, "text"), Symbol.intern(null, "queue")), RT.keyword(null, "as"), Symbol.intern(null, "all")}))})), RT.keyword(null, "doc"), "Puts message to queue. If queue is nil, it will be created for given api-key and chat_id.\n  Returns input map with :queue replaced if it was required.", RT.keyword(null, "line"), 118, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "pelmerex/hl.clj"});
        const__52 = RT.var("gram-api.hl", "escape-markdown");
        const__55 = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "text"))})), RT.keyword(null, "line"), 126, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "pelmerex/hl.clj"});
        const__56 = RT.var("gram-api.hl", "get-file-url");
        const__59 = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(new Object[]{RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "api-key"), Symbol.intern(null, "file_id")), RT.keyword(null, "as"), Symbol.intern(null, "all")}))})), RT.keyword(null, "doc"), "For given file prepares and returns download url on telegram server", RT.keyword(null, "line"), 129, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "pelmerex/hl.clj"});
    }

    static {
        // Must come first, because load reads the fields it fills.
        __init0();
        // Pushes thread bindings for the current namespace and class loader. The in-ns call inside
        // load then changes only this thread's binding and not the global root.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("pelmerex.hl__init").getClassLoader());

        try {
            load();
        } finally {
            // Runs in finally so the pushed bindings are popped even when load throws. Without it
            // they would leak onto the loading thread.
            Var.popThreadBindings();
        }

    }
}
