/*
 * Action whose invoke runs one of five captured operations chosen by kind, casting the three
 * Object fields to the types that branch needs. Kind 0 calls one of two callbacks depending on
 * whether a ConnectionState is enabled. Kind 1 temporarily replaces an owner's reader, indices,
 * pending changes, scope handler and active flag. Kind 2 resumes queued bring-into-view requests
 * and recomputes a target. Kind 3 builds a combined list of ComposeStackTraceFrame entries, and
 * any other kind resolves a rectangle for a BringIntoViewNode and shifts it by the requester's
 * scroll offset. Kinds 0 and 2 return Unit; kind 3 and the default return computed values.
 */
package app.update3;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.RandomAccess;

import a.SourceFrames;
import app.util.ComposeStackTraceFrame;
import app.update.LayoutCoordinates;
import app.update.Parent;
import h1.RectF2;
import kotlin.Unit;
import j.PendingChanges;
import j4.EmptyList;
import j4.Lists;
import app.vpn.ConnectionState;
import app.vpn.SessionRepository;
import p0.Key;
import p0.Measurer;
import p0.Owner;
import p0.ScopeMarker;
import p0.SlotTableReader;
import q.Entry;
import q.Holder;
import q.Node;
import q.Requester;
import q0.Handler;
import q0.Provider;
import q0.Scope;
import r0.MutableVector;
import s.Debug;
import s1.Singletons;
import v.BringIntoViewNode;
import v4.Action;
import x2.SizeValue;

// Runs one of several captured operations, chosen by kind.
public final class MultiAction implements Action {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Builds the kind 1 variant: first is the owner, second the handler to install and third the
     * reader to swap in.
     */
    public MultiAction(Owner owner, Handler handler, SlotTableReader reader, ScopeMarker marker) {
        this.kind = 1;
        this.first = owner;
        this.second = handler;
        this.third = reader;
    }

