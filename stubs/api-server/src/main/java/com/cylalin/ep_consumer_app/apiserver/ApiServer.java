/*
 * Stand-in for the app's API server, for local runs and tests. It answers every call of the app's
 * Retrofit services under /consumer-api/v1/ on 127.0.0.1, from the data in DataStore (seeded from
 * a JSON file) and changes that data as the requests say. Security codes can't be sent by SMS or
 * e-mail here: they are written to the output stream as "SMS code for <phone or email>: <code>".
 * The AuthToken header (the token from login or registration) decides the customer; a call that
 * needs a customer gets 401 without a valid one. Errors carry {"message", "error"} in the body.
 */
package com.cylalin.ep_consumer_app.apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import static com.cylalin.ep_consumer_app.apiserver.DataStore.array;
import static com.cylalin.ep_consumer_app.apiserver.DataStore.str;

public final class ApiServer {
    private static final String BASE = "/consumer-api/v1/";
    private static final String JSON = "application/json; charset=utf-8";
    private static final String CODE_SENT = "Verification code sent";
    private static final String CODE_INVALID = "Code invalid";
    private static final String CONFLICT = "Conflict on phonenumber or similar.";
    private static final String[] PROFILE_FIELDS = {"firstname", "lastname", "gender", "city", "zipcode",
            "streetaddress", "acceptance_email", "acceptance_sms"};

    private final HttpServer server;
    private final ExecutorService executor;
    private final DataStore data;
    private final PrintStream out;

    private static final class ApiError extends RuntimeException {
        final int status;

        ApiError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private record Reply(int status, String type, byte[] body) {}

    /** One request: method, path segments after /consumer-api/v1/, query, JSON body, token. */
    private static final class Req {
        final String method;
        final String[] segs;
        final Map<String, String> query = new HashMap<>();
        final JsonObject body;
        final String token;
        final List<String> args = new ArrayList<>();

        Req(String method, String path, String rawQuery, JsonObject body, String token) {
            this.method = method;
            this.segs = path.split("/");
            this.body = body;
            this.token = token;
            if (rawQuery != null) {
                for (String pair : rawQuery.split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) query.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
                }
            }
        }

        /** Matches method and path; each "*" segment is captured into args. */
        boolean is(String m, String pattern) {
            String[] p = pattern.split("/");
            if (!method.equals(m) || p.length != segs.length) return false;
            args.clear();
            for (int i = 0; i < p.length; i++) {
                if (p[i].equals("*")) args.add(segs[i]);
                else if (!p[i].equals(segs[i])) return false;
            }
            return true;
        }

        private static String decode(String s) {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        }
    }

