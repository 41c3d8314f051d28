package app.vpn;

import okhttp3.ConnectionPool;

/** Forwarder for okhttp3.ConnectionPool under an invented name: reset is evictAll. */
public final class ConnectionTracker {
    private final ConnectionPool pool;

    public ConnectionTracker(ConnectionPool pool) {
        this.pool = pool;
    }

    public final void reset() {
        pool.evictAll();
    }
}
