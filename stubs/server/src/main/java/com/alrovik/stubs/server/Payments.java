// Part of the replacement for the app's REST backend (see StubServer): payment intents, saved cards, wallet.
package com.alrovik.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.YearMonth;
import java.util.List;
import java.util.Locale;

/**
 * Card payments go to the billing service ([Store.Billing]): a payment intent is declined (402) unless a
 * test approved it; an approved intent pays the order it names (its wallet part moves then), or later a
 * wallet top-up or an order of the same amount. Wallet money moves only through approved top-ups, orders,
 * refunds and referral bonuses.
 */
final class Payments {
    private Payments() {}

    static void routes(StubServer.Router r) {
        r.post("api/payment-intents", Payments::intent);
        r.get("api/cards", q -> {
            JsonObject u = q.self(q.q("customer_id"));
            JsonArray list = new JsonArray();
            for (JsonObject c : q.store.cards.values()) if (J.str(u, "id").equals(J.str(c, "_customer_id"))) list.add(c);
            return list;
        });
        r.post("api/cards", Payments::saveCard);
        r.delete("api/cards/{id}", q -> {
            JsonObject c = q.p("id").matches("\\d+") ? q.store.cards.get(Integer.valueOf(q.p("id"))) : null;
            if (c == null) throw new ApiError(404, "Card not found");
            q.self(J.str(c, "_customer_id"));
            q.store.cards.remove(J.integer(c, "id"));
            return J.obj("message", "Card deleted");
        });
        r.get("api/wallet/history", q -> J.arr(q.store.wallet.getOrDefault(J.integer(q.self(q.q("customer_id")), "id"), List.of())));
        r.post("api/wallet/funds", q -> {
            JsonObject u = q.self(q.f("customer_id"));
            double amount = J.money(J.num(q.body, "amount"));
            if (amount <= 0) throw new ApiError(422, "Please enter an amount");
            if (!q.f("transaction_type").isEmpty() && !q.f("transaction_type").equalsIgnoreCase("credit"))
                throw new ApiError(422, "Only credit can be added to the wallet");
            JsonObject paid = null;
            for (JsonObject i : q.store.intents.values())
                if (J.str(u, "id").equals(J.str(i, "_customer_id")) && "succeeded".equals(J.str(i, "status")) && !J.bool(i, "_used")
                        && J.str(i, "order_id") == null && Math.abs(J.num(i, "amount") - amount) < 0.005) paid = i;
            if (paid == null) throw new ApiError(402, "The card payment for this top-up was not completed");
            paid.addProperty("_used", true);
            q.store.walletMove(u, amount, q.f("purpose").isEmpty() ? "Wallet top-up" : q.f("purpose"),
                    q.f("transaction_details").isEmpty() ? "Card payment " + J.str(paid, "id") : q.f("transaction_details"));
            return J.obj("message", "Funds added successfully", "balance", J.num(u, "wallet_amount"));
        });
    }

    private static Object intent(Req q) {
        Store s = q.store;
        JsonObject u = q.self(q.f("customer_id"));
        double amount = J.money(J.num(q.body, "amount"));
        if (amount <= 0) throw new ApiError(422, "Please enter an amount");
        JsonObject order = null;
        if (!q.f("order_id").isEmpty()) {
            order = q.f("order_id").matches("\\d+") ? s.orders.get(Integer.valueOf(q.f("order_id"))) : null;
            if (order == null || !J.str(u, "id").equals(J.str(order, "_customer_id"))) throw new ApiError(404, "Order not found");
            if ("paid".equals(J.str(order, "payment_status"))) throw new ApiError(422, "The order is already paid");
            if (Math.abs(J.num(order, "order_grand_total") - J.num(order, "wallet_amount") - amount) >= 0.005)
                throw new ApiError(422, "The amount doesn't match the order");
            if (J.num(order, "wallet_amount") > J.num(u, "wallet_amount")) throw new ApiError(422, "Insufficient wallet balance");
        }
        int n = s.next("intent");
        boolean ok = s.billing.charge("card", u, amount, order == null ? q.f("service_type") : "order " + J.str(order, "id"));
        JsonObject intent = J.obj("id", "pi_" + n, "object", "payment_intent", "status", ok ? "succeeded" : "declined", "amount", amount,
                "currency", "gbp", "client_secret", "pi_" + n + "_secret_" + s.secret(8), "service_type", q.f("service_type"),
                "order_id", order == null ? null : J.str(order, "id"), "stripe_token_id", q.f("stripe_token_id"),
                "stripe_customer_id", q.f("stripe_customer_id"), "_customer_id", J.str(u, "id"), "_used", order != null);
        s.intents.put("pi_" + n, intent);
        if (!ok) throw new ApiError(402, "Your card was declined");
        if (order != null) {
            if (J.num(order, "wallet_amount") > 0)
                s.walletMove(u, -J.num(order, "wallet_amount"), "Amount paid", "Payment for order " + J.str(order, "order_number"));
            order.addProperty("payment_status", "paid");
            order.add("card_view", cardView(s, intent));
        }
        return intent;
    }

