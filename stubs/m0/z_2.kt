package m0

import material.packed

/** Forwarder for androidx.compose.material3.ColorScheme (material.ColorScheme) under its R8 name, fields in declaration order. */
open class z_2(real: androidx.compose.material3.ColorScheme) : material.ColorScheme(real) {
    @JvmField val a = real.primary.packed()
    @JvmField val c = real.primaryContainer.packed()
    @JvmField val d = real.onPrimaryContainer.packed()
    @JvmField val n = real.background.packed()
    @JvmField val o = real.onBackground.packed()
    @JvmField val r = real.surfaceVariant.packed()
    @JvmField val s = real.onSurfaceVariant.packed()
}
