/*
 * IOException that also carries a numeric error code. The two constructors store the same fields
 * and differ only in argument order; the first ignores its middle int.
 */
package app.api;

import java.io.IOException;

public final class NetworkException extends IOException {
    public final int errorCode;
    public final String message;

    public NetworkException(int errorCode, int unused, String message) {
        super(message);
        this.errorCode = errorCode;
        this.message = message;
    }

    public NetworkException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
        this.message = message;
    }
}
