/*
 * Routes one activity result to MainActivity according to the index fixed at construction. Indexes
 * 0 to 2 expect an e.b_2 result. Index 0 asks for notification permission when field e is -1.
 * Index 1 installs the update if package installs are allowed and otherwise shows a message, and
 * index 2 always shows a message. Any other index expects a Boolean and asks for notification
 * permission whatever its value.
 */
package app.update3;

import ru.lanvivik.android.MainActivity;
import kotlin.jvm.internal.Intrinsics;

// Result callbacks of MainActivity, selected by index.
public final class UpdateCallback implements androidx.activity.result.ActivityResultCallback {
    /**
     * Values 0, 1 and 2 have their own branches, and every other value takes the default.
     */
    public final int index;
    public final MainActivity activity;

    public UpdateCallback(
                MainActivity activity,
                int index) {
        this.index = index;
        this.activity = activity;
    }

    public final void onActivityResult(Object result) {
        switch (this.index) {
            case 0:
                {
                    e.b_2 it = (e.b_2) result;
                    int flags = MainActivity.DEFAULT_FLAGS;
                    // A null result throws here, before field e is read.
                    Intrinsics.checkNotNullParameter(it, "it");
                    // -1 is the RESULT_OK code
                    if (it.e == -1) {
                        this.activity.requestNotificationPermission();
                    }
                    return;
                }
            case 1:
                {
                    e.b_2 it = (e.b_2) result;
                    int flags = MainActivity.DEFAULT_FLAGS;
                    Intrinsics.checkNotNullParameter(it, "it");
                    // The permission is checked when the result arrives, and the result's contents
                    // are not read in this branch.
                    if (this.activity.getPackageManager().canRequestPackageInstalls()) {
                        this.activity.installUpdate();
                    } else {
                        // Shows a fixed message through the view model, and no install is started.
                        this.activity.getViewModel().showMessage("\u0420\u0430\u0437\u0440\u0435\u0448\u0435\u043d\u0438\u0435 \u043d\u0435 \u0432\u044b\u0434\u0430\u043d\u043e. \u041e\u0431\u043d\u043e\u0432\u043b\u0435\u043d\u0438\u0435 \u0441\u043e\u0445\u0440\u0430\u043d\u0435\u043d\u043e \u2014 \u0443\u0441\u0442\u0430\u043d\u043e\u0432\u0438\u0442\u0435 \u0435\u0433\u043e \u043f\u043e\u0437\u0436\u0435.");
                    }
                    return;
                }
            case 2:
                {
                    e.b_2 it = (e.b_2) result;
                    int flags = MainActivity.DEFAULT_FLAGS;
                    Intrinsics.checkNotNullParameter(it, "it");
                    // Shows a fixed message whatever the result holds.
                    this.activity.getViewModel().showMessage("\u0415\u0441\u043b\u0438 \u043e\u0431\u043d\u043e\u0432\u043b\u0435\u043d\u0438\u0435 \u043e\u0442\u043c\u0435\u043d\u0435\u043d\u043e, \u0435\u0433\u043e \u043c\u043e\u0436\u043d\u043e \u0443\u0441\u0442\u0430\u043d\u043e\u0432\u0438\u0442\u044c \u043f\u043e\u0432\u0442\u043e\u0440\u043d\u043e.");
                    return;
                }
            default:
                {
                    ((Boolean) result).booleanValue();
                    int flags = MainActivity.DEFAULT_FLAGS;
                    this.activity.requestNotificationPermission();
                    return;
                }
        }
    }
}
