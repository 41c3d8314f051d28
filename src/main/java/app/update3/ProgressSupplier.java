/*
 * Supplies the captured state's updateProgress as a fraction by dividing by 100; for example, 45
 * gives 0.45f. Both kinds return the same value.
 */
package app.update3;

import v4.Function0;

public final class ProgressSupplier implements Function0 {
    public final int kind;
    public final ScreenState state;

    public ProgressSupplier(ScreenState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                return Float.valueOf(this.state.updateProgress / 100.0f);
            }
        }
        return Float.valueOf(this.state.updateProgress / 100.0f);
    }
}
