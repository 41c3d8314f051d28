package mobilebridge;

/** A running VPN engine stand-in (see Mobilebridge). */
public final class Engine {
    private final Callbacks callbacks;
    private volatile boolean closed;

    Engine(Callbacks callbacks) {
        this.callbacks = callbacks;
    }

    /** The underlying network changed: probe DoH again. */
    public void networkChanged() {
        probe();
    }

    public void close() {
        closed = true;
    }

    void probe() {
        new Thread(() -> {
            String state;
            try {
                byte[] answer = callbacks.exchangeDoH(Mobilebridge.query("service.example"));
                // An answer longer than the 12-byte DNS header means "doh"; its content is not
                // parsed.
                state = answer != null && answer.length > 12 ? "doh" : "offline";
            } catch (Exception e) {
                callbacks.onLog("mobilebridge", "DoH probe failed: " + e);
                state = "offline";
            }
            if (!closed) {
                callbacks.onState(state);
            }
        }, "mobilebridge").start();
    }
}
