package typography

import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import runtime.textUnit

/** Forwarder for androidx.compose.ui.text.TextStyle under an invented name; l2.m0_2 extends it. */
open class TextStyle(@JvmField val real: androidx.compose.ui.text.TextStyle) : runtime.Composer.Forwarded {
    /**
     * TextStyle(color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight) with the $default mask of the
     * full constructor (bits 0, 1, 2, 7, 15 and 17); R8 dropped the other parameters.
     */
    constructor(color: Long, fontSize: Long, fontWeight: Any?, letterSpacing: Long, textAlign: Int, lineHeight: Long, mask: Int) :
        this(
            androidx.compose.ui.text.TextStyle(
                color = if (mask and 1 != 0) androidx.compose.ui.graphics.Color.Unspecified else runtime.color(color),
                fontSize = if (mask and 2 != 0) TextUnit.Unspecified else textUnit(fontSize),
                fontWeight = if (mask and 4 != 0) null else runtime.Composer.real(fontWeight) as androidx.compose.ui.text.font.FontWeight?,
                letterSpacing = if (mask and (1 shl 7) != 0) TextUnit.Unspecified else textUnit(letterSpacing),
                textAlign = if (mask and (1 shl 15) != 0) TextAlign.Unspecified else TextAlign.values()[textAlign - 1],
                lineHeight = if (mask and (1 shl 17) != 0) TextUnit.Unspecified else textUnit(lineHeight),
            ),
        )

    override fun real(): Any = real
}
