/*
 * Packs three VPN service callbacks into one Function1, chosen by switchingField. Value 0 turns a
 * change callback into a NetworkMonitor for the service, 1 sets the service phase with true, and
 * any other value reports a phase through notifyPhase. Every branch rejects a null argument before
 * it acts.
 */
package app.api;

import a2.PreferencesStore;
import lanvimex.Unit;
import ru.lanvivik.vpn.OvertVpnService;
import v4.Function0;
import v4.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.SetsKt;

public final /* synthetic */ class ServiceStateHandler implements Function1 {
    public final OvertVpnService service;
    public final /* synthetic */ int switchingField;

    public ServiceStateHandler(OvertVpnService overtVpnService, int i) {
        this.switchingField = i;
        this.service = overtVpnService;
    }

    @Override // v4.Function1
    public final Object invoke(Object obj) {
        switch (this.switchingField) {
            case 0:
                Function0 changed = (Function0) obj;
                int i = OvertVpnService.VERSION;
                Intrinsics.checkNotNullParameter(changed, "changed");
                return new NetworkMonitor(this.service, changed);
            case 1:
                String phase = (String) obj;
                int i2 = OvertVpnService.VERSION;
                Intrinsics.checkNotNullParameter(phase, "phase");
                this.service.setPhase(phase, true);
                return Unit.INSTANCE;
            default:
                String phase2 = (String) obj;
                int i3 = OvertVpnService.VERSION;
                Intrinsics.checkNotNullParameter(phase2, "phase");
                // Only the session_revoked and device_disabled phases wipe the stored preferences,
                // and this happens before the phase is reported.
                if (SetsKt.setOf(new String[]{"session_revoked", "device_disabled"}).contains(phase2)) {
                    PreferencesStore preferencesStore = this.service.preferences;
                    // preferences must already be initialised; otherwise this throws and nothing
                    // is cleared or reported.
                    if (preferencesStore == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("preferences");
                        throw null;
                    }
                    preferencesStore.clearAll();
                }
                OvertVpnService overtVpnService = this.service;
                // The last flag is true only for subscription_inactive. The connection state is
                // read at the moment of the call.
                overtVpnService.notifyPhase(phase2, overtVpnService.connectionState.current(), null, phase2.equals("subscription_inactive"));
                return Unit.INSTANCE;
        }
    }
}
