package m0;

/** Forwarder for androidx.compose.material3.ColorSchemeKt under its R8 name: a is getLocalColorScheme. */
public final class a0_2 {
    public static final p0.l2_2 a = material.ColorSchemes.localColorScheme;

    private a0_2() {
    }
}
