package l2

/** Forwarder for androidx.compose.ui.text.TextStyle (typography.TextStyle) under its R8 name. */
class m0_2 : typography.TextStyle {
    constructor(real: androidx.compose.ui.text.TextStyle) : super(real)

    constructor(color: Long, fontSize: Long, fontWeight: Any?, letterSpacing: Long, textAlign: Int, lineHeight: Long, mask: Int) :
        super(color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, mask)
}
