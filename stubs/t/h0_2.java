/*
 * Holds the Compose PaddingValues built from four edges.
 */
package t;

/** Forwarder for androidx.compose.foundation.layout.PaddingValues (PaddingValuesImpl) under its R8 name. */
public final class h0_2 implements runtime.Composer.Forwarded {
    public final androidx.compose.foundation.layout.PaddingValues real;

    public h0_2(float start, float top, float end, float bottom) {
        real = runtime.ComposeFacade.paddingValues(start, top, end, bottom);
    }

    @Override
    public Object real() {
        return real;
    }
}
