package ui

import app.update3.ThemeLoader
import app.update3.UpdateViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The compiled lambda that saves a chosen theme mode: ThemeLoader.save. */
class ValueChangeJob(
    private val viewModel: UpdateViewModel,
    private val theme: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ThemeLoader.save(viewModel, theme)
}
