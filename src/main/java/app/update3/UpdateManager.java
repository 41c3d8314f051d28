/*
 * Lays out a content card of settings actions, a theme section, update buttons and an update
 * dialog with Compose, and carries the app's self-update checks, plus small helpers for a JSON
 * connect flag, the private DNS mode, journal writing and turning a callback call into a coroutine
 * result. Release JSON goes through parseRelease, which picks the first supported ABI that has a
 * download and runs validateArtifact on it. verifyApk later repeats validateArtifact, then checks
 * the downloaded file's size, SHA-256, package identity, version, minimum SDK, signer hashes from
 * getSignatureHashes and native library folder, rethrowing every failure through sneakyThrow. The
 * composables share the static icon slot y4.a_2.c and build a new callback object only when
 * composer.h flags a changed input or the stored slot holds the p0.k_2.a sentinel.
 */
package app.update3;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;
import android.provider.Settings;

import java.io.File;
import java.io.FileInputStream;
import java.net.URI;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import actions.PairLambda;
import app.dispatch.TaskDispatcher;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import app.lambdas.c2;
import app.lambdas.l2_2;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;

/**
 * Holds only static members; being abstract it cannot be instantiated directly, and its x0.c_2
 * fields are created once in the static initializer below.
 */
public abstract class UpdateManager {
    /**
     * Each field's first constructor argument in the static block equals the number in its name,
     * with Neg marking a negative value, and the boolean argument is false for every one.
     */
    public static final x0.c_2 lambda854926580;
    public static final x0.c_2 lambda627705590;
    public static final x0.c_2 lambda1556752507;
    public static final x0.c_2 lambda1443142012;
    public static final x0.c_2 lambda1787222621;
    public static final x0.c_2 lambdaNeg1823783969;
    public static final x0.c_2 lambda1932072996;
    public static final x0.c_2 lambda126569701;
    public static final x0.c_2 lambdaNeg1213325828;
    public static final x0.c_2 lambdaNeg529365122;
    public static final x0.c_2 lambdaNeg1068475453;
    public static final x0.c_2 lambda1420988548;
    public static final x0.c_2 lambda1056407734;
    public static final x0.c_2 lambdaNeg2033946250;
    public static final x0.c_2 lambda479153298;
    public static final x0.c_2 lambda194448443;
    public static final x0.c_2 lambdaNeg1168377673;
    public static final x0.c_2 lambdaNeg1165967726;
    public static final x0.c_2 lambdaNeg652032220;
    public static final x0.c_2 lambdaNeg858762867;
    public static final x0.c_2 lambda1710763104;
    public static final x0.c_2 lambdaNeg1357958401;
    public static final x0.c_2 lambdaNeg1048937467;
    public static final x0.c_2 lambda1262450796;
    public static final x0.c_2 lambda1207133461;
    public static final x0.c_2 lambdaNeg855587675;
    public static final x0.c_2 lambdaNeg592962754;
    public static final x0.c_2 lambda1651595644;
    public static final x0.c_2 lambdaNeg1662904169;
    public static final x0.c_2 lambdaNeg540624970;
    public static final x0.c_2 lambdaNeg828000593;
    public static final x0.c_2 lambda1624490989;
    public static final x0.c_2 lambdaNeg1041055877;
    public static final x0.c_2 lambda776508808;
    public static final x0.c_2 lambda2004440964;
    public static final x0.c_2 lambda1432407314;

