package i1;

/** Forwarder for androidx.compose.ui.graphics.GraphicsLayerScope under its R8 name: f is setRotationZ. */
public final class g0_2 {
    private final androidx.compose.ui.graphics.GraphicsLayerScope real;

    public g0_2(androidx.compose.ui.graphics.GraphicsLayerScope real) {
        this.real = real;
    }

    public void f(float rotationZ) {
        real.setRotationZ(rotationZ);
    }
}
