// Part of the replacement for the app's REST backend (see StubServer): the one in-memory store.
package com.alrovik.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Clock;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Everything the server knows: the seed (restaurant, menu, offers, vouchers, tables, help...) read from
 * alrovik-seed.json, and what requests make (accounts, tokens, OTPs, carts, orders, addresses, cards,
 * wallet, reservations, chats, reviews, feedback, dine-in orders). Shared rules live here.
 */
public final class Store {
    static final String SEED = "/alrovik-seed.json";
    private static final Pattern POSTCODE = Pattern.compile("^[A-Z]{1,2}[0-9][A-Z0-9]?[0-9][A-Z]{2}$");
    private static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");
    static final Duration OTP_LIFETIME = Duration.ofMinutes(10);

    /** The time the server works with; tests may set a fixed clock. */
    public volatile Clock clock = Clock.systemDefaultZone();
    public final Billing billing = new Billing();

    final JsonObject seed;
    final JsonObject restaurant;
    final Map<Integer, JsonObject> menuItems = new LinkedHashMap<>();
    final Map<Integer, JsonObject> variants = new HashMap<>();
    final Map<Integer, JsonObject> users = new LinkedHashMap<>();
    final Map<String, Integer> tokens = new HashMap<>();
    final Map<Integer, JsonObject> otps = new HashMap<>();
    final Map<Integer, JsonArray> carts = new HashMap<>();
    final Map<Integer, JsonObject> orders = new LinkedHashMap<>();
    final Map<Integer, JsonObject> addresses = new LinkedHashMap<>();
    final Map<Integer, JsonObject> cards = new LinkedHashMap<>();
    final Map<Integer, List<JsonObject>> wallet = new HashMap<>();
    final Map<String, JsonObject> intents = new LinkedHashMap<>();
    final Map<String, JsonObject> reservations = new LinkedHashMap<>();
    final List<JsonObject> messages = new ArrayList<>();
    final List<JsonObject> reviews = new ArrayList<>();
    final List<JsonObject> feedback = new ArrayList<>();
    final Map<Integer, JsonObject> dineInOrders = new LinkedHashMap<>();
    final Map<String, JsonObject> tables = new LinkedHashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final Map<String, String> down = new HashMap<>();
    private final Map<String, Integer> sequences = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    Store() {
        try (var in = new InputStreamReader(Store.class.getResourceAsStream(SEED), StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(in).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read the seed " + SEED, e);
        }
        restaurant = J.o(seed, "restaurant");
        for (JsonElement c : J.a(seed, "categories"))
            for (JsonElement m : J.a(c.getAsJsonObject(), "menu")) {
                JsonObject item = m.getAsJsonObject();
                item.addProperty("category_id", J.integer(c.getAsJsonObject(), "id"));
                item.addProperty("restaurant_id", J.integer(restaurant, "id"));
                menuItems.put(J.integer(item, "id"), item);
                for (JsonElement v : J.a(item, "variants")) {
                    v.getAsJsonObject().addProperty("menu_id", J.integer(item, "id"));
                    variants.put(J.integer(v.getAsJsonObject(), "id"), v.getAsJsonObject());
                }
                item.add("menu_details", item.get("variants"));
            }
        for (JsonElement r : J.a(seed, "reviews")) reviews.add(r.getAsJsonObject());
        for (JsonElement t : J.a(seed, "tables")) tables.put(J.str(t.getAsJsonObject(), "id"), t.getAsJsonObject());
    }

    int next(String kind) {
        return sequences.merge(kind, 1, Integer::sum);
    }

    String now() {
        return Instant.now(clock).truncatedTo(ChronoUnit.SECONDS).toString();
    }

    ZonedDateTime time() {
        return ZonedDateTime.now(clock);
    }

    String secret(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    /** The restaurant the app is built for; its id and the EPOS business id are the only ones served. */
    JsonObject restaurant(String id) {
        if (!J.str(restaurant, "id").equals(id == null ? "" : id.trim()))
            throw new ApiError(404, "Restaurant not found");
        return restaurant;
    }

    void business(String id) {
        if (!J.str(J.o(restaurant, "business"), "id").equals(id)) throw new ApiError(404, "Unknown business");
    }

    // accounts

    static boolean isEmail(String s) {
        return s != null && EMAIL.matcher(s.trim()).matches();
    }

    String hash(String password, String salt) {
        try {
            var spec = new PBEKeySpec(password.toCharArray(), HexFormat.of().parseHex(salt), 10_000, 256);
            return HexFormat.of().formatHex(SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    void setPassword(JsonObject user, String password) {
        if (password.length() < 6) throw new ApiError(422, "The password must be at least 6 characters");
        String salt = secret(16);
        user.addProperty("_salt", salt);
        user.addProperty("_hash", hash(password, salt));
    }

    boolean passwordMatches(JsonObject user, String password) {
        String salt = J.str(user, "_salt");
        return salt != null && MessageDigest.isEqual(
                hash(password, salt).getBytes(StandardCharsets.UTF_8), J.str(user, "_hash").getBytes(StandardCharsets.UTF_8));
    }

    /** A new session token for the user. */
    String login(JsonObject user) {
        String token = secret(24);
        tokens.put(token, J.integer(user, "id"));
        return token;
    }

    JsonObject userByToken(String token) {
        Integer id = tokens.get(token);
        return id == null ? null : users.get(id);
    }

    /** A user by id, e-mail, username or phone number. */
    JsonObject findUser(String key) {
        if (key == null || key.isBlank()) return null;
        String k = key.trim();
        for (JsonObject u : users.values())
            if (k.equals(J.str(u, "id")) || k.equalsIgnoreCase(J.str(u, "email")) || k.equalsIgnoreCase(J.str(u, "username"))
                    || k.equals(J.str(u, "phone_number"))) return u;
        return null;
    }

    JsonObject user(String id) {
        JsonObject u = id == null ? null : findUser(id);
        if (u == null || !id.trim().equals(J.str(u, "id"))) throw new ApiError(404, "User not found");
        return u;
    }

    /** Sends (here: stores) a new one-time code for the user and returns it. */
    String issueOtp(JsonObject user) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        otps.put(J.integer(user, "id"), J.obj("code", code, "expires", Instant.now(clock).plus(OTP_LIFETIME).toString(), "tries", 0));
        return code;
    }

    /** Checks and uses up the user's one-time code: wrong, expired or used codes are refused. */
    void checkOtp(JsonObject user, String code) {
        int id = J.integer(user, "id");
        JsonObject otp = otps.get(id);
        if (otp == null) throw new ApiError(422, "No verification code was sent, please send a new one");
        if (Instant.now(clock).isAfter(Instant.parse(J.str(otp, "expires")))) {
            otps.remove(id);
            throw new ApiError(422, "The verification code has expired, please send a new one");
        }
        if (!J.str(otp, "code").equals(code == null ? "" : code.trim())) {
            int tries = J.integer(otp, "tries") + 1;
            otp.addProperty("tries", tries);
            if (tries >= 5) otps.remove(id);
            throw new ApiError(422, "Invalid verification code");
        }
        otps.remove(id);
    }

    // wallet

    /** Moves money into (amount > 0) or out of (amount < 0) the user's wallet and records it. */
    void walletMove(JsonObject user, double amount, String purpose, String details) {
        double balance = J.money(J.num(user, "wallet_amount") + amount);
        if (balance < 0) throw new ApiError(422, "Insufficient wallet balance");
        user.addProperty("wallet_amount", balance);
        wallet.computeIfAbsent(J.integer(user, "id"), k -> new ArrayList<>()).add(0, J.obj(
                "created", now(), "purpose", purpose, "transaction_details", details,
                "transaction_type", amount >= 0 ? "Credited" : "Debited", "amount", J.money(Math.abs(amount)),
                "balance", String.format(Locale.ROOT, "%.2f", balance)));
    }

    // delivery area

    static String normalisePostcode(String postcode) {
        return postcode == null ? "" : postcode.replaceAll("\\s+", "").toUpperCase(Locale.ROOT);
    }

    static boolean isPostcode(String postcode) {
        return POSTCODE.matcher(normalisePostcode(postcode)).matches();
    }

    /** The delivery zone covering the postcode (matched on its outward code), or null outside the area. */
    JsonObject zone(String postcode) {
        String p = normalisePostcode(postcode);
        if (!isPostcode(p)) return null;
        String outward = p.substring(0, p.length() - 3);
        for (JsonElement z : J.a(seed, "delivery_zones"))
            if (outward.equals(J.str(z.getAsJsonObject(), "outward_code"))) return z.getAsJsonObject();
        return null;
    }

    // vouchers

    static String orderType(String type) {
        String t = type == null ? "" : type.trim().toLowerCase(Locale.ROOT).replaceAll("[\\s_-]", "");
        if (t.equals("delivery") || t.equals("2")) return "delivery";
        if (t.equals("pickup") || t.equals("collection") || t.equals("takeaway") || t.equals("3")) return "pickup";
        if (t.equals("dinein") || t.equals("eatin") || t.equals("1")) return "dinein";
        throw new ApiError(422, "Unknown order type " + type);
    }

    /**
     * The voucher for [code] if the user may use it now on an order of [type] and, when [subTotal] is
     * known (>= 0), of that size; otherwise the reason it can't be used.
     */
    JsonObject voucher(String code, JsonObject user, String type, LocalDate date, double subTotal) {
        JsonObject v = null;
        for (JsonElement e : J.a(seed, "vouchers"))
            if (J.str(e.getAsJsonObject(), "voucher_code").equalsIgnoreCase(code == null ? "" : code.trim())) v = e.getAsJsonObject();
        String owner = J.str(v, "_customer_email");
        if (v == null || owner != null && (user == null || !owner.equalsIgnoreCase(J.str(user, "email"))))
            throw new ApiError(422, "Invalid voucher code");
        LocalDate day = date == null ? time().toLocalDate() : date;
        if (day.isBefore(LocalDate.parse(J.str(v, "_valid_from"))) || day.isAfter(LocalDate.parse(J.str(v, "_valid_to"))))
            throw new ApiError(422, "This voucher has expired");
        String t = orderType(type);
        if (!J.a(v, "_order_types").contains(J.el(t)))
            throw new ApiError(422, "This voucher is not valid for " + (t.equals("pickup") ? "collection" : t.equals("dinein") ? "dine-in" : t) + " orders");
        if (user != null && J.bool(v, "_single_use") && usedVoucher(user, J.str(v, "voucher_code")))
            throw new ApiError(422, "You have already used this voucher");
        if (J.bool(v, "_first_order_only") && user != null && !"yes".equals(J.str(user, "first_user")))
            throw new ApiError(422, "This voucher is for your first order only");
        if (subTotal >= 0 && subTotal < J.num(v, "_min_order"))
            throw new ApiError(422, String.format(Locale.ROOT, "This voucher needs an order of at least %.2f", J.num(v, "_min_order")));
        return v;
    }

    private boolean usedVoucher(JsonObject user, String code) {
        for (JsonObject o : orders.values())
            if (J.str(o, "_customer_id").equals(J.str(user, "id")) && code.equalsIgnoreCase(J.str(o, "_voucher_code"))
                    && !"failed".equals(J.str(o, "status"))) return true;
        for (JsonObject o : dineInOrders.values())
            if (J.str(o, "customer_id").equals(J.str(user, "id")) && code.equalsIgnoreCase(J.str(o, "_voucher_code"))) return true;
        return false;
    }

    static double voucherAmount(JsonObject v, double subTotal) {
        double value = J.num(v, "_value");
        double amount = "percentage".equals(J.str(v, "_type")) ? subTotal * value / 100 : value;
        return J.money(Math.min(amount, subTotal));
    }

    // opening times

    /** The open windows of a day ("HH:mm" pairs), from fields prefix + day + "_first_opentime" etc. */
    List<LocalTime[]> windows(JsonObject times, String prefix, LocalDate day) {
        String d = prefix + day.getDayOfWeek().name().toLowerCase(Locale.ROOT);
        List<LocalTime[]> list = new ArrayList<>();
        if ("close".equalsIgnoreCase(J.str(times, d + "_status"))) return list;
        for (String n : new String[]{"_first", "_second"}) {
            String open = J.str(times, d + n + "_opentime"), close = J.str(times, d + n + "_closetime");
            if (open != null && close != null && !open.isBlank() && !open.equals(close))
                list.add(new LocalTime[]{LocalTime.parse(open), LocalTime.parse(close)});
        }
        return list;
    }

    boolean isOpen(ZonedDateTime t) {
        for (LocalTime[] w : windows(restaurant, "", t.toLocalDate()))
            if (!t.toLocalTime().isBefore(w[0]) && t.toLocalTime().isBefore(w[1])) return true;
        return false;
    }

    /** Test controls: approve or decline what the billing service is asked to charge. */
    public static final class Billing {
        private int approveNext;
        final List<JsonObject> charges = new ArrayList<>();

        /** Approves the next [count] charges only. */
        public synchronized void approveNext(int count) {
            approveNext += count;
        }

        /** How many charges were asked for, approved or not. */
        public synchronized int chargeCount() {
            return charges.size();
        }

        synchronized boolean charge(String method, JsonObject user, double amount, String reference) {
            boolean ok = approveNext > 0;
            if (ok) approveNext--;
            charges.add(J.obj("method", method, "customer_id", J.str(user, "id"), "amount", amount, "reference", reference, "approved", ok));
            return ok;
        }
    }
}
