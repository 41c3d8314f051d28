package checks;

/** Forwarder for the require check (InlineClassHelperKt.throwIllegalArgumentException) under an invented name. */
public final class Preconditions {
    private Preconditions() {
    }

    public static void fail(String message) {
        u.a_2.a(message);
    }
}
