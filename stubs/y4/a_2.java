package y4;

/** Forwarder for R8-merged members (ViewTreeSavedStateRegistryOwner.get, a material icon getter and an icon cache) under its R8 name. */
public final class a_2 {
    /** Cache of the app-built Rounded.GridView icon */
    public static o1.e_2 c;

    private a_2() {
    }

    public static Object w(android.view.View view) {
        return androidx.savedstate.ViewTreeSavedStateRegistryOwner.get(view);
    }

    /** Icons.Rounded.Logout */
    public static o1.e_2 y() {
        return runtime.Icons.logout();
    }
}
