package refs;

import app.update3.UpdateViewModel;
import ru.lanvivik.android.MainActivity;
import kotlin.Unit;

/** Bound references to no-argument methods of the view model and MainActivity, chosen by classId. */
public final class MethodRef0 extends w4.h_2 implements v4.Action {
    public final int classId;

    public MethodRef0(int arity, Object receiver, Class owner, String name, String signature, int flags, int extra, int classId) {
        super(arity, receiver, owner, name, signature, flags, extra);
        this.classId = classId;
    }

    @Override
    public final Object invoke() {
        switch (classId) {
            case 7:
                ((MainActivity) f).openPrivateDnsSettings();
                break;
            case 8:
                ((MainActivity) f).addTile();
                break;
            case 9:
                ((MainActivity) f).shareDiagnostics();
                break;
            case 10:
                ((UpdateViewModel) f).diagnose();
                break;
            case 11:
                ((UpdateViewModel) f).loginWithTelegram();
                break;
            case 12:
                ((UpdateViewModel) f).loginWithGoogle();
                break;
            case 13:
                ((UpdateViewModel) f).toggleEmailLogin();
                break;
            case 14:
            case 15:
                ((UpdateViewModel) f).cancelActiveLogin();
                break;
            case 16:
            case 21:
                ((UpdateViewModel) f).updateApp();
                break;
            case 17:
            case 22:
                ((UpdateViewModel) f).cancelUpdateDownload();
                break;
            case 18:
                ((UpdateViewModel) f).dismissUpdate();
                break;
            case 19:
                ((UpdateViewModel) f).refreshServices();
                break;
            case 20:
                ((UpdateViewModel) f).openBot();
                break;
            default:
                ((UpdateViewModel) f).dismissInstallPermission();
                break;
        }
        return Unit.INSTANCE;
    }
}
