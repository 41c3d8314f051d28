/*
 * Holds the screen state for an app with a VPN controller and drives its update, sign-in, session
 * and settings flows. Every change goes through the one MutableStateFlow of ScreenState, by direct
 * copy calls or through updateState, and the UI reads it via uiStateFlow; browser URLs go out on
 * updateEvents. Updates move from checkForUpdates to a download, or to an APK restored from the
 * app_updates preferences, then through verifyDownloadedApk before install. The checking,
 * downloading and installing flags keep these steps from overlapping. Session work runs through
 * launchSerialized on a shared JobQueue, while sign-in polling lives in checkJob so
 * cancelActiveLogin can stop it.
 */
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
import app.auth.session.SessionRefreshCoroutine
import app.jobs.JobQueue
import app.update.ResponseCache
import app.vpn.ApiClient
import app.vpn.AppLogger
import app.vpn.ConfigRepository
import app.vpn.DiagnosticsReporter
import app.vpn.JsonPrinting
import app.vpn.NetworkException
import app.vpn.ResolveCoroutine
import app.vpn.SecureIdStore
import app.vpn.SessionRepository
import app.vpn.VpnController
import ui.ValueChangeJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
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
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import ru.lanvivik.vpn.DiagnosticsWorker
import java.io.File
import java.util.regex.Pattern
import java.util.concurrent.CancellationException

