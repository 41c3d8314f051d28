package d0;

import ru.lanvivik.android.MainActivity;
import kotlin.Unit;

/** Opens a system settings screen by its action name (the VPN and battery rows). */
public final class z_2 implements v4.UrlOpener {
    public final int kind;
    public final MainActivity activity;

    public z_2(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object action) {
        try {
            activity.startActivity(new android.content.Intent((String) action).addFlags(268435456));
        } catch (RuntimeException e) {
            activity.startActivity(new android.content.Intent("android.settings.SETTINGS").addFlags(268435456));
        }
        return Unit.INSTANCE;
    }
}
