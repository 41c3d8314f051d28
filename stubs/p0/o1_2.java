package p0;

/** The restart-block holder (runtime.RecomposeScope) under its R8 name: d is the block. */
public final class o1_2 extends runtime.RecomposeScope {
    public Object d;

    @Override
    public Object block() {
        return d != null ? d : block;
    }
}
