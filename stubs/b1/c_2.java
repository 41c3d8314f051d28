/*
 * Forwards only five of Alignment.Companion's values, leaving out ones such as TopStart.
 */
package b1;

import androidx.compose.ui.Alignment;

/** Forwarder for androidx.compose.ui.Alignment.Companion under its R8 name. */
public final class c_2 {
    /** getTop */
    public static final g_2 n = new g_2(Alignment.Companion.getTop());
    /** getCenterVertically */
    public static final g_2 o = new g_2(Alignment.Companion.getCenterVertically());
    /** getStart */
    public static final f_2 q = new f_2(Alignment.Companion.getStart());
    /** getCenter */
    public static final ui.Alignment i = new ui.Alignment(Alignment.Companion.getCenter());
    /** getCenterHorizontally */
    public static final f_2 r = new f_2(Alignment.Companion.getCenterHorizontally());

    private c_2() {
    }
}
