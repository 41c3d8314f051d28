package s1;

/** Forwarder for R8-merged members (a material icon getter, icon caches) under its R8 name. */
public abstract class c_2 {
    /** Cache of the app-built chevron icon of the diagnostics card */
    public static o1.e_2 j;
    /** Cache of the app-built Rounded.Settings icon */
    public static o1.e_2 m;

    /** Icons.Rounded.Tune */
    public static o1.e_2 B() {
        return runtime.Icons.tune();
    }
}
