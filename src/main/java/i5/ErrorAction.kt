package i5

import app.update3.ScreenState
import app.update3.UpdateViewModel
import app.update3.copy
import app.update3.getErrorMessage
import app.vpn.NetworkException

/** The state shown after a failed request: kind 8 puts the server's error code, as text, in the error banner. */
class ErrorAction(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val error: NetworkException,
    private val viewModel: UpdateViewModel,
) : (ScreenState) -> ScreenState {
    override fun invoke(state: ScreenState) = state.copy(error = getErrorMessage(viewModel, error.responseBody))
}
