package ui;

/** Forwarder for the window-insets padding element (WindowInsetsPadding_androidKt.safeDrawingPadding) under an invented name. */
public final class HolderElement extends b1.p_2 {
    public HolderElement(layout.PaddingHolder holder) {
        super(androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.safeDrawingPadding(
                androidx.compose.ui.Modifier.Companion));
    }
}
