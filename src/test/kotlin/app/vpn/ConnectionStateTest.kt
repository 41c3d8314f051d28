/*
 * Checks ConnectionState's statusText for each phase, with and without the enabled flag, and that
 * equals and hashCode take both the phase and the flag into account.
 */
package app.vpn

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class ConnectionStateTest {
    @Test
    fun statusTextDependsOnPhaseAndOnlySomePhasesOnEnabled() {
        assertEquals("Выключено", ConnectionState("off", false).statusText)
        assertEquals("Skyline включён · DoH", ConnectionState("doh", true).statusText)
        // offline is the phase whose text is shown to change with enabled: false gives the short
        // text, while true names the product and says it waits for the connection to come back.
        assertEquals("Нет интернета", ConnectionState("offline", false).statusText)
        assertEquals("Skyline включён · Нет интернета — ждём восстановления", ConnectionState("offline", true).statusText)
        assertEquals("Слабый интернет или нет ответа от сервера", ConnectionState("weak_network", false).statusText)
        // These three phases are each checked with only one value of enabled.
        assertEquals("Подписка неактивна", ConnectionState("subscription_inactive", true).statusText)
        assertEquals("Доступ отозван", ConnectionState("device_disabled", false).statusText)
        assertEquals("Подключение остановлено Android — подключитесь снова", ConnectionState("engine_stopped", true).statusText)
        // Both connecting and an unknown phase, even the empty one, produce the same reconnecting
        // text.
        assertEquals("Переподключение", ConnectionState("connecting", true).statusText)
        assertEquals("Переподключение", ConnectionState("", false).statusText)
    }

    @Test
    fun equalityCoversPhaseAndEnabled() {
        assertEquals(ConnectionState("doh", true), ConnectionState("doh", true))
        assertEquals(ConnectionState("doh", true).hashCode(), ConnectionState("doh", true).hashCode())
        // Same phase but a different enabled flag makes the states unequal, as a different phase
        // with the same flag does.
        assertNotEquals(ConnectionState("doh", true), ConnectionState("doh", false))
        assertNotEquals(ConnectionState("doh", true), ConnectionState("off", true))
    }
}
