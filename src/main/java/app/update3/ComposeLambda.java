/*
 * Holds up to three captured objects and a kind code, and d dispatches on that kind to one of five
 * behaviours. Kinds 0 and 1 and the default case take a composer and an Integer, and each ends in
 * a composable call. Kinds 2 and 3 instead update values held inside the captured objects, so
 * those objects carry running totals from one call to the next. The captures must match the types
 * each case casts them to, or d throws ClassCastException. Every case returns
 * kotlin.Unit.INSTANCE.
 */
package app.update3;

import app.lambdas.c2;
import p0.k2_2;
import ru.lanvivik.android.MainActivity;

/**
 * Composable and gesture lambdas, selected by kind. */
public final class ComposeLambda implements v4.e_2 {
    /**
     * Captured values, kept in constructor argument order. What they hold depends on kind, and
     * each case in d casts them to its own types.
     */
    public final Object capture2;
    public final Object capture1;
    public final Object capture3;
    /**
     * Selects the case in d. Any value other than 0 to 3 falls through to the default case.
     */
    public final int kind;

    /**
     * Same stored result as the four-argument constructor, with capture3 typed as i4.e_2.
     */
    public ComposeLambda(
                Object capture1,
                Object capture2,
                i4.e_2 capture3,
                int flags,
                int kind) {
        this.kind = kind;
        this.capture1 = capture1;
        this.capture2 = capture2;
        this.capture3 = capture3;
    }

    public ComposeLambda(
                Object capture1,
                Object capture2,
                Object capture3,
                int kind) {
        this.kind = kind;
        this.capture1 = capture1;
        this.capture2 = capture2;
        this.capture3 = capture3;
    }

