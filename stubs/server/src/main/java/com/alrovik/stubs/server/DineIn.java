// Part of the replacement for the app's REST backend (see StubServer): the restaurant's EPOS (dine-in) API under epos/.
package com.alrovik.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Dine-in: every call names the business in the "businessid" header. The EPOS catalogue is the restaurant's
 * menu (a product per item at its first size, add-on groups with min/max, ingredients). Orders are priced
 * here from order_items (JSON list of {id?, product_id, quantity, special_instruction, instruction_price,
 * order_item_addons [{addon_id, quantity}] (a group's own id is its heading line), order_item_ingredients
 * [{ingredient_id, with, without, quantity}]}), plus customer_id, table_id,
 * no_guest, comment, delivery_date, gratuity, voucher_code; a table holds one open order. epos/payments takes
 * order_id, payment_method (cash|cod|wallet|stripe|paypal) and, for cards, payment_intent_id.
 */
final class DineIn {
    private DineIn() {}

    static void routes(StubServer.Router r) {
        r.get("epos/restaurant", q -> {
            biz(q);
            JsonObject u = q.self(q.q("customer_id"));
            for (JsonElement e : J.a(q.store.seed, "other_restaurants"))
                if (J.str(e.getAsJsonObject(), "qr_code").equalsIgnoreCase(q.q("qr_code"))) return e;
            if (!J.str(q.store.restaurant, "qr_code").equalsIgnoreCase(q.q("qr_code")))
                throw new ApiError(404, "No restaurant found for this code");
            JsonObject out = Catalog.restaurant(q.store, J.str(q.store.restaurant, "id"), null);
            out.add("epos_customer", eposCustomer(u));
            JsonObject table = null;
            for (JsonObject t : q.store.tables.values()) if (J.str(t, "number").equalsIgnoreCase(q.q("table_id"))) table = table(t);
            out.add("table", table);
            return out;
        });
        r.get("epos/categories", q -> {
            biz(q);
            JsonArray list = new JsonArray();
            for (JsonElement c : J.a(q.store.seed, "categories")) {
                JsonArray children = new JsonArray();
                for (JsonElement s : J.a(c.getAsJsonObject(), "_dinein_children"))
                    children.add(J.obj("id", J.integer(s.getAsJsonObject(), "id"), "title", J.str(s.getAsJsonObject(), "title"),
                            "parent_id", J.str(c.getAsJsonObject(), "id"), "disabled", false, "children", new JsonArray()));
                list.add(J.obj("id", J.integer(c.getAsJsonObject(), "id"), "title", J.str(c.getAsJsonObject(), "category_name"),
                        "parent_id", null, "disabled", false, "children", children));
            }
            return list;
        });
        r.get("epos/products", q -> {
            biz(q);
            JsonArray list = new JsonArray();
            for (JsonElement e : J.a(q.store.seed, "categories")) {
                JsonObject c = e.getAsJsonObject(), sub = null;
                for (JsonElement s : J.a(c, "_dinein_children")) if (q.q("category_id").equals(J.str(s.getAsJsonObject(), "id"))) sub = s.getAsJsonObject();
                if (q.q("category_id").isEmpty() || q.q("category_id").equals(J.str(c, "id")) || sub != null)
                    for (JsonElement m : J.a(c, "menu")) {
                        JsonObject item = m.getAsJsonObject();
                        if (!J.bool(item, "dinein") || sub != null && !J.a(sub, "menu").contains(item.get("id"))) continue;
                        list.add(J.obj("id", J.integer(item, "id"), "name", J.str(item, "menu_name"), "short_name", J.str(item, "menu_name"),
                                "price", price(item), "is_dinein", true, "is_banquet", true, "disabled", false,
                                "category_id", sub != null ? J.integer(sub, "id") : J.integer(c, "id"),
                                "category_name", sub != null ? J.str(sub, "title") : J.str(c, "category_name"),
                                "special_instruction", null, "instruction_price", 0.0));
                    }
            }
            return list;
        });
        r.get("epos/products/{id}/addons", q -> {
            biz(q);
            JsonArray list = new JsonArray();
            for (JsonElement g : J.a(variant(product(q.store, q.p("id"))), "main_addons")) {
                JsonObject group = g.getAsJsonObject();
                JsonArray children = new JsonArray();
                for (JsonElement sa : J.a(group, "sub_addons"))
                    children.add(J.obj("id", J.integer(sa.getAsJsonObject(), "id"), "name", J.str(sa.getAsJsonObject(), "subaddons_name"),
                            "price", J.num(sa.getAsJsonObject(), "subaddons_price"), "selected_price", 0.0, "selected", false, "children", null));
                list.add(J.obj("addon", J.obj("id", J.integer(group, "id"), "name", J.str(group, "mainaddons_name"), "price", 0.0,
                                "selected_price", 0.0, "selected", false, "children", children), "category", null,
                        "min_quantity", J.num(group, "mainaddons_mini_count"), "max_quantity", J.integer(group, "mainaddons_count"),
                        "selectedQuantity", 0, "selectedOrderItemAddon", new JsonArray()));
            }
            return list;
        });
        r.get("epos/products/{id}/ingredients", q -> {
            biz(q);
            JsonArray list = new JsonArray();
            for (JsonElement e : J.a(product(q.store, q.p("id")), "_ingredients")) {
                JsonObject i = e.getAsJsonObject();
                list.add(J.obj("id", J.integer(i, "id"), "ingredient_id", J.integer(i, "id"), "ingredient_name", J.str(i, "name"),
                        "price", J.num(i, "price"), "with", true, "without", true, "disabled", false, "quantity", 0, "isAlreadyRemoved", false));
            }
            return list;
        });
        r.get("epos/tables", q -> {
            biz(q);
            JsonArray list = new JsonArray();
            q.store.tables.values().forEach(t -> list.add(table(t)));
            return list;
        });
        r.put("epos/tables/{id}/status", q -> {
            biz(q);
            JsonObject t = q.store.tables.get(q.p("id"));
            if (t == null) throw new ApiError(404, "Table not found");
            String status = null;
            for (JsonElement e : J.a(q.store.seed, "table_statuses"))
                if (J.str(e.getAsJsonObject(), "id").equals(q.f("table_status_id"))) status = J.str(e.getAsJsonObject(), "status");
            if (status == null) throw new ApiError(422, "Unknown table status");
            t.addProperty("status", status);
            return J.obj("message", "Table status updated");
        });
        r.get("epos/site-settings", q -> biz(q).seed.get("dinein_site_settings"));
        r.get("epos/payment-methods", q -> J.o(biz(q).seed, "restaurant").get("payment_methods"));
        r.get("epos/table-statuses", q -> biz(q).seed.get("table_statuses"));
        r.get("epos/users/mini", q -> biz(q).seed.get("dinein_users"));
        r.post("epos/orders", q -> save(q, null));
        r.get("epos/orders/history", q -> {
            biz(q);
            JsonObject u = q.self(q.q("customer_id"));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject o : q.store.dineInOrders.values()) if (J.str(u, "id").equals(J.str(o, "customer_id"))) list.add(0, o);
            return J.obj("order_history", J.obj("dineInHistory", J.arr(list)));
        });
        r.get("epos/orders/{id}", q -> order(biz(q), q));
        r.post("epos/orders/{id}", q -> save(q, order(biz(q), q)));
        r.post("epos/payments", DineIn::pay);
        r.post("epos/vouchers/apply", q -> Orders.voucherAnswer(biz(q).voucher(q.f("voucher_code"), q.user(), "dinein", null, -1)));
        r.get("epos/vouchers", q -> {
            biz(q);
            JsonObject u = q.optUser();
            JsonArray list = new JsonArray();
            for (JsonElement e : J.a(q.store.seed, "vouchers"))
                try {
                    list.add(Orders.voucherAnswer(q.store.voucher(J.str(e.getAsJsonObject(), "voucher_code"), u, "dinein", null, -1)));
                } catch (ApiError notUsable) {
                    // only the vouchers this customer can use now are listed
                }
            return J.obj("voucherList", list);
        });
    }

    /** The signed-in user's customer record at the EPOS, as restaurant details carry it (null for a guest). */
    static JsonObject eposCustomer(JsonObject u) {
        return u == null ? null : J.obj("id", "E" + J.str(u, "id"), "distance", "0");
    }

    private static Store biz(Req q) {
        q.store.business(q.header("businessid"));
        return q.store;
    }

    private static JsonObject table(JsonObject t) {
        JsonObject out = t.deepCopy();
        out.add("table_status", J.obj("status", J.str(t, "status")));
        return out;
    }

    private static JsonObject product(Store s, String id) {
        JsonObject item = id.matches("\\d+") ? s.menuItems.get(Integer.valueOf(id)) : null;
        if (item == null || !J.bool(item, "dinein")) throw new ApiError(404, "Product not found");
        return item;
    }

    private static JsonObject variant(JsonObject item) {
        return J.a(item, "variants").get(0).getAsJsonObject();
    }

    private static double price(JsonObject item) {
        return J.money(J.num(variant(item), "orginal_price") * (1 - J.num(item, "productPercentage") / 100));
    }

    private static JsonObject order(Store s, Req q) {
        JsonObject o = q.p("id").matches("\\d+") ? s.dineInOrders.get(Integer.valueOf(q.p("id"))) : null;
        if (o == null) throw new ApiError(404, "Order not found");
        q.self(J.str(o, "customer_id"));
        return o;
    }

    private static Object save(Req q, JsonObject existing) {
        Store s = biz(q);
        JsonObject u = q.user();
        String cid = q.f("customer_id");
        if (!cid.isEmpty() && !cid.equals(J.str(u, "id")) && !cid.equals("E" + J.str(u, "id"))) throw new ApiError(403, "You can only order for yourself");
        if (existing != null && !"open".equals(J.str(existing, "status"))) throw new ApiError(422, "This order is already closed");
        JsonObject table = s.tables.get(q.f("table_id").isEmpty() && existing != null ? J.str(existing, "table_id") : q.f("table_id"));
        if (table == null) throw new ApiError(422, "Please choose a table");
        boolean sameTable = existing != null && J.str(existing, "table_id").equals(J.str(table, "id"));
        if (!sameTable && !"Vacant".equalsIgnoreCase(J.str(table, "status"))) throw new ApiError(422, "Sorry!! It seems selected table is not vacant");
        JsonArray given = J.arrayField(q.body, "order_items");
        if (given == null || given.isEmpty()) throw new ApiError(422, "Your basket is empty");
        int id = existing == null ? s.next("dinein") : J.integer(existing, "id");
        JsonArray items = new JsonArray();
        double sub = 0;
        for (JsonElement e : given) {
            JsonObject item = item(s, e.getAsJsonObject(), id);
            sub += J.num(item, "total");
            items.add(item);
        }
        sub = J.money(sub);
        String code = q.f("voucher_code").isEmpty() && existing != null && J.str(existing, "_voucher_code") != null ? J.str(existing, "_voucher_code") : q.f("voucher_code");
        double discount = code.isEmpty() ? 0 : Store.voucherAmount(s.voucher(code, u, "dinein", null, sub), sub);
        double servicePct = 0, gratuity = J.money(J.num(q.body, "gratuity"));
        for (JsonElement e : J.a(s.seed, "dinein_site_settings"))
            if ("service_charge".equals(J.str(e.getAsJsonObject(), "key"))) servicePct = J.num(e.getAsJsonObject(), "value");
        if (gratuity < 0) throw new ApiError(422, "The gratuity can't be negative");
        double service = J.money((sub - discount) * servicePct / 100);
        JsonObject o = existing != null ? existing : J.obj("id", id, "order_payments", new JsonArray(), "created_at", s.now(),
                "order_type", "Dine in", "order_status", "Order Placed", "order_status_id", 1, "status", "open", "customer_id", J.str(u, "id"));
        if (existing != null && !sameTable) s.tables.get(J.str(existing, "table_id")).addProperty("status", "Vacant");
        table.addProperty("status", "Occupied");
        o.add("order_items", items);
        o.addProperty("sub_total", sub);
        o.addProperty("discount", discount);
        o.addProperty("service_charge", service);
        o.addProperty("gratuity", gratuity);
        o.addProperty("total", J.money(sub - discount + service + gratuity));
        o.addProperty("no_guest", Math.max(1, J.integer(q.body, "no_guest")));
        o.addProperty("table_id", J.str(table, "id"));
        o.addProperty("table_number", J.str(table, "number"));
        o.addProperty("delivery_date", q.f("delivery_date").isEmpty() ? s.time().toLocalDate().toString() : q.f("delivery_date"));
        o.addProperty("comment", q.f("comment"));
        o.addProperty("_voucher_code", code.isEmpty() ? null : code.toUpperCase(Locale.ROOT));
        JsonObject customer = J.objectField(q.body, "customer");
        o.add("customer", customer != null ? customer : J.obj("id", "E" + J.str(u, "id"), "name", (J.str(u, "first_name") + " " + J.str(u, "last_name")).trim(),
                "email", J.str(u, "email"), "mobile", J.str(u, "phone_number"), "distance", ""));
        s.dineInOrders.put(id, o);
        return o;
    }

    /** One order line priced from the product, its add-ons (per group min/max) and its ingredients, added or removed, each at its price. */
    private static JsonObject item(Store s, JsonObject in, int orderId) {
        JsonObject product = product(s, J.str(in, "product_id", ""));
        int qty = J.integer(in, "quantity");
        if (qty < 1 || qty > 99) throw new ApiError(422, "The quantity of " + J.str(product, "menu_name") + " must be 1 to 99");
        int itemId = J.integer(in, "id") > 0 ? J.integer(in, "id") : s.next("dinein-item");
        double addons = 0, ingredients = 0;
        JsonArray addonsOut = new JsonArray(), ingredientsOut = new JsonArray();
        for (JsonElement g : J.a(variant(product), "main_addons")) {
            JsonObject group = g.getAsJsonObject();
            int count = 0;
            for (JsonElement sa : J.a(group, "sub_addons"))
                for (JsonElement c : J.a(in, "order_item_addons")) {
                    JsonObject chosen = c.getAsJsonObject();
                    if (J.integer(chosen, "addon_id") != J.integer(sa.getAsJsonObject(), "id")) continue;
                    int n = Math.max(1, J.integer(chosen, "quantity"));
                    double price = J.num(sa.getAsJsonObject(), "subaddons_price");
                    count += n;
                    addons += price * n;
                    addonsOut.add(J.obj("id", String.valueOf(s.next("dinein-addon")), "order_id", String.valueOf(orderId), "order_item_id", String.valueOf(itemId),
                            "addon_id", J.integer(sa.getAsJsonObject(), "id"), "updater_id", J.integer(chosen, "updater_id"), "sent_to_kitchen", true,
                            "addon_name", J.str(sa.getAsJsonObject(), "subaddons_name"), "category", J.str(group, "mainaddons_name"),
                            "parent_addon_id", J.str(group, "id"), "quantity", n, "price", price, "total", J.money(price * n)));
                }
            int min = J.integer(group, "mainaddons_mini_count"), max = J.integer(group, "mainaddons_count");
            if (count < min || max > 0 && count > max)
                throw new ApiError(422, "Please choose " + (min == max ? String.valueOf(min) : min + " to " + max) + " for " + J.str(group, "mainaddons_name"));
        }
        int groupLines = 0;
        for (JsonElement c : J.a(in, "order_item_addons"))
            for (JsonElement g : J.a(variant(product), "main_addons"))
                if (J.integer(c.getAsJsonObject(), "addon_id") == J.integer(g.getAsJsonObject(), "id")) groupLines++;
        if (addonsOut.size() + groupLines < J.a(in, "order_item_addons").size()) throw new ApiError(422, "An add-on is not offered for " + J.str(product, "menu_name"));
        for (JsonElement c : J.a(in, "order_item_ingredients")) {
            JsonObject chosen = c.getAsJsonObject(), ingredient = null;
            for (JsonElement e : J.a(product, "_ingredients"))
                if (J.str(e.getAsJsonObject(), "id").equals(J.str(chosen, "ingredient_id"))) ingredient = e.getAsJsonObject();
            if (ingredient == null) throw new ApiError(422, "An ingredient is not offered for " + J.str(product, "menu_name"));
            boolean with = J.bool(chosen, "with");
            int n = with ? Math.max(1, J.integer(chosen, "quantity")) : 1;
            double price = J.num(ingredient, "price");
            ingredients += price * n;
            ingredientsOut.add(J.obj("id", String.valueOf(s.next("dinein-ingredient")), "order_id", String.valueOf(orderId),
                    "order_item_id", String.valueOf(itemId), "product_ingredient_id", J.str(ingredient, "id"), "ingredient_id", J.str(ingredient, "id"),
                    "updater_id", J.integer(chosen, "updater_id"), "sent_to_kitchen", true, "ingredient_name", J.str(ingredient, "name"),
                    "category", null, "price", price, "total", J.money(price * n), "quantity", n, "with", with, "without", !with));
        }
        double instruction = J.money(J.num(in, "instruction_price"));
        if (instruction < 0) throw new ApiError(422, "The instruction price can't be negative");
        double base = price(product), unit = J.money(base + addons + ingredients + instruction);
        return J.obj("id", String.valueOf(itemId), "order_id", String.valueOf(orderId), "product_id", J.str(product, "id"),
                "product_name", J.str(product, "menu_name"), "product_short_name", J.str(product, "menu_name"),
                "product_description", J.str(product, "menu_description"), "category_name", null, "updater_id", J.str(in, "updater_id"),
                "order_split_id", null, "preparation_location_id", null, "special_instruction", J.str(in, "special_instruction"),
                "price", base, "addons_price", J.money(addons), "ingredients_price", J.money(ingredients), "instruction_price", instruction,
                "sub_total", J.money(unit * qty), "total", J.money(unit * qty), "quantity", qty, "sent_to_kitchen", true,
                "misc", false, "banquet", false, "menu_id", J.integer(product, "id"),
                "order_item_addons", addonsOut, "order_item_ingredients", ingredientsOut);
    }

    private static Object pay(Req q) {
        Store s = biz(q);
        JsonObject u = q.user();
        JsonObject o = q.f("order_id").matches("\\d+") ? s.dineInOrders.get(Integer.valueOf(q.f("order_id"))) : null;
        if (o == null || !J.str(u, "id").equals(J.str(o, "customer_id"))) throw new ApiError(404, "Order not found");
        if (!"open".equals(J.str(o, "status"))) throw new ApiError(422, "This order is already paid");
        double due = J.num(o, "total");
        String m = q.need("payment_method", "a payment method").toLowerCase(Locale.ROOT);
        String method = m.equals("cod") || m.equals("cash") || m.equals("manual payment") ? "cash"
                : m.equals("credit") || m.equals("wallet") ? "wallet" : m.equals("card") ? "stripe" : m;
        switch (method) {
            case "cash" -> { }
            case "wallet" -> s.walletMove(u, -due, "Amount paid", "Payment for dine-in order " + J.str(o, "id"));
            case "stripe" -> {
                if (!q.f("payment_intent_id").isEmpty()) Payments.useIntent(s, u, q.f("payment_intent_id"), due);
                else if (!s.billing.charge("card", u, due, "dine-in order " + J.str(o, "id"))) throw new ApiError(402, "Your card was declined");
            }
            case "paypal" -> {
                if (!s.billing.charge("paypal", u, due, "dine-in order " + J.str(o, "id"))) throw new ApiError(402, "The PayPal payment was not completed");
            }
            default -> throw new ApiError(422, "Unknown payment method " + m);
        }
        o.getAsJsonArray("order_payments").add(J.obj("payment_method_name", method, "amount", due));
        o.addProperty("order_status", "Order Completed");
        o.addProperty("order_status_id", 5);
        o.addProperty("status", "closed");
        JsonObject table = s.tables.get(J.str(o, "table_id"));
        if (table != null) table.addProperty("status", "Vacant");
        return J.obj("message", "Payment successful", "order_id", J.integer(o, "id"));
    }
}
