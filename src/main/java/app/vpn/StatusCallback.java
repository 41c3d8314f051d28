/*
 * Single-argument callback that receives a status string. For kind 0, it turns that status into
 * actions on a ConnectionManager for the request id it holds. "access_check_required" is handled
 * even for a stale id. All other statuses act only while the id is current. Statuses are either
 * reported unchanged, reported after a time-stamp update, or lead to h5.z_2.s being called with a
 * new runner object. Other kinds throw IllegalArgumentException.
 */
package app.vpn;

import app.vpn.coroutines.DispatchCoroutine;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class StatusCallback implements Function1 {
    public final int kind;
    public final Object source;
    public final long id;

    @Override
    public final Object invoke(Object status) {
        switch(this.kind) {
            case 0:
                ConnectionManager manager = (ConnectionManager) this.source;
                long requestId = this.id;
                String iStatus = (String) status;
                if (Intrinsics.areEqual(iStatus, "access_check_required")) {
                    // Runs before the currency check, so a TimedStepRunner with mode 1 is passed
                    // to h5.z_2.s even for an outdated request id.
                    h5.z_2.s(manager.scope, null, new TimedStepRunner(manager, requestId, null, 1), 3);
                }
                else if (manager.isCurrent(requestId)) {
                    // A null status reaches this switch only when the id is current, and a switch
                    // on a null string throws NullPointerException.
                    switch (iStatus) {
                        case "engine_stopped":
                            // Engine stop is not reported here; the mode-0 runner is handed over
                            // instead.
                            h5.z_2.s(manager.scope, null, new TimedStepRunner(manager, requestId, null, 0), 3);
                            break;
                        case "doh":
                            // A "doh" status ends any offline period by clearing the start time,
                            // then is reported unchanged.
                            manager.offlineSince = null;
                            manager.report(requestId, iStatus);
                            break;
                        case "offline":
                        case "weak_network":
                        case "system":
                            // Only the first of several offline-like statuses records a time, so
                            // offlineSince keeps the start of the whole period.
                            if (manager.offlineSince == null) {
                                manager.offlineSince = (Long) manager.clock.invoke();
                            }
                            // "offline" and "system" are reported under the shared name
                            // "weak_network".
                            manager.report(requestId, "weak_network");
                            h5.z_2.s(manager.scope, null, new DispatchCoroutine(manager, null, 4), 3);
                            break;
                        default:
                            // Any status not listed above, for example "connected", is passed to
                            // report unchanged.
                            manager.report(requestId, iStatus);
                            break;
                    }
                }
                return Unit.INSTANCE;
            // Only kind 0 is handled; every other kind throws IllegalArgumentException naming it.
            default:
                /* Library code, out of the build (README).
                y.m0_2 holder = (y.m0_2) this.source;
                long packed = this.id;
                k1.d_2 scope = (k1.d_2) status;
                // Nothing is drawn unless holder.s or holder.t is true.
                if (!(Boolean) holder.s.getValue()) {
                    if (!(Boolean) holder.t.getValue()) {
                        return Unit.INSTANCE;
                    }
                }
                k1.d_2.Z(scope, packed, 0L, 0L, 126);
                return Unit.INSTANCE;
                */
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }

    public StatusCallback(int kind, long id, Object source) {
        this.kind = kind;
        this.source = source;
        this.id = id;
    }
}
