package app.update3

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.update

/** Asks the server to mail a sign-in code to the address; the code field opens once it is sent. */
class SupportRequestCoroutine(
    private val email: String,
    private val viewModel: UpdateViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.authApi.requestEmailCode(email)
        viewModel.uiState.update { it.copy(emailCodeSent = true) }
    }
}
