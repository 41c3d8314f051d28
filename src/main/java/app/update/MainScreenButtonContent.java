/*
 * Two-argument callback d that makes a single s1_2.h call, passing a click handler and a label
 * taken from AppUpdater. The handler is an AuthHandler built on owner with code 4 for variant 0,
 * or 10 for any other variant. It is constructed only when composer.K() yields p0.k_2.a, and is
 * then passed to composer.e0. The two variants differ only in that code and in the label,
 * activityButtonLabel or screenButtonLabel.
 */
package app.update;

import m0.s1_2;

import app.auth.AuthHandler;

import ru.lanvivik.android.MainActivity;
import kotlin.Unit;

public final class MainScreenButtonContent implements v4.e_2 {
    public final int variant;
    public final p0.x0_2 owner;

    public MainScreenButtonContent(p0.x0_2 owner, int variant) {
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public final Object d(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0: {
                p0.p_2 composer = (p0.p_2) p1;
                int changed = (Integer) p2;
                int result = MainActivity.NO_FLAGS;
                // (changed & 3) != 2 is false only when bit 1 is set and bit 0 is clear, for
                // example changed 2 or 6. In that case composer.Q() runs instead of the s1_2.h
                // call.
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    // A new AuthHandler replaces the value from composer.K() only when that value
                    // equals p0.k_2.a. Otherwise the value already returned is cast to v4.a_2 and
                    // passed on unchanged.
                    Object value = composer.K();
                    if (value == p0.k_2.a) {
                        value = new AuthHandler(this.owner, 4);
                        composer.e0(value);
                    }
                    s1_2.h((v4.a_2) value, null, false, null, null, null, AppUpdater.activityButtonLabel, composer,
                            805306374, 510);
                } else {
                    composer.Q();
                }
                return unit;
            }
            default: {
                p0.p_2 composer = (p0.p_2) p1;
                int changed = (Integer) p2;
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    Object value = composer.K();
                    if (value == p0.k_2.a) {
                        value = new AuthHandler(this.owner, 10);
                        composer.e0(value);
                    }
                    s1_2.h((v4.a_2) value, null, false, null, null, null, AppUpdater.screenButtonLabel, composer,
                            805306374, 510);
                } else {
                    composer.Q();
                }
                return unit;
            }
        }
    }
}
