// Replaces the app's REST backend (the server behind com.alrovik.data.network.ApiService), which can't be had.
package com.alrovik.stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A small working stand-in for the restaurant's REST server: every ApiService endpoint over one
 * in-memory [Store] seeded from alrovik-seed.json, bound to 127.0.0.1. Success answers carry the result
 * as the JSON body, errors {"message": ...} with a 4xx status.
 *
 * Run: `mvn -q -pl stubs/server compile antrun:run@serve` (port: -Dalrovik.server.port=8080, the default).
 * Tests: `int port = StubServer.start(0)` (0 = a free port), then `StubServer.stop()`. Test controls:
 * [billing] (card and PayPal charges are declined unless approved), [otp], [setOrderStatus],
 * [setReservationStatus], [reply]; all but billing the same under /stub/ over HTTP (see Controls).
 */
public final class StubServer {
    public static final String PORT_PROPERTY = "alrovik.server.port";
    public static final int DEFAULT_PORT = 8080;

    private static HttpServer server;
    private static Store store;

    private StubServer() {}

    public static void main(String[] args) {
        int port = Integer.parseInt(System.getProperty(PORT_PROPERTY, String.valueOf(DEFAULT_PORT)));
        System.out.println("Alrovik stub server on " + baseUrl(start(port)));
    }

    /** Starts a fresh server (new store from the seed) on [port], 0 for a free one; returns the port. */
    public static synchronized int start(int port) {
        stop();
        try {
            store = new Store();
            Router router = new Router();
            Accounts.routes(router);
            Catalog.routes(router);
            Orders.routes(router);
            Payments.routes(router);
            Customers.routes(router);
            DineIn.routes(router);
            Controls.routes(router);
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            Store s = store;
            server.createContext("/", ex -> router.handle(s, ex));
            server.start();
            return server.getAddress().getPort();
        } catch (IOException e) {
            throw new IllegalStateException("Cannot start the stub server on port " + port, e);
        }
    }

    public static synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    /** The base URL the app's Retrofit needs for a server on [port]. */
    public static String baseUrl(int port) {
        return "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + port + "/";
    }

    public static synchronized Store store() {
        return store;
    }

    public static Store.Billing billing() {
        return store().billing;
    }

    /** The last one-time code sent to the user (id, e-mail, username or phone), or null. */
    public static String otp(String user) {
        Store s = store();
        synchronized (s) {
            JsonObject u = s.findUser(user);
            return u == null || !s.otps.containsKey(J.integer(u, "id")) ? null : J.str(s.otps.get(J.integer(u, "id")), "code");
        }
    }

    /** The push token the server holds for the user (id, e-mail, username or phone), or null. */
    public static String deviceId(String user) {
        Store s = store();
        synchronized (s) {
            JsonObject u = s.findUser(user);
            return u == null ? null : J.str(u, "device_id");
        }
    }

    /** Moves an order on as the restaurant would: pending, accepted, waiting, driver accepted, collected, delivered, cancel, failed. */
    public static void setOrderStatus(int orderId, String status) {
        Store s = store();
        synchronized (s) {
            Orders.setStatus(s, orderId, status);
        }
    }

    /** Sets a reservation's status as the restaurant would: pending, approved, rejected, cancel. */
    public static void setReservationStatus(String reservationId, String status) {
        Store s = store();
        synchronized (s) {
            Customers.setStatus(s, reservationId, status);
        }
    }

    /** Posts a reply to the user from the restaurant (api/restaurant-chats) or from support (api/chats). */
    public static void reply(int userId, boolean fromRestaurant, String message) {
        Store s = store();
        synchronized (s) {
            Customers.addMessage(s, userId, null, 1, message, null).addProperty("_restaurant", fromRestaurant);
        }
    }

    /** Publishes a new Android app version, as the restaurant does when it releases one. */
    public static void setAppVersion(double version) {
        Store s = store();
        synchronized (s) {
            J.o(s.seed, "gallery").addProperty("android_restaurant_app_version", version);
        }
    }

    /** Makes requests for [path] (e.g. "api/site-settings") fail with 503 and [message], as when that part is down. */
    public static void setDown(String path, String message) {
        Store s = store();
        synchronized (s) {
            s.down.put(path, message);
        }
    }

