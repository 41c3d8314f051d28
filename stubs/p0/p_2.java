package p0;

/** The Composer adapter (runtime.Composer) under its R8 name, with the R8 member names. */
public class p_2 extends runtime.Composer {
    /** inserting */
    public boolean Q;
    /** compositeKeyHashCode */
    public long R;

    protected p_2(androidx.compose.runtime.Composer real) {
        super(real);
    }

    @Override
    protected void sync() {
        super.sync();
        // Q and R are copies of the base fields, current only as of the last sync call.
        Q = inserting;
        R = compoundKeyHash;
    }

    public final runtime.Composer W(int key) {
        return startRestartGroup(key);
    }

    public final o1_2 s() {
        return (o1_2) endRestartGroup();
    }

    public final void V(int key) {
        startReplaceGroup(key);
    }

    public final void q(boolean isNode) {
        end(isNode);
    }

    public final void Q() {
        skipToGroupEnd();
    }

    public final boolean N(int flags, boolean changed) {
        return shouldExecute(flags, changed);
    }

    /** changed(Object) or changedInstance(Object), which R8 merged. */
    public final boolean h(Object value) {
        return changed(value);
    }

    /** changed(Object) */
    public final boolean f(Object value) {
        return changed(value);
    }

    public final boolean f(boolean value) {
        return changedBoolean(value);
    }

    public final boolean e(long value) {
        return changedLong(value);
    }

    /**
     * Only this check calls the real composer directly instead of an adapter method.
     */
    public final boolean d(int value) {
        return real.changed(value);
    }

    public final Object K() {
        return rememberedValue();
    }

    public final void e0(Object value) {
        updateRememberedValue(value);
    }

    public final Object j(Object local) {
        return consume(local);
    }

    public final j1_2 l() {
        return currentCompositionLocalMap();
    }

    public final void X() {
        startReusableNode();
    }

    public final void k(kotlin.jvm.functions.Function0 factory) {
        createNode(factory);
    }

    public final void h0() {
        useNode();
    }
}
