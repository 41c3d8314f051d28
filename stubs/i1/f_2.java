package i1;

import okhttp3.Dispatcher;

/** Forwarder for okhttp3.Dispatcher under the R8 name it has in VpnEngine: c is cancelAll. */
public final class f_2 {
    private final Dispatcher dispatcher;

    public f_2(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    public final void c() {
        dispatcher.cancelAll();
    }
}
