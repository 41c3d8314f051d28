/*
 * Hosts the app's Compose screen and routes incoming intents, settings jumps and update installs
 * into UpdateViewModel. onCreate and onNewIntent both read the tile flags from the intent, remove
 * the connect_from_tile extra and pass the intent to handleAuthIntent, which pulls a login code
 * from a callback URI and starts an AuthCodeTask job. Every uiState change in this class is a
 * retry loop of getValue, ScreenState.copy and f. openPrivateDnsSettings and onResume share the
 * view model's checkPending flag: the first sets it before trying to open system settings, and the
 * second clears it on return. Background work starts through StartupActions, UpdateInstaller and
 * UpdateCheckAction.
 */
package ru.lanvivik.android;

import android.content.ComponentName;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.lifecycle.n0_2;
import androidx.lifecycle.u0_2;

import app.AuthCodeTask;
import app.update3.MainActivityContent;
import app.update3.ScreenState;
import app.update3.StartupActions;
import app.update3.SupplierLambda;
import app.update3.UpdateCallback;
import app.update3.UpdateCheckAction;
import app.update3.UpdateInstaller;
import app.update3.UpdateManager;
import app.update3.UpdateViewModel;
import app.update3.UrlQueryParser;

import b.h0_2;
import b.i0_2;
import b.o_2;
import b.q_2;
import b.r_2;
import b.t_2;
import b.u_2;
import b.v_2;

import androidx.compose.ui.platform.ComposeView;

import f.a_2;

import h5.z_2;

import kotlin.Result;

import kotlin.collections.CollectionsKt;

import java.net.URI;
import java.time.Instant;
import java.util.Iterator;
import java.util.LinkedHashMap;

import k5.m0_2;

import p0.b_2;
import p0.g1_2;
import p0.y0_2;

import app.vpn.SyncTrigger;
import app.vpn.VpnController;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.SetsKt;

public final class MainActivity extends o_2 {
    public static final int DEFAULT_FLAGS = 0;
    /**
     * Starts false and is overwritten from the connect_from_tile extra of each intent delivered to
     * onCreate or onNewIntent.
     */
    public final g1_2 connectFromTile;
    /**
     * True only when the latest intent's action is the quick-settings tile preferences action;
     * recomputed for every delivered intent.
     */
    public final g1_2 fromQsTile;
    /**
     * Lazy holder for UpdateViewModel, built from the class and three producers set in the
     * constructor and read through getViewModel.
     */
    public final u0_2 viewModel;
    /**
     * The four launchers below are created in the constructor and told apart by the index given to
     * UpdateCallback: 0 install, 1 auth, 2 settings, 3 permission.
     */
    public final a2.o_2 installLauncher;
    public final a2.o_2 authLauncher;
    public final a2.o_2 settingsLauncher;
    public final a2.o_2 permissionLauncher;

    public MainActivity() {
        Boolean initial = Boolean.FALSE;
        connectFromTile = b_2.o(initial);
        fromQsTile = b_2.o(initial);
        // The SupplierLambda index picks its role: 0 is passed as the factory producer, 1 as the
        // store producer and 2 as the extras producer.
        SupplierLambda factoryProducer = new SupplierLambda(0, this);
        w4.e_2 viewModelClass = w4.v_2.a(UpdateViewModel.class);
        SupplierLambda storeProducer = new SupplierLambda(1, this);
        SupplierLambda extrasProducer = new SupplierLambda(2, this);
        u0_2 lazyViewModel = new u0_2(0);
        lazyViewModel.e = viewModelClass;
        lazyViewModel.f = storeProducer;
        lazyViewModel.g = factoryProducer;
        lazyViewModel.h = extrasProducer;
        viewModel = lazyViewModel;
        // The install, auth and settings launchers each get their own a_2(1) contract; only the
        // permission launcher uses a_2(0).
        a_2 installContract = new a_2(1);
        installLauncher = j(new UpdateCallback(this, 0), installContract);
        a_2 authContract = new a_2(1);
        authLauncher = j(new UpdateCallback(this, 1), authContract);
        a_2 settingsContract = new a_2(1);
        settingsLauncher = j(new UpdateCallback(this, 2), settingsContract);
        a_2 permissionContract = new a_2(0);
        permissionLauncher = j(new UpdateCallback(this, 3), permissionContract);
    }

