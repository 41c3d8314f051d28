/*
 * Renders the settings screen and its app-update section through a slot-based composer, and runs
 * the update pipeline behind it: parsing a release manifest into an AppUpdate, checking the
 * download artifact, and verifying a downloaded APK before install. Every UI function follows one
 * pattern: build dirty bits from argument changes, then either draw or skip, then register a
 * restart block so its scope can re-run with the same arguments. settingsScreen hands the update
 * actions to updateSection. parseRelease and verifyApk both call validateArtifact, so the artifact
 * rules hold when the manifest is read and again when the file is checked. canConnect,
 * isPrivateDnsEnabled and await are standalone helpers for connection status, the system private
 * DNS setting and suspending on a network call.
 */
package app.update;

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

import adapters.FunctionReferenceAdapter;
import appicons.ChatIcons;
import appicons.NetworkIcons;
import checks.ContextCheck;
import collections.ListKt;
import collections.MapKt;
import collections.StringKt;
import collections.ZipEntryIterator;
import composable.ComposableLambda;
import composable.ComposableLambdaKt;
import continuations.Continuation;
import coroutines.CancellableContinuation;
import functions.Function0Type;
import functions.Function1Type;
import graphics.ColorDefaults;
import graphics.SolidColor;
import helpers.CoroutineUtils;
import helpicons.HelpIcons;
import icons.IconCache;
import io.CloseableKt;
import json.JsonDeserializer;
import json.JsonElement;
import json.JsonKt;
import json.JsonNull;
import json.JsonObject;
import json.JsonParser;
import json.JsonPrimitive;
import jsonerrors.JsonParseException;
import jvminternal.FunctionAdapter;
import jvminternal.Intrinsics;
import lanvimex.FailureResult;
import lanvimex.ResultKt;
import material.AppColors;
import material.AppColorsKey;
import material.AppShapes;
import material.AppShapesKey;
import material.LambdaBlockFactory;
import material.SurfaceHost;
import material.TextHost;
import network.ConnectionSource;
import references.FunctionReference;
import restart.RestartLambda;
import runtime.Composer;
import runtime.ComposerKeys;
import runtime.EmptyValue;
import runtime.MutableState;
import runtime.MutableStateFactory;
import runtime.RecomposeScope;
import sequences.SequenceIterable;
import sequences.SequenceKt;
import sequences.SequenceOp;
import sequences.SequenceSource;
import sequences.SequenceWrapper;
import sequences.SingleSequence;
import text.SplitKt;
import text.StringsKt;
import textstyle.TextAlignment;
import textutil.LineMapper;
import vector.ImageVector;
import vector.PathBuilder;
import vector.VectorBuilder;
import vector.VectorDefaults;

/**
 * Has only static members and is abstract, so it serves as a holder and is not instantiated.
 */
public abstract class AppUpdater {

    /**
     * Shared composable lambda singletons, each built once in the static initializer and reused by
     * reference, so their identity stays stable across recompositions.
     */
    public static final ComposableLambda composableBlock0;
    public static final ComposableLambda composableBlock1;
    public static final ComposableLambda composableBlock2;
    public static final ComposableLambda composableBlock3;
    public static final ComposableLambda composableBlock4;
    public static final ComposableLambda composableBlock5;
    public static final ComposableLambda composableBlock6;
    public static final ComposableLambda composableBlock7;
    public static final ComposableLambda composableBlock8;
    public static final ComposableLambda composableBlock9;
    public static final ComposableLambda composableBlock10;
    public static final ComposableLambda composableBlock11;
    public static final ComposableLambda composableBlock12;
    public static final ComposableLambda composableBlock13;
    public static final ComposableLambda composableBlock14;
    public static final ComposableLambda composableBlock15;
    public static final ComposableLambda composableBlock16;
    public static final ComposableLambda composableBlock17;
    public static final ComposableLambda composableBlock18;
    public static final ComposableLambda composableBlock19;
    public static final ComposableLambda composableBlock20;
    public static final ComposableLambda composableBlock21;
    public static final ComposableLambda composableBlock22;
    public static final ComposableLambda composableBlock23;
    public static final ComposableLambda composableBlock24;
    public static final ComposableLambda composableBlock25;
    public static final ComposableLambda composableBlock26;
    public static final ComposableLambda composableBlock27;
    public static final ComposableLambda composableBlock28;
    public static final ComposableLambda composableBlock29;
    public static final ComposableLambda composableBlock30;
    public static final ComposableLambda composableBlock31;

