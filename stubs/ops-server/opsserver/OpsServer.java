/*
 * Stand-in for the ops back end, which cannot be had here: a small HTTP server on this machine
 * (the JDK's), holding its data in memory, seeded from stubs/ops-server/seed.json. It answers the
 * OPSService paths that the app's jobs call, computing each answer from its state and the request;
 * writes change what later reads return. It serves the files uploaded to it, and the seed's (from
 * stubs/ops-server/files), at the URLs it answers. The app is pointed at it by the system property
 * "appops.server" (see com.base.common.net.ServiceGenerator).
 */
package opsserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Function;

public class OpsServer {
    /** A request as the handlers see it: query, JSON body, path parameters and the caller. */
    public static class Call {
        public final Map<String, String> query = new HashMap<>();
        public final Map<String, String> path = new HashMap<>();
        public JsonObject body = new JsonObject();
        /** File names of the multipart file parts, in order, and their bytes (see OpsServer.keep). */
        public final List<String> files = new ArrayList<>();
        public final List<byte[]> fileBytes = new ArrayList<>();
        public JsonObject user;
        /** The "token" header as sent. */
        public String token;

        public String param(String name) {
            if (query.containsKey(name)) return query.get(name);
            if (path.containsKey(name)) return path.get(name);
            JsonElement e = body.get(name);
            if (e == null || e.isJsonNull()) return null;
            if (e.isJsonArray()) {
                List<String> items = new ArrayList<>();
                for (JsonElement item : e.getAsJsonArray()) items.add(item.isJsonPrimitive() ? item.getAsString() : item.toString());
                return String.join(",", items);
            }
            return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        public int intParam(String name, int otherwise) {
            String v = param(name);
            return v == null || v.isEmpty() ? otherwise : (int) Double.parseDouble(v);
        }
    }

    /** Refusal with the message and code the server answers with. */
    public static class Refused extends RuntimeException {
        final int code;

        public Refused(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** How the seed names the files it holds (stubs/ops-server/files): served at this server's port. */
    static final String SEED_FILES = "http://127.0.0.1/files/";

    private final JsonObject seed;
    /** The seed's files; the files served, by path ("files/..."): the seed's and those uploaded since the reset. */
    private final Map<String, byte[]> seedFiles = new HashMap<>();
    private final Map<String, byte[]> files = new java.util.concurrent.ConcurrentHashMap<>();
    /** Uploaded files so far: each one's path holds its number, so no two share a URL. */
    private int uploads;
    /** The base URL, once started. */
    public String base;
    public JsonObject db;
    private final Map<String, Function<Call, Object>> routes = new LinkedHashMap<>();
    private final Map<String, JsonObject> sessions = new HashMap<>();
    /** Every request seen, as "METHOD path", for the record of commands sent to cabinets. */
    public final List<String> log = new ArrayList<>();
    private HttpServer server;
    /** When the server was made (or reset): its clock runs from the seed's "now" from here on. */
    public long started = System.currentTimeMillis();

    public OpsServer(JsonObject seed) {
        this.seed = seed;
        this.db = seed.deepCopy();
        Routes.install(this);
        WorkRoutes.install(this);
        DeviceRoutes.install(this);
        CabinetRoutes.install(this);
        BdRoutes.install(this);
    }

    /** Back to the seeded data, with no one signed in. */
    public synchronized void reset() {
        db = base == null ? seed.deepCopy() : JsonParser.parseString(seed.toString().replace(SEED_FILES, base + "files/")).getAsJsonObject();
        files.clear();
        files.putAll(seedFiles);
        sessions.clear();
        started = System.currentTimeMillis();
        synchronized (log) {
            log.clear();
        }
    }

    /** The server of the seed file, holding the files of the "files" folder beside it. */
    public static OpsServer fromSeed(String file) throws IOException {
        String text = new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8);
        OpsServer server = new OpsServer(JsonParser.parseString(text).getAsJsonObject());
        java.io.File[] held = Paths.get(file).resolveSibling("files").toFile().listFiles();
        for (java.io.File f : held == null ? new java.io.File[0] : held) server.seedFiles.put("files/" + f.getName(), Files.readAllBytes(f.toPath()));
        server.reset();
        return server;
    }

    /** Keeps each file part of the call, and gives the URL it is served at: one for each part, whatever its name. */
    public List<String> keep(Call call) {
        List<String> urls = new ArrayList<>();
        for (int i = 0; i < call.files.size(); i++) {
            String path = "files/" + (++uploads) + "/" + call.files.get(i).replaceAll("[^A-Za-z0-9._-]", "_");
            files.put(path, call.fileBytes.get(i));
            urls.add(base + path);
        }
        return urls;
    }

    /** Registers a handler for "METHOD path"; {name} segments of the path become path params. */
    public void on(String method, String path, Function<Call, Object> handler) {
        routes.put(method + " " + path, handler);
    }

