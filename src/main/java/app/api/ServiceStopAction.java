/*
 * Stops the VPN service only if the generation captured at creation is still current, so a stop
 * queued for an older connection does nothing.
 */
package app.api;

import lanvimex.Unit;
import ru.lanvivik.vpn.OvertVpnService;
import v4.Function0;

public final /* synthetic */ class ServiceStopAction implements Function0 {
    public final OvertVpnService service;
    public final long generation;
    public final Integer startId;

    public ServiceStopAction(OvertVpnService overtVpnService, long j, Integer num) {
        this.service = overtVpnService;
        this.generation = j;
        this.startId = num;
    }

    @Override // v4.Function0
    public final Object invoke() {
        OvertVpnService overtVpnService = this.service;
        boolean zStopSelfResult = false;
        if (overtVpnService.connectionState.isCurrent(this.generation)) {
            Integer num = this.startId;
            // With no start id the service stops unconditionally. With an id, stopSelfResult stops
            // only when that id matches the most recent start request, and returns false
            // otherwise.
            if (num == null) {
                overtVpnService.stopSelf();
                zStopSelfResult = true;
            } else {
                zStopSelfResult = overtVpnService.stopSelfResult(num.intValue());
            }
            // Foreground mode is left, and the notification removed through flag 1, only after an
            // actual stop. isForeground is then cleared so this is not done twice.
            if (zStopSelfResult && overtVpnService.isForeground) {
                overtVpnService.stopForeground(1);
                overtVpnService.isForeground = false;
            }
        }
        return Unit.INSTANCE;
    }
}
