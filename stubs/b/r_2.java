package b;

/** Forwarder for androidx.activity.EdgeToEdgeApi26 (package-private) under its R8 name; t_2, u_2 and v_2 are the API 28, 29 and 30 ones. */
public class r_2 {
    private final int api;

    public r_2() {
        this(26);
    }

    r_2(int api) {
        this.api = api;
    }

    /** adjustLayoutInDisplayCutoutMode */
    public final void a(android.view.Window window) {
        androidx.activity.EdgeToEdgeForwarder.adjustLayoutInDisplayCutoutMode(api, window);
    }

    /** setUp */
    public final void b(i0_2 statusBarStyle, i0_2 navigationBarStyle, android.view.Window window, android.view.View view,
            boolean statusBarIsDark, boolean navigationBarIsDark) {
        androidx.activity.EdgeToEdgeForwarder.setUp(api, statusBarStyle.real, navigationBarStyle.real, window, view, statusBarIsDark,
                navigationBarIsDark);
    }
}
