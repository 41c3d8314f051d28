/*
 * IOException that carries a numeric reason and the server's response body. The body is also used
 * as the exception message.
 */
package app.vpn;

import java.io.IOException;

public final class NetworkException extends IOException {
    public final int reason;
    public final String responseBody;

    public NetworkException(String responseBody, int reason) {
        super(responseBody);
        this.reason = reason;
        this.responseBody = responseBody;
    }

    /**
     * Note the argument order: the reason comes first here, whereas the other constructor takes
     * the body first.
     */
    public NetworkException(int reason, int code, String responseBody) {
        super(responseBody);
        this.reason = reason;
        this.responseBody = responseBody;
    }
}
