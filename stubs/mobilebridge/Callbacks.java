package mobilebridge;

/** What the VPN engine stand-in (see Mobilebridge) asks of the app. */
public interface Callbacks {
    byte[] exchangeDoH(byte[] query) throws Exception;

    void onLog(String tag, String message);

    void onState(String value);

    boolean protectSocket(long fd);
}
