package e;

/** Forwarder for androidx.activity.result.ActivityResult under its R8 name: e is the result code. */
public final class b_2 {
    public final int e;
    public final android.content.Intent data;

    public b_2(androidx.activity.result.ActivityResult real) {
        e = real.getResultCode();
        data = real.getData();
    }
}
