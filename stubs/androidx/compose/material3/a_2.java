package androidx.compose.material3;

/** Forwarder for androidx.compose.material3.SwitchKt under its R8 name: a is Switch (R8 dropped thumbContent and interactionSource). */
public final class a_2 {
    private a_2() {
    }

    public static void a(boolean checked, Object onCheckedChange, Object modifier, boolean enabled, Object colors, Object composer,
            int changed, int mask) {
        SwitchKt.Switch(checked, (kotlin.jvm.functions.Function1) onCheckedChange, b1.p_2.of(modifier), null, enabled,
                (SwitchColors) colors, null, runtime.Composer.unwrap(composer), changed, mask);
    }
}
