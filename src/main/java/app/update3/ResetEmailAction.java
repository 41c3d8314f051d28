/*
 * Click action that launches one of two UpdateViewModel jobs from the values of two state holders,
 * chosen by kind.
 */
package app.update3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ResetEmailAction implements v4.a_2 {

    public final int kind;
    public final UpdateViewModel viewModel;
    public final p0.y0_2 emailState;
    public final p0.y0_2 codeState;

    public ResetEmailAction(UpdateViewModel viewModel, p0.y0_2 emailState, p0.y0_2 codeState, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.emailState = emailState;
        this.codeState = codeState;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0: {
                // Kind 0 clears emailState first, then reads codeState and passes that value as
                // the email of a SupportRequestCoroutine.
                emailState.setValue("");
                String email = (String) codeState.getValue();
                UpdateViewModel viewModel = this.viewModel;
                viewModel.getClass();
                // A null value fails here, before any job is launched.
                Intrinsics.checkNotNullParameter(email, "email");
                UpdateViewModel.launchUpdateJob(viewModel, null, new SupportRequestCoroutine(email, viewModel, null), 3);
                break;
            }
            default: {
                // Any other kind reads both states without clearing either. It passes them to
                // CodeVerifier with code as the first argument and email as the third.
                String email = (String) emailState.getValue();
                String code = (String) codeState.getValue();
                UpdateViewModel viewModel = this.viewModel;
                viewModel.getClass();
                Intrinsics.checkNotNullParameter(email, "email");
                Intrinsics.checkNotNullParameter(code, "code");
                UpdateViewModel.launchUpdateJob(viewModel, null, new CodeVerifier(code, viewModel, email, null), 3);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
