/*
 * Two-argument callback that receives a composition Owner and an Integer of change bits, and shows
 * an action button whose click action is a StateToggle over the captured state. The kind field
 * picks between two variants that differ only in the toggle's second constructor argument and the
 * content lambda taken from UpdateManager. The toggle is built once and kept in the owner's
 * remembered-value slot, so later passes reuse the same object. When the owner reports the body
 * need not run, the group is skipped instead.
 */
package app.update3;

import actions.StateToggle;
import kotlin.Unit;
import app.lambdas.ActionButton;
import p0.Composer;
import p0.Marker;
import p0.Owner;
import p0.MutableState;
import v4.Action;
import v4.ApiClient;

import ru.lanvivik.android.MainActivity;

public final class BannerLambda implements ApiClient {

    /**
     * Selects the branch in invoke: 0 builds the toggle with 4, and any other value builds it with
     * 10.
     */
    public final int kind;
    public final MutableState state;

    public BannerLambda(MutableState mutableState, int kind) {
        this.kind = kind;
        this.state = mutableState;
    }

    @Override // v4.ApiClient
    public final Object invoke(Object obj, Object obj2) {
        int intValue;
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Marker marker = Composer.Empty;
        MutableState error = this.state;
        switch (kind) {
            case 0:
                Owner appRuntime = (Owner) obj;
                intValue = (Integer) obj2;
                int flags = MainActivity.DEFAULT_FLAGS;
                int bit = intValue & 1;
                boolean z = false;
                // z is false only when the low two bits equal 2; e.g. 6 (binary 110) gives false,
                // while 3 or 0 give true. Together with bit 0, this lets shouldExecute decide
                // whether the body may be skipped.
                if ((intValue & 3) != 2) {
                    z = true;
                }
                if (appRuntime.shouldExecute(bit, z)) {
                    Object obj4 = appRuntime.rememberedValue();
                    // The Composer.Empty marker means nothing is remembered yet, and only then is
                    // a new StateToggle built, so the button keeps one stable action across
                    // passes.
                    if (obj4 == marker) {
                        obj4 = new StateToggle(error, 4);
                        appRuntime.updateRememberedValue(obj4);
                    }
                    ActionButton.show((Action) obj4, null, false, null, null, null, UpdateManager.lambda627705590, appRuntime, 805306374, 510);
                } else {
                    // Skipping keeps the owner's group structure in step when the body is not
                    // executed.
                    appRuntime.skipToGroupEnd();
                }
                return unit;
            default:
                Owner appRuntime2 = (Owner) obj;
                intValue = (Integer) obj2;
                int bit2 = intValue & 1;
                boolean z2 = false;
                if ((intValue & 3) != 2) {
                    z2 = true;
                }
                if (appRuntime2.shouldExecute(bit2, z2)) {
                    Object obj5 = appRuntime2.rememberedValue();
                    if (obj5 == marker) {
                        obj5 = new StateToggle(error, 10);
                        appRuntime2.updateRememberedValue(obj5);
                    }
                    ActionButton.show((Action) obj5, null, false, null, null, null, UpdateManager.lambda1651595644, appRuntime2, 805306374, 510);
                } else {
                    appRuntime2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
