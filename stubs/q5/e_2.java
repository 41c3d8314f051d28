package q5;

/**
 * Forwarder for kotlinx.serialization.UnknownFieldException under its R8 name. The library class
 * is final, so this is its parent SerializationException with the same message.
 */
public class e_2 extends kotlinx.serialization.SerializationException {
    public e_2(int index) {
        super("An unknown field for index " + index);
    }
}
