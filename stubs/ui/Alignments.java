package ui;

import androidx.compose.ui.Alignment.Companion;

/** Forwarder for androidx.compose.ui.Alignment.Companion under an invented name. */
public final class Alignments {
    public static final Alignment center = new Alignment(androidx.compose.ui.Alignment.Companion.getCenter());
    public static final Alignment topCenter = new Alignment(androidx.compose.ui.Alignment.Companion.getTopCenter());
    public static final HorizontalAlignment start = new HorizontalAlignment(androidx.compose.ui.Alignment.Companion.getStart());
    public static final HorizontalAlignment centerHorizontally =
            new HorizontalAlignment(androidx.compose.ui.Alignment.Companion.getCenterHorizontally());
    public static final VerticalAlignment top = new VerticalAlignment(androidx.compose.ui.Alignment.Companion.getTop());
    public static final VerticalAlignment centerVertically =
            new VerticalAlignment(androidx.compose.ui.Alignment.Companion.getCenterVertically());

    private Alignments() {
    }
}