    /** Uses up an approved, unused intent of the user for [amount]; otherwise the payment is refused. */
    static JsonObject useIntent(Store s, JsonObject u, String id, double amount) {
        JsonObject i = s.intents.get(id);
        if (i == null || !J.str(u, "id").equals(J.str(i, "_customer_id"))) throw new ApiError(422, "Unknown payment");
        if (!"succeeded".equals(J.str(i, "status")) || J.bool(i, "_used")) throw new ApiError(402, "The card payment was not completed");
        if (Math.abs(J.num(i, "amount") - amount) >= 0.005) throw new ApiError(422, "The amount paid doesn't match the order");
        i.addProperty("_used", true);
        return i;
    }

    /** {card_brand, card_number} of the saved card an intent was paid with. */
    static JsonObject cardView(Store s, JsonObject intent) {
        for (JsonObject c : s.cards.values())
            if (J.str(c, "stripe_token_id").equals(J.str(intent, "stripe_token_id")))
                return J.obj("card_brand", J.str(c, "card_brand"), "card_number", J.str(c, "card_number"));
        return J.obj("card_brand", "card", "card_number", "");
    }

    private static Object saveCard(Req q) {
        Store s = q.store;
        JsonObject u = q.self(q.f("customer_id"));
        String number = q.need("card_number", "the card number").replaceAll("[\\s-]", "");
        if (!number.matches("\\d{4}|\\d{12,19}")) throw new ApiError(422, "Please enter a valid card number");
        if (number.length() > 4 && !luhn(number)) throw new ApiError(422, "Please enter a valid card number");
        int month = J.integer(q.body, "exp_month"), year = J.integer(q.body, "exp_year");
        if (year < 100) year += 2000;
        if (month < 1 || month > 12 || YearMonth.of(year, month).isBefore(YearMonth.from(s.time())))
            throw new ApiError(422, "The card has expired");
        String last4 = number.substring(number.length() - 4);
        for (JsonObject c : s.cards.values())
            if (J.str(u, "id").equals(J.str(c, "_customer_id")) && last4.equals(J.str(c, "card_number"))
                    && J.integer(c, "exp_month") == month && J.integer(c, "exp_year") == year)
                throw new ApiError(422, "This card is already saved");
        String brand = q.f("card_brand").isEmpty()
                ? number.startsWith("4") ? "Visa" : number.startsWith("5") ? "MasterCard" : number.startsWith("3") ? "American Express" : "Card"
                : q.f("card_brand");
        int id = s.next("card");
        JsonObject card = J.obj("id", id, "card_number", last4, "customer_name",
                q.f("customer_name").isEmpty() ? (J.str(u, "first_name") + " " + J.str(u, "last_name")).trim() : q.f("customer_name"),
                "exp_month", month, "exp_year", year, "card_brand", brand,
                "stripe_token_id", q.f("stripe_token_id").isEmpty() ? "tok_" + s.secret(8) : q.f("stripe_token_id"),
                "stripe_customer_id", q.f("stripe_customer_id").isEmpty() ? "cus_" + J.str(u, "id") : q.f("stripe_customer_id"),
                "service_type", q.f("service_type").isEmpty() ? "stripe" : q.f("service_type").toLowerCase(Locale.ROOT),
                "_customer_id", J.str(u, "id"));
        s.cards.put(id, card);
        return card;
    }

    static boolean luhn(String digits) {
        int sum = 0;
        for (int i = 0; i < digits.length(); i++) {
            int d = digits.charAt(digits.length() - 1 - i) - '0';
            if (i % 2 == 1) d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            sum += d;
        }
        return sum % 10 == 0;
    }
}
