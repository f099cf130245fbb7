// Part of the replacement for the app's REST backend (see StubServer): accounts, OTPs, profile, settings, referrals, rewards.
package com.alrovik.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.Locale;
import java.util.Set;

/**
 * Sign-up, sign-in (password or social), tokens, profile, OTP verification, passwords, referrals and rewards.
 *
 * DELETE api/users/{id} deletes the signed-in account: deleted_status becomes "Y" and its sessions end.
 */
final class Accounts {
    private static final Set<String> EDITABLE = Set.of("first_name", "last_name", "phone_number", "push_notification",
            "sms_notification", "email_notification", "news_letter");
    /** Per-event choices of each notification channel, saved as "<channel>_<event>" under notification_events. */
    private static final String[] NOTIFICATION_EVENTS = {"placed", "accepted", "rejected", "delivered", "reservation", "booked", "update"};

    private Accounts() {}

    static void routes(StubServer.Router r) {
        r.post("api/signup", Accounts::signup);
        r.post("api/login", q -> {
            JsonObject u = q.store.findUser(q.need("email", "your email"));
            if (u == null || !q.store.passwordMatches(u, q.f("password")))
                throw new ApiError(401, "Invalid email or password");
            // A blocked account is answered as it is, without a token: the app tells the user it is blocked.
            if ("Y".equals(J.str(u, "deleted_status"))) return u.deepCopy();
            return signedIn(q, u);
        });
        r.post("api/social-login", q -> {
            String social = q.need("social_id", "the social account id"), email = q.f("username");
            JsonObject u = null;
            for (JsonObject x : q.store.users.values()) if (social.equals(J.str(x, "_social_id"))) u = x;
            if (u == null && Store.isEmail(email)) u = q.store.findUser(email);
            if (u == null) {
                u = create(q.store, q.f("first_name"), q.f("last_name"), email, "");
                u.addProperty("email_verify", "true");
            }
            u.addProperty("_social_id", social);
            return signedIn(q, u);
        });
        r.get("api/profile", q -> me(q, q.user()));
        r.put("api/users/{id}", Accounts::update);
        r.delete("api/users/{id}", q -> {
            JsonObject u = owner(q);
            u.addProperty("deleted_status", "Y");
            q.store.tokens.values().removeIf(id -> id == J.integer(u, "id"));
            return J.obj("message", "Your account has been deleted");
        });
        r.post("api/users/{id}/images", q -> {
            JsonObject u = owner(q);
            for (String part : new String[]{"image", "cover_image"})
                if (q.files.containsKey(part)) {
                    String name = "user-" + J.str(u, "id") + "-" + part + "-" + q.store.next("file") + ".jpg";
                    q.store.files.put(name, q.files.get(part));
                    u.addProperty(part + "_url", fileUrl(q, name));
                }
            return me(q, u);
        });
        r.delete("api/users/{id}/image", q -> {
            JsonObject u = owner(q);
            u.add("image_url", null);
            u.add("cover_image_url", null);
            return J.obj("message", "Profile image removed");
        });
        r.put("api/users/{id}/device-token", q -> {
            JsonObject u = owner(q);
            u.addProperty("device_id", q.need("device_id", "the device id"));
            return me(q, u);
        });
        r.post("api/users/{id}/password", Accounts::changePassword);
        r.post("api/forgot-password", q -> {
            JsonObject u = q.store.findUser(q.need("username", "your email"));
            if (u == null) throw new ApiError(404, "We couldn't find an account with that email");
            q.store.issueOtp(u);
            return u;
        });
        r.post("api/otp/send", q -> {
            q.store.issueOtp(q.user());
            return J.obj("message", "Verification code sent");
        });
        r.post("api/otp/verify", q -> {
            JsonObject u = q.store.user(q.need("id", "the user id"));
            String type = q.f("type").equalsIgnoreCase("email") ? "email" : "phone";
            q.store.checkOtp(u, q.need("otp", "the verification code"));
            u.addProperty(type + "_verify", "true");
            return J.obj("message", ("email".equals(type) ? "Email" : "Phone number") + " verified successfully");
        });
        r.post("api/otp/verify-email", q -> {
            JsonObject u = q.store.user(q.need("id", "the user id"));
            q.store.checkOtp(u, q.need("email_otp", "the verification code"));
            u.addProperty("email_verify", "true");
            u.addProperty("_reset_until", Instant.now(q.store.clock).plus(15, ChronoUnit.MINUTES).toString());
            return u;
        });

        r.get("api/site-settings", q -> q.store.seed.get("site_settings"));
        r.get("api/referral", q -> q.store.seed.get("referral"));
        r.get("api/referral/history", q -> {
            JsonObject me = q.user();
            JsonArray list = new JsonArray();
            for (JsonObject u : q.store.users.values())
                if (J.str(me, "id").equals(J.str(u, "_referrer_id")))
                    list.add(J.obj("id", J.integer(u, "id"), "first_name", J.str(u, "first_name"), "last_name", J.str(u, "last_name"),
                            "created", J.str(u, "created"), "status", J.bool(u, "_referral_paid") ? "credited" : "pending",
                            "amount", J.str(J.o(q.store.seed, "referral"), "invite_amount")));
            return list;
        });
        r.get("api/rewards", q -> {
            JsonObject rewards = J.o(q.store.seed, "rewards").deepCopy();
            rewards.addProperty("reward_option", J.str(q.store.restaurant, "reward_option"));
            JsonObject u = q.optUser();
            rewards.addProperty("total_earn_point", u == null ? 0 : J.integer(u, "total_earn_point"));
            return rewards;
        });
    }

