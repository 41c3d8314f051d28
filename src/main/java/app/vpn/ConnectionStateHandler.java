/*
 * Implements h(Object) three ways, chosen by kind, all against one service. Kind 0 builds a
 * NetworkMonitor for the given change callback. Kind 1 reports a phase as an enabled state. Any
 * other kind treats the phase as terminal and stops the service with it.
 */
package app.vpn;

import ru.lanvivik.vpn.OvertVpnService;

import app.update.ResponseCache;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.collections.SetsKt;

public final class ConnectionStateHandler implements v4.c_2 {
    public final int kind;
    public final OvertVpnService service;

    public ConnectionStateHandler(OvertVpnService service, int kind) {
        this.kind = kind;
        this.service = service;
    }

    @Override
    public final Object h(Object obj) {
        int kind = this.kind;
        OvertVpnService service = this.service;
        kotlin.Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                kotlin.jvm.functions.Function0 changed = (kotlin.jvm.functions.Function0) obj;
                Intrinsics.checkNotNullParameter(changed, "changed");
                return new NetworkMonitor(service, changed);
            case 1:
                String phase = (String) obj;
                Intrinsics.checkNotNullParameter(phase, "phase");
                service.updateState(phase, true);
                return unit;
            default:
                String phase2 = (String) obj;
                Intrinsics.checkNotNullParameter(phase2, "phase");
                boolean subscriptionInactive = false;
                // For revoked or disabled access, the saved session in preferences is cleared
                // before stopping. If preferences was never assigned, an exception is thrown
                // instead.
                if (SetsKt.setOf(new String[]{"session_revoked", "device_disabled"}).contains(phase2)) {
                    ResponseCache responseCache = service.preferences;
                    if (responseCache == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("preferences");
                        throw null;
                    }
                    responseCache.clearSession();
                }
                OvertVpnService overtVpnService = service;
                if (phase2.equals("subscription_inactive")) {
                    subscriptionInactive = true;
                }
                // stopToken.next() supplies a new token for this stop. The last flag is true only
                // for subscription_inactive, and the third argument is always null here.
                overtVpnService.stopWithState(phase2, overtVpnService.stopToken.next(), null, subscriptionInactive);
                return unit;
        }
    }
}
