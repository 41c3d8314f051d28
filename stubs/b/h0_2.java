package b;

/** Forwarder for SystemBarStyle's default detectDarkMode (a private library lambda) under its R8 name: the night-mode bits of the resources. */
public final class h0_2 implements v4.c_2 {
    public final int kind;

    public h0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object h(Object resources) {
        return (((android.content.res.Resources) resources).getConfiguration().uiMode & 0x30) == 0x20;
    }
}
