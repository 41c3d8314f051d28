package a2;

/** Forwarder for androidx.activity.result.ActivityResultLauncher under its R8 name. */
public final class o_2 {
    public final androidx.activity.result.ActivityResultLauncher real;

    public o_2(androidx.activity.result.ActivityResultLauncher real) {
        this.real = real;
    }

    public void launch(Object input) {
        real.launch(input);
    }
}
