package ru.lanvivik.vpn

import android.app.Application
import android.app.job.JobParameters
import android.os.Bundle
import android.os.PersistableBundle
import androidx.test.core.app.ApplicationProvider
import app.vpn.DiagnosticsReporter
import app.vpn.FakeAndroidKeyStore
import app.vpn.SecureIdStore
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

/** The hourly diagnostics job 24001 and the upload it makes to the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class DiagnosticsWorkerTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * Started when the instance is built, and JUnit builds one per test. It is a var because the
     * failure test stops it and starts another.
     */
    private var server = StandInServer.start()
    /**
     * A getter, so each use builds a new SecureIdStore over the same application.
     */
    private val store get() = SecureIdStore(app)

    @Before
    fun setUp() {
        FakeAndroidKeyStore.install()
        // The reporter is one per process; this test's application gets a new one.
        DiagnosticsReporter.instance = null
        runBlocking { DiagnosticsReporter.get(app).setConsent(true) }
    }

    @After
    fun tearDown() = StandInServer.stop()

    /** Runs the job as JobScheduler does and waits until it is finished. */
    private fun runJob() {
        val worker = Robolectric.buildService(DiagnosticsWorker::class.java).create().get()
        // Job id 24001; the other arguments are empty bundles, nulls and false flags.
        val params = JobParameters(null, "", 24001, PersistableBundle(), Bundle(), null, 0, false, false, false, null, null, null)
        // By the JobService contract, true means the work goes on after onStartJob returns and
        // ends with jobFinished, which the loop waits for.
        assertTrue(worker.onStartJob(params))
        val deadline = System.currentTimeMillis() + 20_000
        while (!shadowOf(worker).isJobFinished) {
            check(System.currentTimeMillis() < deadline) { "job not finished" }
            Thread.sleep(10)
        }
    }

    @Test
    fun theJobUploadsTheReportAndTheGuardsHoldTheNextRunBack() {
        runJob()
        // single() fails unless exactly one report arrived.
        val report = server.backend.reports.values.single()
        assertEquals(JsonPrimitive(true), report["consent"])
        // This second run follows at once, so the guards must hold it back: the server still has
        // one report and nothing is left pending.
        runJob()
        assertEquals(1, server.backend.reports.size)
        assertNull(runBlocking { store.load("diagnostics_pending") })
    }

    @Test
    fun aFailedUploadKeepsThePendingReportAndTheNextFlushSendsTheSameReportId() {
        // With no server the upload fails, so the report must stay in the pending slot.
        StandInServer.stop()
        runJob()
        val pending = runBlocking { store.load("diagnostics_pending") }!!
        val reportId = Json.parseToJsonElement(pending).jsonObject.getValue("report_id").jsonPrimitive.content

        server = StandInServer.start()
        // flush(true) returns the id it sent. That id must match the kept one, be the only key on
        // the new server, and leave the slot empty.
        assertEquals(reportId, runBlocking { DiagnosticsReporter.get(app).flush(true) })
        assertEquals(setOf(reportId), server.backend.reports.keys)
        assertNull(runBlocking { store.load("diagnostics_pending") })
    }
}
