/*
 * Immutable pair of a phase key and an enabled flag, compared by both fields, that getStatusText
 * turns into the Russian status line for the connection. Each known phase maps to one fixed text.
 * Only offline and weak_network read enabled, and they add a prefix saying the service is still
 * switched on.
 */
package app.vpn;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectionState {
    public final boolean enabled;
    public final String phase;

    /**
     * phase must be non-null and a null throws here; getStatusText relies on this when it calls
     * phase.hashCode() without a check.
     */
    public ConnectionState(String phase, boolean enabled) {
        Intrinsics.checkNotNullParameter(phase, "phase");
        this.enabled = enabled;
        this.phase = phase;
    }

    public final String getStatusText() {
        String phase = this.phase;
        // Switches on String.hashCode of the phase, then confirms with equals because different
        // strings can share a hash. A hash hit whose equals fails breaks out to the fallback.
        // Example: "doh" hashes to 99645, equals matches, and the DoH text is returned.
        switch (phase.hashCode()) {
            case -1945538747:
                if (phase.equals("other_vpn")) {
                    return "Подключён другой VPN";
                }
                break;
            case -1796606475:
                if (phase.equals("session_revoked")) {
                    return "Доступ отозван";
                }
                break;
            case -1548612125:
                if (phase.equals("offline")) {
                    // When enabled is true this reads as switched on but waiting for the internet
                    // to return; when false it reads as plain no internet.
                    return this.enabled ? "Skyline включён · Нет интернета — ждём восстановления" : "Нет интернета";
                }
                break;
            case -1477630643:
                if (phase.equals("subscription_inactive")) {
                    return "Подписка неактивна";
                }
                break;
            case -1313911455:
                if (phase.equals("timeout")) {
                    return "Время подключения истекло";
                }
                break;
            case -1003703371:
                if (phase.equals("login_required")) {
                    return "Войдите через сайт";
                }
                break;
            case -887328209:
                if (phase.equals("system")) {
                    return "Обычный DNS — Skyline недоступен";
                }
                break;
            case -726816665:
                if (phase.equals("weak_network")) {
                    return this.enabled ? "Skyline включён · Слабый интернет или нет ответа от сервера" : "Слабый интернет или нет ответа от сервера";
                }
                break;
            case -412115167:
                if (phase.equals("setup_required")) {
                    return "Завершите настройку подключения в приложении";
                }
                break;
            case -409490351:
                if (phase.equals("unexpected")) {
                    return "Не удалось запустить подключение";
                }
                break;
            case -33094588:
                if (phase.equals("vpn_permission_required")) {
                    return "Разрешите VPN-подключение в приложении";
                }
                break;
            case 99645:
                if (phase.equals("doh")) {
                    return "Skyline включён · DoH";
                }
                break;
            case 109935:
                if (phase.equals("off")) {
                    return "Выключено";
                }
                break;
            case 647776702:
                if (phase.equals("background_start_blocked")) {
                    return "Android запретил фоновый запуск — откройте приложение";
                }
                break;
            case 725384869:
                if (phase.equals("device_limit_reached")) {
                    return "Лимит устройств исчерпан — управление в Telegram-боте";
                }
                break;
            case 1030645041:
                if (phase.equals("access_check_required")) {
                    return "Проверяем доступ";
                }
                break;
            case 1146581519:
                if (phase.equals("always_on")) {
                    return "Отключите постоянную VPN в настройках Android";
                }
                break;
            case 1440862416:
                // Same test as the other cases, written inverted: a mismatch breaks to the
                // fallback.
                if (!phase.equals("engine_stopped")) {
                    break;
                } else {
                    return "Подключение остановлено Android — подключитесь снова";
                }
            case 1500384837:
                if (phase.equals("device_disabled")) {
                    // device_disabled shares the access-revoked text with session_revoked.
                    return "Доступ отозван";
                }
                break;
            case 1909808205:
                if (phase.equals("lockdown")) {
                    return "Отключите блокировку без VPN";
                }
                break;
            case 1971937389:
                if (phase.equals("private_dns")) {
                    return "Нужно изменить Private DNS";
                }
                break;
        }
        // Any phase not matched above, unknown keys included, reads as reconnecting.
        return "Переподключение";
    }

    @Override
    public int hashCode() {
        // Mixes the same two fields that equals compares, so equal states hash alike. Example: the
        // hash of "off" plus 31 times Boolean.hashCode(false), which is 1237.
        return this.phase.hashCode() + (Boolean.hashCode(this.enabled) * 31);
    }

    @Override
    public String toString() {
        return "ConnectionState(enabled=" + this.enabled + ", phase=" + this.phase + ')';
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConnectionState)) {
            return false;
        }
        ConnectionState connectionState = (ConnectionState) obj;
        // Intrinsics.areEqual tolerates null on either side, though the constructor never lets
        // phase be null.
        return this.enabled == connectionState.enabled && Intrinsics.areEqual(this.phase, connectionState.phase);
    }
}
