package androidx.lifecycle;

import kotlin.jvm.functions.Function0;

/** Forwarder for androidx.lifecycle.ViewModelLazy under its R8 name: its arguments are set as fields, e the class, f the store, g the factory, h the extras. */
public final class u0_2 {
    public w4.e_2 e;
    public Function0 f;
    public Function0 g;
    public Function0 h;
    private ViewModelLazy real;

    /** R8 added the discriminator */
    public u0_2(int unused) {
    }

    public Object getValue() {
        if (real == null) {
            real = new ViewModelLazy(e.real, f, g, h);
        }
        return real.getValue();
    }
}