    /**
     * General constructor; the caller must pass objects matching the casts of the chosen kind, or
     * invoke throws ClassCastException.
     */
    public MultiAction(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override // v4.Action
    public final Object invoke() {
        int kind = this.kind;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                ConnectionState reporter = (ConnectionState) first;
                kotlin.jvm.functions.Function0 diagnosticsRepository = (kotlin.jvm.functions.Function0) second;
                kotlin.jvm.functions.Function0 dispatcher = (kotlin.jvm.functions.Function0) third;
                // When enabled is true, only the second field's callback runs; when it is false,
                // only the third's runs.
                if (reporter.enabled) {
                    diagnosticsRepository.invoke();
                } else {
                    dispatcher.invoke();
                }
                return Unit.INSTANCE;
            case 1:
                Owner owner = (Owner) first;
                Handler handler = (Handler) second;
                SlotTableReader slotTableReader = (SlotTableReader) third;
                Scope scope = owner.scope;
                Handler handler2 = scope.handler;
                // Swaps in the given handler and reader with the scope inactive, restoring everything afterwards.
                try {
                    scope.handler = handler;
                    // Each finally undoes only what its own try changed, so restoration runs
                    // innermost first: scope.active, then the owner's reader, indices and pending
                    // changes, then scope.handler.
                    SlotTableReader slotTableReader2 = owner.reader;
                    int[] indices = owner.indices;
                    PendingChanges pending = owner.pending;
                    owner.indices = null;
                    owner.pending = null;
                    try {
                        owner.reader = slotTableReader;
                        boolean z = scope.active;
                        try {
                            scope.active = false;
                            throw null;
                        } finally {
                            scope.active = z;
                        }
                    } finally {
                        owner.reader = slotTableReader2;
                        owner.indices = indices;
                        owner.pending = pending;
                    }
                } finally {
                    scope.handler = handler2;
                }
            case 2:
                Requester requester = (Requester) first;
                Holder holder = (Holder) second;
                Node node = (Node) third;
                SessionRepository requests = requester.requests;
                // Resumes pending requests from the top while their bounds are already visible.
                while (true) {
                    MutableVector vector = (MutableVector) requests.value;
                    // An empty queue ends the loop; the top entry is the last element, at index
                    // count - 1.
                    int count = vector.size;
                    if (count == 0) {
                        break;
                    }
                    if (count == 0) {
                        throw new NoSuchElementException("MutableVector is empty.");
                    }
                    RectF2 bounds = (RectF2) ((Entry) vector.content[count - 1]).bounds.invoke();
                    // A null bounds result counts as visible, so that request is resumed too. The
                    // first entry whose bounds are not visible stops the loop and stays queued,
                    // along with every entry beneath it.
                    if (bounds != null && !requester.isVisible(bounds, requester.viewportSize)) {
                        break;
                    }
                    MutableVector remaining = (MutableVector) requests.value;
                    ((Entry) remaining.removeAt(remaining.size - 1)).continuation.resume(Unit.INSTANCE);
                }
                // Focus tracking switches off once the focused bounds are non-null and visible;
                // otherwise it stays on.
                if (requester.trackingFocused) {
                    RectF2 focused = requester.focusedBounds();
                    if (focused != null && requester.isVisible(focused, requester.viewportSize)) {
                        requester.trackingFocused = false;
                    }
                }
                // The result is published through the shared holder rather than returned, since
                // this branch returns Unit.
                holder.value = Requester.computeTarget(requester, node);
                return Unit.INSTANCE;
            case 3:
                Key key = (Key) first;
                Measurer measurer = (Measurer) second;
                Provider provider = (Provider) third;
                // A non-null key moves the measurer by the difference between that key's index and
                // the current position, which may be negative, before frames are collected. A null
                // key keeps the current position.
                if (key != null) {
                    measurer.advance(measurer.indexOf(key) - measurer.position);
                }
                List frames = SourceFrames.collect(measurer, null, measurer.position, null);
                // The last collected frame's line, or null when no frames were collected, is used
                // to ask the provider for frames.
                ComposeStackTraceFrame lastFrame = (ComposeStackTraceFrame) Lists.lastOrNull(frames);
                Integer line = lastFrame != null ? lastFrame.line : null;
                List it = provider.framesFor(line);
                List tail;
                if (line != null && !it.isEmpty()) {
                    ComposeStackTraceFrame next = (ComposeStackTraceFrame) Lists.first(it);
                    List list = EmptyList.INSTANCE;
                    int size = it.size() - 1;
                    // size counts the frames after the first: 0 leaves the empty list, 1 uses a
                    // singleton of the last frame, and larger values copy indices 1 onward.
                    if (size > 0) {
                        if (size == 1) {
                            list = Singletons.listOf(Lists.last(it));
                        } else {
                            ArrayList arrayList = new ArrayList(size);
                            // Random-access lists are copied by index and others through a list
                            // iterator starting at index 1, giving the same order.
                            if (it instanceof RandomAccess) {
                                int size2 = it.size();
                                for (int i = 1; i < size2; i++) {
                                    arrayList.add(it.get(i));
                                }
                            } else {
                                Iterator listIterator = it.listIterator(1);
                                while (listIterator.hasNext()) {
                                    arrayList.add(listIterator.next());
                                }
                            }
                            list = arrayList;
                        }
                    }
                    // getClass here only forces a null check on the first frame, throwing
                    // NullPointerException if it is null.
                    next.getClass();
                    tail = Lists.plus(Singletons.listOf(new ComposeStackTraceFrame(null, line)), list);
                } else {
                    tail = it;
                }
                // The collected frames come first, followed by the tail built from the provider's
                // frames.
                return Lists.plus(frames, tail);
            default:
                BringIntoViewNode bringIntoViewNode = (BringIntoViewNode) first;
                // resolveRect may return null, which is returned unchanged.
                RectF2 e = BringIntoViewNode.resolveRect(bringIntoViewNode, (LayoutCoordinates) second, (Parent) third);
                if (e != null) {
                    Requester requester3 = bringIntoViewNode.requester;
                    // A viewport size equal to 0 triggers Debug.fail with the parent-placement
                    // message before the offset is computed.
                    if (SizeValue.areEqual(requester3.viewportSize, 0L)) {
                        Debug.fail("Expected BringIntoViewRequester to not be used before parents are placed.");
                    }
                    // The XOR flips the top bit of each 32-bit half of the packed offset. For two
                    // packed floats this negates both components, e.g. (3, -5) becomes (-3, 5), so
                    // the rectangle moves opposite to the scroll offset.
                    e = e.translate(requester3.scrollOffset(e, requester3.viewportSize) ^ 0x8000000080000000L);
                }
                return e;
        }
    }
}
