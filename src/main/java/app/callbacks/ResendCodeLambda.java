/*
 * h strips the typed text down to the characters 0 to 9, cuts the result to six characters and
 * writes it to codeState.
 */
package app.callbacks;

import app.update3.ScreenState;
import app.update3.UpdateViewModel;
import kotlin.Unit;

/** The code field's value setter: keeps at most six digits of the typed text. */
public final class ResendCodeLambda implements v4.c_2 {
    public final ScreenState state;
    public final UpdateViewModel viewModel;
    public final p0.y0_2 codeState;
    public final p0.y0_2 emailState;

    public ResendCodeLambda(ScreenState state, UpdateViewModel viewModel, p0.y0_2 codeState, p0.y0_2 emailState) {
        this.state = state;
        this.viewModel = viewModel;
        this.codeState = codeState;
        this.emailState = emailState;
    }

    @Override
    public final Object h(Object text) {
        String digits = ((String) text).replaceAll("[^0-9]", "");
        // For example, "12-34 5678" becomes "12345678" and is stored as "123456". With six or
        // fewer digits, the whole filtered string is stored.
        codeState.setValue(digits.length() > 6 ? digits.substring(0, 6) : digits);
        return Unit.INSTANCE;
    }
}
