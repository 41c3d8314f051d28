/*
 * Reacts to the switch's new value by branching on it; checked must be a non-null Boolean, or the
 * cast throws.
 */
package i5;

import app.update3.UpdateCheckAction;
import app.update3.UpdateViewModel;
import kotlin.Unit;

/** The automatic diagnostics switch: on shows the consent dialog, off revokes the consent. */
public final class d_2 implements v4.c_2 {
    public final int kind;
    public final UpdateViewModel viewModel;
    public final p0.y0_2 dialogState;

    public d_2(int kind, UpdateViewModel viewModel, p0.y0_2 dialogState) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.dialogState = dialogState;
    }

    @Override
    public final Object h(Object checked) {
        if ((Boolean) checked) {
            dialogState.setValue(Boolean.TRUE);
        } else {
            // Turning the switch off shows no dialog: an UpdateCheckAction built with false and
            // variant 1 goes to h5.z_2.s together with androidx.lifecycle.n0_2.h(viewModel).
            h5.z_2.s(androidx.lifecycle.n0_2.h(viewModel), null, new UpdateCheckAction(viewModel, false, null, 1), 3);
        }
        return Unit.INSTANCE;
    }
}
