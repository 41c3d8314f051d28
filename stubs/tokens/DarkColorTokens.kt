package tokens

import androidx.compose.material3.darkColorScheme
import material.packed

/** Forwarder for androidx.compose.material3.tokens.ColorDarkTokens (internal) under an invented name: darkColorScheme's defaults are those tokens. */
object DarkColorTokens {
    private val dark = darkColorScheme()
    @JvmField val inversePrimary = dark.inversePrimary.packed()
    @JvmField val secondary = dark.secondary.packed()
    @JvmField val onSecondary = dark.onSecondary.packed()
    @JvmField val secondaryContainer = dark.secondaryContainer.packed()
    @JvmField val onSecondaryContainer = dark.onSecondaryContainer.packed()
    @JvmField val tertiary = dark.tertiary.packed()
    @JvmField val onTertiary = dark.onTertiary.packed()
    @JvmField val tertiaryContainer = dark.tertiaryContainer.packed()
    @JvmField val onTertiaryContainer = dark.onTertiaryContainer.packed()
    @JvmField val inverseSurface = dark.inverseSurface.packed()
    @JvmField val inverseOnSurface = dark.inverseOnSurface.packed()
    @JvmField val onError = dark.onError.packed()
    @JvmField val errorContainer = dark.errorContainer.packed()
    @JvmField val onErrorContainer = dark.onErrorContainer.packed()
    @JvmField val outlineVariant = dark.outlineVariant.packed()
    @JvmField val scrim = dark.scrim.packed()
    @JvmField val surfaceBright = dark.surfaceBright.packed()
    @JvmField val surfaceContainer = dark.surfaceContainer.packed()
    @JvmField val surfaceContainerHigh = dark.surfaceContainerHigh.packed()
    @JvmField val surfaceContainerHighest = dark.surfaceContainerHighest.packed()
    @JvmField val surfaceContainerLow = dark.surfaceContainerLow.packed()
    @JvmField val surfaceContainerLowest = dark.surfaceContainerLowest.packed()
    @JvmField val surfaceDim = dark.surfaceDim.packed()
    @JvmField val primaryFixed = dark.primaryFixed.packed()
    @JvmField val primaryFixedDim = dark.primaryFixedDim.packed()
    @JvmField val onPrimaryFixed = dark.onPrimaryFixed.packed()
    @JvmField val onPrimaryFixedVariant = dark.onPrimaryFixedVariant.packed()
    @JvmField val secondaryFixed = dark.secondaryFixed.packed()
    @JvmField val secondaryFixedDim = dark.secondaryFixedDim.packed()
    @JvmField val onSecondaryFixed = dark.onSecondaryFixed.packed()
    @JvmField val onSecondaryFixedVariant = dark.onSecondaryFixedVariant.packed()
    @JvmField val tertiaryFixed = dark.tertiaryFixed.packed()
    @JvmField val tertiaryFixedDim = dark.tertiaryFixedDim.packed()
    @JvmField val onTertiaryFixed = dark.onTertiaryFixed.packed()
    @JvmField val onTertiaryFixedVariant = dark.onTertiaryFixedVariant.packed()
}
