package app.update3;

import java.io.IOException;

public final class FailureResumer {
    public final int kind;
    public final h5.h_2 continuation;

    public FailureResumer(h5.h_2 continuation, int kind) {
        this.kind = kind;
        this.continuation = continuation;
    }

    /**
     * Both kinds resume the waiting continuation with the IOException wrapped as a failure.
     */
    public final void onFailure(b6.j_2 call, IOException e) {
        switch (kind) {
            case 0:
                continuation.k(i4.a_2.b(e));
                return;
            default:
                continuation.k(i4.a_2.b(e));
                return;
        }
    }
}
