package app.vpn;

/**
 * What triggered a start.
 */
public enum SyncTrigger {

    /**
     * Declaration order sets ordinal(); reordering changes any ordinal-based comparison or
     * storage.
     */
    USER,

    APP_LAUNCH,

    BOOT,

    PROCESS_RESTART,

    ALWAYS_ON;
}
