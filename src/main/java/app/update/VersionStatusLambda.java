/*
 * Maps a UiState to a copy that carries this update info, a status message and a dismissed flag.
 */
package app.update;

import kotlin.jvm.internal.Intrinsics;

public final class VersionStatusLambda implements v4.c_2 {
    public final boolean isUpdating;
    public final UpdateInfo version;
    public final AppViewModel settings;

    public VersionStatusLambda(boolean isUpdating, UpdateInfo version, AppViewModel settings) {
        this.isUpdating = isUpdating;
        this.version = version;
        this.settings = settings;
    }

    @Override // v4.c_2
    public final Object h(Object obj) {
        UiState it = (UiState) obj;
        boolean updating = this.isUpdating;
        UpdateInfo version = this.version;
        // The flag is true when not updating and the boxed versionCode (null for a null version)
        // equals dismissedVersionCode. A null version with a null stored code is also true.
        boolean dismissed = !updating && Intrinsics.areEqual(version != null ? Long.valueOf(version.versionCode) : null, this.settings.dismissedVersionCode);
        // No version gives "current version (0.4.2) installed". Otherwise updateDownloaded gives
        // "ready to install", or else "version <versionName> available".
        return UiState.copy$default(it, version, false, false, false, 0, version == null ? "Установлена актуальная версия (0.4.2)." : it.updateDownloaded ? "Обновление готово к установке." : "Доступна версия " + version.versionName + ".", dismissed, 0, false, false, false, false, false, false, null, null, null, null, false, null, null, false, false, null, null, 134217630);
    }
}
