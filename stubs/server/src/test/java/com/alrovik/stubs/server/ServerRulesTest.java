/*
 * Drives the stub server end to end over real HTTP. One server on a free loopback port is started
 * before all the tests and stopped after them, so every test shares one store. Each test signs up
 * its own user, then posts orders, addresses, vouchers, OTP checks and payment intents, and
 * asserts on the status code and JSON that come back. The helpers share state: call records the
 * status in code and sends token as a bearer header once signUp has set it, so a test signs up
 * before it calls anything that needs a user. Some tests also reach into the store for the OTP
 * code, the clock and billing approvals.
 */
package com.alrovik.stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.Clock;
import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The server rules the app's jobs rest on: order totals, deliverability, voucher validity, OTP check, card billing. */
public class ServerRulesTest {
    private static final HttpClient HTTP = HttpClient.newHttpClient();
    private static String base;
    /**
     * Static, so it keeps counting across tests and each sign-up in the shared store gets an
     * e-mail no earlier test used.
     */
    private static int users;
    /**
     * Instance fields, so each test starts with no token until its own signUp.
     */
    private String token;
    private String userId;

    @BeforeClass
    public static void startServer() {
        base = StubServer.baseUrl(StubServer.start(0));
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    /**
     * Status of the latest call only; each assertion reads it straight after its call, before the
     * next call overwrites it.
     */
    private int code;

    /**
     * With no key/value pairs the request has no body; otherwise the pairs become one JSON object.
     * A JSON array reply is wrapped under "list", so callers always get an object, and error
     * replies carry their text in "message".
     */
    private JsonObject call(String method, String path, Object... kv) throws Exception {
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(base + path)).header("Content-Type", "application/json")
                .method(method, kv.length == 0 ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(J.obj(kv).toString()));
        if (token != null) b.header("Authorization", "Bearer " + token);
        HttpResponse<String> r = HTTP.send(b.build(), HttpResponse.BodyHandlers.ofString());
        code = r.statusCode();
        JsonElement e = JsonParser.parseString(r.body());
        return e.isJsonObject() ? e.getAsJsonObject() : J.obj("list", e);
    }

    private void signUp() throws Exception {
        JsonObject u = call("POST", "api/signup", "email", "user" + (++users) + "@example.com", "password", "secret1",
                "first_name", "Test", "last_name", "User", "phone_number", "07700900000", "referred_by", "", "device_id", "d");
        token = J.str(u, "token");
        userId = J.str(u, "id");
    }

    private static String cart(Object... lines) {
        return J.el(List.of(lines)).toString();
    }

    /**
     * menu_price is always sent as 0.01, so a subtotal such as 28.00 can only come from the
     * server's own menu prices; addons is a comma-separated list of names.
     */
    private static JsonObject line(int menuId, int variantId, int qty, String addons) {
        return J.obj("menu_id", menuId, "id", variantId, "quantity", qty, "menu_price", 0.01, "addon_name", addons);
    }

    /**
     * The fixed fields come first and the extra key/value pairs (address_id, voucher_code) are
     * appended after them, so more must hold whole pairs.
     */
    private JsonObject order(String type, String payment, String carts, Object... more) throws Exception {
        Object[] kv = {"customer_id", userId, "restaurant_id", "1", "order_type", type, "payment_method", payment, "carts", carts};
        Object[] all = new Object[kv.length + more.length];
        System.arraycopy(kv, 0, all, 0, kv.length);
        System.arraycopy(more, 0, all, kv.length, more.length);
        return call("POST", "api/orders", all);
    }

    private String address(String postcode) throws Exception {
        return J.str(call("POST", "api/addresses", "title", "Home", "flat_no", "1", "address", "Some Street", "zipcode", postcode,
                "restaurant_id", "1", "user_id", userId), "id");
    }

    @Test
    public void totalsComeFromTheMenuNotFromTheApp() throws Exception {
        signUp();
        // 2 x Margherita 10" with stuffed crust (8.00 + 1.50) + Pepperoni (10.00 less its 10%) = 28.00
        JsonObject o = order("pickup", "cod", cart(line(101, 1011, 2, "Stuffed crust"), line(102, 1021, 1, "")));
        assertEquals(200, code);
        assertEquals(28.0, J.num(o, "order_sub_total"), 0.001);
        assertEquals(2.8, J.num(o, "offer_amount"), 0.001);   // first order: 10% from 15.00
        assertEquals(25.7, J.num(o, "order_grand_total"), 0.001);   // + 0.50 service charge
        order("pickup", "cod", cart(line(101, 1011, 1, "")));
        assertEquals(422, code);   // the crust group needs one choice
        order("pickup", "cod", cart(line(101, 1011, 1, "Thin crust, Mushrooms, Olives, Jalapenos, Peppers")));
        assertEquals(422, code);   // at most three extra toppings
        JsonObject second = order("pickup", "cod", cart(line(301, 3011, 3, "")));
        assertEquals(34.5 - 1.73 + 0.5, J.num(second, "order_grand_total"), 0.001);   // later orders: 5% from 25.00
    }

