package u5;

/** Forwarder for kotlinx.serialization.json.JsonElementSerializer under its R8 name: a is INSTANCE. */
public final class m_2 {
    public static final Object a = kotlinx.serialization.json.JsonElementSerializer.INSTANCE;

    private m_2() {
    }
}
