package mobilebridge;

import java.io.ByteArrayOutputStream;

/**
 * Stand-in for the native VPN engine (a gomobile binding) that the app starts on its TUN
 * descriptor. It does not read the descriptor: start sends one DNS query through
 * Callbacks.exchangeDoH and reports onState("doh") on an answer, "offline" otherwise.
 */
public final class Mobilebridge {
    private Mobilebridge() {
    }

    public static Engine start(long fd, String dnsConfigJson, Callbacks callbacks) {
        Engine engine = new Engine(callbacks);
        callbacks.onLog("mobilebridge", "started on fd " + fd);
        engine.probe();
        return engine;
    }

    /** A DNS wire-format query (RFC 1035) for the A record of name. */
    static byte[] query(String name) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(0x12);
        out.write(0x34);
        out.writeBytes(new byte[] {0x01, 0x00, 0x00, 0x01, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00});
        for (String label : name.split("\\.")) {
            out.write(label.length());
            out.writeBytes(label.getBytes(java.nio.charset.StandardCharsets.US_ASCII));
        }
        out.writeBytes(new byte[] {0x00, 0x00, 0x01, 0x00, 0x01});
        return out.toByteArray();
    }
}
