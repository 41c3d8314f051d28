package u5;

/** Forwarder for kotlinx.serialization.json.JsonBuilder under its R8 name; a is prettyPrint. */
public final class h_2 {
    public boolean a;
}
