package ui;

/** Forwarder for androidx.compose.ui.Alignment.Horizontal under an invented name. */
public class HorizontalAlignment extends ui.Alignment {
    public HorizontalAlignment(Object real) {
        super(real);
    }
}
