/*
 * A one-argument function bound to an UpdateViewModel with two behaviours. Kind 0 maps a
 * ScreenState to a copy with fresh network-availability and poor-network preference values. Any
 * other kind takes a download percentage and writes it, with a progress message, into the view
 * model's uiState.
 */
package app.update;

import android.content.SharedPreferences;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class PreferenceUpdater implements v4.c_2 {

    public final int kind;
    public final UpdateViewModel viewModel;

    public PreferenceUpdater(UpdateViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override // v4.c_2
    public final Object h(Object p1) {
        switch (this.kind) {
            case 0:
                ScreenState screenState = (ScreenState) p1;
                Intrinsics.checkNotNullParameter(screenState, "it");
                UpdateViewModel updateViewModel = this.viewModel;
                a2.y_2 connectivity = updateViewModel.connectivity;
                // Availability comes from connectivity.D().a. The preference defaults to false
                // when it has never been stored.
                boolean available = connectivity.D().a;
                boolean disconnectOnPoorNetwork = ((SharedPreferences) connectivity.g).getBoolean("disconnect_on_poor_network", false);
                // The mask tells copy$default which fields to take from the arguments. Here only
                // the two network fields come from this call, and all other fields keep their
                // values from screenState.
                return ScreenState.copy$default(screenState, null, false, false, false, 0, null, false, 0, false, false, available, disconnectOnPoorNetwork, false, false, null, null, null, null, false, null, null, false, false, null, null, 134214655);
            default:
                int intValue = ((Integer) p1).intValue();
                k5.m0_2 uiState = this.viewModel.uiState;
                // Loops until uiState.f accepts a copy built from the value just read. Each retry
                // first re-reads the current value, so the progress is written over the latest
                // state.
                while (true) {
                    Object value = uiState.getValue();
                    ScreenState screenState2 = (ScreenState) value;
                    // For a progress of 42 the message reads "Скачиваем обновление: 42%". The same
                    // number is stored in the progress field.
                    if (uiState.f(value, ScreenState.copy$default(screenState2, null, false, false, false, intValue, a2.c_2.i("Скачиваем обновление: ", intValue, "%"), false, 0, false, false, false, false, false, false, null, null, null, null, false, null, null, false, false, null, null, 134217679))) {
                        return Unit.INSTANCE;
                    }
                }
        }
    }
}