    static {
        // Each ComposableLambda wraps either a LambdaBlock or a LambdaBlockFactory chosen by an
        // integer index, with a fixed key and the flag false. The field numbering does not follow
        // the index order: for example, composableBlock8 wraps LambdaBlock(1). When adding or
        // moving one, keep the key and wrapped block together.
        LambdaBlock block0 = new LambdaBlock(0);
        ComposableLambda composable0 = new ComposableLambda(854926580, false, block0);
        composableBlock0 = composable0;
        LambdaBlock block3 = new LambdaBlock(3);
        ComposableLambda composable1 = new ComposableLambda(627705590, false, block3);
        composableBlock1 = composable1;
        LambdaBlockFactory factory10 = new LambdaBlockFactory(10);
        ComposableLambda composable2 = new ComposableLambda(1556752507, false, factory10);
        composableBlock2 = composable2;
        LambdaBlockFactory factory11 = new LambdaBlockFactory(11);
        ComposableLambda composable3 = new ComposableLambda(1443142012, false, factory11);
        composableBlock3 = composable3;
        LambdaBlock block4 = new LambdaBlock(4);
        ComposableLambda composable4 = new ComposableLambda(1787222621, false, block4);
        composableBlock4 = composable4;
        LambdaBlock block5 = new LambdaBlock(5);
        ComposableLambda composable5 = new ComposableLambda(-1823783969, false, block5);
        composableBlock5 = composable5;
        LambdaBlockFactory factory12 = new LambdaBlockFactory(12);
        ComposableLambda composable6 = new ComposableLambda(1932072996, false, factory12);
        composableBlock6 = composable6;
        LambdaBlockFactory factory13 = new LambdaBlockFactory(13);
        ComposableLambda composable7 = new ComposableLambda(126569701, false, factory13);
        composableBlock7 = composable7;
        LambdaBlock block1 = new LambdaBlock(1);
        ComposableLambda composable8 = new ComposableLambda(-1213325828, false, block1);
        composableBlock8 = composable8;
        LambdaBlock block2 = new LambdaBlock(2);
        ComposableLambda composable9 = new ComposableLambda(-529365122, false, block2);
        composableBlock9 = composable9;
        LambdaBlockFactory factory8 = new LambdaBlockFactory(8);
        ComposableLambda composable10 = new ComposableLambda(-1068475453, false, factory8);
        composableBlock10 = composable10;
        LambdaBlockFactory factory9 = new LambdaBlockFactory(9);
        ComposableLambda composable11 = new ComposableLambda(1420988548, false, factory9);
        composableBlock11 = composable11;
        LambdaBlockFactory factory14 = new LambdaBlockFactory(14);
        ComposableLambda composable12 = new ComposableLambda(1056407734, false, factory14);
        composableBlock12 = composable12;
        LambdaBlockFactory factory20 = new LambdaBlockFactory(20);
        ComposableLambda composable13 = new ComposableLambda(-2033946250, false, factory20);
        composableBlock13 = composable13;
        LambdaBlock block13 = new LambdaBlock(13);
        ComposableLambda composable14 = new ComposableLambda(-652032220, false, block13);
        composableBlock14 = composable14;
        LambdaBlock block14 = new LambdaBlock(14);
        ComposableLambda composable15 = new ComposableLambda(-858762867, false, block14);
        composableBlock15 = composable15;
        LambdaBlockFactory factory15 = new LambdaBlockFactory(15);
        ComposableLambda composable16 = new ComposableLambda(1710763104, false, factory15);
        composableBlock16 = composable16;
        LambdaBlockFactory factory16 = new LambdaBlockFactory(16);
        ComposableLambda composable17 = new ComposableLambda(-1357958401, false, factory16);
        composableBlock17 = composable17;
        LambdaBlockFactory factory17 = new LambdaBlockFactory(17);
        ComposableLambda composable18 = new ComposableLambda(-1048937467, false, factory17);
        composableBlock18 = composable18;
        LambdaBlock block6 = new LambdaBlock(6);
        ComposableLambda composable19 = new ComposableLambda(1262450796, false, block6);
        composableBlock19 = composable19;
        LambdaBlock block7 = new LambdaBlock(7);
        ComposableLambda composable20 = new ComposableLambda(1207133461, false, block7);
        composableBlock20 = composable20;
        LambdaBlock block8 = new LambdaBlock(8);
        ComposableLambda composable21 = new ComposableLambda(-855587675, false, block8);
        composableBlock21 = composable21;
        LambdaBlock block9 = new LambdaBlock(9);
        ComposableLambda composable22 = new ComposableLambda(-592962754, false, block9);
        composableBlock22 = composable22;
        LambdaBlock block10 = new LambdaBlock(10);
        ComposableLambda composable23 = new ComposableLambda(1651595644, false, block10);
        composableBlock23 = composable23;
        LambdaBlockFactory factory18 = new LambdaBlockFactory(18);
        ComposableLambda composable24 = new ComposableLambda(-1662904169, false, factory18);
        composableBlock24 = composable24;
        LambdaBlockFactory factory19 = new LambdaBlockFactory(19);
        ComposableLambda composable25 = new ComposableLambda(-540624970, false, factory19);
        composableBlock25 = composable25;
        LambdaBlock block11 = new LambdaBlock(11);
        ComposableLambda composable26 = new ComposableLambda(-828000593, false, block11);
        composableBlock26 = composable26;
        LambdaBlock block12 = new LambdaBlock(12);
        ComposableLambda composable27 = new ComposableLambda(1624490989, false, block12);
        composableBlock27 = composable27;
        LambdaBlockFactory factory21 = new LambdaBlockFactory(21);
        ComposableLambda composable28 = new ComposableLambda(-1041055877, false, factory21);
        composableBlock28 = composable28;
        LambdaBlock block15 = new LambdaBlock(15);
        ComposableLambda composable29 = new ComposableLambda(776508808, false, block15);
        composableBlock29 = composable29;
        LambdaBlock block16 = new LambdaBlock(16);
        ComposableLambda composable30 = new ComposableLambda(2004440964, false, block16);
        composableBlock30 = composable30;
        LambdaBlock block17 = new LambdaBlock(17);
        ComposableLambda composable31 = new ComposableLambda(1432407314, false, block17);
        composableBlock31 = composable31;
        LambdaBlock block18 = new LambdaBlock(18);
        new ComposableLambda(2094501254, false, block18);
    }

