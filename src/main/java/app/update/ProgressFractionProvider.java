/*
 * Zero-argument callback that returns state.updateProgress divided by 100 as a float. Both
 * variants compute the same value.
 */
package app.update;

public final class ProgressFractionProvider implements v4.a_2 {
    public final int variant;
    public final UiState state;

    public ProgressFractionProvider(UiState state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object a() {
        // Progress is stored in percent; the indicator expects 0..1
        switch (this.variant) {
            case 0:
                // The division is floating point, and the value is read from state on each call.
                // For example, 45 gives 0.45f and 100 gives 1.0f.
                return state.updateProgress / 100.0f;
            default:
                return state.updateProgress / 100.0f;
        }
    }
}
