package material;

/** Forwarder for androidx.compose.material3.Shapes under an invented name. */
public final class Shapes implements runtime.Composer.Forwarded {
    public final androidx.compose.material3.Shapes real;

    /** Shapes(small, medium, large); its $default mask defaults extraSmall and extraLarge */
    public Shapes(Object small, Object medium, Object large, int mask) {
        real = runtime.ComposeFacade.shapes(shape(small), shape(medium), shape(large));
    }

    private static androidx.compose.foundation.shape.CornerBasedShape shape(Object shape) {
        return (androidx.compose.foundation.shape.CornerBasedShape) runtime.Composer.real(shape);
    }

    @Override
    public Object real() {
        return real;
    }
}