    /**
     * first and second are the two call arguments, and their expected types differ by case.
     */
    @Override
    public final Object d(Object first, Object second) {
        switch (this.kind) {
            default:
                {
                    b1.p_2 modifier;
                    j0.a1_2 viewModel;
                    x0.c_2 content;
                    p0.p_2 composer;
                    // Default case: the three captures and the composer are forwarded unchanged to
                    // y.j0_2.d.
                    modifier = (b1.p_2) this.capture1;
                    viewModel = (j0.a1_2) this.capture2;
                    content = (x0.c_2) this.capture3;
                    composer = (p0.p_2) first;
                    ((java.lang.Integer) second).intValue();
                    // The mask passed on is built from the constant 385, not from the value of
                    // second.
                    int $changed = p0.b_2.u(385);
                    y.j0_2.d(modifier, viewModel, content, composer, $changed);
                    return kotlin.Unit.INSTANCE;
                }
            case 3:
                {
                    w4.r_2 previousValue;
                    q.n1_2 anim;
                    q.l1_2 decayAnimationSpec;
                    float initialOffset;
                    long available;
                    long remainingLong;
                    q.n1_2 springSpec;
                    long velocityLong;
                    long velocity;
                    float remainingFloat;
                    // Kind 3 needs first to be a Float. The difference between first and
                    // previousValue.e passes through anim.d and anim.h, then springSpec.c with
                    // springSpec.k and 1, then anim.g and anim.d. The final float is added to
                    // previousValue.e, so that captured object keeps the running total across
                    // calls.
                    previousValue = (w4.r_2) this.capture1;
                    anim = (q.n1_2) this.capture2;
                    decayAnimationSpec = (q.l1_2) this.capture3;
                    initialOffset = (java.lang.Float) first;
                    available = anim.d(initialOffset - previousValue.e);
                    remainingLong = anim.h(available);
                    springSpec = decayAnimationSpec.a;
                    velocityLong = springSpec.c(springSpec.k, remainingLong, 1);
                    velocity = anim.g(velocityLong);
                    remainingFloat = anim.d(velocity);
                    previousValue.e += remainingFloat;
                    return kotlin.Unit.INSTANCE;
                }
            case 2:
                {
                    q.g1_2 reloadToken;
                    w4.t_2 scaleX;
                    v1.d_2 transformState;
                    u1.s_2 size;
                    h1.b_2 cumulatedOffset;
                    long delta;
                    long convertedDelta;
                    j5.r_2 result;
                    // Kind 2 needs first to be a u1.s_2 and second an h1.b_2. A reading is taken
                    // through a2.n_2.t(reloadToken).d(0L) and compared with the previous reading
                    // kept in scaleX.e.
                    reloadToken = (q.g1_2) this.capture1;
                    scaleX = (w4.t_2) this.capture2;
                    transformState = (v1.d_2) this.capture3;
                    size = (u1.s_2) first;
                    cumulatedOffset = (h1.b_2) second;
                    long currentScrollOffset = a2.n_2.t(reloadToken).d(0L);
                    // A delta is folded into reloadToken.B only when h1.b_2.b reports a
                    // difference. It is built with h1.b_2.d and combined through h1.b_2.e.
                    if (!h1.b_2.b(currentScrollOffset, scaleX.e)) {
                        delta = h1.b_2.d(currentScrollOffset, scaleX.e);
                        convertedDelta = reloadToken.B;
                        reloadToken.B = h1.b_2.e(convertedDelta, delta);
                    }
                    // The reading is stored on both paths, so the next call compares against this
                    // one and each change is counted once.
                    scaleX.e = currentScrollOffset;
                    q3.f_2.d(transformState, size, reloadToken.B);
                    result = reloadToken.y;
                    // reloadToken.y may be null, in which case no q.l_2 is sent.
                    if (result != null) {
                        result.n(new q.l_2(cumulatedOffset.a));
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    String title;
                    String description;
                    kotlin.jvm.functions.Function0 enabled;
                    p0.p_2 composer;
                    // Kind 1 forwards the two strings and the Function0 to
                    // VpnScreens.ScreenHeader, with a mask built from 1.
                    title = (java.lang.String) this.capture1;
                    description = (java.lang.String) this.capture2;
                    enabled = (kotlin.jvm.functions.Function0) this.capture3;
                    composer = (p0.p_2) first;
                    ((java.lang.Integer) second).intValue();
                    int $changed = p0.b_2.u(1);
                    VpnScreens.ScreenHeader(title, description, enabled, composer, $changed);
                    return kotlin.Unit.INSTANCE;
                }
            case 0:
                {
                    // Kind 0 casts the captures to the activity, the holder of the current
                    // ScreenState, and a k2_2.
                    MainActivity activity = (MainActivity) this.capture1;
                    p0.y0_2 uiState = (p0.y0_2) this.capture2;
                    k2_2 stateHolder = (k2_2) this.capture3;
                    p0.p_2 composer = (p0.p_2) first;
                    int changed = (java.lang.Integer) second;
                    int flags = MainActivity.DEFAULT_FLAGS;
                    // Skips the content when the composer reports nothing changed
                    if (composer.N(1 & changed, (changed & 3) != 2)) {
                        // If composer.K() returns the sentinel p0.k_2.a, a new holder is made from
                        // p0.b_2.o(Boolean.FALSE) and passed to composer.e0. Otherwise the
                        // returned object is used as it is.
                        Object rememberedValue = composer.K();
                        p0.t0_2 empty = p0.k_2.a;
                        if (rememberedValue == empty) {
                            rememberedValue = p0.b_2.o(Boolean.FALSE);
                            composer.e0(rememberedValue);
                        }
                        p0.y0_2 connectFromShortcut = (p0.y0_2) rememberedValue;
                        // These four keys go to p0.b_2.f together with the effect: the two
                        // activity flags, and the busy and loggedIn fields of the current
                        // ScreenState.
                        Object[] keys = new Object[4];
                        keys[0] = (Boolean) activity.connectFromTile.getValue();
                        keys[1] = (Boolean) activity.fromQsTile.getValue();
                        keys[2] = ((ScreenState) uiState.getValue()).busy;
                        keys[3] = ((ScreenState) uiState.getValue()).loggedIn;
                        // Uses | rather than ||, so all three checks run on every pass whatever
                        // the earlier results. A new e0_2 is built when any of them is true or
                        // when K returns the sentinel.
                        boolean invalid = composer.f(uiState) | composer.h(activity) | composer.f(stateHolder);
                        Object effect = composer.K();
                        if (invalid || effect == empty) {
                            androidx.lifecycle.e0_2 launched = new androidx.lifecycle.e0_2(activity, uiState, stateHolder,
                                    connectFromShortcut, null, 10);
                            composer.e0(launched);
                            effect = launched;
                        }
                        p0.b_2.f(keys, (v4.e_2) effect, composer);
                        // The content handed to c2.a is a MainScreenLambda capturing the same four
                        // values, wrapped by x0.h_2.d under key 322836202. Another argument is
                        // field n of the object read with composer.j(m0.a0_2.a).
                        c2.a(androidx.compose.foundation.layout.c_2.b, null, ((m0.z_2) composer.j(m0.a0_2.a)).n, 0L,
                                0.0F, 0.0F, null,
                                x0.h_2.d(322836202, new MainScreenLambda(activity, uiState, stateHolder, connectFromShortcut),
                                        composer),
                                composer, 12582918, 122);
                    } else {
                        // Only composer.Q() runs on this path; no effect or content call is made.
                        composer.Q();
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
