package app.tasks

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import app.lambdas.SwitchLambda
import app.update3.UpdateViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The compiled lambda that the journal card's "Копировать" starts (kind 18): the journal to a file and the clipboard. */
class TaskCoroutine(
    private val viewModel: UpdateViewModel,
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val journal = viewModel.writeJournalFile().readText()
        context.getSystemService(ClipboardManager::class.java).setPrimaryClip(ClipData.newPlainText("LanviVik", journal))
        // SwitchLambda 7 shows the status line and the journal as copied.
        viewModel.updateState(SwitchLambda(7))
    }
}
