/*
 * Turns a file_id into a download URL. It asks getFile for the file's path, parses the answer with
 * try-read, then joins server, "file/bot", the key, "/" and that path.
 */
package pelmerex;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class hl$get_file_url extends AFunction {
    public static final Keyword const__0 = RT.keyword(null, "api-key");
    public static final Keyword const__1 = RT.keyword(null, "file_id");
    public static final Var const__2 = RT.var("gram-api.hl", "try-read");
    public static final Var const__3 = RT.var("gram-api.ll", "get-file");
    public static final Var const__4 = RT.var("clojure.core", "str");
    public static final Var const__5 = RT.var("gram-api.ll", "server");
    public static final Keyword const__6 = RT.keyword(null, "result");
    public static final Keyword const__7 = RT.keyword(null, "file_path");

    public static Object invokeStatic(Object all) {
        Object api_key = RT.get(all, const__0);
        // The query holds only :file_id. When try-read cannot parse the body it gives null, and
        // the lookups below on null also give null.
        Object answer = ((IFn)const__2.getRawRoot()).invoke(((IFn)const__3.getRawRoot()).invoke(api_key, RT.mapUniqueKeys(const__1, RT.get(all, const__1))));
        // With no :result or :file_path, str turns nil into an empty string, so the URL ends in
        // "/" and nothing throws. No separator is added after server.
        return ((IFn)const__4.getRawRoot()).invoke(const__5.getRawRoot(), "file/bot", api_key, "/", RT.get(RT.get(answer, const__6), const__7));
    }

    public Object invoke(Object all) {
        return invokeStatic(all);
    }
}
