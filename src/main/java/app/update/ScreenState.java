/*
 * Holds one immutable snapshot of the screen: update progress, settings flags, login and busy
 * state, account data, device and log lists, theme and search query. A new snapshot comes from
 * copy, where a mask chooses which fields are kept from an old snapshot, or from the masked
 * constructor, which fills defaults. equals and hashCode both walk all 27 fields in declaration
 * order. EmptyStateContent and ScreenContentInvoker read snapshots when they draw.
 */
package app.update;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

/**
 * Each of the 27 fields has one mask bit, assigned in declaration order. availableUpdate has bit
 * 1, checkingUpdates has bit 2, and so on, up to searchQuery at 0x4000000.
 */
public final class ScreenState {
    public final UpdateRelease availableUpdate;
    public final boolean checkingUpdates;
    public final boolean downloadingUpdate;
    public final boolean installingUpdate;
    public final int updateProgress;
    public final String updateStatus;
    public final boolean updateDismissed;
    public final int updateNoticeLaunch;
    public final boolean updateReady;
    public final boolean showInstallPermission;
    public final boolean autoConnect;
    public final boolean disconnectOnPoorNetwork;
    public final boolean loggedIn;
    public final boolean busy;
    /**
     * Must be non-null: copy checks it, and hashCode calls screen.hashCode() without a guard. The
     * masked constructor sets it to home.
     */
    public final String screen;
    /**
     * account and services may be null. equals compares the whole objects, but hashCode uses only
     * the hash of their e field.
     */
    public final u5.w_2 account;
    public final u5.w_2 services;
    /**
     * Non-null, because hashCode calls devices.hashCode() directly. The masked constructor starts
     * it as an empty list.
     */
    public final List devices;
    public final String error;
    /**
     * This field has no parameter in copy, so it is reset to false unless bit 0x80000 is set.
     */
    public final boolean replaceDevice;
    public final boolean diagnosticConsent;
    public final String diagnosticStatus;
    public final List logs;
    public final boolean hasPrivateDns;
    public final boolean showPrivateDnsDialog;
    public final String themeMode;
    /**
     * Must be non-null for copy and hashCode. The masked constructor sets it to an empty string,
     * and EmptyStateContent quotes it in the not-found message.
     */
    public final String searchQuery;

    /**
     * Only themeMode is checked for null here; every other argument, nulls included, is stored as
     * given without a copy.
     */
    public ScreenState(UpdateRelease availableUpdate, boolean checkingUpdates, boolean downloadingUpdate, boolean installingUpdate, int updateProgress, String updateStatus, boolean updateDismissed, int updateNoticeLaunch, boolean updateReady, boolean showInstallPermission, boolean autoConnect, boolean disconnectOnPoorNetwork, boolean loggedIn, boolean busy, String screen, u5.w_2 account, u5.w_2 services, List devices, String error, boolean replaceDevice, boolean diagnosticConsent, String diagnosticStatus, List logs, boolean hasPrivateDns, boolean showPrivateDnsDialog, String themeMode, String searchQuery) {
        Intrinsics.checkNotNullParameter(themeMode, "themeMode");
        this.availableUpdate = availableUpdate;
        this.checkingUpdates = checkingUpdates;
        this.downloadingUpdate = downloadingUpdate;
        this.installingUpdate = installingUpdate;
        this.updateProgress = updateProgress;
        this.updateStatus = updateStatus;
        this.updateDismissed = updateDismissed;
        this.updateNoticeLaunch = updateNoticeLaunch;
        this.updateReady = updateReady;
        this.showInstallPermission = showInstallPermission;
        this.autoConnect = autoConnect;
        this.disconnectOnPoorNetwork = disconnectOnPoorNetwork;
        this.loggedIn = loggedIn;
        this.busy = busy;
        this.screen = screen;
        this.account = account;
        this.services = services;
        this.devices = devices;
        this.error = error;
        this.replaceDevice = replaceDevice;
        this.diagnosticConsent = diagnosticConsent;
        this.diagnosticStatus = diagnosticStatus;
        this.logs = logs;
        this.hasPrivateDns = hasPrivateDns;
        this.showPrivateDnsDialog = showPrivateDnsDialog;
        this.themeMode = themeMode;
        this.searchQuery = searchQuery;
    }

