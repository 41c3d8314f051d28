package ru.lanvivik.vpn

import android.app.job.JobParameters
import android.app.job.JobService
import app.vpn.ConfigSyncJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/** Job 24001, scheduled hourly: flushes the diagnostics report when its guards allow, then finishes. */
class DiagnosticsWorker : JobService() {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun onStartJob(params: JobParameters): Boolean {
        scope.launch(block = ConfigSyncJob(this).syncOnce).invokeOnCompletion { jobFinished(params, false) }
        return true
    }

    // The next hourly run tries again.
    override fun onStopJob(params: JobParameters) = false
}
