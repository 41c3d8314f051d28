package b6;

/** Forwarder for okhttp3.Call (R8: okhttp3.internal.connection.RealCall) under its R8 name. */
public final class j_2 {
    public final okhttp3.Call real;

    public j_2(okhttp3.Call real) {
        this.real = real;
    }

    /** cancel */
    public void d() {
        real.cancel();
    }

    /** enqueue */
    public void e(Object callback) {
        real.enqueue((okhttp3.Callback) callback);
    }
}
