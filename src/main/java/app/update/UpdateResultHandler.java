/*
 * Routes a result to MainActivity according to kind. Kinds 0 to 2 expect an e.b_2 and reject null
 * through checkNotNullParameter; any other kind expects a Boolean. Kind 0 requests notification
 * permission only for result code -1. Kind 1 installs the update when package installs may be
 * requested and otherwise shows a message. Kind 2 always shows a message. The default requests
 * notification permission whatever the boolean holds.
 */
package app.update;

import ru.lanvivik.android.MainActivity;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateResultHandler {
    public final int kind;
    public final MainActivity activity;

    public UpdateResultHandler(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    public final void handleResult(Object p1) {
        switch (this.kind) {
            case 0:
                // A non-e.b_2 argument throws ClassCastException here, before the null check runs.
                e.b_2 it = (e.b_2) p1;
                int result = MainActivity.NO_FLAGS;
                MainActivity this_$iv = this.activity;
                Intrinsics.checkNotNullParameter(it, "it");
                // -1 is Activity.RESULT_OK
                if (it.e == -1) {
                    this_$iv.requestNotificationPermission();
                }
                return;
            case 1:
                e.b_2 it2 = (e.b_2) p1;
                int result2 = MainActivity.NO_FLAGS;
                MainActivity this_$iv2 = this.activity;
                Intrinsics.checkNotNullParameter(it2, "it");
                // The update is installed only if canRequestPackageInstalls is
                // true. Otherwise the user is told the update was kept to install later.
                if (this_$iv2.getPackageManager().canRequestPackageInstalls()) {
                    this_$iv2.installUpdate();
                } else {
                    this_$iv2.getViewModel().showMessage("Разрешение не выдано. Обновление сохранено — установите его позже.");
                }
                return;
            case 2:
                e.b_2 it3 = (e.b_2) p1;
                int result3 = MainActivity.NO_FLAGS;
                MainActivity this_$iv3 = this.activity;
                Intrinsics.checkNotNullParameter(it3, "it");
                // The message is shown whatever result code it3 carries.
                this_$iv3.getViewModel().showMessage("Если обновление отменено, его можно установить повторно.");
                return;
            default:
                // Unboxing throws NullPointerException on a null argument, but the boolean's value
                // does not change the call that follows.
                boolean isGranted = ((Boolean) p1).booleanValue();
                int result4 = MainActivity.NO_FLAGS;
                this.activity.requestNotificationPermission();
                return;
        }
    }
}