    // Set bits in mask keep the value of screenState for that field
    public static ScreenState copy(ScreenState screenState, UpdateRelease availableUpdate, boolean checkingUpdates, boolean downloadingUpdate, boolean installingUpdate, int updateProgress, String updateStatus, boolean updateDismissed, int updateNoticeLaunch, boolean updateReady, boolean showInstallPermission, boolean autoConnect, boolean disconnectOnPoorNetwork, boolean loggedIn, boolean busy, String screen, u5.w_2 account, u5.w_2 services, String error, boolean diagnosticConsent, String diagnosticStatus, List logs, boolean hasPrivateDns, boolean showPrivateDnsDialog, String themeMode, String searchQuery, int mask) {
        // Each field takes the old value when its bit is set and the argument when it is clear.
        // For example, a mask of 0x7FFDFFF has every bit except 0x2000 set, so every field is kept
        // except busy, which comes from the busy argument.
        UpdateRelease newAvailableUpdate = (mask & 1) != 0 ? screenState.availableUpdate : availableUpdate;
        boolean newCheckingUpdates = (mask & 2) != 0 ? screenState.checkingUpdates : checkingUpdates;
        boolean newDownloadingUpdate = (mask & 4) != 0 ? screenState.downloadingUpdate : downloadingUpdate;
        boolean newInstallingUpdate = (mask & 8) != 0 ? screenState.installingUpdate : installingUpdate;
        int newUpdateProgress = (mask & 0x10) != 0 ? screenState.updateProgress : updateProgress;
        String newUpdateStatus = (mask & 0x20) != 0 ? screenState.updateStatus : updateStatus;
        boolean newUpdateDismissed = (mask & 0x40) != 0 ? screenState.updateDismissed : updateDismissed;
        int newUpdateNoticeLaunch = (mask & 0x80) != 0 ? screenState.updateNoticeLaunch : updateNoticeLaunch;
        boolean newUpdateReady = (mask & 0x100) != 0 ? screenState.updateReady : updateReady;
        boolean newShowInstallPermission = (mask & 0x200) != 0 ? screenState.showInstallPermission : showInstallPermission;
        boolean newAutoConnect = (mask & 0x400) != 0 ? screenState.autoConnect : autoConnect;
        boolean newDisconnectOnPoorNetwork = (mask & 0x800) != 0 ? screenState.disconnectOnPoorNetwork : disconnectOnPoorNetwork;
        boolean newLoggedIn = (mask & 0x1000) != 0 ? screenState.loggedIn : loggedIn;
        boolean newBusy = (mask & 0x2000) != 0 ? screenState.busy : busy;
        String newScreen = (mask & 0x4000) != 0 ? screenState.screen : screen;
        u5.w_2 newAccount = (mask & 0x8000) != 0 ? screenState.account : account;
        u5.w_2 newServices = (mask & 0x10000) != 0 ? screenState.services : services;
        // devices is always carried over from screenState; no mask bit is read for it, so bit
        // 0x20000 has no effect here.
        List devices = screenState.devices;
        String newError = (mask & 0x40000) != 0 ? screenState.error : error;
        // With bit 0x80000 clear, replaceDevice becomes false rather than an argument value.
        boolean newReplaceDevice = (mask & 0x80000) != 0 ? screenState.replaceDevice : false;
        boolean newDiagnosticConsent = (mask & 0x100000) != 0 ? screenState.diagnosticConsent : diagnosticConsent;
        String newDiagnosticStatus = (mask & 0x200000) != 0 ? screenState.diagnosticStatus : diagnosticStatus;
        List newLogs = (mask & 0x400000) != 0 ? screenState.logs : logs;
        boolean newHasPrivateDns = (mask & 0x800000) != 0 ? screenState.hasPrivateDns : hasPrivateDns;
        boolean newShowPrivateDnsDialog = (mask & 0x1000000) != 0 ? screenState.showPrivateDnsDialog : showPrivateDnsDialog;
        String newThemeMode = (mask & 0x2000000) != 0 ? screenState.themeMode : themeMode;
        String newSearchQuery = (mask & 0x4000000) != 0 ? screenState.searchQuery : searchQuery;
        screenState.getClass();
        // These checks run after the mask has been applied, so a null argument passes when its bit
        // is set. A null screen, logs, themeMode or searchQuery argument fails when its bit is
        // clear.
        Intrinsics.checkNotNullParameter(newScreen, "screen");
        Intrinsics.checkNotNullParameter(devices, "devices");
        Intrinsics.checkNotNullParameter(newLogs, "logs");
        Intrinsics.checkNotNullParameter(newThemeMode, "themeMode");
        Intrinsics.checkNotNullParameter(newSearchQuery, "searchQuery");
        // The arguments follow the field order of the main constructor, with devices and
        // replaceDevice placed between services and diagnosticStatus.
        return new ScreenState(newAvailableUpdate, newCheckingUpdates, newDownloadingUpdate, newInstallingUpdate, newUpdateProgress, newUpdateStatus, newUpdateDismissed, newUpdateNoticeLaunch, newUpdateReady, newShowInstallPermission, newAutoConnect, newDisconnectOnPoorNetwork, newLoggedIn, newBusy, newScreen, newAccount, newServices, devices, newError, newReplaceDevice, newDiagnosticConsent, newDiagnosticStatus, newLogs, newHasPrivateDns, newShowPrivateDnsDialog, newThemeMode, newSearchQuery);
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance short-cuts to true, and any non-ScreenState argument, null included,
        // gives false.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScreenState)) {
            return false;
        }
        ScreenState screenState = (ScreenState) obj;
        // Booleans and ints use ==, while objects use Intrinsics.areEqual, which treats two nulls
        // as equal. A single differing field makes the result false.
        if (Intrinsics.areEqual(this.availableUpdate, screenState.availableUpdate) && this.checkingUpdates == screenState.checkingUpdates && this.downloadingUpdate == screenState.downloadingUpdate && this.installingUpdate == screenState.installingUpdate && this.updateProgress == screenState.updateProgress && Intrinsics.areEqual(this.updateStatus, screenState.updateStatus) && this.updateDismissed == screenState.updateDismissed && this.updateNoticeLaunch == screenState.updateNoticeLaunch && this.updateReady == screenState.updateReady && this.showInstallPermission == screenState.showInstallPermission && this.autoConnect == screenState.autoConnect && this.disconnectOnPoorNetwork == screenState.disconnectOnPoorNetwork && this.loggedIn == screenState.loggedIn && this.busy == screenState.busy && Intrinsics.areEqual(this.screen, screenState.screen) && Intrinsics.areEqual(this.account, screenState.account) && Intrinsics.areEqual(this.services, screenState.services) && Intrinsics.areEqual(this.devices, screenState.devices) && Intrinsics.areEqual(this.error, screenState.error) && this.replaceDevice == screenState.replaceDevice && this.diagnosticConsent == screenState.diagnosticConsent && Intrinsics.areEqual(this.diagnosticStatus, screenState.diagnosticStatus) && Intrinsics.areEqual(this.logs, screenState.logs) && this.hasPrivateDns == screenState.hasPrivateDns && this.showPrivateDnsDialog == screenState.showPrivateDnsDialog && Intrinsics.areEqual(this.themeMode, screenState.themeMode) && Intrinsics.areEqual(this.searchQuery, screenState.searchQuery)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // i stays 0; it is the value a null diagnosticStatus contributes.
        int i = 0;
        UpdateRelease availableUpdate = this.availableUpdate;
        // The hash starts from the availableUpdate hash, or 0 when it is null, times 31. It then
        // folds in each field in declaration order. Boolean and int fields go through the a2.c_2
        // helpers, and object fields are added and multiplied by 31.
        int result = a2.c_2.e(a2.c_2.e(a2.c_2.e((availableUpdate == null ? 0 : availableUpdate.hashCode()) * 31, 31, this.checkingUpdates), 31, this.downloadingUpdate), 31, this.installingUpdate);
        result = a2.c_2.b(this.updateProgress, result, 31);
        String updateStatus = this.updateStatus;
        result = a2.c_2.e((result + (updateStatus == null ? 0 : updateStatus.hashCode())) * 31, 31, this.updateDismissed);
        result = a2.c_2.e(a2.c_2.e(a2.c_2.e(a2.c_2.e(a2.c_2.e(a2.c_2.e(a2.c_2.b(this.updateNoticeLaunch, result, 31), 31, this.updateReady), 31, this.showInstallPermission), 31, this.autoConnect),
                31, this.disconnectOnPoorNetwork), 31, this.loggedIn), 31, this.busy);
        // A null screen would make this line throw, which is why screen has to be non-null.
        result = (this.screen.hashCode() + result) * 31;
        u5.w_2 account = this.account;
        // A null account adds 0. Otherwise only account.e is hashed, and services below works the
        // same way.
        result = (result + (account == null ? 0 : account.e.hashCode())) * 31;
        u5.w_2 services = this.services;
        result = (result + (services == null ? 0 : services.e.hashCode())) * 31;
        result = (this.devices.hashCode() + result) * 31;
        String error = this.error;
        result = a2.c_2.e(a2.c_2.e((result + (error == null ? 0 : error.hashCode())) * 31, 31, this.replaceDevice), 31, this.diagnosticConsent);
        String diagnosticStatus = this.diagnosticStatus;
        result = (result + (diagnosticStatus != null ? diagnosticStatus.hashCode() : i)) * 31;
        result = a2.c_2.e(a2.c_2.e((this.logs.hashCode() + result) * 31, 31, this.hasPrivateDns), 31, this.showPrivateDnsDialog);
        result = (this.themeMode.hashCode() + result) * 31;
        // searchQuery is added last without the trailing multiplication by 31.
        return this.searchQuery.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Every field is listed in declaration order as name=value. Nulls print as null, and
        // account and services print their own toString.
        return "ScreenState(availableUpdate=" + availableUpdate + ", checkingUpdates=" + checkingUpdates + ", downloadingUpdate=" + downloadingUpdate
                + ", installingUpdate=" + installingUpdate + ", updateProgress=" + updateProgress + ", updateStatus=" + updateStatus + ", updateDismissed=" + updateDismissed
                + ", updateNoticeLaunch=" + updateNoticeLaunch + ", updateReady=" + updateReady + ", showInstallPermission=" + showInstallPermission + ", autoConnect="
                + autoConnect + ", disconnectOnPoorNetwork=" + disconnectOnPoorNetwork + ", loggedIn=" + loggedIn + ", busy=" + busy + ", screen=" + screen
                + ", account=" + account + ", services=" + services + ", devices=" + devices + ", error=" + error + ", replaceDevice=" + replaceDevice
                + ", diagnosticConsent=" + diagnosticConsent + ", diagnosticStatus=" + diagnosticStatus + ", logs=" + logs + ", hasPrivateDns=" + hasPrivateDns
                + ", showPrivateDnsDialog=" + showPrivateDnsDialog + ", themeMode=" + themeMode + ", searchQuery=" + searchQuery + ")";
    }