    public JsonArray table(String name) {
        if (!db.has(name)) db.add(name, new JsonArray());
        return db.getAsJsonArray(name);
    }

    public String login(JsonObject user) {
        String token = UUID.randomUUID().toString();
        sessions.put(token, user);
        return token;
    }

    public void logout(String token) {
        sessions.remove(token);
    }

    /** Starts on 127.0.0.1 at the given port (0: any free one) and returns its base URL. */
    public String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        reset();
        return base;
    }

    public void stop() {
        if (server != null) server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        byte[] file = files.get(exchange.getRequestURI().getPath().replaceAll("^/+", ""));
        if (file != null && exchange.getRequestMethod().equals("GET")) {
            exchange.sendResponseHeaders(200, file.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(file);
            }
            return;
        }
        JsonObject answer = new JsonObject();
        try {
            Call call = new Call();
            String raw = exchange.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) {
                        call.query.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                                URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                    }
                }
            }
            byte[] bytes = exchange.getRequestBody().readAllBytes();
            String text = new String(bytes, StandardCharsets.UTF_8);
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (!text.isEmpty() && type != null && type.contains("json")) {
                JsonElement parsed = JsonParser.parseString(text);
                if (parsed.isJsonObject()) call.body = parsed.getAsJsonObject();
            } else if (!text.isEmpty() && type != null && type.contains("form-urlencoded")) {
                for (String pair : text.split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) {
                        call.body.addProperty(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                                URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                    }
                }
            } else if (type != null && type.contains("multipart/form-data")) {
                readParts(type, bytes, call);
            }
            String token = exchange.getRequestHeaders().getFirst("token");
            call.token = token;
            call.user = token == null ? null : sessions.get(token);
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath().replaceAll("^/+", "");
            synchronized (log) {
                log.add(method + " " + path);
            }
            Function<Call, Object> handler = match(method, path, call);
            if (handler == null) throw new Refused(404, "No such path: " + method + " " + path);
            Object data;
            synchronized (this) {
                data = handler.apply(call);
            }
            answer.addProperty("code", 200);
            answer.addProperty("msg", "success");
            answer.add("data", data == null ? JsonNull.INSTANCE
                    : data instanceof JsonElement ? (JsonElement) data : new Gson().toJsonTree(data));
        } catch (Refused refused) {
            answer.addProperty("code", refused.code);
            answer.addProperty("msg", refused.getMessage());
        } catch (RuntimeException e) {
            answer.addProperty("code", 500);
            answer.addProperty("msg", String.valueOf(e.getMessage()));
        }
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Function<Call, Object> match(String method, String path, Call call) {
        String[] parts = path.split("/");
        for (Map.Entry<String, Function<Call, Object>> route : routes.entrySet()) {
            String[] key = route.getKey().split(" ", 2);
            if (!key[0].equals(method)) continue;
            String[] pattern = key[1].split("/");
            if (pattern.length != parts.length) continue;
            Map<String, String> found = new HashMap<>();
            boolean same = true;
            for (int i = 0; i < parts.length && same; i++) {
                if (pattern[i].startsWith("{")) found.put(pattern[i].substring(1, pattern[i].length() - 1), parts[i]);
                else same = pattern[i].equals(parts[i]);
            }
            if (same) {
                call.path.putAll(found);
                return route.getValue();
            }
        }
        return null;
    }

    /**
     * Splits a multipart body: a part with a file name adds that name and its bytes to call.files
     * and call.fileBytes, any other
     * part becomes a body field (a JSON-quoted string, as Retrofit's Gson converter sends a
     * String part, is unquoted).
     */
    private static void readParts(String type, byte[] bytes, Call call) {
        int at = type.indexOf("boundary=");
        if (at < 0) return;
        String boundary = "--" + type.substring(at + 9).replace("\"", "").trim();
        String body = new String(bytes, StandardCharsets.ISO_8859_1);
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            String value = part.substring(split + 4);
            if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (file.find()) {
                call.files.add(new String(file.group(1).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                call.fileBytes.add(value.getBytes(StandardCharsets.ISO_8859_1));
            } else if (name.find()) {
                String text = new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                if (text.length() > 1 && text.startsWith("\"") && text.endsWith("\"")) text = JsonParser.parseString(text).getAsString();
                call.body.addProperty(name.group(1), text);
            }
        }
    }

    /** Records a command the server sent to a cabinet, in the same log as the requests. */
    public void command(String sn, String what) {
        synchronized (log) {
            log.add("CABINET " + sn + " " + what);
        }
    }

    public static JsonPrimitive str(String value) {
        return new JsonPrimitive(value);
    }

    /** Runs the server alone: java opsserver.OpsServer [seed.json] [port]. */
    public static void main(String[] args) throws Exception {
        OpsServer server = fromSeed(args.length > 0 ? args[0] : "stubs/ops-server/seed.json");
        System.out.println(server.start(args.length > 1 ? Integer.parseInt(args[1]) : 8800));
    }
}
