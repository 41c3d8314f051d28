/*
 * Actions over one ScreenState, a view model and a boolean dialog state, chosen by kind. Kind 0
 * checks its cases in priority order and stops at the first match; the other kind either starts an
 * update job or opens the dialog.
 */
package app.update3;

import kotlin.Unit;
import p0.MutableState;
import v4.Action;

import kotlin.jvm.internal.Intrinsics;

// Kind 0 closes the open dialog or prompt, or switches between the main screens; otherwise launches
// a job once consent is given, else shows the dialog.
public final class NavigationAction implements Action {

    public final int kind;
    public final ScreenState screenState;
    public final UpdateViewModel viewModel;
    public final MutableState dialogShown;

    public NavigationAction(ScreenState screenState, UpdateViewModel viewModel, MutableState mutableState, int kind) {
        this.kind = kind;
        this.screenState = screenState;
        this.viewModel = viewModel;
        this.dialogShown = mutableState;
    }

    @Override // v4.Action
    public final Object invoke() {
        int kind = this.kind;
        String str2 = "settings";
        Unit unit = Unit.INSTANCE;
        MutableState dialogShown = this.dialogShown;
        UpdateViewModel session = this.viewModel;
        switch (kind) {
            case 0:
                // The dialog flag has priority: when it is true, only the flag is cleared and
                // nothing else changes.
                if (((Boolean) dialogShown.getValue()).booleanValue()) {
                    dialogShown.setValue(Boolean.FALSE);
                    return unit;
                }
                ScreenState closeAction = this.screenState;
                if (closeAction.showInstallPermission) {
                    session.clearError();
                    return unit;
                } else if (closeAction.showPrivateDnsDialog) {
                    session.clearPrompt();
                    return unit;
                } else if (!closeAction.loggedIn || Intrinsics.areEqual(closeAction.screen, "home")) {
                    return unit;
                } else {
                    // The target starts as settings, so settings maps to home and every other
                    // non-home screen maps to settings.
                    if (Intrinsics.areEqual(closeAction.screen, "settings")) {
                        str2 = "home";
                    }
                    session.onNavigate(str2);
                    return unit;
                }
            default:
                // Consent is read from the captured ScreenState object. Without consent, no job
                // starts and only the dialog flag is set to true.
                if (this.screenState.diagnosticConsent) {
                    UpdateViewModel repository = this.viewModel;
                    repository.getClass();
                    UpdateViewModel.launchUpdateJob(repository, null, new UpdateErrorAction(repository, null, 6), 3);
                    return unit;
                }
                dialogShown.setValue(Boolean.TRUE);
                return unit;
        }
    }
}
