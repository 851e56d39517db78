// Stand-in for the company's backend REST server (the .../api/v1.1/ API that the app's Retrofit
// services call), which cannot be had here. It listens on 127.0.0.1 and works on in-memory state
// built from a seed file (stubs/stubserver/seed.json): the company, its locations and tags, the
// owner login, employees and the subscription. It checks passwords, hands out one stable session
// key per user, and stores employees, working sessions with breaks and signatures, notes, sync
// linkages and mailed sessions. The subscription and the locations stay as seeded; only test code
// changes them, through setSubscription and removeLocation.
package stubserver;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.DateTimeException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public class StubServer {

    private static final String BASE = "/api/v1.1/";
    private static final String LOCATION = "enterprise/locations/(\\d+)";
    private static final String EMPLOYEE = LOCATION + "/employees/(\\d+)";
    private static final String SESSION = EMPLOYEE + "/working_sessions/(\\d+)";
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);
    private static final Pattern SIGNATURE = Pattern.compile("(start|end)_signature(?:_break_(.+))?");

    // Seed shapes, read with snake_case keys.
    static class Seed {
        Company company;
        Subscription subscription;
        List<Loc> locations = new ArrayList<>();
        Person owner;
        List<Person> employees = new ArrayList<>();
    }

    static class Company {
        long id;
        String name, phone;
    }

    static class Subscription {
        int maxUsers;
        boolean enforcePayment, canStamp;
        String reasonCode;
    }

    static class Loc {
        long id;
        String name;
        boolean allowEmployeeEditPunchedWorkingSessions;
        List<Tag> tags = new ArrayList<>();
    }

    static class Tag {
        long id;
        String title;
    }

    static class Person {
        long id;
        String username, email, password, phone;
        Integer tabletPin;
        boolean isAdmin;
        List<Long> locationIds = new ArrayList<>();
        boolean hourHolidays = true;
        double remainingHolidays;
        Double targetHoursPerDay;
        transient long updatedAt;
        transient String sessionKey, uuid;
    }

    // Server state.
    static class WorkingSession {
        long id, locationId, employeeId, startsAt, updatedAt;
        String secureId;
        Long actualStartsAt, endsAt, actualEndsAt, startSignatureId, endSignatureId;
        List<Long> tagIds = new ArrayList<>();
        int limited;
        boolean mobileStamp;
        final List<Pause> pauses = new ArrayList<>();
        final List<JsonObject> notes = new ArrayList<>();
    }

    static class Pause {
        long id, startsAt, updatedAt;
        String secureId;
        Long endsAt, startSignatureId, endSignatureId;
    }

    static class Linkage {
        long id, employeeId, locationId, createdAt, updatedAt;
        boolean active;
    }

    static class ApiError extends RuntimeException {
        final int status;

        ApiError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    record Reply(int status, JsonElement body) {
    }

    record Req(long[] ids, Map<String, List<String>> query, byte[] body, String contentType) {
        long id(int i) {
            return ids[i];
        }
    }

    interface Handler {
        Object handle(Req req);
    }

    record Route(String method, Pattern path, boolean open, Handler handler) {
    }

    private final HttpServer server;
    private final Seed seed;
    private final long startedAt = System.currentTimeMillis();
    private final Map<Long, Loc> locations = new LinkedHashMap<>();
    private final Map<Long, Person> people = new LinkedHashMap<>();
    private final Map<String, Long> sessionKeys = new LinkedHashMap<>();
    private final Map<Long, WorkingSession> workingSessions = new LinkedHashMap<>();
    private final List<Linkage> linkages = new ArrayList<>();
    private final Map<Long, byte[]> signatures = new LinkedHashMap<>();
    private final List<JsonObject> mails = new ArrayList<>();
    private final List<Route> routes = new ArrayList<>();
    private long nextId;

    private StubServer(Seed seed, int port) throws IOException {
        this.seed = seed;
        seed.locations.forEach(l -> locations.put(l.id, l));
        people.put(seed.owner.id, seed.owner);
        seed.employees.forEach(e -> people.put(e.id, e));
        for (Person p : people.values()) {
            p.updatedAt = startedAt;
            p.uuid = UUID.randomUUID().toString();
        }
        nextId = 1 + people.keySet().stream().mapToLong(Long::longValue).max().orElse(0);
        for (Loc l : seed.locations) {
            nextId = Math.max(nextId, l.id + 1);
            for (Tag t : l.tags) nextId = Math.max(nextId, t.id + 1);
        }
        defineRoutes();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/", this::handle);
        // Each connection is read on a thread of its own, so one that sends no request (the connection
        // check only connects) does not hold up the others; dispatch() takes the state one at a time.
        server.setExecutor(java.util.concurrent.Executors.newCachedThreadPool(task -> {
            Thread thread = new Thread(task, "stub-server");
            thread.setDaemon(true);
            return thread;
        }));
        server.start();
    }

    public static StubServer start(Path seed) throws IOException {
        return start(seed, 0);
    }

    private static StubServer start(Path seedFile, int port) throws IOException {
        try (Reader reader = Files.newBufferedReader(seedFile, StandardCharsets.UTF_8)) {
            Gson gson = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();
            return new StubServer(gson.fromJson(reader, Seed.class), port);
        }
    }

    public static void main(String[] args) throws IOException {
        Path seed = Paths.get(args.length > 0 ? args[0] : "stubs/stubserver/seed.json");
        StubServer stub = start(seed, args.length > 1 ? Integer.parseInt(args[1]) : 0);
        System.out.println(stub.baseUrl());
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + BASE;
    }

    public void stop() {
        server.stop(0);
    }

    /** Sets the company's subscription; only tests call this. */
    public synchronized void setSubscription(int maxUsers, boolean enforcePayment, boolean canStamp) {
        seed.subscription.maxUsers = maxUsers;
        seed.subscription.enforcePayment = enforcePayment;
        seed.subscription.canStamp = canStamp;
    }

    /** Takes a location away from the company (to see one or no location); only tests call this. */
    public synchronized void removeLocation(long id) {
        locations.remove(id);
    }

    /** Deletes a working session on the server, as the company's web side may; only tests call this. */
    public synchronized void removeWorkingSession(long id) {
        workingSessions.remove(id);
    }

    /** What POST mail_working_sessions received, one object per request. */
    public synchronized List<JsonObject> mails() {
        return new ArrayList<>(mails);
    }

    private void defineRoutes() {
        on("POST", "session", true, this::login);
        on("GET", "enterprise", false, r -> obj("id", seed.company.id, "name", seed.company.name, "phone", seed.company.phone));
        on("GET", "enterprise/locations", false, r -> array(locations.values(), l -> obj("id", l.id, "name", l.name, "updated_at", iso(startedAt))));
        on("GET", LOCATION + "/locations_settings", false, r -> obj("allow_employee_edit_punched_working_sessions", location(r.id(0)).allowEmployeeEditPunchedWorkingSessions));
        on("GET", LOCATION + "/location_tags", false, r -> array(location(r.id(0)).tags, t -> obj("id", t.id, "title", t.title, "location_id", r.id(0))));
        on("GET", LOCATION + "/can_stamp", false, r -> {
            location(r.id(0));
            Subscription s = seed.subscription;
            return obj("stamp", s.canStamp, "reason_code", s.canStamp ? null : s.reasonCode);
        });
        on("GET", LOCATION + "/employees", false, r -> {
            long location = location(r.id(0)).id;
            return array(people.values().stream().filter(p -> p.locationIds.contains(location)).collect(Collectors.toList()),
                    p -> employeeJson(p, location));
        });
        on("POST", LOCATION + "/employees", false, this::createEmployee);
        on("GET", EMPLOYEE, false, r -> employeeJson(person(r.id(1)), location(r.id(0)).id));
        on("PUT", EMPLOYEE, false, this::updateEmployee);
        on("GET", EMPLOYEE + "/working_sessions", false, this::listWorkingSessions);
        on("POST", EMPLOYEE + "/working_sessions", false, this::createWorkingSession);
        on("GET", SESSION, false, r -> sessionJson(workingSession(r)));
        on("PUT", SESSION, false, r -> {
            WorkingSession ws = workingSession(r);
            apply(ws, Multipart.parse(r.contentType(), r.body()));
            return sessionJson(ws);
        });
        on("POST", SESSION + "/notes", false, r -> {
            WorkingSession ws = workingSession(r);
            JsonElement content = bodyObject(r).get("content");
            JsonObject note = obj("id", nextId++, "content", content, "type", "Note", "notable_id", ws.id);
            ws.notes.add(note);
            return note;
        });
        on("GET", SESSION + "/notes", false, r -> array(workingSession(r).notes, n -> n));
        on("GET", LOCATION + "/sync_linkages", false, r -> {
            long location = location(r.id(0)).id;
            return array(linkages.stream().filter(k -> k.active && k.locationId == location).collect(Collectors.toList()),
                    this::linkageJson);
        });
        on("POST", EMPLOYEE + "/sync_linkages", false, this::createLinkage);
        on("GET", EMPLOYEE + "/sync_linkage", false, r -> linkageJson(linkage(r, k -> true)));
        on("PUT", EMPLOYEE + "/sync_linkages/(\\d+)", false, r -> {
            Linkage k = linkage(r, x -> x.id == r.id(2));
            k.active = true;
            k.updatedAt = System.currentTimeMillis();
            return linkageJson(k);
        });
        on("DELETE", EMPLOYEE + "/sync_linkages/(\\d+)", false, r -> {
            Linkage k = linkage(r, x -> x.id == r.id(2));
            k.active = false;
            k.updatedAt = System.currentTimeMillis();
            return linkageJson(k);
        });
        // Offline sessions are mailed by users who never logged in, so this needs no session key.
        on("POST", "mail_working_sessions", true, r -> {
            Map<String, List<Multipart.Part>> parts = Multipart.parse(r.contentType(), r.body());
            if (text(parts, "email") == null || text(parts, "email").isBlank()) throw new ApiError(422, "Email can't be blank");
            JsonArray sessions = new JsonArray();
            parts.getOrDefault("working_sessions[]", List.of()).forEach(p -> sessions.add(json(p)));
            mails.add(obj("name", text(parts, "name"), "email", text(parts, "email"),
                    "sender_email", text(parts, "sender_email"), "working_sessions", sessions));
            return new Reply(202, new JsonObject());
        });
        on("GET", EMPLOYEE + "/uuid", false, r -> obj("uuid", person(r.id(1)).uuid));
        on("GET", EMPLOYEE + "/dashboard", false, r -> {
            Person p = person(r.id(1));
            return obj("remaining_holidays", p.remainingHolidays, "overall_overtime", overtime(p));
        });
    }

    private void on(String method, String path, boolean open, Handler handler) {
        routes.add(new Route(method, Pattern.compile(path), open, handler));
    }

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            reply = dispatch(exchange, exchange.getRequestBody().readAllBytes());
        } catch (ApiError e) {
            reply = new Reply(e.status, errors(e.getMessage()));
        } catch (JsonParseException | IllegalArgumentException | IllegalStateException | UnsupportedOperationException
                 | DateTimeException e) {
            reply = new Reply(400, errors("Bad request: " + e.getMessage()));
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = new Reply(500, errors(e.toString()));
        }
        byte[] out = GSON.toJson(reply.body()).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.getResponseHeaders().set("Cache-Control", "no-store");
        exchange.sendResponseHeaders(reply.status(), out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private synchronized Reply dispatch(HttpExchange exchange, byte[] body) {
        String path = exchange.getRequestURI().getPath();
        if (!path.startsWith(BASE)) throw new ApiError(404, "Not found.");
        path = path.substring(BASE.length()).replaceAll("/+$", "");
        Map<String, List<String>> query = query(exchange.getRequestURI().getRawQuery());
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher m = route.path().matcher(path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!route.method().equals(exchange.getRequestMethod())) continue;
            if (!route.open() && query.getOrDefault("session_key", List.of()).stream().noneMatch(sessionKeys::containsKey)) {
                throw new ApiError(401, "Invalid session key.");
            }
            long[] ids = new long[m.groupCount()];
            for (int i = 0; i < ids.length; i++) ids[i] = Long.parseLong(m.group(i + 1));
            Object result = route.handler().handle(new Req(ids, query, body, exchange.getRequestHeaders().getFirst("Content-Type")));
            return result instanceof Reply ? (Reply) result : new Reply(200, (JsonElement) result);
        }
        throw pathKnown ? new ApiError(405, "Method not allowed.") : new ApiError(404, "Not found.");
    }

    // ---- handlers

    private Object login(Req r) {
        JsonObject body = bodyObject(r);
        // The credentials may come at the top level or inside one nested object.
        JsonObject credentials = body.has("email") ? body : body.entrySet().stream()
                .map(Map.Entry::getValue).filter(v -> v.isJsonObject() && v.getAsJsonObject().has("email"))
                .map(JsonElement::getAsJsonObject).findFirst().orElse(body);
        String email = string(credentials.get("email"));
        String password = string(credentials.get("password"));
        Person p = people.values().stream().filter(x -> x.email != null && x.email.equalsIgnoreCase(email))
                .findFirst().orElseThrow(() -> new ApiError(404, "User not found."));
        if (p.password == null || !p.password.equals(password)) throw new ApiError(401, "Wrong password.");
        if (p.sessionKey == null) {
            p.sessionKey = UUID.randomUUID().toString().replace("-", "");
            sessionKeys.put(p.sessionKey, p.id);
        }
        // The admin's pin is read as a string, so it goes out padded like the app's pins.
        JsonObject admin = obj("id", p.id, "username", p.username, "email", p.email, "enterprise_id", seed.company.id,
                "updated_at", iso(p.updatedAt), "is_admin", p.isAdmin, "phone", p.phone,
                "tablet_pin", p.tabletPin == null ? null : String.format("%04d", p.tabletPin), "subscription", subscriptionJson());
        return obj("session_key", p.sessionKey, "admin", admin);
    }

    private Object createEmployee(Req r) {
        Loc l = location(r.id(0));
        JsonObject body = bodyObject(r);
        if (string(body.get("username")) == null || string(body.get("username")).isBlank()) {
            throw new ApiError(422, "Username can't be blank");
        }
        Person p = new Person();
        p.id = nextId++;
        p.uuid = UUID.randomUUID().toString();
        p.locationIds.add(l.id);
        people.put(p.id, p);
        return updatePerson(p, body, l.id);
    }

    private Object updateEmployee(Req r) {
        long location = location(r.id(0)).id;
        return updatePerson(person(r.id(1)), bodyObject(r), location);
    }

    private JsonObject updatePerson(Person p, JsonObject body, long location) {
        String username = string(body.get("username"));
        if (username != null && !username.isBlank()) p.username = username;
        if (body.has("email")) p.email = string(body.get("email"));
        if (body.has("tablet_pin")) {
            String pin = string(body.get("tablet_pin"));
            p.tabletPin = pin == null || pin.isBlank() || Integer.parseInt(pin.trim()) <= 0 ? null : Integer.parseInt(pin.trim());
        }
        p.updatedAt = System.currentTimeMillis();
        return employeeJson(p, location);
    }

    private Object listWorkingSessions(Req r) {
        long location = location(r.id(0)).id;
        long employee = person(r.id(1)).id;
        List<String> from = r.query().get("from_date");
        List<String> to = r.query().get("to_date");
        long min = from == null ? Long.MIN_VALUE : parseDate(from.get(0));
        long max = to == null ? Long.MAX_VALUE : parseDate(to.get(0));
        return array(workingSessions.values().stream()
                .filter(w -> w.employeeId == employee && w.locationId == location && w.startsAt >= min && w.startsAt <= max)
                .sorted((a, b) -> Long.compare(a.startsAt, b.startsAt)).collect(Collectors.toList()), this::sessionJson);
    }

    private Object createWorkingSession(Req r) {
        long location = location(r.id(0)).id;
        long employee = person(r.id(1)).id;
        Map<String, List<Multipart.Part>> parts = Multipart.parse(r.contentType(), r.body());
        String secureId = text(parts, "secure_id");
        // The app retries creates, so a known secure_id updates the stored session.
        WorkingSession ws = workingSessions.values().stream().filter(w -> secureId != null && secureId.equals(w.secureId))
                .findFirst().orElse(null);
        if (ws != null && ws.employeeId != employee) throw new ApiError(422, "Secure has already been taken");
        if (ws == null) {
            if (text(parts, "starts_at") == null) throw new ApiError(422, "Starts can't be blank");
            ws = new WorkingSession();
            ws.id = nextId++;
            ws.locationId = location;
            ws.employeeId = employee;
            ws.secureId = secureId != null ? secureId : UUID.randomUUID().toString().replace("-", "");
            apply(ws, parts);
            workingSessions.put(ws.id, ws);
        } else {
            apply(ws, parts);
        }
        return sessionJson(ws);
    }

    /** Writes the parts that came; an absent part leaves its field unchanged. */
    private void apply(WorkingSession ws, Map<String, List<Multipart.Part>> parts) {
        long now = System.currentTimeMillis();
        String v;
        if ((v = text(parts, "starts_at")) != null) ws.startsAt = parseDate(v);
        if ((v = text(parts, "actual_starts_at")) != null) ws.actualStartsAt = parseDate(v);
        if ((v = text(parts, "ends_at")) != null) ws.endsAt = parseDate(v);
        if ((v = text(parts, "actual_ends_at")) != null) ws.actualEndsAt = parseDate(v);
        if ((v = text(parts, "limited")) != null) ws.limited = Integer.parseInt(v);
        if ((v = text(parts, "mobile_stamp")) != null) ws.mobileStamp = Boolean.parseBoolean(v);
        if (parts.containsKey("tag_ids[]")) {
            ws.tagIds = parts.get("tag_ids[]").stream().map(p -> Long.parseLong(string(json(p)))).collect(Collectors.toList());
        }
        for (Multipart.Part part : parts.getOrDefault("working_session_pauses_attributes[]", List.of())) {
            JsonObject o = json(part).getAsJsonObject();
            String id = string(o.get("id"));
            String secureId = string(o.get("secure_id"));
            Pause b = ws.pauses.stream().filter(x -> id != null && id.equals(String.valueOf(x.id))).findFirst()
                    .orElse(ws.pauses.stream().filter(x -> secureId != null && secureId.equals(x.secureId)).findFirst().orElse(null));
            if (b == null) {
                if (string(o.get("starts_at")) == null) throw new ApiError(422, "Starts can't be blank");
                b = new Pause();
                b.id = nextId++;
                b.secureId = secureId != null ? secureId : UUID.randomUUID().toString().replace("-", "");
                ws.pauses.add(b);
            }
            if (string(o.get("starts_at")) != null) b.startsAt = parseDate(string(o.get("starts_at")));
            if (string(o.get("ends_at")) != null) b.endsAt = parseDate(string(o.get("ends_at")));
            b.updatedAt = now;
        }
        // File parts: start_signature, end_signature, start_signature_break_<secure id> and
        // end_signature_break_<break id or secure id>.
        for (List<Multipart.Part> list : parts.values()) {
            for (Multipart.Part part : list) {
                Matcher m = SIGNATURE.matcher(part.name);
                if (!m.matches()) continue;
                long signatureId = nextId++;
                signatures.put(signatureId, part.data);
                boolean start = m.group(1).equals("start");
                if (m.group(2) == null) {
                    if (start) ws.startSignatureId = signatureId; else ws.endSignatureId = signatureId;
                } else {
                    String key = m.group(2);
                    for (Pause b : ws.pauses) {
                        if (!key.equals(String.valueOf(b.id)) && !key.equals(b.secureId)) continue;
                        if (start) b.startSignatureId = signatureId; else b.endSignatureId = signatureId;
                        b.updatedAt = now;
                    }
                }
            }
        }
        ws.updatedAt = now;
    }

    private Object createLinkage(Req r) {
        long location = location(r.id(0)).id;
        long employee = person(r.id(1)).id;
        Linkage k = linkages.stream().filter(x -> x.employeeId == employee && x.locationId == location).findFirst().orElse(null);
        if (k != null && k.active) throw new ApiError(400, "Employee already in sync");
        long now = System.currentTimeMillis();
        if (k == null) {
            k = new Linkage();
            k.id = nextId++;
            k.employeeId = employee;
            k.locationId = location;
            k.createdAt = now;
            linkages.add(k);
        }
        k.active = true;
        k.updatedAt = now;
        return linkageJson(k);
    }

    // ---- lookups

    private Loc location(long id) {
        Loc l = locations.get(id);
        if (l == null) throw new ApiError(404, "Location cound not be found");
        return l;
    }

    private Person person(long id) {
        Person p = people.get(id);
        if (p == null) throw new ApiError(404, "Employee could not be found.");
        return p;
    }

    private WorkingSession workingSession(Req r) {
        long location = location(r.id(0)).id;
        long employee = person(r.id(1)).id;
        WorkingSession ws = workingSessions.get(r.id(2));
        if (ws == null || ws.employeeId != employee || ws.locationId != location) {
            throw new ApiError(404, "Working session could not be found.");
        }
        return ws;
    }

    private Linkage linkage(Req r, Predicate<Linkage> which) {
        long location = location(r.id(0)).id;
        long employee = person(r.id(1)).id;
        return linkages.stream().filter(k -> k.employeeId == employee && k.locationId == location && which.test(k))
                .findFirst().orElseThrow(() -> new ApiError(404, "Sync linkage could not be found."));
    }

    /** Worked hours less the daily target, summed over the days with ended sessions; null without a target. */
    private Double overtime(Person p) {
        if (p.targetHoursPerDay == null) return null;
        Map<LocalDate, Long> worked = new TreeMap<>();
        for (WorkingSession ws : workingSessions.values()) {
            if (ws.employeeId != p.id || ws.endsAt == null) continue;
            long net = ws.endsAt - ws.startsAt;
            for (Pause b : ws.pauses) if (b.endsAt != null) net -= b.endsAt - b.startsAt;
            worked.merge(Instant.ofEpochMilli(ws.startsAt).atZone(ZoneId.systemDefault()).toLocalDate(), net, Long::sum);
        }
        double hours = worked.values().stream().mapToDouble(ms -> ms / 3_600_000.0 - p.targetHoursPerDay).sum();
        return Math.round(hours * 100) / 100.0;
    }

    // ---- JSON

    private JsonObject subscriptionJson() {
        return obj("max_users", seed.subscription.maxUsers, "enforce_payment", seed.subscription.enforcePayment);
    }

    private JsonObject employeeJson(Person p, long location) {
        boolean synced = linkages.stream().anyMatch(k -> k.active && k.employeeId == p.id && k.locationId == location);
        return obj("id", p.id, "username", p.username, "email", p.email, "tablet_pin", p.tabletPin,
                "enterprise_id", seed.company.id, "updated_at", iso(p.updatedAt), "hour_holidays", p.hourHolidays,
                "is_in_location", p.locationIds.contains(location), "synced_with_location_app", synced,
                "subscription", subscriptionJson());
    }

    private JsonObject sessionJson(WorkingSession ws) {
        JsonArray tags = new JsonArray();
        ws.tagIds.forEach(tags::add);
        return obj("id", ws.id, "secure_id", ws.secureId, "location_id", ws.locationId, "employee_id", ws.employeeId,
                "starts_at", iso(ws.startsAt), "actual_starts_at", iso(ws.actualStartsAt), "ends_at", iso(ws.endsAt),
                "actual_ends_at", iso(ws.actualEndsAt), "updated_at", iso(ws.updatedAt), "is_confirmed", false,
                "start_signature_id", ws.startSignatureId, "end_signature_id", ws.endSignatureId, "tag_ids", tags,
                "limited", ws.limited, "mobile_stamp", ws.mobileStamp,
                "breaks", array(ws.pauses, b -> obj("id", b.id, "secure_id", b.secureId, "starts_at", iso(b.startsAt),
                        "ends_at", iso(b.endsAt), "updated_at", iso(b.updatedAt),
                        "start_signature_id", b.startSignatureId, "end_signature_id", b.endSignatureId)));
    }

    private JsonObject linkageJson(Linkage k) {
        return obj("id", k.id, "employee_id", k.employeeId, "location_id", k.locationId,
                "created_at", iso(k.createdAt), "updated_at", iso(k.updatedAt));
    }

    private static JsonObject obj(Object... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            Object v = keysAndValues[i + 1];
            o.add((String) keysAndValues[i], v == null ? JsonNull.INSTANCE : v instanceof JsonElement ? (JsonElement) v
                    : v instanceof Number ? new JsonPrimitive((Number) v) : v instanceof Boolean ? new JsonPrimitive((Boolean) v)
                    : new JsonPrimitive(v.toString()));
        }
        return o;
    }

    private static <T> JsonArray array(Iterable<T> items, Function<T, JsonElement> toJson) {
        JsonArray a = new JsonArray();
        items.forEach(item -> a.add(toJson.apply(item)));
        return a;
    }

    private static JsonObject errors(String message) {
        JsonArray list = new JsonArray();
        list.add(message);
        return obj("errors", list);
    }

    private static JsonObject bodyObject(Req r) {
        return JsonParser.parseString(new String(r.body(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** A text part as the app's Gson converter sends it: JSON when typed so, else plain text. */
    private static JsonElement json(Multipart.Part part) {
        return part.contentType != null && part.contentType.contains("json") ? JsonParser.parseString(part.text())
                : new JsonPrimitive(part.text());
    }

    private static String text(Map<String, List<Multipart.Part>> parts, String name) {
        List<Multipart.Part> list = parts.get(name);
        return list == null ? null : string(json(list.get(0)));
    }

    private static String string(JsonElement e) {
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    // ---- dates

    private static String iso(Long millis) {
        return millis == null ? null : ISO.format(Instant.ofEpochMilli(millis));
    }

    /** Reads ISO-8601 with an offset or Z; a form without any offset is local wall time. */
    static long parseDate(String value) {
        String s = value.trim().replace(' ', '+');
        try {
            return OffsetDateTime.parse(s).toInstant().toEpochMilli();
        } catch (DateTimeException e) {
            return (s.contains("T") ? LocalDateTime.parse(s) : LocalDate.parse(s).atStartOfDay())
                    .atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        }
    }

    private static Map<String, List<String>> query(String raw) {
        Map<String, List<String>> query = new LinkedHashMap<>();
        if (raw == null) return query;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            query.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }
        return query;
    }
}
