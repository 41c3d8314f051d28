package b;

/** Forwarder for androidx.activity.EdgeToEdge under its R8 name: a and b are the default light and dark scrims. */
public final class q_2 {
    public static final int a = androidx.activity.EdgeToEdge.getDefaultLightScrim();
    public static final int b = androidx.activity.EdgeToEdge.getDefaultDarkScrim();

    private q_2() {
    }
}