    /**
     * Draws the settings list in order: a state section, the theme picker, five navigation rows,
     * the update section, the logout button, a note and a bottom spacer. Each row action is
     * remembered in a composer slot so its instance survives recompositions. logout is passed
     * straight through and is not remembered.
     */
    public static final void settingsScreen(SettingsState s, SettingsViewModel vm, Function1Type open, Function0Type logout,
            Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(s, "s");
        Intrinsics.checkNotNullParameter(vm, "vm");
        Intrinsics.checkNotNullParameter(open, "open");
        Intrinsics.checkNotNullParameter(logout, "logout");
        composer.startRestartGroup(270791148);
        // Two bits per parameter: 4 means changed and 2 means unchanged for s, 32/16 for vm, and
        // 256/128 for open. s is always tested. vm and open are tested only when the caller left
        // their bit pairs (0x30, 0x180) at zero, which means it did not already report their
        // status.
        int dirty = (composer.changedInstance(s) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(vm) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(open) ? 256 : 128;
        }
        // 0x493 selects bit 0 plus the "unchanged" bits 2, 16, 128 and 1024, and 1170 equals
        // 2|16|128|1024. So the body may be skipped only when bit 0 is clear and every tracked
        // parameter is reported unchanged. Any changed argument forces execution.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // The section content captures both s and vm through StateViewModelLambda variant 1
            // and is keyed by its own composable key.
            SettingsComponents.section(null,
                    ComposableLambdaKt.composableLambda(570462359, new StateViewModelLambda(s, vm, 1), composer),
                    composer, 48, 1);
            String themeMode = s.themeMode;
            boolean vmChanged = composer.changedInstance(vm);
            // Remember pattern used for every action below: read the next slot, and rebuild the
            // value only when vm is a different instance or the slot is still empty. Slots are
            // consumed in call order, so adding, removing or reordering a remembered block shifts
            // which stored value each later block reads.
            Object themeAction = composer.rememberedValue();
            EmptyValue empty = ComposerKeys.EMPTY;
            if (vmChanged || themeAction == empty) {
                // A bound reference to vm.setThemeMode, so choosing a theme calls straight into
                // the view model with the selected mode string.
                FunctionReference setThemeMode = new FunctionReference(1, vm, SettingsViewModel.class, "setThemeMode",
                        "setThemeMode(Ljava/lang/String;)V", 0, 0, 7);
                composer.updateRememberedValue(setThemeMode);
                themeAction = setThemeMode;
            }
            themeSection(themeMode, (Function1Type) (FunctionAdapter) themeAction, composer, 0);
            // The grid icon is built once and cached
            ImageVector gridIcon = IconCache.gridView;
            if (gridIcon == null) {
                // Named icon on a 24 by 24 viewport with a 24 by 24 default size. The paths below
                // are drawn in that coordinate space.
                VectorBuilder builder = new VectorBuilder("Rounded.GridView", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = VectorDefaults.DEFAULT_FILL_TYPE;
                long black;
                SolidColor fill0 = new SolidColor(black = ColorDefaults.BLACK);
                // Top-left tile, traced: from (5,11) right to (9,11), round to (11,9), up to
                // (11,5), round to (9,3), left to (5,3), round to (3,5), down to (3,9), round back
                // to (5,11). The result is the square from 3 to 11 with corner radius 2.
                PathBuilder path0 = new PathBuilder(0);
                path0.moveTo(5.0F, 11.0F);
                path0.horizontalLineToRelative(4.0F);
                path0.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                path0.verticalLineTo(5.0F);
                path0.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                path0.horizontalLineTo(5.0F);
                path0.curveTo(3.9F, 3.0F, 3.0F, 3.9F, 3.0F, 5.0F);
                path0.verticalLineToRelative(4.0F);
                path0.curveTo(3.0F, 10.1F, 3.9F, 11.0F, 5.0F, 11.0F);
                path0.close();
                VectorBuilder.addPath(builder, path0.nodes, fill0);
                SolidColor fill1 = new SolidColor(black);
                // Bottom-left tile, the same shape shifted down by 10: x 3 to 11, y 13 to 21. The
                // gap between tiles runs from 11 to 13, so it is 2 units wide.
                PathBuilder path1 = new PathBuilder(0);
                path1.moveTo(5.0F, 21.0F);
                path1.horizontalLineToRelative(4.0F);
                path1.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                path1.verticalLineToRelative(-4.0F);
                path1.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                path1.horizontalLineTo(5.0F);
                path1.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                path1.verticalLineToRelative(4.0F);
                path1.curveTo(3.0F, 20.1F, 3.9F, 21.0F, 5.0F, 21.0F);
                path1.close();
                VectorBuilder.addPath(builder, path1.nodes, fill1);
                SolidColor fill2 = new SolidColor(black);
                // Top-right tile: x 13 to 21, y 3 to 11. This path starts on the left edge at
                // (13,5) instead of the bottom edge, but it encloses the same rounded square.
                PathBuilder path2 = new PathBuilder(0);
                path2.moveTo(13.0F, 5.0F);
                path2.verticalLineToRelative(4.0F);
                path2.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                path2.horizontalLineToRelative(4.0F);
                path2.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                path2.verticalLineTo(5.0F);
                path2.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                path2.horizontalLineToRelative(-4.0F);
                path2.curveTo(13.9F, 3.0F, 13.0F, 3.9F, 13.0F, 5.0F);
                path2.close();
                VectorBuilder.addPath(builder, path2.nodes, fill2);
                SolidColor fill3 = new SolidColor(black);
                // Bottom-right tile: x 13 to 21, y 13 to 21, which completes the two-by-two grid.
                PathBuilder path3 = new PathBuilder(0);
                path3.moveTo(15.0F, 21.0F);
                path3.horizontalLineToRelative(4.0F);
                path3.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                path3.verticalLineToRelative(-4.0F);
                path3.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                path3.horizontalLineToRelative(-4.0F);
                path3.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                path3.verticalLineToRelative(4.0F);
                path3.curveTo(13.0F, 20.1F, 13.9F, 21.0F, 15.0F, 21.0F);
                path3.close();
                VectorBuilder.addPath(builder, path3.nodes, fill3);
                // Storing the built vector in IconCache means later compositions take the null
                // check above as false and reuse this instance without rebuilding the paths.
                gridIcon = builder.build();
                IconCache.gridView = gridIcon;
            }
            boolean vmChanged1 = composer.changedInstance(vm);
            Object servicesAction = composer.rememberedValue();
            if (vmChanged1 || servicesAction == empty) {
                // ViewModelAction is a vm-bound action chosen by its integer variant. Variants 4,
                // 5, 6 and 7 back the services, connection, help and dismiss actions.
                servicesAction = new ViewModelAction(vm, 4);
                composer.updateRememberedValue(servicesAction);
            }
            SettingsComponents.navigationRow(gridIcon, "Сервисы",
                    "Сервисы, доступные через Beaconlink",
                    0L, (Function0Type) servicesAction, composer, 432, 8);
            ImageVector botIcon = ChatIcons.chat();
            boolean vmChanged2 = composer.changedInstance(vm);
            Object botAction = composer.rememberedValue();
            if (vmChanged2 || botAction == empty) {
                FunctionReferenceAdapter openBot = new FunctionReferenceAdapter(0, vm, SettingsViewModel.class, "openBot",
                        "openBot()V", 0, 0, 16);
                composer.updateRememberedValue(openBot);
                botAction = openBot;
            }
            SettingsComponents.navigationRow(botIcon, "Устройства в Telegram",
                    "Управление доступом через бота",
                    0L, (Function0Type) (FunctionAdapter) botAction, composer, 432, 8);
            ImageVector connectionIcon = NetworkIcons.network();
            boolean vmChanged3 = composer.changedInstance(vm);
            Object connectionAction = composer.rememberedValue();
            if (vmChanged3 || connectionAction == empty) {
                connectionAction = new ViewModelAction(vm, 5);
                composer.updateRememberedValue(connectionAction);
            }
            SettingsComponents.navigationRow(connectionIcon, "Подключение",
                    "DoH, DNS сети и кнопка в шторке",
                    0L, (Function0Type) connectionAction, composer, 432, 8);
            ImageVector helpIcon = HelpIcons.help();
            boolean vmChanged4 = composer.changedInstance(vm);
            Object helpAction = composer.rememberedValue();
            if (vmChanged4 || helpAction == empty) {
                helpAction = new ViewModelAction(vm, 6);
                composer.updateRememberedValue(helpAction);
            }
            SettingsComponents.navigationRow(helpIcon,
                    "Помощь и диагностика",
                    "Проверка соединения и отправка журнала",
                    0L, (Function0Type) helpAction, composer, 432, 8);
            ImageVector subscriptionIcon = ChatIcons.chat();
            // This row depends on s and open, not vm. (dirty & 0x380) == 256 is true when open
            // carries the "changed" bit 256 without 0x200, so either a new s instance or a changed
            // open rebuilds the StateOpenAction.
            boolean stateChanged = composer.changedInstance(s) | (dirty & 0x380) == 256;
            Object subscriptionAction = composer.rememberedValue();
            if (stateChanged || subscriptionAction == empty) {
                subscriptionAction = new StateOpenAction(s, open, 1);
                composer.updateRememberedValue(subscriptionAction);
            }
            SettingsComponents.navigationRow(subscriptionIcon, "Подписка в Telegram",
                    "Открыть бота и управлять подпиской",
                    0L, (Function0Type) subscriptionAction, composer, 432, 8);
            // The next three remembered actions, for update, cancel download and dismiss, are
            // handed to updateSection. Update and cancel are bound references to view-model
            // methods, and dismiss is a ViewModelAction.
            boolean vmChanged6 = composer.changedInstance(vm);
            Object updateRef = composer.rememberedValue();
            if (vmChanged6 || updateRef == empty) {
                updateRef = new FunctionReferenceAdapter(0, vm, SettingsViewModel.class, "updateApp", "updateApp()V", 0, 0, 17);
                composer.updateRememberedValue(updateRef);
            }
            Function0Type updateAction = (Function0Type) (FunctionAdapter) updateRef;
            boolean vmChanged7 = composer.changedInstance(vm);
            Object cancelRef = composer.rememberedValue();
            if (vmChanged7 || cancelRef == empty) {
                FunctionReferenceAdapter cancelDownload = new FunctionReferenceAdapter(0, vm, SettingsViewModel.class,
                        "cancelUpdateDownload", "cancelUpdateDownload()V", 0, 0, 18);
                composer.updateRememberedValue(cancelDownload);
                cancelRef = cancelDownload;
            }
            Function0Type cancelAction = (Function0Type) (FunctionAdapter) cancelRef;
            boolean vmChanged8 = composer.changedInstance(vm);
            Object dismissAction = composer.rememberedValue();
            if (vmChanged8 || dismissAction == empty) {
                dismissAction = new ViewModelAction(vm, 7);
                composer.updateRememberedValue(dismissAction);
            }
            // Only s's bit pair (dirty & 0xe) is forwarded. updateSection therefore works out the
            // change status of the three actions itself.
            updateSection(s, updateAction, cancelAction, (Function0Type) dismissAction, composer, dirty & 0xe);
            SettingsComponents.actionButton("Выйти и сменить аккаунт",
                    IconCache.logoutIcon(), logout, composer, 390);
            // The note text takes the mutedText color from the AppColors value supplied through
            // the composition local AppColorsKey.LOCAL at this point in the tree.
            long noteColor = ((AppColors) composer.consume(AppColorsKey.LOCAL)).mutedText;
            TextHost.text("Сменить Telegram-аккаунт можно только после выхода из приложения.",
                    androidx.compose.foundation.layout.c_2.a, noteColor, 0L, null, 0L, new TextAlignment(3), 0L, 0, false,
                    0, 0, null, composer, 54, 0, 261112);
            SettingsComponents.bottomSpacer(0, composer);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing needs to restart this scope. Otherwise the
        // restart block captures the original arguments and the incoming changed flags so the
        // whole screen can be recomposed alone.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SettingsScreenRecompose(s, vm, open, logout, changed, 1);
        }
    }

