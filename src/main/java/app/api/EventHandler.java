/*
 * Single-argument callback whose behaviour is chosen by type. Type 0 takes a status string for the
 * SubscriptionSession in target at the version in value. It either launches a session task, or
 * updates the weak-network timestamp and reports a status, dropping reports from stale versions.
 * Any other type checks two flags on a y.l0_2 holder and, if either is set, calls the k1.d_2
 * helper with value.
 */
package app.api;

import h5.z_2;

import lanvimex.y_2;

import v4.c_2;

import kotlin.jvm.internal.Intrinsics;

public final class EventHandler implements c_2 {

    public final Object target;

    /**
     * A session version for type 0; for other types it is passed unchanged to the draw helper.
     */
    public final long value;
    public final int type;

    public EventHandler(int type, long value, Object target) {
        this.type = type;
        this.target = target;
        this.value = value;
    }

    @Override
    public final Object h(Object obj) {
        switch (this.type) {
            case 0:
                SubscriptionSession subscriptionSession = (SubscriptionSession) this.target;
                long version = this.value;
                String reason = (String) obj;
                // This reason is checked before the version test, so even a stale version still
                // launches the access check task.
                if (Intrinsics.areEqual(reason, "access_check_required")) {
                    z_2.s(subscriptionSession.scope, null, new SessionTask(subscriptionSession, version, null, 1), 3);
                } else if (subscriptionSession.isCurrent(version)) {
                    switch (reason) {
                        case "offline":
                        case "system":
                        case "weak_network":
                            // all of these are reported as a weak network
                            if (subscriptionSession.lastActivityMillis == null) {
                                subscriptionSession.lastActivityMillis = (Long) subscriptionSession.clock.a();
                            }
                            subscriptionSession.reportStatus(version, "weak_network");
                            z_2.s(subscriptionSession.scope, null, new j0.e1_2(subscriptionSession, null, 4), 3);
                            break;
                        // "doh" clears the weak-network timestamp, so the next weak report starts
                        // a fresh period.
                        case "doh":
                            subscriptionSession.lastActivityMillis = null;
                            subscriptionSession.reportStatus(version, reason);
                            break;
                        // No status is reported here; the launched task with flag 0 handles the
                        // stop.
                        case "engine_stopped":
                            z_2.s(subscriptionSession.scope, null, new SessionTask(subscriptionSession, version, null, 0), 3);
                            break;
                        // Unlisted reasons are passed through unchanged as the status.
                        default:
                            subscriptionSession.reportStatus(version, reason);
                            break;
                    }
                }
                return y_2.a;
            default:
                y.l0_2 stateHolder = (y.l0_2) this.target;
                long drawValue = this.value;
                k1.d_2 drawScope = (k1.d_2) obj;
                // Both flags are read each time the callback runs, so the call happens only while
                // at least one of them is true.
                if ((Boolean) stateHolder.s.getValue() || (Boolean) stateHolder.t.getValue()) {
                    k1.d_2.Z(drawScope, drawValue, 0L, 0L, 126);
                }
                return y_2.a;
        }
    }
}
