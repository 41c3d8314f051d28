/*
 * Holds the state of a screen that shows account data, diagnostics and a self-update flow,
 * published to the UI as a StateFlow of ScreenState. Construction schedules a periodic diagnostics
 * job and loads the session through the task queue. It then restores any previously downloaded APK
 * before the first update check is allowed. Updates move from checkForUpdates (find a release) to
 * prepareUpdateDownload (download) to verifyUpdateFile, then installer.install; the checking,
 * downloading and installing flags in the state keep these steps from overlapping. Ordered
 * background work goes through enqueue, which chains jobs on a shared TaskQueue and turns failures
 * into a notice.
 */
package app.update

import android.app.Application
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.content.SharedPreferences
import android.os.SystemClock
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.api.AccountRepository
import app.api.ApiClient
import app.api.DiagnosticsReporter
import app.api.ServicesRepository
import app.common.RingBuffer
import app.common.UpdateInstaller
import app.tasks.TaskQueue
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import java.io.File
import ru.lanvivik.vpn.DiagnosticsWorker

class UpdateViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Downloaded APK awaiting install; when non-null, prepareUpdateDownload skips downloading and
     * goes straight to verification.
     */
    var updateFile: File? = null
    var downloadJob: Job? = null
    /**
     * elapsedRealtime of the last started check, used for the four-hour throttle; null lets the
     * next non-forced check through.
     */
    var lastCheckTime: Long? = null
    var lastRefreshTime: Long? = null
    var pendingInstall: Boolean = false

    val apiClient = ApiClient(application)
    val installer = UpdateInstaller(application)
    val accountRepository = AccountRepository(apiClient)
    val servicesRepository = ServicesRepository(apiClient)
    val diagnostics = DiagnosticsReporter.obtain(application)
    private val _state = MutableStateFlow(ScreenState())
    val uiState: StateFlow<ScreenState> = _state.asStateFlow()
    private val _events = MutableSharedFlow<String>(extraBufferCapacity = 2)
    val events: SharedFlow<String> = _events.asSharedFlow()
    val history = RingBuffer(27)
    /**
     * Holds "file" (the APK name inside updatesDir) and "release" (the AppUpdate as JSON);
     * restoreDownloadedUpdate reads both and clearUpdateFile removes both.
     */
    private val prefs: SharedPreferences = application.getSharedPreferences("app_updates", Context.MODE_PRIVATE)
    private val updatesDir = File(application.filesDir, "updates")

    // Update checks stay off until a previously downloaded update has been restored.
    var updatesPaused: Boolean = true
    private val taskQueue = TaskQueue(viewModelScope)

    init {
        // Hourly diagnostics job; rescheduled only when it is missing or has another interval.
        val scheduler = application.getSystemService(JobScheduler::class.java)
        val pendingJob = scheduler.getPendingJob(24001)
        // schedule with an existing id replaces that job, so the interval comparison keeps an
        // already correct hourly job from being rescheduled on every launch.
        if (pendingJob == null || pendingJob.intervalMillis != 3_600_000L) {
            scheduler.schedule(
                JobInfo.Builder(24001, ComponentName(application, DiagnosticsWorker::class.java))
                    .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                    .setPersisted(true)
                    .setPeriodic(3_600_000L)
                    .build()
            )
        }
        // Launched on its own scope rather than viewModelScope, so clearing the ViewModel does not
        // cancel the warm-up.
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
            ApiClient.warmUp(application)
        }
        val vpnActive = isVpnActive(getApplication())
        _state.update { it.copy(vpnActive = vpnActive) }
        // updateFile is still null at this point, so this sets updateReady to false until
        // restoreDownloadedUpdate succeeds.
        updateState { copy(updateReady = updateFile != null) }
        viewModelScope.launch {
            diagnostics.changes.collect { refreshDiagnostics() }
        }
        // Routed through the queue so an exception becomes the notice instead of escaping the
        // init.
        enqueue { refreshSession() }
        viewModelScope.launch {
            restoreDownloadedUpdate()
            // Order matters: checks stay blocked until the restore finishes, so a check cannot
            // overwrite availableUpdate before the restored release is in place.
            updatesPaused = false
            checkForUpdates(false)
        }
    }

    /**
     * Local reads come first, so the logged-in and VPN flags update before any network call;
     * without a stored session it stops there.
     */
    suspend fun refreshSession() {
        val consent = diagnostics.readConsent()
        _state.update { it.copy(diagnosticConsent = consent, diagnostics = DiagnosticsReporter.snapshot()) }
        val hasSession = apiClient.store.read("session") != null
        val vpnActive = isVpnActive(getApplication())
        _state.update { it.copy(loggedIn = hasSession, vpnActive = vpnActive) }
        if (!hasSession) return
        val cachedAccount = apiClient.store.read("account")
        if (cachedAccount != null) {
            updateState { copy(cachedAccount = cachedAccount) }
        }
        // Not caught here, so a failure propagates to the caller; under enqueue it becomes the
        // notice and the overview fetch is skipped.
        val details = accountRepository.fetchDetails()
        _state.update { it.copy(details = details) }
        try {
            val overview = accountRepository.fetchOverview()
            _state.update { it.copy(overview = overview) }
        } catch (e: Exception) {
            // The overview is optional; the screen keeps working without it.
        }
    }

    /**
     * Any failure while restoring deletes the file and clears both prefs entries through
     * clearUpdateFile: a bad name, missing release JSON, a decode error or a failed verify.
     */
    suspend fun restoreDownloadedUpdate() {
        try {
            val fileName = prefs.getString("file", null) ?: return
            // "update-9f3c-a1.apk" passes, while a name such as "../x.apk" fails and throws
            // IllegalArgumentException into the catch below.
            require(fileName.matches(Regex("update-[a-fA-F0-9-]+[.]apk")))
            val file = File(updatesDir, fileName)
            updateFile = file
            val releaseJson = checkNotNull(prefs.getString("release", null)) { "Missing release" }
            val release = Json.decodeFromString(AppUpdate.serializer(), releaseJson)
            withContext(Dispatchers.IO) { installer.verify(file, release) }
            updateFile = file
            _state.update {
                it.copy(
                    availableUpdate = release,
                    updateStatus = "Обновление готово к установке.",
                    updateReady = true,
                )
            }
        } catch (e: CancellationException) {
            // Rethrown so that cancellation of viewModelScope is not treated as a broken file,
            // which would delete a valid download.
            throw e
        } catch (e: Exception) {
            clearUpdateFile()
        }
    }

    // Exclusive tasks cancel all queued ones and wait for them; keyed tasks run once per key,
    // unkeyed ones are skipped while the current task is still active.
    fun enqueue(key: String? = null, exclusive: Boolean = false, block: suspend () -> Unit) {
        // Wraps the block so ordinary exceptions end up in state.notice, while cancellation still
        // propagates and stops the job.
        val task: suspend () -> Unit = {
            try {
                block()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                updateState { copy(notice = e.message) }
            }
        }
        if (exclusive) {
            // Copied first because each job's completion handler removes it from jobs while the
            // loop runs.
            val previousTasks = taskQueue.jobs.toList()
            previousTasks.asReversed().forEach { it.cancel() }
            val job = taskQueue.scope.launch {
                // Waits until every cancelled job has actually finished before the exclusive task
                // starts.
                previousTasks.joinAll()
                task()
            }
            // Becoming current makes later non-exclusive tasks chain after this one.
            taskQueue.current = job
            taskQueue.jobs.add(job)
            job.invokeOnCompletion { taskQueue.jobs.remove(job) }
            return
        }
        val taskKeys = taskQueue.keys
        if (key != null) {
            // add returns false for a key already remembered, so a duplicate key is dropped
            // without running.
            if (!taskKeys.add(key)) return
            // Past 16 remembered keys, taskKeys.first() is evicted, and that key can be enqueued
            // again.
            if (taskKeys.size > 16) taskKeys.remove(taskKeys.first())
        } else {
            val current = taskQueue.current
            if (current != null && current.isActive) return
        }
        val previous = taskQueue.current
        val newJob = taskQueue.scope.launch {
            // Each task waits for the previous current job, so queued tasks run one after another.
            previous?.join()
            task()
        }
        taskQueue.current = newJob
        taskQueue.jobs.add(newJob)
        newJob.invokeOnCompletion { taskQueue.jobs.remove(newJob) }
    }

    fun checkForUpdates(force: Boolean) {
        if (updatesPaused) return
        if (uiState.value.let { it.checkingUpdates || it.downloadingUpdate || it.installingUpdate }) return
        val now = SystemClock.elapsedRealtime()
        if (!force) {
            val last = lastCheckTime
            // 4*60*60*1000 = 14,400,000 ms. A non-forced call made three hours after the last
            // check returns here; force skips the throttle. elapsedRealtime is not affected by
            // wall-clock changes.
            if (last != null && now - last < 4 * 60 * 60 * 1000L) return
        }
        // Recorded before launching, so a second call made immediately afterwards is already
        // throttled.
        lastCheckTime = now
        _state.update { it.copy(checkingUpdates = true, updateStatus = "Проверяем обновления…") }
        viewModelScope.launch {
            // Any exception yields null, which also clears a previously found availableUpdate.
            val release = runCatching { installer.findUpdate(force) }.getOrNull()
            _state.update { it.copy(checkingUpdates = false, availableUpdate = release) }
        }
    }

    fun clearUpdateFile() {
        updateFile?.delete()
        updateFile = null
        // apply writes asynchronously; the in-memory reference is already gone by then.
        prefs.edit().remove("release").remove("file").apply()
        _state.update { it.copy(updateReady = false) }
    }

    /**
     * Returns a new value without touching _state; ScreenState fields not passed here take their
     * constructor defaults rather than their current values.
     */
    fun withMessage(message: String?): ScreenState {
        val value = uiState.value
        return ScreenState(
            availableUpdate = value.availableUpdate,
            checkingUpdates = value.checkingUpdates,
            downloadingUpdate = value.downloadingUpdate,
            installingUpdate = value.installingUpdate,
            downloadProgress = value.downloadProgress,
            updateStatus = value.updateStatus,
            updateDismissed = value.updateDismissed,
            refreshCounter = value.refreshCounter,
            updateReady = value.updateReady,
            installPending = value.installPending,
            notice = message,
            versionName = value.versionName,
        )
    }

    fun resetState() {
        _state.update { it.copy(installingUpdate = false, installPending = false) }
    }

    fun hideProgress() {
        _state.update { it.copy(showProgress = false) }
    }

    fun finishInstall(message: String?) {
        _state.update { it.copy(installingUpdate = false, updateStatus = message) }
    }

    /**
     * Every tab switch clears details and the notice; the search text survives only when switching
     * to "services".
     */
    fun selectTab(tab: String) {
        _state.update {
            it.copy(
                selectedTab = tab,
                details = null,
                notice = null,
                searchQuery = if (tab == "services") it.searchQuery else "",
            )
        }
        if (tab == "services" && uiState.value.loggedIn) {
            // Unkeyed, so the refresh is skipped if another queued task is still active.
            enqueue { servicesRepository.refresh() }
            return
        }
    }

    fun refreshDiagnostics() {
        _state.update { it.copy(diagnostics = DiagnosticsReporter.snapshot()) }
    }

    fun setSearchQuery(query: String) {
        _state.update { it.copy(searchQuery = query) }
    }

    fun refresh() {
        lastRefreshTime = null
        // lastCheckTime is reset only when no check is running, letting the checkForUpdates(false)
        // below pass the throttle.
        if (!uiState.value.checkingUpdates) {
            lastCheckTime = null
        }
        _state.update { it.copy(updateDismissed = false, refreshCounter = it.refreshCounter + 1) }
        checkForUpdates(false)
    }

    fun updateState(block: ScreenState.() -> ScreenState) = _state.update(block)

    /**
     * Runs in two phases: with no file it downloads, then calls itself again to verify and install
     * the result.
     */
    fun prepareUpdateDownload() {
        val state = uiState.value
        if (state.downloadingUpdate || state.checkingUpdates || state.installingUpdate) return
        val update = state.availableUpdate ?: return
        if (updateFile != null) {
            _state.update { it.copy(installingUpdate = true, updateStatus = "Подготавливаем установку…") }
            viewModelScope.launch {
                val file = verifyUpdateFile() ?: return@launch
                installer.install(file)
            }
            return
        }
        _state.update { it.copy(downloadingUpdate = true, downloadProgress = 0, updateStatus = "Скачиваем обновление…") }
        downloadJob = viewModelScope.launch {
            val file = runCatching { installer.download(update) }.getOrNull()
            updateFile = file
            _state.update { it.copy(downloadingUpdate = false) }
            // downloadingUpdate is cleared before this call so that the re-entry passes the busy
            // guard and takes the updateFile branch. A failed download leaves updateFile null, so
            // nothing is installed.
            if (file != null) prepareUpdateDownload()
        }
    }

    /**
     * On success it returns the file with installingUpdate still true. On a failed verify it
     * deletes the file and sets a status asking the user to download again. With no file or no
     * release it just resets installingUpdate.
     */
    suspend fun verifyUpdateFile(): File? {
        val file = updateFile
        val update = uiState.value.availableUpdate
        if (file != null && update != null) {
            _state.update { it.copy(installingUpdate = true) }
            try {
                withContext(Dispatchers.IO) { installer.verify(file, update) }
                return file
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                clearUpdateFile()
                _state.update {
                    it.copy(
                        installingUpdate = false,
                        updateStatus = "APK не прошёл проверку. Скачайте обновление повторно.",
                    )
                }
                return null
            }
        }
        _state.update { it.copy(installingUpdate = false) }
        return null
    }
}
