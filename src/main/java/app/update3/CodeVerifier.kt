/*
 * Signs in with an e-mailed code: CodeVerifier wraps verifyCode as a suspend function value.
 * verifyCode checks the code, sends it with the trimmed e-mail and device name, then refreshes the
 * session.
 */
package app.update3

import app.vpn.ApiClient
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.update

/** The e-mail code sign-in job that the "Войти" button queues: verifyCode. */
class CodeVerifier(
    private val code: String,
    private val owner: UpdateViewModel,
    private val email: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() = verifyCode(code, owner, email)
}

suspend fun verifyCode(code: String, owner: UpdateViewModel, email: String) {
        // Non-digits are dropped, so "123 456" becomes "123456" and passes. Any other length sets
        // error and makes no network call.
        val digitCode = code.filter { it.isDigit() }
        if (digitCode.length != 6) {
            owner.uiState.update { it.copy(error = "Введите 6-значный код из письма.") }
            return
        }
        val client = owner.sessionRepository.api as ApiClient
        client.verifyEmailCode(email.trim(), digitCode, getDeviceName(owner))
        refreshSession(owner)
    }
