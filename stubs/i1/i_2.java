package i1;

/** Forwarder for androidx.compose.ui.graphics.AndroidPathEffect under its R8 name. */
public final class i_2 implements runtime.Composer.Forwarded {
    public final androidx.compose.ui.graphics.PathEffect real;

    public i_2(android.graphics.PathEffect effect) {
        real = androidx.compose.ui.graphics.AndroidPathEffect_androidKt.toComposePathEffect(effect);
    }

    @Override
    public Object real() {
        return real;
    }
}
