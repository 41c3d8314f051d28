package c;

/** Forwarder for androidx.activity.compose.ComponentActivityKt under its R8 name: a is DefaultActivityContentLayoutParams (private). */
public final class e_2 {
    public static final android.view.ViewGroup.LayoutParams a = new android.view.ViewGroup.LayoutParams(-2, -2);

    private e_2() {
    }
}
