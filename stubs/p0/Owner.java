package p0;

/** The Composer adapter under its second invented name; the one class the adapter is made as. */
public final class Owner extends p_2 {
    public Owner(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
