/*
 * One Provider class whose get() runs one of many unrelated actions chosen by caseId, reading its
 * two inputs from receiver and argument. Callers must pair each case number with the receiver and
 * argument types that case casts to, or get() fails with a ClassCastException. The cases cover
 * finding where a composition holds an object, state writes, measuring, opening a
 * text-classification intent, launching coroutines, placing a text handle, removing set elements
 * from a list, collecting alternative JSON names and syncing a text range. Actions with no value
 * return Unit.INSTANCE.
 */
package app.util;

import app.network.ActivityOptionsCompat;
import app.tasks.TaskCoroutine;
import app.update.DrawScope;
import app.update.LayoutDelegate;
import app.update3.UpdateViewModel;
import app.vpn.VpnEngine;
import app.vpn.coroutines.AppViewModel;
import app.vpn.coroutines.DispatchCoroutine;
import app.vpn.coroutines.TextStyleMapping;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.textclassifier.TextClassification;

import androidx.lifecycle.n0_2;

import a.ArrayUtils;

import b0.StateSink;

import f0.SessionInput;
import f0.StateUpdate;

import f4.NoWhenBranchMatchedException;

import f6.AppIcons;

import h1.ScrollDelta;

import h5.BuildersKt;
import h5.CoroutineScope;

import kotlin.Unit;

import j.ObjectSet;

import j4.CollectionUtil;
import j4.EmptyCollections;
import j4.EmptyMap;
import j4.MapsKt;

import j5.EventSink;

import l2.AnnotatedText;
import l2.Duration;
import l2.ParagraphInfo;
import l2.TextLayoutInfo;

import o.ApplicationScope;
import o.MeasureNode;

import o4.SuspendBlock;

import p0.GapBufferUtil;
import p0.LayoutNode;
import p0.MutableObjectList;
import p0.MutableState;
import p0.Owner;
import p0.Ref;
import p0.SlotTable;
import p0.SlotTableReader;

import q2.TextRange;

import q4.SizeUtil;

import q5.JsonException;

import r5.SerialDescriptor;
import r5.SerialKind;

import u5.JsonNames;
import u5.JsonParser;

import v4.Provider;
import v4.SuspendFunction;

import v5.JsonNamingValidator;

import kotlin.jvm.internal.Intrinsics;
import w4.StateHolder;

import x2.SizeResult;
import x2.SizeValue;

import y.SelectionState;
import y.TextFieldState;
import y.TextLayoutResultHolder;

