package u5;

/** Forwarder for kotlinx.serialization.json.JsonNamingStrategy under its R8 name. */
public interface a_2 extends kotlinx.serialization.json.JsonNamingStrategy {
}
