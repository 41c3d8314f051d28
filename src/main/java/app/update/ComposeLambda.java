/*
 * Holds up to three captured objects and a kind, and runs one of five bodies when invoked with two
 * arguments. Kind 0 draws the main screen for MainActivity, and kind 1 draws a labeled row. Kind 2
 * handles one drag change and kind 3 applies one scroll step. Any other kind calls y.i0_2.d. The
 * meaning and types of first, second and third depend entirely on kind, so the casts in each case
 * must match the constructor call that created the object.
 */
package app.update;

import m0.b2_2;

import p0.j2_2;

import ru.lanvivik.android.MainActivity;
import kotlin.Unit;

public final class ComposeLambda implements v4.e_2 {

    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Both constructors store the same four fields. Only kind and the three objects are used by d.
     */
    public ComposeLambda(Object first, Object second, i4.e_2 third, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public ComposeLambda(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // v4.e_2
    public final Object d(Object p1, Object p2) {
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (this.kind) {
            case 0:
                p0.p_2 composer = (p0.p_2) p1;
                int intValue = ((Integer) p2).intValue();
                MainActivity mainActivity = (MainActivity) first;
                p0.x0_2 mutableState = (p0.x0_2) second;
                j2_2 scope = (j2_2) third;
                int i = MainActivity.NO_FLAGS;
                // Kind 0 runs its body only when composer.N agrees, based on bit 0 of the flags
                // and on whether bits 0x3 differ from 2. Otherwise it skips with composer.Q().
                if (composer.N(1 & intValue, (intValue & 3) != 2)) {
                    Object remembered = composer.K();
                    p0.s0_2 emptyValue = p0.k_2.a;
                    // The slot holds p0.k_2.a until something has been remembered. On first
                    // composition a boolean state starting at FALSE is created and stored, and
                    // later compositions read back the same state.
                    if (remembered == emptyValue) {
                        remembered = p0.b_2.o(Boolean.FALSE);
                        composer.e0(remembered);
                    }
                    p0.x0_2 mutableState2 = (p0.x0_2) remembered;
                    // The effect is keyed on four values: the tile-connect flag, the
                    // tile-preferences flag, and the screen state's effectKey and loggedIn. A
                    // change in any of them is seen as a new key set.
                    Object[] keys = {(Boolean) mainActivity.connectFromTileState.getValue(), (Boolean) mainActivity.qsTilePreferencesState.getValue(), ((ScreenState) mutableState.getValue()).effectKey, ((ScreenState) mutableState.getValue()).loggedIn};
                    // The effect block is rebuilt only when the state, activity or scope object
                    // differ from the ones remembered, or when nothing is remembered yet.
                    boolean changed = composer.f(mutableState) | composer.h(mainActivity) | composer.f(scope);
                    Object remembered2 = composer.K();
                    if (changed || remembered2 == emptyValue) {
                        remembered2 = new androidx.lifecycle.e0_2(mainActivity, mutableState, scope, mutableState2, null, 10);
                        composer.e0(remembered2);
                    }
                    p0.b_2.f(keys, (v4.e_2) remembered2, composer);
                    // Fills the screen with surface b2_2.a in theme colour n. Its content is
                    // MainScreenContent, wrapped by x0.h_2.d under the fixed key 322836202.
                    b2_2.a(androidx.compose.foundation.layout.c_2.b, null, ((m0.z_2) composer.j(m0.a0_2.a)).n, 0L, 0.0f, 0.0f, null, x0.h_2.d(322836202, new MainScreenContent(mainActivity, mutableState, scope, mutableState2), composer), composer, 12582918, 122);
                    break;
                } else {
                    composer.Q();
                    break;
                }
            case 1:
                p0.p_2 composer2 = (p0.p_2) p1;
                ((Integer) p2).intValue();
                VpnScreensKt.labeledRow((String) first, (String) second, (v4.a_2) third, composer2, p0.b_2.u(1));
                break;
            case 2:
                u1.s_2 change = (u1.s_2) p2 == null ? (u1.s_2) p1 : (u1.s_2) p1;
                h1.b_2 dragDelta = (h1.b_2) p2;
                q.g1_2 node = (q.g1_2) first;
                w4.t_2 lastPosition = (w4.t_2) second;
                v1.d_2 tracker = (v1.d_2) third;
                // Reads the node's current position. If it moved since the last event, node.B is
                // adjusted by h1.b_2.e, using the offset between the current and stored positions.
                long position = a2.n_2.t(node).d(0L);
                if (!h1.b_2.b(position, lastPosition.e)) {
                    long offset = h1.b_2.d(position, lastPosition.e);
                    node.B = h1.b_2.e(node.B, offset);
                }
                // The stored position is updated on every event, so the next offset covers only
                // the movement since this event.
                lastPosition.e = position;
                // The tracker records the change together with the adjusted node.B.
                r5.i_2.c(tracker, change, node.B);
                j5.r_2 channel = node.y;
                // The drag delta is sent on the channel only when node.y is set.
                if (channel != null) {
                    channel.n(new q.l_2(dragDelta.a));
                    break;
                }
                break;
            case 3:
                float floatValue = ((Float) p1).floatValue();
                ((Float) p2).floatValue();
                w4.r_2 accumulated = (w4.r_2) first;
                q.n1_2 scrollLogic = (q.n1_2) second;
                q.l1_2 scrollScope = (q.l1_2) third;
                // p1 is the running total requested so far, and accumulated.e is what has been
                // consumed. For example, with a total of 30 and 12 consumed, 18 is requested. If
                // the scroll consumes 15, accumulated.e becomes 27 and the next call asks for the
                // remainder.
                long scrollDelta = scrollLogic.h(scrollLogic.d(floatValue - accumulated.e));
                q.n1_2 target = scrollScope.a;
                float consumed = scrollLogic.d(scrollLogic.g(target.c(target.k, scrollDelta, 1)));
                accumulated.e += consumed;
                break;
            default:
                p0.p_2 composer3 = (p0.p_2) p1;
                ((Integer) p2).intValue();
                // The flags passed are always p0.b_2.u(385), whatever the caller passed in p2.
                y.i0_2.d((b1.p_2) first, (j0.a1_2) second, (x0.c_2) third, composer3, p0.b_2.u(385));
                break;
        }
        return Unit.INSTANCE;
    }
}
