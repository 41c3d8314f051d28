/*
 * No-argument action bound to an UpdateViewModel that does one of eight things, chosen by kind.
 * Kinds 0, 4, 5 and 6 call onNavigate with "settings", "services", "connection" and "help". Kinds
 * 1 and 2 write a copy of the UI state that passes the empty string as one argument. Kind 3 writes
 * a copy carrying AppLogger.recentLogs(). Any other kind calls checkForUpdates(true). Every path
 * returns Unit.
 */
package app.update3;

import app.vpn.AppLogger;
import app.vpn.DiagnosticsReporter;
import kotlin.Unit;
import v4.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class NavigationAction2 implements Function0 {
    public final int kind;
    public final UpdateViewModel store;

    public NavigationAction2(UpdateViewModel store, int kind) {
        this.kind = kind;
        this.store = store;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        UpdateViewModel store = this.store;
        switch (this.kind) {
            case 0: {
                store.onNavigate("settings");
                return unit;
            }
            case 1: {
                store.getClass();
                k5.m0_2 uiState = store.uiState;
                Object current;
                ScreenState screenState;
                // The loop repeats until uiState.f returns true for the value just read and the
                // copy built from it, so each attempt starts from a fresh read of getValue.
                do {
                    current = uiState.getValue();
                    screenState = (ScreenState) current;
                    Intrinsics.checkNotNullParameter(screenState, "it");
                } while (!uiState.f(current, ScreenState.copy(screenState, null, false, false, false, 0, null, false, 0, false, false, false, false, false, false, null, null, null, null, false, null, null, false, false, null, "", null, null, false, null, false, false, null, -67108865, 3)));
                return unit;
            }
            case 2: {
                store.getClass();
                k5.m0_2 uiState = store.uiState;
                Object current;
                ScreenState screenState;
                do {
                    current = uiState.getValue();
                    screenState = (ScreenState) current;
                    Intrinsics.checkNotNullParameter(screenState, "it");
                } while (!uiState.f(current, ScreenState.copy(screenState, null, false, false, false, 0, null, false, 0, false, false, false, false, false, false, null, null, null, null, false, null, null, false, false, null, "", null, null, false, null, false, false, null, -67108865, 3)));
                return unit;
            }
            case 3: {
                // Unlike kinds 1 and 2, there is no getClass call here; the store is dereferenced
                // directly through uiState.
                k5.m0_2 uiState = store.uiState;
                Object current;
                ScreenState screenState;
                do {
                    current = uiState.getValue();
                    screenState = (ScreenState) current;
                    Intrinsics.checkNotNullParameter(screenState, "it");
                    // AppLogger keeps the log ring statically, so no logger instance is read here.
                } while (!uiState.f(current, ScreenState.copy(screenState, null, false, false, false, 0, null, false, 0, false, false, false, false, false, false, null, null, null, null, false, null, AppLogger.recentLogs(), false, false, null, null, null, null, false, null, false, false, null, -4194305, 3)));
                return unit;
            }
            case 4: {
                store.onNavigate("services");
                return unit;
            }
            case 5: {
                store.onNavigate("connection");
                return unit;
            }
            case 6: {
                store.onNavigate("help");
                return unit;
            }
        }
        // The default branch covers every kind above 6 and every negative kind, and passes true to
        // checkForUpdates.
        store.checkForUpdates(true);
        return unit;
    }
}
