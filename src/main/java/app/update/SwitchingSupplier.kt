/*
 * Packs many unrelated zero-argument actions into one callable, chosen by an integer kind, with
 * target holding the object that action works on. Each invoke casts target to the type its kind
 * expects, performs one step and returns either Unit or a computed value, such as a Boolean, a
 * system service, an input connection, a file or a list. Kind 16 wraps a supplied lambda; any kind
 * above 16 drains a LocalUpdateTracker's pending inserts and removals and invalidates the
 * consumers they affect.
 */
package app.update

import android.os.Trace
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import anim.EnterExitPhase
import focus.FocusNode
import graphics.LayerScope
import input.InputSession
import java.io.File
import javax.net.ssl.SSLPeerUnverifiedException
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import locals.LocalKey
import locals.LocalUpdateTracker
import modifier.NodeProvider
import motion.TransitionState
import nodes.ContextMenuNodeBase
import pointer.CounterHolder
import popup.PopupLayout
import position.PositionDispatcher
import session.ScopeHolder
import spec.HttpClientFactory
import store.FileRegistry

class SwitchingSupplier(val kind: Int, val target: Any?) : Lambda<Any?>(0), () -> Any?
{
    constructor(block: () -> Any?) : this(16, block)

    override fun invoke(): Any?
    {
        return when (kind)
        {
            0 ->
            {
                // Both the measure pass and any lookahead pass are marked dirty, so neither one
                // keeps a stale result.
                val delegate = (target as ObservedValue).layoutDelegate
                delegate.measurePass.dirty = true
                val lookahead = delegate.lookaheadPass
                if (lookahead != null) lookahead.dirty = true
                Unit
            }

            1 ->
            {
                val action = target as (LayerScope) -> Unit
                val scope = Coordinator.sharedLayerScope
                action(scope)
                // The action runs first, so the outline is built from the shape, size, direction
                // and density it has just set on the shared scope.
                scope.outline = scope.shape.createOutline(scope.size, scope.layoutDirection, scope.density)
                Unit
            }

            2 ->
            {
                val popup = target as PopupLayout
                // The result is true only when the parent coordinates exist and are attached and
                // the popup content size is known.
                val coordinates = PopupLayout.parentCoordinatesOf(popup)
                (if (coordinates?.isAttached() == true) coordinates else null) != null && popup.popupContentSize != null
            }

            3 ->
            {
                (target as ScopeHolder).scope.cancel(null)
                Unit
            }
            4 -> Unit
            5 ->
            {
                (target as FocusNode).refresh()
                Unit
            }
            6 ->
            {
                val dispatcher = target as PositionDispatcher
                // Pending is cleared before dispatching, and the trace section closes in finally
                // even if dispatch throws.
                dispatcher.pending = null
                Trace.beginSection("OnPositionedDispatch")
                try
                {
                    dispatcher.dispatch()
                }
                finally
                {
                    Trace.endSection()
                }
                Unit
            }
            7 ->
            {
                val transition = target as TransitionState
                // The result is true only when both the current state and the target state are
                // PostExit.
                transition.currentState() == EnterExitPhase.PostExit && transition.targetState.value == EnterExitPhase.PostExit
            }

            8 ->
            {
                val holder = target as CounterHolder
                val expected = holder.expectedCount
                val counter = holder.counter
                // The counter moves only while it equals the expected count. For example, with
                // expected 3, a counter of 3 becomes 4, and a second call leaves it at 4.
                if (expected == counter.intValue) counter.intValue = counter.intValue + 1
                Unit
            }

            9 -> ((target as LayoutNode).host as View).context.getSystemService("input_method") as InputMethodManager
            10 -> BaseInputConnection((target as InputSession).view, false)
            11 ->
            {
                val lock = FileRegistry.LOCK
                val file = target as File
                // The removal happens under the registry lock shared with other users of
                // activeFiles.
                synchronized(lock)
                {
                    FileRegistry.activeFiles.remove(file.absolutePath)
                }
                Unit
            }

            12 -> (target as HttpClientFactory).scope as CoroutineScope
            13 -> (target as NodeProvider).provide()
            14 ->
            {
                val file = (target as FileProvider).get() as File
                val name = file.name
                // The extension is the text after the last dot, so a name with no dot gives an
                // empty string and fails the check. "settings.preferences_pb" passes.
                val fileExtension = name.substringAfterLast('.', "")
                check(fileExtension == "preferences_pb") { "File extension for file: $file does not match required extension for " + "Preferences file: preferences_pb" }
                file.absoluteFile
            }

            15 -> target as List<*>
            16 ->
            {
                // Only SSLPeerUnverifiedException is turned into an empty list; other exceptions
                // propagate.
                try
                {
                    (target as () -> Any?)() as List<*>
                } catch (_: SSLPeerUnverifiedException)
                {
                    emptyList<Any>()
                }
            }

            else ->
            {
                val tracker = target as LocalUpdateTracker

                val insertedKeys = tracker.insertedKeys
                val insertedNodes = tracker.insertedNodes
                val removedKeys = tracker.removedKeys
                // The scheduled flag is cleared before the lists are drained.
                tracker.scheduled = false
                val invalidated = HashSet<Invalidatable>()
                val removedNodes = tracker.removedNodes
                val removedContent = removedNodes.content
                val removedCount = removedNodes.size
                // Removed nodes and removed keys are parallel lists matched by index. Only
                // attached heads notify, and the HashSet keeps each consumer from being collected
                // twice.
                for (index in 0 until removedCount)
                {
                    val layoutNode = removedContent.get(index) as ObservedValue
                    val key = removedKeys.content.get(index) as LocalKey
                    val head = layoutNode.nodes.head as ContextMenuNodeBase
                    if (head.attached) LocalUpdateTracker.notifyConsumers(head, key, invalidated)
                }
                removedNodes.clear()
                removedKeys.clear()
                val insertedContent = insertedNodes.content
                val insertedCount = insertedNodes.size
                for (index in 0 until insertedCount)
                {
                    val node = insertedContent.get(index) as Invalidatable
                    val key = insertedKeys.content.get(index) as LocalKey
                    if (node.attached) LocalUpdateTracker.notifyConsumers(node, key, invalidated)
                }
                insertedNodes.clear()
                insertedKeys.clear()
                // Invalidation waits until both lists have been processed and cleared, so each
                // consumer is invalidated once per pass.
                for (node in invalidated)
                {
                    node.invalidate()
                }
                Unit
            }
        }
    }
}
