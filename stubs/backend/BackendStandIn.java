/*
 * BackendStandIn: a stand-in for the app's own backend, which can't be had.
 * It answers exactly the seven calls of app.network.ApiService (LoginCheck, ChangePassword,
 * ForgetPassword, GetAlphaletSongs, LoginFromOtherDevice, PostRegistration, get) under /api/,
 * from an in-memory account store and the lesson data in stubs/backend/lessons.json
 * (read relative to the working directory). Everything else answers 404.
 * Accounts start unpaid; only test code may mark one paid, through markPaid(...).
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendStandIn {

    public static final String DATA_FILE = "stubs/backend/lessons.json";

    /** One registered account. device is null until the first successful login. */
    private static final class Account {
        final String id, username, email, name;
        String password, device;
        boolean paid;

        Account(String id, String username, String email, String name, String password) {
            this.id = id; this.username = username; this.email = email;
            this.name = name; this.password = password;
        }
    }

    private final Gson gson = new Gson();
    private final Map<String, Account> accountsById = new LinkedHashMap<>(); // guarded by this
    private final JsonObject tutorials;
    private final JsonObject song;
    private final HttpServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool();

    private BackendStandIn(int port) throws IOException {
        JsonObject data = JsonParser.parseString(
                Files.readString(Path.of(DATA_FILE), StandardCharsets.UTF_8)).getAsJsonObject();
        tutorials = data.getAsJsonObject("tutorials");
        song = data.getAsJsonObject("song");
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(executor);
        server.start();
    }

    /** Starts a stand-in on 127.0.0.1:port (0 = any free port). */
    public static BackendStandIn start(int port) {
        try {
            return new BackendStandIn(port);
        } catch (IOException e) {
            throw new UncheckedIOException("cannot start backend stand-in", e);
        }
    }

    public int port() { return server.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port() + "/api/"; }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** Test hook (deliberately not reachable over HTTP): marks the named account paid. */
    public synchronized boolean markPaid(String username) {
        Account a = byUsername(username);
        if (a != null) a.paid = true;
        return a != null;
    }

    // ---- HTTP dispatch ----

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String route = ex.getRequestMethod() + " " + ex.getRequestURI().getPath();
            JsonObject in = "POST".equals(ex.getRequestMethod()) ? body(ex) : new JsonObject();
            Object out = switch (route) {
                case "POST /api/PostRegistration" -> register(in);
                case "POST /api/LoginCheck" -> login(in);
                case "POST /api/LoginFromOtherDevice" -> moveDevice(in);
                case "POST /api/ChangePassword" -> changePassword(in);
                case "POST /api/ForgetPassword" -> forgetPassword(in);
                case "POST /api/get" -> lessons(in);
                case "GET /api/GetAlphaletSongs" -> song;
                default -> null;
            };
            byte[] bytes = (out == null ? "{\"error\":\"not found\"}" : gson.toJson(out))
                    .getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(out == null ? 404 : 200, bytes.length);
            try (OutputStream os = ex.getResponseBody()) { os.write(bytes); }
        }
    }

    /** Request body as a JSON object; an unreadable body counts as an empty one. */
    private static JsonObject body(HttpExchange ex) throws IOException {
        String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        try {
            JsonElement e = JsonParser.parseString(text);
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException bad) {
            return new JsonObject();
        }
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && e.isJsonPrimitive() ? e.getAsString().trim() : "";
    }

    private static Map<String, Object> isError(boolean error) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("IsError", error);
        return m;
    }

    private Account byUsername(String username) {
        for (Account a : accountsById.values()) if (a.username.equals(username)) return a;
        return null;
    }

    // ---- the seven calls ----

    private synchronized Object register(JsonObject in) {
        String username = str(in, "username"), password = str(in, "password");
        if (username.isEmpty() || password.isEmpty() || byUsername(username) != null) return isError(true);
        String id = UUID.randomUUID().toString();
        accountsById.put(id, new Account(id, username, str(in, "email"), str(in, "Name"), password));
        return isError(false);
    }

    private synchronized Object login(JsonObject in) {
        Account a = byUsername(str(in, "username"));
        boolean ok = a != null && a.password.equals(str(in, "password"));
        Map<String, Object> m = isError(!ok);
        m.put("Id", ok ? a.id : "");
        m.put("Name", ok ? a.name : "");
        m.put("Email", ok ? a.email : "");
        int flag = 0;
        if (ok) {
            String device = str(in, "Device_Id");
            if (a.device == null) a.device = device;      // first login claims the device
            else if (!a.device.equals(device)) flag = 1;  // in use elsewhere; device unchanged
        }
        m.put("Flag", flag);
        return m;
    }

    private synchronized Object moveDevice(JsonObject in) {
        Account a = accountsById.get(str(in, "Id"));
        if (a != null) a.device = str(in, "Device_Id");
        return isError(a == null);
    }

    private synchronized Object changePassword(JsonObject in) {
        Account a = accountsById.get(str(in, "Id"));
        String password = str(in, "password");
        boolean ok = a != null && !password.isEmpty();
        if (ok) a.password = password;
        return isError(!ok);
    }

    /** Only checks that the account exists (by username or email); no mail is sent. */
    private synchronized Object forgetPassword(JsonObject in) {
        String who = str(in, "username");
        boolean found = !who.isEmpty() && accountsById.values().stream()
                .anyMatch(a -> a.username.equals(who) || a.email.equalsIgnoreCase(who));
        return isError(!found);
    }

    private synchronized Object lessons(JsonObject in) {
        Account a = accountsById.get(str(in, "User_Id"));
        JsonArray source = tutorials.getAsJsonArray(str(in, "tutorial_id"));
        JsonObject out = new JsonObject();
        JsonArray chapters = new JsonArray();
        boolean known = a != null && source != null;
        if (known) {
            for (JsonElement e : source) {
                JsonObject c = e.getAsJsonObject().deepCopy();
                c.addProperty("Paid", a.paid);
                chapters.add(c);
            }
        }
        out.add("Chapterlist", chapters);
        out.addProperty("Paid", known && a.paid);
        out.addProperty("Flag", known && !str(in, "Device_Id").equals(a.device) ? 1 : 0);
        return out;
    }

    /** Runs the stand-in on args[0] (default 8080) until killed. */
    public static void main(String[] args) {
        BackendStandIn s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(s.baseUrl());
    }
}
