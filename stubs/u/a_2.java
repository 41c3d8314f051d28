package u;

/** Forwarder for the require check (InlineClassHelperKt.throwIllegalArgumentException) under its R8 name. */
public final class a_2 {
    private a_2() {
    }

    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
