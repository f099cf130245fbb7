// Part of the replacement for the app's REST backend (see StubServer): carts, offers, vouchers, orders and their totals, reviews.
package com.alrovik.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * The delivery/collection order flow. The server prices everything from its own menu: a cart line is
 * {menu_id, id (variant id) or menu_size, quantity, mainAddons (the app's JSON of chosen add-on groups) or
 * addon_name}, and an order's totals come from its lines, offers, voucher, reward, delivery zone and charges.
 *
 * POST api/orders fields: customer_id, restaurant_id, order_type (delivery|pickup), payment_method
 * (cod|wallet|credit|stripe|paypal), carts (JSON list; default: the cart saved with POST api/cart),
 * address_id (delivery), delivery_date (yyyy-MM-dd) and delivery_time ("07:30 PM" or asap), voucher_code,
 * reward_used (yes), driver_tip, charity_amount, charity_message, order_description, delivery_instruction,
 * wallet_amount (wallet part of a card/PayPal order), payment_intent_id (an approved intent paying the card
 * part), card_id, offer_products (JSON list of {name, quantity} free items, see api/offers/check).
 */
final class Orders {
    static final List<String> STATUSES = List.of("pending", "accepted", "waiting", "driver accepted", "collected", "delivered", "cancel", "failed");
    private static final Set<String> CLOSED = Set.of("delivered", "cancel", "failed");
    private static final DateTimeFormatter SLOT = DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH);

    private Orders() {}

    static void routes(StubServer.Router r) {
        r.get("api/cart", q -> J.arr(publicLines(q.store.carts.getOrDefault(J.integer(q.user(), "id"), new JsonArray()))));
        r.post("api/cart", q -> {
            JsonObject u = q.self(q.f("customer_id"));
            JsonArray lines = price(q.store, J.arrayField(q.body, "carts"));
            q.store.carts.put(J.integer(u, "id"), lines);
            return J.arr(publicLines(lines));
        });
        r.delete("api/cart", q -> {
            q.store.carts.remove(J.integer(q.user(), "id"));
            return J.obj("message", "Cart cleared");
        });
        r.post("api/offers/check", q -> {
            JsonArray lines = lines(q, q.user());
            return offerCheck(q.store, lines, Store.orderType(q.f("order_type").isEmpty() ? "delivery" : q.f("order_type")), date(q));
        });
        r.post("api/vouchers/apply", q -> {
            JsonObject u = q.optUser();
            JsonArray cart = u == null ? null : q.store.carts.get(J.integer(u, "id"));
            double sub = cart == null || cart.isEmpty() ? -1 : subTotal(cart);
            return voucherAnswer(q.store.voucher(q.f("voucher_code"), u, q.f("order_type"), date(q), sub));
        });
        r.post("api/orders", Orders::place);
        r.get("api/orders", q -> {
            JsonObject u = q.self(q.q("customer_id"));
            boolean previous = q.q("previous_status").equals("1");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject o : mine(q.store, u)) if (CLOSED.contains(J.str(o, "status")) == previous) list.add(o);
            return J.obj("orderhistory", page(list, q.q("per_page"), q.q("page")));
        });
        r.get("api/orders/last", q -> page(mine(q.store, q.self(q.q("customer_id"))), q.q("per_page"), "1"));
        r.get("api/orders/mini", q -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : page(mine(q.store, q.self(q.q("customer_id"))), q.q("per_page"), q.q("page"))) {
                JsonObject o = e.getAsJsonObject();
                out.add(J.obj("id", J.str(o, "id"), "order_number", J.str(o, "order_number"), "status", J.str(o, "status"),
                        "delivery_date", J.str(o, "delivery_date"), "restaurant", o.get("restaurant")));
            }
            return J.obj("miniOrders", out);
        });
        r.get("api/orders/{id}", q -> order(q, q.p("id")));
        r.get("api/orders/{id}/cart", q -> {
            JsonArray still = new JsonArray();
            for (JsonElement l : J.a(order(q, q.p("id")), "_lines"))
                if (q.store.menuItems.containsKey(J.integer(l.getAsJsonObject(), "menu_id"))) still.add(l);
            return J.arr(publicLines(still));
        });
        r.post("api/reviews", Orders::review);
    }

    static LocalDate date(Req q) {
        try {
            return q.f("delivery_date").isEmpty() ? null : LocalDate.parse(q.f("delivery_date"));
        } catch (DateTimeParseException e) {
            throw new ApiError(422, "The delivery date must look like 2025-01-31");
        }
    }

    private static JsonArray lines(Req q, JsonObject u) {
        JsonArray given = J.arrayField(q.body, "carts");
        JsonArray lines = given != null ? price(q.store, given) : q.store.carts.getOrDefault(J.integer(u, "id"), new JsonArray());
        if (lines.isEmpty()) throw new ApiError(422, "Your basket is empty");
        return lines;
    }

    /** Prices cart lines from the menu and checks each add-on group's min/max choice. */
    static JsonArray price(Store s, JsonArray cart) {
        JsonArray out = new JsonArray();
        if (cart == null) return out;
        for (JsonElement e : cart) {
            if (!e.isJsonObject()) throw new ApiError(422, "Each basket line must be a JSON object");
            JsonObject line = e.getAsJsonObject();
            JsonObject item = s.menuItems.get(J.integer(line, "menu_id"));
            if (item == null) throw new ApiError(422, "An item in your basket is no longer on the menu");
            JsonObject variant = null;
            for (JsonElement v : J.a(item, "variants")) {
                JsonObject x = v.getAsJsonObject();
                if (J.integer(x, "id") == J.integer(line, "id") || J.str(line, "menu_size", "").equalsIgnoreCase(J.str(x, "sub_name"))
                        || J.a(item, "variants").size() == 1) variant = variant == null ? x : variant;
            }
            if (variant == null) throw new ApiError(422, "Please choose a size for " + J.str(item, "menu_name"));
            int qty = J.integer(line, "quantity");
            if (qty < 1 || qty > 99) throw new ApiError(422, "The quantity of " + J.str(item, "menu_name") + " must be 1 to 99");
            Set<String> chosen = chosenAddons(line);
            double unit = J.num(variant, "orginal_price") * (1 - J.num(item, "productPercentage") / 100);
            List<String> names = new ArrayList<>();
            for (JsonElement g : J.a(variant, "main_addons")) {
                JsonObject group = g.getAsJsonObject();
                int count = 0;
                for (JsonElement sa : J.a(group, "sub_addons")) {
                    JsonObject sub = sa.getAsJsonObject();
                    if (chosen.remove(J.str(group, "id") + "/" + J.str(sub, "subaddons_name").toLowerCase(Locale.ROOT))
                            || chosen.remove("/" + J.str(sub, "subaddons_name").toLowerCase(Locale.ROOT))) {
                        count++;
                        unit += J.num(sub, "subaddons_price");
                        names.add(J.str(sub, "subaddons_name"));
                    }
                }
                int min = J.integer(group, "mainaddons_mini_count"), max = J.integer(group, "mainaddons_count");
                if (count < min) throw new ApiError(422, "Please choose at least " + min + " for " + J.str(group, "mainaddons_name") + " (" + J.str(item, "menu_name") + ")");
                if (max > 0 && count > max) throw new ApiError(422, "Please choose at most " + max + " for " + J.str(group, "mainaddons_name") + " (" + J.str(item, "menu_name") + ")");
            }
            if (!chosen.isEmpty()) throw new ApiError(422, "An add-on in your basket is not offered for " + J.str(item, "menu_name"));
            unit = J.money(unit);
            out.add(J.obj("id", J.integer(variant, "id"), "menu_id", J.integer(item, "id"), "restaurant_id", J.integer(item, "restaurant_id"),
                    "menu_name", J.str(item, "menu_name"), "menu_size", J.str(variant, "sub_name"), "menu_price", unit, "quantity", qty,
                    "subaddons_name", String.join(", ", names), "total_price", J.money(unit * qty),
                    "restaurant_menu", J.obj("id", J.integer(item, "id"), "menu_name", J.str(item, "menu_name"), "menu_type", J.str(item, "menu_type"))));
        }
        return out;
    }

    /** "groupId/name" (or "/name" when only names are known) of each chosen add-on, lower case. */
    private static Set<String> chosenAddons(JsonObject line) {
        Set<String> chosen = new LinkedHashSet<>();
        JsonArray groups = line.has("mainAddons") && !line.get("mainAddons").isJsonNull() ? J.arrayField(line, "mainAddons") : null;
        if (groups != null) {
            for (JsonElement g : groups)
                for (JsonElement sa : J.a(g.getAsJsonObject(), "sub_addons"))
                    if (!sa.getAsJsonObject().has("selected") || J.bool(sa.getAsJsonObject(), "selected"))
                        chosen.add(J.str(g.getAsJsonObject(), "id") + "/" + J.str(sa.getAsJsonObject(), "subaddons_name").toLowerCase(Locale.ROOT));
        } else {
            String names = J.str(line, "addon_name", J.str(line, "subaddons_name", ""));
            for (String n : names.split(",")) if (!n.isBlank()) chosen.add("/" + n.trim().toLowerCase(Locale.ROOT));
        }
        return chosen;
    }

    static List<JsonObject> publicLines(JsonArray lines) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : lines) {
            JsonObject l = e.getAsJsonObject().deepCopy();
            l.remove("restaurant_menu");
            out.add(l);
        }
        return out;
    }

    static double subTotal(JsonArray lines) {
        double sub = 0;
        for (JsonElement e : lines) sub += J.num(e.getAsJsonObject(), "total_price");
        return J.money(sub);
    }

    /** Free items the cart earns: {offerQuantity, offerProducts: [{name, quantity 0, checked false}]}. */
    static JsonObject offerCheck(Store s, JsonArray lines, String type, LocalDate date) {
        LocalDate day = date == null ? s.time().toLocalDate() : date;
        String weekday = day.getDayOfWeek().name();
        double sub = subTotal(lines);
        int quantity = 0;
        Set<String> products = new LinkedHashSet<>();
        JsonObject offers = J.o(s.seed, "offers");
        for (String list : new String[]{"price_offers", "product_offers", "day_price_offers", "day_product_offers"})
            for (JsonElement e : J.a(offers, list)) {
                JsonObject o = e.getAsJsonObject();
                boolean dayly = list.startsWith("day");
                boolean active = dayly ? weekday.equalsIgnoreCase(J.str(o, list.contains("product") ? "day_product" : "day")) && !J.bool(o, "status")
                        : J.bool(o, "status") && !day.isBefore(LocalDate.parse(J.str(o, "offer_from"))) && !day.isAfter(LocalDate.parse(J.str(o, "offer_to")));
                if (!active || !J.bool(o, type + "_type") || s.menuItems.get(J.integer(o, "offer_id")) == null) continue;
                int times;
                if (list.contains("product")) {
                    int count = 0;
                    for (JsonElement l : lines)
                        if (J.integer(l.getAsJsonObject(), "menu_id") == J.integer(o, "menu_id")) count += J.integer(l.getAsJsonObject(), "quantity");
                    times = count / Math.max(1, J.integer(o, "product_qty"));
                } else times = sub >= J.num(o, "purchase_price") ? 1 : 0;
                if (times > 0) {
                    quantity += times * J.integer(o, "offer_qty");
                    products.add(J.str(s.menuItems.get(J.integer(o, "offer_id")), "menu_name"));
                }
            }
        JsonArray list = new JsonArray();
        for (String p : products) list.add(J.obj("name", p, "quantity", 0, "checked", false));
        return J.obj("offerQuantity", quantity, "offerProducts", list);
    }

    static JsonObject voucherAnswer(JsonObject v) {
        return J.obj("voucher_code", J.str(v, "voucher_code"), "voucher_message", J.str(v, "voucher_message"),
                "voucher_type", J.str(v, "_type"), "voucher_value", J.num(v, "_value"), "min_order", J.num(v, "_min_order"));
    }

    /** The best dated discount of the "offers" list for this customer and order, as an amount. */
    static double offerDiscount(Store s, JsonObject user, String type, double sub, LocalDate day) {
        double best = 0;
        for (JsonElement e : J.a(J.o(s.seed, "offers"), "offers")) {
            JsonObject o = e.getAsJsonObject();
            if (!J.bool(o, type + "_type") || day.isBefore(LocalDate.parse(J.str(o, "offer_from"))) || day.isAfter(LocalDate.parse(J.str(o, "offer_to"))))
                continue;
            if (J.bool(o, "first_user") && "yes".equals(J.str(user, "first_user")) && sub >= J.num(o, "free_price"))
                best = Math.max(best, sub * J.num(o, "free_percentage") / 100);
            if (J.bool(o, "normal") && sub >= J.num(o, "normal_price")) best = Math.max(best, sub * J.num(o, "normal_percentage") / 100);
        }
        return J.money(best);
    }

    /** The order's money: sub total, discounts (offer, voucher, reward), charges and grand total. */
    static JsonObject totals(Store s, JsonObject user, String type, JsonArray lines, String voucherCode, boolean useReward,
                             JsonObject zone, double tip, double charity, LocalDate day) {
        if (tip < 0 || charity < 0) throw new ApiError(422, "Tips and donations can't be negative");
        double sub = subTotal(lines);
        double offer = offerDiscount(s, user, type, sub, day);
        double voucher = voucherCode.isEmpty() ? 0 : Store.voucherAmount(s.voucher(voucherCode, user, type, day, sub), sub);
        JsonObject rewards = J.o(s.seed, "rewards");
        double rewardPct = 0;
        if (useReward) {
            if (J.integer(user, "total_earn_point") < J.integer(rewards, "points_required"))
                throw new ApiError(422, "You need " + J.integer(rewards, "points_required") + " points to redeem a reward");
            rewardPct = J.num(rewards, "reward_offer_percentage");
        }
        double reward = J.money(sub * rewardPct / 100);
        double discounts = Math.min(sub, offer + voucher + reward);
        double delivery = zone == null ? 0 : J.num(zone, "delivery_charge");
        double service = J.num(J.o(s.seed, "site_settings"), "service_charge");
        double grand = J.money(sub - discounts + delivery + service + tip + charity);
        return J.obj("order_sub_total", sub, "offer_amount", offer, "voucher_amount", voucher, "reward_offer", reward,
                "reward_offer_percentage", rewardPct, "delivery_charge", J.money(delivery), "service_charge", J.money(service),
                "driver_tip", J.money(tip), "charity_amount", J.money(charity), "gratuity", 0.0, "order_grand_total", grand);
    }

    private static Object place(Req q) {
        Store s = q.store;
        JsonObject u = q.self(q.f("customer_id"));
        JsonObject rest = s.restaurant(q.f("restaurant_id").isEmpty() ? J.str(s.restaurant, "id") : q.f("restaurant_id"));
        if ("no".equalsIgnoreCase(J.str(rest, "online_order"))) throw new ApiError(422, "The restaurant is not taking online orders");
        String type = Store.orderType(q.need("order_type", "the order type"));
        if (type.equals("dinein")) throw new ApiError(422, "Dine-in orders are placed at the table");
        if (!"yes".equalsIgnoreCase(J.str(rest, type.equals("delivery") ? "restaurant_delivery" : "restaurant_pickup")))
            throw new ApiError(422, "The restaurant doesn't offer " + (type.equals("delivery") ? "delivery" : "collection"));
        LocalDate day = date(q) == null ? s.time().toLocalDate() : date(q);
        String when = q.f("delivery_time");
        boolean asap = when.isEmpty() || when.equalsIgnoreCase("asap");
        LocalDateTime due;
        if (asap) {
            if (!s.isOpen(s.time())) throw new ApiError(422, "The restaurant is closed right now, please choose a later time");
            due = s.time().toLocalDateTime().plusMinutes(J.integer(rest, type.equals("delivery") ? "_delivery_minutes" : "_preparation_minutes"));
        } else {
            try {
                due = LocalDateTime.of(day, LocalTime.parse(when.toUpperCase(Locale.ROOT), SLOT));
            } catch (DateTimeParseException e) {
                throw new ApiError(422, "The delivery time must look like 07:30 PM");
            }
            if (due.isBefore(s.time().toLocalDateTime()) || !s.isOpen(due.atZone(s.clock.getZone())))
                throw new ApiError(422, "The restaurant is closed at the chosen time");
        }
        JsonArray lines = lines(q, u);
        JsonObject address = null, zone = null;
        if (type.equals("delivery")) {
            address = s.addresses.get(J.integer(q.body, "address_id"));
            if (address == null || !J.str(address, "customer_id").equals(J.str(u, "id")) || !"1".equals(J.str(address, "status")))
                throw new ApiError(422, "Please choose a delivery address");
            zone = s.zone(J.str(address, "zipcode"));
            if (zone == null) throw new ApiError(422, "Sorry, we don't deliver to " + J.str(address, "zipcode"));
            if (subTotal(lines) < J.num(zone, "minimum_order"))
                throw new ApiError(422, String.format(Locale.ROOT, "The minimum order for delivery to %s is %.2f", J.str(address, "zipcode"), J.num(zone, "minimum_order")));
        }
        String voucher = q.f("voucher_code");
        boolean reward = J.bool(q.body, "reward_used");
        JsonObject order = totals(s, u, type, lines, voucher, reward, zone, J.num(q.body, "driver_tip"), J.num(q.body, "charity_amount"), day);
        JsonArray cartView = lines.deepCopy();
        JsonArray free = J.arrayField(q.body, "offer_products");
        if (free != null) addFreeItems(s, cartView, free, offerCheck(s, lines, type, day));

        double grand = J.num(order, "order_grand_total");
        String method = paymentMethod(rest, q.need("payment_method", "a payment method"));
        double fromWallet = method.equals("wallet") ? grand : Math.min(grand, Math.max(0, J.num(q.body, "wallet_amount")));
        if (fromWallet > J.num(u, "wallet_amount")) throw new ApiError(422, "Insufficient wallet balance");
        double due2 = J.money(grand - fromWallet);
        boolean paid = method.equals("wallet");
        JsonObject card = null;
        if (method.equals("stripe") && !q.f("payment_intent_id").isEmpty()) {
            JsonObject intent = Payments.useIntent(s, u, q.f("payment_intent_id"), due2);
            card = Payments.cardView(s, intent);
            paid = true;
        } else if (method.equals("paypal")) {
            if (!s.billing.charge("paypal", u, due2, "order by " + J.str(u, "email"))) throw new ApiError(402, "The PayPal payment was not completed");
            paid = true;
        }
        int id = s.next("order");

        order.addProperty("id", id);
        order.addProperty("order_number", String.valueOf(100000 + id));
        order.addProperty("created", s.now());
        order.addProperty("status", "pending");
        order.addProperty("order_type", type);
        order.addProperty("payment_method", method);
        order.addProperty("payment_status", paid ? "paid" : "unpaid");
        order.addProperty("wallet_amount", J.money(fromWallet));
        if (fromWallet > 0 && walletTaken(order)) s.walletMove(u, -fromWallet, "Amount paid", "Payment for order " + (100000 + id));
        order.addProperty("delivery_date", due.toLocalDate().toString());
        order.addProperty("preparation", SLOT.format(due));
        order.addProperty("address", address == null ? null : String.join(", ", J.str(address, "flat_no", ""), J.str(address, "address", ""), J.str(address, "zipcode", "")).replaceAll("^(, )+", ""));
        order.addProperty("reward_used", reward ? "yes" : "no");
        for (String k : new String[]{"charity_message", "order_description", "delivery_instruction"}) order.addProperty(k, q.f(k));
        order.add("failed_reason", null);
        order.add("surcharges", new JsonArray());
        order.add("cart_view", cartView);
        order.add("card_view", card);
        order.add("reviews", null);
        order.add("restaurant", J.obj("id", J.integer(rest, "id"), "restaurant_name", J.str(rest, "restaurant_name")));
        order.addProperty("_customer_id", J.str(u, "id"));
        order.addProperty("_voucher_code", voucher.isEmpty() ? null : voucher.toUpperCase(Locale.ROOT));
        order.add("_lines", lines);
        s.orders.put(id, order);

        s.carts.remove(J.integer(u, "id"));
        JsonObject rewards = J.o(s.seed, "rewards");
        int points = J.integer(u, "total_earn_point") - (reward ? J.integer(rewards, "points_required") : 0)
                + (int) Math.floor(J.num(order, "order_sub_total") * J.num(rewards, "points_per_pound"));
        u.addProperty("total_earn_point", points);
        if ("yes".equals(J.str(u, "first_user"))) {
            u.addProperty("first_user", "no");
            JsonObject referrer = J.str(u, "_referrer_id") == null ? null : s.users.get(J.integer(u, "_referrer_id"));
            if (referrer != null && "yes".equalsIgnoreCase(J.str(J.o(s.seed, "referral"), "referral_option"))) {
                s.walletMove(referrer, J.num(J.o(s.seed, "referral"), "invite_amount"), "Referral", "Referral bonus for " + J.str(u, "first_name"));
                u.addProperty("_referral_paid", true);
            }
        }
        return order;
    }

    private static void addFreeItems(Store s, JsonArray cartView, JsonArray chosen, JsonObject allowed) {
        int total = 0;
        for (JsonElement e : chosen) {
            JsonObject c = e.getAsJsonObject();
            int qty = J.integer(c, "quantity");
            if (qty <= 0) continue;
            boolean offered = false;
            for (JsonElement p : J.a(allowed, "offerProducts")) offered |= J.str(p.getAsJsonObject(), "name").equalsIgnoreCase(J.str(c, "name"));
            if (!offered) throw new ApiError(422, J.str(c, "name") + " is not a free item of your offers");
            total += qty;
            for (JsonObject item : s.menuItems.values())
                if (J.str(item, "menu_name").equalsIgnoreCase(J.str(c, "name")))
                    cartView.add(J.obj("id", J.integer(J.a(item, "variants").get(0).getAsJsonObject(), "id"), "menu_id", J.integer(item, "id"),
                            "restaurant_id", J.integer(item, "restaurant_id"), "menu_name", J.str(item, "menu_name"), "menu_price", 0.0,
                            "quantity", qty, "subaddons_name", "Free offer item", "total_price", 0.0,
                            "restaurant_menu", J.obj("id", J.integer(item, "id"), "menu_type", J.str(item, "menu_type"))));
        }
        if (total > J.integer(allowed, "offerQuantity"))
            throw new ApiError(422, "You can choose " + J.integer(allowed, "offerQuantity") + " free item(s)");
    }

    /** The method as orders record it (cod, wallet, stripe, paypal), if the restaurant takes it in the app. */
    static String paymentMethod(JsonObject rest, String given) {
        String m = given.trim().toLowerCase(Locale.ROOT);
        m = m.equals("cash") || m.equals("cash on delivery") ? "cod" : m.equals("credit") ? "wallet" : m.equals("card") ? "stripe" : m;
        for (JsonElement e : J.a(rest, "payment_methods"))
            if (J.str(e.getAsJsonObject(), "payment_method_name").equalsIgnoreCase(m) && "y".equalsIgnoreCase(J.str(e.getAsJsonObject(), "android_status")))
                return m;
        throw new ApiError(422, "The restaurant doesn't take " + given + " payments in the app");
    }

    private static List<JsonObject> mine(Store s, JsonObject u) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : s.orders.values()) if (J.str(u, "id").equals(J.str(o, "_customer_id"))) list.add(0, o);
        return list;
    }

    static JsonArray page(List<JsonObject> list, String perPage, String page) {
        int per = perPage.matches("\\d+") && Integer.parseInt(perPage) > 0 ? Integer.parseInt(perPage) : 20;
        int p = page.matches("\\d+") && Integer.parseInt(page) > 0 ? Integer.parseInt(page) : 1;
        return J.arr(list.subList(Math.min(list.size(), (p - 1) * per), Math.min(list.size(), p * per)));
    }

    private static JsonObject order(Req q, String id) {
        JsonObject o = id.matches("\\d+") ? q.store.orders.get(Integer.valueOf(id)) : null;
        if (o == null) throw new ApiError(404, "Order not found");
        q.self(J.str(o, "_customer_id"));
        return o;
    }

    /** A card order's wallet part moves only once the card is charged (Payments.intent); any other order's when placed. */
    private static boolean walletTaken(JsonObject o) {
        return !"stripe".equals(J.str(o, "payment_method")) || "paid".equals(J.str(o, "payment_status"));
    }

    static void setStatus(Store s, int id, String status) {
        JsonObject o = s.orders.get(id);
        if (o == null) throw new ApiError(404, "Order not found");
        String st = status.trim().toLowerCase(Locale.ROOT);
        if (!STATUSES.contains(st)) throw new ApiError(422, "Unknown order status " + status);
        if (CLOSED.contains(J.str(o, "status"))) throw new ApiError(422, "The order is already " + J.str(o, "status"));
        o.addProperty("status", st);
        if (st.equals("delivered") && "cod".equals(J.str(o, "payment_method"))) o.addProperty("payment_status", "paid");
        if ((st.equals("cancel") || st.equals("failed")) && J.num(o, "wallet_amount") > 0 && walletTaken(o)) {
            s.walletMove(s.users.get(J.integer(o, "_customer_id")), J.num(o, "wallet_amount"), "Refund", "Refund for order " + J.str(o, "order_number"));
            if (st.equals("failed")) o.addProperty("failed_reason", "The restaurant couldn't complete the order");
        }
    }

    private static Object review(Req q) {
        JsonObject u = q.self(q.f("customer_id"));
        int rating = J.integer(q.body, "rating");
        if (rating < 1 || rating > 5) throw new ApiError(422, "Please enter rating");
        String id = q.need("order_id", "the order");
        boolean dineIn = q.f("order_type").equals("1") || q.f("order_type").toLowerCase(Locale.ROOT).startsWith("dine");
        JsonObject o = id.matches("\\d+") ? (dineIn ? q.store.dineInOrders : q.store.orders).get(Integer.valueOf(id)) : null;
        if (o == null || !J.str(u, "id").equals(J.str(o, dineIn ? "customer_id" : "_customer_id"))) throw new ApiError(404, "Order not found");
        if (!(dineIn ? "Order Completed".equals(J.str(o, "order_status")) : "delivered".equals(J.str(o, "status"))))
            throw new ApiError(422, "You can review an order once it is completed");
        if (o.has("reviews") && !o.get("reviews").isJsonNull()) throw new ApiError(422, "You have already reviewed this order");
        o.add("reviews", J.obj("customer_id", J.integer(u, "id"), "rating", rating));
        q.store.reviews.add(J.obj("first_name", J.str(u, "first_name"), "rating", rating, "message", q.f("message"),
                "responce", q.f("responce"), "created", q.store.now()));
        return J.obj("message", "Thank you for your review");
    }
}
