package app

import app.update3.UpdateViewModel
import app.update3.getDeviceName
import kotlin.coroutines.Continuation

/** Signs in with the code of an auth deep link (the app callback or the account page): the code becomes a session, then the view model is signed in. */
class AuthCodeTask(
    private val viewModel: UpdateViewModel,
    private val code: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.authApi.sendExchange(code, getDeviceName(viewModel), "android")
        viewModel.onLoggedIn()
    }
}
