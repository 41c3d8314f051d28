package ui;

/** Forwarder for androidx.compose.ui.Alignment.Vertical under an invented name. */
public class VerticalAlignment extends ui.Alignment {
    public VerticalAlignment(Object real) {
        super(real);
    }
}