    private static Object signup(Req q) {
        Store s = q.store;
        String email = q.need("email", "your email").toLowerCase(Locale.ROOT);
        if (!Store.isEmail(email)) throw new ApiError(422, "Please enter a valid email");
        if (s.findUser(email) != null) throw new ApiError(422, "The email has already been taken");
        String password = q.need("password", "a password");
        q.need("first_name", "your first name");
        JsonObject referrer = null;
        if (!q.f("referred_by").isEmpty()) {
            for (JsonObject u : s.users.values())
                if (q.f("referred_by").equalsIgnoreCase(J.str(u, "referral_code"))) referrer = u;
            if (referrer == null) throw new ApiError(422, "Invalid referral code");
        }
        JsonObject u = create(s, q.f("first_name"), q.f("last_name"), email, q.f("phone_number"));
        s.setPassword(u, password);
        if (!"1".equals(J.str(J.o(s.seed, "site_settings"), "signup_verify"))) u.addProperty("email_verify", "true");
        if (referrer != null) {
            u.addProperty("referred_by", J.str(referrer, "referral_code"));
            u.addProperty("_referrer_id", J.str(referrer, "id"));
        }
        u.addProperty("device_id", q.f("device_id"));
        return signedIn(q, u);
    }

    static JsonObject create(Store s, String first, String last, String email, String phone) {
        int id = s.next("user");
        String code = (first.replaceAll("[^A-Za-z]", "") + "XXXX").substring(0, 4).toUpperCase(Locale.ROOT) + (1000 + id);
        JsonObject u = J.obj("id", id, "first_name", first, "last_name", last, "username", email, "email", email,
                "phone_number", phone, "phone_verify", "false", "email_verify", "false", "first_user", "yes", "deleted_status", "N",
                "referral_code", code, "referred_by", null, "total_earn_point", 0, "wallet_amount", 0.0, "image_url", null,
                "cover_image_url", null, "device_id", null, "push_notification", "1", "sms_notification", "1",
                "email_notification", "1", "news_letter", "0", "created", s.now());
        JsonObject events = new JsonObject();
        for (String channel : new String[]{"push", "sms", "email"})
            for (String event : NOTIFICATION_EVENTS) events.addProperty(channel + "_" + event, "1");
        u.add("notification_events", events);
        s.users.put(id, u);
        return u;
    }

    private static JsonObject signedIn(Req q, JsonObject u) {
        if ("Y".equals(J.str(u, "deleted_status"))) throw new ApiError(403, "This account has been deleted");
        if (!q.f("device_id").isEmpty()) u.addProperty("device_id", q.f("device_id"));
        JsonObject out = u.deepCopy();
        out.addProperty("token", q.store.login(u));
        return out;
    }

    /** The user as sent back to them: with the token of this request, so the app can keep it. */
    static JsonObject me(Req q, JsonObject u) {
        JsonObject out = u.deepCopy();
        String auth = q.header("Authorization");
        if (auth.startsWith("Bearer ") && u == q.optUser()) out.addProperty("token", auth.substring(7).trim());
        return out;
    }

    private static JsonObject owner(Req q) {
        return q.self(q.p("id"));
    }

    static String fileUrl(Req q, String name) {
        return "http://" + q.header("Host") + "/files/" + name;
    }

    private static Object update(Req q) {
        JsonObject u = owner(q);
        if (q.body.has("first_name") && q.f("first_name").isEmpty()) throw new ApiError(422, "Please enter your first name");
        String phone = q.f("phone_number");
        boolean newPhone = q.body.has("phone_number") && !phone.equals(J.str(u, "phone_number"));
        if (newPhone && !phone.isEmpty() && !phone.matches("\\+?[0-9]{8,13}")) throw new ApiError(422, "Please enter a valid phone number");
        String email = q.f(q.body.has("email") ? "email" : "username").toLowerCase(Locale.ROOT);
        boolean newEmail = !email.isEmpty() && !email.equals(J.str(u, "email"));
        if (newEmail && !Store.isEmail(email)) throw new ApiError(422, "Please enter a valid email");
        if (newEmail && q.store.findUser(email) != null) throw new ApiError(422, "The email has already been taken");
        // Checked first, so a refused update changes nothing.
        for (String k : EDITABLE)
            if (q.body.has(k) && !k.equals("phone_number")) u.addProperty(k, q.f(k));
        JsonObject events = J.o(u, "notification_events");
        for (String k : q.body.keySet())
            if (events != null && events.has(k)) events.addProperty(k, "0".equals(q.f(k)) ? "0" : "1");
        if (newPhone) {
            u.addProperty("phone_number", phone);
            u.addProperty("phone_verify", "false");
        }
        if (newEmail) {
            u.addProperty("email", email);
            u.addProperty("username", email);
            u.addProperty("email_verify", "false");
        }
        return me(q, u);
    }

    private static Object changePassword(Req q) {
        JsonObject u = q.store.user(q.p("id"));
        String password = q.need("password", "a new password");
        if (q.f("current_password").isEmpty()) {
            String until = J.str(u, "_reset_until");
            if (until == null || Instant.now(q.store.clock).isAfter(Instant.parse(until)))
                throw new ApiError(422, "Please enter your current password");
        } else {
            q.self(q.p("id"));
            if (!q.store.passwordMatches(u, q.f("current_password"))) throw new ApiError(422, "Your current password is incorrect");
        }
        q.store.setPassword(u, password);
        u.remove("_reset_until");
        return J.obj("message", "Password changed successfully");
    }
}
