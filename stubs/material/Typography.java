package material;

import l2.m0_2;

/** Forwarder for androidx.compose.material3.Typography under an invented name (its styles as forwarders); m0.p2_2 extends it. */
public class Typography implements runtime.Composer.Forwarded {
    public final androidx.compose.material3.Typography real;
    public final typography.TextStyle headlineMedium;
    public final typography.TextStyle headlineSmall;
    public final typography.TextStyle titleLarge;
    public final typography.TextStyle bodyLarge;
    public final typography.TextStyle bodyMedium;

    public Typography(androidx.compose.material3.Typography real) {
        this.real = real;
        headlineMedium = new m0_2(real.getHeadlineMedium());
        headlineSmall = new m0_2(real.getHeadlineSmall());
        titleLarge = new m0_2(real.getTitleLarge());
        bodyLarge = new m0_2(real.getBodyLarge());
        bodyMedium = new m0_2(real.getBodyMedium());
    }

    /** Typography(headlineMedium, headlineSmall, titleLarge, titleMedium, bodyLarge, bodyMedium, labelLarge); its $default mask defaults the rest */
    public Typography(typography.TextStyle headlineMedium, typography.TextStyle headlineSmall, typography.TextStyle titleLarge,
            typography.TextStyle titleMedium, typography.TextStyle bodyLarge, typography.TextStyle bodyMedium,
            typography.TextStyle labelLarge, int mask) {
        // The mask argument is not read; only these seven styles reach ComposeFacade.typography,
        // and the five fields are then filled from its result.
        this(runtime.ComposeFacade.typography(headlineMedium.real, headlineSmall.real, titleLarge.real, titleMedium.real,
                bodyLarge.real, bodyMedium.real, labelLarge.real));
    }

    @Override
    public final Object real() {
        return real;
    }
}
