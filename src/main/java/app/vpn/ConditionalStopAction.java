/*
 * Implements a() three ways, chosen by kind. Kinds 0 and 1 are a staleness check: they yield true
 * only while first's a() gives true and the generation captured at construction still equals the
 * VpnEngine's current generation. Any other kind treats first as the service and stops it.
 * Example: with 5 captured, a network switch moves the engine to 6, so the check yields false even
 * while enabled.
 */
package app.vpn;

import ru.lanvivik.vpn.OvertVpnService;
import kotlin.Unit;

public final class ConditionalStopAction implements v4.a_2 {
    public final int kind;
    public final Object first;
    public final long generation;
    public final Object second;

    public ConditionalStopAction(Object first, long generation, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.generation = generation;
        this.second = second;
    }

    @Override
    public final Object a() {
        int kind = this.kind;
        Object second = this.second;
        long generation = this.generation;
        Object first = this.first;
        switch (kind) {
            case 0:
                return Boolean.valueOf((Boolean) ((v4.a_2) first).a() && generation == ((VpnEngine) second).generation);
            case 1:
                return Boolean.valueOf((Boolean) ((v4.a_2) first).a() && generation == ((VpnEngine) second).generation);
            default:
                OvertVpnService service = (OvertVpnService) first;
                // Only stop if no newer start has replaced this request.
                if (service.stopToken.isCurrent(generation)) {
                    Integer startId = (Integer) second;
                    // A null start id calls stopSelf() with no id and counts as stopped. Otherwise
                    // stopSelfResult succeeds only when the id is the service's latest start.
                    boolean stopped = startId == null;
                    if (stopped) {
                        service.stopSelf();
                    } else {
                        stopped = service.stopSelfResult(startId.intValue());
                    }
                    if (stopped && service.inForeground) {
                        // Flag 1 is Android's STOP_FOREGROUND_REMOVE, which also removes the
                        // notification. Clearing inForeground keeps this from running twice.
                        service.stopForeground(1);
                        service.inForeground = false;
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
