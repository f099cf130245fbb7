// Part of the replacement for the app's REST backend (see StubServer): restaurant, menu, offers, time slots, postcodes, help.
package com.alrovik.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Locale;

/** What the restaurant publishes: details and opening state, menu, gallery, reviews, offers, time slots, postcode look-up, help. */
final class Catalog {
    private static final byte[] PLACEHOLDER_PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");
    private static final DateTimeFormatter SLOT = DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH);

    private Catalog() {}

    static void routes(StubServer.Router r) {
        r.get("files/{name}", q -> q.store.files.getOrDefault(q.p("name"), PLACEHOLDER_PNG));
        r.get("api/restaurants/{id}", q -> {
            JsonObject out = restaurant(q.store, q.p("id"), q.q("postcode"));
            out.add("epos_customer", DineIn.eposCustomer(q.optUser()));
            return out;
        });
        r.get("api/restaurants/{id}/menu", q -> {
            q.store.restaurant(q.p("id"));
            return q.store.seed.get("categories");
        });
        r.get("api/menus/{id}", q -> {
            JsonObject item = q.store.menuItems.get(Integer.valueOf(q.p("id").replaceAll("\\D", "0")));
            if (item == null) throw new ApiError(404, "Menu item not found");
            return item;
        });
        r.get("api/restaurants/{id}/gallery", q -> {
            q.store.restaurant(q.p("id"));
            JsonObject g = J.o(q.store.seed, "gallery").deepCopy();
            JsonArray images = new JsonArray();
            J.a(g, "images").forEach(i -> images.add(J.obj("image_url", Accounts.fileUrl(q, i.getAsString()))));
            g.add("images", images);
            return g;
        });
        r.get("api/restaurants/{id}/reviews", q -> {
            q.store.restaurant(q.p("id"));
            List<JsonObject> list = new ArrayList<>(q.store.reviews);
            list.sort((a, b) -> J.str(b, "created").compareTo(J.str(a, "created")));
            return J.arr(list);
        });
        r.get("api/restaurants/{id}/offers", q -> {
            q.store.restaurant(q.p("id"));
            JsonObject all = J.o(q.store.seed, "offers").deepCopy();
            JsonArray vouchers = new JsonArray();
            LocalDate today = q.store.time().toLocalDate();
            for (JsonElement e : J.a(q.store.seed, "vouchers")) {
                JsonObject v = e.getAsJsonObject();
                if (!today.isAfter(LocalDate.parse(J.str(v, "_valid_to"))) && !today.isBefore(LocalDate.parse(J.str(v, "_valid_from"))))
                    vouchers.add(v);
            }
            all.add("restaurant_vouchers", vouchers);
            all.add("user_vouchers", new JsonArray());
            return all;
        });
        r.get("api/restaurants/{id}/timeslots", q -> {
            q.store.restaurant(q.p("id"));
            LocalDate day;
            try {
                day = q.q("date").isEmpty() ? q.store.time().toLocalDate() : LocalDate.parse(q.q("date"));
            } catch (DateTimeParseException e) {
                throw new ApiError(422, "The date must look like 2025-01-31");
            }
            return J.obj("today", slots(q.store, day), "tomorrow", slots(q.store, day.plusDays(1)),
                    "dayaftertomorrow", slots(q.store, day.plusDays(2)));
        });
        r.get("api/restaurants/{id}/instructions", q -> {
            q.store.restaurant(q.p("id"));
            String type = q.q("order_type").isEmpty() ? "" : Store.orderType(q.q("order_type"));
            JsonArray list = new JsonArray();
            for (JsonElement e : J.a(q.store.seed, "instructions")) {
                String t = J.str(e.getAsJsonObject(), "order_type");
                if (type.isEmpty() || t.equals("all") || t.equals(type)) list.add(J.obj("message", J.str(e.getAsJsonObject(), "message")));
            }
            return list;
        });
        r.get("api/postcodes/{postcode}", q -> {
            if (!Store.isPostcode(q.p("postcode"))) throw new ApiError(422, "Please enter a valid postcode");
            for (JsonElement e : J.a(q.store.seed, "postcodes"))
                if (Store.normalisePostcode(J.str(e.getAsJsonObject(), "post_code")).equals(Store.normalisePostcode(q.p("postcode"))))
                    return e;
            throw new ApiError(404, "We couldn't find that postcode");
        });
        r.get("api/help/categories", q -> q.store.seed.get("help_categories"));
        r.get("api/chats/questions", q -> q.store.seed.get("chat_questions"));
        r.get("api/chats/order-questions", q -> q.store.seed.get("order_questions"));
    }

    /**
     * The restaurant with its open/closed state now, rating, settings and, for a [postcode], the delivery
     * charge and minimum order of that postcode's zone (delivery "no" outside the area).
     */
    static JsonObject restaurant(Store s, String id, String postcode) {
        JsonObject out = s.restaurant(id).deepCopy();
        out.addProperty("restaurant_status", s.isOpen(s.time()) ? "open" : "close");
        double sum = 0;
        for (JsonObject r : s.reviews) sum += J.num(r, "rating");
        out.addProperty("total_reviews", s.reviews.size());
        out.addProperty("average_rating", s.reviews.isEmpty() ? 0 : J.money(sum / s.reviews.size()));
        out.add("site_setting", s.seed.get("site_settings"));
        out.add("restaurant_menus", new JsonArray());
        if (postcode != null && !postcode.isBlank()) {
            JsonObject zone = s.zone(postcode);
            out.addProperty("delivery_available", zone != null ? "yes" : "no");
            if (zone != null) {
                out.addProperty("delivery_charge", String.format(Locale.ROOT, "%.2f", J.num(zone, "delivery_charge")));
                out.addProperty("minimum_order", J.str(zone, "minimum_order"));
            }
        }
        return out;
    }

    /** Comma-separated 15-minute slots ("07:30 PM") of the day's open windows; today's start after the preparation time. */
    static String slots(Store s, LocalDate day) {
        ZonedDateTime now = s.time();
        LocalTime earliest = day.equals(now.toLocalDate()) ? now.toLocalTime().plusMinutes(J.integer(s.restaurant, "_preparation_minutes"))
                : LocalTime.MIN;
        if (day.isBefore(now.toLocalDate()) || day.equals(now.toLocalDate()) && earliest.isBefore(now.toLocalTime())) return "";
        List<String> slots = new ArrayList<>();
        for (LocalTime[] w : s.windows(s.restaurant, "", day))
            for (LocalTime t = w[0]; t.isBefore(w[1]) && !t.isBefore(w[0]); t = t.plusMinutes(15)) {
                if (!t.isBefore(earliest)) slots.add(SLOT.format(t));
                if (t.plusMinutes(15).isBefore(t)) break;
            }
        return String.join(",", slots);
    }
}
