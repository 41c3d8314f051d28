package ru.lanvivik.vpn

import android.app.job.JobParameters
import android.app.job.JobService
import app.vpn.ConfigSyncJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/** The hourly job 24001 that UpdateViewModel schedules: one automatic diagnostics flush (ConfigSyncJob.syncOnce). */
class DiagnosticsWorker : JobService() {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun onStartJob(params: JobParameters): Boolean {
        scope.launch {
            ConfigSyncJob(applicationContext).syncOnce(this)
            jobFinished(params, false)
        }
        return true
    }

    override fun onStopJob(params: JobParameters) = true
}