class UpdateViewModel(
    application: Application,
) : AndroidViewModel(application) {
    @JvmField val authApi = ApiClient(application)
    @JvmField val settingsStore = ResponseCache(application)
    @JvmField val sessionRepository = SessionRepository(authApi)
    private val accountRepository = ConfigRepository(authApi)
    @JvmField val userSession = DiagnosticsReporter.get(application)
    @JvmField val uiState = k5.m0_2(MutableStateFlow(ScreenState(null, false, false, false, 0, null, false, 0, false, false, null, null, -1)))
    /**
     * Read-only view of uiState for the UI; writes must go through uiState so they stay atomic.
     */
    @JvmField val uiStateFlow: StateFlow<ScreenState> = this.uiState.asStateFlow()
    /**
     * With no collector subscribed, emit returns at once and the URL is lost, since the flow
     * replays nothing; the two extra buffer slots only let emit skip suspending while collectors
     * lag.
     */
    @JvmField val updateEvents = MutableSharedFlow<String>(extraBufferCapacity = 2)
    val events = this.updateEvents.asSharedFlow()
    val updateDelegate = app.update.MultiDelegate(27)
    /**
     * Stores the ready APK under "file" and its release JSON under "release"; restorePendingUpdate
     * reads both back and discardDownload removes both.
     */
    val prefs: SharedPreferences = application.getSharedPreferences("app_updates", Context.MODE_PRIVATE)
    val updatesDir = File(application.filesDir, "updates")
    /**
     * Backs launchSerialized; its scope is viewModelScope, so queued tasks are cancelled when the
     * view model is cleared.
     */
    private val jobQueue = JobQueue(viewModelScope)

    /** The pending Telegram sign-in: its request id and secret. */
    @JvmField var pendingAction: Pair<String, String>? = null
    /**
     * Time of the last update check, in SystemClock.elapsedRealtime milliseconds, which keeps
     * counting through deep sleep and ignores wall-clock changes.
     */
    private var lastCheckTime: Long? = null
    /**
     * The running sign-in job, Google polling or the Telegram flow; cancelActiveLogin cancels it.
     */
    private var checkJob: Job? = null
    /**
     * Kept so cancelUpdateDownload can cancel the download started by updateApp.
     */
    private var downloadJob: Job? = null
    /**
     * The downloaded APK waiting to be installed; when non-null, updateApp verifies and installs
     * it instead of downloading again.
     */
    var pendingApkFile: File? = null

    // Update checks stay blocked until startup has finished.
    @JvmField var startupInProgress = true
    private var initialized = false
    @JvmField var retryDelay: Long? = null

    /** Set when the private-DNS settings are opened, so the next onResume reads private DNS again. */
    @JvmField var checkPending = false

    init {
        scheduleDiagnostics(application)
        // This scope has its own SupervisorJob and is not tied to viewModelScope, so clearing the
        // view model does not cancel the resolve.
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
            ResolveCoroutine(0, authApi).resolve()
        }
        val signedIn = SecureIdStore.isSignedIn(getApplication())
        // A first loggedIn value from the secure store; refreshSession later replaces it with
        // whether a stored session exists.
        uiState.update { it.copy(loggedIn = signedIn) }
        updateState(StateTransform(this, 0))
        viewModelScope.launch {
            ThemeLoader.load(this@UpdateViewModel)
        }
        launchSerialized {
            refreshSession()
        }
        viewModelScope.launch {
            // checkForUpdates returns early until startup clears startupInProgress, so earlier
            // calls are ignored rather than queued.
            BackgroundTasks.startup(this@UpdateViewModel)
        }
    }

    private fun scheduleDiagnostics(application: Application) {
        val scheduler = application.getSystemService(JobScheduler::class.java)!!
        val pending = scheduler.getPendingJob(DIAG_JOB_ID)
        // Reschedules only when no job is pending or its period differs, so each launch does not
        // restart the hourly countdown.
        val fresh = pending == null || pending.intervalMillis != DIAG_FLUSH_INTERVAL_MS
        if (fresh) {
            val job = JobInfo.Builder(
                DIAG_JOB_ID,
                ComponentName(application, DiagnosticsWorker::class.java),
            ).setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .setPersisted(true)
                .setPeriodic(DIAG_FLUSH_INTERVAL_MS)
                .build()
            // Scheduling with an id already in use replaces that job, so DIAG_JOB_ID must be
            // unique among this app's jobs.
            scheduler.schedule(job)
        }
    }

    /**
     * The VPN is stopped before the session is refreshed, and the sign-in cards are closed.
     */
    suspend fun onLoggedIn() {
        // Stopped first, so no tunnel built for the earlier account stays up while the new session
        // loads.
        VpnController.stop(getApplication(), false)
        uiState.update {
            it.copy(
                loggedIn = true,
                telegramCode = null,
                telegramUrl = null,
                googlePending = false,
                googleUrl = null,
                emailCodeSent = false,
                loginNotice = null,
                error = null,
            )
        }
        refreshSession()
    }

    /**
     * Joins manufacturer and model, e.g. "Google" and "Pixel 7" give "Google Pixel 7"; if both are
     * blank, the lone space trims to empty and "Android" is used.
     */
    fun deviceName(): String =
            buildString {
                append(Build.MANUFACTURER)
                append(' ')
                append(Build.MODEL)
            }.trim().ifBlank { "Android" }

    /**
     * Maps a server error code to a Russian message for the user; several codes share one text,
     * and any unknown code, including an empty one, gets the generic retry message.
     */
    fun getErrorMessage(str: String): String =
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

    /**
     * Brings back an APK downloaded in an earlier run. Any failure (a bad name, missing release
     * JSON, a missing file or a failed check) ends in discardDownload, so the preferences and the
     * file never linger half-valid.
     */
    suspend fun restorePendingUpdate() {
        kotlin.runCatching {
            // The return leaves restorePendingUpdate itself, since runCatching is inline, so
            // having no pending file is not a failure and nothing is discarded.
            val pendingFile = prefs.getString("file", null) ?: return
            // The whole name must match, e.g. "update-3fa2-9b.apk" passes, while a name with a
            // slash or "..", such as "../x.apk", fails, so the file cannot be taken from outside
            // updatesDir.
            require(Pattern.compile("update-[a-fA-F0-9-]+[.]apk").matcher(pendingFile).matches())
            // Assigned before validation so discardDownload can delete the file if any later
            // step fails.
            val apkFile = File(updatesDir, pendingFile).also {
                pendingApkFile = it
            }
            val update = Json.decodeFromString(
                AppUpdate.Companion.serializer(),
                prefs.getString("release", null) ?: error("Missing release"),
            ) as AppUpdate

            withContext(Dispatchers.IO) {
                check(apkFile.exists())
                UpdateManager.verifyApk(getApplication(), apkFile, update)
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
                discardDownload()
            }
    }

    /**
     * Runs [block] one at a time: a keyed call runs once per key, an unkeyed one is
     * skipped while another task is active, and [restart] cancels all running tasks first.
     */
    fun launchSerialized(
        key: String? = null,
        restart: Boolean = false,
        block: suspend () -> Unit,
    ) {
        // Every job is added to queue.jobs and removes itself on completion, and queue.current is
        // cleared only if it still points to that job, so a newer job is never cleared by an older
        // one finishing.
        val queue = jobQueue
        val task: suspend () -> Unit = { SessionRefreshCoroutine.updateState(this, block) }
        if (restart) {
            // A snapshot, because completing jobs remove themselves from queue.jobs while the loop
            // runs.
            val running = queue.jobs.toList()
            for (job in running.asReversed()) {
                job.cancel()
            }
            val job = queue.scope.launch {
                // Waits until every cancelled job has really finished, so their cleanup cannot
                // overlap the new task.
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
            // A key already in the set drops the call. Keys are never removed when their job
            // completes, only evicted once more than 16 are held, so an evicted key can run again.
            if (!keys.add(key)) return
            if (keys.size > 16) {
                keys.remove(keys.first())
            }
        } else {
            val current = queue.current
            // An unkeyed call is dropped while the current job is active, not queued behind it.
            if (current != null && current.isActive) return
        }
        val previous = queue.current
        val job = queue.scope.launch {
            // Chains after the previous job, so tasks that are let through run one after another,
            // never at once.
            previous?.join()
            task()
        }
        queue.current = job
        queue.jobs.add(job)
        job.invokeOnCompletion {
            queue.jobs.remove(job)
            if (queue.current === job) queue.current = null
        }
    }

    fun cancelActiveLogin() {
        checkJob?.cancel()
        checkJob = null
        val action = pendingAction
        // Cleared before the cancel request is launched, so a second call cannot send it twice.
        pendingAction = null
        if (action != null) {
            // Runs in viewModelScope rather than checkJob, so the request to the server still goes
            // out after the poll job is cancelled.
            viewModelScope.launch {
                authApi.cancelOauth(action.first, action.second)
            }
        }
        uiState.update {
            it.copy(
                telegramCode = null,
                telegramUrl = null,
                googlePending = false,
                googleUrl = null,
                loginNotice = null,
            )
        }
    }

    fun checkForUpdates(force: Boolean) {
        // Calls made while startup runs are dropped, not queued.
        if (startupInProgress) return
        val currentState = uiStateFlow.value
        if (currentState.checkingUpdates || currentState.downloadingUpdate || currentState.installingUpdate) return
        val now = SystemClock.elapsedRealtime()
        if (!force) {
            // Unforced checks within four hours of the last one are skipped, e.g. last at
            // 1,000,000 ms and now 5,000,000 ms gives 4,000,000 < 14,400,000, so it returns.
            lastCheckTime?.let { if (now - it < CHECK_THROTTLE_MS) return }
        }
        // Set before the check runs, so a failed check also starts the throttle window.
        lastCheckTime = now
        uiState.update { it.copy(checkingUpdates = true, updateStatus = "Проверяем обновления…") }
        viewModelScope.launch(block = UpdateCheckAction(this, force, null, 0))
    }

    fun discardDownload() {
        pendingApkFile?.delete()
        pendingApkFile = null
        // apply writes asynchronously; the in-memory preferences lose both keys at once.
        prefs.edit().remove("release").remove("file").apply()
        uiState.update { it.copy(updateReady = false) }
    }

    /**
     * Only the update fields, the settings and the theme carry over, with message as the error;
     * login and session fields return to their defaults.
     */
    fun signedOutState(message: String?): ScreenState {
        // Reads a snapshot once, so any change made between this read and the caller storing the
        // result is overwritten.
        val value = uiStateFlow.value
        return ScreenState(
            value.availableUpdate,
            value.checkingUpdates,
            value.downloadingUpdate,
            value.installingUpdate,
            value.updateProgress,
            value.updateStatus,
            value.updateDismissed,
            value.updateNoticeLaunch,
            value.updateReady,
            value.showInstallPermission,
            message,
            value.themeMode, 0,
        ).copy(autoConnect = value.autoConnect, disconnectOnPoorNetwork = value.disconnectOnPoorNetwork)
    }

    fun clearPrompt() {
        uiState.update {
            it.copy(availableUpdate = null, installingUpdate = false, showInstallPermission = false)
        }
    }

    fun clearError() {
        uiState.update { it.copy(error = null) }
    }

    fun showMessage(value: String?) {
        uiState.update { it.copy(installingUpdate = false, updateStatus = value) }
    }

    suspend fun refreshSession() {
        // Diagnostics consent and status are published first, whether or not a session exists.
        val diagnosticsEnabled = userSession.isConsentGranted()
        uiState.update {
            it.copy(
                diagnosticConsent = diagnosticsEnabled,
                diagnosticStatus = DiagnosticsReporter.currentStatus(),
            )
        }
        val hasSession = authApi.sessionStore.load("session") != null
        uiState.update { it.copy(loggedIn = hasSession) }
        // Without a stored session, the account and services are not loaded and keep their
        // previous values.
        if (!hasSession) return
        val account = authApi.sessionStore.load("account")
        if (account != null) {
            updateState { it.copy(account = JsonPrinting.json.parseToJsonElement(account).jsonObject) }
        }
        // The cached account is published before the fetch, so the screen has a value even if
        // that fetch fails.
        val fetchedAccount = sessionRepository.discover()
        uiState.update { it.copy(account = fetchedAccount) }
        try {
            val services = sessionRepository.reset()
            val devices = sessionRepository.devices()
            uiState.update { it.copy(services = services, devices = devices) }
        } catch (e: Exception) {
            // The services and devices are optional; the cached services stay in use.
        }
    }

    fun onNavigate(screen: String) {
        updateState { it.copy(screen = screen) }
        // Services are loaded only for a signed-in user, and through launchSerialized, so repeated
        // taps are dropped while a load runs.
        if (screen == "services" && uiStateFlow.value.loggedIn) {
            launchSerialized(block = UpdateErrorAction(this, null, 5))
        }
    }

    fun onResume() {
        retryDelay = null
        if (!uiStateFlow.value.checkingUpdates) {
            // Clearing the time lets the check below pass the throttle, so each resume checks
            // again unless a check is already running.
            lastCheckTime = null
        }
        // Each resume clears the dismissed flag and bumps updateNoticeLaunch.
        uiState.update { it.copy(updateDismissed = false, updateNoticeLaunch = it.updateNoticeLaunch + 1) }
        checkForUpdates(false)
    }

    fun updateState(transform: (ScreenState) -> Any?) {
        // MutableStateFlow.update may call transform more than once under contention, so it must
        // not have side effects; a result that is not a ScreenState throws ClassCastException.
        uiState.update { transform(it) as ScreenState }
    }

    fun journalEntries(): List<String> = AppLogger.recentLogs()

    /** Writes the journal to filesDir/journal.txt off the main thread (SuspendTasks kind 0) and returns the file. */
    suspend fun writeJournalFile(): File {
        val file = File(getApplication<Application>().filesDir, "journal.txt")
        // If writing throws, the exception propagates and no file is returned.
        withContext(Dispatchers.IO) { UpdateManager.writeJournal(journalEntries(), file, JournalSink(File::writeText)) }
        return file
    }

    fun updateApp() {
        val currentState = uiStateFlow.value
        // Ignored while any update step runs, so taps cannot start two downloads or installs.
        if (currentState.downloadingUpdate || currentState.checkingUpdates || currentState.installingUpdate) return
        val availableUpdate = currentState.availableUpdate ?: return
        // A downloaded APK is verified again before install, since the file may have changed since
        // it was saved.
        if (pendingApkFile != null) {
            uiState.update { it.copy(installingUpdate = true, updateStatus = "Подготавливаем установку…") }
            viewModelScope.launch {
                val file = verifyDownloadedApk()
                if (file != null) {
                    BackgroundTasks.installUpdateEvent(this@UpdateViewModel)
                }
            }
            return
        }
        uiState.update {
            it.copy(downloadingUpdate = true, updateProgress = 0, updateStatus = "Скачиваем обновление…")
        }
        downloadJob = viewModelScope.launch {
            (androidx.lifecycle.SuspendLambda(this@UpdateViewModel, availableUpdate, null, 11) as suspend (CoroutineScope) -> Unit)(this)
        }
    }

    suspend fun verifyDownloadedApk(): File? {
        val file = pendingApkFile
        val update = uiStateFlow.value.availableUpdate
        if (file == null || update == null) {
            uiState.update { it.copy(installingUpdate = false) }
            return null
        }
        // On success installingUpdate stays true, as installation continues in the caller; only
        // the failure paths reset it.
        uiState.update { it.copy(installingUpdate = true) }
        try {
            withContext(Dispatchers.IO) {
                UpdateManager.verifyApk(getApplication(), file, update)
            }
            return file
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // A failed check deletes the file and clears the preferences, so the next tap
            // downloads afresh.
            discardDownload()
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

    /** Connects after the fallback-DNS consent (UpdateErrorAction 0, the ConnectBlock). */
    fun launchUpdateCheck() = launchSerialized(block = UpdateErrorAction(this, null, 0))

    fun loginWithTelegram() {
        /**
         * Stops any Google or Telegram sign-in still running first, so only one poll is active.
         */
        cancelActiveLogin()
        checkJob = viewModelScope.launch { telegramLogin(this@UpdateViewModel) }
    }

    /**
     * Opens Google's page and polls until the account site confirms the sign-in with a code, which
     * is exchanged for a session; an expired or refused sign-in ends with its error.
     */
    fun loginWithGoogle() {
        cancelActiveLogin()
        checkJob = viewModelScope.launch {
            try {
                val started = authApi.startGoogle("example-app://auth/callback")
                // A missing URL throws NullPointerException here, which the catch below turns into
                // the generic Google message.
                val url = JsonPrinting.getString(started, "authorization_url")!!
                val pollId = JsonPrinting.getString(started, "poll_id") ?: throw NetworkException(502, 0, "invalid_response")
                val secret = JsonPrinting.getString(started, "poll_secret") ?: throw NetworkException(502, 0, "invalid_response")
                uiState.update { it.copy(googlePending = true, googleUrl = url, error = null) }
                updateEvents.emit(url)
                var code: String? = null
                // Polls every 1.5 s with no upper limit; it ends only on a code, an exception from
                // pollOauthCode, or cancellation through checkJob.
                while (code == null) {
                    delay(1500)
                    code = JsonPrinting.getString(authApi.pollOauthCode(pollId, secret), "code")
                }
                authApi.sendExchange(code, deviceName(), "android")
                onLoggedIn()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Server errors are mapped from their response body via getErrorMessage; any other
                // error, such as no network, gets the fixed message.
                val message = if (e is NetworkException) getErrorMessage(e.responseBody) else "Не удалось начать вход через Google. Проверьте интернет."
                uiState.update { it.copy(googlePending = false, googleUrl = null, error = message) }
            }
        }
    }

    /** Opens or closes the e-mail card; closing it drops a sent code (as SwitchLambda 6 does). */
    fun toggleEmailLogin() = updateState {
        it.copy(emailPanelOpen = !it.emailPanelOpen, emailCodeSent = if (!it.emailPanelOpen) it.emailCodeSent else false)
    }

    fun refreshServices() = launchSerialized(block = UpdateErrorAction(this, null, 3))

    fun diagnose() = launchSerialized(block = UpdateErrorAction(this, null, 1))

    fun openBot() {
        viewModelScope.launch { BackgroundTasks.openBotLink(this@UpdateViewModel) }
    }

    fun dismissInstallPermission() {
        uiState.update { it.copy(showInstallPermission = false) }
    }

    fun cancelUpdateDownload() {
        downloadJob?.cancel()
    }

    /** Hides the offered update until the next resume; retryDelay keeps its version code. */
    fun dismissUpdate() {
        retryDelay = uiStateFlow.value.availableUpdate?.versionCode
        uiState.update { it.copy(updateDismissed = true) }
    }

    fun setSearchQuery(query: String) {
        uiState.update { it.copy(searchQuery = query) }
    }

    fun setAutoConnect(enabled: Boolean) {
        // commit writes synchronously and returns false on failure; check then throws, so uiState
        // is not changed when the setting was not saved.
        check(settingsStore.preferences.edit().putBoolean("automatic", enabled).commit())
        uiState.update { it.copy(autoConnect = enabled) }
    }

    /** The switch keeps the connection, so the stored setting is its inverse. */
    fun setKeepConnectionOnPoorNetwork(enabled: Boolean) {
        // The inverse is stored, e.g. enabled = true writes false under
        // "disconnect_on_poor_network".
        check(settingsStore.preferences.edit().putBoolean("disconnect_on_poor_network", !enabled).commit())
        uiState.update { it.copy(disconnectOnPoorNetwork = !enabled) }
    }

    fun setThemeMode(theme: String) {
        // The UI switches theme at once; saving runs afterwards in its own job.
        uiState.update { it.copy(themeMode = theme) }
        viewModelScope.launch(block = ValueChangeJob(this, theme, null))
    }

    companion object {
        /** launchSerialized for Java callers: mask bit 2 leaves restart off, without it the job restarts the queue. */
        @JvmStatic
        fun launchUpdateJob(viewModel: UpdateViewModel, key: String?, task: suspend () -> Unit, mask: Int) =
            viewModel.launchSerialized(key, (mask and 2) == 0, task)

        /**
         * Four hours: 4 × 60 × 60 × 1,000 = 14,400,000 ms.
         */
        const val CHECK_THROTTLE_MS = 4 * 60 * 60 * 1_000L
        const val DIAG_JOB_ID = 24_001
        /**
         * One hour: 3,600,000 ms, above the 15-minute minimum period that JobScheduler enforces.
         */
        const val DIAG_FLUSH_INTERVAL_MS = 60 * 60 * 1_000L
    }
}

/**
 * Top-level forwarders let callers outside the class reach these members with the view model
 * passed in.
 */
fun getDeviceName(owner: UpdateViewModel) = owner.deviceName()

suspend fun refreshSession(owner: UpdateViewModel) = owner.refreshSession()

fun getErrorMessage(owner: UpdateViewModel, code: String) = owner.getErrorMessage(code)

/** Whether the settings store has auto-connect on. */
fun isConnected(store: ResponseCache) = store.getSettingsState().automatic
