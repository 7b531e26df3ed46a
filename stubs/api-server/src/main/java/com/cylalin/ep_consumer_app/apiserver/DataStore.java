/*
 * Stand-in for the app's API server, for local runs and tests: the data it answers from.
 * Shared data (stores, interests, campaigns, a person directory for registration look-ups) and
 * customers keyed by phone number, read from a seed file, plus the login sessions and pending
 * security codes made while it runs. Callers hold the store's lock.
 */
package com.cylalin.ep_consumer_app.apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.time.Duration;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class DataStore {
    static final int TOKEN_SECONDS = 30 * 24 * 3600;
    private static final long CODE_MILLIS = 10 * 60 * 1000;
    private static final long VERIFIED_MILLIS = 60 * 60 * 1000;
    private static final String[] LISTS = {"interests", "counters", "receipts", "orders", "stampcards",
            "notifications", "notification_tokens"};
    /**
     * A seed string "@{-3d}" or "@{+5d|yyyy-MM-dd}" becomes a date relative to the start (UTC,
     * default format yyyy-MM-dd'T'HH:mm:ss'Z'); "|millis" or a format starting with "#" gives a number.
     */
    private static final Pattern RELATIVE_DATE = Pattern.compile("\"@\\{([+-]?\\d+)([dhm])(?:\\|([^}]*))?}\"");

    final JsonArray stores, interests, campaigns, sections, positions, directory;
    final JsonArray events = new JsonArray();
    private final Map<String, JsonObject> customers = new LinkedHashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, Code> codes = new HashMap<>();
    private final Map<String, Long> verifiedPhones = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final PrintStream out;
    private long nextMember = 7000000000001L;

    private record Session(JsonObject customer, long expires) {}

    private record Code(String code, JsonObject owner, long expires) {}

    DataStore(File seed, PrintStream out) throws IOException {
        this.out = out;
        JsonObject root = JsonParser.parseString(expandDates(Files.readString(seed.toPath(), StandardCharsets.UTF_8)))
                .getAsJsonObject();
        stores = array(root, "stores");
        JsonObject defaults = root.has("store_defaults") ? root.getAsJsonObject("store_defaults") : new JsonObject();
        for (JsonElement store : stores) {
            for (String key : defaults.keySet()) {
                if (!store.getAsJsonObject().has(key)) store.getAsJsonObject().add(key, defaults.get(key).deepCopy());
            }
        }
        interests = array(root, "interests");
        directory = array(root, "directory");
        JsonObject campaign = root.has("campaign_items") ? root.getAsJsonObject("campaign_items") : new JsonObject();
        campaigns = array(campaign, "campaigns");
        sections = array(campaign, "campaign_sections");
        positions = array(campaign, "positions");
        for (JsonElement e : array(root, "customers")) {
            JsonObject c = e.getAsJsonObject();
            prepare(c);
            customers.put(phone(c), c);
        }
    }

    private static String expandDates(String text) {
        ZonedDateTime now = ZonedDateTime.now(ZoneOffset.UTC).withNano(0);
        Matcher m = RELATIVE_DATE.matcher(text);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            long n = Long.parseLong(m.group(1).replace("+", ""));
            Duration d = m.group(2).equals("d") ? Duration.ofDays(n)
                    : m.group(2).equals("h") ? Duration.ofHours(n) : Duration.ofMinutes(n);
            ZonedDateTime t = now.plus(d);
            String format = m.group(3) == null ? "yyyy-MM-dd'T'HH:mm:ss'Z'" : m.group(3);
            String value = format.equals("millis") ? String.valueOf(t.toInstant().toEpochMilli())
                    : format.startsWith("#") ? t.format(DateTimeFormatter.ofPattern(format.substring(1)))
                            .replaceFirst("^0+(?=\\d)", "")
                    : '"' + t.format(DateTimeFormatter.ofPattern(format)) + '"';
            m.appendReplacement(sb, Matcher.quoteReplacement(value));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    static JsonArray array(JsonObject o, String key) {
        if (!o.has(key) || !o.get(key).isJsonArray()) o.add(key, new JsonArray());
        return o.getAsJsonArray(key);
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** Fills what a customer record needs: every list, a member number, receipt id = receipt_id. */
    private void prepare(JsonObject c) {
        for (String key : LISTS) array(c, key);
        if (!c.has("stamp_details")) c.add("stamp_details", new JsonObject());
        if (!c.has("profile")) c.add("profile", new JsonObject());
        if (str(c, "member_number") == null) c.addProperty("member_number", String.valueOf(nextMember++));
        for (JsonElement r : c.getAsJsonArray("receipts")) {
            JsonObject receipt = r.getAsJsonObject();
            if (str(receipt, "id") == null) receipt.addProperty("id", str(receipt, "receipt_id"));
        }
    }

    static String phone(JsonObject customer) {
        return str(customer.getAsJsonObject("profile"), "phonenumber");
    }

    JsonObject customer(String phone) {
        return phone == null ? null : customers.get(phone);
    }

    JsonObject customerByEmail(String email) {
        for (JsonObject c : customers.values()) {
            if (email.equalsIgnoreCase(String.valueOf(str(c.getAsJsonObject("profile"), "email")))) return c;
        }
        return null;
    }

    JsonObject directoryEntry(String phone) {
        for (JsonElement e : directory) {
            if (phone.equals(str(e.getAsJsonObject(), "phonenumber"))) return e.getAsJsonObject();
        }
        return null;
    }

    JsonObject addCustomer(JsonObject profile) {
        JsonObject c = new JsonObject();
        c.add("profile", profile);
        prepare(c);
        customers.put(phone(c), c);
        return c;
    }

    void changePhone(JsonObject c, String newPhone) {
        customers.remove(phone(c));
        c.getAsJsonObject("profile").addProperty("phonenumber", newPhone);
        customers.put(newPhone, c);
    }

    String login(JsonObject c) {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) token.append(String.format("%02x", b));
        sessions.put(token.toString(), new Session(c, System.currentTimeMillis() + TOKEN_SECONDS * 1000L));
        return token.toString();
    }

    /** The customer a token belongs to, or null when the token is missing, unknown or expired. */
    JsonObject session(String token) {
        Session s = token == null ? null : sessions.get(token);
        if (s == null) return null;
        if (s.expires < System.currentTimeMillis()) {
            sessions.remove(token);
            return null;
        }
        return s.customer;
    }

    /** Makes a new 4-digit code for key (replacing an older one) and "sends" it to target. */
    void sendCode(String key, String target, JsonObject owner) {
        String code = String.format("%04d", random.nextInt(10000));
        codes.put(key, new Code(code, owner, System.currentTimeMillis() + CODE_MILLIS));
        out.println("SMS code for " + target + ": " + code);
        out.flush();
    }

    /** True (and the code used up) when code is the live code for key and owner. */
    boolean checkCode(String key, JsonObject owner, String code) {
        Code c = codes.get(key);
        if (c == null || c.owner != owner || c.expires < System.currentTimeMillis() || !c.code.equals(code)) {
            return false;
        }
        codes.remove(key);
        return true;
    }

    void markVerified(String phone) {
        verifiedPhones.put(phone, System.currentTimeMillis() + VERIFIED_MILLIS);
    }

    boolean isVerified(String phone) {
        Long until = verifiedPhones.get(phone);
        return until != null && until >= System.currentTimeMillis();
    }
}
