package app.vpn;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspended state of {@link SecureIdStore#getOrCreateInstanceId}.
 */
public final class SaveContinuation extends ContinuationImpl {

    /**
     * Owner whose suspending call is resumed.
     */
    public final SecureIdStore store;

    /**
     * Result delivered on resumption.
     */
    public Object value;

    /**
     * State-machine label; the sign bit marks a resumed call.
     */
    public int label;

    /**
     * Saved across suspension points.
     */
    public int resumed;

    /**
     * Saved across suspension points.
     */
    public String key;

    /**
     * Saved across suspension points.
     */
    public p5.a_2 entry;

    /**
     * Saved across suspension points.
     */
    public int state;

    /**
     * Creates a continuation for the suspending call.
     *
     * @param store owner whose suspending call is resumed
     * @param continuation completion continuation
     */
    public SaveContinuation(SecureIdStore store, ContinuationImpl continuation) {
        super(continuation);
        this.store = store;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.value = result;
        // The sign bit marks a resumption, so getOrCreateInstanceId continues at the saved label
        // instead of starting over.
        this.label |= Integer.MIN_VALUE;
        // Only this object is passed, so the saved key, entry and state are all that survive
        // between steps.
        return this.store.getOrCreateInstanceId(this);
    }
}
