package a;

/** Forwarder for R8-merged members (ClipKt.clip, material icon getters, an icon cache) under its R8 name. */
public final class a_2 {
    /** Cache of the app-built Rounded.Search icon */
    public static o1.e_2 g;

    private a_2() {
    }

    /** Icons.Rounded.HelpOutline */
    public static o1.e_2 A() {
        return runtime.Icons.helpOutline();
    }

    /** Icons.Rounded.Login */
    public static o1.e_2 x() {
        return runtime.Icons.login();
    }

    /** Icons.Rounded.Send */
    public static o1.e_2 z() {
        return runtime.Icons.send();
    }

    /** ClipKt.clip */
    public static b1.p_2 r(Object modifier, Object shape) {
        return base.Toolkit.clip(modifier, shape);
    }
}