    /** Changes one site setting (api/site-settings), as the restaurant's admin would, e.g. signup_verify "1". */
    public static void setSiteSetting(String key, String value) {
        Store s = store();
        synchronized (s) {
            J.o(s.seed, "site_settings").addProperty(key, value);
        }
    }

    /** Changes one field of the restaurant's details, as its admin would, e.g. google_login "y". */
    public static void setRestaurant(String key, String value) {
        Store s = store();
        synchronized (s) {
            s.restaurant.addProperty(key, value);
        }
    }

    /** Shows or hides the gallery's images and videos, as the restaurant's gallery settings do. */
    public static void setGalleryVisible(boolean images, boolean videos) {
        Store s = store();
        synchronized (s) {
            J.o(s.seed, "gallery").addProperty("gallery_image_visible", images);
            J.o(s.seed, "gallery").addProperty("gallery_video_visible", videos);
        }
    }

    /** The feedback received so far, as the restaurant reads it ("subject: message", oldest first). */
    public static List<String> feedback() {
        Store s = store();
        synchronized (s) {
            List<String> out = new ArrayList<>();
            for (JsonObject f : s.feedback) out.add(J.str(f, "subject") + ": " + J.str(f, "message"));
            return out;
        }
    }

    /** Takes an item off the menu, as the restaurant does when it stops selling it; re-orders leave it out. */
    public static void removeFromMenu(int menuId) {
        Store s = store();
        synchronized (s) {
            s.menuItems.remove(menuId);
        }
    }

    interface Handler {
        Object handle(Req r);
    }

    /** Method + path pattern ({name} segments) to handler; the first match wins. */
    static final class Router {
        private final List<Object[]> routes = new ArrayList<>();

        void get(String path, Handler h) {
            add("GET", path, h);
        }

        void post(String path, Handler h) {
            add("POST", path, h);
        }

        void put(String path, Handler h) {
            add("PUT", path, h);
        }

        void delete(String path, Handler h) {
            add("DELETE", path, h);
        }

        private void add(String method, String path, Handler h) {
            List<String> names = new ArrayList<>();
            Matcher m = Pattern.compile("\\{(\\w+)}").matcher(path);
            while (m.find()) names.add(m.group(1));
            routes.add(new Object[]{method, Pattern.compile("/" + path.replaceAll("\\{\\w+}", "([^/]+)")), names, h});
        }

        @SuppressWarnings("unchecked")
        void handle(Store store, HttpExchange ex) throws IOException {
            int code = 200;
            Object result;
            try {
                String path = ex.getRequestURI().getRawPath().replaceAll("/+$", "");
                Object[] found = null;
                Matcher m = null;
                for (Object[] r : routes) {
                    m = ((Pattern) r[1]).matcher(path);
                    if (r[0].equals(ex.getRequestMethod()) && m.matches()) {
                        found = r;
                        break;
                    }
                }
                if (found == null) throw new ApiError(404, "No such endpoint: " + ex.getRequestMethod() + " " + path);
                synchronized (store) {
                    String down = store.down.get(path.substring(1));
                    if (down != null) throw new ApiError(503, down);
                    Req req = new Req(store, ex);
                    List<String> names = (List<String>) found[2];
                    for (int i = 0; i < names.size(); i++)
                        req.path.put(names.get(i), URLDecoder.decode(m.group(i + 1), StandardCharsets.UTF_8));
                    result = ((Handler) found[3]).handle(req);
                }
            } catch (ApiError e) {
                code = e.code;
                result = J.obj("message", e.getMessage());
            } catch (RuntimeException e) {
                code = 500;
                result = J.obj("message", "Server error: " + e);
            }
            byte[] out;
            if (result instanceof byte[]) {
                out = (byte[]) result;
                ex.getResponseHeaders().set("Content-Type", "application/octet-stream");
            } else {
                JsonElement json = result instanceof JsonElement ? (JsonElement) result : J.GSON.toJsonTree(result);
                out = J.GSON.toJson(J.pub(json)).getBytes(StandardCharsets.UTF_8);
                ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            }
            ex.sendResponseHeaders(code, out.length);
            ex.getResponseBody().write(out);
            ex.close();
        }
    }
}
