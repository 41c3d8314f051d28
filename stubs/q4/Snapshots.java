package q4;

import androidx.compose.runtime.SnapshotStateKt;
import kotlinx.coroutines.flow.StateFlow;

/** Forwarder for androidx.compose.runtime.SnapshotStateKt under an invented name. */
public final class Snapshots {
    private Snapshots() {
    }

    public static p0.g1_2 collectAsState(Object flow, Object composer) {
        // Context always defaults; the library accepts one.
        return new p0.g1_2(SnapshotStateKt.collectAsState((StateFlow) flow, null, runtime.Composer.unwrap(composer), 0, 1));
    }
}
