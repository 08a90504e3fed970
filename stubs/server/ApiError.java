// Stand-in for the app's backend: a business error, answered as {code, msg} in the envelope.
package server;

final class ApiError extends RuntimeException {
    final int code;

    ApiError(int code, String msg) {
        super(msg);
        this.code = code;
    }
}