    @Test
    public void deliveryDependsOnThePostcode() throws Exception {
        signUp();
        String in = address("ls2 7hy"), out = address("BD1 1AA");
        // Relies on the list keeping creation order, so index 0 is the LS2 address even though it
        // was entered in lower case.
        JsonObject book = call("GET", "api/addresses?customer_id=" + userId + "&restaurant_id=1&status=1");
        assertEquals("deliverable", J.str(book.getAsJsonArray("list").get(0).getAsJsonObject(), "delivery_status"));
        assertEquals("out_of_delivery", J.str(book.getAsJsonArray("list").get(1).getAsJsonObject(), "delivery_status"));
        String pizzas = cart(line(102, 1021, 2, ""));
        // An address outside the area gets an error message instead of an order.
        assertTrue(J.str(order("delivery", "cod", pizzas, "address_id", out), "message").contains("don't deliver"));
        order("delivery", "cod", cart(line(402, 4021, 1, "")), "address_id", in);
        assertEquals(422, code);   // under the LS2 minimum of 12.00
        JsonObject o = order("delivery", "cod", pizzas, "address_id", in);
        assertEquals(2.0, J.num(o, "delivery_charge"), 0.001);
        // The restaurant lookup quotes the same charge for the URL-encoded postcode, but as the
        // string "2.00".
        assertEquals("2.00", J.str(call("GET", "api/restaurants/1?postcode=LS2%207HY"), "delivery_charge"));
    }

    @Test
    public void vouchersAreCheckedBeforeTheyDiscount() throws Exception {
        signUp();
        call("POST", "api/vouchers/apply", "voucher_code", "SUMMER20", "restaurant_id", "1", "order_type", "delivery");
        assertEquals(422, code);   // expired
        call("POST", "api/vouchers/apply", "voucher_code", "DINEIN15", "restaurant_id", "1", "order_type", "pickup");
        assertEquals(422, code);   // dine-in only
        call("POST", "api/vouchers/apply", "voucher_code", "NOPE", "restaurant_id", "1", "order_type", "pickup");
        assertEquals(422, code);
        order("pickup", "cod", cart(line(402, 4021, 2, "")), "voucher_code", "SAVE5");
        assertEquals(422, code);   // needs 20.00
        String big = cart(line(301, 3011, 2, ""));
        // The lower-case code still matches, and two of item 301 come to 23.00 (its 34.50 for
        // three, from the totals test), which is over the 20.00 minimum.
        assertEquals(5.0, J.num(order("pickup", "cod", big, "voucher_code", "save5"), "voucher_amount"), 0.001);
        order("pickup", "cod", big, "voucher_code", "SAVE5");
        assertEquals(422, code);   // once per customer
        order("pickup", "cod", big, "voucher_code", "WELCOME10");
        assertEquals(422, code);   // first order only
    }

    @Test
    public void otpMustMatchAndIsUsedOnce() throws Exception {
        signUp();
        call("POST", "api/otp/send");
        String otp = StubServer.otp(userId);
        // Sends whichever of two fixed codes differs from the real one, so the wrong guess can
        // never match by chance.
        call("POST", "api/otp/verify", "id", userId, "type", "phone", "otp", otp.equals("000000") ? "111111" : "000000");
        assertEquals(422, code);
        call("POST", "api/otp/verify", "id", userId, "type", "phone", "otp", otp);
        assertEquals(200, code);
        assertEquals("true", J.str(call("GET", "api/profile"), "phone_verify"));
        call("POST", "api/otp/verify", "id", userId, "type", "phone", "otp", otp);
        assertEquals(422, code);
        call("POST", "api/otp/send");
        Store s = StubServer.store();
        // Moving the store's clock 11 minutes ahead makes the code just sent stale; the finally
        // puts the system clock back because later tests use the same store.
        s.clock = Clock.offset(Clock.systemDefaultZone(), Duration.ofMinutes(11));
        try {
            call("POST", "api/otp/verify", "id", userId, "type", "email", "otp", StubServer.otp(userId));
            assertEquals(422, code);
        } finally {
            s.clock = Clock.systemDefaultZone();
        }
    }

    @Test
    public void cardPaymentsAreDeclinedUnlessApproved() throws Exception {
        signUp();
        JsonObject o = order("pickup", "stripe", cart(line(301, 3011, 1, "")));
        // The amount and order id are read from the order just created, so the intent charges
        // exactly that order's grand total.
        Object[] intent = {"restaurant_id", "1", "customer_id", userId, "stripe_token_id", "tok", "stripe_customer_id", "cus",
                "service_type", "order", "amount", J.str(o, "order_grand_total"), "order_id", J.str(o, "id")};
        call("POST", "api/payment-intents", intent);
        assertEquals(402, code);
        // With no approval the charge is refused with 402; approving one charge lets the retried
        // intent through, after which the order reads as paid.
        StubServer.billing().approveNext(1);
        call("POST", "api/payment-intents", intent);
        assertEquals(200, code);
        assertEquals("paid", J.str(call("GET", "api/orders/" + J.str(o, "id")), "payment_status"));
    }
}