    private ApiServer(File seed, int port, PrintStream out) throws IOException {
        data = new DataStore(seed, out);
        this.out = out;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newFixedThreadPool(4);
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    public static ApiServer start(File seed, int port, PrintStream out) {
        try {
            return new ApiServer(seed, port, out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws InterruptedException {
        if (args.length < 1) {
            System.err.println("usage: ApiServer <seed.json> [port]");
            System.exit(2);
        }
        ApiServer s = start(new File(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 8080, System.out);
        System.out.println("API server on http://127.0.0.1:" + s.port() + "/");
        Thread.currentThread().join();
    }

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        String text = "";
        try {
            String path = ex.getRequestURI().getPath();
            if (!path.startsWith(BASE)) throw new ApiError(404, "Not found");
            text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonObject body = new JsonObject();
            if (!text.isBlank()) {
                JsonElement e = JsonParser.parseString(text);
                if (!e.isJsonObject()) throw new ApiError(400, "Bad request");
                body = e.getAsJsonObject();
            }
            Req r = new Req(ex.getRequestMethod(), path.substring(BASE.length()), ex.getRequestURI().getRawQuery(),
                    body, ex.getRequestHeaders().getFirst("AuthToken"));
            synchronized (data) {
                reply = route(r);
            }
        } catch (ApiError e) {
            reply = error(e.status, e.getMessage());
        } catch (JsonParseException e) {
            reply = error(400, "Bad request");
        } catch (RuntimeException | IOException e) {
            reply = error(500, "Internal Server Error");
        }
        // One line per request: method, path and query, body, status.
        out.println("API " + ex.getRequestMethod() + " " + ex.getRequestURI() + " " + text.strip() + " -> " + reply.status);
        out.flush();
        ex.getResponseHeaders().set("Content-Type", reply.type);
        ex.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(reply.body);
        }
    }

    private Reply route(Req r) throws IOException {
        if (r.is("POST", "customer/login")) return login(r);
        if (r.is("POST", "customer")) return register(r);
        if (r.is("POST", "customer/search_new")) return searchNew(r);
        if (r.is("GET", "customer/search_new")) return found(phoneNumber(r.query.get("phonenumber")));
        if (r.is("POST", "customer/notification_token")) return notificationToken(r);
        if (r.is("GET", "customer/profile")) return json(me(r).get("profile"));
        if (r.is("GET", "customer/profilez")) throw new ApiError(500, "Internal Server Error");
        if (r.is("PUT", "customer/profile")) return updateProfile(r);
        if (r.is("POST", "customer/check_email")) return checkEmail(r);
        if (r.is("PUT", "customer/email")) return updateEmail(r);
        if (r.is("POST", "customer/check_phone")) return checkPhone(r);
        if (r.is("PUT", "customer/phone")) return updatePhone(r);
        if (r.is("GET", "customer/counters")) return json(me(r).get("counters"));
        if (r.is("GET", "customer/barcode")) {
            return new Reply(200, "image/png", Barcode.png(str(me(r), "member_number")));
        }
        if (r.is("GET", "customer/interests")) return interests(me(r));
        if (r.is("POST", "customer/interests/*") || r.is("DELETE", "customer/interests/*")) return changeInterest(r);
        if (r.is("GET", "customer/campaign_items")) {
            return json("nested".equals(r.query.get("structure")) ? nestedCampaigns() : flatCampaigns());
        }
        if (r.is("GET", "customer/deals")) return deals();
        if (r.is("GET", "customer/stampcards")) return json(me(r).get("stampcards"));
        if (r.is("GET", "customer/stampcards/*")) return stampDetails(me(r), r.args.get(0));
        if (r.is("GET", "stores/open_times")) return json(data.stores);
        if (r.is("GET", "stores")) {
            me(r);
            return json(data.stores);
        }
        if (r.is("GET", "customer/orders")) return json(me(r).get("orders"));
        if (r.is("GET", "customer/receipts")) return json(me(r).get("receipts"));
        if (r.is("GET", "customer/notifications")) return json(me(r).get("notifications"));
        if (r.is("PUT", "customer/notifications/*/*")) {
            return markNotification(me(r), "id", r.args.get(0), null, null, r.args.get(1));
        }
        if (r.is("PUT", "customer/dialogues/*/messages/*/*")) {
            return markNotification(me(r), "dialogue_id", r.args.get(0), "message_id", r.args.get(1), r.args.get(2));
        }
        if (r.is("POST", "events")) return event(r);
        throw new ApiError(404, "Not found");
    }

    // ---- helpers

    private static Reply json(JsonElement e) {
        return new Reply(200, JSON, e.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** A JSON string literal, for the calls typed Call<String>. */
    private static Reply text(String s) {
        return json(new JsonPrimitive(s));
    }

    private static Reply error(int status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("message", message);
        o.addProperty("error", message);
        return new Reply(status, JSON, o.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static Reply update(String message, Boolean success) {
        JsonObject o = new JsonObject();
        o.addProperty("message", message);
        if (success != null) o.addProperty("success", success);
        return json(o);
    }

    private JsonObject me(Req r) {
        JsonObject c = data.session(r.token);
        if (c == null) throw new ApiError(401, "Unauthorized");
        return c;
    }

    /** An 8-digit phone number with spaces removed, or 400. */
    private static String phoneNumber(String raw) {
        String phone = raw == null ? "" : raw.replace(" ", "");
        if (!phone.matches("\\d{8}")) throw new ApiError(400, "Not a valid phone number");
        return phone;
    }

    private static String email(JsonObject body) {
        String email = str(body, "email");
        if (email == null || email.isBlank()) throw new ApiError(400, "Bad parameters, email not specified.");
        if (!email.trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new ApiError(400, "Not a valid email address");
        return email.trim();
    }

    private static String code(JsonObject body) {
        String code = str(body, "security_code");
        return code == null ? "" : code.trim();
    }

    private Reply token(JsonObject customer) {
        JsonObject o = new JsonObject();
        o.addProperty("token", data.login(customer));
        o.addProperty("expires_in", DataStore.TOKEN_SECONDS);
        return json(o);
    }

    // ---- login and registration

    private Reply login(Req r) {
        String phone = phoneNumber(str(r.body, "phonenumber"));
        JsonObject c = data.customer(phone);
        if (c == null) throw new ApiError(404, "Phonenumber not found");
        String code = code(r.body);
        if (code.isEmpty()) {
            data.sendCode("login:" + phone, phone, c);
            return text(CODE_SENT);
        }
        if (!data.checkCode("login:" + phone, c, code)) throw new ApiError(401, CODE_INVALID);
        return token(c);
    }

    private Reply searchNew(Req r) {
        String phone = phoneNumber(str(r.body, "phonenumber"));
        if (data.customer(phone) != null) throw new ApiError(409, CONFLICT);
        String code = code(r.body);
        if (code.isEmpty()) {
            data.sendCode("register:" + phone, phone, null);
            return json(new JsonObject());
        }
        if (!data.checkCode("register:" + phone, null, code)) throw new ApiError(401, CODE_INVALID);
        data.markVerified(phone);
        return found(phone);
    }

    private Reply found(String phone) {
        JsonObject person = data.directoryEntry(phone);
        if (person == null) throw new ApiError(404, "Person with such phone number is not found");
        return json(person);
    }

    private Reply register(Req r) {
        String phone = phoneNumber(str(r.body, "phonenumber"));
        if (data.customer(phone) != null) throw new ApiError(409, CONFLICT);
        String email = email(r.body);
        if (data.customerByEmail(email) != null) throw new ApiError(409, CONFLICT);
        if (str(r.body, "firstname") == null || str(r.body, "lastname") == null) {
            throw new ApiError(400, "Bad parameters");
        }
        if (!data.isVerified(phone)) throw new ApiError(403, "Phone number not verified");
        JsonObject profile = new JsonObject();
        for (String key : PROFILE_FIELDS) {
            if (r.body.has(key)) profile.add(key, r.body.get(key));
        }
        profile.addProperty("phonenumber", phone);
        profile.addProperty("email", email);
        if (r.body.has("prefix_phone")) profile.add("prefix_phone", r.body.get("prefix_phone"));
        profile.add("credit_cards", new JsonArray());
        return token(data.addCustomer(profile));
    }

    private Reply checkPhone(Req r) {
        if (data.customer(phoneNumber(str(r.body, "phonenumber"))) != null) throw new ApiError(409, CONFLICT);
        return text("OK");
    }

    private Reply checkEmail(Req r) {
        JsonObject owner = data.customerByEmail(email(r.body));
        if (owner != null && owner != data.session(r.token)) throw new ApiError(409, CONFLICT);
        return text("OK");
    }

    // ---- profile

    private Reply notificationToken(Req r) {
        JsonObject c = me(r);
        String token = str(r.body, "token");
        if (token == null || token.isBlank()) throw new ApiError(400, "Bad parameters, token not specified.");
        String device = String.valueOf(str(r.body, "device_id"));
        JsonArray tokens = c.getAsJsonArray("notification_tokens");
        for (int i = tokens.size() - 1; i >= 0; i--) {
            JsonObject t = tokens.get(i).getAsJsonObject();
            if (device.equals(str(t, "device_id")) || token.equals(str(t, "token"))) tokens.remove(i);
        }
        JsonObject t = new JsonObject();
        t.addProperty("token", token);
        t.addProperty("device_id", device);
        tokens.add(t);
        return text("OK");
    }

    private Reply updateProfile(Req r) {
        JsonObject profile = me(r).getAsJsonObject("profile");
        for (String key : PROFILE_FIELDS) {
            JsonElement v = r.body.get(key);
            if (v != null && !v.isJsonNull()) profile.add(key, v);
        }
        return update("Profile updated", true);
    }

    private Reply updateEmail(Req r) {
        JsonObject c = me(r);
        String email = email(r.body);
        JsonObject owner = data.customerByEmail(email);
        if (owner != null && owner != c) throw new ApiError(409, "Email address already exists");
        String code = code(r.body);
        if (code.isEmpty()) {
            data.sendCode("email:" + email.toLowerCase(), email, c);
            return update(CODE_SENT, null);
        }
        if (!data.checkCode("email:" + email.toLowerCase(), c, code)) return update(CODE_INVALID, false);
        c.getAsJsonObject("profile").addProperty("email", email);
        return update("Email updated", true);
    }

    private Reply updatePhone(Req r) {
        JsonObject c = me(r);
        String phone = phoneNumber(str(r.body, "phonenumber"));
        JsonObject owner = data.customer(phone);
        if (owner != null && owner != c) throw new ApiError(409, CONFLICT);
        String code = code(r.body);
        if (code.isEmpty()) {
            data.sendCode("phone:" + phone, phone, c);
            return update(CODE_SENT, null);
        }
        if (!data.checkCode("phone:" + phone, c, code)) return update(CODE_INVALID, false);
        data.changePhone(c, phone);
        return update("Code valid", true);
    }

    private Reply interests(JsonObject c) {
        JsonArray assigned = c.getAsJsonArray("interests");
        JsonArray list = new JsonArray();
        for (JsonElement e : data.interests) {
            JsonObject i = e.getAsJsonObject().deepCopy();
            i.addProperty("assigned", assigned.contains(i.get("attribute_id")) ? 1 : 0);
            list.add(i);
        }
        return json(list);
    }

    private Reply changeInterest(Req r) {
        JsonArray assigned = me(r).getAsJsonArray("interests");
        JsonPrimitive id;
        try {
            id = new JsonPrimitive(Integer.parseInt(r.args.get(0)));
        } catch (NumberFormatException e) {
            throw new ApiError(400, "Bad parameters");
        }
        boolean known = false;
        for (JsonElement e : data.interests) known |= e.getAsJsonObject().get("attribute_id").equals(id);
        if (!known) throw new ApiError(404, "Interest not found");
        assigned.remove(id);
        if (r.method.equals("POST")) assigned.add(id);
        return text("OK");
    }

    // ---- campaigns, stamp cards, notifications, events

    private JsonArray sectionPositions(JsonElement sectionId, JsonElement campaignId) {
        JsonArray list = new JsonArray();
        for (JsonElement p : data.positions) {
            JsonObject o = p.getAsJsonObject();
            if (sectionId.equals(o.get("campaign_section_id"))
                    && (campaignId == null || campaignId.equals(o.get("campaign_id")))) {
                list.add(o);
            }
        }
        return list;
    }

    private JsonObject flatCampaigns() {
        JsonArray tags = new JsonArray();
        for (JsonElement p : data.positions) {
            for (JsonElement tag : array(p.getAsJsonObject(), "binary_tags")) if (!tags.contains(tag)) tags.add(tag);
        }
        JsonArray sections = new JsonArray();
        for (JsonElement s : data.sections) {
            JsonObject section = s.getAsJsonObject().deepCopy();
            section.add("campaign_positions", sectionPositions(section.get("id"), null));
            sections.add(section);
        }
        JsonObject flat = new JsonObject();
        flat.add("binary_tags", tags);
        flat.add("campaigns", data.campaigns);
        flat.add("campaign_sections", sections);
        // each position lists its campaign items, itself first, then its products from the seed
        // (the app stores the positions from these lists)
        JsonArray positions = new JsonArray();
        for (JsonElement p : data.positions) {
            JsonObject o = p.getAsJsonObject().deepCopy();
            JsonObject self = o.deepCopy();
            self.remove("campaign_items");
            JsonArray items = new JsonArray();
            items.add(self);
            items.addAll(array(o, "campaign_items"));
            o.add("campaign_items", items);
            positions.add(o);
        }
        flat.add("positions", positions);
        return flat;
    }

    /** campaigns -> sections -> positions as maps keyed by id, under both spellings of each name. */
    private JsonObject nestedCampaigns() {
        JsonObject campaigns = new JsonObject();
        for (JsonElement ce : data.campaigns) {
            JsonObject c = ce.getAsJsonObject();
            JsonObject sections = new JsonObject();
            for (JsonElement se : data.sections) {
                JsonObject s = se.getAsJsonObject();
                JsonArray positions = sectionPositions(s.get("id"), c.get("id"));
                if (positions.isEmpty()) continue;
                JsonObject byId = new JsonObject();
                for (JsonElement p : positions) byId.add(p.getAsJsonObject().get("id").getAsString(), p);
                JsonObject section = new JsonObject();
                section.add("id", s.get("id"));
                section.add("sectionName", s.get("section_name"));
                section.add("section_name", s.get("section_name"));
                section.add("campaignPositions", byId);
                section.add("campaign_positions", byId);
                sections.add(s.get("id").getAsString(), section);
            }
            JsonObject campaign = new JsonObject();
            campaign.add("id", c.get("id"));
            campaign.add("campaignName", c.get("campaign_name"));
            campaign.add("campaign_name", c.get("campaign_name"));
            campaign.add("campaignSections", sections);
            campaign.add("campaign_sections", sections);
            campaigns.add(c.get("id").getAsString(), campaign);
        }
        JsonObject nested = new JsonObject();
        nested.add("campaigns", campaigns);
        return nested;
    }

    /** The deal positions (those without stamp info) in the Deal shape. */
    private Reply deals() {
        JsonArray deals = new JsonArray();
        for (JsonElement pe : data.positions) {
            JsonObject p = pe.getAsJsonObject();
            JsonElement stampInfo = p.get("contains_stamp_info");
            if (stampInfo != null && !stampInfo.isJsonNull() && stampInfo.getAsBoolean()) continue;
            JsonObject d = new JsonObject();
            d.addProperty("id", str(p, "id"));
            d.addProperty("name", str(p, "position_name") != null ? str(p, "position_name") : str(p, "itemtext"));
            d.addProperty("imageUrl", str(p, "image_url"));
            d.addProperty("thumbnailUrl", str(p, "thumbnail_url"));
            deals.add(d);
        }
        return json(deals);
    }

    private Reply stampDetails(JsonObject c, String stampId) {
        boolean known = false;
        for (JsonElement s : c.getAsJsonArray("stampcards")) known |= stampId.equals(str(s.getAsJsonObject(), "stamp_id"));
        if (!known) throw new ApiError(404, "Stamp card not found");
        JsonObject details = c.getAsJsonObject("stamp_details");
        return json(details.has(stampId) ? details.get(stampId) : new JsonArray());
    }

    /** Sets a notification opened or clicked (action "open" / "click") and counts it. */
    private Reply markNotification(JsonObject c, String key, String value, String key2, String value2, String action) {
        if (!action.equals("open") && !action.equals("click")) throw new ApiError(404, "Not found");
        for (JsonElement e : c.getAsJsonArray("notifications")) {
            JsonObject n = e.getAsJsonObject();
            if (!value.equals(str(n, key)) || (key2 != null && !value2.equals(str(n, key2)))) continue;
            String flag = action.equals("open") ? "is_opened" : "is_clicked";
            String count = action.equals("open") ? "opened" : "clicks";
            n.addProperty(flag, true);
            n.addProperty(count, (n.has(count) && !n.get(count).isJsonNull() ? n.get(count).getAsInt() : 0) + 1);
            if (key2 != null) n.addProperty("is_opened", true);
            return text("OK");
        }
        throw new ApiError(404, "Notification not found");
    }

    private Reply event(Req r) {
        JsonObject e = r.body.deepCopy();
        JsonObject c = data.session(r.token);
        e.addProperty("customer", c == null ? null : DataStore.phone(c));
        e.addProperty("received_at", System.currentTimeMillis());
        data.events.add(e);
        return text("OK");
    }
}
