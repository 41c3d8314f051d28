package style;

/** Forwarder for androidx.compose.ui.text.style.TextAlign (a boxed TextAlign) under an invented name. */
public class TextAlign implements runtime.Composer.Forwarded {
    /** the TextAlign value: 1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End */
    public final int value;

    /** TextAlign.box-impl */
    public TextAlign(int value) {
        this.value = value;
    }

    @Override
    public final Object real() {
        return androidx.compose.ui.text.style.TextAlign.Companion.values().get(value - 1);
    }
}
