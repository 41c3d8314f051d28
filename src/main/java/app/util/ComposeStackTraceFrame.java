/*
 * Value type holding a nullable group offset; the icon argument to the constructor is not stored,
 * and the source-info part always prints and compares as null.
 */
package app.util;

import f6.AppIcons;
import kotlin.jvm.internal.Intrinsics;

public final class ComposeStackTraceFrame {
    public final Integer groupOffset;

    public ComposeStackTraceFrame(AppIcons appIcons, Integer num) {
        this.groupOffset = num;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ComposeStackTraceFrame)) {
            return false;
        }
        ComposeStackTraceFrame composeStackTraceFrame = (ComposeStackTraceFrame) obj;
        // The first check compares null with null and is always true, so two frames are equal
        // exactly when their group offsets are equal, both null included.
        return Intrinsics.areEqual(null, null) && Intrinsics.areEqual(this.groupOffset, composeStackTraceFrame.groupOffset);
    }

    // Always throws a NullPointerException.
    @Override
    public final int hashCode() {
        throw null;
    }

    @Override
    public final String toString() {
        return "ComposeStackTraceFrame(sourceInfo=" + null + ", groupOffset=" + this.groupOffset + ")";
    }
}