    static {
        // Across this block SettingsLambda is built with each index 0 through 20 exactly once and
        // m0.g1_2 with each index 8 through 23 exactly once, so no two fields wrap the same lambda
        // instance.
        lambda854926580 = new x0.c_2(854926580, false, new SettingsLambda(0));
        lambda627705590 = new x0.c_2(627705590, false, new SettingsLambda(3));
        lambda1556752507 = new x0.c_2(1556752507, false, new m0.g1_2(10));
        lambda1443142012 = new x0.c_2(1443142012, false, new m0.g1_2(11));
        lambda1787222621 = new x0.c_2(1787222621, false, new SettingsLambda(4));
        lambdaNeg1823783969 = new x0.c_2(-1823783969, false, new SettingsLambda(5));
        lambda1932072996 = new x0.c_2(1932072996, false, new m0.g1_2(12));
        lambda126569701 = new x0.c_2(126569701, false, new m0.g1_2(13));
        lambdaNeg1213325828 = new x0.c_2(-1213325828, false, new SettingsLambda(1));
        lambdaNeg529365122 = new x0.c_2(-529365122, false, new SettingsLambda(2));
        lambdaNeg1068475453 = new x0.c_2(-1068475453, false, new m0.g1_2(8));
        lambda1420988548 = new x0.c_2(1420988548, false, new m0.g1_2(9));
        lambda1056407734 = new x0.c_2(1056407734, false, new m0.g1_2(14));
        lambdaNeg2033946250 = new x0.c_2(-2033946250, false, new m0.g1_2(15));
        lambda479153298 = new x0.c_2(479153298, false, new SettingsLambda(7));
        lambda194448443 = new x0.c_2(194448443, false, new SettingsLambda(8));
        lambdaNeg1168377673 = new x0.c_2(-1168377673, false, new m0.g1_2(16));
        lambdaNeg1165967726 = new x0.c_2(-1165967726, false, new m0.g1_2(17));
        lambdaNeg652032220 = new x0.c_2(-652032220, false, new SettingsLambda(9));
        lambdaNeg858762867 = new x0.c_2(-858762867, false, new SettingsLambda(10));
        lambda1710763104 = new x0.c_2(1710763104, false, new m0.g1_2(18));
        lambdaNeg1357958401 = new x0.c_2(-1357958401, false, new m0.g1_2(19));
        lambdaNeg1048937467 = new x0.c_2(-1048937467, false, new m0.g1_2(20));
        lambda1262450796 = new x0.c_2(1262450796, false, new SettingsLambda(11));
        lambda1207133461 = new x0.c_2(1207133461, false, new SettingsLambda(12));
        lambdaNeg855587675 = new x0.c_2(-855587675, false, new SettingsLambda(13));
        lambdaNeg592962754 = new x0.c_2(-592962754, false, new SettingsLambda(14));
        lambda1651595644 = new x0.c_2(1651595644, false, new SettingsLambda(15));
        lambdaNeg1662904169 = new x0.c_2(-1662904169, false, new m0.g1_2(21));
        lambdaNeg540624970 = new x0.c_2(-540624970, false, new m0.g1_2(22));
        lambdaNeg828000593 = new x0.c_2(-828000593, false, new SettingsLambda(16));
        lambda1624490989 = new x0.c_2(1624490989, false, new SettingsLambda(6));
        lambdaNeg1041055877 = new x0.c_2(-1041055877, false, new m0.g1_2(23));
        lambda776508808 = new x0.c_2(776508808, false, new SettingsLambda(17));
        lambda2004440964 = new x0.c_2(2004440964, false, new SettingsLambda(18));
        lambda1432407314 = new x0.c_2(1432407314, false, new SettingsLambda(19));
        new x0.c_2(2094501254, false, new SettingsLambda(20));
    }

