package visuals;

/** Forwarder for the material icon getters (Icons.Rounded) under an invented name. */
public final class Icons {
    private Icons() {
    }

    public static o1.e_2 infoIcon() {
        return runtime.Icons.info();
    }

    public static o1.e_2 syncIcon() {
        return runtime.Icons.sync();
    }

    public static o1.e_2 warningIcon() {
        return runtime.Icons.warning();
    }
}
