/*
 * Supplies a value when asked, by type: type 0 reports whether the stored version is still current
 * for a SubscriptionSession, and other types pass the stored long to the target.
 */
package app.api;

import v4.a_2;

public final class LazyValue implements a_2 {

    public final Object target;

    public final long value;
    public final int type;

    public LazyValue(int type, long value, Object target) {
        this.type = type;
        this.target = target;
        this.value = value;
    }

    @Override
    public final Object a() {
        switch (this.type) {
            case 0:
                return Boolean.valueOf(((SubscriptionSession) this.target).isCurrent(this.value));
            default:
                return ((i1.h0_2) ((i1.n_2) this.target)).b(this.value);
        }
    }
}
