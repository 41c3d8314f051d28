/*
 * OkHttp callback that passes the outcome of an asynchronous call to a stored continuation: a
 * failure goes to k after being wrapped by i4.a_2.b, and a response goes to the inner
 * continuation's resume.
 */
package app.update3;

import java.io.IOException;

public final class FailureResumer implements okhttp3.Callback {
    public final int kind;
    public final h5.h_2 continuation;

    public FailureResumer(h5.h_2 continuation, int kind) {
        this.kind = kind;
        this.continuation = continuation;
    }

    /**
     * The kind field selects a switch branch here, but both branches resume with the same wrapped
     * IOException.
     */
    public final void onFailure(okhttp3.Call call, IOException e) {
        switch (kind) {
            case 0:
                continuation.k(i4.a_2.b(e));
                return;
            default:
                continuation.k(i4.a_2.b(e));
                return;
        }
    }

    /** Resumes with the response; one that arrives after cancellation is closed (CloseResponseOnCancel). */
    public final void onResponse(okhttp3.Call call, okhttp3.Response response) {
        continuation.real.resume(response, CloseResponseOnCancel.INSTANCE);
    }
}