    /**
     * Wraps the theme picker in a section. The content lambda gets the current mode string s and
     * the onSelect callback.
     */
    public static final void themeSection(String s, Function1Type onSelect, Composer composer, int changed) {
        composer.startRestartGroup(352071793);
        // s is tested with changed() because it is a String compared by value, while the callback
        // is tested by instance. Bits 4/2 cover s and 32/16 cover onSelect.
        int dirty = (composer.changed(s) ? 4 : 2) | changed | (composer.changedInstance(onSelect) ? 32 : 16);
        // 0x13 keeps bit 0 and the two "unchanged" bits, and 18 equals 2|16. The body is skipped
        // only when both arguments are reported unchanged and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            SettingsComponents.section(null,
                    ComposableLambdaKt.composableLambda(1578440870, new StringCallbackLambda(1, s, onSelect), composer),
                    composer, 48, 1);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new RestartLambda(changed, 11, s, onSelect);
        }
    }

    /**
     * Shows the update card when s.availableUpdate is set. Otherwise it closes the group at once
     * and draws nothing, but it still registers a restart block so the scope re-runs when the
     * state changes.
     */
    public static final void updateDialog(SettingsState s, Function0Type install, Function0Type cancel, Function0Type dismiss,
            Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(s, "s");
        Intrinsics.checkNotNullParameter(install, "install");
        Intrinsics.checkNotNullParameter(cancel, "cancel");
        Intrinsics.checkNotNullParameter(dismiss, "dismiss");
        composer.startRestartGroup(-1448333314);
        // Four parameters, four bit pairs: s 4/2, install 32/16, cancel 256/128 and dismiss
        // 2048/1024. The skip test below uses the same 0x493/1170 mask as settingsScreen.
        int dirty = changed | (composer.changedInstance(s) ? 4 : 2) | (composer.changedInstance(install) ? 32 : 16)
                | (composer.changedInstance(cancel) ? 256 : 128) | (composer.changedInstance(dismiss) ? 2048 : 1024);
        RecomposeScope scope;
        UpdateRecompose restartBlock;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            AppUpdate update = s.availableUpdate;
            // With no update offered, the function returns early. The restart block uses variant 0
            // here and variant 1 on the normal path, so the two exits are told apart on restart.
            if (update == null) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restartBlock = new UpdateRecompose(s, install, cancel, dismiss, changed, 0);
                    scope.updateBlock = restartBlock;
                    return;
                }
                return;
            }
            long versionCode = update.versionCode;
            int status = s.updateStatus;
            boolean versionChanged = composer.changed(versionCode);
            // The confirmation flag is keyed on versionCode and updateStatus. Example: a flag set
            // to true while version 22 is offered goes back to false when version 23 arrives or
            // when the status value changes.
            boolean keysChanged = composer.changed(status) | versionChanged;
            Object remembered = composer.rememberedValue();
            // Reset the dialog state whenever the offered version or the update status changes
            if (keysChanged || remembered == ComposerKeys.EMPTY) {
                remembered = MutableStateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            MutableState confirmState = (MutableState) remembered;
            // The download and the verify step both count as in progress, so the content lambda
            // sees one flag covering both phases.
            boolean inProgress = s.downloading || s.verifying;
            long containerColor = ((AppColors) composer.consume(AppColorsKey.LOCAL)).containerColor;
            // The card takes its shape and container color from the composition locals. Everything
            // inside the card is built by UpdateDialogContent, which receives the flag, the state,
            // the update, the three actions and the confirm state.
            SurfaceHost.surface(null, ((AppShapes) composer.consume(AppShapesKey.LOCAL)).cardShape, containerColor, 0L,
                    0.0F, 0.0F, null,
                    ComposableLambdaKt.composableLambda(-795385085,
                            new UpdateDialogContent(inProgress, s, update, cancel, dismiss, install, confirmState), composer),
                    composer, 12582912, 121);
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restartBlock = new UpdateRecompose(s, install, cancel, dismiss, changed, 1);
        scope.updateBlock = restartBlock;
    }

    /**
     * Draws the update block inside a section. Unlike the other parameters, dismiss is not
     * null-checked here.
     */
    public static final void updateSection(SettingsState s, Function0Type install, Function0Type cancel, Function0Type dismiss,
            Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(s, "s");
        Intrinsics.checkNotNullParameter(install, "install");
        Intrinsics.checkNotNullParameter(cancel, "cancel");
        composer.startRestartGroup(-2054665846);
        // 0xc00 sets both bits of a fixed slot, which makes bit 1024 always present. dismiss then
        // takes the next pair, 16384 for changed and 8192 for unchanged.
        int dirty = (composer.changedInstance(s) ? 4 : 2) | changed | (composer.changedInstance(install) ? 32 : 16)
                | (composer.changedInstance(cancel) ? 256 : 128) | 0xc00
                | (composer.changedInstance(dismiss) ? 16384 : 8192);
        // 0x2493 keeps bit 0 and the "unchanged" bits 2, 16, 128, 1024 and 8192, and 9362 equals
        // their sum without bit 0. Since 1024 is forced on, skipping depends on s, install, cancel
        // and dismiss all being reported unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            SettingsComponents.section(null,
                    ComposableLambdaKt.composableLambda(389871029, new UpdateSectionContent(s, cancel, install, dismiss),
                            composer),
                    composer, 48, 1);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block uses variant 2 of UpdateRecompose, which keeps it apart from the
            // two variants updateDialog uses.
            scope.updateBlock = new UpdateRecompose(s, install, cancel, dismiss, changed, 2);
        }
    }

    /**
     * Turns a callback-style call into a suspending one. The continuation is wrapped in a
     * cancellable one, and the call's callback resumes it. The value from getResult is returned to
     * the caller of this continuation-passing function.
     */
    public static final Object await(ConnectionSource call, Continuation continuation) {
        CancellableContinuation cont = new CancellableContinuation(1, CoroutineUtils.intercepted(continuation));
        cont.initCancellability();
        // The cancel handler is installed before enqueue, so cancelling the coroutine at any point
        // after the call starts also reaches the call through CallCancelHandler.
        cont.invokeOnCancellation(new CallCancelHandler(call, 0));
        call.enqueue(new ContinuationCallback(cont, 0));
        return cont.getResult();
    }

    // Uses "can_connect" when it is a boolean, otherwise whether a subscription object is present
    public static final boolean canConnect(JsonObject status) {
        // A null status object takes every null branch below and ends in the final instanceof
        // test, so it yields false.
        JsonElement none = null;
        JsonElement canConnectElement;
        if (status != null) {
            canConnectElement = (JsonElement) status.get("can_connect");
        } else {
            canConnectElement = null;
        }
        JsonPrimitive primitive;
        // A missing key, a nested object or an array is not a JsonPrimitive, so the decision moves
        // on to the subscription check.
        if (canConnectElement instanceof JsonPrimitive) {
            primitive = (JsonPrimitive) canConnectElement;
        } else {
            primitive = null;
        }
        if (primitive != null) {
            // A primitive that does not read as a boolean gives null here and also falls through.
            // Only a real boolean short-circuits, even when it is false and a subscription is
            // present.
            Boolean value = JsonKt.booleanOrNull(primitive);
            if (value != null) {
                return value;
            }
        }
        // Example: with no usable can_connect, a status that holds a subscription object gives
        // true. A subscription that is missing, null or not an object gives false.
        return (status != null ? (JsonElement) status.get("subscription") : none) instanceof JsonObject;
    }

    /**
     * Below API 28 the method returns false without reading anything. From API 28 it reads the
     * global private_dns_mode setting.
     */
    public static final boolean isPrivateDnsEnabled(Application application) {
        if (Build.VERSION.SDK_INT >= 28) {
            Object mode;
            try {
                // Any exception from the settings read is turned into a FailureResult instead of
                // propagating, and the next line maps that to null.
                mode = Settings.Global.getString(application.getContentResolver(), "private_dns_mode");
            } catch (Throwable th) {
                mode = ResultKt.createFailure(th);
            }
            String value = (String) (mode instanceof FailureResult ? null : mode);
            ContextCheck fallback = new ContextCheck(14, application);
            // Only the value hostname, compared case-insensitively, counts as enabled, and any
            // other non-null value gives false. When the value is null, either unset or read
            // failed, the answer comes from the ContextCheck fallback instead.
            return value != null ? value.equalsIgnoreCase("hostname") : ((Boolean) fallback.invoke()).booleanValue();
        }
        return false;
    }

    // Parses the release manifest; returns null for version codes up to 21
    public static AppUpdate parseRelease(String manifest, List supportedAbis, int sdkInt) {
        // Decodes the whole manifest, and the root must be a JSON object. The four identity checks
        // below each throw IllegalArgumentException with the same message, so a mismatch in
        // schema_version, platform, channel or package name cannot be told apart by message.
        JsonParser parser = JsonParser.DEFAULT;
        JsonObject root = JsonKt.jsonObject((JsonElement) parser.decode(manifest, JsonDeserializer.INSTANCE));
        if (JsonKt.intValue(JsonKt.jsonPrimitive((JsonElement) MapKt.getValue("schema_version", root))) != 1) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (!Intrinsics.areEqual(JsonKt.jsonPrimitive((JsonElement) MapKt.getValue("platform", root)).content(), "android")) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (!Intrinsics.areEqual(JsonKt.jsonPrimitive((JsonElement) MapKt.getValue("channel", root)).content(), "stable")) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (!Intrinsics.areEqual(JsonKt.jsonPrimitive((JsonElement) MapKt.getValue("package_name", root)).content(),
                "example.beaconlink.android")) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // A version_code the JSON library cannot read as a long is rethrown as
        // NumberFormatException with the same message. size is handled the same way further down.
        JsonPrimitive versionCodeValue = JsonKt.jsonPrimitive((JsonElement) MapKt.getValue("version_code", root));
        long versionCode;
        try {
            versionCode = JsonKt.longValue(versionCodeValue);
        } catch (JsonParseException e) {
            String message = e.getMessage();
            throw new NumberFormatException(message);
        }
        String version = JsonKt.jsonPrimitive((JsonElement) MapKt.getValue("version", root)).content();
        // versionCode must be positive and version must match the whole pattern. Example: 1.2.3
        // passes, while 1.2 or v1.2.3 fail, because matches() needs the full string. Either
        // failure drops to the final throw at the end.
        if (versionCode > 0L) {
            Pattern pattern = Pattern.compile("[0-9]+[.][0-9]+[.][0-9]+");
            Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
            Intrinsics.checkNotNullParameter(version, "input");
            if (pattern.matcher(version).matches()) {
                int minSdk = JsonKt.intValue(JsonKt.jsonPrimitive((JsonElement) MapKt.getValue("min_sdk", root)));
                // min_sdk must lie between 26 and the device's sdkInt, inclusive. Example: min_sdk
                // 28 on a device at 27 is rejected, and min_sdk 24 is rejected on any device.
                if (26 > minSdk || minSdk > sdkInt) {
                    throw new IllegalArgumentException("Update requires a newer Android version");
                }
                JsonObject downloads = JsonKt.jsonObject((JsonElement) MapKt.getValue("downloads", root));
                // Pick the first supported ABI that has a download
                Iterator iterator = supportedAbis.iterator();
                String notes;
                Object match;
                // supportedAbis order decides the result. With a device list of arm64-v8a then
                // armeabi-v7a and downloads for both, arm64-v8a is picked. When no entry matches,
                // match ends as null.
                do {
                    boolean hasNext = iterator.hasNext();
                    // notes is set to null on every pass, so it starts out null when the notes are
                    // read below.
                    notes = null;
                    if (!hasNext) {
                        match = null;
                        break;
                    }
                    match = iterator.next();
                } while (!downloads.containsKey((String) match));
                String abi = (String) match;
                // Reached when the download map has no key for any supported ABI.
                if (abi == null) {
                    throw new IllegalStateException("No compatible update");
                }
                JsonObject download = JsonKt.jsonObject((JsonElement) MapKt.getValue(abi, downloads));
                String url = JsonKt.jsonPrimitive((JsonElement) MapKt.getValue("url", download)).content();
                JsonPrimitive sizeValue = JsonKt.jsonPrimitive((JsonElement) MapKt.getValue("size", download));
                long size;
                try {
                    size = JsonKt.longValue(sizeValue);
                } catch (JsonParseException e) {
                    String message = e.getMessage();
                    throw new NumberFormatException(message);
                }
                String sha256 = JsonKt.jsonPrimitive((JsonElement) MapKt.getValue("sha256", download)).content();
                UpdateArtifact artifact = new UpdateArtifact(url, size, sha256, abi);
                // The artifact is checked for URL, size, hash and ABI before anything is returned.
                // Failures throw IllegalArgumentException.
                validateArtifact(artifact);
                // A manifest that passes every check but has a version code of 21 or lower yields
                // null, not an exception.
                if (versionCode > 21L) {
                    Object companion = AppUpdate.Companion;
                    JsonElement notesElement = (JsonElement) root.get("notes");
                    if (notesElement != null) {
                        JsonPrimitive notesValue = JsonKt.jsonPrimitive(notesElement);
                        if (!(notesValue instanceof JsonNull)) {
                            notes = notesValue.content();
                        }
                    }
                    // A missing notes key or a JSON null both become an empty string, so the line
                    // pipeline always gets text.
                    String notesText = notes == null ? "" : notes;
                    // The notes text runs through a chain of SequenceOp stages built from
                    // ValueMapper variants 0, 1 and 2 and a LineMapper, and is collected into the
                    // list stored on AppUpdate.
                    SequenceSource lines = new SequenceSource(1, notesText);
                    ValueMapper mapper0 = new ValueMapper(0);
                    SequenceOp step0 = new SequenceOp(3, lines, mapper0);
                    ValueMapper mapper1 = new ValueMapper(1);
                    SequenceOp step1 = new SequenceOp(1, step0, mapper1);
                    ValueMapper mapper2 = new ValueMapper(2);
                    SequenceOp step2 = new SequenceOp(3, step1, mapper2);
                    LineMapper lineMapper = new LineMapper(3);
                    SequenceOp step3 = new SequenceOp(0, step2, lineMapper);
                    // If the final stage is a SequenceWrapper, its take() supplies the sequence.
                    // Otherwise it is wrapped in a SingleSequence before being collected.
                    List noteLines = SequenceKt.toList((Object) step3 instanceof SequenceWrapper
                            ? ((SequenceWrapper) (Object) step3).take()
                            : new SingleSequence(step3));
                    return new AppUpdate(version, versionCode, artifact, noteLines);
                }
                return null;
            }
        }
        // Reached when versionCode is not positive or the version string does not match the
        // pattern.
        throw new IllegalArgumentException("Failed requirement.");
    }

    /**
     * Checks a downloaded file against the release before install, and throws on the first failed
     * check. The order is: artifact rules, exact size, SHA-256, package identity and version,
     * minimum SDK, signer set, native libraries. Any throwable, checked ones included, is rethrown
     * unchanged through rethrow.
     */
    public static void verifyApk(Application application, File file, AppUpdate update) {
        try {
            boolean signatureMismatch;
            Intrinsics.checkNotNullParameter(file, "file");
            Intrinsics.checkNotNullParameter(update, "release");
            UpdateArtifact artifact = update.artifact;
            Intrinsics.checkNotNullParameter(artifact, "artifact");
            // The artifact rules are checked again here, so a release built without parseRelease
            // still gets the URL, size, hash and ABI limits.
            validateArtifact(artifact);
            long fileSize = file.length();
            // Size is compared before hashing, so a truncated or oversized file is rejected
            // without reading it.
            if (fileSize != artifact.size) {
                throw new IllegalArgumentException("Размер APK не совпадает");
            }
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            FileInputStream fis = new FileInputStream(file);
            try {
                // The file is read in 64 KiB chunks and each chunk is fed into the digest. read
                // returns -1 at end of file, which ends the loop.
                byte[] buffer = new byte[65536];
                while (true) {
                    int bytesRead = fis.read(buffer);
                    if (bytesRead < 0) {
                        break;
                    }
                    digest.update(buffer, 0, bytesRead);
                }
            } catch (Throwable th) {
                CloseableKt.closeFinally(fis, th);
                throw th;
            }
            fis.close();
            byte[] hash = digest.digest();
            Intrinsics.checkNotNullExpressionValue(hash, "digest(...)");
            // The file hash is hex-encoded with ValueMapper(3) and compared to the manifest hash
            // ignoring case, so upper- or lower-case hex in the manifest both match.
            String hexHash = StringKt.joinToString(hash, "", new ValueMapper(3), 30);
            if (!StringsKt.equalsIgnoreCase(hexHash, artifact.sha256)) {
                throw new IllegalArgumentException("APK повреждён");
            }
            // From API 28 the signing-certificate flag is used, and signatureDigests reads
            // signingInfo to match. Older releases use the legacy signatures flag.
            int packageFlags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? PackageManager.GET_SIGNING_CERTIFICATES : PackageManager.GET_SIGNATURES;
            PackageManager packageManager = application.getPackageManager();
            PackageInfo archiveInfo = packageManager.getPackageArchiveInfo(file.getAbsolutePath(), packageFlags);
            if (archiveInfo == null) {
                throw new IllegalStateException("Не удалось проверить APK");
            }
            PackageInfo installedInfo = packageManager.getPackageInfo(application.getPackageName(), packageFlags);
            long archiveVersionCode = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
                    ? archiveInfo.getLongVersionCode()
                    : archiveInfo.versionCode;
            long installedVersionCode = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
                    ? installedInfo.getLongVersionCode()
                    : installedInfo.versionCode;
            // The archive must carry this app's package name and the release's package name. Its
            // version code must equal the release's and be strictly higher than the installed one,
            // and its version name must match. Example: installed 22, archive 22 fails because
            // equal is not newer.
            if (!Intrinsics.areEqual(archiveInfo.packageName, application.getPackageName())
                    || !Intrinsics.areEqual(archiveInfo.packageName, update.packageName)
                    || archiveVersionCode != update.versionCode
                    || archiveVersionCode <= installedVersionCode
                    || !Intrinsics.areEqual(archiveInfo.versionName, update.versionName)) {
                throw new IllegalArgumentException("APK другого приложения или версии");
            }
            ApplicationInfo applicationInfo = archiveInfo.applicationInfo;
            // A missing applicationInfo counts as unsupported, just like an archive minSdkVersion
            // above the running SDK.
            if (applicationInfo == null
                    || applicationInfo.minSdkVersion > Build.VERSION.SDK_INT) {
                throw new IllegalArgumentException("Версия Android не поддерживается");
            }
            Intrinsics.checkNotNull(installedInfo);
            Set installedDigests = signatureDigests(installedInfo);
            Set archiveDigests = signatureDigests(archiveInfo);
            // An empty installed signer set is treated as a mismatch. Otherwise the two sets must
            // be equal, so every installed signer digest must appear in the archive and nothing
            // extra.
            if (installedDigests.isEmpty()) {
                signatureMismatch = true;
            } else {
                signatureMismatch = true ^ installedDigests.equals(archiveDigests);
            }
            if (signatureMismatch) {
                throw new IllegalArgumentException("Подпись APK отличается от установленного приложения");
            }
            // The APK must ship native libraries for the selected ABI
            boolean nativeAbi = false;
            // An APK is a zip archive, so its entries are scanned by name for at least one native
            // library in the chosen ABI directory.
            ZipFile archive = new ZipFile(file);
            try {
                Enumeration entries = archive.entries();
                Intrinsics.checkNotNullExpressionValue(entries, "entries(...)");
                Iterator it = new SequenceIterable(new SequenceSource(0, new ZipEntryIterator(entries))).iterator();
                // Example: for ABI arm64-v8a the prefix is lib/arm64-v8a/, so an entry such as
                // lib/arm64-v8a/libcore.so matches. A .so file under another ABI directory does
                // not.
                String prefix = "lib/" + artifact.abi + "/";
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    ZipEntry entry = (ZipEntry) it.next();
                    Intrinsics.checkNotNullExpressionValue(entry.getName(), "getName(...)");
                    if (StringsKt.startsWith(entry.getName(), prefix, false) && entry.getName().endsWith(".so")) {
                        nativeAbi = true;
                        break;
                    }
                }
                // This throw is inside the try, so the catch below closes the archive before the
                // exception leaves the method.
                if (!nativeAbi) {
                    throw new IllegalArgumentException("APK другой архитектуры");
                }
            } catch (Throwable th) {
                CloseableKt.closeFinally(archive, th);
                throw th;
            }
            archive.close();
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // SHA-256 hex digests of the package's signing certificates
    public static java.util.Set signatureDigests(PackageInfo info) throws NoSuchAlgorithmException {
        Signature[] signatures;
        // From API 28 the current APK signers come from signingInfo. A null signingInfo leads to
        // the empty set below, just like null legacy signatures.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            SigningInfo signingInfo = info.signingInfo;
            signatures = signingInfo != null ? signingInfo.getApkContentsSigners() : null;
        } else {
            signatures = info.signatures;
        }
        if (signatures == null) {
            return java.util.Collections.emptySet();
        }
        java.util.List digests = new ArrayList(signatures.length);
        for (Signature signature : signatures) {
            // A new MessageDigest is created for each certificate, so no digest state carries over
            // from one signer to the next.
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(signature.toByteArray());
            Intrinsics.checkNotNullExpressionValue(digest, "digest(...)");
            // Both digest sets in verifyApk are built here with the same ValueMapper(8) encoding,
            // so they stay comparable to each other.
            digests.add(StringKt.joinToString(digest, "", new ValueMapper(8), 30));
        }
        // Converting to a set removes duplicate signers and makes the later comparison ignore
        // order.
        return ListKt.toSet(digests);
    }

    // Accepts only plain HTTPS download paths on the update host, a bounded size, a SHA-256 hex hash and a known ABI
    public static void validateArtifact(UpdateArtifact artifact) {
        Intrinsics.checkNotNullParameter(artifact, "artifact");
        Object result;
        // The URL check runs inside a try. Any parse error from URI ends as a FailureResult, which
        // then counts as false and gives the untrusted-URL error.
        String url = artifact.url;
        Intrinsics.checkNotNullParameter(url, "value");
        try {
            URI uri = new URI(url);
            boolean httpsScheme = Intrinsics.areEqual(uri.getScheme(), "https");
            boolean trusted = false;
            // The scheme must be https and the host must equal the fixed update host. The URL must
            // have no user info and no explicit port: getPort() is -1 only when no port is
            // written, so even an explicit default port is rejected.
            if (httpsScheme && Intrinsics.areEqual(uri.getHost(), "beaconlink.example") && uri.getUserInfo() == null
                    && uri.getPort() == -1) {
                String path = uri.getPath();
                Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
                if (StringsKt.startsWith(path, "/downloads/android/", false)) {
                    String apkPath = uri.getPath();
                    Intrinsics.checkNotNullExpressionValue(apkPath, "getPath(...)");
                    // The path must end in .apk, and the raw path must equal the decoded one. Any
                    // percent-escape in the path, for example an encoded dot or slash, makes them
                    // differ and rejects the URL.
                    if (apkPath.endsWith(".apk") && Intrinsics.areEqual(uri.getRawPath(), uri.getPath())) {
                        String segmentsPath = uri.getPath();
                        Intrinsics.checkNotNullExpressionValue(segmentsPath, "getPath(...)");
                        // No path segment may be "..". For example, /downloads/android/x/../y.apk
                        // fails here even though it passed the prefix check. Query and fragment
                        // must both be absent.
                        if (!SplitKt.split(segmentsPath, new char[]{'/'}, 6).contains("..") && uri.getQuery() == null
                                && uri.getFragment() == null) {
                            trusted = true;
                        }
                    }
                }
            }
            result = trusted;
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        Boolean fallback = Boolean.FALSE;
        // A failed parse and a false result are handled the same way.
        if (!(Boolean) (result instanceof FailureResult ? fallback : result)) {
            throw new IllegalArgumentException("Untrusted update URL");
        }
        long fileSize = artifact.size;
        // Allowed size range is 1 to 268435456 bytes inclusive, since the upper bound is written
        // as one past 2^28. A size of 0 or anything above 256 MiB drops to the final throw.
        if (1L <= fileSize && fileSize < 268435457L) {
            // The hash must be exactly 64 hex characters, either case, which matches the length of
            // a SHA-256 value in hex.
            Pattern pattern = Pattern.compile("[a-fA-F0-9]{64}");
            Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
            String shaValue = artifact.sha256;
            Intrinsics.checkNotNullParameter(shaValue, "input");
            if (pattern.matcher(shaValue).matches()) {
                // Only these three ABIs are accepted. The check is an exact string match, so a
                // spelling that differs in any character is rejected.
                if (!CoroutineUtils.setOf(new String[]{"arm64-v8a", "armeabi-v7a", "x86_64"}).contains(artifact.abi)) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                return;
            }
        }
        throw new IllegalArgumentException("Failed requirement.");
    }

    /**
     * Throws the given throwable as an unchecked type T, which lets checked exceptions escape
     * without being declared. The RuntimeException return type lets callers write throw rethrow(x)
     * so the compiler sees the path end, but the method itself never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable failure) throws T {
        throw (T) failure;
    }
}
