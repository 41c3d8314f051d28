package app.jobs

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** The view model's serial task queue: its running jobs, the keys already run and the last job queued. */
class JobQueue(val scope: CoroutineScope) {
    val jobs = mutableListOf<Job>()
    val keys = LinkedHashSet<String>()
    var current: Job? = null
}
