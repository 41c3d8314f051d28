package p0;

/** Forwarder for androidx.compose.runtime.RecomposeScopeImplKt under an invented name. */
public final class VpnFlags {
    private VpnFlags() {
    }

    public static int update(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
