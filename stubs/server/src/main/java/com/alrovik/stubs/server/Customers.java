// Part of the replacement for the app's REST backend (see StubServer): addresses, reservations, chats, feedback.
package com.alrovik.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * The customer's address book (deliverability from the postcode's zone), table reservations, the two
 * chats: with support (api/chats) and with the restaurant (api/restaurant-chats), and feedback about the app.
 *
 * POST api/reservations (booking a table): customer_id, restaurant_id, customer_name,
 * guest_count, booking_email, booking_phone, booking_instruction, booking_date (yyyy-MM-dd), booking_time
 * ("07:30 PM"), and for a deposit booking_amount + card_id (charged through billing).
 * POST api/feedback: subject, message, restaurant_id, customer_id (optional; guests may send feedback too).
 */
final class Customers {
    static final Set<String> BOOKING_STATUSES = Set.of("pending", "approved", "rejected", "cancel", "failed", "completed");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH);

    private Customers() {}

    static void routes(StubServer.Router r) {
        r.get("api/addresses", q -> {
            JsonObject u = q.self(q.q("customer_id"));
            JsonArray list = new JsonArray();
            for (JsonObject a : q.store.addresses.values())
                if (J.str(u, "id").equals(J.str(a, "customer_id"))) list.add(withDelivery(q.store, a));
            return list;
        });
        r.post("api/addresses", q -> {
            JsonObject u = q.self(q.f("user_id").isEmpty() ? q.f("customer_id") : q.f("user_id"));
            int id = q.store.next("address");
            JsonObject a = J.obj("id", id, "customer_id", J.str(u, "id"), "resid", J.str(q.store.restaurant, "id"), "status", "1");
            q.store.addresses.put(id, a);
            try {
                return edit(q, a);
            } catch (ApiError e) {
                q.store.addresses.remove(id);
                throw e;
            }
        });
        r.put("api/addresses/{id}", q -> edit(q, address(q)));
        r.delete("api/addresses/{id}", q -> {
            q.store.addresses.remove(J.integer(address(q), "id"));
            return J.obj("message", "Address deleted");
        });

        r.post("api/reservations", Customers::book);
        r.get("api/reservations", q -> {
            JsonObject u = q.self(q.q("customer_id"));
            boolean upcoming = q.q("status").equalsIgnoreCase("pending") || q.q("status").equalsIgnoreCase("upcoming");
            boolean all = q.q("status").isEmpty() || q.q("status").equalsIgnoreCase("all");
            LocalDate today = q.store.time().toLocalDate();
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject b : q.store.reservations.values()) {
                if (!J.str(u, "id").equals(J.str(b, "customer_id"))) continue;
                boolean isUpcoming = Set.of("pending", "approved").contains(J.str(b, "status"))
                        && !LocalDate.parse(J.str(b, "booking_date")).isBefore(today);
                if (all || isUpcoming == upcoming) list.add(0, b);
            }
            return J.obj("main_reservations", Orders.page(list, q.q("per_page"), q.q("page")));
        });
        r.get("api/reservations/{id}", q -> booking(q));
        r.put("api/reservations/{id}", q -> {
            JsonObject b = booking(q);
            if (!Set.of("pending", "approved").contains(J.str(b, "status"))) throw new ApiError(422, "This booking can no longer be changed");
            if (q.f("status").equalsIgnoreCase("cancel") || q.f("status").equalsIgnoreCase("cancelled")) {
                b.addProperty("status", "cancel");
                b.addProperty("cancel_reason", q.f("reason"));
                return J.obj("message", "Booking cancelled successfully");
            }
            for (String k : new String[]{"customer_name", "booking_email", "booking_phone", "booking_instruction"})
                if (q.body.has(k)) b.addProperty(k, q.f(k));
            if (q.body.has("guest_count")) b.addProperty("guest_count", String.valueOf(guests(q)));
            if (q.body.has("booking_date") || q.body.has("booking_time")) {
                LocalDateTime at = when(q.store, q.f("booking_date").isEmpty() ? J.str(b, "booking_date") : q.f("booking_date"),
                        q.f("booking_time").isEmpty() ? J.str(b, "booking_time") : q.f("booking_time"));
                b.addProperty("booking_date", at.toLocalDate().toString());
                b.addProperty("booking_time", TIME.format(at));
                b.addProperty("status", "pending");
            }
            return J.obj("message", "Booking updated successfully");
        });

        r.post("api/feedback", q -> {
            JsonObject u = q.optUser();
            String subject = q.need("subject", "a subject"), message = q.need("message", "your feedback");
            q.store.feedback.add(J.obj("id", q.store.next("feedback"), "customer_id", u == null ? null : J.str(u, "id"),
                    "restaurant_id", J.str(q.store.restaurant, "id"), "subject", subject, "message", message, "created", q.store.now()));
            return J.obj("message", "Thank you for your feedback");
        });

        r.get("api/chats", q -> messages(q, null));
        r.post("api/chats", q -> send(q, null));
        r.get("api/chats/count", q -> {
            if (q.optUser() == null && q.q("customer_id").isEmpty()) return J.obj("chat_count", 0, "order_help_count", 0);
            JsonObject u = q.self(q.q("customer_id"));
            int support = 0, restaurant = 0;
            for (JsonObject m : q.store.messages)
                if (J.str(u, "id").equals(J.str(m, "_user")) && J.integer(m, "admin") == 1 && !J.bool(m, "_read")) {
                    if (J.bool(m, "_restaurant")) restaurant++;
                    else support++;
                }
            return J.obj("chat_count", support, "order_help_count", restaurant);
        });
        r.get("api/restaurant-chats", q -> messages(q, J.str(q.store.restaurant, "id")));
        r.post("api/restaurant-chats", q -> send(q, J.str(q.store.restaurant, "id")));
    }

    private static JsonObject address(Req q) {
        JsonObject a = q.p("id").matches("\\d+") ? q.store.addresses.get(Integer.valueOf(q.p("id"))) : null;
        if (a == null) throw new ApiError(404, "Address not found");
        q.self(J.str(a, "customer_id"));
        return a;
    }

    private static JsonObject edit(Req q, JsonObject a) {
        for (String k : new String[]{"title", "flat_no", "address", "latitude", "longitude"}) if (q.body.has(k)) a.addProperty(k, q.f(k));
        if (q.body.has("zipcode") || !a.has("zipcode")) {
            String p = Store.normalisePostcode(q.f("zipcode"));
            if (!Store.isPostcode(p)) throw new ApiError(422, "Please enter a valid postcode");
            a.addProperty("zipcode", p.substring(0, p.length() - 3) + " " + p.substring(p.length() - 3));
        }
        if (J.str(a, "address", "").isEmpty()) throw new ApiError(422, "Please enter the address");
        return withDelivery(q.store, a);
    }

    /** The address with delivery_status: "deliverable", or "out_of_delivery" outside every delivery zone. */
    static JsonObject withDelivery(Store s, JsonObject a) {
        a.addProperty("delivery_status", s.zone(J.str(a, "zipcode")) != null ? "deliverable" : "out_of_delivery");
        return a;
    }

    private static int guests(Req q) {
        int guests = J.integer(q.body, "guest_count"), max = J.integer(q.store.restaurant, "_max_guests");
        if (guests < 1 || guests > max) throw new ApiError(422, "We can seat 1 to " + max + " guests per booking");
        return guests;
    }

    /** The booking's date and time ("07:30 PM", optionally after a weekday), which must be in the future and in opening hours. */
    private static LocalDateTime when(Store s, String date, String time) {
        LocalDateTime at;
        try {
            at = LocalDateTime.of(LocalDate.parse(date), LocalTime.parse(time.replaceAll("^[A-Za-z]{3} ", "").toUpperCase(Locale.ROOT), TIME));
        } catch (DateTimeParseException | NullPointerException e) {
            throw new ApiError(422, "Please choose a date and time");
        }
        if (at.isBefore(s.time().toLocalDateTime())) throw new ApiError(422, "Please choose a time in the future");
        if (!s.isOpen(at.atZone(s.clock.getZone()))) throw new ApiError(422, "The restaurant is closed at the chosen time");
        return at;
    }

    private static Object book(Req q) {
        Store s = q.store;
        JsonObject u = q.self(q.f("customer_id"));
        JsonObject rest = s.restaurant(q.f("restaurant_id").isEmpty() ? J.str(s.restaurant, "id") : q.f("restaurant_id"));
        if (!"yes".equalsIgnoreCase(J.str(rest, "restaurant_booktable"))) throw new ApiError(422, "The restaurant doesn't take bookings");
        String name = q.need("customer_name", "your name");
        String email = q.f("booking_email").isEmpty() ? J.str(u, "email") : q.f("booking_email");
        if (!Store.isEmail(email)) throw new ApiError(422, "Please enter a valid email");
        String phone = q.need("booking_phone", "your mobile number");
        if (!phone.matches("\\+?[0-9]{8,13}")) throw new ApiError(422, "Please enter valid phone number");
        int guests = guests(q);
        LocalDateTime at = when(s, q.f("booking_date"), q.f("booking_time"));
        double amount = J.money(J.num(q.body, "booking_amount"));
        JsonObject card = null;
        int n = s.next("reservation");
        if (amount > 0) {
            card = q.f("card_id").matches("\\d+") ? s.cards.get(Integer.valueOf(q.f("card_id"))) : null;
            if (card == null || !J.str(u, "id").equals(J.str(card, "_customer_id"))) throw new ApiError(422, "Please choose a card for the deposit");
            if (!s.billing.charge("card", u, amount, "booking " + n)) throw new ApiError(402, "Your card was declined");
        }
        JsonObject b = J.obj("id", String.valueOf(n), "booking_id", "BK" + (1000 + n), "customer_id", J.str(u, "id"),
                "restaurant_id", J.str(rest, "id"), "customer_name", name, "guest_count", String.valueOf(guests), "booking_email", email,
                "booking_phone", phone, "booking_instruction", q.f("booking_instruction"), "booking_date", at.toLocalDate().toString(),
                "booking_time", TIME.format(at), "status", "pending", "card_id", card == null ? null : J.str(card, "id"),
                "booking_amount", amount > 0 ? String.format(Locale.ROOT, "%.2f", amount) : null,
                "card_view", card == null ? null : J.obj("card_brand", J.str(card, "card_brand"), "card_number", J.str(card, "card_number")),
                "restaurant", J.obj("id", J.integer(rest, "id"), "restaurant_name", J.str(rest, "restaurant_name")),
                "device_type", q.f("device_type"), "created", s.now());
        s.reservations.put(String.valueOf(n), b);
        return b;
    }

    private static JsonObject booking(Req q) {
        JsonObject b = q.store.reservations.get(q.p("id"));
        if (b == null) throw new ApiError(404, "Booking not found");
        q.self(J.str(b, "customer_id"));
        return b;
    }

    static void setStatus(Store s, String id, String status) {
        JsonObject b = s.reservations.get(id);
        if (b == null) throw new ApiError(404, "Booking not found");
        String st = status.trim().toLowerCase(Locale.ROOT);
        if (!BOOKING_STATUSES.contains(st)) throw new ApiError(422, "Unknown booking status " + status);
        b.addProperty("status", st);
    }

    /** The user's messages of one chat (support: restaurantId null), newer than last_id if given; admin ones become read. */
    private static JsonArray messages(Req q, String restaurantId) {
        JsonObject u = q.self(q.q("user_id").isEmpty() ? q.q("customer_id") : q.q("user_id"));
        int last = q.q("last_id").matches("\\d+") ? Integer.parseInt(q.q("last_id")) : 0;
        JsonArray list = new JsonArray();
        for (JsonObject m : q.store.messages)
            if (J.str(u, "id").equals(J.str(m, "_user")) && J.bool(m, "_restaurant") == (restaurantId != null) && J.integer(m, "id") > last) {
                m.addProperty("_read", true);
                list.add(m);
            }
        return list;
    }

    private static JsonObject send(Req q, String restaurantId) {
        Store s = q.store;
        JsonObject u = q.self(q.f("user_id").isEmpty() ? q.f("customer_id") : q.f("user_id"));
        Integer order = null;
        if (!q.f("order_id").isEmpty()) {
            JsonObject o = q.f("order_id").matches("\\d+") ? s.orders.get(Integer.valueOf(q.f("order_id"))) : null;
            if (o == null || !J.str(u, "id").equals(J.str(o, "_customer_id"))) throw new ApiError(404, "Order not found");
            order = J.integer(o, "id");
        }
        if (restaurantId != null) s.restaurant(q.f("restaurant_id").isEmpty() ? restaurantId : q.f("restaurant_id"));
        byte[] file = q.files.get("attach");
        if (q.f("message").isEmpty() && file == null) throw new ApiError(422, "Please enter a message");
        String url = null;
        if (file != null) {
            String name = "chat-" + s.next("file") + ("2".equals(q.f("is_attach")) ? ".m4a" : ".jpg");
            s.files.put(name, file);
            url = Accounts.fileUrl(q, name);
        }
        boolean first = true;
        for (JsonObject m : s.messages)
            if (J.str(u, "id").equals(J.str(m, "_user")) && J.bool(m, "_restaurant") == (restaurantId != null)) first = false;
        JsonObject m = addMessage(s, J.integer(u, "id"), order, 0, q.f("message"), url);
        m.addProperty("_restaurant", restaurantId != null);
        if (first) addMessage(s, J.integer(u, "id"), order, 1, restaurantId == null
                ? "Thanks for your message. Someone from our team will reply shortly."
                : "Thanks, the restaurant has your message and will reply shortly.", null).addProperty("_restaurant", restaurantId != null);
        return m;
    }

    static JsonObject addMessage(Store s, int userId, Integer orderId, int admin, String text, String imageUrl) {
        JsonObject m = J.obj("id", s.next("message"), "message", text, "user_id", admin == 1 ? 0 : userId, "admin", admin,
                "created", s.now(), "image_url", imageUrl, "order_help", orderId != null, "order_id", orderId,
                "_user", String.valueOf(userId), "_read", admin == 0, "_restaurant", false);
        s.messages.add(m);
        return m;
    }
}
