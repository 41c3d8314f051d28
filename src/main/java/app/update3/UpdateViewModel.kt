package app.update3

import android.app.Application
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.os.SystemClock
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.jobs.JobQueue
import app.update.MultiDelegate
import app.update.ResponseCache
import app.vpn.ConfigRepository
import app.vpn.ConfigSyncJob
import app.vpn.DiagnosticsReporter
import app.vpn.LanviVikClient
import app.vpn.SessionRepository
import app.vpn.VpnController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import ru.lanvivik.vpn.DiagnosticsWorker
import java.io.File
import java.util.regex.Pattern
import java.util.concurrent.CancellationException

class UpdateViewModel(
    application: Application,
) : AndroidViewModel(application) {
    private val authApi = LanviVikClient(application)
    private val settingsStore = ResponseCache(application)
    private val sessionRepository = SessionRepository(authApi)
    private val accountRepository = ConfigRepository(authApi)
    private val userSession = DiagnosticsReporter.getInstance(application)
    private val uiState = MutableStateFlow(ScreenState())
    val state: StateFlow<ScreenState> = this.uiState.asStateFlow()
    /**
     * There is no replay, so events emitted while nothing collects are lost.
     */
    private val updateEvents = MutableSharedFlow<UpdateEvent>(extraBufferCapacity = 2)
    val events = this.updateEvents.asSharedFlow()
    val logger = MultiDelegate(27)
    private val prefs: SharedPreferences = application.getSharedPreferences("app_updates", Context.MODE_PRIVATE)
    private val updatesDir = File(application.filesDir, "updates")
    private val jobQueue = JobQueue(viewModelScope)

    private var pendingAction: Pair<String, Int?>? = null
    private var lastCheckTime: Long? = null
    private var checkJob: Job? = null
    private var downloadJob: Job? = null
    private var pendingApkFile: File? = null

    // Update checks stay blocked until startup has finished.
    private var checkPending = true
    private var initialized = false
    private var retryDelay: Long? = null

    init {
        scheduleDiagnostics(application)
        // This scope is not tied to viewModelScope, so the sync is not cancelled when the
        // ViewModel is cleared.
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
            ConfigSyncJob.run(application)
        }
        val signedIn = SecureIdStore.isSignedIn(getApplication())
        uiState.update { it.copy(signedIn = signedIn) }
        updateState { it.copy(deviceName = deviceName()) }
        viewModelScope.launch {
            restorePendingUpdate()
        }
        launchSerialized {
            refreshSession()
        }
        viewModelScope.launch {
            // checkForUpdates returns early until this runs, so earlier calls are ignored rather
            // than queued.
            checkPending = false
            checkForUpdates(false)
        }
    }

    private fun scheduleDiagnostics(application: Application) {
        val scheduler = application.getSystemService(JobScheduler::class.java)!!
        val pending = scheduler.getPendingJob(DIAG_JOB_ID)
        // Rescheduling only when the job is missing or its interval changed keeps each ViewModel
        // creation from restarting the periodic timer.
        val fresh = pending == null || pending.intervalMillis != DIAG_FLUSH_INTERVAL_MS
        if (fresh) {
            val job = JobInfo.Builder(
                DIAG_JOB_ID,
                ComponentName(application, DiagnosticsWorker::class.java),
            ).setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .setPersisted(true)
                .setPeriodic(DIAG_FLUSH_INTERVAL_MS)
                .build()
            scheduler.schedule(job)
        }
    }

    /**
     * The VPN is stopped before the session is refreshed; signedInAtLogin keeps the sign-in value
     * from this moment.
     */
    private suspend fun onLoggedIn() {
        VpnController.stop(getApplication(), false)
        val signedIn = SecureIdStore.isSignedIn(getApplication())
        uiState.update {
            it.copy(
                loggedIn = true,
                signedIn = signedIn,
                signedInAtLogin = signedIn,
                loginEmail = null,
                codeSent = false,
                sendingCode = false,
                verifyingCode = false,
                loginError = null,
                error = null,
            )
        }
        refreshSession()
    }

    private fun deviceName(): String =
            buildString {
                append(Build.MANUFACTURER)
                append(' ')
                append(Build.MODEL)
            }.trim().ifBlank { "Android" }

    private fun getErrorMessage(str: String): String =
        when (str) {
            "invalid_email" -> "Проверьте адрес электронной почты."
            "email_delivery_unavailable" -> "Сейчас не удалось отправить письмо. Попробуйте позже."
            "email_rate_limited" -> "Слишком много писем. Подождите немного и повторите."
            "invalid_or_expired_code" -> "Время входа истекло или код уже использован. Попробуйте снова."
            "invalid_or_expired_auth" -> "Время входа истекло или код уже использован. Попробуйте снова."
            "account_disabled" -> "Доступ к аккаунту ограничен. Обратитесь в поддержку."
            "login_expired" -> "Время входа истекло или код уже использован. Попробуйте снова."
            "device_limit_reached" -> "Достигнут лимит устройств."
            "mobile_not_in_rollout" -> "Android-клиент пока недоступен для этого аккаунта."
            "subscription_inactive" -> "Нет активной подписки. Выберите тариф в личном кабинете на сайте."
            "bootstrap_unconfigured" -> "Сервер ещё не настроен для Android-клиента."
            "mobile_unavailable" -> "Android-клиент пока недоступен для этого аккаунта."
            "provider_unavailable" -> "Этот способ входа временно недоступен. Попробуйте другой способ."
            "account_auth_unavailable" -> "Этот способ входа временно недоступен. Попробуйте другой способ."
            else -> "Запрос не выполнен. Попробуйте ещё раз."
        }

    private suspend fun restorePendingUpdate() {
        kotlin.runCatching {
            // No saved file means nothing to restore, and this return leaves the function without
            // clearing anything.
            val pendingFile = prefs.getString("file", null) ?: return
            // The whole name must be hex digits and hyphens between "update-" and ".apk", so it
            // can hold no path separator and always resolves inside updatesDir.
            require(Pattern.compile("update-[a-fA-F0-9-]+[.]apk").matcher(pendingFile).matches())
            // Assigned before validation so clearPendingInstall can delete the file if any later
            // step fails.
            val apkFile = File(updatesDir, pendingFile).also {
                pendingApkFile = it
            }
            val update = Json.decodeFromString(
                AppUpdate.serializer(),
                prefs.getString("release", null) ?: error("Missing release"),
            )

            withContext(Dispatchers.IO) {
                check(apkFile.exists())
                ApkValidator.validateArtifact(apkFile, update)
            }
            pendingApkFile = apkFile
            uiState.update {
                it.copy(
                    availableUpdate = update,
                    updateReady = true,
                    updateStatus = "Обновление готово к установке.",
                )
            }
        }.onFailure { if (it is CancellationException) throw it }
            .onFailure {
                clearPendingInstall()
            }
    }

    /**
     * Runs [block] one at a time: a keyed call runs once per key, an unkeyed one is
     * skipped while another task is active, and [restart] cancels all running tasks first.
     */
    private fun launchSerialized(
        key: String? = null,
        restart: Boolean = false,
        block: suspend () -> Unit,
    ) {
        val queue = jobQueue
        val task: suspend () -> Unit = { block() }
        if (restart) {
            // Each running job is cancelled, and the new job joins all of them before running its
            // block, so a restarted block never overlaps an earlier one.
            val running = queue.jobs.toList()
            for (job in running.asReversed()) {
                job.cancel()
            }
            val job = queue.scope.launch {
                running.joinAll()
                task()
            }
            queue.current = job
            queue.jobs.add(job)
            job.invokeOnCompletion {
                queue.jobs.remove(job)
                if (queue.current === job) queue.current = null
            }
            return
        }
        val keys = queue.keys
        if (key != null) {
            if (!keys.add(key)) return
            // The key set is capped at 16 by dropping whatever key the set yields first; a dropped
            // key can run again later.
            if (keys.size > 16) {
                keys.remove(keys.first())
            }
        } else {
            val current = queue.current
            if (current != null && current.isActive) return
        }
        // Keyed and unkeyed calls both wait for the previous current job, so blocks run in call
        // order.
        val previous = queue.current
        val job = queue.scope.launch {
            previous?.join()
            task()
        }
        queue.current = job
        queue.jobs.add(job)
        // The current slot is cleared only if it still holds this job, so a job that ends late
        // never clears a newer job queued after it.
        job.invokeOnCompletion {
            queue.jobs.remove(job)
            if (queue.current === job) queue.current = null
        }
    }

    fun cancelLogin() {
        checkJob?.cancel()
        checkJob = null
        // The action is taken and cleared first, so a repeated call sends at most one cancel
        // request.
        val action = pendingAction
        pendingAction = null
        if (action != null) {
            viewModelScope.launch {
                authApi.cancelLogin(action.first)
            }
        }
        uiState.update {
            it.copy(
                loginEmail = null,
                codeSent = false,
                sendingCode = false,
                verifyingCode = false,
                loginError = null,
            )
        }
    }

    fun checkForUpdates(force: Boolean) {
        if (checkPending) return
        val currentState = state.value
        if (currentState.checkingUpdates || currentState.downloadingUpdate || currentState.installingUpdate) return
        // elapsedRealtime is monotonic, so wall clock changes cannot shorten or extend the
        // throttle.
        val now = SystemClock.elapsedRealtime()
        // force skips only the throttle; the checking, downloading and installing guards above
        // still apply.
        if (!force) {
            lastCheckTime?.let { if (now - it < CHECK_THROTTLE_MS) return }
        }
        // Recorded before the fetch starts, so a failed check still blocks unforced checks for the
        // throttle window.
        lastCheckTime = now
        uiState.update { it.copy(checkingUpdates = true, updateStatus = "Проверяем обновления…") }
        viewModelScope.launch {
            sessionRepository.fetchUpdate(force)
        }
    }

    fun clearPendingInstall() {
        pendingApkFile?.delete()
        pendingApkFile = null
        prefs.edit().remove("release").remove("file").apply()
        uiState.update { it.copy(updateReady = false) }
    }

    /**
     * Only the update fields, the device name and the given screen carry over; login and session
     * fields return to their defaults.
     */
    fun initialState(screen: String): ScreenState {
        val value = state.value
        return ScreenState(
            availableUpdate = value.availableUpdate,
            checkingUpdates = value.checkingUpdates,
            downloadingUpdate = value.downloadingUpdate,
            installingUpdate = value.installingUpdate,
            downloadProgress = value.downloadProgress,
            updateStatus = value.updateStatus,
            checkFailed = value.checkFailed,
            retryCount = value.retryCount,
            updateReady = value.updateReady,
            showInstallPermission = value.showInstallPermission,
            screen = screen,
            deviceName = value.deviceName,
        )
    }

    fun clearPrompt() {
        uiState.update {
            it.copy(availableUpdate = null, installingUpdate = false, showInstallPermission = false)
        }
    }

    fun clearError() {
        uiState.update { it.copy(error = null) }
    }

    fun setMessage(value: String?) {
        uiState.update { it.copy(installingUpdate = false, updateStatus = value) }
    }

    suspend fun refreshSession() {
        val diagnosticsEnabled = userSession.isEnabled()
        uiState.update {
            it.copy(
                diagnosticsEnabled = diagnosticsEnabled,
                diagnosticsStatus = DiagnosticsReporter.currentStatus(),
            )
        }
        val hasSession = authApi.storage.read("session") != null
        val signedIn = SecureIdStore.isSignedIn(getApplication())
        uiState.update { it.copy(loggedIn = hasSession, signedIn = signedIn) }
        // Without a stored session, the account and configs are not loaded and keep their previous
        // values.
        if (!hasSession) return
        val account = authApi.storage.read("account")
        if (account != null) {
            updateState { it.copy(accountEmail = account) }
        }
        // The cached config is published before the remote fetch, so the screen has a value even
        // if that fetch fails.
        val cachedConfig = sessionRepository.loadCachedConfig()
        uiState.update { it.copy(cachedConfig = cachedConfig) }
        try {
            val remoteConfig = sessionRepository.refreshConfig()
            uiState.update { it.copy(remoteConfig = remoteConfig) }
        } catch (e: Exception) {
            // The remote config is optional; the cached one stays in use.
        }
    }

    fun onNavigate(screen: String) {
        updateState { it.copy(screen = screen) }
        if (screen == "services" && state.value.loggedIn) {
            launchSerialized {
                val remoteConfig = sessionRepository.refreshConfig()
                uiState.update { it.copy(remoteConfig = remoteConfig) }
            }
        }
    }

    fun onResume() {
        retryDelay = null
        // The throttle is reset only when no check is running, so resuming always allows a new
        // check.
        if (!state.value.checkingUpdates) {
            lastCheckTime = null
        }
        // Each resume clears the failure flag and bumps retryCount.
        uiState.update { it.copy(checkFailed = false, retryCount = it.retryCount + 1) }
        checkForUpdates(false)
    }

    fun updateState(transform: (ScreenState) -> ScreenState) {
        uiState.update(transform)
    }

    fun startUpdate() {
        val currentState = state.value
        if (currentState.downloadingUpdate || currentState.checkingUpdates || currentState.installingUpdate) return
        val availableUpdate = currentState.availableUpdate ?: return
        // An already downloaded APK is validated again instead of being downloaded a second time.
        if (pendingApkFile != null) {
            uiState.update { it.copy(installingUpdate = true, updateStatus = "Подготавливаем установку…") }
            viewModelScope.launch {
                val file = verifyDownloadedApk()
                if (file != null) {
                    updateEvents.emit(UpdateEvent(file.absolutePath))
                }
            }
            return
        }
        uiState.update {
            it.copy(downloadingUpdate = true, downloadProgress = 0, updateStatus = "Скачиваем обновление…")
        }
        downloadJob = viewModelScope.launch {
            authApi.download(availableUpdate, updatesDir)
        }
    }

    suspend fun verifyDownloadedApk(): File? {
        val file = pendingApkFile
        val update = state.value.availableUpdate
        if (file == null || update == null) {
            uiState.update { it.copy(installingUpdate = false) }
            return null
        }
        uiState.update { it.copy(installingUpdate = true) }
        try {
            withContext(Dispatchers.IO) {
                ApkValidator.validateArtifact(file, update)
            }
            return file
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Any validation failure deletes the file and its saved release, so the next
            // startUpdate downloads again.
            clearPendingInstall()
            uiState.update {
                it.copy(
                    installingUpdate = false,
                    updateStatus = "APK не прошёл проверку. Скачайте обновление повторно.",
                )
            }
            return null
        }
    }

    data class UpdateEvent(val message: String)

    private companion object {
        /**
         * 4 × 60 × 60 × 1000 = 14,400,000 ms, i.e. four hours between unforced checks.
         */
        const val CHECK_THROTTLE_MS = 4 * 60 * 60 * 1_000L
        const val DIAG_JOB_ID = 24_001
        /**
         * 60 × 60 × 1000 = 3,600,000 ms, one hour.
         */
        const val DIAG_FLUSH_INTERVAL_MS = 60 * 60 * 1_000L
    }
}
