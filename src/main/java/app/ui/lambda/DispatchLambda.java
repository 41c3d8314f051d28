/*
 * Runs one of many small two-argument callbacks, picked by the classId fixed at construction. Each
 * branch casts captured and both arguments to the types it expects. The branches cover a delimiter
 * search step, rectangle matching, a coroutine-context check that rejects emissions from a
 * different coroutine, several Compose content blocks (a status row and a scrolling log column),
 * snapshot-change handlers that mark a recomposer's state as invalid, forward changes to a flow or
 * queue them, alignment offset math, and list saving with a per-item check. Any classId other than
 * 0 to 16 falls through to the default branch.
 */
package app.ui.lambda;

import app.update.g0_2;
import app.update.k1_2;
import app.update.p0_2;

import android.graphics.RectF;

import app.network.u1_2;

import app.ui.lambda.j_2;

import h5.d1_2;
import h5.t_2;
import h5.w0_2;

import i1.f0_2;

import kotlin.Unit;

import j.h0_2;

import app.vpn.coroutines.a1_2;
import app.vpn.coroutines.e1_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import m.e0_2;

import app.lambdas.a0_2;
import app.lambdas.l2_2;
import app.lambdas.n0_2;
import app.lambdas.p2_2;
import app.lambdas.q2_2;
import app.lambdas.z_2;

import app.update3.VpnScreens;
import app.update3.ScreenState;

import o.z0_2;

import p0.j1_2;
import p0.o1_2;
import p0.p1_2;
import p0.s1_2;

import q.f1_2;
import q.g1_2;

import t.l0_2;
import t.m0_2;

import y.j0_2;
import y.r0_2;

import z0.w_2;

/**
 * The casts are unchecked, so pairing a classId with a captured object of the wrong type fails
 * with ClassCastException only when d runs.
 */
public final class DispatchLambda implements v4.e_2 {
    /**
     * Selects the switch branch in d; it is set once and never changes.
     */
    public final int classId;
    /**
     * Holds the single object each branch works on, such as delimiters, a rule, a composer-side
     * state or an observer.
     */
    public final Object captured;

    public DispatchLambda(int marker, int classId, Object captured) {
        this.classId = classId;
        this.captured = captured;
    }

    public DispatchLambda(int classId, Object captured) {
        this.classId = classId;
        this.captured = captured;
    }

