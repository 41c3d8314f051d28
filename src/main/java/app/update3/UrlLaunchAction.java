/*
 * Action that hands one fixed string to the captured Function1 each time it is invoked and then
 * returns Unit. Kinds 0 and 5 pass the Android VPN settings action, 6 the battery optimization
 * settings action, 1 to 4 web addresses, 7 and 8 the light and dark theme names, and any other
 * kind the system theme name.
 */
package app.update3;

import kotlin.Unit;
import v4.Action;
import v4.UrlOpener;

// Passes a fixed settings action, link or theme name, chosen by kind, to the opener.
public final class UrlLaunchAction implements Action {

    /**
     * Kinds 1 and 2 pass the same address, as do 0 and 5, so either value in each pair behaves the
     * same.
     */
    public final int kind;
    public final kotlin.jvm.functions.Function1 opener;

    public UrlLaunchAction(kotlin.jvm.functions.Function1 invoker, int kind) {
        this.kind = kind;
        this.opener = invoker;
    }

    @Override // v4.Action
    public final Object invoke() {
        int kind = this.kind;
        kotlin.jvm.functions.Function1 launcher = this.opener;
        switch (kind) {
            case 0:
                launcher.invoke("android.settings.VPN_SETTINGS");
                break;
            case 1:
                launcher.invoke("https://service.example/account/#checkout");
                break;
            case 2:
                launcher.invoke("https://service.example/account/#checkout");
                break;
            case 3:
                launcher.invoke("https://service.example/");
                break;
            case 4:
                launcher.invoke("https://service.example/privacy/");
                break;
            case 5:
                launcher.invoke("android.settings.VPN_SETTINGS");
                break;
            case 6:
                launcher.invoke("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS");
                break;
            case 7:
                launcher.invoke("light");
                break;
            case 8:
                launcher.invoke("dark");
                break;
            // Any kind below 0 or above 8 lands here and passes system.
            default:
                launcher.invoke("system");
                break;
        }
        return Unit.INSTANCE;
    }
}
