/*
 * Resumes a stored continuation with a failure: the IOException is passed through i4.a_2.b and
 * then handed to continuation.k.
 */
package app.update;

import java.io.IOException;

public final class ErrorCallback {
    public final int kind;
    public final h5.h_2 continuation;

    public ErrorCallback(h5.h_2 continuation, int i) {
        this.kind = i;
        this.continuation = continuation;
    }

    public final void onFailure(b6.j_2 call, IOException iOException) {
        // Both branches run the same statement, so every kind behaves alike.
        switch (this.kind) {
            case 0:
                this.continuation.k(i4.a_2.b(iOException));
                return;
            default:
                this.continuation.k(i4.a_2.b(iOException));
                return;
        }
    }
}
