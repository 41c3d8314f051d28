/*
 * Zero-argument function that, for kind 0, reports whether key1 is still the current serial of the
 * ConnectionManager held in source.
 */
package app.vpn;

import kotlin.jvm.functions.Function0;

public final class LazyValueSupplier implements Function0 {
    public final int kind;
    public final Object source;
    public final long key1;

    @Override
    public final Object invoke() {
		switch(this.kind) {
			case 0:
				ConnectionManager manager = (ConnectionManager) this.source;
				// The boolean result is boxed into the Object that invoke returns.
				return manager.isCurrent(this.key1);
			// Any kind other than 0 throws IllegalArgumentException naming that kind.
			default:
				/* Library code, out of the build (README).
				i1.h0_2 target = (i1.h0_2) this.source;
				return target.b(this.key1);
				*/
				throw new IllegalArgumentException("kind " + this.kind);
		}
    }

    public LazyValueSupplier(int kind, long key1, Object source) {
        this.kind = kind;
        this.source = source;
        this.key1 = key1;
    }
}
