/*
 * Builds a GET URL from url and the entries of query_params, sends it through one shared
 * HttpClient and returns the response body as a string. Each function of gram-api.ll calls it with
 * its own method path.
 */
package pelmerex;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IMapEntry;
import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;

/** GET of url with query-params as its query string; the body whatever the status. */
public final class ll$call_api_ extends AFunction {
    public static final Var const__0 = RT.var("clojure.core", "name");
    /**
     * A single client, made when the class loads, is used for every call on every thread.
     */
    public static final HttpClient const__1 = HttpClient.newHttpClient();

    public static Object invokeStatic(Object url, Object query_params) {
        StringBuilder query = new StringBuilder();
        // Entries are taken in seq order, so {:chat_id 5 :text "a b"} gives "?chat_id=5&text=a+b".
        // An empty or nil map adds nothing, not even "?".
        for(ISeq s = RT.seq(query_params); s != null; s = s.next()) {
            IMapEntry e = (IMapEntry)s.first();
            // Keys go through name, so keywords lose their colon. Values go through
            // String.valueOf, so nil becomes the text null. Both are URL-encoded as UTF-8.
            query.append(query.length() == 0 ? "?" : "&")
                 .append(URLEncoder.encode((String)((IFn)const__0.getRawRoot()).invoke(e.key()), StandardCharsets.UTF_8)).append('=')
                 .append(URLEncoder.encode(String.valueOf(e.val()), StandardCharsets.UTF_8));
        }
        try {
            // Throws when the connection fails.
            return const__1.send(HttpRequest.newBuilder(URI.create(url + query.toString())).build(), HttpResponse.BodyHandlers.ofString()).body();
        } catch(Exception e) {
            // Rethrows IOException and InterruptedException unchecked. The retry loops and the
            // sending thread catch them as Exception.
            throw Util.sneakyThrow(e);
        }
    }

    public Object invoke(Object url, Object query_params) {
        return invokeStatic(url, query_params);
    }
}
