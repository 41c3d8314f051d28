package m0;

/** Forwarder for androidx.compose.material3.Shapes under its R8 name: b small, c medium. */
public final class w1_2 {
    public final shape.RoundedShape b;
    public final shape.RoundedShape c;

    public w1_2(androidx.compose.material3.Shapes real) {
        b = new shape.RoundedShape((androidx.compose.foundation.shape.RoundedCornerShape) real.getSmall());
        c = new shape.RoundedShape((androidx.compose.foundation.shape.RoundedCornerShape) real.getMedium());
    }
}
