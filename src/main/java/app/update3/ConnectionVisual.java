/*
 * Immutable value holding the title, subtitle, colour and two flags shown for a connection,
 * compared by value. The constructor derives both flags from a bit mask instead of taking them
 * directly. equals, hashCode and toString treat the colour long through i1.r_2 and a2.c_2 helpers
 * rather than as a plain number.
 */
package app.update3;

import kotlin.jvm.internal.Intrinsics;

/**
 * Title, subtitle, accent colour and state flags shown for a connection.
 */
public final class ConnectionVisual {
    public final String title;
    public final String subtitle;
    public final long color;
    public final boolean spinning;
    public final boolean warning;

    // Bits 8 and 0x10 of the mask mark spinning and warning as left at their default
    public ConnectionVisual(String title, String subtitle, long color, int defaultsMask) {
        // A clear bit gives true: mask 0 makes both flags true, 8 makes only spinning false, 0x18
        // makes both false.
        boolean spinning = (defaultsMask & 8) == 0;
        boolean warning = (defaultsMask & 0x10) == 0;
        this.title = title;
        this.subtitle = subtitle;
        this.color = color;
        this.spinning = spinning;
        this.warning = warning;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ConnectionVisual)) {
            return false;
        }
        ConnectionVisual other = (ConnectionVisual) o;
        if (!Intrinsics.areEqual(title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(subtitle, other.subtitle)) {
            return false;
        }
        // Colours are compared with i1.r_2.c, not with == on the raw long.
        if (!i1.r_2.c(color, other.color)) {
            return false;
        }
        if (spinning != other.spinning) {
            return false;
        }
        return warning == other.warning;
    }

    @Override
    public final int hashCode() {
        // title and subtitle get hashCode called on them directly, so a null in either makes
        // hashCode throw, while equals accepts nulls through Intrinsics.areEqual.
        int result = title.hashCode() * 31;
        int withSubtitle = (subtitle.hashCode() + result) * 31;
        int ignored = i1.r_2.h;
        int withFlags = a2.c_2.e(a2.c_2.c(withSubtitle, 31, color), 31, spinning);
        // Mixes the same five fields in the same order that equals compares, so equal objects give
        // equal hashes.
        return Boolean.hashCode(this.warning) + withFlags;
    }

    @Override
    public final String toString() {
        String colorText = i1.r_2.i(color);
        return "ConnectionVisual(title=" + title + ", subtitle=" + subtitle + ", color=" + colorText + ", spinning="
                + spinning + ", warning=" + warning + ")";
    }
}
