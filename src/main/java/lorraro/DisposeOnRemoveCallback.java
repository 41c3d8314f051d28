/*
 * Cancels a scheduled runnable by removing it from its host's handler when disposed, the same
 * removal CallbackLambda case 0 performs.
 */
package lorraro;

import coroutines.DisposableHandle;
import coroutines.ScheduledRunnable;

public final class DisposeOnRemoveCallback implements DisposableHandle {

    public final HandlerHost host;

    public final ScheduledRunnable runnable;

    public DisposeOnRemoveCallback(HandlerHost host, ScheduledRunnable runnable) {
        this.host = host;
        this.runnable = runnable;
    }

    @Override // coroutines.DisposableHandle
    public final void dispose() {
        ScheduledRunnable runnable = this.runnable;
        // Repeat calls find nothing left to remove.
        this.host.handler.removeCallbacks(runnable);
    }
}
