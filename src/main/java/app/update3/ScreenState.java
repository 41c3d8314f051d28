/*
 * Holds one immutable snapshot of the screen: update progress, connection options, login and
 * account data, devices, diagnostics, theme and the sign-in flows. Snapshots come from the full
 * constructor, from the masked constructor that fills starting values, or from copy. copy takes a
 * full argument set and, bit by bit, swaps in fields from an existing state. equals, hashCode and
 * toString all cover the 34 fields in constructor order. As a result, two snapshots built by
 * different paths compare equal when their values match.
 */
package app.update3;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class ScreenState {
    public final boolean autoConnect;

    public final boolean busy;

    /**
     * Nullable JSON object. equals compares it with Intrinsics.areEqual, and hashCode counts null
     * as 0.
     */
    public final kotlinx.serialization.json.JsonObject account;

    public final boolean checkingUpdates;

    public final boolean disconnectOnPoorNetwork;

    public final boolean emailCodeSent;

    public final boolean emailPanelOpen;

    public final boolean googlePending;

    public final boolean hasPrivateDns;

    public final boolean installingUpdate;

    public final boolean loggedIn;

    /**
     * Same null handling as account in equals and hashCode.
     */
    public final kotlinx.serialization.json.JsonObject services;

    public final java.lang.String telegramUrl;

    /**
     * The only argument the full constructor checks for null; copy checks it as well.
     */
    public final java.lang.String themeMode;

    /**
     * Reset to null by bit 1 of the masked constructor's mask. Two nulls compare equal and a null
     * hashes as 0.
     */
    public final AppUpdate availableUpdate;

    public final int updateNoticeLaunch;

    public final java.lang.String searchQuery;

    public final java.lang.String googleUrl;

    public final java.lang.String error;

    /**
     * copy checks it for null before building. The masked constructor starts it at "home".
     */
    public final java.lang.String screen;

    public final boolean showPrivateDnsDialog;

    public final java.lang.String loginNotice;

    /**
     * Plain int with no range check in any constructor or in copy. Bit 0x10 of the masked
     * constructor's mask sets it to 0.
     */
    public final int updateProgress;

    public final java.lang.String diagnosticStatus;

    /**
     * Starts as an empty list in the masked constructor, and copy checks it for null.
     */
    public final List logs;

    public final java.lang.String updateStatus;

    public final java.lang.String telegramCode;

    public final boolean diagnosticConsent;

    /**
     * copy has no parameter for this list, so only the two constructors can supply a new one.
     */
    public final List devices;

    public final boolean showInstallPermission;

    /**
     * The masked constructor starts it false, and copy has no parameter for it. So once false, it
     * stays false through copy; copy can only keep or clear it.
     */
    public final boolean replaceDevice;

    public final boolean updateReady;

    public final boolean updateDismissed;

    public final boolean downloadingUpdate;

    /**
     * Stores every argument as given. A null themeMode throws before any field is assigned.
     */
    public ScreenState(AppUpdate availableUpdate, boolean checkingUpdates, boolean downloadingUpdate, boolean installingUpdate, int updateProgress, java.lang.String updateStatus, boolean updateDismissed, int updateNoticeLaunch, boolean updateReady, boolean showInstallPermission, boolean autoConnect, boolean disconnectOnPoorNetwork, boolean loggedIn, boolean busy, java.lang.String screen, kotlinx.serialization.json.JsonObject account, kotlinx.serialization.json.JsonObject services, List devices, java.lang.String error, boolean replaceDevice, boolean diagnosticConsent, java.lang.String diagnosticStatus, List logs, boolean hasPrivateDns, boolean showPrivateDnsDialog, java.lang.String themeMode, java.lang.String searchQuery, java.lang.String telegramCode, java.lang.String telegramUrl, boolean googlePending, java.lang.String googleUrl, boolean emailPanelOpen, boolean emailCodeSent, java.lang.String loginNotice) {
        super();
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
        this.telegramCode = telegramCode;
        this.telegramUrl = telegramUrl;
        this.googlePending = googlePending;
        this.googleUrl = googleUrl;
        this.emailPanelOpen = emailPanelOpen;
        this.emailCodeSent = emailCodeSent;
        this.loginNotice = loginNotice;
    }

    // Set bits in mask select default values for the omitted arguments.
    public ScreenState(AppUpdate availableUpdate, boolean checkingUpdates, boolean downloadingUpdate, boolean installingUpdate, int updateProgress, java.lang.String updateStatus, boolean updateDismissed, int updateNoticeLaunch, boolean updateReady, boolean showInstallPermission, java.lang.String error, java.lang.String themeMode, int mask) {
        // Bits use the same positions as copy's mask for the same field: 1 to 0x200 for the first
        // ten arguments, 0x40000 for error and 0x2000000 for themeMode. No other bit is read. For
        // example, mask 0x2000021 yields a null availableUpdate, a null updateStatus and themeMode
        // "system", and keeps the other arguments. Fields with no parameter get fixed starting
        // values: autoConnect true, screen "home", searchQuery "", and devices and logs both
        // CollectionsKt.emptyList(). Every other boolean is false and every other reference is null.
        this((mask & 1) != 0 ? null : availableUpdate, (mask & 2) != 0 ? false : checkingUpdates,
                (mask & 4) != 0 ? false : downloadingUpdate, (mask & 8) != 0 ? false : installingUpdate,
                (mask & 0x10) != 0 ? 0 : updateProgress, (mask & 0x20) != 0 ? null : updateStatus,
                (mask & 0x40) != 0 ? false : updateDismissed, (mask & 0x80) != 0 ? 0 : updateNoticeLaunch,
                (mask & 0x100) != 0 ? false : updateReady, (mask & 0x200) != 0 ? false : showInstallPermission,
                true, false, false, false, "home", null, null, CollectionsKt.emptyList(),
                (mask & 0x40000) != 0 ? null : error, false, false, null, CollectionsKt.emptyList(), false, false,
                (mask & 0x2000000) != 0 ? "system" : themeMode, "", null, null, false, null, false, false, null);
    }

    // Set bits in mask and mask2 keep the value from state; devices always come from state,
    // replaceDevice is reset to false unless its bit is set.
    @org.jetbrains.annotations.NotNull()
    public static ScreenState copy(@org.jetbrains.annotations.NotNull()
    ScreenState state, @org.jetbrains.annotations.Nullable()
    AppUpdate availableUpdate, boolean checkingUpdates, boolean downloadingUpdate, boolean installingUpdate, int updateProgress, @org.jetbrains.annotations.Nullable()
    java.lang.String updateStatus, boolean updateDismissed, int updateNoticeLaunch, boolean updateReady, boolean showInstallPermission, boolean autoConnect, boolean disconnectOnPoorNetwork, boolean loggedIn, boolean busy, @org.jetbrains.annotations.NotNull()
    java.lang.String screen, @org.jetbrains.annotations.Nullable()
    kotlinx.serialization.json.JsonObject account, @org.jetbrains.annotations.Nullable()
    kotlinx.serialization.json.JsonObject services, @org.jetbrains.annotations.Nullable()
    java.lang.String error, boolean diagnosticConsent, @org.jetbrains.annotations.Nullable()
    java.lang.String diagnosticStatus, @org.jetbrains.annotations.NotNull()
    List logs, boolean hasPrivateDns, boolean showPrivateDnsDialog, @org.jetbrains.annotations.NotNull()
    java.lang.String themeMode, @org.jetbrains.annotations.NotNull()
    java.lang.String searchQuery, @org.jetbrains.annotations.Nullable()
    java.lang.String telegramCode, @org.jetbrains.annotations.Nullable()
    java.lang.String telegramUrl, boolean googlePending, @org.jetbrains.annotations.Nullable()
    java.lang.String googleUrl, boolean emailPanelOpen, boolean emailCodeSent, @org.jetbrains.annotations.Nullable()
    java.lang.String loginNotice, int mask, int mask2) {
        // mask bits follow constructor order from 0x1 for availableUpdate up to 0x80000000 for
        // emailPanelOpen. 0x20000 would be devices, and copy never reads it. For example, mask
        // 0x1000 with mask2 0 keeps only loggedIn from state and takes the other fields from the
        // arguments. The exceptions are devices, which still comes from state, and replaceDevice,
        // which is cleared.
        if ((mask & 1) != 0) {
            availableUpdate = state.availableUpdate;
        }
        if ((mask & 2) != 0) {
            checkingUpdates = state.checkingUpdates;
        }
        if ((mask & 4) != 0) {
            downloadingUpdate = state.downloadingUpdate;
        }
        if ((mask & 8) != 0) {
            installingUpdate = state.installingUpdate;
        }
        if ((mask & 0x10) != 0) {
            updateProgress = state.updateProgress;
        }
        if ((mask & 0x20) != 0) {
            updateStatus = state.updateStatus;
        }
        if ((mask & 0x40) != 0) {
            updateDismissed = state.updateDismissed;
        }
        if ((mask & 0x80) != 0) {
            updateNoticeLaunch = state.updateNoticeLaunch;
        }
        if ((mask & 0x100) != 0) {
            updateReady = state.updateReady;
        }
        if ((mask & 0x200) != 0) {
            showInstallPermission = state.showInstallPermission;
        }
        if ((mask & 0x400) != 0) {
            autoConnect = state.autoConnect;
        }
        if ((mask & 0x800) != 0) {
            disconnectOnPoorNetwork = state.disconnectOnPoorNetwork;
        }
        if ((mask & 0x1000) != 0) {
            loggedIn = state.loggedIn;
        }
        if ((mask & 0x2000) != 0) {
            busy = state.busy;
        }
        if ((mask & 0x4000) != 0) {
            screen = state.screen;
        }
        if ((mask & 0x8000) != 0) {
            account = state.account;
        }
        if ((mask & 0x10000) != 0) {
            services = state.services;
        }
        // Taken before the null checks, so the devices check below applies to the list in state.
        List devices = state.devices;
        if ((mask & 0x40000) != 0) {
            error = state.error;
        }
        // For example, mask 0xFFFFFFFF keeps the stored value. Mask 0x7FFFF, which sets every bit
        // below 0x80000, still yields false.
        boolean replaceDevice = (mask & 0x80000) != 0 ? state.replaceDevice : false;
        if ((mask & 0x100000) != 0) {
            diagnosticConsent = state.diagnosticConsent;
        }
        if ((mask & 0x200000) != 0) {
            diagnosticStatus = state.diagnosticStatus;
        }
        if ((mask & 0x400000) != 0) {
            logs = state.logs;
        }
        if ((mask & 0x800000) != 0) {
            hasPrivateDns = state.hasPrivateDns;
        }
        if ((mask & 0x1000000) != 0) {
            showPrivateDnsDialog = state.showPrivateDnsDialog;
        }
        if ((mask & 0x2000000) != 0) {
            themeMode = state.themeMode;
        }
        if ((mask & 0x4000000) != 0) {
            searchQuery = state.searchQuery;
        }
        if ((mask & 0x8000000) != 0) {
            telegramCode = state.telegramCode;
        }
        if ((mask & 0x10000000) != 0) {
            telegramUrl = state.telegramUrl;
        }
        if ((mask & 0x20000000) != 0) {
            googlePending = state.googlePending;
        }
        if ((mask & 0x40000000) != 0) {
            googleUrl = state.googleUrl;
        }
        // 0x80000000 is the int sign bit, so every negative mask keeps emailPanelOpen and every
        // non-negative mask does not.
        if ((mask & 0x80000000) != 0) {
            emailPanelOpen = state.emailPanelOpen;
        }
        // mask2 carries the two fields that do not fit in the 32 bits of mask, and only its two
        // lowest bits are read.
        if ((mask2 & 1) != 0) {
            emailCodeSent = state.emailCodeSent;
        }
        if ((mask2 & 2) != 0) {
            loginNotice = state.loginNotice;
        }
        // The checks run after the masks are applied. A null argument therefore passes when its
        // bit takes the value from state, and a null taken from state still fails. Either way the
        // throw comes before any ScreenState is built.
        Intrinsics.checkNotNullParameter(screen, "screen");
        Intrinsics.checkNotNullParameter(devices, "devices");
        Intrinsics.checkNotNullParameter(logs, "logs");
        Intrinsics.checkNotNullParameter(themeMode, "themeMode");
        Intrinsics.checkNotNullParameter(searchQuery, "searchQuery");
        // Built through the full constructor, so themeMode is checked once more there.
        return new ScreenState(availableUpdate, checkingUpdates, downloadingUpdate, installingUpdate, updateProgress,
                updateStatus, updateDismissed, updateNoticeLaunch, updateReady, showInstallPermission, autoConnect,
                disconnectOnPoorNetwork, loggedIn, busy, screen, account, services, devices, error, replaceDevice,
                diagnosticConsent, diagnosticStatus, logs, hasPrivateDns, showPrivateDnsDialog, themeMode, searchQuery,
                telegramCode, telegramUrl, googlePending, googleUrl, emailPanelOpen, emailCodeSent, loginNotice);
    }

    /**
     * Compares the fields in constructor order and returns false at the first difference.
     * References go through Intrinsics.areEqual, which treats two nulls as equal, while booleans
     * and ints use !=.
     */
    @java.lang.Override()
    public final boolean equals(@org.jetbrains.annotations.Nullable()
    java.lang.Object other) {
        // The same instance skips all 34 comparisons.
        if (this == other) {
            return true;
        }
        // Rejects null as well, because instanceof is false for null.
        if (!(other instanceof ScreenState)) {
            return false;
        }
        ScreenState that = (ScreenState) other;
        if (!Intrinsics.areEqual(availableUpdate, that.availableUpdate)) {
            return false;
        }
        if (checkingUpdates != that.checkingUpdates) {
            return false;
        }
        if (downloadingUpdate != that.downloadingUpdate) {
            return false;
        }
        if (installingUpdate != that.installingUpdate) {
            return false;
        }
        if (updateProgress != that.updateProgress) {
            return false;
        }
        if (!Intrinsics.areEqual(updateStatus, that.updateStatus)) {
            return false;
        }
        if (updateDismissed != that.updateDismissed) {
            return false;
        }
        if (updateNoticeLaunch != that.updateNoticeLaunch) {
            return false;
        }
        if (updateReady != that.updateReady) {
            return false;
        }
        if (showInstallPermission != that.showInstallPermission) {
            return false;
        }
        if (autoConnect != that.autoConnect) {
            return false;
        }
        if (disconnectOnPoorNetwork != that.disconnectOnPoorNetwork) {
            return false;
        }
        if (loggedIn != that.loggedIn) {
            return false;
        }
        if (busy != that.busy) {
            return false;
        }
        if (!Intrinsics.areEqual(screen, that.screen)) {
            return false;
        }
        if (!Intrinsics.areEqual(account, that.account)) {
            return false;
        }
        if (!Intrinsics.areEqual(services, that.services)) {
            return false;
        }
        if (!Intrinsics.areEqual(devices, that.devices)) {
            return false;
        }
        if (!Intrinsics.areEqual(error, that.error)) {
            return false;
        }
        if (replaceDevice != that.replaceDevice) {
            return false;
        }
        if (diagnosticConsent != that.diagnosticConsent) {
            return false;
        }
        if (!Intrinsics.areEqual(diagnosticStatus, that.diagnosticStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(logs, that.logs)) {
            return false;
        }
        if (hasPrivateDns != that.hasPrivateDns) {
            return false;
        }
        if (showPrivateDnsDialog != that.showPrivateDnsDialog) {
            return false;
        }
        if (!Intrinsics.areEqual(themeMode, that.themeMode)) {
            return false;
        }
        if (!Intrinsics.areEqual(searchQuery, that.searchQuery)) {
            return false;
        }
        if (!Intrinsics.areEqual(telegramCode, that.telegramCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(telegramUrl, that.telegramUrl)) {
            return false;
        }
        if (googlePending != that.googlePending) {
            return false;
        }
        if (!Intrinsics.areEqual(googleUrl, that.googleUrl)) {
            return false;
        }
        if (emailPanelOpen != that.emailPanelOpen) {
            return false;
        }
        if (emailCodeSent != that.emailCodeSent) {
            return false;
        }
        if (!Intrinsics.areEqual(loginNotice, that.loginNotice)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in constructor order with factor 31. Booleans and ints pass through
     * a2.c_2.e and a2.c_2.b, and reference hashes are added directly, with a null contributing 0.
     */
    @java.lang.Override()
    public final int hashCode() {
        // For example, a null availableUpdate starts the result at 0, so the first step passes 0 *
        // 31 = 0 to a2.c_2.e with checkingUpdates.
        int result = availableUpdate == null ? 0 : availableUpdate.hashCode();
        result = a2.c_2.e(result * 31, 31, checkingUpdates);
        result = a2.c_2.e(result, 31, downloadingUpdate);
        result = a2.c_2.e(result, 31, installingUpdate);
        result = a2.c_2.b(updateProgress, result, 31);
        result = a2.c_2.e((result + (updateStatus == null ? 0 : updateStatus.hashCode())) * 31, 31, updateDismissed);
        result = a2.c_2.b(updateNoticeLaunch, result, 31);
        result = a2.c_2.e(result, 31, updateReady);
        result = a2.c_2.e(result, 31, showInstallPermission);
        result = a2.c_2.e(result, 31, autoConnect);
        result = a2.c_2.e(result, 31, disconnectOnPoorNetwork);
        result = a2.c_2.e(result, 31, loggedIn);
        result = a2.c_2.e(result, 31, busy);
        // screen, devices, logs, themeMode and searchQuery are hashed without a null guard. Each
        // of these is checked by copy before building.
        result = (screen.hashCode() + result) * 31;
        result = (result + (account == null ? 0 : account.hashCode())) * 31;
        result = (result + (services == null ? 0 : services.hashCode())) * 31;
        result = (devices.hashCode() + result) * 31;
        result = a2.c_2.e((result + (error == null ? 0 : error.hashCode())) * 31, 31, replaceDevice);
        result = a2.c_2.e(result, 31, diagnosticConsent);
        result = (result + (diagnosticStatus == null ? 0 : diagnosticStatus.hashCode())) * 31;
        result = a2.c_2.e((logs.hashCode() + result) * 31, 31, hasPrivateDns);
        result = a2.c_2.e(result, 31, showPrivateDnsDialog);
        result = (themeMode.hashCode() + result) * 31;
        result = (searchQuery.hashCode() + result) * 31;
        result = (result + (telegramCode == null ? 0 : telegramCode.hashCode())) * 31;
        result = a2.c_2.e((result + (telegramUrl == null ? 0 : telegramUrl.hashCode())) * 31, 31, googlePending);
        result = a2.c_2.e((result + (googleUrl == null ? 0 : googleUrl.hashCode())) * 31, 31, emailPanelOpen);
        result = a2.c_2.e(result, 31, emailCodeSent);
        // The last field is added without a further * 31.
        return result + (loginNotice != null ? loginNotice.hashCode() : 0);
    }

    /**
     * Prints each field as name=value in constructor order. Nested objects and lists appear
     * through their own toString, and null prints as null.
     */
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String toString() {
        return "ScreenState(availableUpdate=" + availableUpdate + ", checkingUpdates=" + checkingUpdates
                + ", downloadingUpdate=" + downloadingUpdate + ", installingUpdate=" + installingUpdate
                + ", updateProgress=" + updateProgress + ", updateStatus=" + updateStatus + ", updateDismissed="
                + updateDismissed + ", updateNoticeLaunch=" + updateNoticeLaunch + ", updateReady=" + updateReady
                + ", showInstallPermission=" + showInstallPermission + ", autoConnect=" + autoConnect
                + ", disconnectOnPoorNetwork=" + disconnectOnPoorNetwork + ", loggedIn=" + loggedIn + ", busy=" + busy
                + ", screen=" + screen + ", account=" + account + ", services=" + services + ", devices=" + devices
                + ", error=" + error + ", replaceDevice=" + replaceDevice + ", diagnosticConsent=" + diagnosticConsent
                + ", diagnosticStatus=" + diagnosticStatus + ", logs=" + logs + ", hasPrivateDns=" + hasPrivateDns
                + ", showPrivateDnsDialog=" + showPrivateDnsDialog + ", themeMode=" + themeMode + ", searchQuery="
                + searchQuery + ", telegramCode=" + telegramCode + ", telegramUrl=" + telegramUrl + ", googlePending="
                + googlePending + ", googleUrl=" + googleUrl + ", emailPanelOpen=" + emailPanelOpen
                + ", emailCodeSent=" + emailCodeSent + ", loginNotice=" + loginNotice + ")";
    }
}