    // Set bits in mask replace the matching argument with its default
    public ScreenState(UpdateRelease availableUpdate, boolean checkingUpdates, boolean downloadingUpdate, boolean installingUpdate, int updateProgress, String updateStatus, boolean updateDismissed, int updateNoticeLaunch, boolean updateReady, boolean showInstallPermission, String error, String themeMode, int mask) {
        // The mask bits match the field bits used by copy; for example, 0x40000 is error and
        // 0x2000000 is themeMode. Masked values become null, false or 0, and a masked themeMode
        // becomes "system". A mask of 0x2000000 with a null themeMode therefore still passes
        // "system" to the check. Fields outside the parameters are fixed: autoConnect is true,
        // screen is "home", devices and logs are CollectionsKt.emptyList(), the other flags are false, and account,
        // services and diagnosticStatus are null.
        this((mask & 1) != 0 ? null : availableUpdate, (mask & 2) != 0 ? false : checkingUpdates, (mask & 4) != 0 ? false : downloadingUpdate, (mask & 8) != 0 ? false : installingUpdate, (mask & 0x10) != 0 ? 0 : updateProgress, (mask & 0x20) != 0 ? null : updateStatus, (mask & 0x40) != 0 ? false : updateDismissed, (mask & 0x80) != 0 ? 0 : updateNoticeLaunch, (mask & 0x100) != 0 ? false : updateReady, (mask & 0x200) != 0 ? false : showInstallPermission, true, false, false, false, "home", null, null, CollectionsKt.emptyList(), (0x40000 & mask) != 0 ? null : error, false, false, null, CollectionsKt.emptyList(), false, false, (mask & 0x2000000) != 0 ? "system" : themeMode, "");
    }
}