    // Opens only https links to the trusted hosts or the Google OAuth page.
    public static final void openExternalLink(MainActivity activity, String url) {
        Uri parse = Uri.parse(url);
        if (Intrinsics.areEqual(parse.getScheme(), "https") && parse.getUserInfo() == null && parse.getPort() == -1
                && (CollectionsKt.contains(SetsKt.setOf(new String[]{"service.example", "vpn-service.example", "t.me"}), parse.getHost())
                || Intrinsics.areEqual(parse.getHost(), "accounts.google.com") && Intrinsics.areEqual(parse.getPath(), "/o/oauth2/v2/auth"))) {
            try {
                activity.startActivity(new Intent("android.intent.action.VIEW", parse));
                return;
            } catch (Throwable th) {
                // Failing to start the viewer, such as when no app handles the link, is passed to
                // i4.a_2.b and dropped, so the caller never sees an error.
                i4.a_2.b(th);
                return;
            }
        }
    }

    public static final void setStateFlag(y0_2 state, boolean value) {
        state.setValue(value);
    }

    public final UpdateViewModel getViewModel() {
        return (UpdateViewModel) this.viewModel.getValue();
    }

    public final void handleAuthIntent(Intent intent) {
        Uri data = intent.getData();
        String uriString;
        if (data != null) {
            uriString = data.toString();
        } else {
            uriString = null;
        }
        String code;
        extract: {
            Object result;
            try {
                URI uri;
                // Rejects missing data, strings over 16384 characters, and URIs with user info or
                // an explicit port. A string that cannot be parsed throws URISyntaxException into
                // the catch below.
                if (uriString == null || uriString.length() > 16384 || (uri = new URI(uriString)).getUserInfo() != null
                        || uri.getPort() != -1) {
                    code = null;
                    break extract;
                }
                LinkedHashMap params;
                if (Intrinsics.areEqual(uri.getScheme(), "example-app") && Intrinsics.areEqual(uri.getHost(), "auth")
                        && Intrinsics.areEqual(uri.getPath(), "/callback")) {
                    String rawQuery = uri.getRawQuery();
                    if (rawQuery == null) {
                        code = null;
                        break extract;
                    }
                    params = UrlQueryParser.parseQuery(rawQuery);
                } else {
                    // Account login page: parameters come in the fragment and must point back to the app.
                    if (!Intrinsics.areEqual(uri.getScheme(), "https") || !Intrinsics.areEqual(uri.getHost(), "vpn-service.example")
                            || !SetsKt.setOf(new String[]{"/mobile/login/account", "/mobile/login/account/"})
                            .contains(uri.getPath()) || uri.getRawQuery() != null) {
                        code = null;
                        break extract;
                    }
                    // The page URI must carry no query; its parameters come only from the raw
                    // fragment, for example #return_uri=...&expires_at=...&code=...
                    String rawFragment = uri.getRawFragment();
                    if (rawFragment == null) {
                        code = null;
                        break extract;
                    }
                    params = UrlQueryParser.parseQuery(rawFragment);
                    // The return_uri entry must equal the app callback string exactly, otherwise
                    // the code is dropped.
                    if (!Intrinsics.areEqual(params.get("return_uri"), "example-app://auth/callback")) {
                        code = null;
                        break extract;
                    }
                    String expiresAt = (String) params.get("expires_at");
                    if (expiresAt == null) {
                        code = null;
                        break extract;
                    }
                    // The parsed value is discarded. The call only checks that expires_at is an
                    // ISO-8601 instant: a bad value throws DateTimeParseException into the catch,
                    // so no code is used. The time is never compared with the clock.
                    Instant.parse(expiresAt);
                }
                String candidate = (String) params.get("code");
                result = candidate;
                // Both URI shapes end here: a missing code, or one that CODE_PATTERN rejects,
                // gives null.
                if (result == null || !UrlQueryParser.CODE_PATTERN.matches(candidate)) {
                    result = null;
                }
            } catch (Throwable th) {
                result = i4.a_2.b(th);
            }
            // A failed result (Result.Failure) is treated like null, so nothing is launched.
            code = (String) (result instanceof Result.Failure ? null : result);
        }
        if (code == null) {
            return;
        }
        UpdateViewModel viewModel = getViewModel();
        UpdateViewModel.launchUpdateJob(viewModel, code, new AuthCodeTask(viewModel, code, null), 2);
        // Clearing the data after the launch means a second call on this same Intent object finds
        // no URI and returns early instead of starting the job again.
        intent.setData(null);
    }

