/*
 * Names five triggers that can start a connection, from user to always-on.
 */
package app.api;

public enum ConnectionTrigger {
    USER,
    APP_LAUNCH,
    BOOT,
    PROCESS_RESTART,
    ALWAYS_ON
}
