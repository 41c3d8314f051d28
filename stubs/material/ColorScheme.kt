package material

import androidx.compose.ui.graphics.Color

/** Forwarder for androidx.compose.material3.ColorScheme under an invented name (its roles as packed colors); m0.z_2 extends it. */
open class ColorScheme(@JvmField val real: androidx.compose.material3.ColorScheme) : runtime.Composer.Forwarded {
    @JvmField val primary = real.primary.packed()
    @JvmField val onPrimary = real.onPrimary.packed()
    @JvmField val background = real.background.packed()
    @JvmField val surface = real.surface.packed()
    @JvmField val onSurface = real.onSurface.packed()
    @JvmField val surfaceVariant = real.surfaceVariant.packed()
    @JvmField val onSurfaceVariant = real.onSurfaceVariant.packed()
    @JvmField val error = real.error.packed()
    @JvmField val outline = real.outline.packed()

    /** ColorScheme(all 48 roles, in the constructor's order) */
    constructor(
        primary: Long, onPrimary: Long, primaryContainer: Long, onPrimaryContainer: Long, inversePrimary: Long,
        secondary: Long, onSecondary: Long, secondaryContainer: Long, onSecondaryContainer: Long, tertiary: Long,
        onTertiary: Long, tertiaryContainer: Long, onTertiaryContainer: Long, background: Long, onBackground: Long,
        surface: Long, onSurface: Long, surfaceVariant: Long, onSurfaceVariant: Long, surfaceTint: Long,
        inverseSurface: Long, inverseOnSurface: Long, error: Long, onError: Long, errorContainer: Long,
        onErrorContainer: Long, outline: Long, outlineVariant: Long, scrim: Long, surfaceBright: Long,
        surfaceContainer: Long, surfaceContainerHigh: Long, surfaceContainerHighest: Long, surfaceContainerLow: Long,
        surfaceContainerLowest: Long, surfaceDim: Long, primaryFixed: Long, primaryFixedDim: Long, onPrimaryFixed: Long,
        onPrimaryFixedVariant: Long, secondaryFixed: Long, secondaryFixedDim: Long, onSecondaryFixed: Long,
        onSecondaryFixedVariant: Long, tertiaryFixed: Long, tertiaryFixedDim: Long, onTertiaryFixed: Long,
        onTertiaryFixedVariant: Long,
    ) : this(
        androidx.compose.material3.ColorScheme(
            c(primary), c(onPrimary), c(primaryContainer), c(onPrimaryContainer), c(inversePrimary), c(secondary),
            c(onSecondary), c(secondaryContainer), c(onSecondaryContainer), c(tertiary), c(onTertiary),
            c(tertiaryContainer), c(onTertiaryContainer), c(background), c(onBackground), c(surface), c(onSurface),
            c(surfaceVariant), c(onSurfaceVariant), c(surfaceTint), c(inverseSurface), c(inverseOnSurface), c(error),
            c(onError), c(errorContainer), c(onErrorContainer), c(outline), c(outlineVariant), c(scrim),
            c(surfaceBright), c(surfaceContainer), c(surfaceContainerHigh), c(surfaceContainerHighest),
            c(surfaceContainerLow), c(surfaceContainerLowest), c(surfaceDim), c(primaryFixed), c(primaryFixedDim),
            c(onPrimaryFixed), c(onPrimaryFixedVariant), c(secondaryFixed), c(secondaryFixedDim), c(onSecondaryFixed),
            c(onSecondaryFixedVariant), c(tertiaryFixed), c(tertiaryFixedDim), c(onTertiaryFixed), c(onTertiaryFixedVariant),
        ),
    )

    override fun real(): Any = real

    private companion object {
        fun c(packed: Long) = runtime.color(packed)
    }
}

internal fun Color.packed() = value.toLong()
