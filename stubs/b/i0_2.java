package b;

/** Forwarder for androidx.activity.SystemBarStyle under its R8 name: the constructor is SystemBarStyle.auto. */
public final class i0_2 {
    public final androidx.activity.SystemBarStyle real;

    public i0_2(int lightScrim, int darkScrim, v4.c_2 detectDarkMode) {
        real = androidx.activity.SystemBarStyle.Companion.auto(lightScrim, darkScrim, detectDarkMode);
    }
}
