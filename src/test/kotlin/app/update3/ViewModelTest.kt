package app.update3

import android.app.Application
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.vpn.FakeAndroidKeyStore
import kotlinx.coroutines.job
import org.junit.After
import org.junit.Before
import org.robolectric.Shadows.shadowOf
import standin.StandInServer
import java.time.Duration

/** The view model as MainActivity gets it (the application's view-model factory), against the server stand-in. */
abstract class ViewModelTest {
    protected val app: Application = ApplicationProvider.getApplicationContext()
    protected val server = StandInServer.start()
    protected val email = "vm@example.com"
    protected lateinit var vm: UpdateViewModel
    private val created = mutableListOf<Pair<ViewModelStore, UpdateViewModel>>()

    @Before
    fun createViewModel() {
        FakeAndroidKeyStore.install()
        vm = newViewModel()
    }

    /** Clears the view models and waits for their jobs, which hold the API client's shared locks, to end. */
    @After
    fun clearViewModels() {
        created.forEach { it.first.clear() }
        await("ended jobs") { created.all { it.second.viewModelScope.coroutineContext.job.isCompleted } }
        StandInServer.stop()
    }

    protected fun newViewModel(): UpdateViewModel {
        val store = ViewModelStore()
        val model = ViewModelProvider(store, ViewModelProvider.AndroidViewModelFactory.getInstance(app))[UpdateViewModel::class.java]
        created += store to model
        return model.also { it.settle() }
    }

    protected val state: ScreenState get() = vm.uiStateFlow.value

    /** Runs the main looper, its clock moving with time, until the condition holds. */
    protected fun await(what: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "no $what" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    /** Waits for the queued jobs to end. */
    protected fun UpdateViewModel.settle() = await("idle queue") { !uiStateFlow.value.busy }

    /** Queues a job as the screen does, and waits for it. */
    protected fun run(task: suspend () -> Unit) {
        UpdateViewModel.launchUpdateJob(vm, null, task, 3)
        vm.settle()
    }

    /** Signs in by e-mail code, as the login screen does. */
    protected fun signIn() {
        run(SupportRequestCoroutine(email, vm, null))
        run(CodeVerifier(server.backend.mailed.getValue(email), vm, email, null))
        await("sign-in") { state.loggedIn && state.account != null }
    }
}
