package app.update3;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

import layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import actions.PairLambda;
import actions.StateToggle;
import actions.TripleLambda;
import animation.AnimatedValue;
import animation.Animations;
import animation.Easings;
import animation.InfiniteTransition;
import animation.TweenSpec;
import assets.IconSet;
import banners.BannerRestart;
import base.Toolkit;
import compose.contextmenu.DelegatingFunction;
import borders.BorderStroke;
import callbacks.CallbackLambda;
import checks.Preconditions;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import common.Shared;
import curves.Easing;
import fonts.FontWeight;
import graphics.Color;
import graphics.Colors;
import graphics.LinearGradient;
import graphics.SolidColor;
import handlers.StatusCardRestart;
import items.ServiceItem;
import kotlinx.serialization.json.JsonElement;
import json.JsonElements;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import lambdas.ComposableLambda;
import lambdas.ComposableLambdas;
import layout.Arrangements;
import layout.Boxes;
import layout.ColumnMeasurePolicy;
import layout.Columns;
import layout.PaddingHolder;
import layout.RowMeasurePolicy;
import layout.Rows;
import layout.Spacers;
import layout.VerticalArrangement;
import material.CardContent;
import m0.g1_2;
import material.ColorScheme;
import material.ColorSchemes;
import material.Components;
import app.lambdas.IconView;
import material.ProgressIndicators;
import app.lambdas.SwitchLambda;
import material.Shapes;
import material.Surface;
import material.Text;
import material.TextFieldDefaults;
import material.TextFields;
import material.Themes;
import material.Typographies;
import material.Typography;
import material.WrappedAction;
import measure.MeasurePolicy;
import node.NodeFactory;
import node.NodeHelpers;
import node.NodeSetter;
import node.NodeSetters;
import ranges.IntProgression;
import ranges.IntRange;
import refs.MethodRef0;
import runtime.Composer;
import runtime.ComposeRuntime;
import runtime.Composers;
import runtime.CompositionLocal;
import runtime.CompositionLocalMap;
import runtime.EmptyMarker;
import runtime.MutableState;
import runtime.RecomposeScope;
import semantics.Semantics;
import sequences.MappedSequence;
import shape.RoundedShape;
import shape.RoundedShapes;
import app.vpn.ConnectionState;
import app.vpn.JsonPrinting;
import stubs.NoOpAction;
import style.TextAlign;
import text.DelimitedRanges;
import text.DelimiterMatcher;
import kotlin.text.StringsKt;
import text.RangeIterator;
import app.ui.lambda.DispatchLambda;
import tokens.DarkColorTokens;
import typography.TextStyle;
import ui.Alignment;
import ui.Alignments;
import ui.ComposedModifiers;
import ui.EmptyModifier;
import ui.HolderElement;
import ui.HorizontalAlignment;
import androidx.compose.ui.Modifier;
import ui.VerticalAlignment;
import units.TextUnits;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import vector.CurveTo;
import vector.ImageVector;
import vector.MoveTo;
import vector.PathBuilder;
import vector.PathNodes;
import vector.RelativeArcTo;
import vector.RelativeCurveTo;
import vector.RelativeMoveTo;
import vector.VectorBuilder;
import vector.VectorDefaults;
import visuals.Icons;
import visuals.Images;

import ru.lanvivik.android.R;

/**
 * Holds only static composables and shared colors, and as an abstract class it is never
 * instantiated. The static block runs once when the class is first loaded, so lightScheme and
 * darkScheme exist before AppTheme reads them.
 */
public abstract class VpnScreens {
    /**
     * Fixed status color that does not follow the theme. ConnectionStatusCard uses it as the
     * default badge color for active modes, and AccountSection uses it to tint the trial-ready
     * row.
     */
    public static final long successColor;
    /**
     * Fixed caution color. It is used by several ConnectionStatusCard modes, for detail text when
     * a visual asks for attention, for the VPN settings row, and for the subscription row and the
     * no-access banner.
     */
    public static final long warningColor;
    /**
     * Fixed error color. It is also handed to lightScheme as that scheme's error role, while
     * darkScheme receives its own error literal, so errorColor and the dark theme's error color
     * differ.
     */
    public static final long errorColor;
    /**
     * Chosen by AppTheme whenever the resolved mode is not dark. Both schemes are built once, in
     * the static block below.
     */
    public static final ColorScheme lightScheme;
    public static final ColorScheme darkScheme;

    static {
        // Each literal is a packed ARGB value converted by Colors.fromArgb. The same primary and
        // onPrimary values go into both the light and the dark scheme, so the brand color is
        // identical in either theme.
        long primary = Colors.fromArgb(4279858931L);
        Colors.fromArgb(4282754047L);
        successColor = Colors.fromArgb(4278237291L);
        warningColor = Colors.fromArgb(4294286859L);
        errorColor = Colors.fromArgb(4293216333L);
        long onPrimary = Color.white;
        // The light scheme overrides only the roles passed here and leaves the rest to
        // lightColorScheme. errorColor is reused as its error role, so changing errorColor also
        // changes the light theme's error color.
        lightScheme = ColorSchemes.lightColorScheme(primary, onPrimary, Colors.fromArgb(4293587708L),
                Colors.fromArgb(4278654254L), Colors.fromArgb(4294244605L), Colors.fromArgb(4278654254L),
                Colors.fromArgb(4294704639L), Colors.fromArgb(4278654254L), Colors.fromArgb(4293587708L),
                Colors.fromArgb(4284314259L), errorColor, Colors.fromArgb(4292141811L), -71819280);
        // Dark roles that differ from the stock tokens are given as literals. The on-colors for
        // primary container, background and surface all use the same literal value.
        long primaryContainer = Colors.fromArgb(4279511878L);
        long onPrimaryContainer = Colors.fromArgb(4294178815L);
        long background = Colors.fromArgb(4278654245L);
        long onBackground = Colors.fromArgb(4294178815L);
        long surface = Colors.fromArgb(4279116087L);
        long onSurface = Colors.fromArgb(4294178815L);
        long surfaceVariant = Colors.fromArgb(4279511878L);
        long onSurfaceVariant = Colors.fromArgb(4289708248L);
        long outline = Colors.fromArgb(4280895075L);
        long error = Colors.fromArgb(4294929264L);
        // Every remaining dark role comes from DarkColorTokens, so only the locals above differ
        // from the token defaults.
        long inversePrimary = DarkColorTokens.inversePrimary;
        long secondary = DarkColorTokens.secondary;
        long onSecondary = DarkColorTokens.onSecondary;
        long secondaryContainer = DarkColorTokens.secondaryContainer;
        long onSecondaryContainer = DarkColorTokens.onSecondaryContainer;
        long tertiary = DarkColorTokens.tertiary;
        long onTertiary = DarkColorTokens.onTertiary;
        long tertiaryContainer = DarkColorTokens.tertiaryContainer;
        long onTertiaryContainer = DarkColorTokens.onTertiaryContainer;
        long inverseSurface = DarkColorTokens.inverseSurface;
        long inverseOnSurface = DarkColorTokens.inverseOnSurface;
        long onError = DarkColorTokens.onError;
        long errorContainer = DarkColorTokens.errorContainer;
        long onErrorContainer = DarkColorTokens.onErrorContainer;
        long outlineVariant = DarkColorTokens.outlineVariant;
        long scrim = DarkColorTokens.scrim;
        long surfaceBright = DarkColorTokens.surfaceBright;
        long surfaceContainerHigh = DarkColorTokens.surfaceContainerHigh;
        long surfaceContainerHighest = DarkColorTokens.surfaceContainerHighest;
        long surfaceContainerLow = DarkColorTokens.surfaceContainerLow;
        long surfaceContainerLowest = DarkColorTokens.surfaceContainerLowest;
        long surfaceDim = DarkColorTokens.surfaceDim;
        long surfaceContainer = DarkColorTokens.surfaceContainer;
        long primaryFixed = DarkColorTokens.primaryFixed;
        long primaryFixedDim = DarkColorTokens.primaryFixedDim;
        long onPrimaryFixed = DarkColorTokens.onPrimaryFixed;
        long onPrimaryFixedVariant = DarkColorTokens.onPrimaryFixedVariant;
        long secondaryFixed = DarkColorTokens.secondaryFixed;
        long secondaryFixedDim = DarkColorTokens.secondaryFixedDim;
        long onSecondaryFixed = DarkColorTokens.onSecondaryFixed;
        long onSecondaryFixedVariant = DarkColorTokens.onSecondaryFixedVariant;
        long tertiaryFixed = DarkColorTokens.tertiaryFixed;
        long tertiaryFixedDim = DarkColorTokens.tertiaryFixedDim;
        long onTertiaryFixed = DarkColorTokens.onTertiaryFixed;
        long onTertiaryFixedVariant = DarkColorTokens.onTertiaryFixedVariant;
        // The full constructor is used because every role is positional. The argument order must
        // match ColorScheme's parameter order exactly, and primary is passed a second time in the
        // slot right after onSurfaceVariant.
        darkScheme = new ColorScheme(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondary,
                onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer,
                onTertiaryContainer, background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant,
                primary, inverseSurface, inverseOnSurface, error, onError, errorContainer, onErrorContainer, outline,
                outlineVariant, scrim, surfaceBright, surfaceContainer, surfaceContainerHigh, surfaceContainerHighest,
                surfaceContainerLow, surfaceContainerLowest, surfaceDim, primaryFixed, primaryFixedDim, onPrimaryFixed,
                onPrimaryFixedVariant, secondaryFixed, secondaryFixedDim, onSecondaryFixed, onSecondaryFixedVariant,
                tertiaryFixed, tertiaryFixedDim, onTertiaryFixed, onTertiaryFixedVariant);
    }

