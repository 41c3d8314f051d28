/*
 * One-argument function bound to an UpdateViewModel. Kind 0 maps a ScreenState to a copy carrying
 * the settings store's automatic flag and the "disconnect_on_poor_network" preference, which
 * defaults to false when missing. Any other kind treats its argument as an Integer progress value,
 * passes it to updateState inside a DownloadProgressUpdate, and returns Unit.
 */
package app.update3;

import android.content.SharedPreferences;

import app.update.ResponseCache;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StateTransform implements Function1 {
    public final int kind;
    public final UpdateViewModel store;

    public StateTransform(UpdateViewModel store, int kind) {
        this.kind = kind;
        this.store = store;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0: {
                ScreenState screenState = (ScreenState) value;
                Intrinsics.checkNotNullParameter(screenState, "it");
                ResponseCache settingsStore = this.store.settingsStore;
                // -3073 equals ~(2048 | 1024), so bits 10 and 11 are clear. These are the
                // positions of the two preference values among the copy arguments.
                return ScreenState.copy(screenState, null, false, false, false, 0, null, false, 0, false, false, settingsStore.getSettingsState().automatic, ((SharedPreferences) settingsStore.prefs).getBoolean("disconnect_on_poor_network", false), false, false, null, null, null, null, false, null, null, false, false, null, null, null, null, false, null, false, false, null, -3073, 3);
            }
        }
        int progress = (Integer) value;
        DownloadProgressUpdate progressState = new DownloadProgressUpdate(progress);
        this.store.updateState(progressState);
        return Unit.INSTANCE;
    }
}
