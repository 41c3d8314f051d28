package o5;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Forwarder for kotlinx.coroutines.scheduling.DefaultIoScheduler under its R8 name: g is Dispatchers.IO. */
public final class d_2 {
    public static final d_2 g = new d_2();
    public final CoroutineDispatcher dispatcher = Dispatchers.getIO();

    private d_2() {
    }
}
