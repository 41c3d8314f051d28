/*
 * A no-argument action bound to an UpdateViewModel. Its kind selects one call: switch to a named
 * section, clear the query, clear errors, or start an update check.
 */
package app.update;

import kotlin.Unit;

public final class NavigateAction implements v4.a_2 {

    public final int kind;
    public final UpdateViewModel viewModel;

    public NavigateAction(UpdateViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override // v4.a_2
    public final Object a() {
        // Kinds 0, 4, 5 and 6 switch to the settings, services, connection and help sections.
        // Kinds 1 and 2 both reset the query to the empty string, and kind 3 clears errors. Kind
        // 7, or any other value, calls checkForUpdates(true).
        switch (this.kind) {
            case 0:
                this.viewModel.setSection("settings");
                break;
            case 1:
                this.viewModel.setQuery("");
                break;
            case 2:
                this.viewModel.setQuery("");
                break;
            case 3:
                this.viewModel.clearErrors();
                break;
            case 4:
                this.viewModel.setSection("services");
                break;
            case 5:
                this.viewModel.setSection("connection");
                break;
            case 6:
                this.viewModel.setSection("help");
                break;
            default:
                this.viewModel.checkForUpdates(true);
                break;
        }
        return Unit.INSTANCE;
    }
}
