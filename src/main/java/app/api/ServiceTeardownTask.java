/*
 * Zero-argument task over a SubscriptionSession whose action is chosen by switchingField. Value 0
 * passes the session's scope and null to h5.z_2.d, and any other value calls scheduleRefresh. Both
 * paths return Unit.
 */
package app.api;

import lanvimex.Unit;
import v4.Function0;

public final /* synthetic */ class ServiceTeardownTask implements Function0 {
    public final SubscriptionSession session;
    public final /* synthetic */ int switchingField;

    public ServiceTeardownTask(SubscriptionSession subscriptionSession, int i) {
        this.switchingField = i;
        this.session = subscriptionSession;
    }

    @Override // v4.Function0
    public final Object invoke() {
        int i = this.switchingField;
        SubscriptionSession subscriptionSession = this.session;
        switch (i) {
            case 0:
                h5.z_2.d(subscriptionSession.scope, null);
                break;
            default:
                subscriptionSession.scheduleRefresh();
                break;
        }
        return Unit.INSTANCE;
    }
}
