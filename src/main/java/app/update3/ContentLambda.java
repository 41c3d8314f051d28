/*
 * invoke casts its first argument to the Owner and calls VpnScreens.TabChip with the five captured
 * values and a change mask computed by VpnFlags.update(7); the incoming Integer is only unboxed.
 */
package app.update3;

import vector.ImageVector;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import p0.Owner;
import p0.VpnFlags;
import v4.Action;
import v4.ApiClient;

// Passes the captured label, icon, checked state, action and modifier on to ToggleOption.
public final class ContentLambda implements ApiClient {

    public final String label;
    public final ImageVector icon;
    public final boolean checked;
    public final kotlin.jvm.functions.Function0 action;
    public final Modifier modifier;

    public ContentLambda(String str, ImageVector imageVector, boolean z, kotlin.jvm.functions.Function0 action, Modifier modifier, int flags) {
        this.label = str;
        this.icon = imageVector;
        this.checked = z;
        this.action = action;
        this.modifier = modifier;
    }

    @Override // v4.ApiClient
    public final Object invoke(Object obj, Object obj2) {
        Owner owner = (Owner) obj;
        ((Integer) obj2).intValue();
        int changed = VpnFlags.update(7);
        VpnScreens.TabChip(this.label, this.icon, this.checked, this.action, this.modifier, owner, changed);
        return Unit.INSTANCE;
    }
}
