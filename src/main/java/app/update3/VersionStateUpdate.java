/*
 * Maps a ScreenState to a copy carrying the given AppUpdate, a status sentence and a matchesStored
 * flag. With no update, the status says the installed version is current. With updateReady set, it
 * says the update is ready to install. Otherwise it reads "Доступна версия <version>.", the exact
 * text UpdateCard compares against.
 */
package app.update3;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class VersionStateUpdate implements Function1 {
    public final boolean autoEnabled;
    public final AppUpdate info;
    public final UpdateViewModel settings;

    public VersionStateUpdate(boolean autoEnabled, AppUpdate info, UpdateViewModel settings) {
        this.autoEnabled = autoEnabled;
        this.info = info;
        this.settings = settings;
    }

    @Override
    public final Object invoke(Object value) {
        ScreenState screenState = (ScreenState) value;
        boolean autoEnabled = this.autoEnabled;
        AppUpdate info = this.info;
        // The flag is true only when auto is off and versionCode equals settings.retryDelay. A
        // null info compares null, so the flag is then true only when retryDelay is null.
        boolean matchesStored = !autoEnabled && Intrinsics.areEqual(info != null ? Long.valueOf(info.versionCode) : null, this.settings.retryDelay);
        String status = info == null
                ? "Установлена актуальная версия (0.5.5)."
                : screenState.updateReady
                ? "Обновление готово к установке."
                : "Доступна версия " + info.version + ".";
        // -98 equals ~97, which clears bits 0, 5 and 6. These are the positions of info, status
        // and matchesStored among the copy arguments.
        return ScreenState.copy(screenState, info, false, false, false, 0, status, matchesStored, 0, false, false, false, false, false, false, null, null, null, null, false, null, null, false, false, null, null, null, null, false, null, false, false, null, -98, 3);
    }
}
