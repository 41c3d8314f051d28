/*
 * Runs the Telegram sign-in flow for the view model passed in. A start request returns the request
 * id, secret, display code and link. The id and secret are stored in pendingAction, the code and
 * link go to uiState, and the link is emitted on updateEvents. The code then polls every 1.5
 * seconds until the server confirms or the expiry passes. Only a confirmed request is exchanged
 * for a session before refreshSession runs.
 */
package app.update3

import app.vpn.ApiClient
import app.vpn.JsonPrinting
import app.vpn.NetworkException
import java.time.Instant
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

/**
 * Starts a Telegram login, shows its code and link, polls until confirmed or expired, then
 * exchanges the secret for a session. Every failure clears the code, link and message and sets
 * error.
 */
suspend fun CoroutineScope.telegramLogin(owner: UpdateViewModel) {
        try {
            val client = owner.sessionRepository.api as ApiClient
            val response = client.startOauth(getDeviceName(owner))

            // request_id, secret and telegram_url are required, and a missing one raises a 502
            // NetworkException that the outer catch handles. A missing verification_code just
            // shows an empty code.
            val requestId = JsonPrinting.getString(response, "request_id") ?: throw NetworkException(502, 0, "invalid_response")
            val secret = JsonPrinting.getString(response, "secret") ?: throw NetworkException(502, 0, "invalid_response")
            val verificationCode = JsonPrinting.getString(response, "verification_code") ?: ""
            val telegramUrl = JsonPrinting.getString(response, "telegram_url") ?: throw NetworkException(502, 0, "invalid_response")

            val expiryStr = JsonPrinting.getString(response, "expires_at")
            // Missing or unparsable expiry falls back to five minutes from now
            var expiresAt: Instant =
                expiryStr?.let { runCatching { Instant.parse(it) }.getOrNull() } ?: Instant.now().plusSeconds(300)

            owner.pendingAction = Pair(requestId, secret)
            owner.uiState.update { 
                it.copy(
                    telegramCode = verificationCode,
                    telegramUrl = telegramUrl,
                    loginNotice = "Подтвердите вход в Telegram — приложение войдёт автоматически."
                )
            }
            owner.updateEvents.emit(telegramUrl)

            var confirmed = false
            // With the five-minute fallback and a 1.5-second delay before each poll, this makes at
            // most about 200 polls. A false result simply loops again.
            while (Instant.now().isBefore(expiresAt)) {
                delay(1500)
                try {
                    if (client.pollLoginStatus(requestId, secret)) {
                        confirmed = true
                        break
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: NetworkException) {
                    // A 403, 404 or 410 reason ends the attempt at once, clearing pendingAction
                    // and the shown code, link and notice. Other network errors keep polling.
                    if (setOf(403, 404, 410).contains(e.reason)) {
                        owner.pendingAction = null
                        owner.uiState.update {
                            it.copy(
                                error = getErrorMessage(owner, e.responseBody),
                                telegramCode = null,
                                telegramUrl = null,
                                loginNotice = null
                            )
                        }
                        return
                    }
                } catch (e: Exception) {
                    // Any other error: keep polling
                }
            }

            if (!confirmed) {
                owner.pendingAction = null
                owner.uiState.update {
                    it.copy(
                        error = "Время подтверждения в Telegram истекло. Попробуйте ещё раз.",
                        telegramCode = null,
                        telegramUrl = null,
                        loginNotice = null
                    )
                }
                return
            }

            // Runs only after confirmation. pendingAction is cleared only once the exchange
            // succeeds, so if it throws, the outer handlers set the error while pendingAction
            // still holds the pair.
            client.exchangeOauth(requestId, secret)
            owner.pendingAction = null
            refreshSession(owner)
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetworkException) {
            owner.uiState.update {
                it.copy(
                    error = getErrorMessage(owner, e.responseBody),
                    telegramCode = null,
                    telegramUrl = null,
                    loginNotice = null
                )
            }
        } catch (e: Exception) {
            owner.uiState.update {
                it.copy(
                    error = "Не удалось начать вход через Telegram. Проверьте интернет.",
                    telegramCode = null,
                    telegramUrl = null,
                    loginNotice = null
                )
            }
        }
    }
