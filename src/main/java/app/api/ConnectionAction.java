/*
 * Enumerates three actions: stopping, connecting, or opening the app.
 */
package app.api;

public enum ConnectionAction {
    STOP,
    CONNECT,
    OPEN_APP
}
