package dispatch;

/** Forwarder for kotlinx.coroutines.Dispatchers.IO under an invented name. */
public final class IoDispatcher {
    public static final kotlinx.coroutines.CoroutineDispatcher INSTANCE = kotlinx.coroutines.Dispatchers.getIO();

    private IoDispatcher() {
    }
}
