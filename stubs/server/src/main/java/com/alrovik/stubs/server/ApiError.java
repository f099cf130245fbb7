// Part of the replacement for the app's REST backend (see StubServer).
package com.alrovik.stubs.server;

/** An error answer: the HTTP status and the message sent as {"message": ...}. */
final class ApiError extends RuntimeException {
    final int code;

    ApiError(int code, String message) {
        super(message);
        this.code = code;
    }
}
