package material;

/** Forwarder for androidx.compose.material3.ProgressIndicatorKt under an invented name: linearProgress is the indeterminate LinearProgressIndicator. */
public final class ProgressIndicators {
    private ProgressIndicators() {
    }

    public static void linearProgress(Object modifier, long color, long trackColor, int strokeCap, float gapSize, Object composer,
            int changed) {
        m0.q1_2.b(modifier, color, trackColor, strokeCap, gapSize, composer, changed);
    }
}
