package layout;

/** Forwarder for androidx.compose.foundation.layout.FillElement (package-private in the library) under its own name. */
public final class FillElement extends b1.p_2 {
    public FillElement(androidx.compose.ui.Modifier real) {
        super(real);
    }
}
