// A stand-in for Telegram's Bot API server, which can't be reached here: on 127.0.0.1, for one bot
// token, the calls that gram-api makes (sendMessage, getUpdates, getFile, file downloads).
package botapi;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.Executors;

import static java.nio.charset.StandardCharsets.UTF_8;

public class BotApiStub {
    final String token;
    final HttpServer http;
    final TreeMap<Long, String> updates = new TreeMap<>();
    final Map<String, List<String>> sent = new HashMap<>();
    final Map<String, Long> lastSent = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    long nextId = 1;
    boolean print;

    public BotApiStub(int port, String token) throws IOException {
        this.token = token;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.setExecutor(Executors.newCachedThreadPool());
        http.createContext("/", this::handle);
        http.start();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    // What a user sends the bot in a chat becomes an update; sentTo gives what the bot sent there.
    public synchronized void userSends(long chat, String text) {
        update(chat, "\"text\":" + quote(text));
    }

    public synchronized String userSendsDocument(long chat, String name, byte[] bytes) {
        String id = "file_" + nextId;
        files.put(id, bytes);
        update(chat, "\"document\":{\"file_id\":\"" + id + "\",\"file_name\":" + quote(name) + "}");
        return id;
    }

    public synchronized List<String> sentTo(long chat) {
        return new ArrayList<>(sent.getOrDefault("" + chat, List.of()));
    }

    void update(long chat, String content) {
        updates.put(nextId, "{\"update_id\":" + nextId + ",\"message\":" + message(chat, content) + "}");
        notifyAll();
    }

    String message(long chat, String content) {
        // Messages here hold only message_id, chat and the content, unlike Telegram, whose Message
        // objects always include a date field.
        return "{\"message_id\":" + nextId++ + ",\"chat\":{\"id\":" + chat + "}," + content + "}";
    }

    static String quote(String s) {
        StringBuilder b = new StringBuilder("\"");
        for(char c : s.toCharArray()) {
            b.append(c == '"' || c == '\\' ? "\\" + c : c < ' ' ? String.format("\\u%04x", (int)c) : "" + c);
        }
        return b.append('"').toString();
    }

    static String fail(int code, String description) {
        return "{\"ok\":false,\"error_code\":" + code + ",\"description\":" + quote(description) + "}";
    }

    synchronized String call(String method, Map<String, String> q) throws InterruptedException {
        String result, chat = q.get("chat_id"), text = q.getOrDefault("text", ""), id = q.get("file_id");
        long now = System.currentTimeMillis();
        if(method.equals("sendMessage")) {
            if(text.isEmpty() || text.length() > 4096) {
                return fail(400, "Bad Request: message text is " + (text.isEmpty() ? "empty" : "too long"));
            } else if(now - lastSent.getOrDefault(chat, 0L) < 1000) {
                return fail(429, "Too Many Requests: retry after 1").replace("}", ",\"parameters\":{\"retry_after\":1}}");
            }
            // With Markdown, this stub only strips the backslashes before _ * ` and [ and keeps
            // the rest as plain text. Telegram instead turns the markup into entities and answers
            // 400 when it cannot parse it.
            text = "Markdown".equals(q.get("parse_mode")) ? text.replaceAll("\\\\([_*`\\[])", "$1") : text;
            result = message(Long.parseLong(chat), "\"text\":" + quote(text));
            lastSent.put(chat, now);
            if(print) {
                System.out.println(chat + " <- " + text);
            }
            sent.computeIfAbsent(chat, k -> new ArrayList<>()).add(text);
        } else if(method.equals("getUpdates")) {
            long offset = Long.parseLong(q.getOrDefault("offset", "0"));
            long until = now + 1000 * Long.parseLong(q.getOrDefault("timeout", "0"));
            updates.headMap(offset).clear();
            while(updates.isEmpty() && System.currentTimeMillis() < until) {
                wait(until - System.currentTimeMillis());
            }
            result = "[" + String.join(",", updates.values().stream().limit(Long.parseLong(q.getOrDefault("limit", "100"))).toList()) + "]";
        } else if(files.containsKey(id)) {
            result = "{\"file_id\":\"" + id + "\",\"file_size\":" + files.get(id).length + ",\"file_path\":\"documents/" + id + "\"}";
        } else {
            return fail(400, "Bad Request: invalid file_id");
        }
        return "{\"ok\":true,\"result\":" + result + "}";
    }

    void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath(), bot = "/bot" + token + "/", json;
        Map<String, String> q = new HashMap<>();
        for(String pair : Objects.toString(exchange.getRequestURI().getRawQuery(), "").split("&")) {
            String[] kv = pair.split("=", 2);
            q.put(URLDecoder.decode(kv[0], UTF_8), URLDecoder.decode(kv[kv.length - 1], UTF_8));
        }
        byte[] body;
        int status = 200;
        if(path.startsWith("/file" + bot + "documents/")) {
            synchronized(this) {
                body = files.getOrDefault(path.substring(bot.length() + 15), new byte[0]);
            }
        } else {
            try {
                json = path.startsWith(bot) ? call(path.substring(bot.length()), q) : fail(401, "Unauthorized");
            } catch(Exception e) {
                json = fail(400, "Bad Request: " + e.getMessage());
            }
            // An error's status is its error_code, the first number in it.
            status = json.startsWith("{\"ok\":true") ? 200 : Integer.parseInt(json.replaceAll("^\\D*(\\d+).*$", "$1"));
            body = json.getBytes(UTF_8);
        }
        exchange.sendResponseHeaders(body.length == 0 ? 404 : status, body.length == 0 ? -1 : body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    // By hand: args port and token; each line "<chat_id> <text>" or "<chat_id> file <path>" is a user's message.
    public static void main(String[] args) throws IOException {
        BotApiStub stub = new BotApiStub(Integer.parseInt(args[0]), args[1]);
        stub.print = true;
        for(Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
            String[] line = in.nextLine().split(" ", 2);
            long chat = Long.parseLong(line[0]);
            if(line[1].startsWith("file ")) {
                Path path = Path.of(line[1].substring(5));
                stub.userSendsDocument(chat, path.getFileName().toString(), Files.readAllBytes(path));
            } else {
                stub.userSends(chat, line[1]);
            }
        }
    }
}
