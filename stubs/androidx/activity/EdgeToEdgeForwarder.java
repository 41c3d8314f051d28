package androidx.activity;

/** The per-API edge-to-edge implementations (package-private here) for the b.r_2 forwarders. */
public final class EdgeToEdgeForwarder {
    private EdgeToEdgeForwarder() {
    }

    /**
     * Takes the API level as an argument, whereas androidx.activity's enableEdgeToEdge reads
     * Build.VERSION.SDK_INT.
     */
    static EdgeToEdgeImpl of(int api) {
        return api >= 30 ? new EdgeToEdgeApi30() : api >= 29 ? new EdgeToEdgeApi29() : api >= 28 ? new EdgeToEdgeApi28()
                : new EdgeToEdgeApi26();
    }

    public static void setUp(int api, SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, android.view.Window window,
            android.view.View view, boolean statusBarIsDark, boolean navigationBarIsDark) {
        of(api).setUp(statusBarStyle, navigationBarStyle, window, view, statusBarIsDark, navigationBarIsDark);
    }

    public static void adjustLayoutInDisplayCutoutMode(int api, android.view.Window window) {
        of(api).adjustLayoutInDisplayCutoutMode(window);
    }
}
