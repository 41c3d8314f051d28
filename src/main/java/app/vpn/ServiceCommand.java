package app.vpn;

/**
 * Command handled by the service.
 */
public enum ServiceCommand {

    /**
     * Declaration order fixes ordinal(); inserting a constant shifts those after it.
     */
    STOP,

    CONNECT,

    OPEN_APP;
}