    /**
     * Draws one card row with an icon, a title, a subtitle and a tint by handing a remembered
     * AppUpdateCardContent to ContentCard. The defaults mask marks omitted arguments: bit 8 replaces
     * tint with the theme primary, and bit 0x10 replaces onClick with null, which ContentCard
     * turns into a card with no click handling. Callers here pass defaults 8 with a 0L tint for
     * rows that follow the theme, and defaults 0 when they supply their own color.
     */
    public static final void ActionRow(ImageVector icon, String title, String subtitle, long tint, Function0 onClick,
            Composer composer, int changed, int defaults) {
        // Opens the restart group that the scope from endRestartGroup belongs to. Both the execute
        // path and the skip path must reach endRestartGroup so that the groups stay balanced.
        composer.startRestartGroup(1220845995);
        int dirty;
        // Each argument owns three bits of changed and dirty, starting at bit 1, and bit 0 is a
        // force flag. When the caller leaves a field at zero, the code asks the composer and
        // writes 4 (changed) or 2 (unchanged) into that field. The fields are: icon in bits 1-3,
        // title in bits 4-6 (32 or 16), subtitle in bits 7-9, tint in bits 10-12 and onClick in
        // bits 13-15.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(title) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(subtitle) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // A defaulted tint is never compared, because the passed value is replaced below. It
            // is recorded as unchanged (1024) so it cannot force a rerun.
            dirty |= (defaults & 8) == 0 && composer.changedLong(tint) ? 2048 : 1024;
        }
        int onClickDefault = defaults & 0x10;
        Function0 action;
        if (onClickDefault != 0) {
            // 0x6000 sets both low bits of the onClick field, which marks it as settled so the
            // composer is not asked. The action becomes null later, in the defaults block.
            dirty |= 0x6000;
            action = onClick;
        } else if ((changed & 0x6000) == 0) {
            action = onClick;
            dirty |= composer.changedInstance(onClick) ? 16384 : 8192;
        } else {
            action = onClick;
        }
        // 0x2493 keeps bit 0 plus the "unchanged" bit of each of the five fields; 9362 (0x2492) is
        // that mask with every unchanged bit set and bit 0 clear. The body therefore runs if the
        // force bit is set or any field reported a change. Example: a new title writes 32 instead
        // of 16, bit 4 drops out, the comparison fails, and the row redraws.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // Default values are evaluated inside their own group. This lets a forced restart with
            // still-valid defaults skip that group and keep the values from the previous run.
            composer.startDefaults();
            // Bit 0 of changed marks a re-invocation from the restart block. If the composer
            // reports that the stored defaults are still valid, the defaults group is skipped, and
            // the tint field is cleared so later code treats tint as not compared.
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
            } else {
                if ((defaults & 8) != 0) {
                    // Reading the color scheme local makes this row depend on the theme, so a
                    // defaulted tint follows a switch between lightScheme and darkScheme.
                    tint = ((ColorScheme) composer.consume(ColorSchemes.localColorScheme)).primary;
                    dirty &= ~0x1c00;
                }
                if (onClickDefault != 0) {
                    // With onClick omitted, the row is built with a null action and ContentCard
                    // draws it without click handling.
                    action = null;
                }
            }
            composer.endDefaults();
            // dirty >> 12 & 0xe moves the onClick field from bits 13-15 down to bits 1-3,
            // ContentCard's first field; for example, a changed onClick (16384) becomes 4. 0x30
            // marks the remembered content lambda as settled, so ContentCard does not compare it.
            ContentCard(action, ComposableLambdas.remember(1213167510,
                    new AppUpdateCardContent((o1.e_2) icon, tint, action, title, subtitle), composer), composer,
                    dirty >> 12 & 0xe | 0x30, 0);
        } else {
            composer.skipToGroupEnd();
        }
        // The scope receives an ArtifactRowLambda built from the final arguments and the original
        // flags. This is what lets the runtime call this row again without rerunning its parent.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ArtifactRowLambda((o1.e_2) icon, title, subtitle, tint, action, changed, defaults);
        }
    }

    /**
     * Wraps content in a Surface with corner radius 22, colored with the scheme surface at 94%
     * alpha. When onClick is null, or bit 1 of defaults marks it as omitted, the modifier gets no
     * click wrapper. That is how PermissionPanel, EmptyState, the login cards and the service
     * cards produce static cards.
     */
    public static final void ContentCard(Function0 onClick, ComposableLambda content, Composer composer, int changed,
            int defaults) {
        composer.startRestartGroup(905482449);
        int onClickDefault = defaults & 1;
        int dirty;
        Function0 action;
        if (onClickDefault != 0) {
            // An omitted onClick sets its field to 6, which counts as settled, so it is never
            // compared.
            dirty = changed | 6;
            action = onClick;
        } else if ((changed & 6) == 0) {
            action = onClick;
            dirty = (composer.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            action = onClick;
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(content) ? 32 : 16;
        }
        // 0x13 keeps bit 0 and the unchanged bits of the two fields, and 18 (0x12) is the
        // all-unchanged value. The card redraws only when forced or when onClick or content
        // changed.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            if (onClickDefault != 0) {
                action = null;
            }
            Modifier base = EmptyModifier.instance;
            // The click wrapper is added only for a non-null action. A null action keeps
            // EmptyModifier, so the card takes no clicks at all.
            Modifier clickable = action != null ? androidx.compose.foundation.a_2.d(base, false, null, action, 15) : base;
            Modifier modifier = androidx.compose.foundation.layout.c_2.a.then(clickable);
            // At 94% alpha the surface lets a little of whatever lies behind it show through, such
            // as the gradient that MainScreen paints.
            long color = Color.withAlpha(((ColorScheme) composer.consume(ColorSchemes.localColorScheme)).surface, 0.94F);
            // Every card uses the same corner radius 22 and the same CardContent wrapper. That
            // wrapper is remembered under a constant key and receives the caller's content lambda.
            Surface.surface(modifier, RoundedShapes.rounded(22), color, 0L, 1, 2, null,
                    ComposableLambdas.remember(-250586644, new CardContent(content), composer), composer, 12804096, 72);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new StyledCardLambda(action, (x0.c_2) content, changed, defaults);
        }
    }

    /**
     * Header row for the home tab. It contains the logo drawable at size 46, a spacer 10 wide, a
     * title that fills the remaining width, and a menu icon button that calls onMenu. MainScreen
     * passes a remembered NavigationAction2 as onMenu, rebuilt only when the view model instance
     * changes.
     */
    public static final void BrandHeader(Function0 onMenu, Composer composer, int changed) {
        composer.startRestartGroup(673450164);
        // onMenu is always compared, because nothing checks the caller's field before asking the
        // composer.
        int dirty = changed | (composer.changedInstance(onMenu) ? 4 : 2);
        // With one parameter the mask is just bits 0 and 1. The value 2 means onMenu is unchanged
        // and nothing forces a run, and only then is the body skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Modifier modifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.a, 58,
                    0.0F, 2);
            VerticalAlignment alignment = Alignments.centerVertically;
            RowMeasurePolicy policy = Rows.measurePolicy(Arrangements.start, alignment, composer, 48);
            // The code from here to the matching end(true) emits a layout node inline. It captures
            // the compound key hash and the current composition locals, materializes the modifier,
            // and then creates a node on first insertion or reuses the existing one.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize(modifier, composer);
            NodeFactory factory = NodeSetters.constructor;
            // startReusableNode must be paired with the end(true) after the children. createNode
            // runs only while inserting, and useNode moves on to the node already in the tree.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // The node setters run in a fixed order: measure policy, composition locals, key hash
            // and then the materialized modifier.
            ComposeRuntime.set(policy, composer, NodeSetters.setMeasurePolicy);
            ComposeRuntime.set(locals, composer, NodeSetters.setLocalMap);
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            // The key hash is written when the node is new or when the remembered hash differs, so
            // an unchanged node skips this write.
            if (composer.inserting || !Objects.equals(composer.rememberedValue(), keyHash)) {
                NodeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeRuntime.set(materialized, composer, NodeSetters.setModifier);
            Images.image(Images.painterResource(R.drawable.ic_lanvivik, composer),
                    androidx.compose.foundation.layout.c_2.g(46), null, null, 0.0F, composer, 432);
            Spacers.spacer(androidx.compose.foundation.layout.c_2.j(10), composer);
            TextStyle style = ((Typography) composer.consume(Typographies.localTypography)).headlineSmall;
            // A layout weight must be positive. With the literal 1.0 this check never fails.
            if (!(1.0F > 0.0)) {
                Preconditions.fail("invalid weight; must be greater than zero");
            }
            // LayoutWeightElement(1.0, true) gives the title all the width left after the logo,
            // the spacer and the button. Because fill is true, the title takes that width even
            // when the text is short, which keeps the menu button at the right end.
            Text.text("Quietline", new LayoutWeightElement(1.0F, true), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    style, composer, 6, 0, 131068);
            // dirty & 0xe forwards onMenu's field to the button. 0x180000 marks the shared button
            // content as settled, since it is a static lambda from UpdateManager.
            Components.iconButton(onMenu, null, false, null, null, UpdateManager.lambda1056407734, composer,
                    dirty & 0xe | 0x180000, 62);
            // Closes the row node opened by startReusableNode above.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new CallbackLambda(onMenu, changed, 3);
        }
    }

    /**
     * Despite its name, this shows an alert dialog. It has a confirm slot built from onConfirm, a
     * dismiss slot built from onDismiss, and two fixed g1_2 contents. onDismiss is also
     * passed as the dialog's first argument, so that argument and the dismiss slot call the same
     * action. MainScreen uses this dialog to confirm logout.
     */
    public static final void TopBar(Function0 onDismiss, Function0 onConfirm, Composer composer, int changed) {
        composer.startRestartGroup(-511393964);
        // Only onConfirm is compared, in bits 10-12; the other fields come straight from changed.
        // MainScreen passes 438 (0x1b6), which sets both low bits of the first three fields, so
        // whether the dialog redraws depends on onConfirm and the force bit.
        int dirty = changed | (composer.changedInstance(onConfirm) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // Each slot lambda is remembered under its own constant key, which keeps the four
            // slots apart in the slot table.
            Components.alertDialog(onDismiss,
                    ComposableLambdas.remember(-1623052788, new CallbackLambda(onConfirm, 1), composer), null,
                    ComposableLambdas.remember(829438794, new CallbackLambda(onDismiss, 2), composer),
                    ComposableLambdas.remember(-1013036920, new g1_2(24), composer),
                    ComposableLambdas.remember(213208871, new g1_2(25), composer), null, 0L, 0L, 0L, 0L, 0.0F,
                    null, composer, 1772598);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block keeps both callbacks, so the dialog can be recomposed on its own.
            scope.block = new PairLambda(changed, 8, onDismiss, onConfirm);
        }
    }

    /**
     * Body of the connection tab. It shows an info banner, then rows for onAddTile, the system VPN
     * settings, onPrivateDns and the battery setting, and ends with a warning banner. openSettings
     * is a Function1 that the VPN and battery rows wrap in UrlLaunchAction with indices 5 and 6. Both
     * wrappers are remembered, so the rows get a stable onClick until openSettings itself changes.
     */
    public static final void ConnectionSettings(Function0 onAddTile, Function1 openSettings, Function0 onPrivateDns,
            Composer composer, int changed) {
        composer.startRestartGroup(-449087084);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onAddTile) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(openSettings) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onPrivateDns) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // Flag 6 marks the text as settled, so InfoBanner compares only the theme primary and
            // the icon.
            InfoBanner("Quietline \u0430\u0432\u0442\u043e\u043c\u0430\u0442\u0438\u0447\u0435\u0441\u043a\u0438 \u0438\u0441\u043f\u043e\u043b\u044c\u0437\u0443\u0435\u0442 DoH \u2192 DNS \u0441\u0435\u0442\u0438 \u0438 \u0432\u043e\u0437\u0432\u0440\u0430\u0449\u0430\u0435\u0442\u0441\u044f \u043a \u0437\u0430\u0449\u0438\u0449\u0451\u043d\u043d\u043e\u043c\u0443 \u0441\u043e\u0435\u0434\u0438\u043d\u0435\u043d\u0438\u044e \u043f\u043e\u0441\u043b\u0435 \u0432\u043e\u0441\u0441\u0442\u0430\u043d\u043e\u0432\u043b\u0435\u043d\u0438\u044f.",
                    ((ColorScheme) composer.consume(ColorSchemes.localColorScheme)).primary, Icons.syncIcon(), composer,
                    6);
            // dirty << 12 & 0xe000 moves onAddTile's field from bits 1-3 to bits 13-15,
            // ActionRow's onClick field. 0x1b0 marks the fixed title and subtitle as settled, and
            // defaults 8 makes the 0L tint fall back to the theme primary.
            ActionRow(Toolkit.tileIcon(),
                    "\u0414\u043e\u0431\u0430\u0432\u0438\u0442\u044c \u043a\u043d\u043e\u043f\u043a\u0443 \u0432 \u0448\u0442\u043e\u0440\u043a\u0443",
                    "\u041f\u043e\u0434\u043a\u043b\u044e\u0447\u0435\u043d\u0438\u0435 \u0431\u0435\u0437 \u043e\u0442\u043a\u0440\u044b\u0442\u0438\u044f \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u044f",
                    0L, onAddTile, composer, dirty << 12 & 0xe000 | 0x1b0, 8);
            ImageVector vpnIcon = Images.vpnIcon();
            // 0x70 selects openSettings' field, and the value 32 there means the composer reported
            // a new instance.
            int settingsChanged = dirty & 0x70;
            int vpnInvalid = settingsChanged == 32 ? 1 : 0;
            // The remembered slot keeps one UrlLaunchAction across recompositions. It is replaced only
            // on first composition or when openSettings changes, so ActionRow sees an equal
            // onClick and can skip.
            Object vpnAction = composer.rememberedValue();
            EmptyMarker empty = Composers.empty;
            if (vpnInvalid != 0 || vpnAction == empty) {
                vpnAction = new UrlLaunchAction(openSettings, 5);
                composer.updateRememberedValue(vpnAction);
            }
            // 432 is 0x1b0: the title and subtitle are settled, and ActionRow compares the onClick
            // itself.
            ActionRow(vpnIcon, "\u041f\u043e\u0441\u0442\u043e\u044f\u043d\u043d\u0430\u044f VPN",
                    "\u041e\u0442\u043a\u0440\u044b\u0442\u044c \u0441\u0438\u0441\u0442\u0435\u043c\u043d\u044b\u0435 \u043d\u0430\u0441\u0442\u0440\u043e\u0439\u043a\u0438 VPN",
                    0L, (Function0) vpnAction, composer, 432, 8);
            // dirty << 6 & 0xe000 moves onPrivateDns from bits 7-9 to ActionRow's onClick field.
            ActionRow(Images.dnsIcon(), "\u041d\u0430\u0441\u0442\u0440\u043e\u0439\u043a\u0438 Private DNS",
                    "\u0414\u0440\u0443\u0433\u043e\u0439 Private DNS \u043c\u043e\u0436\u0435\u0442 \u043c\u0435\u0448\u0430\u0442\u044c \u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0435\u043d\u0438\u044e",
                    0L, onPrivateDns, composer, dirty << 6 & 0xe000 | 0x1b0, 8);
            // The icon is built on first use and stored in the static field Shared.batterySaver.
            // Later compositions, and any other code reading that field, reuse the same
            // ImageVector.
            ImageVector batteryIcon = Shared.batterySaver;
            if (batteryIcon == null) {
                // The arguments give a 24 by 24 default size on a 24 by 24 viewport, so the path
                // coordinates below are in 0-24 units.
                VectorBuilder builder = new VectorBuilder("Rounded.BatterySaver", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                        false, 96);
                int fillType = VectorDefaults.defaultFillType;
                SolidColor fill = new SolidColor(Color.black);
                PathBuilder path = new PathBuilder(0);
                // The first subpath is the outer outline. Its narrow top spans x 10 to 14 from y
                // 2, the body spans x 7 to 17 from y 4 to 22, and corners are rounded with
                // 0.55/0.45 control offsets.
                path.moveTo(16.0F, 4.0F);
                path.horizontalLineToRelative(-2.0F);
                path.verticalLineTo(3.0F);
                path.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                path.horizontalLineToRelative(-2.0F);
                path.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                path.verticalLineToRelative(1.0F);
                path.horizontalLineTo(8.0F);
                path.curveTo(7.45F, 4.0F, 7.0F, 4.45F, 7.0F, 5.0F);
                path.verticalLineToRelative(16.0F);
                path.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                path.horizontalLineToRelative(8.0F);
                path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                path.verticalLineTo(5.0F);
                path.curveTo(17.0F, 4.45F, 16.55F, 4.0F, 16.0F, 4.0F);
                path.close();
                // The second subpath starts at (14, 14) and uses unit steps with rounded ends to
                // draw a small mark inside the body. The single addPath call below fills it
                // together with the outline.
                path.moveTo(14.0F, 14.0F);
                path.horizontalLineToRelative(-1.0F);
                path.verticalLineToRelative(1.0F);
                path.curveToRelative(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
                path.horizontalLineToRelative(0.0F);
                path.curveToRelative(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
                path.verticalLineToRelative(-1.0F);
                path.horizontalLineToRelative(-1.0F);
                path.curveToRelative(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
                path.verticalLineToRelative(0.0F);
                path.curveToRelative(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
                path.horizontalLineToRelative(1.0F);
                path.verticalLineToRelative(-1.0F);
                path.curveToRelative(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
                path.horizontalLineToRelative(0.0F);
                path.curveToRelative(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
                path.verticalLineToRelative(1.0F);
                path.horizontalLineToRelative(1.0F);
                path.curveToRelative(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
                path.verticalLineToRelative(0.0F);
                path.curveTo(15.0F, 13.55F, 14.55F, 14.0F, 14.0F, 14.0F);
                path.close();
                VectorBuilder.addPath(builder, path.nodes, fill);
                batteryIcon = builder.build();
                Shared.batterySaver = batteryIcon;
            }
            // This repeats the openSettings test made for the VPN row, but reads a separate
            // remembered slot. The two slots must stay in this order.
            int batteryInvalid = settingsChanged == 32 ? 1 : 0;
            Object batteryAction = composer.rememberedValue();
            if (batteryInvalid != 0 || batteryAction == empty) {
                // Index 6 separates this wrapper from the VPN row's index 5, even though both wrap
                // the same openSettings.
                batteryAction = new UrlLaunchAction(openSettings, 6);
                composer.updateRememberedValue(batteryAction);
            }
            ActionRow(batteryIcon, "\u0424\u043e\u043d\u043e\u0432\u0430\u044f \u0440\u0430\u0431\u043e\u0442\u0430",
                    "\u0420\u0430\u0437\u0440\u0435\u0448\u0438\u0442\u044c \u0440\u0430\u0431\u043e\u0442\u0443 \u0431\u0435\u0437 \u043e\u0433\u0440\u0430\u043d\u0438\u0447\u0435\u043d\u0438\u0439 \u0431\u0430\u0442\u0430\u0440\u0435\u0438",
                    0L, (Function0) batteryAction, composer, 432, 8);
            ImageVector warningIcon = Icons.warningIcon();
            // 54 (0x36) marks the text and color as settled, leaving only the icon compared.
            // warningColor is a static field, so its value never changes between calls.
            InfoBanner("\u041d\u0435 \u0432\u043a\u043b\u044e\u0447\u0430\u0439\u0442\u0435 \u00ab\u0411\u043b\u043e\u043a\u0438\u0440\u043e\u0432\u0430\u0442\u044c \u0441\u043e\u0435\u0434\u0438\u043d\u0435\u043d\u0438\u044f \u0431\u0435\u0437 VPN\u00bb. Quietline \u043e\u0431\u0440\u0430\u0431\u0430\u0442\u044b\u0432\u0430\u0435\u0442 \u0442\u043e\u043b\u044c\u043a\u043e DNS, \u0430 \u0434\u0440\u0443\u0433\u043e\u0439 VPN \u043e\u0434\u043d\u043e\u0432\u0440\u0435\u043c\u0435\u043d\u043d\u043e \u043d\u0435 \u043f\u043e\u0434\u0434\u0435\u0440\u0436\u0438\u0432\u0430\u0435\u0442\u0441\u044f.",
                    warningColor, warningIcon, composer, 54);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // TripleLambda keeps all three callbacks and the flags, so this tab body can be
            // recomposed alone.
            scope.block = new TripleLambda(onAddTile, openSettings, onPrivateDns, changed);
        }
    }

    /**
     * Turns connection.mode and connection.active into a ConnectionVisual (title, detail, color
     * and a small int). It then draws the visual as a centered column: a tinted circular badge,
     * the detail line, PowerButton and an action label. Known mode strings are matched one by one.
     * Any other mode lands in the fallback branch, which shows connection.getStatusText() as the detail.
     */
    public static final void ConnectionStatusCard(ConnectionState connection, boolean enabled, Function0 onToggle,
            Composer composer, int changed) {
        composer.startRestartGroup(1951360887);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(connection) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedBoolean(enabled) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onToggle) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // mode must be non-null, because its hashCode is taken immediately below.
            String mode = connection.phase;
            boolean active = connection.enabled;
            int hashCode = mode.hashCode();
            // Default badge color for the active states. offline and weak_network replace it with
            // onSurfaceVariant when the connection is not active, and doh and dot always keep it.
            long onColor = successColor;
            ConnectionVisual visual;
            // Nested labeled blocks let several modes share one branch. A break to a label
            // continues right after that block: checkingAccess leads to the reconnect branch,
            // setupNeeded to the setup branch, accessRevoked to the revoked branch and fallback to
            // the unknown-mode branch. limited, done and chosen all end at the layout code. chosen
            // closes directly inside done, so break chosen and break done reach the same line.
            done: {
                chosen: {
                    fallback: {
                        accessRevoked: {
                            limited: {
                                setupNeeded: {
                                    checkingAccess: {
                                        // The mode string is matched by switching on its hashCode
                                        // and then calling equals. Each case checks the exact text
                                        // because different strings can share a hash, and a
                                        // mismatch goes to fallback, never to another case.
                                        switch (hashCode) {
                                            case -1945538747:
                                                {
                                                    if (!mode.equals("other_vpn")) {
                                                        break fallback;
                                                    }
                                                    // Each branch opens a replace group with its own
                                                    // key, so whatever a branch reads is kept apart per
                                                    // mode. Branches that read no composition local
                                                    // close their group right away.
                                                    composer.startReplaceGroup(1395613876);
                                                    composer.end(false);
                                                    long color = warningColor;
                                                    visual = new ConnectionVisual("\u0414\u0440\u0443\u0433\u043e\u0439 VPN \u0430\u043a\u0442\u0438\u0432\u0435\u043d",
                                                            "\u041e\u0434\u043d\u043e\u0432\u0440\u0435\u043c\u0435\u043d\u043d\u043e \u043f\u043e\u0434\u0434\u0435\u0440\u0436\u0438\u0432\u0430\u0435\u0442\u0441\u044f \u043e\u0434\u0438\u043d VPN",
                                                            color, 24);
                                                    break chosen;
                                                }
                                            case -1796606475:
                                                if (!mode.equals("session_revoked")) {
                                                    break fallback;
                                                }
                                                // session_revoked and device_disabled share the
                                                // revoked branch, which uses errorColor.
                                                break accessRevoked;
                                            case -1548612125:
                                                {
                                                    if (!mode.equals("offline")) {
                                                        break fallback;
                                                    }
                                                    composer.startReplaceGroup(1395595564);
                                                    // For offline and weak_network, the title still
                                                    // follows the active flag, so a connection that is
                                                    // running but limited is reported as on or off
                                                    // exactly like a normal one. Only the detail text is
                                                    // fixed per mode.
                                                    String title = active
                                                            ? "Quietline \u0432\u043a\u043b\u044e\u0447\u0451\u043d"
                                                            : "Quietline \u0432\u044b\u043a\u043b\u044e\u0447\u0435\u043d";
                                                    if (active) {
                                                        // The nested group key differs for the active and
                                                        // inactive cases, so the scheme read in the inactive
                                                        // case gets its own slot.
                                                        composer.startReplaceGroup(1395599748);
                                                    } else {
                                                        composer.startReplaceGroup(1395601005);
                                                        onColor = ((ColorScheme) composer.consume(ColorSchemes.localColorScheme)).onSurfaceVariant;
                                                    }
                                                    composer.end(false);
                                                    visual = new ConnectionVisual(title,
                                                            "\u041d\u0435\u0442 \u0438\u043d\u0442\u0435\u0440\u043d\u0435\u0442\u0430 \u2014 \u0436\u0434\u0451\u043c \u0432\u043e\u0441\u0441\u0442\u0430\u043d\u043e\u0432\u043b\u0435\u043d\u0438\u044f",
                                                            onColor, 8);
                                                    composer.end(false);
                                                    // break limited ends at the break done after the
                                                    // limited block, which skips the setup and revoked
                                                    // branches.
                                                    break limited;
                                                }
                                            case -1477630643:
                                                {
                                                    if (!mode.equals("subscription_inactive")) {
                                                        break fallback;
                                                    }
                                                    composer.startReplaceGroup(1395610700);
                                                    composer.end(false);
                                                    long color = warningColor;
                                                    visual = new ConnectionVisual("\u041f\u043e\u0434\u043f\u0438\u0441\u043a\u0430 \u043d\u0435\u0430\u043a\u0442\u0438\u0432\u043d\u0430",
                                                            "\u041f\u0440\u043e\u0434\u043b\u0438\u0442\u0435 \u043f\u043e\u0434\u043f\u0438\u0441\u043a\u0443 \u0432 Telegram",
                                                            color, 24);
                                                    break chosen;
                                                }
                                            case -1003703371:
                                                {
                                                    if (!mode.equals("login_required")) {
                                                        break fallback;
                                                    }
                                                    composer.startReplaceGroup(1395623549);
                                                    composer.end(false);
                                                    long color = errorColor;
                                                    visual = new ConnectionVisual("\u0422\u0440\u0435\u0431\u0443\u0435\u0442\u0441\u044f \u0432\u0445\u043e\u0434",
                                                            "\u0412\u043e\u0439\u0434\u0438\u0442\u0435 \u0447\u0435\u0440\u0435\u0437 \u0441\u0430\u0439\u0442",
                                                            color, 24);
                                                    break chosen;
                                                }
                                            case -887328209:
                                                {
                                                    if (!mode.equals("system")) {
                                                        break fallback;
                                                    }
                                                    composer.startReplaceGroup(1395584811);
                                                    composer.end(false);
                                                    long color = warningColor;
                                                    visual = new ConnectionVisual("\u041e\u0431\u044b\u0447\u043d\u044b\u0439 DNS",
                                                            "Quietline \u0432\u0440\u0435\u043c\u0435\u043d\u043d\u043e \u043d\u0435\u0434\u043e\u0441\u0442\u0443\u043f\u0435\u043d",
                                                            color, 16);
                                                    break chosen;
                                                }
                                            case -775651656:
                                                {
                                                    if (!mode.equals("connecting")) {
                                                        break fallback;
                                                    }
                                                    composer.startReplaceGroup(1395575725);
                                                    long color = ((ColorScheme) composer.consume(ColorSchemes.localColorScheme)).primary;
                                                    visual = new ConnectionVisual("\u041f\u043e\u0434\u043a\u043b\u044e\u0447\u0435\u043d\u0438\u0435\u2026",
                                                            "\u0423\u0441\u0442\u0430\u043d\u0430\u0432\u043b\u0438\u0432\u0430\u0435\u043c \u0437\u0430\u0449\u0438\u0449\u0451\u043d\u043d\u043e\u0435 \u0441\u043e\u0435\u0434\u0438\u043d\u0435\u043d\u0438\u0435",
                                                            color, 16);
                                                    composer.end(false);
                                                    break chosen;
                                                }
                                            case -726816665:
                                                {
                                                    if (!mode.equals("weak_network")) {
                                                        break fallback;
                                                    }
                                                    composer.startReplaceGroup(1395588178);
                                                    String title = active
                                                            ? "Quietline \u0432\u043a\u043b\u044e\u0447\u0451\u043d"
                                                            : "Quietline \u0432\u044b\u043a\u043b\u044e\u0447\u0435\u043d";
                                                    if (active) {
                                                        composer.startReplaceGroup(1395592548);
                                                    } else {
                                                        composer.startReplaceGroup(1395593805);
                                                        onColor = ((ColorScheme) composer.consume(ColorSchemes.localColorScheme)).onSurfaceVariant;
                                                    }
                                                    composer.end(false);
                                                    visual = new ConnectionVisual(title,
                                                            "\u0421\u043b\u0430\u0431\u044b\u0439 \u0438\u043d\u0442\u0435\u0440\u043d\u0435\u0442 \u0438\u043b\u0438 \u043d\u0435\u0442 \u043e\u0442\u0432\u0435\u0442\u0430 \u043e\u0442 \u0441\u0435\u0440\u0432\u0435\u0440\u0430",
                                                            onColor, 8);
                                                    composer.end(false);
                                                    break limited;
                                                }
                                            case -412115167:
                                                if (!mode.equals("setup_required")) {
                                                    break fallback;
                                                }
                                                // setup_required and vpn_permission_required share
                                                // the setup branch, whose detail comes from
                                                // connection.getStatusText().
                                                break setupNeeded;
                                            case -48584405:
                                                if (!mode.equals("reconnecting")) {
                                                    break fallback;
                                                }
                                                // reconnecting and access_check_required share the
                                                // checkingAccess branch, which is colored with the
                                                // theme primary.
                                                break checkingAccess;
                                            case -33094588:
                                                if (!mode.equals("vpn_permission_required")) {
                                                    break fallback;
                                                }
                                                break setupNeeded;
                                            case 99645:
                                                if (!mode.equals("doh")) {
                                                    break fallback;
                                                }
                                                composer.startReplaceGroup(1395569826);
                                                composer.end(false);
                                                // doh and dot differ only in their detail text, and
                                                // both keep onColor. onColor is still successColor
                                                // here, because only the offline and weak_network
                                                // branches change it.
                                                visual = new ConnectionVisual("Quietline \u0432\u043a\u043b\u044e\u0447\u0451\u043d",
                                                        "\u0417\u0430\u0449\u0438\u0449\u0451\u043d\u043d\u044b\u0439 DNS \u00b7 DoH",
                                                        onColor, 24);
                                                break done;
                                            case 99657:
                                                if (!mode.equals("dot")) {
                                                    break fallback;
                                                }
                                                composer.startReplaceGroup(1395572492);
                                                composer.end(false);
                                                visual = new ConnectionVisual("Quietline \u0432\u043a\u043b\u044e\u0447\u0451\u043d",
                                                        "\u0417\u0430\u0449\u0438\u0449\u0451\u043d\u043d\u044b\u0439 DNS \u00b7 \u0440\u0435\u0437\u0435\u0440\u0432\u043d\u044b\u0439 DoT",
                                                        onColor, 24);
                                                break done;
                                            case 109935:
                                                {
                                                    if (!mode.equals("off")) {
                                                        break fallback;
                                                    }
                                                    composer.startReplaceGroup(1395602530);
                                                    long color = ((ColorScheme) composer.consume(ColorSchemes.localColorScheme)).onSurfaceVariant;
                                                    visual = new ConnectionVisual("\u0412\u044b\u043a\u043b\u044e\u0447\u0435\u043d\u043e",
                                                            "\u0417\u0430\u0449\u0438\u0449\u0451\u043d\u043d\u044b\u0439 DNS \u043d\u0435\u0430\u043a\u0442\u0438\u0432\u0435\u043d",
                                                            color, 24);
                                                    composer.end(false);
                                                    break chosen;
                                                }
                                            case 647776702:
                                                {
                                                    if (!mode.equals("background_start_blocked")) {
                                                        break fallback;
                                                    }
                                                    composer.startReplaceGroup(1395630327);
                                                    composer.end(false);
                                                    // The detail is whatever connection.getStatusText()
                                                    // returns, shown without change; the title and
                                                    // warningColor are fixed.
                                                    String detail = connection.getStatusText();
                                                    long color = warningColor;
                                                    visual = new ConnectionVisual("\u0417\u0430\u043f\u0443\u0441\u043a \u043e\u0433\u0440\u0430\u043d\u0438\u0447\u0435\u043d",
                                                            detail, color, 24);
                                                    break chosen;
                                                }
                                            case 1030645041:
                                                if (!mode.equals("access_check_required")) {
                                                    break fallback;
                                                }
                                                break checkingAccess;
                                            case 1146581519:
                                                if (!mode.equals("always_on")) {
                                                    break fallback;
                                                }
                                                // always_on and lockdown leave the switch through a
                                                // plain break. That reaches the shared branch right
                                                // after the switch, which shows connection.getStatusText()
                                                // in warningColor.
                                                break;
                                            case 1440862416:
                                                {
                                                    if (!mode.equals("engine_stopped")) {
                                                        break fallback;
                                                    }
                                                    composer.startReplaceGroup(1395632990);
                                                    composer.end(false);
                                                    String detail = connection.getStatusText();
                                                    long color = warningColor;
                                                    visual = new ConnectionVisual("\u041f\u043e\u0434\u043a\u043b\u044e\u0447\u0435\u043d\u0438\u0435 \u043e\u0441\u0442\u0430\u043d\u043e\u0432\u043b\u0435\u043d\u043e",
                                                            detail, color, 24);
                                                    break chosen;
                                                }
                                            case 1500384837:
                                                if (!mode.equals("device_disabled")) {
                                                    break fallback;
                                                }
                                                break accessRevoked;
                                            case 1909808205:
                                                if (!mode.equals("lockdown")) {
                                                    break fallback;
                                                }
                                                break;
                                            case 1971937389:
                                                {
                                                    if (!mode.equals("private_dns")) {
                                                        break fallback;
                                                    }
                                                    composer.startReplaceGroup(1395617359);
                                                    composer.end(false);
                                                    long color = warningColor;
                                                    visual = new ConnectionVisual("\u0418\u0437\u043c\u0435\u043d\u0438\u0442\u0435 Private DNS",
                                                            "\u0422\u0440\u0435\u0431\u0443\u044e\u0442\u0441\u044f \u0441\u0438\u0441\u0442\u0435\u043c\u043d\u044b\u0435 \u043d\u0430\u0441\u0442\u0440\u043e\u0439\u043a\u0438",
                                                            color, 24);
                                                    break chosen;
                                                }
                                            default:
                                                break fallback;
                                        }
                                        // always_on and lockdown
                                        composer.startReplaceGroup(1395620980);
                                        composer.end(false);
                                        String detail = connection.getStatusText();
                                        long color = warningColor;
                                        visual = new ConnectionVisual("\u041d\u0430\u0441\u0442\u0440\u043e\u0439\u0442\u0435 VPN", detail,
                                                color, 24);
                                        break chosen;
                                    }
                                    // The branch shared by reconnecting and access_check_required.
                                    // It reads the theme primary inside its group, so the group
                                    // closes only after the visual is built.
                                    composer.startReplaceGroup(1395580841);
                                    long color = ((ColorScheme) composer.consume(ColorSchemes.localColorScheme)).primary;
                                    visual = new ConnectionVisual("\u041f\u0435\u0440\u0435\u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0435\u043d\u0438\u0435\u2026",
                                            "\u041f\u0440\u043e\u0432\u0435\u0440\u044f\u0435\u043c \u0434\u043e\u0441\u0442\u0443\u043f \u043a Quietline",
                                            color, 16);
                                    composer.end(false);
                                    break chosen;
                                }
                                // The branch shared by setup_required and vpn_permission_required.
                                // It falls off the end of the limited block into the break done
                                // that follows.
                                composer.startReplaceGroup(1395627258);
                                composer.end(false);
                                String detail = connection.getStatusText();
                                long color = warningColor;
                                visual = new ConnectionVisual("\u0417\u0430\u0432\u0435\u0440\u0448\u0438\u0442\u0435 \u043d\u0430\u0441\u0442\u0440\u043e\u0439\u043a\u0443",
                                        detail, color, 24);
                            }
                            break done;
                        }
                        // The revoked branch for session_revoked and device_disabled, colored with
                        // errorColor.
                        composer.startReplaceGroup(1395607179);
                        composer.end(false);
                        long color = errorColor;
                        visual = new ConnectionVisual("\u0414\u043e\u0441\u0442\u0443\u043f \u043e\u0442\u043e\u0437\u0432\u0430\u043d",
                                "\u0412\u043e\u0439\u0434\u0438\u0442\u0435 \u0438\u043b\u0438 \u043f\u0440\u043e\u0432\u0435\u0440\u044c\u0442\u0435 \u0443\u0441\u0442\u0440\u043e\u0439\u0441\u0442\u0432\u043e",
                                color, 24);
                        break chosen;
                    }
                    // Reached for any mode not listed, including a hash match whose text differs.
                    // The detail is connection.getStatusText(), and the title is the same string the
                    // reconnect branch uses.
                    composer.startReplaceGroup(1395635511);
                    String detail = connection.getStatusText();
                    long color = ((ColorScheme) composer.consume(ColorSchemes.localColorScheme)).primary;
                    visual = new ConnectionVisual("\u041f\u0435\u0440\u0435\u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0435\u043d\u0438\u0435\u2026",
                            detail, color, 16);
                    composer.end(false);
                }
            }
            // The layout below runs for every mode. visual is always assigned here, because every
            // path through the labeled blocks sets it before leaving.
            FillElement fill = androidx.compose.foundation.layout.c_2.a;
            HorizontalAlignment center = Alignments.centerHorizontally;
            ColumnMeasurePolicy policy = Columns.measurePolicy(Arrangements.top, center, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize(fill, composer);
            NodeFactory factory = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeRuntime.set(policy, composer, NodeSetters.setMeasurePolicy);
            ComposeRuntime.set(locals, composer, NodeSetters.setLocalMap);
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            if (composer.inserting || !Objects.equals(composer.rememberedValue(), keyHash)) {
                NodeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeRuntime.set(materialized, composer, NodeSetters.setModifier);
            // The badge fill is the visual's color at 14% alpha. The remembered DispatchLambda(5,
            // visual) inside the badge receives the whole visual.
            long badgeColor = Color.withAlpha(visual.color, 0.14F);
            Surface.surface(null, RoundedShapes.circle, badgeColor, 0L, 0.0F, 0.0F, null,
                    ComposableLambdas.remember(-487393338, new DispatchLambda(5, visual), composer), composer, 12582912, 121);
            EmptyModifier base = EmptyModifier.instance;
            Spacers.spacer(androidx.compose.foundation.layout.c_2.b(base, 8), composer);
            long detailColor;
            // When visual.attention is set, the detail text is colored warningColor; otherwise it
            // uses onSurfaceVariant. Each case opens its own replace group, because only the
            // second case reads a composition local.
            if (visual.warning) {
                composer.startReplaceGroup(-1922582456);
                composer.end(false);
                detailColor = warningColor;
            } else {
                composer.startReplaceGroup(-1922581199);
                detailColor = ((ColorScheme) composer.consume(ColorSchemes.localColorScheme)).onSurfaceVariant;
                composer.end(false);
            }
            TextAlign align = new TextAlign(3);
            Text.text(visual.subtitle, null, detailColor, 0L, null, 0L, align, 0L, 0, false, 0, 0, null, composer, 0, 0,
                    261114);
            Spacers.spacer(androidx.compose.foundation.layout.c_2.b(base, 18), composer);
            // dirty << 3 & 0x1f80 moves the enabled field (bits 4-6) and the onToggle field (bits
            // 7-9) up three bits, into PowerButton's third and fourth fields. color and inProgress
            // come from the visual, so PowerButton compares them itself.
            PowerButton(visual.color, visual.spinning, enabled, onToggle, composer, dirty << 3 & 0x1f80);
            Spacers.spacer(androidx.compose.foundation.layout.c_2.b(base, 10), composer);
            // The label depends on connection.active, not on the visual. An active connection
            // shows one of two labels chosen by visual.inProgress, and an inactive connection
            // always shows the third label.
            Text.text(active
                    ? visual.spinning ? "\u041e\u0442\u043c\u0435\u043d\u0438\u0442\u044c"
                    : "\u041e\u0442\u043a\u043b\u044e\u0447\u0438\u0442\u044c"
                    : "\u041f\u043e\u0434\u043a\u043b\u044e\u0447\u0438\u0442\u044c", null, 0L, 0L, null, 0L, null, 0L,
                    0, false, 0, 0, ((Typography) composer.consume(Typographies.localTypography)).titleLarge, composer, 0,
                    0, 131070);
            // Closes the column node opened above.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block keeps connection, enabled and onToggle, so the card can recompose
            // alone when its inputs change.
            scope.block = new StatusCardRestart(connection, enabled, onToggle, changed);
        }
    }

    /**
     * Despite its name, this draws a card with JournalCardContent and an optional result
     * dialog. It remembers two booleans: runningState, which is shared by the card content and a
     * launched effect, and dialogState, which shows or hides the dialog. The effect is keyed on
     * the current running value, so every change of runningState restarts it.
     */
    public static final void PermissionPanel(ScreenState state, UpdateViewModel viewModel, Composer composer,
            int changed) {
        composer.startRestartGroup(-74184696);
        // state is always compared. viewModel is compared only when the caller's field is zero;
        // SupportSection forwards its own two fields with dirty & 0x7e.
        int dirty = changed | (composer.changedInstance(state) ? 4 : 2);
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(viewModel) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // The Context read from the composition local is passed to JournalCardContent as a
            // plain argument.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Object runningValue = composer.rememberedValue();
            EmptyMarker empty = Composers.empty;
            // Both states start as false and are created once for this call site. Their order must
            // not change, because rememberedValue reads slots by position.
            if (runningValue == empty) {
                runningValue = ComposeRuntime.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(runningValue);
            }
            MutableState runningState = (MutableState) runningValue;
            Object dialogValue = composer.rememberedValue();
            if (dialogValue == empty) {
                dialogValue = ComposeRuntime.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(dialogValue);
            }
            MutableState dialogState = (MutableState) dialogValue;
            Boolean running = (Boolean) runningState.getValue();
            // The effect object is replaced when the view model instance changes, so it always
            // belongs to the current view model.
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object effect = composer.rememberedValue();
            if (viewModelChanged || effect == empty) {
                effect = new androidx.lifecycle.p_2(viewModel, runningState, null);
                composer.updateRememberedValue(effect);
            }
            // The effect is keyed on running. When that boolean changes, the runtime cancels the
            // running effect and starts the remembered one again with the new key.
            ComposeRuntime.launchedEffect(running, composer, (Function2) effect);
            // 48 marks the content lambda as settled, and defaults 1 omits onClick, so the card is
            // static.
            ContentCard(null, ComposableLambdas.remember(1645459197,
                    new JournalCardContent(state, viewModel, runningState, context, dialogState), composer),
                    composer, 48, 1);
            // The dialog case and the empty case use different group keys and share the end(false)
            // below. Toggling dialogState therefore inserts or removes the dialog's slots without
            // disturbing others.
            if ((Boolean) dialogState.getValue()) {
                composer.startReplaceGroup(1723081871);
                Object dismiss = composer.rememberedValue();
                // dialogState keeps the same identity for the life of this call site, so the
                // StateToggle is remembered without keys. The confirm and dismiss contents capture
                // the same state object.
                if (dismiss == empty) {
                    dismiss = new StateToggle(dialogState, 7);
                    composer.updateRememberedValue(dismiss);
                }
                // The dialog's first argument and the dismiss content both act on dialogState; the
                // confirm content also receives viewModel.
                Components.alertDialog((Function0) dismiss,
                        ComposableLambdas.remember(-1857053669, new PairLambda(9, viewModel, dialogState), composer),
                        null, ComposableLambdas.remember(387504729, new BannerLambda(dialogState, 1), composer),
                        UpdateManager.lambdaNeg1662904169, UpdateManager.lambdaNeg540624970, null, 0L, 0L, 0L, 0L,
                        0.0F, null, composer, 1772598);
            } else {
                composer.startReplaceGroup(1841815354);
            }
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SettingsContentLambda(state, viewModel, changed, 1);
        }
    }

    /**
     * Shows a fixed information banner tinted with the theme primary and an info icon. With no
     * parameters, changed carries only flags. The second argument to shouldExecute is changed !=
     * 0, so the 0 that AccountSection passes leaves the decision to the composer.
     */
    public static final void DataSaverNote(int changed, Composer composer) {
        composer.startRestartGroup(-1772372813);
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            InfoBanner("Quietline \u043e\u0431\u0440\u0430\u0431\u0430\u0442\u044b\u0432\u0430\u0435\u0442 \u0442\u043e\u043b\u044c\u043a\u043e DNS, \u0430 \u043d\u0435 \u0432\u0435\u0441\u044c \u0438\u043d\u0442\u0435\u0440\u043d\u0435\u0442-\u0442\u0440\u0430\u0444\u0438\u043a.",
                    ((ColorScheme) composer.consume(ColorSchemes.localColorScheme)).primary, Icons.infoIcon(), composer,
                    6);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new g1_2(changed, 28);
        }
    }

    /**
     * Static card drawn by ServicesSection when the service list is empty and nothing is loading.
     * ServicesSection passes 6, and 6 & 3 is 2, so this card counts as unchanged and reruns only
     * when forced.
     */
    public static final void EmptyState(int changed, Composer composer) {
        composer.startRestartGroup(1004543752);
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ContentCard(null, ComposableLambdas.remember(-1915679117, new SettingsLambda(21), composer), composer, 48, 1);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new g1_2(changed, 27);
        }
    }

    /**
     * Body of the support tab. It shows a diagnose row, the diagnostics card from PermissionPanel,
     * a share row and a support row. The share and support icons are built once into static
     * caches. The diagnose and support click handlers are remembered and rebuilt only when what
     * they capture changes.
     */
    public static final void SupportSection(ScreenState state, UpdateViewModel viewModel, Function1 open,
            Function0 onShare, Composer composer, int changed) {
        composer.startRestartGroup(-656233219);
        // state is compared on every call. The other three arguments are compared only when the
        // caller left their fields at zero.
        int dirty = (composer.changedInstance(state) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(viewModel) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(open) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onShare) ? 2048 : 1024;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            ImageVector checkIcon = Shared.networkCheckIcon();
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object diagnose = composer.rememberedValue();
            EmptyMarker empty = Composers.empty;
            if (viewModelChanged || diagnose == empty) {
                // A bound reference to viewModel's diagnose method. It is rebuilt when the view
                // model instance changes, so the row always calls the current one.
                MethodRef0 reference = new MethodRef0(0, viewModel, UpdateViewModel.class, "diagnose", "diagnose()V", 0, 0,
                        10);
                composer.updateRememberedValue(reference);
                diagnose = reference;
            }
            // 432 marks the fixed title and subtitle as settled, and defaults 8 gives the row the
            // theme primary as its tint.
            ActionRow(checkIcon, "\u041f\u0440\u043e\u0432\u0435\u0440\u0438\u0442\u044c \u0441\u043e\u0435\u0434\u0438\u043d\u0435\u043d\u0438\u0435",
                    "\u041f\u0440\u043e\u0432\u0435\u0440\u0438\u0442\u044c \u0434\u043e\u0441\u0442\u0443\u043f\u043d\u043e\u0441\u0442\u044c API \u0438 \u0441\u043e\u0441\u0442\u043e\u044f\u043d\u0438\u0435 DNS",
                    0L, (Function0) diagnose, composer, 432, 8);
            // dirty & 0x7e forwards the state and viewModel fields unchanged, because
            // PermissionPanel takes them in the same two positions.
            PermissionPanel(state, viewModel, composer, dirty & 0x7e);
            // Like the battery icon, this icon is cached after its first build, here in the static
            // field IconSet.share.
            ImageVector shareIcon = IconSet.share;
            if (shareIcon == null) {
                VectorBuilder builder = new VectorBuilder("Rounded.Share", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = VectorDefaults.defaultFillType;
                SolidColor fill = new SolidColor(Color.black);
                PathBuilder path = new PathBuilder(0);
                path.moveTo(18.0F, 16.08F);
                path.curveToRelative(-0.76F, 0.0F, -1.44F, 0.3F, -1.96F, 0.77F);
                path.lineTo(8.91F, 12.7F);
                path.curveToRelative(0.05F, -0.23F, 0.09F, -0.46F, 0.09F, -0.7F);
                // reflectiveCurveToRelative mirrors the previous control point, so each rounded
                // end is finished in one call without repeating the control values.
                path.reflectiveCurveToRelative(-0.04F, -0.47F, -0.09F, -0.7F);
                path.lineToRelative(7.05F, -4.11F);
                path.curveToRelative(0.54F, 0.5F, 1.25F, 0.81F, 2.04F, 0.81F);
                path.curveToRelative(1.66F, 0.0F, 3.0F, -1.34F, 3.0F, -3.0F);
                path.reflectiveCurveToRelative(-1.34F, -3.0F, -3.0F, -3.0F);
                path.reflectiveCurveToRelative(-3.0F, 1.34F, -3.0F, 3.0F);
                path.curveToRelative(0.0F, 0.24F, 0.04F, 0.47F, 0.09F, 0.7F);
                path.lineTo(8.04F, 9.81F);
                path.curveTo(7.5F, 9.31F, 6.79F, 9.0F, 6.0F, 9.0F);
                path.curveToRelative(-1.66F, 0.0F, -3.0F, 1.34F, -3.0F, 3.0F);
                path.reflectiveCurveToRelative(1.34F, 3.0F, 3.0F, 3.0F);
                path.curveToRelative(0.79F, 0.0F, 1.5F, -0.31F, 2.04F, -0.81F);
                path.lineToRelative(7.12F, 4.16F);
                path.curveToRelative(-0.05F, 0.21F, -0.08F, 0.43F, -0.08F, 0.65F);
                path.curveToRelative(0.0F, 1.61F, 1.31F, 2.92F, 2.92F, 2.92F);
                path.reflectiveCurveToRelative(2.92F, -1.31F, 2.92F, -2.92F);
                path.reflectiveCurveToRelative(-1.31F, -2.92F, -2.92F, -2.92F);
                path.close();
                VectorBuilder.addPath(builder, path.nodes, fill);
                shareIcon = builder.build();
                IconSet.share = shareIcon;
            }
            // dirty << 3 & 0xe000 moves onShare from bits 10-12 to ActionRow's onClick field.
            ActionRow(shareIcon, "\u041f\u043e\u0434\u0435\u043b\u0438\u0442\u044c\u0441\u044f \u0434\u0438\u0430\u0433\u043d\u043e\u0441\u0442\u0438\u043a\u043e\u0439",
                    "\u0422\u043e\u043a\u0435\u043d\u044b \u0438 \u0438\u0441\u0442\u043e\u0440\u0438\u044f \u0441\u0430\u0439\u0442\u043e\u0432 \u043d\u0435 \u0432\u043a\u043b\u044e\u0447\u0430\u044e\u0442\u0441\u044f",
                    0L, onShare, composer, dirty << 3 & 0xe000 | 0x1b0, 8);
            // Cached in the static field Toolkit.supportAgent after the first build. The icon is
            // built from four paths: one drawn through PathBuilder, and three added as node lists.
            ImageVector supportIcon = Toolkit.supportAgent;
            if (supportIcon == null) {
                VectorBuilder builder = new VectorBuilder("Rounded.SupportAgent", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                        false, 96);
                int fillType = VectorDefaults.defaultFillType;
                long black;
                SolidColor fill = new SolidColor(black = Color.black);
                PathBuilder path = new PathBuilder(0);
                path.moveTo(21.0F, 12.22F);
                path.curveTo(21.0F, 6.73F, 16.74F, 3.0F, 12.0F, 3.0F);
                path.curveToRelative(-4.69F, 0.0F, -9.0F, 3.65F, -9.0F, 9.28F);
                path.curveTo(2.4F, 12.62F, 2.0F, 13.26F, 2.0F, 14.0F);
                path.verticalLineToRelative(2.0F);
                path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                path.horizontalLineToRelative(0.0F);
                path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                path.lineToRelative(0.0F, -4.81F);
                path.curveToRelative(0.0F, -3.83F, 2.95F, -7.18F, 6.78F, -7.29F);
                path.curveToRelative(3.96F, -0.12F, 7.22F, 3.06F, 7.22F, 7.0F);
                path.verticalLineTo(19.0F);
                path.horizontalLineToRelative(-7.0F);
                path.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                path.verticalLineToRelative(0.0F);
                path.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                path.horizontalLineToRelative(7.0F);
                path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                path.verticalLineToRelative(-1.22F);
                path.curveToRelative(0.59F, -0.31F, 1.0F, -0.92F, 1.0F, -1.64F);
                path.verticalLineToRelative(-2.3F);
                path.curveTo(22.0F, 13.14F, 21.59F, 12.53F, 21.0F, 12.22F);
                path.close();
                VectorBuilder.addPath(builder, path.nodes, fill);
                SolidColor leftEyeFill = new SolidColor(black);
                ArrayList leftEye = new ArrayList<>(32);
                // MoveTo(9, 13) followed by RelativeMoveTo(-1, 0) starts at (8, 13). The two half
                // arcs of radius 1 go to (10, 13) and back, drawing a full circle of radius 1
                // centered on (9, 13). The next list repeats this around (15, 13).
                leftEye.add(new MoveTo(9.0F, 13.0F));
                leftEye.add(new RelativeMoveTo(-1.0F, 0.0F));
                leftEye.add(new RelativeArcTo(1.0F, 1.0F, 0.0F, true, true, 2.0F, 0.0F));
                leftEye.add(new RelativeArcTo(1.0F, 1.0F, 0.0F, true, true, -2.0F, 0.0F));
                VectorBuilder.addPath(builder, leftEye, leftEyeFill);
                SolidColor rightEyeFill = new SolidColor(black);
                ArrayList rightEye = new ArrayList<>(32);
                rightEye.add(new MoveTo(15.0F, 13.0F));
                rightEye.add(new RelativeMoveTo(-1.0F, 0.0F));
                rightEye.add(new RelativeArcTo(1.0F, 1.0F, 0.0F, true, true, 2.0F, 0.0F));
                rightEye.add(new RelativeArcTo(1.0F, 1.0F, 0.0F, true, true, -2.0F, 0.0F));
                VectorBuilder.addPath(builder, rightEye, rightEyeFill);
                SolidColor hairFill = new SolidColor(black);
                // The third list mixes absolute CurveTo and RelativeCurveTo nodes and ends with
                // PathNodes.close; each list gets its own black SolidColor.
                ArrayList hair = new ArrayList<>(32);
                hair.add(new MoveTo(18.0F, 11.03F));
                hair.add(new CurveTo(17.52F, 8.18F, 15.04F, 6.0F, 12.05F, 6.0F));
                hair.add(new RelativeCurveTo(-3.03F, 0.0F, -6.29F, 2.51F, -6.03F, 6.45F));
                hair.add(new RelativeCurveTo(2.47F, -1.01F, 4.33F, -3.21F, 4.86F, -5.89F));
                hair.add(new CurveTo(12.19F, 9.19F, 14.88F, 11.0F, 18.0F, 11.03F));
                hair.add(PathNodes.close);
                VectorBuilder.addPath(builder, hair, hairFill);
                supportIcon = builder.build();
                Toolkit.supportAgent = supportIcon;
            }
            // The support action is rebuilt when state is a new instance, or when open's field
            // (bits 7-9) reads 256, the changed value.
            boolean supportInvalid = composer.changedInstance(state) | (dirty & 0x380) == 256;
            Object support = composer.rememberedValue();
            if (supportInvalid || support == empty) {
                // BotUrlAction receives both state and open; the trailing 0 is passed as shown.
                support = new BotUrlAction(state, open, 0);
                composer.updateRememberedValue(support);
            }
            ActionRow(supportIcon, "\u041e\u0442\u043a\u0440\u044b\u0442\u044c \u0431\u043e\u0442\u0430 \u043f\u043e\u0434\u0434\u0435\u0440\u0436\u043a\u0438",
                    "\u041f\u043e\u043b\u0443\u0447\u0438\u0442\u044c \u043f\u043e\u043c\u043e\u0449\u044c \u0432 Telegram",
                    0L, (Function0) support, composer, 432, 8);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ContentWrapper(state, viewModel, open, onShare, changed, 0);
        }
    }

    /**
     * Body of the home tab for a logged-in user. It works out access and trial readiness from the
     * account JSON, and draws the status card with a remembered toggle. It then shows conditional
     * parts in this order: a Private DNS conflict row, a VPN settings row for lockdown and
     * always_on, a trial, subscription or no-access block, a renew button, the tile row with a
     * hint for older Android, the account row, a logout button and a closing note.
     */
    public static final void AccountSection(ScreenState state, ConnectionState connection, Function0 connect,
            Function0 disconnect, Function1 open, Function0 openPrivateDns, Function1 settings, Function0 tile,
            Function1 setKeepConnection, Function0 logout, Composer composer, int changed) {
        composer.startRestartGroup(-1210781263);
        // state and connection are always compared. connect, disconnect and open are compared only
        // when the caller left their fields at zero.
        int dirty = (composer.changedInstance(state) ? 4 : 2) | changed | (composer.changedInstance(connection) ? 32 : 16);
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(connect) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(disconnect) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(open) ? 16384 : 8192;
        }
        // The fields continue every three bits: openPrivateDns in bits 16-18 (65536/131072),
        // settings in bits 19-21, tile in bits 22-24 and setKeepConnection in bits 25-27. settings
        // and setKeepConnection are compared whatever changed says.
        int dirty2 = ((0x30000 & changed) == 0 ? dirty | (composer.changedInstance(openPrivateDns) ? 131072 : 65536) : dirty)
                | (composer.changedInstance(settings) ? 1048576 : 524288);
        int dirty3 = ((0xc00000 & changed) == 0 ? dirty2 | (composer.changedInstance(tile) ? 8388608 : 4194304) : dirty2)
                | (composer.changedInstance(setKeepConnection) ? 67108864 : 33554432);
        // 0x12492493 keeps bit 0 and bits 1, 4, 7 and so on up to 28, the unchanged bit of all ten
        // fields. logout's field, bits 28-30, is never compared here, so its unchanged bit must
        // come from changed; MainScreen passes 0x30000000 for it.
        if (composer.shouldExecute(dirty3 & 1, (dirty3 & 0x12492493) != 306783378)) {
            JsonObject account = state.account;
            String accountName = null;
            JsonElement subscriptionElement;
            // A logged-in state may still have no account JSON. Every lookup below checks for null
            // and treats a missing or wrongly typed element as absent.
            if (account != null) {
                subscriptionElement = (JsonElement) account.get("subscription");
            } else {
                subscriptionElement = null;
            }
            JsonObject subscription = subscriptionElement instanceof JsonObject ? (JsonObject) subscriptionElement : null;
            // hasAccess controls three things: the trial computation, the power button's enabled
            // state, and which subscription block appears.
            boolean hasAccess = UpdateManager.canConnect(account);
            int trialReady;
            // trialReady is 1 when the account has access and at least one of these holds:
            // free_trial has status reserved, the subscription has starts_on_first_dns set to
            // true, or there is no subscription object at all. Example: access with a subscription
            // that lacks starts_on_first_dns gives 0, and the same account with
            // starts_on_first_dns true gives 1.
            if (hasAccess) {
                JsonElement subscriptionElement2;
                if (account != null) {
                    subscriptionElement2 = (JsonElement) account.get("subscription");
                } else {
                    subscriptionElement2 = null;
                }
                JsonObject subscription2;
                if (subscriptionElement2 instanceof JsonObject) {
                    subscription2 = (JsonObject) subscriptionElement2;
                } else {
                    subscription2 = null;
                }
                JsonElement trialElement;
                if (account != null) {
                    trialElement = (JsonElement) account.get("free_trial");
                } else {
                    trialElement = null;
                }
                JsonObject trial;
                if (trialElement instanceof JsonObject) {
                    trial = (JsonObject) trialElement;
                } else {
                    trial = null;
                }
                int ready;
                // Only the exact string reserved counts. A missing free_trial object or status
                // field compares null with reserved and falls through to the subscription test.
                if (!Objects.equals(trial != null ? JsonPrinting.getString(trial, "status") : null, "reserved")) {
                    JsonElement startsElement;
                    if (subscription2 != null) {
                        startsElement = (JsonElement) subscription2.get("starts_on_first_dns");
                    } else {
                        startsElement = null;
                    }
                    JsonPrimitive startsOnFirstDns;
                    if (startsElement instanceof JsonPrimitive) {
                        startsOnFirstDns = (JsonPrimitive) startsElement;
                    } else {
                        startsOnFirstDns = null;
                    }
                    // Inside this branch hasAccess is already true, so the right-hand side reduces
                    // to subscription2 != null. The left-hand side is true unless
                    // starts_on_first_dns is a primitive whose boolean value is true.
                    if ((startsOnFirstDns != null
                            ? !Objects.equals(JsonElements.booleanOrNull(startsOnFirstDns), Boolean.TRUE)
                            : true) && (subscription2 != null || !UpdateManager.canConnect(account))) {
                        ready = 0;
                    } else {
                        ready = 1;
                    }
                } else {
                    ready = 1;
                }
                if (ready != 0) {
                    trialReady = 1;
                } else {
                    trialReady = 0;
                }
            } else {
                trialReady = 0;
            }
            boolean active = connection.enabled;
            String mode = connection.phase;
            // An active connection can always be switched off. Starting one requires access and no
            // operation already in progress.
            boolean powerEnabled = active || hasAccess && !state.busy;
            // The toggle is rebuilt in three cases: connection is a new instance, disconnect
            // changed (bits 10-12 equal 2048), or connect changed (bits 7-9 equal 256).
            boolean toggleInvalid = composer.changedInstance(connection) | (dirty3 & 0x1c00) == 2048
                    | (dirty3 & 0x380) == 256;
            Object toggle = composer.rememberedValue();
            EmptyMarker empty = Composers.empty;
            if (toggleInvalid || toggle == empty) {
                // MultiAction receives the connection it was built for and both
                // callbacks.
                toggle = new MultiAction(connection, disconnect, connect, 0);
                composer.updateRememberedValue(toggle);
            }
            Function0 onToggle = (Function0) toggle;
            int shifted = dirty3 >> 3;
            // dirty3 >> 3 & 0xe moves connection's field from bits 4-6 to bits 1-3. The enabled
            // and onToggle fields are left at zero, so the card compares them itself.
            ConnectionStatusCard(connection, powerEnabled, onToggle, composer, shifted & 0xe);
            // The account card is full width, and its remembered AccountCardContent receives state
            // and setKeepConnection.
            Components.card(androidx.compose.foundation.layout.c_2.a, null, null, null,
                    ComposableLambdas.remember(1820949667, new AccountCardContent(0, state, setKeepConnection), composer),
                    composer, 196614);
            // The conflict row appears when the state reports a Private DNS conflict or when the
            // mode itself is private_dns. It is tinted with errorColor, and defaults 0 keeps that
            // explicit tint.
            if ((!state.hasPrivateDns && !Objects.equals(mode, "private_dns") ? 0 : 1) != 0) {
                composer.startReplaceGroup(-1247686956);
                // shifted & 0xe000 takes openPrivateDns from bits 16-18 to bits 13-15. 0xdb0 marks
                // the title, subtitle and tint as settled.
                ActionRow(Images.dnsIcon(), "\u041d\u0430\u0441\u0442\u0440\u043e\u0439\u043a\u0438 Private DNS",
                        "\u0421\u0442\u043e\u0440\u043e\u043d\u043d\u0438\u0439 DNS \u043c\u0435\u0448\u0430\u0435\u0442 \u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0435\u043d\u0438\u044e. \u041d\u0430\u0436\u043c\u0438\u0442\u0435, \u0447\u0442\u043e\u0431\u044b \u043e\u0442\u043a\u043b\u044e\u0447\u0438\u0442\u044c",
                        errorColor, openPrivateDns, composer, shifted & 0xe000 | 0xdb0, 0);
            } else {
                // Several empty branches below reuse this key; none of them emits anything.
                composer.startReplaceGroup(-1263426927);
            }
            composer.end(false);
            // Only the two modes lockdown and always_on get this row, and the subtitle text
            // differs between them.
            if (Toolkit.setOf(new String[]{"lockdown", "always_on"}).contains(mode)) {
                composer.startReplaceGroup(-1247372647);
                ImageVector vpnIcon = Images.vpnIcon();
                String hint = Objects.equals(mode, "lockdown")
                        ? "\u041e\u0442\u043a\u043b\u044e\u0447\u0438\u0442\u0435 \u0431\u043b\u043e\u043a\u0438\u0440\u043e\u0432\u043a\u0443 \u0431\u0435\u0437 VPN \u0432 \u043d\u0430\u0441\u0442\u0440\u043e\u0439\u043a\u0430\u0445"
                        : "\u041e\u0442\u043a\u043b\u044e\u0447\u0438\u0442\u0435 \u043f\u043e\u0441\u0442\u043e\u044f\u043d\u043d\u0443\u044e VPN \u0432 \u043d\u0430\u0441\u0442\u0440\u043e\u0439\u043a\u0430\u0445 Android";
                // settings' field is bits 19-21, and 1048576 there is the changed value.
                int settingsChanged = (0x380000 & dirty3) == 1048576 ? 1 : 0;
                Object vpnSettings = composer.rememberedValue();
                if (settingsChanged != 0 || vpnSettings == empty) {
                    vpnSettings = new UrlLaunchAction(settings, 0);
                    composer.updateRememberedValue(vpnSettings);
                }
                Function0 onVpnSettings = (Function0) vpnSettings;
                // 3120 (0xc30) marks the title and tint as settled, and defaults 0 keeps
                // warningColor.
                ActionRow(vpnIcon, "\u041d\u0430\u0441\u0442\u0440\u043e\u0439\u043a\u0438 VPN", hint, warningColor,
                        onVpnSettings, composer, 3120, 0);
            } else {
                composer.startReplaceGroup(-1263426927);
            }
            composer.end(false);
            String displayName = "";
            // one is set to 1 on every path below, and its only use is in building openChanged for
            // the renew action.
            int one;
            // Three exclusive blocks follow. The trial row shows when trialReady is set. The
            // subscription row shows when there is access and a subscription object. Without
            // access, a banner appears together with a button that opens the route chosen by
            // UrlLaunchAction index 1.
            if (trialReady != 0) {
                composer.startReplaceGroup(-1247003964);
                ImageVector subscriptionIcon = IconSet.subscriptionIcon();
                // The remembered NoOpAction gives the trial row a non-null onClick, so ContentCard
                // draws it through its clickable branch.
                Object noOp = composer.rememberedValue();
                if (noOp == empty) {
                    noOp = new NoOpAction(23);
                    composer.updateRememberedValue(noOp);
                }
                Function0 onTrial = (Function0) noOp;
                // 28080 (0x6db0) marks the title, subtitle, tint and onClick as settled, so this
                // row redraws only when forced.
                ActionRow(subscriptionIcon, "\u041f\u0440\u043e\u0431\u043d\u044b\u0439 \u0434\u043e\u0441\u0442\u0443\u043f \u0433\u043e\u0442\u043e\u0432",
                        "\u041c\u043e\u0436\u043d\u043e \u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0430\u0442\u044c\u0441\u044f. 7 \u0434\u043d\u0435\u0439 \u043d\u0430\u0447\u043d\u0443\u0442\u0441\u044f \u043f\u043e\u0441\u043b\u0435 \u043f\u0435\u0440\u0432\u043e\u0433\u043e DNS-\u0437\u0430\u043f\u0440\u043e\u0441\u0430.",
                        successColor, onTrial, composer, 28080, 0);
                composer.end(false);
                one = 1;
            } else if (hasAccess) {
                if (subscription != null) {
                    composer.startReplaceGroup(-1246472562);
                    ImageVector subscriptionIcon = IconSet.subscriptionIcon();
                    // A missing or blank plan name falls back to a fixed label.
                    String planName = JsonPrinting.getString(subscription, "name");
                    if (planName == null) {
                        planName = "";
                    }
                    if (StringsKt.isBlank(planName)) {
                        planName = "\u041f\u043e\u0434\u043f\u0438\u0441\u043a\u0430 Quietline";
                    }
                    // expires_at is shown as day, month name and year. Its first 10 characters are
                    // split on '-'; the middle part picks a name from the twelve-entry list, and
                    // the day is printed as an int, so a day part "07" prints as 7. Any other
                    // shape falls back to the raw first 10 characters.
                    String expiresAt = JsonPrinting.getString(subscription, "expires_at");
                    String expiry;
                    if (expiresAt != null) {
                        String datePart = StringsKt.take(expiresAt, 10);
                        String[] delimiters = {"-"};
                        String delimiter = delimiters[0];
                        List parts;
                        if (delimiter.length() == 0) {
                            StringsKt.requireNonNegativeLimit(0);
                            List delimiterList = ArraysKt.asList(delimiters);
                            DelimitedRanges ranges = new DelimitedRanges(datePart, 0,
                                    new DelimiterMatcher(0, delimiterList));
                            MappedSequence sequence = new MappedSequence(0, ranges);
                            ArrayList collected = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sequence, 10));
                            parts = collected;
                            Iterator iterator = sequence.iterator();
                            while (true) {
                                RangeIterator rangeIterator = (RangeIterator) iterator;
                                if (!rangeIterator.hasNext()) {
                                    break;
                                }
                                IntProgression range = (IntRange) rangeIterator.next();
                                collected.add(datePart.subSequence(range.first, range.last + 1).toString());
                            }
                        } else {
                            // Splitting with limit 0 returns every piece, and the code below
                            // requires exactly three.
                            parts = StringsKt.split(datePart, new String[]{delimiter}, false, 0);
                        }
                        // If the text is not a year-month-day shape, the raw 10-character prefix
                        // is shown instead.
                        if (parts.size() != 3) {
                            expiry = StringsKt.take(expiresAt, 10);
                            one = 1;
                        } else {
                            List months = CollectionsKt.listOf(new String[]{"\u044f\u043d\u0432.", "\u0444\u0435\u0432\u0440.",
                                    "\u043c\u0430\u0440.", "\u0430\u043f\u0440.", "\u043c\u0430\u044f",
                                    "\u0438\u044e\u043d.", "\u0438\u044e\u043b.", "\u0430\u0432\u0433.",
                                    "\u0441\u0435\u043d\u0442.", "\u043e\u043a\u0442.", "\u043d\u043e\u044f\u0431.",
                                    "\u0434\u0435\u043a."});
                            one = 1;
                            Integer month = StringsKt.toIntOrNull((String) parts.get(1));
                            int monthIndex;
                            // A non-numeric month becomes -1, and any value outside 1 to 12 fails
                            // the range check. Both cases fall back to the raw prefix.
                            if (month != null) {
                                monthIndex = month.intValue() - 1;
                            } else {
                                monthIndex = -1;
                            }
                            String monthName = (String) (monthIndex >= 0 && monthIndex < months.size()
                                    ? months.get(monthIndex) : null);
                            if (monthName == null) {
                                expiry = StringsKt.take(expiresAt, 10);
                            } else {
                                // The day part is printed as a parsed int when it parses, and as
                                // the original text otherwise.
                                Object day = StringsKt.toIntOrNull((String) parts.get(2));
                                Object dayText = day == null ? parts.get(2) : day;
                                Object year = parts.get(0);
                                expiry = dayText + " " + monthName + " " + year;
                            }
                        }
                    } else {
                        one = 1;
                        // Without expires_at, the row shows a single placeholder character after
                        // the fixed prefix.
                        expiry = "\u2014";
                    }
                    String validUntil = "\u0414\u0435\u0439\u0441\u0442\u0432\u0443\u0435\u0442 \u0434\u043e " + expiry;
                    Object noOp = composer.rememberedValue();
                    if (noOp == empty) {
                        noOp = new NoOpAction(23);
                        composer.updateRememberedValue(noOp);
                    }
                    Function0 onSubscription = (Function0) noOp;
                    // 27648 (0x6c00) marks the tint and onClick as settled. The plan name and the
                    // formatted date are compared.
                    ActionRow(subscriptionIcon, planName, validUntil, warningColor, onSubscription, composer, 27648, 0);
                } else {
                    one = 1;
                    // Access without a subscription object, and without a ready trial, leaves this
                    // slot empty.
                    composer.startReplaceGroup(-1263426927);
                }
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1246740092);
                ImageVector bannerIcon = IconSet.subscriptionIcon();
                InfoBanner("\u0414\u043b\u044f \u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0435\u043d\u0438\u044f \u043d\u0443\u0436\u043d\u0430 \u0430\u043a\u0442\u0438\u0432\u043d\u0430\u044f \u043f\u043e\u0434\u043f\u0438\u0441\u043a\u0430.",
                        warningColor, bannerIcon, composer, 54);
                ImageVector buttonIcon = IconSet.subscriptionIcon();
                // open's field is bits 13-15, and 16384 there is the changed value.
                int openChanged = (dirty3 & 0xe000) == 16384 ? 1 : 0;
                Object chooseTariff = composer.rememberedValue();
                if (openChanged != 0 || chooseTariff == empty) {
                    chooseTariff = new UrlLaunchAction(open, 1);
                    composer.updateRememberedValue(chooseTariff);
                }
                // Flag 6 marks the text as settled, and defaults 4 makes enabled default to true.
                PrimaryButton("\u0412\u044b\u0431\u0440\u0430\u0442\u044c \u0442\u0430\u0440\u0438\u0444 \u043d\u0430 \u0441\u0430\u0439\u0442\u0435",
                        buttonIcon, false, (Function0) chooseTariff, composer, 6, 4);
                composer.end(false);
                one = 1;
            }
            // The renew button appears for any subscription object unless the trial row was shown.
            // This includes the no-access case, where it follows the tariff button.
            if (subscription != null && trialReady == 0) {
                composer.startReplaceGroup(-1246173939);
                ImageVector renewIcon = IconSet.subscriptionIcon();
                // This makes the same open check as above. The true case yields one, which is
                // always 1, so the result matches openChanged.
                int openChanged = (dirty3 & 0xe000) != 16384 ? 0 : one;
                Object renew = composer.rememberedValue();
                if (openChanged != 0 || renew == empty) {
                    // Index 2 separates this UrlLaunchAction from the tariff one at index 1; each
                    // lives in its own slot.
                    renew = new UrlLaunchAction(open, 2);
                    composer.updateRememberedValue(renew);
                }
                PrimaryButton("\u041f\u0440\u043e\u0434\u043b\u0438\u0442\u044c \u043d\u0430 \u0441\u0430\u0439\u0442\u0435",
                        renewIcon, false, (Function0) renew, composer, 6, 4);
            } else {
                composer.startReplaceGroup(-1263426927);
            }
            composer.end(false);
            // dirty3 >> 9 & 0xe000 moves tile from bits 22-24 down to ActionRow's onClick field.
            ActionRow(Toolkit.tileIcon(),
                    "\u0414\u043e\u0431\u0430\u0432\u0438\u0442\u044c \u043a\u043d\u043e\u043f\u043a\u0443 \u0432 \u0448\u0442\u043e\u0440\u043a\u0443",
                    "\u0411\u044b\u0441\u0442\u0440\u043e\u0435 \u0443\u043f\u0440\u0430\u0432\u043b\u0435\u043d\u0438\u0435",
                    0L, tile, composer, dirty3 >> 9 & 0xe000 | 0x1b0, 8);
            // The hint text is shown only below API level 33; from 33 on, this branch is empty.
            if (Build.VERSION.SDK_INT < 33) {
                composer.startReplaceGroup(-1245891870);
                TextStyle hintStyle = ((Typography) composer.consume(Typographies.localTypography)).bodyMedium;
                Text.text("\u0412 \u043e\u0442\u043a\u0440\u044b\u0432\u0448\u0435\u043c\u0441\u044f \u0440\u0430\u0437\u0434\u0435\u043b\u0435 \u043d\u0430\u0436\u043c\u0438\u0442\u0435 \u00ab\u0418\u0437\u043c\u0435\u043d\u0438\u0442\u044c\u00bb \u0438 \u043f\u0435\u0440\u0435\u0442\u0430\u0449\u0438\u0442\u0435 \u043f\u043b\u0438\u0442\u043a\u0443 Quietline.",
                        null, ((ColorScheme) composer.consume(ColorSchemes.localColorScheme)).onSurfaceVariant, 0L, null,
                        0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 6, 0, 131066);
            } else {
                composer.startReplaceGroup(-1263426927);
            }
            composer.end(false);
            ImageVector personIcon = Images.personOutline;
            if (personIcon == null) {
                VectorBuilder builder = new VectorBuilder("Rounded.PersonOutline", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                        false, 96);
                int fillType = VectorDefaults.defaultFillType;
                SolidColor fill = new SolidColor(Color.black);
                PathBuilder path = new PathBuilder(0);
                path.moveTo(12.0F, 5.9F);
                path.curveToRelative(1.16F, 0.0F, 2.1F, 0.94F, 2.1F, 2.1F);
                path.reflectiveCurveToRelative(-0.94F, 2.1F, -2.1F, 2.1F);
                path.reflectiveCurveTo(9.9F, 9.16F, 9.9F, 8.0F);
                path.reflectiveCurveToRelative(0.94F, -2.1F, 2.1F, -2.1F);
                // The RelativeMoveTo is appended straight to path.nodes, the same list later
                // passed to addPath, so it lands in order between the builder calls around it.
                RelativeMoveTo move = new RelativeMoveTo(0.0F, 9.0F);
                ArrayList nodes = path.nodes;
                nodes.add(move);
                path.curveToRelative(2.97F, 0.0F, 6.1F, 1.46F, 6.1F, 2.1F);
                path.verticalLineToRelative(1.1F);
                path.lineTo(5.9F, 18.1F);
                path.lineTo(5.9F, 17.0F);
                path.curveToRelative(0.0F, -0.64F, 3.13F, -2.1F, 6.1F, -2.1F);
                path.moveTo(12.0F, 4.0F);
                path.curveTo(9.79F, 4.0F, 8.0F, 5.79F, 8.0F, 8.0F);
                path.reflectiveCurveToRelative(1.79F, 4.0F, 4.0F, 4.0F);
                path.reflectiveCurveToRelative(4.0F, -1.79F, 4.0F, -4.0F);
                path.reflectiveCurveToRelative(-1.79F, -4.0F, -4.0F, -4.0F);
                path.close();
                path.moveTo(12.0F, 13.0F);
                path.curveToRelative(-2.67F, 0.0F, -8.0F, 1.34F, -8.0F, 4.0F);
                path.verticalLineToRelative(2.0F);
                path.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                path.horizontalLineToRelative(14.0F);
                path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                path.verticalLineToRelative(-2.0F);
                path.curveToRelative(0.0F, -2.66F, -5.33F, -4.0F, -8.0F, -4.0F);
                path.close();
                VectorBuilder.addPath(builder, nodes, fill);
                personIcon = builder.build();
                Images.personOutline = personIcon;
            }
            // The account's name field becomes the row title when it is present and not blank;
            // otherwise a fixed label is used.
            if (account != null) {
                accountName = JsonPrinting.getString(account, "name");
            }
            if (accountName != null) {
                displayName = accountName;
            }
            // 384 marks the subtitle as settled. defaults 24 defaults both tint and onClick, so
            // the row uses the theme primary and has no click handling.
            ActionRow(personIcon, StringsKt.isBlank(displayName) ? "\u0410\u043a\u043a\u0430\u0443\u043d\u0442" : displayName,
                    "\u0412\u044b\u043f\u043e\u043b\u043d\u0435\u043d \u0432\u0445\u043e\u0434", 0L, null, composer, 384,
                    24);
            // 390 (0x186) marks the text and the logout callback as settled. Only the icon is
            // compared, because IconSet.logoutIcon() is evaluated on every call.
            SecondaryButton("\u0412\u044b\u0439\u0442\u0438 \u0438 \u0441\u043c\u0435\u043d\u0438\u0442\u044c \u0430\u043a\u043a\u0430\u0443\u043d\u0442",
                    IconSet.logoutIcon(), logout, composer, 390);
            // Passing 0 leaves DataSaverNote's decision whether to run entirely to the composer.
            DataSaverNote(0, composer);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ScreenContent(state, connection, connect, disconnect, open, openPrivateDns,
                    settings, tile, setKeepConnection, logout, changed);
        }
    }

    /**
     * Draws an icon centered in a rounded square whose background is the tint at 10% alpha, with
     * the icon at 52% of the square's size. defaults bit 2 makes size 54, and bit 4 makes tint the
     * theme primary. Example: at the default size the box is 54 and the icon is 28.08.
     */
    public static final void SectionIcon(ImageVector icon, float size, long tint, Composer composer, int changed,
            int defaults) {
        composer.startRestartGroup(658131010);
        int dirty = changed | (composer.changed(icon) ? 4 : 2);
        int sizeDefault = defaults & 2;
        if (sizeDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changedFloat(size) ? 32 : 16;
        }
        int tintFlag;
        // tint is compared whenever it is not defaulted, and the caller's field is never checked
        // first.
        if ((defaults & 4) == 0 && composer.changedLong(tint)) {
            tintFlag = 256;
        } else {
            tintFlag = 128;
        }
        int dirty2 = dirty | tintFlag;
        if (composer.shouldExecute(dirty2 & 1, (dirty2 & 0x93) != 146)) {
            composer.startDefaults();
            // On a forced restart with valid defaults, the stored size and tint are kept and the
            // defaults group is skipped.
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    dirty2 &= ~0x380;
                }
            } else {
                // size falls back to 54 only when the caller omitted it; a passed size is used
                // unchanged.
                size = sizeDefault != 0 ? 54 : size;
                if ((defaults & 4) != 0) {
                    tint = ((ColorScheme) composer.consume(ColorSchemes.localColorScheme)).primary;
                    dirty2 &= ~0x380;
                }
            }
            composer.endDefaults();
            // The modifier clips first and then paints the background with a rectangle shape. The
            // clip has already rounded the corners to 16, so the background follows them.
            Modifier modifier = androidx.compose.foundation.a_2.b(Toolkit.clip(androidx.compose.foundation.layout.c_2.g(size),
                    RoundedShapes.rounded(16)), Color.withAlpha(tint, 0.1F), Colors.rectangleShape);
            MeasurePolicy policy = Boxes.measurePolicy(Alignments.center, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize(modifier, composer);
            NodeFactory factory = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeRuntime.set(policy, composer, NodeSetters.setMeasurePolicy);
            ComposeRuntime.set(locals, composer, NodeSetters.setLocalMap);
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            if (composer.inserting || !Objects.equals(composer.rememberedValue(), keyHash)) {
                NodeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeRuntime.set(materialized, composer, NodeSetters.setModifier);
            // dirty2 << 3 & 0x1c00 moves tint from bits 7-9 to bits 10-12, the icon call's fourth
            // field. The icon's field is forwarded as is, and 0x30 settles the null description.
            IconView.icon(icon, null, androidx.compose.foundation.layout.c_2.g(0.52F * size), tint, composer,
                    dirty2 << 3 & 0x1c00 | (dirty2 & 0xe | 0x30), 0);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ModifierLambda((o1.e_2) icon, size, tint, changed, defaults);
        }
    }

    /**
     * Login screen shown while the user is not logged in. It shows a title and subtitle, an
     * optional notice banner, three login buttons, optional cards for a login link, a pending
     * login and the email form, and a row of two text buttons for routes 3 and 4. The email and
     * secret text states live at this level, so they survive the email card being hidden and shown
     * again while this screen stays composed.
     */
    public static final void MainScreen2(ScreenState state, UpdateViewModel viewModel, Function1 open, Composer composer,
            int changed) {
        composer.startRestartGroup(562645541);
        int dirty = (composer.changedInstance(state) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(viewModel) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(open) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // These states are remembered in a fixed order, email then secret. Because
            // rememberedValue reads slots by position, no new remember may be placed between them.
            Object emailValue = composer.rememberedValue();
            EmptyMarker empty = Composers.empty;
            if (emailValue == empty) {
                emailValue = ComposeRuntime.mutableStateOf("");
                composer.updateRememberedValue(emailValue);
            }
            MutableState emailState = (MutableState) emailValue;
            Object secretValue = composer.rememberedValue();
            if (secretValue == empty) {
                secretValue = ComposeRuntime.mutableStateOf("");
                composer.updateRememberedValue(secretValue);
            }
            MutableState secretState = (MutableState) secretValue;
            TextStyle titleStyle = ((Typography) composer.consume(Typographies.localTypography)).headlineSmall;
            FillElement fill = androidx.compose.foundation.layout.c_2.a;
            // 54 marks the text and modifier as settled.
            Text.text("\u041f\u043e\u0434\u043a\u043b\u044e\u0447\u0435\u043d\u0438\u0435 \u043a \u0441\u0435\u0440\u0432\u0438\u0441\u0430\u043c Quietline",
                    fill, 0L, 0L, null, 0L, new TextAlign(3), 0L, 0, false, 0, 0, titleStyle, composer, 54, 0, 130044);
            CompositionLocal colors = ColorSchemes.localColorScheme;
            Text.text("\u0412\u044b\u0431\u0435\u0440\u0438\u0442\u0435 \u0443\u0434\u043e\u0431\u043d\u044b\u0439 \u0441\u043f\u043e\u0441\u043e\u0431 \u0432\u0445\u043e\u0434\u0430 \u2014 \u043d\u0430\u0441\u0442\u0440\u043e\u0439\u043a\u0438 \u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0435\u043d\u0438\u044f \u043f\u043e\u044f\u0432\u044f\u0442\u0441\u044f \u0430\u0432\u0442\u043e\u043c\u0430\u0442\u0438\u0447\u0435\u0441\u043a\u0438.",
                    fill, ((ColorScheme) composer.consume(colors)).onSurfaceVariant, 0L, null, 0L, new TextAlign(3), 0L, 0,
                    false, 0, 0, null, composer, 54, 0, 261112);
            String notice = state.loginNotice;
            // Two adjacent keys separate the empty case from the banner case, so showing or hiding
            // the notice does not disturb the slots that follow.
            if (notice == null) {
                composer.startReplaceGroup(-1483486573);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1483486572);
                InfoBanner(notice, ((ColorScheme) composer.consume(colors)).primary, Icons.infoIcon(), composer, 0);
                composer.end(false);
            }
            ImageVector telegramIcon = Images.sendIcon();
            // Only the first login button is disabled while busy; the other two buttons are not
            // given the busy flag.
            boolean enabled = !state.busy;
            boolean telegramChanged = composer.changedInstance(viewModel);
            Object telegram = composer.rememberedValue();
            if (telegramChanged || telegram == empty) {
                // Each login callback is a bound reference rebuilt only when the view model
                // instance changes, which gives the buttons stable onClick values.
                MethodRef0 reference = new MethodRef0(0, viewModel, UpdateViewModel.class, "loginWithTelegram",
                        "loginWithTelegram()V", 0, 0, 11);
                composer.updateRememberedValue(reference);
                telegram = reference;
            }
            PrimaryButton("\u0412\u043e\u0439\u0442\u0438 \u0447\u0435\u0440\u0435\u0437 Telegram", telegramIcon, enabled,
                    (Function0) telegram, composer, 6, 0);
            ImageVector googleIcon = Images.dnsIcon();
            boolean googleChanged = composer.changedInstance(viewModel);
            Object google = composer.rememberedValue();
            if (googleChanged || google == empty) {
                google = new MethodRef0(0, viewModel, UpdateViewModel.class, "loginWithGoogle", "loginWithGoogle()V", 0, 0,
                        12);
                composer.updateRememberedValue(google);
            }
            SecondaryButton("\u0412\u043e\u0439\u0442\u0438 \u0447\u0435\u0440\u0435\u0437 Google", googleIcon,
                    (Function0) google, composer, 6);
            ImageVector emailIcon = Toolkit.emailIcon();
            boolean emailChanged = composer.changedInstance(viewModel);
            Object email = composer.rememberedValue();
            if (emailChanged || email == empty) {
                MethodRef0 reference = new MethodRef0(0, viewModel, UpdateViewModel.class, "toggleEmailLogin",
                        "toggleEmailLogin()V", 0, 0, 13);
                composer.updateRememberedValue(reference);
                email = reference;
            }
            SecondaryButton("\u0412\u043e\u0439\u0442\u0438 \u043f\u043e \u043f\u043e\u0447\u0442\u0435", emailIcon,
                    (Function0) email, composer, 6);
            // The three optional cards are independent, so any combination of telegramCode,
            // googlePending and emailPanelOpen can be shown at once.
            if (state.telegramCode != null) {
                composer.startReplaceGroup(-1483062306);
                ContentCard(null, ComposableLambdas.remember(1323587093,
                        new LoginScreenContent(state, viewModel, open, 0), composer), composer, 48, 1);
            } else {
                composer.startReplaceGroup(-1493728259);
            }
            composer.end(false);
            if (state.googlePending) {
                composer.startReplaceGroup(-1482027092);
                ContentCard(null, ComposableLambdas.remember(-53493506,
                        new LoginScreenContent(state, viewModel, open, 1), composer), composer, 48, 1);
            } else {
                composer.startReplaceGroup(-1493728259);
            }
            composer.end(false);
            if (state.emailPanelOpen) {
                composer.startReplaceGroup(-1481142755);
                // UpdateScreenContent receives the two remembered text states together with state
                // and viewModel.
                ContentCard(null, ComposableLambdas.remember(-986847843,
                        new UpdateScreenContent(state, viewModel, emailState, secretState, 0), composer), composer, 48, 1);
            } else {
                composer.startReplaceGroup(-1493728259);
            }
            composer.end(false);
            // The link row places the two text buttons at the ends of the full width.
            RowMeasurePolicy policy = Rows.measurePolicy(Arrangements.spaceBetween, Alignments.top, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize(fill, composer);
            NodeFactory factory = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeRuntime.set(policy, composer, NodeSetters.setMeasurePolicy);
            ComposeRuntime.set(locals, composer, NodeSetters.setLocalMap);
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            if (composer.inserting || !Objects.equals(composer.rememberedValue(), keyHash)) {
                NodeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeRuntime.set(materialized, composer, NodeSetters.setModifier);
            // open's field is bits 7-9, and both link actions are rebuilt when it reads 256.
            int openChanged = dirty & 0x380;
            int termsInvalid = openChanged == 256 ? 1 : 0;
            Object terms = composer.rememberedValue();
            if (termsInvalid != 0 || terms == empty) {
                // Indices 3 and 4 separate the two UrlLaunchAction instances built from the same open
                // callback.
                terms = new UrlLaunchAction(open, 3);
                composer.updateRememberedValue(terms);
            }
            Components.textButton((Function0) terms, null, false, null, null, null, UpdateManager.lambda776508808,
                    composer, 805306368, 510);
            int privacyInvalid = openChanged == 256 ? 1 : 0;
            Object privacy = composer.rememberedValue();
            if (privacyInvalid != 0 || privacy == empty) {
                privacy = new UrlLaunchAction(open, 4);
                composer.updateRememberedValue(privacy);
            }
            Components.textButton((Function0) privacy, null, false, null, null, null,
                    UpdateManager.lambda2004440964, composer, 805306368, 510);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TripleLambda(state, viewModel, open, changed, 3);
        }
    }

    /**
     * Header for the logged-out state: a centered column with the drawable resource at size 66 and
     * the title text below it, separated by a spacer 4 high.
     */
    public static final void LogoHeader(int changed, Composer composer) {
        composer.startRestartGroup(-430063650);
        // With no parameters, as in DataSaverNote, the decision to run rests on the flags alone,
        // and MainScreen passes 0.
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            Modifier modifier = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.c_2.a, 0.0F, 6,
                    0.0F, 0.0F, 13);
            HorizontalAlignment center = Alignments.centerHorizontally;
            ColumnMeasurePolicy policy = Columns.measurePolicy(Arrangements.top, center, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize(modifier, composer);
            NodeFactory factory = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeRuntime.set(policy, composer, NodeSetters.setMeasurePolicy);
            ComposeRuntime.set(locals, composer, NodeSetters.setLocalMap);
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            if (composer.inserting || !Objects.equals(composer.rememberedValue(), keyHash)) {
                NodeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeRuntime.set(materialized, composer, NodeSetters.setModifier);
            Images.image(Images.painterResource(R.drawable.ic_lanvivik, composer),
                    androidx.compose.foundation.layout.c_2.g(66), null, null, 0.0F, composer, 432);
            Spacers.spacer(androidx.compose.foundation.layout.c_2.b(EmptyModifier.instance, 4), composer);
            Text.text("Quietline", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    ((Typography) composer.consume(Typographies.localTypography)).headlineSmall, composer, 6, 0, 131070);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new g1_2(changed, 26);
        }
    }

    /**
     * Full-width rounded banner with corner radius 20. The surface is the given color at 9% alpha,
     * and the remembered TextSectionContent receives that color, the text and the icon.
     */
    public static final void InfoBanner(String text, long color, ImageVector icon, Composer composer, int changed) {
        composer.startRestartGroup(-324867270);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(text) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // color is compared only when the caller's field is zero, while icon is always compared.
        int dirty2 = ((changed & 0x30) == 0 ? dirty | (composer.changedLong(color) ? 32 : 16) : dirty)
                | (composer.changed(icon) ? 256 : 128);
        if (composer.shouldExecute(dirty2 & 1, (dirty2 & 0x93) != 146)) {
            // MainScreen passes the scheme's error color for s.error, so this same alpha gives a
            // faint error tint behind the message.
            long background = Color.withAlpha(color, 0.09F);
            RoundedShape shape = RoundedShapes.rounded(20);
            Surface.surface(androidx.compose.foundation.layout.c_2.a, shape, background, 0L, 0.0F, 0.0F, null,
                    ComposableLambdas.remember(589456533, new TextSectionContent(0, color, text, (o1.e_2) icon), composer), composer,
                    12582918, 120);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new BannerRestart(changed, color, text, icon);
        }
    }

    /**
     * Wraps content in the material theme using one of the two static schemes, a custom typography
     * and three corner sizes. A themeMode of dark or light forces that scheme; any other value,
     * including null, follows the system night mode.
     */
    public static final void AppTheme(String themeMode, ComposableLambda content, Composer composer, int changed) {
        composer.startRestartGroup(-13120456);
        int dirty = (composer.changed(themeMode) ? 4 : 2) | changed;
        // dark and nightMode are ints used as booleans. nightMode starts at 1 and is cleared only
        // in the system-following branch.
        int dark = 0;
        int nightMode = 1;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            if (Objects.equals(themeMode, "dark")) {
                composer.startReplaceGroup(-29345485);
                composer.end(false);
                dark = nightMode;
            } else if (Objects.equals(themeMode, "light")) {
                composer.startReplaceGroup(-29321640);
                composer.end(false);
            } else {
                composer.startReplaceGroup(276149485);
                // uiMode & 0x30 isolates Configuration's night-mode bits, and 32 is the night-yes
                // value. Any other value, including undefined, selects the light scheme.
                if ((((Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).uiMode & 0x30) != 32) {
                    nightMode = 0;
                }
                composer.end(false);
                dark = nightMode;
            }
            ColorScheme scheme = dark != 0 ? darkScheme : lightScheme;
            // Each style sets a size and a line height in sp. The headline and title styles are
            // bold, the label style is medium, and the body styles keep the default weight.
            long headlineMediumSize = TextUnits.sp(30);
            long headlineMediumHeight = TextUnits.sp(35);
            FontWeight bold = FontWeight.bold;
            TextStyle headlineMedium = new TextStyle(0L, headlineMediumSize, bold, 0L, 0, headlineMediumHeight, 16646137);
            long headlineSmallSize = TextUnits.sp(24);
            long headlineSmallHeight = TextUnits.sp(29);
            TextStyle headlineSmall = new TextStyle(0L, headlineSmallSize, bold, 0L, 0, headlineSmallHeight, 16646137);
            long titleLargeSize = TextUnits.sp(21);
            long titleLargeHeight = TextUnits.sp(26);
            TextStyle titleLarge = new TextStyle(0L, titleLargeSize, bold, 0L, 0, titleLargeHeight, 16646137);
            long titleMediumSize = TextUnits.sp(17);
            long titleMediumHeight = TextUnits.sp(22);
            TextStyle titleMedium = new TextStyle(0L, titleMediumSize, bold, 0L, 0, titleMediumHeight, 16646137);
            long bodyLargeSize = TextUnits.sp(16);
            long bodyLargeHeight = TextUnits.sp(23);
            TextStyle bodyLarge = new TextStyle(0L, bodyLargeSize, null, 0L, 0, bodyLargeHeight, 16646141);
            long bodyMediumSize = TextUnits.sp(14);
            long bodyMediumHeight = TextUnits.sp(20);
            TextStyle bodyMedium = new TextStyle(0L, bodyMediumSize, null, 0L, 0, bodyMediumHeight, 16646141);
            long labelLargeSize = TextUnits.sp(16);
            long labelLargeHeight = TextUnits.sp(20);
            FontWeight medium = FontWeight.medium;
            TextStyle labelLarge = new TextStyle(0L, labelLargeSize, medium, 0L, 0, labelLargeHeight, 16646137);
            // Only these seven styles are passed to Typography.
            Typography typography = new Typography(headlineMedium, headlineSmall, titleLarge, titleMedium, bodyLarge,
                    bodyMedium, labelLarge, 26895);
            // Corner radii of 12, 20 and 28 for the small, medium and large shapes.
            RoundedShape small = RoundedShapes.rounded(12);
            RoundedShape mediumShape = RoundedShapes.rounded(20);
            RoundedShape large = RoundedShapes.rounded(28);
            // 3072 marks the content lambda as settled, so the theme reruns only when themeMode
            // changes or a run is forced.
            Themes.materialTheme(scheme, new Shapes(small, mediumShape, large, 17), typography, content, composer, 3072);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PairLambda(changed, 7, themeMode, content);
        }
    }

    /**
     * Header for tabs other than home. It places a back icon button next to a weighted column that
     * holds the title in headlineMedium and the subtitle in bodyLarge and onSurfaceVariant.
     */
    public static final void ScreenHeader(String title, String subtitle, Function0 onBack, Composer composer,
            int changed) {
        composer.startRestartGroup(-193374664);
        // All three arguments are compared on every call, whatever the caller's fields say;
        // MainScreen passes 0.
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(subtitle) ? 32 : 16)
                | (composer.changedInstance(onBack) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            FillElement fill = androidx.compose.foundation.layout.c_2.a;
            VerticalAlignment alignment = Alignments.top;
            RowMeasurePolicy rowPolicy = Rows.measurePolicy(Arrangements.start, alignment, composer, 48);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
            Modifier rowModifier = ComposedModifiers.materialize(fill, composer);
            // The factory and setters are read once and reused for both nested nodes.
            NodeFactory factory = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            ComposeRuntime.set(rowPolicy, composer, setMeasurePolicy);
            NodeSetter setLocalMap = NodeSetters.setLocalMap;
            ComposeRuntime.set(rowLocals, composer, setLocalMap);
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            if (composer.inserting || !Objects.equals(composer.rememberedValue(), rowKeyHash)) {
                NodeHelpers.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeSetters.setModifier;
            ComposeRuntime.set(rowModifier, composer, setModifier);
            // dirty >> 6 & 0xe moves onBack from bits 7-9 to the button's first field.
            Components.iconButton(onBack, null, false, null, null, UpdateManager.lambdaNeg2033946250, composer,
                    0x180000 | dirty >> 6 & 0xe, 62);
            if (!(1.0F > 0.0)) {
                Preconditions.fail("invalid weight; must be greater than zero");
            }
            // The column takes all the width left after the back button.
            Modifier columnModifier = androidx.compose.foundation.layout.b_2.g(new LayoutWeightElement(1.0F, true), 0.0F,
                    6, 0.0F, 0.0F, 13);
            ColumnMeasurePolicy columnPolicy = Columns.measurePolicy(Arrangements.top, Alignments.start, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifiers.materialize(columnModifier, composer);
            // The second node is nested inside the row, so its end(true) must come before the
            // row's.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeRuntime.set(columnPolicy, composer, setMeasurePolicy);
            ComposeRuntime.set(columnLocals, composer, setLocalMap);
            if (composer.inserting || !Objects.equals(composer.rememberedValue(), columnKeyHash)) {
                NodeHelpers.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            ComposeRuntime.set(columnMaterialized, composer, setModifier);
            CompositionLocal typographyLocal = Typographies.localTypography;
            Text.text(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    ((Typography) composer.consume(typographyLocal)).headlineMedium, composer, dirty & 0xe, 0, 131070);
            Text.text(subtitle, null, ((ColorScheme) composer.consume(ColorSchemes.localColorScheme)).onSurfaceVariant,
                    0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(typographyLocal)).bodyLarge,
                    composer, dirty >> 3 & 0xe, 0, 131066);
            // The first end(true) closes the column and the second closes the row, matching the
            // two startReusableNode calls.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposeLambda(title, subtitle, onBack, 1);
        }
    }

    /**
     * Round power button made of three layers in a box of size 184. A glow canvas fills the box, a
     * ring canvas of size 162 sits under a graphics layer driven by LayerAlphaLambda, and a circular
     * Surface of size 138 holds the button content and click handling. LayerAlphaLambda receives both
     * inProgress and the animated value.
     */
    public static final void PowerButton(long color, boolean inProgress, boolean enabled, Function0 onClick,
            Composer composer, int changed) {
        composer.startRestartGroup(53549189);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedLong(color) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedBoolean(inProgress) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedBoolean(enabled) ? 256 : 128;
        }
        // onClick's field is bits 10-12. The mask 0x493 covers bit 0 and the unchanged bits of all
        // four fields.
        int dirty2 = (changed & 0xc00) == 0 ? dirty | (composer.changedInstance(onClick) ? 2048 : 1024) : dirty;
        if (composer.shouldExecute(dirty2 & 1, (dirty2 & 0x493) != 1170)) {
            // The animation targets 360 with a 1300 ms linear tween repeated forever, so one turn
            // takes 1.3 seconds.
            InfiniteTransition transition = Animations.rememberTransition(0, composer);
            Easing easing = Easings.linear;
            AnimatedValue rotation = Animations.animateFloat(transition, 360.0F,
                    Animations.infiniteRepeatable(new TweenSpec(1300, easing)), composer, 29112, 0);
            Modifier boxModifier = androidx.compose.foundation.layout.c_2.g(184);
            MeasurePolicy policy = Boxes.measurePolicy(Alignments.center, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize(boxModifier, composer);
            NodeFactory factory = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeRuntime.set(policy, composer, NodeSetters.setMeasurePolicy);
            ComposeRuntime.set(locals, composer, NodeSetters.setLocalMap);
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            if (composer.inserting || !Objects.equals(composer.rememberedValue(), keyHash)) {
                NodeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeRuntime.set(materialized, composer, NodeSetters.setModifier);
            FillElement fillSize = androidx.compose.foundation.layout.c_2.b;
            int colorChanged = dirty2 & 0xe;
            // colorChanged equals 4 when the composer reported a new color, the only input that
            // PackedValueLambda captures.
            int glowInvalid = colorChanged == 4 ? 1 : 0;
            Object glow = composer.rememberedValue();
            EmptyMarker empty = Composers.empty;
            if (glowInvalid != 0 || glow == empty) {
                glow = new PackedValueLambda(0, color);
                composer.updateRememberedValue(glow);
            }
            Toolkit.canvas(fillSize, (Function1) glow, composer, 6);
            Modifier ringModifier = androidx.compose.foundation.layout.c_2.g(162);
            int progressChanged = dirty2 & 0x70;
            // The layer block is rebuilt when inProgress changed (field value 32) or when the
            // animated value object differs from the one last seen.
            boolean layerInvalid = progressChanged == 32 | composer.changed(rotation);
            Object layer = composer.rememberedValue();
            if (layerInvalid || layer == empty) {
                layer = new LayerAlphaLambda(inProgress, rotation);
                composer.updateRememberedValue(layer);
            }
            Modifier rotated = androidx.compose.ui.graphics.a_2.a(ringModifier, (Function1) layer);
            // The ring depends on all three visual inputs: inProgress (32), color (4) and enabled
            // (256).
            int ringInvalid = (progressChanged == 32 ? 1 : 0) | (colorChanged == 4 ? 1 : 0)
                    | ((dirty2 & 0x380) == 256 ? 1 : 0);
            Object ring = composer.rememberedValue();
            if (ringInvalid != 0 || ring == empty) {
                ring = new CircleOutlineDraw(inProgress, color, enabled);
                composer.updateRememberedValue(ring);
            }
            Toolkit.canvas(rotated, (Function1) ring, composer, 0);
            Modifier buttonModifier = androidx.compose.foundation.layout.c_2.g(138);
            // The semantics block captures nothing, so it is remembered once without keys.
            Object semantics = composer.rememberedValue();
            if (semantics == empty) {
                semantics = new SwitchLambda(9);
                composer.updateRememberedValue(semantics);
            }
            Modifier clickable = androidx.compose.foundation.a_2.d(
                    Semantics.semantics(buttonModifier, false, (Function1) semantics), enabled, null, onClick, 14);
            RoundedShape circle = RoundedShapes.circle;
            CompositionLocal colors = ColorSchemes.localColorScheme;
            long container = ((ColorScheme) composer.consume(colors)).surfaceVariant;
            // The container color is surfaceVariant, and the border is the scheme outline at 35%
            // alpha, one unit wide.
            long border = Color.withAlpha(((ColorScheme) composer.consume(colors)).outline, 0.35F);
            // PowerButtonContent receives color and enabled and is remembered under a constant
            // key.
            Surface.surface(clickable, circle, container, 0L, 0.0F, 4, new BorderStroke(1, new SolidColor(border)),
                    ComposableLambdas.remember(654578180, new PowerButtonContent(color, enabled), composer), composer,
                    12779520, 24);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ConnectionContentLambda(color, inProgress, enabled, onClick, changed);
        }
    }

    /**
     * Filled button 58 high with corner radius 18, whose remembered ButtonContent draws the icon
     * and text. text is never compared here, because its field comes only from changed; every
     * caller in this class passes 6 for it.
     */
    public static final void PrimaryButton(String text, ImageVector icon, boolean enabled, Function0 onClick,
            Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1316762837);
        int dirty = changed | (composer.changed(icon) ? 32 : 16);
        // defaults bit 4 marks enabled as omitted. Its field is then settled (0x180), and enabled
        // becomes true inside the body.
        int enabledDefault = defaults & 4;
        int dirty2;
        if (enabledDefault != 0) {
            dirty2 = dirty | 0x180;
        } else {
            dirty2 = dirty | (composer.changedBoolean(enabled) ? 256 : 128);
        }
        int dirty3 = dirty2 | (composer.changedInstance(onClick) ? 2048 : 1024);
        if (composer.shouldExecute(dirty3 & 1, (dirty3 & 0x493) != 1170)) {
            if (enabledDefault != 0) {
                enabled = true;
            }
            // dirty3 >> 9 & 0xe moves onClick from bits 10-12 to the button's first field, and
            // dirty3 & 0x380 keeps enabled at bits 7-9. 0x30000030 settles the modifier and the
            // content lambda.
            Components.button(onClick,
                    androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.a, 58, 0.0F, 2),
                    enabled, RoundedShapes.rounded(18), null, null, null, null,
                    ComposableLambdas.remember(-789075653, new ButtonContent((o1.e_2) icon, text, 0), composer), composer,
                    dirty3 >> 9 & 0xe | 0x30000030 | dirty3 & 0x380, 496);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new UpdateCardLambda(text, (o1.e_2) icon, enabled, onClick, changed, defaults);
        }
    }

    /**
     * The root screen. It remembers the logout dialog flag, installs a back handler, paints a
     * vertical gradient, and stacks an optional update banner above a scrolling column. The column
     * shows a header chosen from loggedIn and tab, an error banner, a progress bar while busy, and
     * one body per tab. The logout confirmation dialog is composed after the box, separate from
     * the scrolling content.
     */
    public static final void MainScreen(ScreenState s, ConnectionState connection, UpdateViewModel vm, Function0 connect,
            Function0 disconnect, Function1 open, Function1 settings, Function0 openPrivateDns, Function0 tile,
            Function0 share, Composer composer, int changed) {
        // s must be non-null, because its fields are read before the restart group opens. When the
        // user is logged in and not on home, tab is hashed below, so it must be non-null too.
        boolean loggedIn = s.loggedIn;
        String tab = s.screen;
        composer.startRestartGroup(-1908903034);
        // All ten arguments are compared on every call, and the caller's fields are ignored. Each
        // writes its three-bit field, from bits 1-3 for s up to bits 28-30 for share.
        int dirty = changed | (composer.changedInstance(s) ? 4 : 2) | (composer.changedInstance(connection) ? 32 : 16)
                | (composer.changedInstance(vm) ? 256 : 128) | (composer.changedInstance(connect) ? 2048 : 1024)
                | (composer.changedInstance(disconnect) ? 16384 : 8192) | (composer.changedInstance(open) ? 131072 : 65536)
                | (composer.changedInstance(settings) ? 1048576 : 524288)
                | (composer.changedInstance(openPrivateDns) ? 8388608 : 4194304)
                | (composer.changedInstance(tile) ? 67108864 : 33554432)
                | (composer.changedInstance(share) ? 536870912 : 268435456);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378)) {
            Object dialogValue = composer.rememberedValue();
            EmptyMarker empty = Composers.empty;
            if (dialogValue == empty) {
                dialogValue = ComposeRuntime.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(dialogValue);
            }
            MutableState logoutDialog = (MutableState) dialogValue;
            // NavigationAction is rebuilt when s or vm is a new instance. It also captures logoutDialog,
            // whose identity never changes.
            boolean backInvalid = composer.changedInstance(s) | composer.changedInstance(vm);
            Object back = composer.rememberedValue();
            if (backInvalid || back == empty) {
                back = new NavigationAction(s, vm, logoutDialog, 0);
                composer.updateRememberedValue(back);
            }
            Function0 onBack = (Function0) back;
            // The handler wraps onBack in a WrappedAction that is replaced whenever onBack
            // changes. System back and the header's back button therefore run the same NavigationAction.
            boolean backChanged = composer.changed(onBack);
            Object handler = composer.rememberedValue();
            if (backChanged || handler == empty) {
                handler = new WrappedAction(onBack, 1);
                composer.updateRememberedValue(handler);
            }
            Shared.backHandler((Function0) handler, composer, 6);
            // The gradient has three stops: background, primary at 7.5% alpha, and background
            // again, so the tint is strongest halfway down.
            Color[] stops = new Color[3];
            CompositionLocal colors = ColorSchemes.localColorScheme;
            long background = ((ColorScheme) composer.consume(colors)).background;
            Modifier fillSize = androidx.compose.foundation.layout.c_2.b;
            stops[0] = new Color(background);
            long tinted = Color.withAlpha(((ColorScheme) composer.consume(colors)).primary, 0.075F);
            stops[1] = new Color(tinted);
            stops[2] = new Color(background);
            List stopList = CollectionsKt.listOf(stops);
            // Each offset packs two float bit patterns into one long, with x in the high half and
            // y in the low half. The start is (0, 0), which packs to 0L. The end has x 0 and y
            // positive infinity, which Compose's linear gradient reads as the full height, giving
            // a top-to-bottom gradient.
            long gradientStart = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
            long endX = Float.floatToRawIntBits(0.0F);
            int endY = Float.floatToRawIntBits(Float.POSITIVE_INFINITY);
            Modifier gradientModifier = androidx.compose.foundation.a_2.a(fillSize,
                    new LinearGradient(stopList, gradientStart, endY & 0xffffffffL | endX << 32));
            Alignment topCenter = Alignments.topCenter;
            MeasurePolicy boxPolicy = Boxes.measurePolicy(topCenter, false);
            int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap boxLocals = composer.currentCompositionLocalMap();
            Modifier boxModifier = ComposedModifiers.materialize(gradientModifier, composer);
            NodeFactory factory = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            ComposeRuntime.set(boxPolicy, composer, setMeasurePolicy);
            NodeSetter setLocalMap = NodeSetters.setLocalMap;
            ComposeRuntime.set(boxLocals, composer, setLocalMap);
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            if (composer.inserting || !Objects.equals(composer.rememberedValue(), boxKeyHash)) {
                NodeHelpers.applyKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeSetters.setModifier;
            ComposeRuntime.set(boxModifier, composer, setModifier);
            PaddingHolder holder = new PaddingHolder();
            Modifier outerModifier = fillSize.then(new HolderElement(holder));
            VerticalArrangement top = Arrangements.top;
            HorizontalAlignment start = Alignments.start;
            ColumnMeasurePolicy outerPolicy = Columns.measurePolicy(top, start, composer, 0);
            int outerKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap outerLocals = composer.currentCompositionLocalMap();
            Modifier outerMaterialized = ComposedModifiers.materialize(outerModifier, composer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeRuntime.set(outerPolicy, composer, setMeasurePolicy);
            ComposeRuntime.set(outerLocals, composer, setLocalMap);
            if (composer.inserting || !Objects.equals(composer.rememberedValue(), outerKeyHash)) {
                NodeHelpers.applyKeyHash(outerKeyHash, composer, outerKeyHash, setKeyHash);
            }
            ComposeRuntime.set(outerMaterialized, composer, setModifier);
            // The update banner shows when an update exists and it has not been dismissed, or a
            // download is running or finished. A dismissed banner therefore returns once a
            // download starts.
            if (s.availableUpdate != null && (!s.updateDismissed || s.downloadingUpdate || s.updateReady)) {
                composer.startReplaceGroup(-1973691247);
                Modifier bannerModifier = androidx.compose.foundation.layout.b_2.g(
                        androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.layout.c_2.a, 20, 0.0F, 2),
                        0.0F, 8, 0.0F, 4, 5);
                MeasurePolicy bannerPolicy = Boxes.measurePolicy(topCenter, false);
                int bannerKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap bannerLocals = composer.currentCompositionLocalMap();
                Modifier bannerMaterialized = ComposedModifiers.materialize(bannerModifier, composer);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposeRuntime.set(bannerPolicy, composer, setMeasurePolicy);
                ComposeRuntime.set(bannerLocals, composer, setLocalMap);
                if (composer.inserting || !Objects.equals(composer.rememberedValue(), bannerKeyHash)) {
                    NodeHelpers.applyKeyHash(bannerKeyHash, composer, bannerKeyHash, setKeyHash);
                }
                ComposeRuntime.set(bannerMaterialized, composer, setModifier);
                boolean updateChanged = composer.changedInstance(vm);
                Object update = composer.rememberedValue();
                if (updateChanged || update == empty) {
                    // The three banner callbacks are bound references rebuilt only when vm
                    // changes, and their slots must keep this order.
                    update = new MethodRef0(0, vm, UpdateViewModel.class, "updateApp", "updateApp()V", 0, 0, 16);
                    composer.updateRememberedValue(update);
                }
                Function0 onUpdate = (Function0) update;
                boolean cancelChanged = composer.changedInstance(vm);
                Object cancel = composer.rememberedValue();
                if (cancelChanged || cancel == empty) {
                    MethodRef0 reference = new MethodRef0(0, vm, UpdateViewModel.class, "cancelUpdateDownload",
                            "cancelUpdateDownload()V", 0, 0, 17);
                    composer.updateRememberedValue(reference);
                    cancel = reference;
                }
                Function0 onCancel = (Function0) cancel;
                boolean dismissChanged = composer.changedInstance(vm);
                Object dismiss = composer.rememberedValue();
                if (dismissChanged || dismiss == empty) {
                    dismiss = new MethodRef0(0, vm, UpdateViewModel.class, "dismissUpdate", "dismissUpdate()V", 0, 0, 18);
                    composer.updateRememberedValue(dismiss);
                }
                // dirty & 0xe forwards s's field to the update banner.
                UpdateManager.UpdateDialog(s, onUpdate, onCancel, (Function0) dismiss, (p0.p_2) composer, dirty & 0xe);
                // Closes the banner's box node; the end(false) below then closes the replace
                // group.
                composer.end(true);
            } else {
                composer.startReplaceGroup(-1979540544);
            }
            composer.end(false);
            if (!(1.0F > 0.0)) {
                Preconditions.fail("invalid weight; must be greater than zero");
            }
            // Weight 1 gives the scrolling column all the height left below the banner.
            Modifier weight = new LayoutWeightElement(1.0F, true);
            FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
            Modifier scrolling = androidx.compose.foundation.a_2.h(weight.then(fillWidth),
                    androidx.compose.foundation.a_2.g(composer));
            // The value 12 serves both as the content's vertical padding and as the height of the
            // closing spacer.
            float spacing = 12;
            Modifier padded = androidx.compose.foundation.layout.b_2.e(scrolling, 20, spacing);
            // Children of the content column are spaced 16 apart.
            ColumnMeasurePolicy contentPolicy = Columns.measurePolicy(Arrangements.spacedBy(16), start, composer, 6);
            int contentKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap contentLocals = composer.currentCompositionLocalMap();
            Modifier contentModifier = ComposedModifiers.materialize(padded, composer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeRuntime.set(contentPolicy, composer, setMeasurePolicy);
            ComposeRuntime.set(contentLocals, composer, setLocalMap);
            if (composer.inserting || !Objects.equals(composer.rememberedValue(), contentKeyHash)) {
                NodeHelpers.applyKeyHash(contentKeyHash, composer, contentKeyHash, setKeyHash);
            }
            ComposeRuntime.set(contentModifier, composer, setModifier);
            // The header depends on state. Logged out shows LogoHeader, the home tab shows
            // BrandHeader, and every other tab shows ScreenHeader with a back button wired to the
            // same onBack as the system back handler.
            if (!loggedIn) {
                composer.startReplaceGroup(-1260406299);
                LogoHeader(0, composer);
                composer.end(false);
            } else if (Objects.equals(tab, "home")) {
                composer.startReplaceGroup(-1260404897);
                boolean menuChanged = composer.changedInstance(vm);
                Object menu = composer.rememberedValue();
                // NavigationAction2(vm, 0) is the menu action, rebuilt whenever vm changes.
                if (menuChanged || menu == empty) {
                    menu = new NavigationAction2(vm, 0);
                    composer.updateRememberedValue(menu);
                }
                BrandHeader((Function0) menu, composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1260402454);
                // Tab names are matched by hash and then equals. connection, services and settings
                // get their own titles, and any other tab value, including a hash match whose text
                // differs, gets the fallback title.
                int titleHash = tab.hashCode();
                String title;
                if (titleHash != -775651618) {
                    if (titleHash != 1379209310) {
                        if (titleHash == 1434631203 && tab.equals("settings")) {
                            title = "\u041d\u0430\u0441\u0442\u0440\u043e\u0439\u043a\u0438";
                        } else {
                            title = "\u041f\u043e\u043c\u043e\u0449\u044c \u0438 \u0434\u0438\u0430\u0433\u043d\u043e\u0441\u0442\u0438\u043a\u0430";
                        }
                    } else if (tab.equals("services")) {
                        title = "\u0421\u0435\u0440\u0432\u0438\u0441\u044b";
                    } else {
                        title = "\u041f\u043e\u043c\u043e\u0449\u044c \u0438 \u0434\u0438\u0430\u0433\u043d\u043e\u0441\u0442\u0438\u043a\u0430";
                    }
                } else if (tab.equals("connection")) {
                    title = "\u041f\u043e\u0434\u043a\u043b\u044e\u0447\u0435\u043d\u0438\u0435";
                } else {
                    title = "\u041f\u043e\u043c\u043e\u0449\u044c \u0438 \u0434\u0438\u0430\u0433\u043d\u043e\u0441\u0442\u0438\u043a\u0430";
                }
                // The subtitle repeats the same match, so both lookups must be kept in step when a
                // tab is added.
                int subtitleHash = tab.hashCode();
                String subtitle;
                if (subtitleHash != -775651618) {
                    if (subtitleHash != 1379209310) {
                        if (subtitleHash == 1434631203 && tab.equals("settings")) {
                            subtitle = "\u0423\u043f\u0440\u0430\u0432\u043b\u0435\u043d\u0438\u0435 \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u0435\u043c \u0438 \u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0435\u043d\u0438\u0435\u043c";
                        } else {
                            subtitle = "\u041f\u0440\u043e\u0432\u0435\u0440\u043a\u0430 \u0441\u043e\u0435\u0434\u0438\u043d\u0435\u043d\u0438\u044f \u0438 \u043e\u0442\u043f\u0440\u0430\u0432\u043a\u0430 \u0436\u0443\u0440\u043d\u0430\u043b\u0430";
                        }
                    } else if (tab.equals("services")) {
                        subtitle = "\u0421\u0435\u0440\u0432\u0438\u0441\u044b \u0432\u0430\u0448\u0435\u0433\u043e \u0442\u0430\u0440\u0438\u0444\u0430";
                    } else {
                        subtitle = "\u041f\u0440\u043e\u0432\u0435\u0440\u043a\u0430 \u0441\u043e\u0435\u0434\u0438\u043d\u0435\u043d\u0438\u044f \u0438 \u043e\u0442\u043f\u0440\u0430\u0432\u043a\u0430 \u0436\u0443\u0440\u043d\u0430\u043b\u0430";
                    }
                } else if (tab.equals("connection")) {
                    subtitle = "\u0417\u0430\u0449\u0438\u0449\u0451\u043d\u043d\u044b\u0439 DNS \u0438 \u0441\u0438\u0441\u0442\u0435\u043c\u043d\u044b\u0435 \u043d\u0430\u0441\u0442\u0440\u043e\u0439\u043a\u0438";
                } else {
                    subtitle = "\u041f\u0440\u043e\u0432\u0435\u0440\u043a\u0430 \u0441\u043e\u0435\u0434\u0438\u043d\u0435\u043d\u0438\u044f \u0438 \u043e\u0442\u043f\u0440\u0430\u0432\u043a\u0430 \u0436\u0443\u0440\u043d\u0430\u043b\u0430";
                }
                ScreenHeader(title, subtitle, onBack, composer, 0);
                composer.end(false);
            }
            String error = s.error;
            if (error == null) {
                composer.startReplaceGroup(-417112806);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-417112805);
                // Errors use the scheme's error role, which is errorColor in the light theme and a
                // separate literal in the dark one.
                InfoBanner(error, ((ColorScheme) composer.consume(colors)).error, Icons.warningIcon(), composer, 0);
                composer.end(false);
            }
            if (s.busy) {
                composer.startReplaceGroup(-1260377926);
                // A linear progress bar clipped to a pill shape spans the width while s.busy is
                // true.
                ProgressIndicators.linearProgress(Toolkit.clip(fillWidth, RoundedShapes.circle), 0L, 0L, 0, 0.0F,
                        composer, 0);
            } else {
                composer.startReplaceGroup(-424219958);
            }
            composer.end(false);
            // The body choice mirrors the header. MainScreen2 shows when logged out; home,
            // settings, services and connection are matched by exact tab name; SupportSection
            // handles every other value.
            if (!loggedIn) {
                composer.startReplaceGroup(-1260374191);
                // The flags map fields by position: s stays in bits 1-3, vm moves from bits 7-9 to
                // bits 4-6 (>> 3), and open moves from bits 16-18 to bits 7-9 (>> 9).
                MainScreen2(s, vm, open, composer, dirty & 0xe | dirty >> 3 & 0x70 | dirty >> 9 & 0x380);
                composer.end(false);
            } else if (Objects.equals(tab, "home")) {
                composer.startReplaceGroup(-1260372029);
                boolean keepChanged = composer.changedInstance(vm);
                Object keep = composer.rememberedValue();
                if (keepChanged || keep == empty) {
                    // A bound reference to the view model's one-argument setter, rebuilt only when
                    // vm changes.
                    DelegatingFunction reference = new DelegatingFunction(1, vm, UpdateViewModel.class, "setKeepConnectionOnPoorNetwork",
                            "setKeepConnectionOnPoorNetwork(Z)V", 0, 0, 4);
                    composer.updateRememberedValue(reference);
                    keep = reference;
                }
                Function1 setKeepConnection = (Function1) keep;
                Object showLogout = composer.rememberedValue();
                if (showLogout == empty) {
                    // Home and settings each get their own StateToggle on the same logoutDialog
                    // state, remembered once in its own branch.
                    showLogout = new StateToggle(logoutDialog, 5);
                    composer.updateRememberedValue(showLogout);
                }
                Function0 onLogout = (Function0) showLogout;
                int shifted = dirty >> 3;
                // Each field is shifted to AccountSection's parameter order. s and connection stay
                // where they are. connect, disconnect and open move down three bits.
                // openPrivateDns moves from bits 22-24 to bits 16-18, settings keeps bits 19-21,
                // and tile moves from bits 25-27 to bits 22-24. setKeepConnection gets no field,
                // so AccountSection compares it, and 0x30000000 settles the logout field.
                AccountSection(s, connection, connect, disconnect, open, openPrivateDns, settings, tile,
                        setKeepConnection, onLogout, composer,
                        dirty & 0xe | 0x30000000 | dirty & 0x70 | shifted & 0x380 | shifted & 0x1c00 | 0xe000 & shifted
                        | dirty >> 6 & 0x70000 | dirty & 0x380000 | shifted & 0x1c00000);
                composer.end(false);
            } else if (Objects.equals(tab, "settings")) {
                composer.startReplaceGroup(-1260366298);
                Object showLogout = composer.rememberedValue();
                if (showLogout == empty) {
                    showLogout = new StateToggle(logoutDialog, 6);
                    composer.updateRememberedValue(showLogout);
                }
                // 0xc00 settles the remembered logout toggle, and the s, vm and open fields move
                // to the first three positions.
                UpdateManager.ContentCard(s, vm, open, (Function0) showLogout, (p0.p_2) composer,
                        dirty & 0xe | 0xc00 | dirty >> 3 & 0x70 | dirty >> 9 & 0x380);
                composer.end(false);
            } else if (Objects.equals(tab, "services")) {
                composer.startReplaceGroup(-1260363474);
                ServicesSection(s, vm, composer, dirty & 0xe | dirty >> 3 & 0x70);
                composer.end(false);
            } else if (Objects.equals(tab, "connection")) {
                composer.startReplaceGroup(-1260361303);
                int shifted = dirty >> 15;
                // dirty >> 24 & 0xe takes tile from bits 25-27. dirty >> 15 moves settings (bits
                // 19-21) and openPrivateDns (bits 22-24) to bits 4-6 and 7-9.
                ConnectionSettings(tile, settings, openPrivateDns, composer,
                        dirty >> 24 & 0xe | shifted & 0x70 | shifted & 0x380);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1260358953);
                // share's field moves from bits 28-30 to bits 10-12 through >> 18.
                SupportSection(s, vm, open, share, composer,
                        dirty & 0xe | dirty >> 3 & 0x70 | dirty >> 9 & 0x380 | dirty >> 18 & 0x1c00);
                composer.end(false);
            }
            Spacers.spacer(androidx.compose.foundation.layout.c_2.b(EmptyModifier.instance, spacing), composer);
            // These three ends close the content column, the outer column and the gradient box, in
            // that order.
            composer.end(true);
            composer.end(true);
            composer.end(true);
            // The dialog is composed after the box closes, so it sits outside both the scrolling
            // content and the gradient.
            if ((Boolean) logoutDialog.getValue()) {
                composer.startReplaceGroup(-504671357);
                Object dismiss = composer.rememberedValue();
                if (dismiss == empty) {
                    dismiss = new StateToggle(logoutDialog, 8);
                    composer.updateRememberedValue(dismiss);
                }
                Function0 onDismiss = (Function0) dismiss;
                boolean confirmChanged = composer.changedInstance(vm);
                Object confirm = composer.rememberedValue();
                if (confirmChanged || confirm == empty) {
                    // ResetActionLambda captures vm and logoutDialog and is rebuilt when vm
                    // changes.
                    confirm = new ResetActionLambda(vm, logoutDialog, 0);
                    composer.updateRememberedValue(confirm);
                }
                // 438 settles the first three fields, leaving only onConfirm to be compared inside
                // TopBar.
                TopBar(onDismiss, (Function0) confirm, composer, 438);
            } else {
                composer.startReplaceGroup(1527120220);
            }
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ScreenLambda(s, connection, vm, connect, disconnect, open, settings, openPrivateDns,
                    tile, share, changed);
        }
    }

    /**
     * A square 58 wide with corner radius 17 and a surfaceVariant background. It shows the name's
     * first character in upper case, colored with the theme primary, at 23 sp and semi-bold.
     * Locale.ROOT makes the upper-casing independent of the device language.
     */
    public static final void Avatar(String name, Composer composer, int changed) {
        composer.startRestartGroup(-1571803965);
        int dirty = changed | (composer.changed(name) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Modifier clipped = Toolkit.clip(androidx.compose.foundation.layout.c_2.g(58), RoundedShapes.rounded(17));
            CompositionLocal colors = ColorSchemes.localColorScheme;
            Modifier modifier = androidx.compose.foundation.a_2.b(clipped,
                    ((ColorScheme) composer.consume(colors)).surfaceVariant, Colors.rectangleShape);
            MeasurePolicy policy = Boxes.measurePolicy(Alignments.center, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize(modifier, composer);
            NodeFactory factory = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeRuntime.set(policy, composer, NodeSetters.setMeasurePolicy);
            ComposeRuntime.set(locals, composer, NodeSetters.setLocalMap);
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            if (composer.inserting || !Objects.equals(composer.rememberedValue(), keyHash)) {
                NodeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeRuntime.set(materialized, composer, NodeSetters.setModifier);
            // StringsKt.take(name, 1) keeps at most the first character before it is upper-cased.
            String initial = StringsKt.take(name, 1).toUpperCase(Locale.ROOT);
            Text.text(initial, null, ((ColorScheme) composer.consume(colors)).primary, TextUnits.sp(23),
                    FontWeight.semiBold, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new DispatchLambda(changed, 4, name);
        }
    }

    /**
     * Body of the services tab. It shows an info banner, a search field bound to
     * state.searchQuery, one card per entry of available_services, and a refresh button. Filtering
     * runs on every composition from the current query and JSON, so no filtered list is stored.
     */
    public static final void ServicesSection(ScreenState state, UpdateViewModel viewModel, Composer composer,
            int changed) {
        composer.startRestartGroup(647202983);
        int dirty = changed | (composer.changedInstance(state) ? 4 : 2);
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(viewModel) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // 6 settles the banner text, and the color comes from Components.colorScheme.
            InfoBanner("\u0421\u0435\u0440\u0432\u0438\u0441\u0430\u043c\u0438 \u0443\u043f\u0440\u0430\u0432\u043b\u044f\u0435\u0442 Quietline. \u041f\u0435\u0440\u0435\u043a\u043b\u044e\u0447\u0435\u043d\u0438\u0435 \u043e\u0442\u0434\u0435\u043b\u044c\u043d\u044b\u0445 \u0441\u0435\u0440\u0432\u0438\u0441\u043e\u0432 \u043e\u0442\u043a\u043b\u044e\u0447\u0435\u043d\u043e. \u041e\u0441\u0442\u0430\u043b\u044c\u043d\u044b\u0435 \u0441\u0430\u0439\u0442\u044b \u0438\u0441\u043f\u043e\u043b\u044c\u0437\u0443\u044e\u0442 \u043e\u0431\u044b\u0447\u043d\u043e\u0435 \u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0435\u043d\u0438\u0435.",
                    Components.colorScheme(composer).primary, Icons.infoIcon(), composer, 6);
            // The field's value is state.searchQuery itself, not a local state, so the text shown
            // always matches the state.
            String query = state.searchQuery;
            boolean searchChanged = composer.changedInstance(viewModel);
            Object search = composer.rememberedValue();
            EmptyMarker empty = Composers.empty;
            // setSearchQuery is a bound one-argument reference, rebuilt only when the view model
            // instance changes.
            if (searchChanged || search == empty) {
                search = new DelegatingFunction(1, viewModel, UpdateViewModel.class, "setSearchQuery",
                        "setSearchQuery(Ljava/lang/String;)V", 0, 0, 5);
                composer.updateRememberedValue(search);
            }
            Function1 onQueryChange = (Function1) search;
            FillElement fill = androidx.compose.foundation.layout.c_2.a;
            ComposableLambda label = UpdateManager.lambda1710763104;
            ComposableLambda placeholder = UpdateManager.lambdaNeg1357958401;
            // The trailing content receives state and viewModel and is remembered under a constant
            // key.
            ComposableLambda trailing = ComposableLambdas.remember(-131712610, new PairLambda(10, state, viewModel),
                    composer);
            RoundedShape shape = RoundedShapes.rounded(12);
            TextFieldDefaults defaults = TextFieldDefaults.instance;
            // The copy overrides a few color slots with scheme values and passes Color.unspecified
            // for every other slot.
            long container = Components.colorScheme(composer).surfaceVariant;
            long container2 = Components.colorScheme(composer).surfaceVariant;
            long cursor = Components.colorScheme(composer).primary;
            long outline = Components.colorScheme(composer).outline;
            long text = Components.colorScheme(composer).onSurface;
            long text2 = Components.colorScheme(composer).onSurface;
            long indicator = Components.colorScheme(composer).primary;
            long unset = Color.unspecified;
            TextFields.outlinedTextField(query, onQueryChange, fill, false, null, null, label, placeholder, trailing, null,
                    null, null, true, 0, 0, shape,
                    TextFieldDefaults.defaultColors((ColorScheme) composer.consume(ColorSchemes.localColorScheme), composer)
                    .copy(text, text2, unset, unset, container, container2, unset, unset, indicator, unset, null, cursor,
                    outline, unset, unset, unset, unset, unset, unset, unset, unset, unset, unset, unset, unset, unset,
                    unset, unset, unset, unset, unset, unset, unset, unset, unset, unset, unset, unset, unset, unset,
                    unset, unset, unset, unset, unset), composer, 918552960, 1965176);
            JsonObject services = state.services;
            JsonElement available;
            List items;
            // A missing services object or available_services key yields the empty list.
            // JsonElements.jsonArray is applied only to an element that is present.
            if (services != null && (available = (JsonElement) services.get("available_services")) != null) {
                items = JsonElements.jsonArray(available);
            } else {
                items = null;
            }
            if (items == null) {
                items = CollectionsKt.emptyList();
            }
            // The query is trimmed and lower-cased with Locale.ROOT, and an empty result keeps the
            // full list.
            String needle = StringsKt.trim(state.searchQuery).toString().toLowerCase(Locale.ROOT);
            List filtered;
            if (needle.length() == 0) {
                filtered = items;
            } else {
                ArrayList matches = new ArrayList<>();
                filtered = matches;
                Iterator iterator = items.iterator();
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    JsonElement element = (JsonElement) item;
                    String name = JsonPrinting.getString(JsonElements.jsonObject(element), "name");
                    if (name == null) {
                        name = "";
                    }
                    Locale locale = Locale.ROOT;
                    String nameLower = name.toLowerCase(locale);
                    // The description is looked up by passing the name field, not a separate
                    // field, to serviceDescription. Matching therefore covers the name, that
                    // mapped description and the slug.
                    String descriptionSource = JsonPrinting.getString(JsonElements.jsonObject(element), "name");
                    if (descriptionSource == null) {
                        descriptionSource = "";
                    }
                    String descriptionLower = serviceDescription(descriptionSource).toLowerCase(locale);
                    String slug = JsonPrinting.getString(JsonElements.jsonObject(element), "slug");
                    if (slug == null) {
                        slug = "";
                    }
                    String slugLower = slug.toLowerCase(locale);
                    // An item is kept when any of its three lower-cased strings contains the
                    // needle. A missing field becomes an empty string, which cannot contain the
                    // non-empty needle that reaches this loop.
                    if (!StringsKt.contains(nameLower, needle, false) && !StringsKt.contains(descriptionLower, needle, false)
                            && !StringsKt.contains(slugLower, needle, false)) {
                        continue;
                    }
                    matches.add(item);
                }
            }
            // EmptyState needs both an empty list and no load in progress. While busy with no
            // items, the no-results card appears instead, because filtered is then empty too.
            if (items.isEmpty() && !state.busy) {
                composer.startReplaceGroup(718055351);
                EmptyState(6, composer);
                composer.end(false);
            } else {
                if (filtered.isEmpty()) {
                    composer.startReplaceGroup(718207809);
                    ContentCard(null, ComposableLambdas.remember(194426272, new SettingsCardContent(state, viewModel, 0),
                            composer), composer, 48, 1);
                } else {
                    composer.startReplaceGroup(691155163);
                }
                composer.end(false);
            }
            // One replace group wraps the loop. The cards inside are identified by position rather
            // than by service, so their slots follow the list order.
            composer.startReplaceGroup(-808095911);
            Iterator iterator = filtered.iterator();
            while (iterator.hasNext()) {
                String name = JsonPrinting.getString(JsonElements.jsonObject((JsonElement) iterator.next()), "name");
                if (name == null) {
                    name = "";
                }
                // Each card shows only the name, through the remembered ServiceItem(2, name).
                ContentCard(null, ComposableLambdas.remember(-1625998215, new ServiceItem(2, name), composer), composer,
                        48, 1);
            }
            composer.end(false);
            ImageVector refreshIcon = IconSet.refreshIcon();
            boolean refreshChanged = composer.changedInstance(viewModel);
            Object refresh = composer.rememberedValue();
            if (refreshChanged || refresh == empty) {
                // refreshServices is bound to the current view model, like the other button
                // callbacks.
                MethodRef0 reference = new MethodRef0(0, viewModel, UpdateViewModel.class, "refreshServices",
                        "refreshServices()V", 0, 0, 19);
                composer.updateRememberedValue(reference);
                refresh = reference;
            }
            SecondaryButton("\u041e\u0431\u043d\u043e\u0432\u0438\u0442\u044c \u0441\u043f\u0438\u0441\u043e\u043a",
                    refreshIcon, (Function0) refresh, composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SettingsContentLambda(state, viewModel, changed, 0);
        }
    }

    /**
     * Outlined button 56 high with corner radius 18; its remembered ButtonContent(icon, text, 1)
     * draws the icon and text.
     */
    public static final void SecondaryButton(String text, ImageVector icon, Function0 onClick, Composer composer,
            int changed) {
        composer.startRestartGroup(-548891125);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(icon) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // dirty >> 6 & 0xe moves onClick from bits 7-9 to the button's first field, and
            // 0x30000030 settles the modifier and the content lambda.
            Components.outlinedButton(onClick,
                    androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.a, 56, 0.0F, 2),
                    false, RoundedShapes.rounded(18), null, null, null,
                    ComposableLambdas.remember(-1686294819, new ButtonContent((o1.e_2) icon, text, 1), composer), composer,
                    dirty >> 6 & 0xe | 0x30000030);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TripleLambda(text, icon, onClick, changed, 5);
        }
    }

    /**
     * A selectable chip. When selected it uses a primary fill with onPrimary content and no
     * border. When not selected it uses surfaceVariant with onSurface content and a one-unit
     * border of the outline at 50% alpha. The clip and the surface share radius 12, so the click
     * area matches the drawn shape.
     */
    public static final void TabChip(String label, ImageVector icon, boolean selected, Function0 onClick,
            Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1673972624);
        // label is never compared, because its field comes only from changed. icon, selected,
        // onClick and modifier are compared on every call.
        int dirty = changed | (composer.changed(icon) ? 32 : 16) | (composer.changedBoolean(selected) ? 256 : 128)
                | (composer.changedInstance(onClick) ? 2048 : 1024) | (composer.changed(modifier) ? 16384 : 8192);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            long container;
            // Two replace groups pick the container and content colors, and each reads the scheme
            // inside its own group.
            if (selected) {
                composer.startReplaceGroup(1925050167);
                container = ((ColorScheme) composer.consume(ColorSchemes.localColorScheme)).primary;
            } else {
                composer.startReplaceGroup(1925051422);
                container = ((ColorScheme) composer.consume(ColorSchemes.localColorScheme)).surfaceVariant;
            }
            composer.end(false);
            long content;
            if (selected) {
                composer.startReplaceGroup(1925053593);
                content = ((ColorScheme) composer.consume(ColorSchemes.localColorScheme)).onPrimary;
            } else {
                composer.startReplaceGroup(1925054905);
                content = ((ColorScheme) composer.consume(ColorSchemes.localColorScheme)).onSurface;
            }
            composer.end(false);
            float radius = 12;
            Modifier clipped = Toolkit.clip(modifier, RoundedShapes.rounded(radius));
            BorderStroke border = null;
            Modifier clickable = androidx.compose.foundation.a_2.d(clipped, false, null, onClick, 15);
            RoundedShape shape = RoundedShapes.rounded(radius);
            if (selected) {
                composer.startReplaceGroup(-452609107);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1925062744);
                long borderColor = Color.withAlpha(((ColorScheme) composer.consume(ColorSchemes.localColorScheme)).outline,
                        0.5F);
                border = new BorderStroke(1, new SolidColor(borderColor));
                composer.end(false);
            }
            Surface.surface(clickable, shape, container, 0L, 0.0F, 0.0F, border,
                    ComposableLambdas.remember(-901479989, new TextSectionContent(1, content, label, (o1.e_2) icon), composer),
                    composer, 12582912, 56);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ContentLambda(label, icon, selected, onClick, modifier, changed);
        }
    }

    /**
     * Returns a short fixed description for six known service names, matched without regard to
     * case through Locale.ROOT lower-casing. Any other name, including an empty one, gets the
     * shared fallback text. ServicesSection calls it when matching the search query.
     */
    public static final String serviceDescription(String name) {
        // name must be non-null. ServicesSection passes an empty string when the name field is
        // missing.
        String key = name.toLowerCase(Locale.ROOT);
        switch (key) {
            case "perplexity":
                return "\u041f\u043e\u0438\u0441\u043a \u0438 \u043e\u0442\u0432\u0435\u0442\u044b";
            case "claude":
                return "\u041f\u043e\u043c\u043e\u0449\u044c \u0441 \u043a\u043e\u0434\u043e\u043c \u0438 \u0430\u043d\u0430\u043b\u0438\u0437\u043e\u043c";
            case "cursor":
                return "AI-\u0440\u0435\u0434\u0430\u043a\u0442\u043e\u0440 \u043a\u043e\u0434\u0430";
            case "gemini":
                return "\u0418\u043d\u0441\u0442\u0440\u0443\u043c\u0435\u043d\u0442\u044b Google AI";
            case "grok":
                return "\u0418\u0418-\u043f\u043e\u043c\u043e\u0449\u043d\u0438\u043a";
            case "chatgpt":
                return "\u0427\u0430\u0442 \u0438 \u0440\u0430\u0431\u043e\u0442\u0430 \u0441 \u0442\u0435\u043a\u0441\u0442\u043e\u043c";
            default:
                break;
        }
        return "\u0414\u043e\u0441\u0442\u0443\u043f \u0447\u0435\u0440\u0435\u0437 Quietline";
    }
}
