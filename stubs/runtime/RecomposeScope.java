package runtime;

/** Holder of the restart block for androidx.compose.runtime.ScopeUpdateScope under an invented name. */
public class RecomposeScope {
    public Object block;

    /** The block the app stored; the runtime calls it on recomposition. */
    public Object block() {
        return block;
    }
}
