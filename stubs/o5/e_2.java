package o5;

import kotlinx.coroutines.CoroutineDispatcher;

/** Forwarder for kotlinx.coroutines.scheduling.DefaultScheduler (Dispatchers.Default) under its R8 name. */
public final class e_2 {
    public final CoroutineDispatcher dispatcher;

    public e_2(CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
