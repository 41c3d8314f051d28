package f6;

/** Forwarder for R8-merged members (material icon getters and an icon cache) under its R8 name. */
public class l_2 {
    /** Cache of the app-built Rounded.ArrowBack icon */
    public static o1.e_2 a_3;
    /** Cache of the app-built expand icon of the diagnostics card */
    public static o1.e_2 c;
    /** Cache of the app-built Rounded.PowerSettingsNew icon */
    public static o1.e_2 i;

    /** Icons.Rounded.Close */
    public static o1.e_2 u() {
        return runtime.Icons.close();
    }

    /** Icons.Rounded.AccountCircle */
    public static o1.e_2 v() {
        return runtime.Icons.accountCircle();
    }

    /** Icons.Rounded.Send */
    public static o1.e_2 w() {
        return runtime.Icons.send();
    }
}
