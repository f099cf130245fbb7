// Part of the replacement for the app's REST backend (see StubServer): test controls over HTTP.
package com.alrovik.stubs.server;

import com.google.gson.JsonObject;

/**
 * What the restaurant and its staff would do, for tests and manual runs: GET stub/otp?user=<id|email|phone>;
 * POST stub/orders/{id}/status and stub/reservations/{id}/status {"status": ...};
 * POST stub/chats/reply {"user_id", "message", "restaurant": true|false}.
 */
final class Controls {
    private Controls() {}

    static void routes(StubServer.Router r) {
        r.get("stub/otp", q -> {
            JsonObject u = q.store.findUser(q.q("user"));
            JsonObject otp = u == null ? null : q.store.otps.get(J.integer(u, "id"));
            if (otp == null) throw new ApiError(404, "No code was sent to that user");
            return J.obj("otp", J.str(otp, "code"), "expires", J.str(otp, "expires"));
        });
        r.post("stub/orders/{id}/status", q -> {
            int id = q.p("id").matches("\\d+") ? Integer.parseInt(q.p("id")) : -1;
            Orders.setStatus(q.store, id, q.need("status", "the status"));
            return q.store.orders.get(id);
        });
        r.post("stub/reservations/{id}/status", q -> {
            Customers.setStatus(q.store, q.p("id"), q.need("status", "the status"));
            return q.store.reservations.get(q.p("id"));
        });
        r.post("stub/chats/reply", q -> {
            JsonObject m = Customers.addMessage(q.store, J.integer(q.store.user(q.need("user_id", "the user")), "id"), null, 1,
                    q.need("message", "a message"), null);
            m.addProperty("_restaurant", J.bool(q.body, "restaurant"));
            return m;
        });
    }
}
