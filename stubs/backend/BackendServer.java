/*
 * Stand-in for the app's PHP backend (the *.php endpoints its requests name), which can't be had.
 * A small HTTP server on 127.0.0.1, written from the app's callers: each request is a form-encoded
 * POST routed by the file name of its path, whatever the host or folder of the coded URL. State
 * starts from the class-path resource /backend/seed.json and lives in memory for the server's run.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class BackendServer {

    /** The one date format of every date the server sends, in the machine's time zone. */
    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** getcall-logs takes its fromdate and todate in this form. */
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy/MM/dd");
    static final List<String> PRIORITIES = Arrays.asList("Normal", "Medium", "High");
    /** Dashboard key of each call action (lower case). */
    static final Map<String, String> SUMMARY_KEY = new HashMap<>();

    static {
        SUMMARY_KEY.put("calltransfer", "call_trans");
        SUMMARY_KEY.put("missedcall", "missed_call");
        SUMMARY_KEY.put("voicemail", "voicemail");
        SUMMARY_KEY.put("conference", "sound_wi");
        SUMMARY_KEY.put("balcklist", "blk_list");
        SUMMARY_KEY.put("sound with dtmf", "sound_woi");
        SUMMARY_KEY.put("sound without dtmf", "sound_woi");
    }

    static class Account {
        String userId, virtualNumber;
        LocalDateTime renew;
        JsonObject profile, coins;
        JsonArray agents;
        List<JsonObject> notifications = new ArrayList<>();
        List<Call> calls = new ArrayList<>();
        Set<String> contacts = new HashSet<>(), blacklist = new HashSet<>();
        String fcmToken;
    }

    static class Call {
        String callId, caller, action, duration, dtmf, recordUri, agent, priority;
        LocalDateTime start;
        List<JsonObject> notes = new ArrayList<>();
    }

    private final HttpServer server;
    private final Map<String, JsonObject> users = new HashMap<>();
    private final Map<String, Account> accounts = new LinkedHashMap<>();
    private int nextNoteId = 1;

    private BackendServer(HttpServer server) {
        this.server = server;
        seed();
        server.createContext("/", this::serve);
        server.start();
    }

    /** Starts a server on 127.0.0.1 at the port, or at a free one when port is 0. */
    public static BackendServer start(int port) {
        try {
            return new BackendServer(HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0));
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the backend on port " + port, e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The push token that fcm_users.php last kept for the account, or null. */
    public String fcmToken(String userId) {
        Account a = accounts.get(userId);
        return a == null ? null : a.fcmToken;
    }

    public static void main(String[] args) {
        BackendServer backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(backend.baseUrl());
    }

    private void seed() {
        JsonObject seed;
        try (InputStream in = BackendServer.class.getResourceAsStream("/backend/seed.json")) {
            seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException | NullPointerException e) {
            throw new IllegalStateException("cannot read /backend/seed.json", e);
        }
        for (JsonElement u : seed.getAsJsonArray("users")) {
            users.put(u.getAsJsonObject().get("username").getAsString(), u.getAsJsonObject());
        }
        LocalDateTime now = LocalDateTime.now();
        LocalDateTime today = LocalDate.now().atStartOfDay();
        int callId = 5001, notificationId = 1;
        for (JsonElement e : seed.getAsJsonArray("accounts")) {
            JsonObject o = e.getAsJsonObject();
            Account a = new Account();
            a.userId = o.get("user_id").getAsString();
            a.virtualNumber = o.get("virtual_number").getAsString();
            a.renew = LocalDate.now().plusDays(o.get("renew_days").getAsInt()).atTime(23, 59, 59);
            a.profile = o.getAsJsonObject("profile");
            a.coins = o.getAsJsonObject("coins");
            a.agents = o.getAsJsonArray("agents");
            for (JsonElement n : o.getAsJsonArray("notifications")) {
                JsonObject item = new JsonObject();
                item.addProperty("notification_id", String.valueOf(notificationId++));
                item.addProperty("notification", n.getAsJsonObject().get("notification").getAsString());
                item.addProperty("date", DATE.format(now.minusDays(n.getAsJsonObject().get("days_ago").getAsInt()).withNano(0)));
                a.notifications.add(item);
            }
            for (JsonElement r : o.getAsJsonArray("calls")) {
                JsonArray row = r.getAsJsonArray();
                Call c = new Call();
                c.callId = String.valueOf(callId++);
                int daysAgo = row.get(0).getAsInt();
                if (daysAgo == 0) {
                    LocalDateTime start = now.minusMinutes(row.get(1).getAsInt()).withNano(0);
                    c.start = start.isBefore(today) ? today : start;
                } else {
                    c.start = today.minusDays(daysAgo).with(LocalTime.parse(row.get(1).getAsString()));
                }
                c.caller = row.get(2).getAsString();
                c.action = row.get(3).getAsString();
                c.duration = row.get(4).getAsString();
                c.dtmf = row.get(5).getAsString();
                c.recordUri = row.get(6).getAsString();
                c.agent = row.get(7).getAsString();
                c.priority = row.get(8).getAsString();
                a.calls.add(c);
            }
            a.calls.sort((x, y) -> y.start.compareTo(x.start));
            a.notifications.sort((x, y) -> y.get("date").getAsString().compareTo(x.get("date").getAsString()));
            accounts.put(a.userId, a);
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        int code = 200;
        JsonObject answer;
        try {
            String path = exchange.getRequestURI().getPath();
            answer = answer(path.substring(path.lastIndexOf('/') + 1), params(exchange));
            if (answer == null) {
                code = 404;
                answer = failed("Not found");
            }
        } catch (RuntimeException e) {
            code = 400;
            answer = failed("Bad request");
        }
        byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The form fields of the body, and of the query if any. */
    private static Map<String, String> params(HttpExchange exchange) throws IOException {
        String body;
        try (InputStream in = exchange.getRequestBody()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        String query = exchange.getRequestURI().getRawQuery();
        Map<String, String> params = new HashMap<>();
        for (String pair : ((query == null ? "" : query) + "&" + body).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return params;
    }

    private JsonObject answer(String file, Map<String, String> p) {
        if (file.equals("check-user-new.php")) {
            return login(p);
        }
        if (file.equals("dashboard-summary.php")) {
            return dashboard(accounts.get(p.get("userid")));
        }
        if (!Arrays.asList("coins-details.php", "getcall-logs.php", "call-mgmt.php", "manage_callers.php", "fcm_users.php",
                "user-profile.php", "user-profile-update.php", "agent-mgmt.php", "get-notifications.php").contains(file)) {
            return null;
        }
        Account a = accounts.get(p.get("userid"));
        if (a == null) {
            return file.equals("getcall-logs.php") ? callLogs(null, p) : failed("User not found");
        }
        switch (file) {
            case "coins-details.php":
                return a.coins;
            case "getcall-logs.php":
                return callLogs(a, p);
            case "call-mgmt.php":
                return callManagement(a, p);
            case "manage_callers.php":
                return manageCallers(a, p);
            case "fcm_users.php":
                if (empty(p.get("fcm_regid"))) {
                    return failed("fcm_regid required");
                }
                a.fcmToken = p.get("fcm_regid");
                JsonObject ok = new JsonObject();
                ok.addProperty("status", "Success");
                return ok;
            case "user-profile.php":
                JsonObject profile = success(null);
                for (String key : a.profile.keySet()) {
                    profile.add(key, a.profile.get(key));
                }
                return profile;
            case "user-profile-update.php":
                for (String key : Arrays.asList("first_name", "last_name", "email", "mobile")) {
                    if (p.containsKey(key)) {
                        a.profile.addProperty(key, p.get(key));
                    }
                }
                return success("Profile updated successfully");
            case "agent-mgmt.php":
                JsonObject agents = success(null);
                agents.add("agents", a.agents);
                return agents;
            default:
                JsonObject notifications = success(null);
                JsonArray list = new JsonArray();
                a.notifications.forEach(list::add);
                notifications.add("notifications", list);
                return notifications;
        }
    }

    private JsonObject login(Map<String, String> p) {
        JsonObject user = users.get(p.get("username"));
        if (user == null || !user.get("password").getAsString().equals(p.get("password"))) {
            return failed("Invalid username or password");
        }
        JsonArray details = new JsonArray();
        for (JsonElement id : user.getAsJsonArray("accounts")) {
            JsonObject entry = new JsonObject();
            entry.addProperty("userid", id.getAsString() + "#" + accounts.get(id.getAsString()).virtualNumber);
            details.add(entry);
        }
        Account a = accounts.get(user.getAsJsonArray("accounts").get(0).getAsString());
        JsonObject o = success(null);
        o.add("email", a.profile.get("email"));
        o.add("first_name", a.profile.get("first_name"));
        o.add("last_name", a.profile.get("last_name"));
        o.addProperty("renew date", DATE.format(a.renew));
        o.addProperty("user_id", a.userId);
        o.addProperty("virtual_number", a.virtualNumber);
        o.add("user_details", details);
        return o;
    }

    /** Counts of the account's calls per action for today, the last 7 days and the last 30 days. */
    private JsonObject dashboard(Account a) {
        JsonObject o = new JsonObject();
        o.add("daily", summary(a, 1));
        o.add("seaven_day_old", summary(a, 7));
        o.add("one_month_old", summary(a, 30));
        return o;
    }

    private JsonObject summary(Account a, int days) {
        LocalDate first = LocalDate.now().minusDays(days - 1);
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (String key : Arrays.asList("call_trans", "blk_list", "sound_woi", "sound_wi", "voicemail", "missed_call")) {
            counts.put(key, 0);
        }
        if (a != null) {
            for (Call c : a.calls) {
                String key = SUMMARY_KEY.get(c.action.toLowerCase());
                if (key != null && !c.start.toLocalDate().isBefore(first)) {
                    counts.merge(key, 1, Integer::sum);
                }
            }
        }
        JsonObject o = new JsonObject();
        counts.forEach((key, n) -> o.addProperty(key, String.valueOf(n)));
        return o;
    }

    /** The calls of the whole days fromdate to todate, newest first; none gives a failed status. */
    private JsonObject callLogs(Account a, Map<String, String> p) {
        LocalDate from = LocalDate.parse(p.get("fromdate"), DAY);
        LocalDate to = LocalDate.parse(p.get("todate"), DAY);
        JsonArray logs = new JsonArray();
        if (a != null) {
            for (Call c : a.calls) {
                LocalDate day = c.start.toLocalDate();
                if (!day.isBefore(from) && !day.isAfter(to)) {
                    JsonObject log = new JsonObject();
                    log.addProperty("call_id", c.callId);
                    log.addProperty("user_id", a.userId);
                    log.addProperty("caller", c.caller);
                    log.addProperty("start_date", DATE.format(c.start));
                    log.addProperty("duration", c.duration);
                    log.addProperty("dtmf", c.dtmf);
                    log.addProperty("record_uri", c.recordUri);
                    log.addProperty("action", c.action);
                    log.addProperty("agent", c.agent);
                    log.addProperty("call_priority", c.priority);
                    log.addProperty("virtual_number", a.virtualNumber);
                    logs.add(log);
                }
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("status", logs.size() > 0 ? "success" : "failed");
        JsonObject o = new JsonObject();
        o.add("result", result);
        o.add("logs", logs);
        return o;
    }

    private JsonObject callManagement(Account a, Map<String, String> p) {
        Call call = null;
        for (Call c : a.calls) {
            if (c.callId.equals(p.get("callid"))) {
                call = c;
            }
        }
        if (call == null) {
            return failed("Call not found");
        }
        String action = String.valueOf(p.get("action"));
        if (action.equals("getnote")) {
            JsonObject o = success(null);
            JsonArray notes = new JsonArray();
            call.notes.forEach(notes::add);
            o.add("get note", notes);
            return o;
        } else if (action.equals("addnote")) {
            if (empty(p.get("notetext"))) {
                return failed("Note can not be empty");
            }
            JsonObject note = new JsonObject();
            note.addProperty("note_id", String.valueOf(nextNoteId++));
            note.addProperty("user_id", a.userId);
            note.addProperty("call_id", call.callId);
            note.addProperty("note", p.get("notetext"));
            note.addProperty("date_time", DATE.format(LocalDateTime.now().withNano(0)));
            call.notes.add(note);
            return success("Note added successfully");
        } else if (action.equals("removenote")) {
            for (JsonObject note : call.notes) {
                if (note.get("note_id").getAsString().equals(p.get("noteid"))) {
                    call.notes.remove(note);
                    return success("Note removed successfully");
                }
            }
            return failed("Note not found");
        } else if (action.equals("prioritychange")) {
            if (!PRIORITIES.contains(p.get("priority"))) {
                return failed("Invalid priority");
            }
            call.priority = p.get("priority");
            return success("Priority changed successfully");
        }
        return failed("Invalid action");
    }

    private JsonObject manageCallers(Account a, Map<String, String> p) {
        String mobile = p.get("mobile");
        if (empty(mobile)) {
            return failed("Mobile number required");
        }
        if ("addcontact".equals(p.get("action"))) {
            if (empty(p.get("name"))) {
                return failed("Name required");
            }
            return a.contacts.add(mobile) ? success("Contact added successfully") : failed("Contact already exists");
        } else if ("addblacklist".equals(p.get("action"))) {
            return a.blacklist.add(mobile) ? success("Number added to blacklist") : failed("Number already in blacklist");
        }
        return failed("Invalid action");
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static JsonObject success(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", "success");
        if (message != null) {
            o.addProperty("error", message);
        }
        return o;
    }

    private static JsonObject failed(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", "failed");
        o.addProperty("error", message);
        return o;
    }
}