    /**
     * The card holds a VpnScreens.ContentCard whose body comes from SettingsCardContent, then the
     * theme section, five action rows, the update buttons, a logout button, a note text and the
     * data-saver note. Each row's click handler is the object stored through composer.K and
     * composer.e0, bound either to updateViewModel or to screenState and open.
     */
    public static final void ContentCard(ScreenState screenState, UpdateViewModel updateViewModel, Function1 open, Function0 logout, p0.p_2 composer, int changed) {
        composer.W(270791148);
        // Bit flags per argument: screenState adds 4 or 2, updateViewModel 32 or 16 and open 256
        // or 128, by composer.h; the latter two are filled only when the caller's changed has no
        // bits in that field (0x30, 0x180), so caller bits win. logout never adds bits. Example:
        // changed 0 and composer.h false for all three gives 2|16|128 = 146.
        int dirty = (composer.h(screenState) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(updateViewModel) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(open) ? 256 : 128;
        }
        // 0x493 is 1171, covering bits 1, 2, 16, 128 and 1024; the second argument is false only
        // when dirty holds exactly 2, 16, 128 and 1024 of those and not bit 1. With 146, 146 &
        // 1171 = 146, not 1170, so it is true; since logout never adds 1024, only a caller's
        // changed can make it false.
        if (composer.N(dirty & 1, (dirty & 0x493) != 1170)) {
            VpnScreens.ContentCard(null, x0.h_2.d(570462359, new SettingsCardContent(screenState, updateViewModel, 1), composer), composer, 48, 1);
            String themeMode = screenState.themeMode;
            boolean changedViewModel = composer.h(updateViewModel);
            // A new DelegatingFunction bound to setThemeMode is built and handed to composer.e0
            // only when the view model changed or the slot holds the p0.k_2.a sentinel, the same
            // pattern each callback below follows.
            Object setThemeMode = composer.K();
            p0.t0_2 empty = p0.k_2.a;
            if (changedViewModel || setThemeMode == empty) {
                compose.contextmenu.DelegatingFunction reference = new compose.contextmenu.DelegatingFunction(1, updateViewModel, UpdateViewModel.class, "setThemeMode", "setThemeMode(Ljava/lang/String;)V", 0, 0, 7);
                composer.e0(reference);
                setThemeMode = reference;
            }
            ThemeModeSection(themeMode, (Function1) setThemeMode, composer, 0);
            // The grid icon is built once and cached
            o1.e_2 gridIcon = y4.a_2.c;
            // Only a pass that finds y4.a_2.c null runs this block: four paths, each with a black
            // fill, are added through o1.d_2.a to a builder named Rounded.GridView with 24 by 24
            // sizes, and builder.b() becomes the shared icon.
            if (gridIcon == null) {
                o1.d_2 builder = new o1.d_2("Rounded.GridView", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int defaultFillType = o1.g0_2.a;
                long black = i1.r_2.b;
                i1.l0_2 fill = new i1.l0_2(black);
                o1.f_2 path = new o1.f_2(0);
                path.j(5.0F, 11.0F);
                path.g(4.0F);
                path.e(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                path.n(5.0F);
                path.e(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                path.f(5.0F);
                path.d(3.9F, 3.0F, 3.0F, 3.9F, 3.0F, 5.0F);
                path.o(4.0F);
                path.d(3.0F, 10.1F, 3.9F, 11.0F, 5.0F, 11.0F);
                path.c();
                o1.d_2.a(builder, path.a, fill);
                i1.l0_2 fill2 = new i1.l0_2(black);
                o1.f_2 path2 = new o1.f_2(0);
                path2.j(5.0F, 21.0F);
                path2.g(4.0F);
                path2.e(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                path2.o(-4.0F);
                path2.e(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                path2.f(5.0F);
                path2.e(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                path2.o(4.0F);
                path2.d(3.0F, 20.1F, 3.9F, 21.0F, 5.0F, 21.0F);
                path2.c();
                o1.d_2.a(builder, path2.a, fill2);
                i1.l0_2 fill3 = new i1.l0_2(black);
                o1.f_2 path3 = new o1.f_2(0);
                path3.j(13.0F, 5.0F);
                path3.o(4.0F);
                path3.e(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                path3.g(4.0F);
                path3.e(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                path3.n(5.0F);
                path3.e(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                path3.g(-4.0F);
                path3.d(13.9F, 3.0F, 13.0F, 3.9F, 13.0F, 5.0F);
                path3.c();
                o1.d_2.a(builder, path3.a, fill3);
                i1.l0_2 fill4 = new i1.l0_2(black);
                o1.f_2 path4 = new o1.f_2(0);
                path4.j(15.0F, 21.0F);
                path4.g(4.0F);
                path4.e(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                path4.o(-4.0F);
                path4.e(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                path4.g(-4.0F);
                path4.e(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                path4.o(4.0F);
                path4.d(13.0F, 20.1F, 13.9F, 21.0F, 15.0F, 21.0F);
                path4.c();
                o1.d_2.a(builder, path4.a, fill4);
                gridIcon = builder.b();
                y4.a_2.c = gridIcon;
            }
            boolean changedViewModel2 = composer.h(updateViewModel);
            Object openServices = composer.K();
            if (changedViewModel2 || openServices == empty) {
                // The navigation rows differ only in the NavigationAction2 index: 4 for services
                // here, 5 for connection, 6 for support and 7 for dismissing the update.
                openServices = new NavigationAction2(updateViewModel, 4);
                composer.e0(openServices);
            }
            VpnScreens.ActionRow(gridIcon, "Сервисы", "Сервисы, доступные через Fernlink", 0L, (Function0) openServices, composer, 432, 8);
            o1.e_2 telegram = f6.l_2.w();
            boolean changedViewModel3 = composer.h(updateViewModel);
            Object openBot = composer.K();
            if (changedViewModel3 || openBot == empty) {
                // The view model method rows use refs.MethodRef0 with indices 20 (openBot), 21
                // (updateApp) and 22 (cancelUpdateDownload).
                refs.MethodRef0 reference = new refs.MethodRef0(0, updateViewModel, UpdateViewModel.class, "openBot", "openBot()V", 0, 0, 20);
                composer.e0(reference);
                openBot = reference;
            }
            VpnScreens.ActionRow(telegram, "Устройства в Telegram", "Управление доступом через бота", 0L, (Function0) openBot, composer, 432, 8);
            o1.e_2 connectionIcon = s1.c_2.B();
            boolean changedViewModel4 = composer.h(updateViewModel);
            Object openConnection = composer.K();
            if (changedViewModel4 || openConnection == empty) {
                openConnection = new NavigationAction2(updateViewModel, 5);
                composer.e0(openConnection);
            }
            VpnScreens.ActionRow(connectionIcon, "Подключение", "DoH, DNS сети и кнопка в шторке", 0L, (Function0) openConnection, composer, 432, 8);
            o1.e_2 supportIcon = a.a_2.A();
            boolean changedViewModel5 = composer.h(updateViewModel);
            Object openSupport = composer.K();
            if (changedViewModel5 || openSupport == empty) {
                openSupport = new NavigationAction2(updateViewModel, 6);
                composer.e0(openSupport);
            }
            VpnScreens.ActionRow(supportIcon, "Помощь и диагностика", "Проверка соединения и отправка журнала", 0L, (Function0) openSupport, composer, 432, 8);
            // f6.l_2.w() is called again here, giving the subscription row the same kind of icon
            // as the device row.
            o1.e_2 telegram2 = f6.l_2.w();
            // This handler depends on screenState and open, not on the view model. 0x380 is 896,
            // so (dirty & 0x380) == 256 holds when open's field carries 256 alone, e.g. dirty
            // 4|16|256 forces a rebuild. The non-short-circuit | keeps composer.h(screenState)
            // evaluated on every pass.
            boolean changedOpen = composer.h(screenState) | (dirty & 0x380) == 256;
            Object openSubscription = composer.K();
            if (changedOpen || openSubscription == empty) {
                // BotUrlAction with index 1 captures screenState and open, so a new screenState
                // alone is enough to rebuild it.
                openSubscription = new BotUrlAction(screenState, open, 1);
                composer.e0(openSubscription);
            }
            VpnScreens.ActionRow(telegram2, "Подписка в Telegram", "Открыть бота и управлять подпиской", 0L, (Function0) openSubscription, composer, 432, 8);
            // composer.V with its key and composer.q(false) after UpdateButtons bracket the three
            // update callbacks and the buttons.
            composer.V(1191747748);
            boolean changedViewModel6 = composer.h(updateViewModel);
            Object updateApp = composer.K();
            if (changedViewModel6 || updateApp == empty) {
                updateApp = new refs.MethodRef0(0, updateViewModel, UpdateViewModel.class, "updateApp", "updateApp()V", 0, 0, 21);
                composer.e0(updateApp);
            }
            Function0 install = (Function0) updateApp;
            boolean changedViewModel7 = composer.h(updateViewModel);
            Object cancelDownload = composer.K();
            if (changedViewModel7 || cancelDownload == empty) {
                refs.MethodRef0 reference = new refs.MethodRef0(0, updateViewModel, UpdateViewModel.class, "cancelUpdateDownload", "cancelUpdateDownload()V", 0, 0, 22);
                composer.e0(reference);
                cancelDownload = reference;
            }
            Function0 cancel = (Function0) cancelDownload;
            boolean changedViewModel8 = composer.h(updateViewModel);
            Object dismissUpdate = composer.K();
            if (changedViewModel8 || dismissUpdate == empty) {
                dismissUpdate = new NavigationAction2(updateViewModel, 7);
                composer.e0(dismissUpdate);
            }
            // Only dirty's low bits 0xe (2, 4, 8), screenState's field, pass on as UpdateButtons'
            // changed value; e.g. dirty 150 (2|4|16|128) passes 6.
            UpdateButtons(screenState, install, cancel, (Function0) dismissUpdate, composer, dirty & 0xe);
            composer.q(false);
            // logout is passed straight through, never wrapped in a stored object.
            VpnScreens.SecondaryButton("Выйти и сменить аккаунт", y4.a_2.y(), logout, composer, 390);
            // The text color is field s of the m0.z_2 read through composer.j with m0.a0_2.a;
            // UpdateDialog reads field c of the same lookup as its container color.
            long textColor = ((m0.z_2) composer.j(m0.a0_2.a)).s;
            l2_2.b("Сменить Telegram-аккаунт можно только после выхода из приложения.",
                    androidx.compose.foundation.layout.c_2.a, textColor, 0L, null, 0L, new w2.k_2(3), 0L, 0, false, 0, 0, null,
                    composer, 54, 0, 261112);
            VpnScreens.DataSaverNote(0, composer);
        } else {
            composer.Q();
        }
        p0.o1_2 scope = composer.s();
        if (scope != null) {
            // The ContentWrapper with index 1 captures the same four arguments and the caller's
            // original changed, not dirty.
            scope.d = new ContentWrapper(screenState, updateViewModel, open, logout, changed, 1);
        }
    }

    /**
     * The card body, ThemeModeLambda with index 1, gets the current mode and the selection
     * callback. themeMode adds 4 or 2 by composer.f and onSelect 32 or 16 by composer.h regardless
     * of the caller's changed; the guard compares dirty & 0x13 (bits 1, 2, 16) with 18, so dirty
     * 18 makes the second argument false.
     */
    public static final void ThemeModeSection(String themeMode, Function1 onSelect, p0.p_2 composer, int changed) {
        composer.W(352071793);
        int dirty = (composer.f(themeMode) ? 4 : 2) | changed | (composer.h(onSelect) ? 32 : 16);
        if (composer.N(dirty & 1, (dirty & 0x13) != 18)) {
            VpnScreens.ContentCard(null, x0.h_2.d(1578440870, new ThemeModeLambda(1, themeMode, onSelect), composer), composer, 48, 1);
        } else {
            composer.Q();
        }
        p0.o1_2 scope = composer.s();
        if (scope != null) {
            // PairLambda gets the caller's changed, index 11 and both arguments.
            scope.d = new PairLambda(changed, 11, themeMode, onSelect);
        }
    }

    /**
     * With no availableUpdate it only sets the scope lambda and returns; otherwise it draws a c2.a
     * surface whose body, UpdateCard, gets the busy flag, state, update, callbacks and an expanded
     * flag. Unlike ContentCard, all four argument fields (4/2, 32/16, 256/128, 2048/1024) are
     * computed whatever changed holds.
     */
    public static final void UpdateDialog(ScreenState screenState, Function0 install, Function0 cancel, Function0 dismiss, p0.p_2 composer, int changed) {
        composer.W(-1448333314);
        int dirty = changed | (composer.h(screenState) ? 4 : 2) | (composer.h(install) ? 32 : 16) | (composer.h(cancel) ? 256 : 128)
                | (composer.h(dismiss) ? 2048 : 1024);
        p0.o1_2 scope;
        if (composer.N(dirty & 1, (dirty & 0x493) != 1170)) {
            AppUpdate appUpdate = screenState.availableUpdate;
            // The early return leaves ScreenContentLambda index 0 in scope.d, while a full pass
            // ends with index 1, so each exit records its own lambda.
            if (appUpdate == null) {
                scope = composer.s();
                if (scope != null) {
                    scope.d = new ScreenContentLambda(screenState, install, cancel, dismiss, changed, 0);
                }
                return;
            }
            long versionCode = appUpdate.versionCode;
            int progress = screenState.updateProgress;
            // The expanded flag is keyed by versionCode (composer.e) and updateProgress
            // (composer.d): whenever either differs a new p0.b_2.o(FALSE) is stored, so progress
            // moving from 40 to 41 starts it over at false.
            boolean changedVersion = composer.e(versionCode);
            boolean changedKeys = composer.d(progress) | changedVersion;
            Object remembered = composer.K();
            if (changedKeys || remembered == p0.k_2.a) {
                remembered = p0.b_2.o(Boolean.FALSE);
                composer.e0(remembered);
            }
            p0.y0_2 expanded = (p0.y0_2) remembered;
            // busy is true while either stage runs, e.g. downloading false and installing true
            // still gives true.
            boolean busy = screenState.downloadingUpdate || screenState.installingUpdate;
            long containerColor = ((m0.z_2) composer.j(m0.a0_2.a)).c;
            c2.a(null, ((m0.w1_2) composer.j(m0.x1_2.a)).b, containerColor, 0L, 0.0F, 0.0F, null,
                    x0.h_2.d(-795385085, new UpdateCard(busy, screenState, appUpdate, cancel, dismiss, install, expanded), composer), composer, 12582912, 121);
        } else {
            composer.Q();
        }
        scope = composer.s();
        if (scope == null) {
            return;
        }
        scope.d = new ScreenContentLambda(screenState, install, cancel, dismiss, changed, 1);
    }

    public static final void UpdateButtons(ScreenState screenState, Function0 install, Function0 cancel, Function0 dismiss, p0.p_2 composer, int changed) {
        composer.W(-2054665846);
        // Fields are screenState 4/2, install 32/16, cancel 256/128, a fixed 0xc00 (2048|1024),
        // then dismiss 16384/8192. The guard masks with 0x2493 (9363) and compares with 9362 =
        // 8192|1024|128|16|2; the constant always supplies 1024, so only the other fields and bit
        // 1 decide.
        int dirty = (composer.h(screenState) ? 4 : 2) | changed | (composer.h(install) ? 32 : 16) | (composer.h(cancel) ? 256 : 128) | 0xc00
                | (composer.h(dismiss) ? 16384 : 8192);
        if (composer.N(dirty & 1, (dirty & 0x2493) != 9362)) {
            VpnScreens.ContentCard(null, x0.h_2.d(389871029, new UpdateScreenContent(screenState, cancel, install, dismiss, 1), composer), composer, 48, 1);
        } else {
            composer.Q();
        }
        p0.o1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ScreenContentLambda(screenState, install, cancel, dismiss, changed, 2);
        }
    }

    /**
     * Builds an h5.h_2 from 1 and f6.d_2.x(continuation), calls u() on it, registers a
     * CancelCallHandler holding the call through w, then hands call.e a FailureResumer holding the
     * h5.h_2 with index 0; the result is whatever t() returns.
     */
    public static final Object awaitCallback(b6.j_2 call, Continuation continuation) {
        h5.h_2 cancellable = new h5.h_2(1, f6.d_2.x(continuation));
        cancellable.u();
        cancellable.w(new CancelCallHandler(call, 0));
        call.e(new FailureResumer(cancellable, 0));
        return cancellable.t();
    }

    /**
     * When can_connect is a primitive and u5.l_2.c gives a non-null Boolean, that value wins;
     * every other case falls back to whether subscription is a JSON object. Examples:
     * {"subscription":{}} gives true, {"subscription":"none"} gives false, and a null argument
     * gives false since null is never an instance of JsonObject.
     */
    public static final boolean canConnect(JsonObject jsonObject) {
        JsonElement canConnect = jsonObject != null ? jsonObject.get("can_connect") : null;
        JsonPrimitive jsonPrimitive = canConnect instanceof JsonPrimitive ? (JsonPrimitive) canConnect : null;
        if (jsonPrimitive != null) {
            Boolean booleanOrNull = u5.l_2.c(jsonPrimitive);
            if (booleanOrNull != null) {
                return booleanOrNull;
            }
        }
        return (jsonObject != null ? jsonObject.get("subscription") : null) instanceof JsonObject;
    }

    /** Writes the journal's entries, one a line, to the file through the sink (SuspendTasks kind 0). */
    public static void writeJournal(List<String> entries, File file, JournalSink sink) {
        // Entries are joined with \n and no trailing newline, so [a, b] writes "a\nb"; mkdirs
        // creates missing parent folders and its result is not checked.
        file.getParentFile().mkdirs();
        sink.write(file, String.join("\n", entries));
    }

    /**
     * Below API 28 the answer is false without reading anything. Otherwise private_dns_mode from
     * Settings.Global is compared with hostname ignoring case, so HOSTNAME gives true and
     * opportunistic gives false.
     */
    public static final boolean isPrivateDnsHostname(Application application) {
        boolean equalsIgnoreCase;
        Object failure;
        if (Build.VERSION.SDK_INT < 28) {
            return false;
        }
        try {
            failure = Settings.Global.getString(application.getContentResolver(), "private_dns_mode");
        } catch (Throwable t) {
            failure = i4.a_2.b(t);
        }
        // A kotlin.Result.Failure from i4.a_2.b becomes null, so a failed read falls back the same
        // way as an unset setting.
        if (failure instanceof kotlin.Result.Failure) {
            failure = null;
        }
        String str = (String) failure;
        // The dispatcher is built on every call past the SDK check, but its a() runs only when the
        // setting is null, and its Boolean is then the answer.
        TaskDispatcher taskDispatcher = new TaskDispatcher(12, application);
        if (str != null) {
            equalsIgnoreCase = str.equalsIgnoreCase("hostname");
        } else {
            equalsIgnoreCase = ((Boolean) taskDispatcher.a()).booleanValue();
        }
        return equalsIgnoreCase;
    }

    /**
     * Throws IllegalArgumentException with Failed requirement. for a schema_version other than 1,
     * a wrong platform, channel or package_name, a version_code of 0 or less, or a version not
     * shaped as three dot-separated digit groups such as 1.4.2 (1.4 or v1.4.2 fail). Required keys
     * are read with MapsKt.getValue, which throws NoSuchElementException when a key is absent.
     */
    public static AppUpdate parseRelease(String body, List supportedAbis, int sdkInt) {
        u5.c_2 json = u5.c_2.d;
        JsonObject root = u5.l_2.g((JsonElement) json.a(body, u5.m_2.a));
        if (u5.l_2.d(u5.l_2.h(MapsKt.getValue(root, "schema_version"))) != 1) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (!Intrinsics.areEqual(u5.l_2.h(MapsKt.getValue(root, "platform")).getContent(), "android")) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (!Intrinsics.areEqual(u5.l_2.h(MapsKt.getValue(root, "channel")).getContent(), "stable")) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (!Intrinsics.areEqual(u5.l_2.h(MapsKt.getValue(root, "package_name")).getContent(), "ru.lanvivik.android")) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        JsonPrimitive versionCodeValue = u5.l_2.h(MapsKt.getValue(root, "version_code"));
        long versionCode;
        try {
            versionCode = u5.l_2.i(versionCodeValue);
        } catch (NumberFormatException e) {
            String message = e.getMessage();
            throw new NumberFormatException(message);
        }
        // version is read before the positive-code test, so a missing version key throws
        // NoSuchElementException even when version_code is 0.
        String version = u5.l_2.h(MapsKt.getValue(root, "version")).getContent();
        if (versionCode > 0L) {
            Pattern pattern = Pattern.compile("[0-9]+[.][0-9]+[.][0-9]+");
            if (pattern.matcher(version).matches()) {
                int minSdk = u5.l_2.d(u5.l_2.h(MapsKt.getValue(root, "min_sdk")));
                // min_sdk must lie in 26..sdkInt: with sdkInt 33, min_sdk 26 and 33 pass while 34
                // and 24 both throw the same message.
                if (26 > minSdk || minSdk > sdkInt) {
                    throw new IllegalArgumentException("Update requires a newer Android version");
                }
                JsonObject downloads = u5.l_2.g(MapsKt.getValue(root, "downloads"));
                // First supported ABI that has a download
                Iterator iterator = supportedAbis.iterator();
                Object candidate;
                // Order follows supportedAbis, not downloads: with [arm64-v8a, armeabi-v7a] and
                // downloads holding armeabi-v7a and x86_64, armeabi-v7a is chosen; no match leaves
                // candidate null.
                do {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                } while (!downloads.containsKey((String) candidate));
                String abi = (String) candidate;
                // No match throws IllegalStateException rather than the IllegalArgumentException
                // used elsewhere, which a caller can tell apart by type.
                if (abi == null) {
                    throw new IllegalStateException("No compatible update");
                }
                JsonObject download = u5.l_2.g(MapsKt.getValue(downloads, abi));
                String url = u5.l_2.h(MapsKt.getValue(download, "url")).getContent();
                JsonPrimitive sizeValue = u5.l_2.h(MapsKt.getValue(download, "size"));
                long size;
                try {
                    size = u5.l_2.i(sizeValue);
                } catch (NumberFormatException e) {
                    String message = e.getMessage();
                    throw new NumberFormatException(message);
                }
                String sha256 = u5.l_2.h(MapsKt.getValue(download, "sha256")).getContent();
                UpdateArtifact updateArtifact = new UpdateArtifact(url, size, sha256, abi);
                // validateArtifact runs before the version cut-off, so a bad URL, size, hash or
                // ABI throws even for a release that would otherwise yield null.
                validateArtifact(updateArtifact);
                // Only versionCode above 31 produces an AppUpdate: 32 gives one, while 31 or below
                // returns null after every check has passed.
                if (versionCode > 31L) {
                    Object companion = AppUpdate.Companion;
                    String notes = null;
                    JsonElement notesElement = root.get("notes");
                    // A missing notes key and a JSON null both end as empty text; JsonNull is a
                    // JsonPrimitive subtype, so the instanceof test filters it.
                    if (notesElement != null) {
                        JsonPrimitive notesValue = u5.l_2.h(notesElement);
                        if (!(notesValue instanceof JsonNull)) {
                            notes = notesValue.getContent();
                        }
                    }
                    String notesText = notes == null ? "" : notes;
                    d5.m_2 lines = new d5.m_2(1, notesText);
                    d5.c_2 step1 = new d5.c_2(3, lines, new m0.y1_2(1));
                    d5.c_2 step2 = new d5.c_2(1, step1, new m0.y1_2(2));
                    d5.c_2 step3 = new d5.c_2(3, step2, new m0.y1_2(3));
                    // The notes text passes through chained d5.c_2 stages built with m0.y1_2 and
                    // y.v0_2 steps, and SequencesKt.take keeps at most the first three results as
                    // the changes list.
                    List changes = SequencesKt.toList(SequencesKt.take(new d5.c_2(0, step3, new y.v0_2(5)), 3));
                    return new AppUpdate(version, versionCode, updateArtifact, changes);
                }
                return null;
            }
        }
        throw new IllegalArgumentException("Failed requirement.");
    }

    /**
     * API 28+ reads the current signers from signingInfo, older devices read
     * packageInfo.signatures. Each signer's encoded bytes get a fresh SHA-256 MessageDigest, and
     * the 32-byte digest is joined with no separator, prefix or postfix and limit -1 (no
     * truncation) using m0.y1_2(10) per byte; toSet merges identical signers into one entry.
     */
    public static Set getSignatureHashes(PackageInfo packageInfo) throws NoSuchAlgorithmException {
        Signature[] signers;
        if (Build.VERSION.SDK_INT >= 28) {
            SigningInfo signingInfo = packageInfo.signingInfo;
            if (signingInfo != null) {
                signers = signingInfo.getApkContentsSigners();
            } else {
                signers = null;
            }
        } else {
            signers = packageInfo.signatures;
        }
        // A null signingInfo or signer array gives an empty set, which verifyApk treats as a
        // mismatch.
        if (signers == null) {
            return SetsKt.emptySet();
        }
        ArrayList arrayList = new ArrayList(signers.length);
        int length = signers.length;
        int i = 0;
        while (i < length) {
            Signature signature = signers[i];
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(signature.toByteArray());
            arrayList.add(ArraysKt.joinToString(digest, "", "", "", -1, "...", new m0.y1_2(10)));
            i++;
        }
        return CollectionsKt.toSet(arrayList);
    }

    /**
     * Besides the URL checks, size must be 1 through 268435456 bytes (2^28, 256 MiB), sha256
     * exactly 64 hex characters of either case, and abi one of arm64-v8a, armeabi-v7a or x86_64. A
     * URL failure throws its own URL message; every other failure throws Failed requirement.
     */
    public static void validateArtifact(UpdateArtifact updateArtifact) {
        Object failure;
        String str = updateArtifact.url;
        // Only plain HTTPS APK paths on the update host are trusted
        try {
            URI uri = new URI(str);
            boolean trusted = false;
            if (Intrinsics.areEqual(uri.getScheme(), "https") && Intrinsics.areEqual(uri.getHost(), "fernlink.example")
                    && uri.getUserInfo() == null && uri.getPort() == -1) {
                String path = uri.getPath();
                if (StringsKt.startsWith(path, "/downloads/android/", false)) {
                    String path1 = uri.getPath();
                    // Raw path must equal decoded path, so any percent-escape such as %2E%2E or
                    // %20 fails.
                    if (path1.endsWith(".apk") && Intrinsics.areEqual(uri.getRawPath(), uri.getPath())) {
                        String path2 = uri.getPath();
                        // Splitting on / and rejecting any segment equal to .. rejects
                        // /downloads/android/../x.apk, while a segment like ..a passes; any query
                        // or fragment also fails.
                        if (!StringsKt.split(path2, new char[]{'/'}, false, 0).contains("..") && uri.getQuery() == null
                                && uri.getFragment() == null) {
                            trusted = true;
                        }
                    }
                }
            }
            failure = trusted;
        } catch (Throwable t) {
            // Any throwable from parsing, such as a malformed URI, goes through i4.a_2.b, and a
            // kotlin.Result.Failure result counts as false.
            failure = i4.a_2.b(t);
        }
        if (!(Boolean) (failure instanceof kotlin.Result.Failure ? Boolean.FALSE : failure)) {
            throw new IllegalArgumentException("Untrusted update URL");
        }
        long size = updateArtifact.size;
        // 268435457 is exclusive, so 268435456 passes while 0 or a negative size fails.
        if (1L <= size && size < 268435457L) {
            Pattern pattern = Pattern.compile("[a-fA-F0-9]{64}");
            if (pattern.matcher(updateArtifact.sha256).matches()) {
                if (!SetsKt.setOf(new String[]{"arm64-v8a", "armeabi-v7a", "x86_64"}).contains(updateArtifact.abi)) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                return;
            }
        }
        throw new IllegalArgumentException("Failed requirement.");
    }

    /**
     * Checks a downloaded APK in order: artifact rules, exact byte length, SHA-256, readable
     * archive, package and version identity, minimum SDK, identical signer set, and a native
     * library for the artifact's ABI. Each failure throws; the Russian messages name the check
     * (size mismatch, corrupted, unverifiable, other app or version, unsupported Android,
     * different signature, other architecture). It returns normally only when all pass.
     */
    public static void verifyApk(Application application, File file, AppUpdate appUpdate) {
        try {
            UpdateArtifact updateArtifact = appUpdate.artifact;
            validateArtifact(updateArtifact);
            // The size check runs before hashing, so a truncated or oversized file fails without
            // being read.
            if (file.length() != updateArtifact.size) {
                throw new IllegalArgumentException("Размер APK не совпадает");
            }
            MessageDigest instance = MessageDigest.getInstance("SHA-256");
            // The file is read in 64 KiB chunks until read returns -1; try-with-resources closes
            // the stream even when reading throws.
            try (FileInputStream fileInputStream = new FileInputStream(file)) {
                byte[] bArr = new byte[65536];
                while (true) {
                    int read = fileInputStream.read(bArr);
                    if (read < 0) {
                        break;
                    }
                    instance.update(bArr, 0, read);
                }
            }
            byte[] digest = instance.digest();
            // The digest string is compared with the declared sha256 ignoring case, so a declared
            // hash in uppercase still matches.
            if (!StringsKt.equals(ArraysKt.joinToString(digest, "", "", "", -1, "...", new m0.y1_2(4)), updateArtifact.sha256, true)) {
                throw new IllegalArgumentException("APK повреждён");
            }
            int sdkInt = Build.VERSION.SDK_INT;
            // GET_SIGNING_CERTIFICATES on API 28+, GET_SIGNATURES before
            int flags;
            if (sdkInt >= 28) {
                flags = 134217728;
            } else {
                flags = 64;
            }
            PackageManager packageManager = application.getPackageManager();
            PackageInfo packageArchiveInfo = packageManager.getPackageArchiveInfo(file.getAbsolutePath(), flags);
            if (packageArchiveInfo == null) {
                throw new IllegalStateException("Не удалось проверить APK");
            }
            // The app's own package info is fetched with the same flags, so both sides carry
            // signer data for getSignatureHashes; a NameNotFoundException here reaches
            // sneakyThrow.
            PackageInfo packageInfo = packageManager.getPackageInfo(application.getPackageName(), flags);
            long longVersionCode;
            if (sdkInt >= 28) {
                longVersionCode = packageArchiveInfo.getLongVersionCode();
            } else {
                longVersionCode = packageArchiveInfo.versionCode;
            }
            long installedVersionCode = sdkInt >= 28 ? packageInfo.getLongVersionCode() : packageInfo.versionCode;
            // The archive's code must equal the advertised one and be strictly above the installed
            // one, e.g. installed 40 with update 41 passes but 40 again fails; the package name
            // must match the running app and appUpdate.packageName, and versionName must equal
            // appUpdate.version.
            if (!Intrinsics.areEqual(packageArchiveInfo.packageName, application.getPackageName())
                    || !Intrinsics.areEqual(packageArchiveInfo.packageName, appUpdate.packageName) || longVersionCode != appUpdate.versionCode
                    || longVersionCode <= installedVersionCode || !Intrinsics.areEqual(packageArchiveInfo.versionName, appUpdate.version)) {
                throw new IllegalArgumentException("APK другого приложения или версии");
            }
            ApplicationInfo applicationInfo = packageArchiveInfo.applicationInfo;
            // A null applicationInfo is treated the same as a minimum SDK above the device's.
            if (applicationInfo == null || applicationInfo.minSdkVersion > sdkInt) {
                throw new IllegalArgumentException("Версия Android не поддерживается");
            }
            Intrinsics.checkNotNull(packageInfo);
            Set signatureHashes = getSignatureHashes(packageInfo);
            Set signatureHashes2 = getSignatureHashes(packageArchiveInfo);
            // The sets must be equal, not merely overlapping: an APK signed by the installed key
            // plus one more fails, and an installed app with no readable signers always fails.
            if (signatureHashes.isEmpty() || !signatureHashes.equals(signatureHashes2)) {
                throw new IllegalArgumentException("Подпись APK отличается от установленного приложения");
            }
            // The APK must ship native libraries for the artifact's ABI
            try (ZipFile zipFile = new ZipFile(file)) {
                Enumeration enumeration = zipFile.entries();
                Iterator entries = CollectionsKt.iterator(enumeration);
                d5.m_2 sequence = new d5.m_2(0, entries);
                Iterator iterator = new d5.a_2(sequence).iterator();
                // Entries are scanned until one name starts with lib/<abi>/ and ends with .so,
                // e.g. lib/arm64-v8a/libcore.so for arm64-v8a; running out of entries throws.
                // Matching is case-sensitive, so LIB/ would not count.
                while (true) {
                    if (!iterator.hasNext()) {
                        throw new IllegalArgumentException("APK другой архитектуры");
                    }
                    ZipEntry zipEntry = (ZipEntry) iterator.next();
                    String name = zipEntry.getName();
                    if (StringsKt.startsWith(name, "lib/" + updateArtifact.abi + "/", false)) {
                        String name2 = zipEntry.getName();
                        if (name2.endsWith(".so")) {
                            break;
                        }
                    }
                }
            }
        } catch (Throwable t) {
            // Every throwable, including the IllegalArgumentExceptions above and checked ones such
            // as IOException or NameNotFoundException, is rethrown unchanged rather than wrapped.
            throw sneakyThrow(t);
        }
    }

    /**
     * The cast to T is erased at runtime, so any checked throwable passes the compiler without a
     * throws clause; the RuntimeException return type only lets callers write throw
     * sneakyThrow(t), and the method never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
