package ru.lanvivik.android

import android.app.job.JobParameters
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.os.PersistableBundle
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import app.update3.ComposeRobolectricRule
import app.vpn.AppLogger
import app.vpn.SecureIdStore
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.lanvivik.vpn.DiagnosticsWorker
import standin.StandInServer
import java.io.File

/** Diagnostics from the help tab's card: consent, manual upload, share, and the journal copied and saved. */
@RunWith(RobolectricTestRunner::class)
class DiagnosticsScreenTest {
    @get:Rule val composeRule = ComposeRobolectricRule()

    /** Signs in by e-mail, opens the diagnostics card with this test's reporter, and runs the steps. */
    private fun diagnostics(steps: Screen.() -> Unit) {
        val screen = Screen().open()
        try {
            screen.signInByMail("diag@example.com")
            screen.run("tap:Настройки;tap:Помощь и диагностика;tap:Диагностика и журнал")
            screen.steps()
        } finally {
            screen.close()
        }
    }

    /**
     * Grants upload consent through the dialog reached from the send button; the upload itself
     * takes a further tap.
     */
    private fun Screen.consent() = run("tap:Отправить журнал;tap:Разрешить")

    @Test
    fun aConsentedManualUploadIsAcknowledgedAndTheHourlyJobThenSendsNothing() = diagnostics {
        consent()
        run("tap:Отправить журнал;wait:Отчёт отправлен. Номер: ")
        assertTrue(shows("Отчёт отправлен. Номер: " + server.backend.reports.keys.single()))
        // The manual success holds the automatic upload back for 24 hours.
        val worker = Robolectric.buildService(DiagnosticsWorker::class.java).create().get()
        // The job runs outside JobScheduler, with parameters built by hand.
        worker.onStartJob(JobParameters(null, "", 24001, PersistableBundle(), Bundle(), null, 0, false, false, false, null, null, null))
        // Waits until the worker reports the job as finished before counting reports.
        await("the job's end") { shadowOf(worker).isJobFinished }
        assertEquals(1, server.backend.reports.size)
    }

    @Test
    fun aFailedUploadKeepsTheReportAndTheNextSendRepeatsItsId() = diagnostics {
        consent()
        StandInServer.stop()
        run("tap:Отправить журнал;wait:Отправка не удалась")
        // The pending report is kept as JSON that carries its report_id.
        val pending = runBlocking { SecureIdStore(app).load("diagnostics_pending") }!!
        val reportId = Json.parseToJsonElement(pending).jsonObject.getValue("report_id").jsonPrimitive.content
        // start returns a fresh server whose backend holds no reports yet.
        val restarted = StandInServer.start()
        run("tap:Отправить журнал;wait:Отчёт отправлен. Номер: $reportId")
        // The resend reaches the server exactly once and under the kept id.
        assertEquals(setOf(reportId), restarted.backend.reports.keys)
    }

    @Test
    fun withdrawnConsentDropsThePendingReport() = diagnostics {
        consent()
        StandInServer.stop()
        run("tap:Отправить журнал;wait:Отправка не удалась")
        assertNotNull(runBlocking { SecureIdStore(app).load("diagnostics_pending") })
        // The auto-send switch is the card's only toggle.
        nodes().first { SemanticsProperties.ToggleableState in it.config }.config[SemanticsActions.OnClick].action!!()
        // Waits for the view model to clear the consent flag before checking the store.
        await("consent withdrawn") { !vm.uiStateFlow.value.diagnosticConsent }
        // Withdrawing consent removed the pending report from the store.
        assertNull(runBlocking { SecureIdStore(app).load("diagnostics_pending") })
    }

    @Test
    fun theReportIsSharedThroughTheChooser() = diagnostics {
        run("tap:Поделиться диагностикой")
        await("the chooser") { opened.any { it.action == Intent.ACTION_CHOOSER } }
        // The chooser wraps the real send intent in EXTRA_INTENT.
        val send = opened.first { it.action == Intent.ACTION_CHOOSER }.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        // The shared text starts with the diagnostics journal header.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("=== ЖУРНАЛ ДИАГНОСТИКИ LANVIVIK ==="))
    }

    @Test
    fun theJournalIsShownSavedToAFileAndCopied() = diagnostics {
        // The journal is read before the card is checked, so its last line must already be on
        // screen.
        val journal = AppLogger.recentLogs()
        run("wait:${journal.last()};tap:Копировать;wait:Журнал скопирован в буфер обмена (")
        val saved = File(app.filesDir, "journal.txt").readText()
        // The saved file starts with the journal lines joined by newlines.
        assertTrue(saved.startsWith(journal.joinToString("\n")))
        // The clipboard holds the whole saved file's text.
        assertEquals(saved, app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text)
    }
}