    /**
     * Sets checkPending and updates uiState before trying any screen, so onResume re-reads the
     * private DNS state when the user comes back. Targets go from most to least specific and stop
     * at the first startActivity that does not throw. Each success shows a toast naming the
     * setting to turn off.
     */
    public final void openPrivateDnsSettings() {
        UpdateViewModel viewModel = getViewModel();
        viewModel.checkPending = true;
        m0_2 mutableStateFlow = viewModel.uiState;
        // Repeats getValue, copy and f until f returns true; the last argument pair of copy
        // selects which fields change.
        while (true) {
            Object value = mutableStateFlow.getValue();
            if (mutableStateFlow.f(value, ScreenState.copy((ScreenState) value, null, false, false, false, 0, null, false, 0, false, false, false, false, false, false, null, null, null, null, false, null, null, false, false, null, null, null, null, false, null, false, false, null, -16777217, 3))) {
                break;
            }
        }
        getPackageManager();
        Bundle bundle = new Bundle();
        bundle.putString(":settings:fragment_args_key", "private_dns_settings");
        Bundle bundle2 = new Bundle();
        bundle2.putString(":settings:fragment_args_key", "more_connection_settings");
        ComponentName[] components = new ComponentName[]{
                new ComponentName("com.android.settings", "com.android.settings.Settings$MoreConnectionSettingsActivity"),
                new ComponentName("com.android.settings", "com.samsung.android.settings.connection.moreconnection.MoreConnectionSettingsActivity"),
                new ComponentName("com.android.settings", "com.samsung.android.settings.connection.MoreConnectionSettingsActivity"),
                new ComponentName("com.android.settings", "com.samsung.android.settings.connections.MoreConnectionSettingsActivity"),
                new ComponentName("com.android.settings", "com.android.settings.Settings$SecMoreConnectionSettingsActivity"),
                new ComponentName("com.android.settings", "com.samsung.android.settings.MoreConnectionSettings"),
                new ComponentName("com.android.settings", "com.android.settings.moreconnection.MoreConnectionSettingsActivity"),
                new ComponentName("com.android.settings", "com.samsung.android.settings.wifi.MoreConnectionSettingsActivity"),
                new ComponentName("com.samsung.android.settings", "com.samsung.android.settings.connection.moreconnection.MoreConnectionSettingsActivity"),
                new ComponentName("com.samsung.android.settings", "com.samsung.android.settings.connection.MoreConnectionSettingsActivity"),
                new ComponentName("com.samsung.android.settings", "com.samsung.android.settings.connections.MoreConnectionSettingsActivity"),
                new ComponentName("com.samsung.android.settings", "com.samsung.android.settings.MoreConnectionSettings")};
        // Try each known settings screen with and without an explicit action.
        for (ComponentName componentName : CollectionsKt.listOf(components)) {
            // Twelve components times three action variants give up to 36 attempts. A start that
            // throws, for example because the component is absent on this device, moves on to the
            // next one.
            for (String action : CollectionsKt.listOf(new String[]{null, "android.intent.action.VIEW", "android.intent.action.MAIN"})) {
                try {
                    Intent addFlags = new Intent().setComponent(componentName).addFlags(268435456);
                    if (action != null) {
                        addFlags.setAction(action);
                    }
                    addFlags.putExtra(":settings:fragment_args_key", "private_dns_settings");
                    addFlags.putExtra(":settings:show_fragment_args", bundle);
                    startActivity(addFlags);
                    Toast.makeText(this, "Отключите «Персональный DNS-сервер»", 0).show();
                    return;
                } catch (Exception unused) {
                }
            }
        }
        // If no component works, twelve vendor action strings are tried in order, and loop1 exits
        // on the first one that starts.
        Iterator it = CollectionsKt.listOf(new String[]{"com.samsung.settings.MORE_CONNECTION_SETTINGS", "com.samsung.android.settings.MORE_CONNECTION_SETTINGS", "com.samsung.android.settings.action.MORE_CONNECTION_SETTINGS", "com.samsung.settings.action.MORE_CONNECTION_SETTINGS", "com.sec.android.settings.MORE_CONNECTION_SETTINGS", "com.sec.android.settings.action.MORE_CONNECTION_SETTINGS", "com.samsung.settings.MORE_SETTINGS", "com.samsung.android.settings.MORE_SETTINGS", "com.samsung.android.settings.PRIVATE_DNS", "com.samsung.settings.PRIVATE_DNS", "com.samsung.settings.NETWORK_SETTINGS", "com.samsung.android.settings.NETWORK_SETTINGS"}).iterator();
        loop1: while (true) {
            // Reached only after every vendor action has failed. Every path through this branch
            // ends with a break, so it.next() below is never called on an exhausted iterator.
            if (!it.hasNext()) {
                for (String fragment : CollectionsKt.listOf(new String[]{"com.samsung.android.settings.connection.moreconnection.MoreConnectionSettings", "com.samsung.android.settings.connection.MoreConnectionSettings", "com.samsung.android.settings.connections.MoreConnectionSettings", "com.samsung.android.settings.connection.PrivateDnsSettings", "com.android.settings.network.MoreConnectionSettings"})) {
                    try {
                        // First fallback: SubSettings is asked to show each of five fragment class
                        // names directly.
                        Intent intent2 = new Intent().setComponent(new ComponentName("com.android.settings", "com.android.settings.SubSettings"));
                        intent2.addFlags(268435456);
                        intent2.putExtra(":settings:show_fragment", fragment);
                        intent2.putExtra(":settings:fragment_args_key", "private_dns_settings");
                        intent2.putExtra(":settings:show_fragment_args", bundle);
                        startActivity(intent2);
                        Toast.makeText(this, "Отключите «Персональный DNS-сервер»", 0).show();
                        break loop1;
                    } catch (Exception unused2) {
                    }
                }
                // Then four generic private DNS and network targets are tried, two by action and
                // two by component.
                Intent[] intents = new Intent[4];
                intents[0] = new Intent("com.android.settings.action.PRIVATE_DNS_SETTINGS");
                intents[1] = new Intent("com.android.settings.action.MORE_NETWORK_SETTINGS");
                intents[2] = new Intent().setComponent(new ComponentName("com.android.settings", "com.android.settings.Settings$PrivateDnsSettingsActivity"));
                intents[3] = new Intent().setComponent(new ComponentName("com.android.settings", "com.android.settings.Settings$PrivateDnsModeActivity"));
                for (Intent intent : CollectionsKt.listOf(intents)) {
                    try {
                        intent.addFlags(268435456);
                        startActivity(intent);
                        Toast.makeText(this, "Отключите «Персональный DNS-сервер»", 0).show();
                        break loop1;
                    } catch (Exception unused3) {
                    }
                }
                try {
                    Intent addFlags = new Intent().setComponent(new ComponentName("com.android.settings", "com.android.settings.Settings$MoreNetworkSettingsActivity")).addFlags(268435456);
                    startActivity(addFlags);
                    Toast.makeText(this, "Отключите «Персональный DNS-сервер»", 0).show();
                    break;
                } catch (Exception unused4) {
                    // Reached only when MoreNetworkSettingsActivity cannot start. Two vendor
                    // wireless actions come next, then the wireless page with bundle2 pointing at
                    // the more-connection section, then the top-level settings page.
                    for (String vendorAction : CollectionsKt.listOf(new String[]{"com.oplus.wireless.settings", "com.coloros.wireless.settings"})) {
                        try {
                            Intent addFlags3 = new Intent(vendorAction).addFlags(268435456);
                            startActivity(addFlags3);
                            Toast.makeText(this, "Отключите «Персональный DNS-сервер»", 0).show();
                            break loop1;
                        } catch (Exception unused5) {
                        }
                    }
                    try {
                        Intent addFlags2 = new Intent("android.settings.WIRELESS_SETTINGS");
                        addFlags2.addFlags(268435456);
                        addFlags2.putExtra(":settings:fragment_args_key", "more_connection_settings");
                        addFlags2.putExtra(":settings:show_fragment_args", bundle2);
                        addFlags2.putExtra("extra_fragment_arg_key", "more_connection_settings");
                        startActivity(addFlags2);
                        // From here on, the toasts use the longer display time and spell out the
                        // menu steps, because these pages are more general targets.
                        Toast.makeText(this, "Нажмите «Другие настройки» → отключите «Персональный DNS»", 1).show();
                        break;
                    } catch (Exception unused6) {
                        try {
                            startActivity(new Intent("android.settings.SETTINGS").addFlags(268435456));
                            Toast.makeText(this, "Перейдите в «Подключения» → «Другие настройки» и отключите «Персональный DNS»", 1).show();
                            break;
                        } catch (Throwable th) {
                            // If even the main settings page fails, the error goes to i4.a_2.b and
                            // the method ends with checkPending still set.
                            i4.a_2.b(th);
                            break;
                        }
                    }
                }
            }
            // Each vendor action carries the same fragment key and bundle as the component
            // attempts above.
            String str4 = (String) it.next();
            try {
                Intent addFlags4 = new Intent(str4).addFlags(268435456);
                addFlags4.putExtra(":settings:fragment_args_key", "private_dns_settings");
                addFlags4.putExtra(":settings:show_fragment_args", bundle);
                startActivity(addFlags4);
                Toast.makeText(this, "Отключите «Персональный DNS-сервер»", 0).show();
                break;
            } catch (Exception unused7) {
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        v4.c_2 statusBarDetector = new h0_2(0);
        i0_2 statusBarStyle = new i0_2(0, 0, statusBarDetector);
        int lightScrim = q_2.a;
        int darkScrim = q_2.b;
        v4.c_2 navigationBarDetector = new h0_2(0);
        i0_2 navigationBarStyle = new i0_2(lightScrim, darkScrim, navigationBarDetector);
        View decorView = getWindow().getDecorView();
        Resources resources = decorView.getResources();
        boolean statusBarIsDark = (Boolean) statusBarDetector.h(resources);
        Resources resources1 = decorView.getResources();
        boolean navigationBarIsDark = (Boolean) navigationBarDetector.h(resources1);
        // Chooses one of four implementations by SDK level: 30 and up, 29, 28, or below 28. Both
        // calls receive the same window and decor view, along with the flags each detector
        // computed from the current resources.
        int sdkInt = Build.VERSION.SDK_INT;
        r_2 edgeToEdge;
        if (sdkInt >= 30) {
            edgeToEdge = new v_2();
        } else if (sdkInt >= 29) {
            edgeToEdge = new u_2();
        } else if (sdkInt >= 28) {
            edgeToEdge = new t_2();
        } else {
            edgeToEdge = new r_2();
        }
        Window window = getWindow();
        edgeToEdge.b(statusBarStyle, navigationBarStyle, window, decorView, statusBarIsDark, navigationBarIsDark);
        Window window1 = getWindow();
        edgeToEdge.a(window1);
        Intent intent = getIntent();
        // The extra is removed after it is read, so later reads of this Intent object see false.
        boolean booleanExtra = intent.getBooleanExtra("connect_from_tile", false);
        this.connectFromTile.setValue(booleanExtra);
        boolean areEqual = Intrinsics.areEqual(intent.getAction(), "android.service.quicksettings.action.QS_TILE_PREFERENCES");
        this.fromQsTile.setValue(areEqual);
        intent.removeExtra("connect_from_tile");
        Intent intent3 = getIntent();
        handleAuthIntent(intent3);
        // Startup work runs only on a fresh MAIN launch. savedInstanceState is non-null when the
        // activity is being restored, so a restore does not repeat onResume or StartupActions kind
        // 0.
        if (savedInstanceState == null && Intrinsics.areEqual(getIntent().getAction(), "android.intent.action.MAIN")) {
            getViewModel().onResume();
            z_2.s(n0_2.f(this), null, new StartupActions(this, null, 0), 3);
        }
        // StartupActions kind 2 starts on every onCreate, including restored ones.
        z_2.s(n0_2.f(this), null, new StartupActions(this, null, 2), 3);
        MainActivityContent content = new MainActivityContent(this, 4);
        x0.c_2 composableLambda = new x0.c_2(-284414417, true, content);
        ViewGroup.LayoutParams layoutParams = c.e_2.a;
        // If the content root already holds an ComposeView, its content is replaced and setContentView is
        // skipped. This avoids adding a second view.
        View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeView existingView;
        if (childAt instanceof ComposeView) {
            existingView = (ComposeView) childAt;
        } else {
            existingView = null;
        }
        if (existingView != null) {
            existingView.setParentCompositionContext(null);
            existingView.setContent(composableLambda);
            return;
        }
        ComposeView composeView = new ComposeView(this);
        composeView.setParentCompositionContext(null);
        composeView.setContent(composableLambda);
        // Attach the view tree owners to the decor view when nothing has set them yet.
        View decorView2 = getWindow().getDecorView();
        if (n0_2.d(decorView2) == null) {
            n0_2.j(decorView2, this);
        }
        if (n0_2.e(decorView2) == null) {
            decorView2.setTag(R.id.view_tree_view_model_store_owner, this);
        }
        if (y4.a_2.w(decorView2) == null) {
            decorView2.setTag(R.id.view_tree_saved_state_registry_owner, this);
        }
        // Reached only when no ComposeView was found, and after the owner tags are in place on the
        // decor view.
        setContentView(composeView, c.e_2.a);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this intent, which handleAuthIntent may
        // change by clearing its data.
        setIntent(intent);
        boolean booleanExtra = intent.getBooleanExtra("connect_from_tile", false);
        this.connectFromTile.setValue(booleanExtra);
        boolean areEqual = Intrinsics.areEqual(intent.getAction(), "android.service.quicksettings.action.QS_TILE_PREFERENCES");
        this.fromQsTile.setValue(areEqual);
        intent.removeExtra("connect_from_tile");
        handleAuthIntent(intent);
        // Unlike onCreate, there is no saved-state check, so every MAIN intent delivered to the
        // running activity triggers onResume and StartupActions kind 4.
        if (Intrinsics.areEqual(intent.getAction(), "android.intent.action.MAIN")) {
            getViewModel().onResume();
            z_2.s(n0_2.f(this), null, new StartupActions(this, null, 4), 3);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        UpdateViewModel viewModel = getViewModel();
        m0_2 mutableStateFlow = viewModel.uiState;
        // Read on every resume, so returning from any screen refreshes the private DNS value in
        // uiState.
        boolean isPrivateDnsHostname = UpdateManager.isPrivateDnsHostname(viewModel.getApplication());
        // When openPrivateDnsSettings has set checkPending, the flag is cleared and a different
        // copy mask is applied than in the normal path. Both paths write isPrivateDnsHostname.
        if (viewModel.checkPending) {
            viewModel.checkPending = false;
            while (true) {
                Object value = mutableStateFlow.getValue();
                if (mutableStateFlow.f(value, ScreenState.copy((ScreenState) value, null, false, false, false, 0, null, false, 0, false, false, false, false, false, false, null, null, null, null, false, null, null, isPrivateDnsHostname, false, null, null, null, null, false, null, false, false, null, -25165825, 3))) {
                    return;
                }
            }
        }
        while (true) {
            Object value2 = mutableStateFlow.getValue();
            if (mutableStateFlow.f(value2, ScreenState.copy((ScreenState) value2, null, false, false, false, 0, null, false, 0, false, false, false, false, false, false, null, null, null, null, false, null, null, isPrivateDnsHostname, false, null, null, null, null, false, null, false, false, null, -8388609, 3))) {
                return;
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        UpdateViewModel viewModel = getViewModel();
        // A new UpdateCheckAction starts in the scope n0_2.h returns for the view model each time
        // the activity starts.
        z_2.s(n0_2.h(viewModel), null, new UpdateCheckAction(viewModel, null), 3);
    }

    public final void installUpdate() {
        // Without install permission, the method only sets a uiState flag (the true argument to
        // copy) and returns. The install runs through UpdateInstaller kind 1 only when the
        // permission is already granted.
        if (!getPackageManager().canRequestPackageInstalls()) {
            m0_2 mutableStateFlow = getViewModel().uiState;
            while (true) {
                Object value = mutableStateFlow.getValue();
                if (mutableStateFlow.f(value, ScreenState.copy((ScreenState) value, null, false, false, false, 0, null, false, 0, false, true, false, false, false, false, null, null, null, null, false, null, null, false, false, null, null, null, null, false, null, false, false, null, -513, 3))) {
                    return;
                }
            }
        }
        z_2.s(n0_2.f(this), null, new UpdateInstaller(this, null, 1), 3);
    }

    public final void requestNotificationPermission() {
        // On API 33 and up, when the permission is not granted and no rationale is due,
        // StartupActions kind 6 takes over and the VPN is not started here. In every other case,
        // including when a rationale should be shown, the VPN starts at once with
        // SyncTrigger.USER.
        if (Build.VERSION.SDK_INT >= 33 && checkSelfPermission("android.permission.POST_NOTIFICATIONS") != 0 && !shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS")) {
            z_2.s(n0_2.f(this), null, new StartupActions(this, null, 6), 3);
            return;
        }
        VpnController controller = VpnController.INSTANCE;
        VpnController.start(this, SyncTrigger.USER);
    }

    /** Asks the system to add the quick-settings tile (API 33+); below that, the screen shows how to add it by hand. */
    public final void addTile() {
        // The request names OvertTileService with the app name and the ic_lanvivik icon, and the
        // system's answer goes to ActivityIdConsumer on the main executor.
        if (Build.VERSION.SDK_INT >= 33) {
            android.app.StatusBarManager statusBar = getSystemService(android.app.StatusBarManager.class);
            statusBar.requestAddTileService(new ComponentName(this, ru.lanvivik.vpn.OvertTileService.class),
                    getString(R.string.app_name), android.graphics.drawable.Icon.createWithResource(this, R.drawable.ic_lanvivik),
                    getMainExecutor(), new app.update3.ActivityIdConsumer());
        }
    }

    /** Shares the diagnostics report through the system chooser (StartupActions kind 5). */
    public final void shareDiagnostics() {
        z_2.s(n0_2.f(this), null, new StartupActions(this, null, 5), 3);
    }
}
