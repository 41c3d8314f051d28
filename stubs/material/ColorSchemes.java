package material;

/** Forwarder for androidx.compose.material3.ColorSchemeKt under an invented name. */
public final class ColorSchemes {
    /** getLocalColorScheme, read as app.lambdas.z_2 */
    public static final p0.l2_2 localColorScheme = new p0.l2_2(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme(),
            value -> new app.lambdas.z_2((androidx.compose.material3.ColorScheme) value));

    private ColorSchemes() {
    }

    /** lightColorScheme with the roles R8 kept (its $default mask always defaults the others) */
    public static ColorScheme lightColorScheme(long primary, long onPrimary, long primaryContainer, long onPrimaryContainer,
            long background, long onBackground, long surface, long onSurface, long surfaceVariant, long onSurfaceVariant,
            long error, long outline, int mask) {
        return new ColorScheme(runtime.ComposeFacade.lightColorScheme(primary, onPrimary, primaryContainer, onPrimaryContainer,
                background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant, error, outline));
    }
}
