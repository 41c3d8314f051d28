package app.update3

import app.vpn.ApiClient
import kotlinx.coroutines.flow.update

suspend fun verifyCode(code: String, owner: UpdateViewModel, email: String) {
        // Non-digits are dropped, so "123 456" passes. Anything but six digits is rejected without
        // a network call.
        val digitCode = code.filter { it.isDigit() }
        if (digitCode.length != 6) {
            owner.uiState.update { it.copy(authError = "Введите 6-значный код из письма.") }
            return
        }
        val client = owner.sessionRepository.api as ApiClient
        client.verifyEmail(email.trim(), digitCode, getDeviceName(owner))
        refreshSession(owner)
    }
