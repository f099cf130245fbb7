// Part of the replacement for the app's REST backend (see StubServer).
package com.alrovik.stubs.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/** One request: path parameters, query, JSON or multipart body, uploaded files and the signed-in user. */
final class Req {
    final Store store;
    final HttpExchange ex;
    final Map<String, String> path = new HashMap<>();
    final Map<String, String> query = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    JsonObject body = new JsonObject();

    Req(Store store, HttpExchange ex) throws IOException {
        this.store = store;
        this.ex = ex;
        String q = ex.getRequestURI().getRawQuery();
        if (q != null) for (String p : q.split("&")) {
            int i = p.indexOf('=');
            if (i > 0) query.put(decode(p.substring(0, i)), decode(p.substring(i + 1)));
        }
        byte[] raw = ex.getRequestBody().readAllBytes();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (raw.length == 0) return;
        if (type != null && type.startsWith("multipart/form-data")) readMultipart(raw, type.substring(type.indexOf("boundary=") + 9));
        else {
            try {
                body = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8)).getAsJsonObject();
            } catch (RuntimeException e) {
                throw new ApiError(400, "The request body must be a JSON object");
            }
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private void readMultipart(byte[] raw, String boundary) {
        String all = new String(raw, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + boundary.replace("\"", ""))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) continue;
            String headers = part.substring(0, head);
            String content = part.substring(head + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            String name = between(headers, "name=\"", "\"");
            if (name == null) continue;
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (headers.contains("filename=\"")) files.put(name, bytes);
            else body.addProperty(name, new String(bytes, StandardCharsets.UTF_8));
        }
    }

    private static String between(String s, String a, String b) {
        int i = s.indexOf(a);
        if (i < 0) return null;
        int j = s.indexOf(b, i + a.length());
        return j < 0 ? null : s.substring(i + a.length(), j);
    }

    String p(String name) {
        return path.get(name);
    }

    String q(String name) {
        String v = query.get(name);
        return v == null ? "" : v.trim();
    }

    String header(String name) {
        String v = ex.getRequestHeaders().getFirst(name);
        return v == null ? "" : v.trim();
    }

    /** A body field, or "" when absent. */
    String f(String name) {
        return J.str(body, name, "");
    }

    /** A required body field. */
    String need(String name, String label) {
        String v = f(name);
        if (v.isEmpty()) throw new ApiError(422, "Please enter " + label);
        return v;
    }

    /** The signed-in user, from the bearer token; 401 without one. */
    JsonObject user() {
        JsonObject u = optUser();
        if (u == null) throw new ApiError(401, "Unauthenticated. Please sign in again");
        return u;
    }

    JsonObject optUser() {
        String auth = header("Authorization");
        return auth.startsWith("Bearer ") ? store.userByToken(auth.substring(7).trim()) : null;
    }

    /** The signed-in user, who must be the one the request names (when it names one). */
    JsonObject self(String customerId) {
        JsonObject u = user();
        if (customerId != null && !customerId.isBlank() && !customerId.trim().equals(J.str(u, "id")))
            throw new ApiError(403, "You can only access your own account");
        return u;
    }
}
