package androidx.lifecycle;

import ru.lanvivik.android.MainActivity;
import kotlin.Unit;

/**
 * MainActivity actions of the main screen and its dialogs, chosen by kind: 5 disconnects, 6 and 9
 * close the Private DNS prompt, 7 opens the Private DNS settings, 8 opens the settings that allow
 * installing the update.
 */
public final class ActivityCallback implements v4.Action {
    public final MainActivity activity;
    public final int kind;

    public ActivityCallback(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 5:
                app.vpn.VpnController.stop(activity, false);
                break;
            case 7:
                activity.openPrivateDnsSettings();
                break;
            case 8:
                activity.authLauncher.launch(new android.content.Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES",
                        android.net.Uri.parse("package:" + activity.getPackageName())));
                break;
            default:
                activity.getViewModel().clearPrompt();
                break;
        }
        return Unit.INSTANCE;
    }
}