import y1.Modifier;
import y1.Orientation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public final class MultiCaseAction implements Provider {
    public final Object argument;
    /**
     * Selects the branch of get(); 0 to 13 are named cases and every other value runs the
     * text-range branch.
     */
    public final int caseId;
    public final Object receiver;

    /**
     * Receiver and argument must match the types the chosen case casts them to.
     */
    public MultiCaseAction(int i, Object obj, Object obj2) {
        this.caseId = i;
        this.receiver = obj;
        this.argument = obj2;
    }

    /**
     * Fixes caseId at 5, so get() launches the given suspend block in the scope on each call.
     */
    public MultiCaseAction(CoroutineScope coroutineScope, SuspendFunction suspendFunction) {
        this.caseId = 5;
        this.receiver = coroutineScope;
        this.argument = (SuspendBlock) suspendFunction;
    }

    @Override // v4.Provider
    public final Object get() {
        switch (this.caseId) {
            case 0:
                // Finds which slot-table group, or which slot inside a group, holds the argument,
                // either directly or wrapped in a Ref. It returns the objects collected from that
                // location followed by all of the owner's pages.
                KeyedComposition keyedComposition = (KeyedComposition) this.receiver;
                Object obj = this.argument;
                Owner owner = keyedComposition.composition;
                SlotTable slotTable = owner.slotTable;
                // The result stays this empty collection when the owner isn't readable or nothing
                // matches.
                Collection collection = EmptyCollections.INSTANCE;
                if (owner.isReadable) {
                    // Find the group, or the slot within a group, that holds the target object.
                    SlotIndex slotIndex = null;
                    SlotTableReader slotTableReader = slotTable.openReader();
                    try {
                        int i = 0;
                        search:
                        while (i < slotTable.groupCount) {
                            if (slotTableReader.isNode(i)) {
                                Object slotAt = slotTableReader.slotAt(i);
                                Ref ref = slotAt instanceof Ref ? (Ref) slotAt : null;
                                if (slotAt == obj || (ref != null ? ref.value : null) == obj) {
                                    // A null slot index marks a match on the group's node itself.
                                    slotIndex = new SlotIndex(i, null);
                                    break;
                                }
                            }
                            int[] iArr = slotTableReader.groups;
                            int dataAnchor = GapBufferUtil.dataAnchor(iArr, i);
                            int i2 = i + 1;
                            // The slot count runs from this group's data anchor to the next
                            // group's anchor, read from offset 4 of that group's five-int record,
                            // or to slotsEnd for the last group; e.g. anchors 20 and 23 give slots
                            // 0 to 2.
                            int slotCount = (i2 < slotTableReader.groupsSize ? iArr[(i2 * 5) + 4] : slotTableReader.slotsEnd) - dataAnchor;
                            for (int i3 = 0; i3 < slotCount; i3++) {
                                Object slotAt2 = slotTableReader.slotAt(i, i3);
                                Ref ref2 = slotAt2 instanceof Ref ? (Ref) slotAt2 : null;
                                if (slotAt2 == obj || (ref2 != null ? ref2.value : null) == obj) {
                                    slotIndex = new SlotIndex(i, Integer.valueOf(i3));
                                    // The labelled break leaves both loops at once, so the scan
                                    // stops at the first hit.
                                    break search;
                                }
                            }
                            i = i2;
                        }
                    } finally {
                        // Closing in finally keeps the reader from staying open if the scan
                        // throws.
                        slotTableReader.close();
                    }
                    if (slotIndex != null) {
                        if (owner.isReadable) {
                            // A fresh reader is opened for the collection pass because the first
                            // one is already closed.
                            SlotTableReader slotTableReader2 = slotTable.openReader();
                            try {
                                collection = ArrayUtils.collectAll(slotTableReader2, slotIndex.index, slotIndex.key);
                            } finally {
                                slotTableReader2.close();
                            }
                        }
                        // Pages are appended whenever a match exists, even if the second readable
                        // check skipped the collection.
                        collection = CollectionUtil.plusAll(collection, owner.getPages());
                    }
                }
                return collection;
            case 1:
                // Stores the provider's current value into the holder; the provider is called
                // again on every get().
                StateHolder stateHolder = (StateHolder) this.receiver;
                stateHolder.value = ((Provider) this.argument).get();
                return Unit.INSTANCE;
            case 2:
                SessionInput layoutDelegate = (SessionInput) this.receiver;
                // Measures along the orientation that the argument provider yields and wraps the
                // packed result.
                return new SizeResult(SizeUtil.pack(layoutDelegate.measure((Orientation) ((Provider) this.argument).get())));
            case 3:
                StateSink stateSink = (StateSink) this.receiver;
                // Forwards the stored update to the sink each time get() runs.
                stateSink.sink.emit((StateUpdate) this.argument);
                return Unit.INSTANCE;
            case 4:
                Context context = (Context) this.receiver;
                TextClassification textClassification = (TextClassification) this.argument;
                String text = textClassification.getText();
                // The request code is the text's hash, or 0 when there is no text, so
                // classifications with the same text share a request code.
                PendingIntent activity = PendingIntent.getActivity(context, text != null ? text.hashCode() : 0, textClassification.getIntent(), 201326592);
                // From API level 34 the intent is sent with basic activity options and a cancelled
                // intent is only logged; older levels send it plainly and rethrow cancellation
                // unchecked through sneakyThrow.
                if (Build.VERSION.SDK_INT >= 34) {
                    try {
                        activity.send(ActivityOptionsCompat.wrap(ActivityOptions.makeBasic()).toBundle());
                    } catch (PendingIntent.CanceledException e) {
                        Log.e("TextClassification", "error sending pendingIntent: " + activity + " error: " + e);
                    }
                } else {
                    try {
                        activity.send();
                    } catch (PendingIntent.CanceledException e) {
                        throw sneakyThrow(e);
                    }
                }
                return Unit.INSTANCE;
            case 5:
                // Each get() launches a new coroutine in the scope, wrapping the suspend block in
                // a DispatchCoroutine.
                BuildersKt.launch$default((CoroutineScope) this.receiver, null, new DispatchCoroutine((SuspendFunction) ((SuspendBlock) this.argument), null), 1);
                return Unit.INSTANCE;
            case 6:
                // Works out where a selection handle should sit: the x position clamped to the
                // handle's line and the line's vertical middle, packed as two floats into one
                // long. Each missing prerequisite returns the fallback value held in j2.
                AppViewModel viewModel = (AppViewModel) this.receiver;
                // The high 32 bits of this packed size, read as an int, bound how far x may lie
                // off the line.
                long j = ((SizeValue) ((MutableState) this.argument).getValue()).packed;
                long j2 = 9205357640488583168L;
                ScrollDelta scrollDelta = viewModel.getScrollDelta$ui_release();
                if (scrollDelta != null) {
                    long j3 = scrollDelta.packed;
                    AnnotatedText text2 = viewModel.getAnnotatedText$ui_release();
                    if (text2 == null || text2.text.length() == 0) {
                        return new ScrollDelta(j2);
                    }
                    SelectionState selectionState = (SelectionState) viewModel.selectionState.getValue();
                    // A null selection state gives -1 and so the fallback result.
                    int i4 = selectionState == null ? -1 : TextStyleMapping.$SwitchMap$SelectionState[selectionState.ordinal()];
                    if (i4 == -1) {
                        return new ScrollDelta(j2);
                    }
                    long handleOffset;
                    // Cases 1 and 2 take the high 32 bits of the packed selection as the handle's
                    // text offset, and case 3 takes the low 32 bits.
                    if (i4 == 1 || i4 == 2) {
                        int i5 = Duration.defaultValue;
                        handleOffset = viewModel.getSelection().packed >> 32;
                    } else if (i4 == 3) {
                        int i6 = Duration.defaultValue;
                        handleOffset = viewModel.getSelection().packed & 4294967295L;
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                    int i7 = (int) handleOffset;
                    TextFieldState textFieldState$ui_release = viewModel.textFieldState;
                    if (textFieldState$ui_release == null) {
                        return new ScrollDelta(j2);
                    }
                    TextLayoutResultHolder layoutResult = textFieldState$ui_release.getLayoutResult();
                    if (layoutResult == null) {
                        return new ScrollDelta(j2);
                    }
                    TextFieldState textFieldState$ui_release2 = viewModel.textFieldState;
                    if (textFieldState$ui_release2 == null) {
                        return new ScrollDelta(j2);
                    }
                    AnnotatedText annotatedText = textFieldState$ui_release2.text.annotatedText;
                    if (annotatedText == null) {
                        return new ScrollDelta(j2);
                    }
                    // The offset is mapped through offsetMapping and clamped to 0..length, so the
                    // line lookup stays in range.
                    int coerceIn = AppIcons.coerceIn(viewModel.offsetMapping.mapOffset(i7), 0, annotatedText.text.length());
                    // x is the float stored in the high 32 bits of the layout offset for the
                    // scroll position.
                    float intBitsToFloat = Float.intBitsToFloat((int) (layoutResult.getOffset(j3) >> 32));
                    TextLayoutInfo layoutInfo = layoutResult.layout;
                    ParagraphInfo paragraph = layoutInfo.paragraph;
                    int lineForOffset = paragraph.getLineForOffset(coerceIn);
                    float left = layoutInfo.getLeft(lineForOffset);
                    float right = layoutInfo.getRight(lineForOffset);
                    // Min and max order the edges, so the clamp bounds hold whichever of left and
                    // right is larger.
                    float clampFloat = AppIcons.clampFloat(intBitsToFloat, Math.min(left, right), Math.max(left, right));
                    // A position is produced when the size is zero or x lies no more than half the
                    // width (integer halving) from the clamped x; e.g. a line from 10 to 50 with x
                    // 70 is 20 away, which passes for width 50 (limit 25) but gives the fallback
                    // for width 30 (limit 15).
                    if (SizeValue.equalsPacked(j, 0L) || !(Math.abs(intBitsToFloat - clampFloat) > (((int) (j >> 32)) / 2))) {
                        float lineTop = paragraph.getLineTop(lineForOffset);
                        // Packs the clamped x into the high 32 bits and the line's vertical middle
                        // into the low 32 bits; top 100 and bottom 120 give y 110.
                        j2 = (Float.floatToRawIntBits(((paragraph.getLineBottom(lineForOffset) - lineTop) / 2.0f) + lineTop) & 4294967295L) | (((long) Float.floatToRawIntBits(clampFloat)) << 32);
                    }
                    return new ScrollDelta(j2);
                }
                return new ScrollDelta(j2);
            // Sends the stored argument through the sink on each call.
            case 7:
                ((EventSink) this.receiver).send(this.argument);
                return Unit.INSTANCE;
            case 8:
                UpdateViewModel updateViewModel = (UpdateViewModel) this.receiver;
                Context context2 = (Context) this.argument;
                updateViewModel.getClass();
                Intrinsics.checkNotNullParameter(context2, "context");
                // Checks the context is non-null, then launches a TaskCoroutine on the scope
                // obtained from the view model.
                BuildersKt.launch$default(n0_2.h(updateViewModel), null, new TaskCoroutine(updateViewModel, context2, null, 18), 3);
                return Unit.INSTANCE;
            case 9:
                Provider enabledProvider = (Provider) this.receiver;
                VpnEngine vpnEngine = (VpnEngine) this.argument;
                Boolean enabled = (Boolean) enabledProvider.get();
                // Yields the engine's generation only when the provider reports enabled and an
                // underlying network is set; otherwise null.
                return enabled.booleanValue() && vpnEngine.underlyingNetwork != null ? Long.valueOf(vpnEngine.generation) : null;
            case 10:
                MeasureNode measureNode = (MeasureNode) this.receiver;
                DrawScope drawScope = (DrawScope) this.argument;
                // Runs the measure policy with the draw context's size and layout direction and
                // stores the result on the node.
                measureNode.result = measureNode.measurePolicy.measure(drawScope.drawContext.getSize(), drawScope.getLayoutDirection(), drawScope);
                return Unit.INSTANCE;
            case 11:
                StateHolder stateHolder2 = (StateHolder) this.receiver;
                // Resolves the application scope against Modifier.Companion and stores the result
                // in the holder.
                stateHolder2.value = LayoutDelegate.resolve((ApplicationScope) this.argument, Modifier.Companion);
                return Unit.INSTANCE;
            case 12:
                // Remove every element of the set from the list.
                ObjectSet objectSet = (ObjectSet) this.receiver;
                MutableObjectList mutableObjectList = (MutableObjectList) this.argument;
                Object[] objArr = objectSet.elements;
                // Metadata holds one control byte per slot, eight per long, so elements[w*8+b]
                // belongs to byte b of word w.
                long[] jArr = objectSet.metadata;
                // Words are scanned up to index length-2; metadata shorter than two words skips
                // the loop entirely.
                int length = jArr.length - 2;
                if (length >= 0) {
                    int i8 = 0;
                    while (true) {
                        long j4 = jArr[i8];
                        int i9 = 255;
                        // Words that pass this mask test hold no live element and are skipped
                        // without examining each byte.
                        if (((~j4) << 7 & j4 & -9187201950435737472L) != -9187201950435737472L) {
                            // Words before the last check 8 bytes; the last word (i8 == length)
                            // checks 7, and the break below then ends the scan.
                            int i10 = 8 - ((~(i8 - length)) >>> 31);
                            for (int i11 = 0; i11 < i10; i11++) {
                                // A control byte below 128 marks a live element; the shift then
                                // brings the next byte into the low bits.
                                if ((j4 & i9) < 128) {
                                    mutableObjectList.remove(objArr[(i8 << 3) + i11]);
                                }
                                j4 >>= 8;
                                i9 = 255;
                            }
                            if (i10 != 8) {
                                break;
                            }
                        }
                        if (i8 == length) {
                            break;
                        }
                        i8++;
                    }
                }
                return Unit.INSTANCE;
            case 13:
                // Builds a map from every alternative JSON name to the index of the element that
                // declares it, after the naming check on the descriptor.
                SerialDescriptor serialDescriptor = (SerialDescriptor) this.receiver;
                JsonParser jsonParser = (JsonParser) this.argument;
                Map linkedHashMap = new LinkedHashMap();
                LayoutNode layoutNode = jsonParser.json;
                JsonNamingValidator.check(serialDescriptor, jsonParser);
                int elementsCount = serialDescriptor.elementsCount();
                for (int i12 = 0; i12 < elementsCount; i12++) {
                    Iterable elementAnnotations = serialDescriptor.getElementAnnotations(i12);
                    ArrayList arrayList = new ArrayList();
                    for (Object annotation : elementAnnotations) {
                        if (annotation instanceof JsonNames) {
                            arrayList.add(annotation);
                        }
                    }
                    // Only an element with exactly one JsonNames annotation contributes; elements
                    // with none or several are ignored.
                    JsonNames jsonNames = (JsonNames) (arrayList.size() == 1 ? arrayList.get(0) : null);
                    if (jsonNames != null) {
                        String[] names = jsonNames.names();
                        if (names != null) {
                            for (String str : names) {
                                SerialKind kind = serialDescriptor.getKind();
                                String str2 = Intrinsics.areEqual(kind, SerialKind.ENUM) ? "enum value" : "property";
                                // A name seen before, on another element or repeated on the same
                                // one, fails with a JsonException naming both elements; e.g.
                                // elements 0 and 2 both listing id throws for element 2 against
                                // element 0.
                                if (linkedHashMap.containsKey(str)) {
                                    StringBuilder sb = new StringBuilder("The suggested name '");
                                    sb.append(str);
                                    sb.append("' for ");
                                    sb.append(str2);
                                    sb.append(' ');
                                    sb.append(serialDescriptor.getElementName(i12));
                                    sb.append(" is already one of the names for ");
                                    sb.append(str2);
                                    sb.append(' ');
                                    sb.append(serialDescriptor.getElementName(((Number) MapsKt.getValue(str, linkedHashMap)).intValue()));
                                    sb.append(" in ");
                                    sb.append(serialDescriptor);
                                    String message = sb.toString();
                                    Intrinsics.checkNotNullParameter(message, "message");
                                    throw new JsonException(message);
                                }
                                linkedHashMap.put(str, Integer.valueOf(i12));
                            }
                        }
                    }
                }
                // With no names at all, the shared empty map is returned instead of the new
                // LinkedHashMap.
                return linkedHashMap.isEmpty() ? EmptyMap.INSTANCE : linkedHashMap;
            default:
                TextRange textRange = (TextRange) this.receiver;
                MutableState mutableState = (MutableState) this.argument;
                // Writes the range only when its packed bounds or composition differ from the
                // current value, so an unchanged range causes no state write.
                if (!Duration.equalsPacked(textRange.packed, ((TextRange) mutableState.getValue()).packed) || !Intrinsics.areEqual(textRange.composition, ((TextRange) mutableState.getValue()).composition)) {
                    mutableState.setValue(textRange);
                }
                return Unit.INSTANCE;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The RuntimeException return type lets callers write throw sneakyThrow(e); the method
        // itself never returns.
        throw (T) throwable;
    }
}