    @Override
    public final Object d(Object first, Object second) {
        // Shared default: cases 0, 16 and 8 return or test this null when nothing is found, and
        // case 2 reuses it as the result of its parent walk.
        Object result = null;
        // Only case 16 uses this, as its loop counter starting at 0.
        int index = 0;
        switch (this.classId) {
            case 0: {
                char[] delimiters = (char[]) this.captured;
                CharSequence sequence = (CharSequence) first;
                int startIndex = (Integer) second;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sequence, "$this$DelimitedRangesSequence");
                // Searches sequence for any of the captured chars from startIndex onward; a
                // negative return leaves result null, which ends the search for the caller.
                int found = j_2.c0(sequence, delimiters, startIndex, false);
                if (found >= 0) {
                    // Pairs the match position with the constant 1, one character per delimiter.
                    result = new i4.i_2(Integer.valueOf(found), Integer.valueOf(1));
                }
                return result;
            }
            case 1: {
                u1_2 rule = (u1_2) this.captured;
                RectF firstBounds = (RectF) first;
                RectF secondBounds = (RectF) second;
                h1.c_2 firstRect = f0_2.z(firstBounds);
                h1.c_2 secondRect = f0_2.z(secondBounds);
                boolean matches;
                // Rule value 13 delegates the test to firstRect.f; every other value uses the
                // center-containment test below.
                switch (rule.a) {
                    case 13:
                        matches = firstRect.f(secondRect);
                        break;
                    default: {
                        // Packed center point: x in the high 32 bits, y in the low 32 bits
                        long center = firstRect.a();
                        float centerX = Float.intBitsToFloat((int) (center >> 32));
                        float centerY = Float.intBitsToFloat((int) (center & 0xffffffffL));
                        // The center must lie in the half-open ranges [a, c) and [b, d) of
                        // secondRect. For example, a center of (5, 5) against a=0, b=0, c=5, d=10
                        // fails because 5 < 5 is false. The non-short-circuit & evaluates all four
                        // comparisons.
                        boolean afterLeft = centerX >= secondRect.a;
                        matches = centerX < secondRect.c & afterLeft & centerY >= secondRect.b & centerY < secondRect.d;
                        break;
                    }
                }
                return matches;
            }
            case 2: {
                l5.q_2 collector = (l5.q_2) this.captured;
                int count = (Integer) first;
                m4.f_2 element = (m4.f_2) second;
                // Folds over the elements of one context, comparing each one with the element that
                // has the same key in collector.i. The running count increases for each match.
                m4.g_2 key = element.getKey();
                m4.f_2 collectElement = collector.i.e(key);
                // Job elements get a special check instead of an identity check: a different Job
                // object is allowed as long as it descends from the collector's job through scoped
                // coroutines.
                if (key == t_2.f) {
                    w0_2 collectJob = (w0_2) collectElement;
                    w0_2 job = (w0_2) element;
                    // Walk up past scoped coroutines to find the emitting job's real parent
                    while (job != null) {
                        // Stops at the collector's job or at the first job that is not an m5.q_2
                        // scope; that job becomes the result of the walk.
                        if (job == collectJob || !(job instanceof m5.q_2)) {
                            result = job;
                            break;
                        }
                        m5.q_2 scope = (m5.q_2) job;
                        h5.k_2 parentHandle = (h5.k_2) d1_2.f.get(scope);
                        if (parentHandle != null) {
                            job = parentHandle.getParent();
                            continue;
                        }
                        // A scope with no parent handle ends the walk with result still null,
                        // which then fails the check below unless collectJob is also null.
                        job = null;
                    }
                    if (result != collectJob) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                + result + ", expected child of " + collectJob
                                + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                                .toString());
                    }
                    // When both sides have no job, the check passes but the count is left as it
                    // is.
                    if (collectJob != null) {
                        count++;
                    }
                } else if (element != collectElement) {
                    // Any other mismatching element forces the count to Integer.MIN_VALUE, so
                    // later increments leave it far below any real element count.
                    count = Integer.MIN_VALUE;
                } else {
                    count++;
                }
                return count;
            }
            case 3: {
                e0_2 content = (e0_2) this.captured;
                p0.p_2 composer = (p0.p_2) first;
                ((Integer) second).getClass();
                content.a(p0.b_2.u(1), composer);
                return Unit.INSTANCE;
            }
            case 4: {
                String text = (String) this.captured;
                p0.p_2 composer = (p0.p_2) first;
                ((Integer) second).getClass();
                VpnScreens.Avatar(text, composer, p0.b_2.u(1));
                return Unit.INSTANCE;
            }
            case 5: {
                app.update3.ConnectionVisual status = (app.update3.ConnectionVisual) this.captured;
                p0.p_2 composer = (p0.p_2) first;
                int changed = (Integer) second;
                // Skips the whole body and calls Q() when N reports, from the low bits of changed,
                // that nothing needs redrawing.
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    // Builds a row with padding (18, 10) and the vertical alignment from b1.c_2.o.
                    // The steps down to composer.q(true) must stay in this order: create or reuse
                    // the node, then set policy, locals, key hash and modifier.
                    b1.p_2 paddedModifier = androidx.compose.foundation.layout.b_2.e(b1.m_2.a, 18, 10);
                    b1.g_2 verticalAlignment = b1.c_2.o;
                    m0_2 rowPolicy = l0_2.a(t.j_2.a, verticalAlignment, composer, 48);
                    int keyHash = Long.hashCode(composer.R);
                    j1_2 locals = composer.l();
                    b1.p_2 materialized = b1.a_2.c(paddedModifier, composer);
                    a2.i_2.a.getClass();
                    g0_2 nodeFactory = a2.h_2.b;
                    composer.X();
                    // When Q is set, a new node is created from the factory; otherwise h0 reuses
                    // the existing one.
                    if (composer.Q) {
                        composer.k(nodeFactory);
                    } else {
                        composer.h0();
                    }
                    p0.b_2.s(rowPolicy, composer, a2.h_2.e);
                    p0.b_2.s(locals, composer, a2.h_2.d);
                    a2.g_2 setKeyHash = a2.h_2.f;
                    // The key hash is written only when inserting or when the stored slot value
                    // differs, to avoid redundant updates.
                    if (composer.Q || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), keyHash)) {
                        a2.c_2.p(keyHash, composer, keyHash, setKeyHash);
                    }
                    p0.b_2.s(materialized, composer, a2.h_2.c);
                    o1.e_2 icon;
                    // The spinning state draws a vector built once and cached in the static field
                    // f6.d_2.f, so later recompositions reuse the same object.
                    if (status.spinning) {
                        icon = f6.d_2.f;
                        if (icon == null) {
                            o1.d_2 builder = new o1.d_2("Rounded.Sync", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = o1.g0_2.a;
                            i1.l0_2 fill = new i1.l0_2(i1.r_2.b);
                            o1.f_2 path = new o1.f_2(0);
                            path.j(12.0F, 4.0F);
                            path.h(12.0F, 2.21F);
                            path.e(0.0F, -0.45F, -0.54F, -0.67F, -0.85F, -0.35F);
                            path.i(-2.8F, 2.79F);
                            path.e(-0.2F, 0.2F, -0.2F, 0.51F, 0.0F, 0.71F);
                            path.i(2.79F, 2.79F);
                            path.e(0.32F, 0.31F, 0.86F, 0.09F, 0.86F, -0.36F);
                            path.h(12.0F, 6.0F);
                            path.e(3.31F, 0.0F, 6.0F, 2.69F, 6.0F, 6.0F);
                            path.e(0.0F, 0.79F, -0.15F, 1.56F, -0.44F, 2.25F);
                            path.e(-0.15F, 0.36F, -0.04F, 0.77F, 0.23F, 1.04F);
                            path.e(0.51F, 0.51F, 1.37F, 0.33F, 1.64F, -0.34F);
                            path.e(0.37F, -0.91F, 0.57F, -1.91F, 0.57F, -2.95F);
                            path.e(0.0F, -4.42F, -3.58F, -8.0F, -8.0F, -8.0F);
                            path.c();
                            path.j(12.0F, 18.0F);
                            path.e(-3.31F, 0.0F, -6.0F, -2.69F, -6.0F, -6.0F);
                            path.e(0.0F, -0.79F, 0.15F, -1.56F, 0.44F, -2.25F);
                            path.e(0.15F, -0.36F, 0.04F, -0.77F, -0.23F, -1.04F);
                            path.e(-0.51F, -0.51F, -1.37F, -0.33F, -1.64F, 0.34F);
                            path.d(4.2F, 9.96F, 4.0F, 10.96F, 4.0F, 12.0F);
                            path.e(0.0F, 4.42F, 3.58F, 8.0F, 8.0F, 8.0F);
                            path.o(1.79F);
                            path.e(0.0F, 0.45F, 0.54F, 0.67F, 0.85F, 0.35F);
                            path.i(2.79F, -2.79F);
                            path.e(0.2F, -0.2F, 0.2F, -0.51F, 0.0F, -0.71F);
                            path.i(-2.79F, -2.79F);
                            path.e(-0.31F, -0.31F, -0.85F, -0.09F, -0.85F, 0.36F);
                            path.h(12.0F, 18.0F);
                            path.c();
                            o1.d_2.a(builder, path.a, fill);
                            icon = builder.b();
                            f6.d_2.f = icon;
                        }
                    } else {
                        icon = f6.d_2.v();
                    }
                    // The icon size is 20 and it is followed by a spacer of 8. The icon and the
                    // title text both use status.color, so one field tints the whole row.
                    n0_2.b(icon, null, androidx.compose.foundation.layout.c_2.g(20), status.color, composer, 432, 0);
                    t.d_2.a(androidx.compose.foundation.layout.c_2.j(8), composer);
                    String label = status.title;
                    l2.m0_2 textStyle = ((p2_2) composer.j(q2_2.a)).g;
                    l2_2.b(label, null, status.color, 0L, null, 0L, new w2.k_2(3), 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 130042);
                    // Closes the node opened above; without it the composer's group structure
                    // would be unbalanced.
                    composer.q(true);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                ScreenState logState = (ScreenState) this.captured;
                p0.p_2 composer = (p0.p_2) first;
                int changed = (Integer) second;
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    // Lays out a padded column that scrolls vertically and shows every log line in
                    // logState.logs as small text.
                    z0_2 scrollState = androidx.compose.foundation.a_2.g(composer);
                    Integer lineCount = logState.logs.size();
                    boolean scrollChanged = composer.f(scrollState);
                    Object effect = composer.K();
                    // Creates a new e1_2 block only when the scroll state changed or the slot
                    // still holds the p0.k_2.a sentinel; otherwise the remembered block is reused.
                    if (scrollChanged || effect == p0.k_2.a) {
                        effect = new e1_2(scrollState, null, 2);
                        composer.e0(effect);
                    }
                    // Passes the current line count together with the remembered block, so a new
                    // log entry is seen as a changed key.
                    p0.b_2.e(lineCount, composer, (v4.e_2) effect);
                    b1.p_2 scrollModifier = androidx.compose.foundation.a_2.h(androidx.compose.foundation.layout.b_2.d(b1.m_2.a,
                            8), scrollState);
                    t.s_2 columnPolicy = t.q_2.a(t.j_2.c, b1.c_2.q, composer, 0);
                    int keyHash = Long.hashCode(composer.R);
                    j1_2 locals = composer.l();
                    b1.p_2 materialized = b1.a_2.c(scrollModifier, composer);
                    a2.i_2.a.getClass();
                    g0_2 nodeFactory = a2.h_2.b;
                    composer.X();
                    if (composer.Q) {
                        composer.k(nodeFactory);
                    } else {
                        composer.h0();
                    }
                    p0.b_2.s(columnPolicy, composer, a2.h_2.e);
                    p0.b_2.s(locals, composer, a2.h_2.d);
                    a2.g_2 setKeyHash = a2.h_2.f;
                    if (composer.Q || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), keyHash)) {
                        a2.c_2.p(keyHash, composer, keyHash, setKeyHash);
                    }
                    p0.b_2.s(materialized, composer, a2.h_2.c);
                    // Opens a group around the loop; the q(false) below closes it, and q(true)
                    // then closes the column node. Removing either one breaks the nesting.
                    composer.V(893263127);
                    for (String line : (List<String>) logState.logs) {
                        // The text sizes come from r5.g_2.h with 10 and 13, and the color comes
                        // from the theme value read from a0_2.a.
                        long fontSize = r5.g_2.h(10);
                        long lineHeight = r5.g_2.h(13);
                        l2.m0_2 lineStyle = new l2.m0_2(0L, fontSize, null, 0L, 0, lineHeight, 16646109);
                        l2_2.b(line, null, ((z_2) composer.j(a0_2.a)).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, lineStyle, composer, 0,
                                0, 131066);
                    }
                    composer.q(false);
                    composer.q(true);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                k1_2 owner = (k1_2) this.captured;
                ((Integer) first).getClass();
                if (second instanceof p0_2) {
                    p0_2 node = (p0_2) second;
                    h0_2 nodes = (h0_2) owner.i;
                    // The node set on owner.i is created lazily on the first p0_2 value, so owners
                    // that never see one never allocate it.
                    if (nodes == null) {
                        int emptyCapacity = j.n0_2.a;
                        nodes = new h0_2();
                        owner.i = nodes;
                    }
                    nodes.j(node);
                    owner.d.b(node);
                }
                if (second instanceof p0.u1_2) {
                    owner.g((p0.u1_2) second);
                }
                if (second instanceof o1_2) {
                    ((o1_2) second).d();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                s1_2 recomposer = (s1_2) this.captured;
                Set changedSet = (Set) first;
                z0.f_2 snapshot = (z0.f_2) second;
                // All changes to recomposer.g happen while holding recomposer.b, and only when the
                // recomposer's state compares at or above Idle.
                synchronized (recomposer.b) {
                    if (((p1_2) recomposer.t.getValue()).compareTo(p1_2.Idle) >= 0) {
                        h0_2 invalidated = recomposer.g;
                        if (changedSet instanceof r0.d_2) {
                            h0_2 backing = ((r0.d_2) changedSet).e;
                            Object[] elements = backing.b;
                            long[] metadata = backing.a;
                            // Worked range: with metadata of length 3, lastGroup is 1. Group 0
                            // examines 8 slots and group 1 examines 7. If the length is below 2,
                            // lastGroup is negative and nothing is scanned.
                            int lastGroup = metadata.length - 2;
                            if (lastGroup >= 0) {
                                int group = 0;
                                // Scan the packed control bytes of the hash set for occupied slots
                                while (true) {
                                    long slots = metadata[group];
                                    // Skips a group whose packed test shows no occupied slot,
                                    // without visiting its slots one by one.
                                    if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                        // Evaluates to 8 while group is below lastGroup and to 7
                                        // when group equals lastGroup; the 7 also triggers the
                                        // break after the inner loop.
                                        int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                        for (int slot = 0; slot < slotCount; slot++) {
                                            // A low byte under 128 marks an occupied slot; its
                                            // element sits at group*8 + slot, and shifting by 8
                                            // moves to the next control byte.
                                            if ((slots & 0xffL) < 128L) {
                                                Object value = elements[(group << 3) + slot];
                                                // w_2 values are added only when e(1) holds; any
                                                // other value is always added.
                                                if (!(value instanceof w_2) || ((w_2) value).e(1)) {
                                                    invalidated.a(value);
                                                }
                                            }
                                            slots >>= 8;
                                        }
                                        if (slotCount != 8) {
                                            break;
                                        }
                                    }
                                    if (group == lastGroup) {
                                        break;
                                    }
                                    group++;
                                }
                            }
                        } else {
                            for (Object value : changedSet) {
                                if (value instanceof w_2 && !((w_2) value).e(1)) {
                                    continue;
                                }
                                invalidated.a(value);
                            }
                        }
                        // v() runs under the lock and its result, if any, is resumed after the
                        // lock is released, so the resumed code does not run while holding
                        // recomposer.b.
                        result = recomposer.v();
                    }
                }
                if (result != null) {
                    Unit unit = Unit.INSTANCE;
                    ((h5.h_2) result).k(unit);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                // Uses the same slot scan as case 8, but stops at the first qualifying value and
                // passes the entire changed set, not only that value, to flow.n.
                j5.r_2 flow = (j5.c_2) this.captured;
                Set changedSet = (Set) first;
                z0.f_2 snapshot = (z0.f_2) second;
                if (changedSet instanceof r0.d_2) {
                    h0_2 backing = ((r0.d_2) changedSet).e;
                    Object[] elements = backing.b;
                    long[] metadata = backing.a;
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        // Scan the packed control bytes of the hash set for occupied slots
                        while (true) {
                            long slots = metadata[group];
                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    if ((slots & 0xffL) < 128L) {
                                        Object value = elements[(group << 3) + slot];
                                        // Here the w_2 test uses e(4) instead of e(1).
                                        if (!(value instanceof w_2) || ((w_2) value).e(4)) {
                                            flow.n(changedSet);
                                            return Unit.INSTANCE;
                                        }
                                    }
                                    slots >>= 8;
                                }
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    return Unit.INSTANCE;
                }
                Iterable iterable = (Iterable) changedSet;
                // An empty collection returns at once without reaching flow.n.
                if (iterable instanceof Collection && ((Collection) iterable).isEmpty()) {
                    return Unit.INSTANCE;
                }
                Iterator iterator = iterable.iterator();
                while (true) {
                    if (iterator.hasNext()) {
                        Object value = iterator.next();
                        // Skips w_2 values whose e(4) is false. Any other value breaks out of the
                        // loop and leads to exactly one flow.n call. An exhausted iterator returns
                        // without calling it.
                        if (value instanceof w_2 && !((w_2) value).e(4)) {
                            continue;
                        }
                        break;
                    }
                    return Unit.INSTANCE;
                }
                flow.n(changedSet);
                return Unit.INSTANCE;
            }
            case 10: {
                g1_2 node = (g1_2) this.captured;
                float offsetX = (Float) first;
                float offsetY = (Float) second;
                // Starts a coroutine in node.q0() carrying both offsets and returns TRUE at once,
                // without waiting for it to run.
                h5.z_2.s(node.q0(), null, new f1_2(node, offsetX, offsetY, null), 3);
                return Boolean.TRUE;
            }
            case 11: {
                b1.p_2 modifier = (b1.p_2) this.captured;
                p0.p_2 composer = (p0.p_2) first;
                ((Integer) second).getClass();
                t.m_2.a(modifier, composer, p0.b_2.u(1));
                return Unit.INSTANCE;
            }
            case 12: {
                b1.g_2 alignment = (b1.g_2) this.captured;
                x2.l_2 size = (x2.l_2) first;
                x2.m_2 direction = (x2.m_2) second;
                // Takes the low 32 bits of size.a as an int and halves it. The y offset is
                // round((1 + alignment.a) * half) and x is 0. With a height of 100: a=-1 gives 0,
                // a=0 gives 50 and a=1 gives 100. The direction is not used.
                float halfHeight = (int) (size.a & 0xffffffffL) / 2.0F;
                long offset = (long) 0 << 32 | Math.round((1 + alignment.a) * halfHeight) & 0xffffffffL;
                return new x2.j_2(offset);
            }
            case 13: {
                b1.h_2 alignment = (b1.h_2) this.captured;
                x2.l_2 size = (x2.l_2) first;
                x2.m_2 direction = (x2.m_2) second;
                // Delegates to alignment.a with 0L as the first size and the incoming size and
                // direction as the rest, then wraps the packed result.
                long offset = alignment.a(0L, size.a, direction);
                return new x2.j_2(offset);
            }
            case 14: {
                a1_2 state = (a1_2) this.captured;
                p0.p_2 composer = (p0.p_2) first;
                ((Integer) second).getClass();
                j0_2.f(state, composer, p0.b_2.u(1));
                return Unit.INSTANCE;
            }
            case 15: {
                r0_2 handler = (r0_2) this.captured;
                u1.s_2 change = (u1.s_2) first;
                // Only the value a of the second argument reaches the handler; the change in first
                // is ignored.
                handler.e(((h1.b_2) second).a);
                return Unit.INSTANCE;
            }
            case 16: {
                t.b_2 saver = (t.b_2) this.captured;
                y0.b_2 scope = (y0.b_2) first;
                // The saver produces a list, and each non-null item must pass registry.a when a
                // registry is present. The first failure throws and names its index, for example
                // "item at index 2 can't be saved".
                List list = (List) saver.d(scope, second);
                int size = list.size();
                for (; index < size; index++) {
                    Object item = list.get(index);
                    if (item != null) {
                        y0.c_2 registry = scope.f;
                        if (registry != null && !registry.a(item)) {
                            String message = "item at index " + index + " can't be saved: " + item;
                            throw new IllegalArgumentException(message.toString());
                        }
                    }
                }
                // A non-empty list is returned as a new ArrayList copy; an empty list yields null.
                return !list.isEmpty() ? new ArrayList<>(list) : result;
            }
            default: {
                z0.t_2 observer = (z0.t_2) this.captured;
                Set changedSet = (Set) first;
                z0.f_2 snapshot = (z0.f_2) second;
                AtomicReference pending = observer.b;
                // Adds changedSet to observer.b without a lock. Example: null becomes set A; A
                // plus B becomes the list [A, B]; a later C becomes [A, B, C].
                while (true) {
                    Object current = pending.get();
                    Collection updated;
                    if (current == null) {
                        updated = (Collection) changedSet;
                    } else if (current instanceof Set) {
                        updated = kotlin.collections.CollectionsKt.listOf(new Set[]{(Set) current, changedSet});
                    } else {
                        // Any value other than null, a Set or a List reports "Unexpected
                        // notification" and throws.
                        if (!(current instanceof List)) {
                            p0.q_2.d("Unexpected notification");
                            throw new f4.c_2();
                        }
                        updated = kotlin.collections.CollectionsKt.plus((Collection) current, kotlin.collections.CollectionsKt.listOf(changedSet));
                    }
                    // If the swap fails while the reference still equals current, the swap is
                    // tried again. Once the reference has moved on, the outer loop reads it again
                    // and rebuilds updated from the new value.
                    do {
                        if (pending.compareAndSet(current, updated)) {
                            // After a successful swap, a task is scheduled on observer.a only when
                            // observer.b() returns true.
                            if (observer.b()) {
                                observer.a.h(new c.a_2(24, observer));
                            }
                            return Unit.INSTANCE;
                        }
                    } while (pending.get() == current);
                }
            }
        }
    }
}
