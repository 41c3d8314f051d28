/*
 * Hosts fourteen separate suspend bodies in one continuation class, with caseIndex choosing which
 * body runs and label marking where it resumes. A caller first builds an instance holding its
 * captures, then calls invoke with an argument and a continuation. invoke uses create to copy
 * those captures into a fresh instance, then starts it through invokeSuspend with a successful
 * Unit result. Before each suspending call, the body stores the locals it still needs in receiver,
 * saved or captured, and reads them back when invokeSuspend is entered again with the resumed
 * result. The fields therefore mean different things in each case, and they hold working state as
 * well as captures.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package androidx.lifecycle

import android.graphics.Rect
import android.view.ScrollCaptureSession
import android.view.textclassifier.TextClassifier
import animation.AnimatedValue
import animation.AnimationSpecHolder
import animation.FrameDriver
import animation.FrameStep
import animation.ZeroCheck
import app.update3.copy
import app.update3.StateTransform as ProgressCallback
import app.update3.AppUpdate as Release
import app.update3.ScreenState
import app.update3.UpdateViewModel
import app.update3.DownloadArtifactSuspend
import callbacks.ScopeCallback
import channels.OverflowMode
import coroutines.CoroutineCalls
import coroutines.Scope
import dispatch.IoDispatcher
import dispatch.MainDispatchers
import errors.UnreachableException
import flow.CollectableFlow
import flow.CommandBlock
import flow.CommandCollector
import flow.FlowUtils
import flow.MutableStateHolder
import flow.PositiveCountFilter
import flow.SharingCommand
import flow.SharingPolicies
import flow.SharingPolicy
import flow.StartFilter
import flowinternal.BufferedFlow
import flowinternal.NoOpCollector
import flows.BlockFlow
import flows.TransformFlow
import geometry.PixelRect
import gestures.ScrollNode
import gestures.TapBlock
import gestures.TapTracker
import graphics.RectConversions
import input.ContextKeys
import input.FlowBlock
import latest.RunningJob
import mutation.MutationPriority
import pointer.GestureLoops
import pointer.PointerHandler
import ru.lanvivik.android.MainActivity
import runtime.FrameClocks
import runtime.MutableValue
import runtime.ValueState
import scrollcapture.CaptureHandler
import selection.SelectionBlock
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import shared.ConsentState
import sync.SuspendingMutex
import tasks.LoadBlock
import tasks.RunBlock
import textsupport.ClassifierHolder
import textsupport.PressInteraction
import java.io.File
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Consumer
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Ref

// Several suspend lambdas share this class; caseIndex selects the body that runs.
// Extending the standard library's internal SuspendLambda needs the visibility suppression above.
class SuspendLambda : kotlin.coroutines.jvm.internal.SuspendLambda, (Any?, Any?) -> Any? {
    /**
     * Marks the resume point within the current case. It is 0 on first entry, and each body sets
     * it before a call that may suspend, so the next invokeSuspend jumps to the matching branch. A
     * label a case does not expect throws IllegalStateException.
     */
    @JvmField
    var label: Int = 0

    /**
     * Fixed at construction, either by the overload used or passed in explicitly. Both create and
     * invokeSuspend dispatch on it, and in invokeSuspend any value outside 0 to 12 runs the final
     * pointer-gesture body.
     */
    @JvmField
    val caseIndex: Int

    /**
     * Starts as a capture, but some bodies reuse it as working storage. Case 5 moves the holder
     * into it while waiting for the lock, then sets it to null.
     */
    @JvmField
    var captured: Any? = null

    /**
     * The only capture that is never reassigned after construction. Each case casts it to its own
     * type.
     */
    @JvmField
    val capturedValue: Any?

    @JvmField
    var saved: Any? = null

    /**
     * Usually holds the invoke argument, such as a scope, a command or a policy. Several bodies
     * overwrite it with a mutex, a running job or a reference that must survive a suspension.
     */
    @JvmField
    var receiver: Any? = null

    companion object {

        /**
         * Returns a copy of the screen state with downloadingUpdate cleared. Case 11 applies it
         * through a compare-and-set loop on both its normal and its throwing exits.
         */
        @JvmStatic
        fun stopDownloading(state: ScreenState): ScreenState = state.copy(downloadingUpdate = false)
    }

    /**
     * Builds a case 1 instance: the lifecycle goes in captured, the target state in capturedValue
     * and the repeated block in saved. The arity 2 passed to super matches the two-argument
     * invoke. receiver stays null until create stores the scope in it.
     */
    constructor(
        lifecycle: ObservedLifecycle,
        state: TargetState,
        block: (Any?, Any?) -> Any?,
        completion: Continuation<*>?
    ) : super(2, completion as Continuation<Any?>?) {
        caseIndex = 1
        captured = lifecycle
        capturedValue = state
        saved = block
    }

    /**
     * Each call runs a fresh copy made by create, so concurrent or repeated invocations never
     * share label or spill fields. p2 must be the caller's continuation, otherwise the cast
     * throws.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val lambda = create(p1, p2 as Continuation<*>) as SuspendLambda
        val outcome = lambda.invokeSuspend(Result.success<Any?>(Unit))
        // These bodies never complete normally, so the caller always sees a suspension.
        return if (caseIndex == 3 || caseIndex == 9) COROUTINE_SUSPENDED else outcome
    }

    /**
     * Copies this instance's captures into a new instance tied to completion. Cases 1, 2, 3, 6, 12
     * and 13 store value in receiver, and case 9 stores it in saved. Cases 4, 7, 8 and 10 copy
     * this instance's receiver instead. Cases 0, 5, 4, 7, 8, 10 and 11 never read value.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda: SuspendLambda = when (caseIndex) {
            // The mutex is read from capturedValue and the block from captured, the reverse of the
            // other overloads, matching what the case 0 constructor assigns.
            0 -> SuspendLambda(capturedValue as SuspendingMutex, captured as (Any?, Any?) -> Any?, completion)
            1 -> {
                val created = SuspendLambda(
                    captured as ObservedLifecycle,
                    capturedValue as TargetState,
                    saved as (Any?, Any?) -> Any?,
                    completion
                )
                created.receiver = value
                created
            }
            2 -> {
                val created = SuspendLambda(
                    saved as (Any?) -> Any?,
                    captured as AtomicReference<Any?>,
                    capturedValue as (Any?, Any?) -> Any?,
                    completion
                )
                created.receiver = value
                created
            }
            3 -> {
                val created = SuspendLambda(saved, captured, capturedValue, completion, 3)
                created.receiver = value
                created
            }
            // The new instance's receiver comes from this instance, so the handler, policy, target
            // or activity set at construction is kept and the invoke argument is dropped.
            4 -> SuspendLambda(receiver, saved, captured, capturedValue, completion, 4)
            5 -> SuspendLambda(capturedValue as ClassifierHolder, saved as (Any?, Any?) -> Any?, completion)
            6 -> {
                val created = SuspendLambda(saved, captured, capturedValue, completion, 6)
                created.receiver = value
                created
            }
            7 -> SuspendLambda(receiver, saved, captured, capturedValue, completion, 7)
            8 -> SuspendLambda(receiver, saved, captured, capturedValue, completion, 8)
            9 -> {
                // The scope goes in saved because the case 9 body reads it from there and uses
                // receiver for its progress reference.
                val created = SuspendLambda(captured, capturedValue, completion, 9)
                created.saved = value
                created
            }
            10 -> SuspendLambda(receiver, saved, captured, capturedValue, completion, 10)
            11 -> SuspendLambda(captured, capturedValue, completion, 11)
            12 -> {
                val created = SuspendLambda(saved, captured, capturedValue, completion, 12)
                created.receiver = value
                created
            }
            else -> {
                // Any caseIndex that reaches else is rebuilt as 13, so the copy always runs the
                // pointer body.
                val created = SuspendLambda(saved, captured, capturedValue, completion, 13)
                created.receiver = value
                created
            }
        }
        return lambda as Continuation<Unit>
    }

    /**
     * result carries the value or failure of the last suspension. Every resume branch calls
     * getOrThrow first, so a failed call is rethrown at the point where the body left off.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (caseIndex) {
            // Locks the mutex, runs the block through runScope, and unlocks on every exit. For
            // example, if lock suspends, label is 1, and the resume reloads the block from saved
            // and the mutex from receiver before running the block.
            0 -> {
                val mutex: SuspendingMutex
                val block: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val lock = capturedValue as SuspendingMutex
                        val action = captured
                        // Stored before lock because lock may suspend, and the label 1 branch
                        // needs both values back.
                        receiver = lock
                        saved = action
                        label = 1
                        if (lock.lock(this) === suspended) {
                            return suspended
                        }
                        block = action
                        mutex = lock
                    }
                    1 -> {
                        block = saved
                        mutex = receiver as SuspendingMutex
                        result.getOrThrow()
                    }
                    // Resumes after the block. Its value is dropped and the body returns Unit. The
                    // mutex is released whether the block succeeded or failed.
                    2 -> {
                        mutex = receiver as SuspendingMutex
                        try {
                            result.getOrThrow()
                        } catch (e: Throwable) {
                            mutex.unlock(null)
                            throw e
                        }
                        mutex.unlock(null)
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The try also covers failures thrown before runScope suspends, so the lock is
                // released even when it never suspends.
                try {
                    val runBlock = RunBlock(block, null, 1)
                    receiver = mutex
                    // The block is no longer needed after it has been handed to runScope, so it is
                    // cleared from saved.
                    saved = null
                    label = 2
                    if (CoroutineCalls.runScope(runBlock, this) === suspended) {
                        return suspended
                    }
                } catch (e: Throwable) {
                    mutex.unlock(null)
                    throw e
                }
                mutex.unlock(null)
                return Unit
            }
            // Builds LifecycleRepeatBlock from the lifecycle, the target state, the scope passed
            // to invoke and the stored block. It then switches to the main dispatcher's immediate
            // variant and returns Unit only after that block finishes.
            1 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scope = receiver as Scope
                        val immediate = MainDispatchers.dispatcher.immediate
                        val repeatBlock = LifecycleRepeatBlock(
                            captured as ObservedLifecycle,
                            capturedValue as TargetState,
                            scope,
                            saved as (Any?, Any?) -> Any?,
                            null
                        )
                        label = 1
                        if (CoroutineCalls.switchContext(immediate, repeatBlock, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Keeps only the newest run alive. Each entry wraps the current scope's job and the
            // factory's value in a RunningJob, publishes it with getAndSet, cancels and awaits the
            // previous run, and only then calls the action with its own value. For example, if
            // call A is still running when call B starts, B's getAndSet returns A, and B waits for
            // A to finish cancelling before acting.
            2 -> {
                val latest = captured as AtomicReference<Any?>
                val running: RunningJob
                val outcome: Any?
                if (label == 2) {
                    running = receiver as RunningJob
                    outcome = try {
                        result.getOrThrow()
                    } catch (e: Throwable) {
                        // This loop retries the compare-and-set while the slot still holds this
                        // run. It ends once the slot is cleared or a newer run has replaced it, so
                        // a newer entry is never wiped.
                        while (!latest.compareAndSet(running, null) && latest.get() === running) {}
                        throw e
                    }
                } else {
                    when (label) {
                        0 -> {
                            result.getOrThrow()
                            val scope = receiver as Scope
                            running = RunningJob(
                                CoroutineCalls.jobOf(scope.scopeContext()),
                                (saved as (Any?) -> Any?).invoke(scope)
                            )
                            // Once previous has been replaced, no later caller can see it, so only
                            // this caller cancels it.
                            val previous = latest.getAndSet(running) as RunningJob?
                            if (previous != null) {
                                val previousJob = previous.job
                                // Kept in receiver so the label 1 branch can recover this run
                                // after cancelAndAwait suspends.
                                receiver = running
                                label = 1
                                if (CoroutineCalls.cancelAndAwait(previousJob, this) === suspended) {
                                    return suspended
                                }
                            }
                        }
                        1 -> {
                            running = receiver as RunningJob
                            result.getOrThrow()
                        }
                        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    outcome = try {
                        val action = capturedValue as (Any?, Any?) -> Any?
                        val value = running.value
                        receiver = running
                        label = 2
                        // The action's result becomes this body's result. If it suspends, the
                        // label 2 branch above picks up its outcome and still clears the slot.
                        action(value, this)
                    } catch (e: Throwable) {
                        while (!latest.compareAndSet(running, null) && latest.get() === running) {}
                        throw e
                    }
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // Only clear the slot if no newer job replaced this one.
                while (!latest.compareAndSet(running, null) && latest.get() === running) {}
                return outcome
            }
            // Runs a SelectionBlock built from the four captures inside runScope. If runScope ever
            // returns normally, the body throws UnreachableException rather than completing.
            3 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val block = SelectionBlock(receiver, saved, captured, capturedValue, null, 0)
                        label = 1
                        if (CoroutineCalls.runScope(block, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                throw UnreachableException()
            }
            // Converts the platform Rect to a PixelRect with the same edges, awaits
            // CaptureHandler.capture, converts the result back, and hands it to the Consumer held
            // in capturedValue. For example, Rect(0, 0, 100, 50) goes in as PixelRect(0, 0, 100,
            // 50).
            4 -> {
                val captureResult: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val handler = receiver as CaptureHandler
                        val session = saved as ScrollCaptureSession
                        val rect = captured as Rect
                        val bounds = PixelRect(rect.left, rect.top, rect.right, rect.bottom)
                        label = 1
                        captureResult = CaptureHandler.capture(handler, session, bounds, this)
                        if (captureResult === suspended) {
                            return suspended
                        }
                    }
                    1 -> captureResult = result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                (capturedValue as Consumer<Any?>).accept(RectConversions.toPlatformRect(captureResult as PixelRect))
                return Unit
            }
            // Under the holder's lock, this reuses the cached classifier if it exists and is not
            // destroyed. Otherwise it loads one through LoadBlock under runWithTimeout with 300L.
            // It then unlocks and runs the stored block with the classifier under runWithTimeout
            // with 200L, returning that call's result directly.
            5 -> {
                val mutex: SuspendingMutex
                val classifier: TextClassifier?
                when (label) {
                    0, 1 -> {
                        val holder: ClassifierHolder
                        if (label == 0) {
                            result.getOrThrow()
                            holder = capturedValue as ClassifierHolder
                            val lock = holder.lock
                            mutex = lock
                            receiver = mutex
                            // The holder is moved into captured so the label 1 branch can find it
                            // after lock suspends.
                            captured = holder
                            label = 1
                            if (lock.lock(this) === suspended) {
                                return suspended
                            }
                        } else {
                            holder = captured as ClassifierHolder
                            mutex = receiver as SuspendingMutex
                            result.getOrThrow()
                        }
                        classifier = try {
                            val current = holder.classifier
                            if (current != null && !current.isDestroyed) {
                                current
                            } else {
                                val loader = LoadBlock(holder, null, 1)
                                receiver = mutex
                                // The holder is not needed after loading starts, so captured is
                                // cleared and only the mutex is kept for unlocking.
                                captured = null
                                label = 2
                                val loaded = CoroutineCalls.runWithTimeout(300L, loader, this)
                                if (loaded === suspended) {
                                    return suspended
                                }
                                loaded as TextClassifier?
                            }
                        } catch (e: Throwable) {
                            // Any failure while choosing or loading the classifier releases the
                            // lock before propagating.
                            mutex.unlock(null)
                            throw e
                        }
                    }
                    2 -> {
                        mutex = receiver as SuspendingMutex
                        classifier = try {
                            result.getOrThrow() as TextClassifier?
                        } catch (e: Throwable) {
                            mutex.unlock(null)
                            throw e
                        }
                    }
                    // Resumes after the timed block and returns its value as this body's result.
                    3 -> return result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The lock is released before the block runs, so the block runs while the lock is
                // not held.
                mutex.unlock(null)
                val block = RunBlock(classifier, saved as (Any?, Any?) -> Any?, null)
                receiver = null
                captured = null
                label = 3
                return CoroutineCalls.runWithTimeout(200L, block, this)
            }
            // Acts on a sharing command by its ordinal. Ordinal 0 collects the source into the
            // state holder, which may suspend. Ordinal 1 does nothing. Ordinal 2 resets the state
            // to the initial value. Any other ordinal throws UnreachableException. For example,
            // ordinal 1 falls straight through to return Unit.
            6 -> {
                val state = captured as MutableStateHolder
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val ordinal = (receiver as SharingCommand).ordinal
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    throw UnreachableException()
                                }
                                val initial = capturedValue as Float?
                                if (capturedValue === FlowUtils.NO_VALUE) {
                                    throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
                                }
                                state.updateState(null, initial)
                            }
                        } else {
                            val source = saved as CollectableFlow
                            label = 1
                            if (source.collect(state, this) === suspended) {
                                return suspended
                            }
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Starts sharing the source into the state according to the policy. The eager policy
            // collects at once. The lazy policy waits for the first positive subscriber count and
            // then collects. Any other policy turns subscriber counts into a stream of commands
            // and handles each one with a case 6 lambda. Labels 1, 3 and 4 all mark a finished
            // collection.
            7 -> {
                val source = saved as CollectableFlow
                val state = captured as MutableStateHolder
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val policy = receiver as SharingPolicy
                        if (policy === SharingPolicies.STARTED_EAGER) {
                            label = 1
                            return if (source.collect(state, this) === suspended) suspended else Unit
                        }
                        if (policy !== SharingPolicies.STARTED_LAZY) {
                            // Subscriber counts feed the policy's command block. Two
                            // distinct-value passes after the start filter drop repeated commands
                            // before they reach the launcher.
                            val counts = state.subscriptionCounts()
                            val commandBlock = CommandBlock(policy, null)
                            val commandFlow = BufferedFlow(commandBlock, counts, EmptyCoroutineContext, -2, OverflowMode.SUSPEND)
                            val startFilter = StartFilter(2, null, 0)
                            val commands = FlowUtils.distinctValues(FlowUtils.distinctValues(TransformFlow(commandFlow, startFilter)))
                            // A case 6 instance with no completion, capturing the source, the
                            // state and the initial value. It is handed to CommandCollector as the
                            // action for each command.
                            val launcher = SuspendLambda(source, state, capturedValue as Float?, null, 6)
                            label = 4
                            val collector = CommandCollector(launcher, null, 0)
                            val collected = FlowUtils.withBuffer(
                                BufferedFlow(collector, commands, EmptyCoroutineContext, -2, OverflowMode.SUSPEND),
                                0
                            ).collect(NoOpCollector.INSTANCE, this)
                            return if (collected === suspended) suspended else Unit
                        }
                        // Reached only for the lazy policy. awaitFirst resumes at label 2 once a
                        // positive count appears, and collection then starts below.
                        val counts = state.subscriptionCounts()
                        val positive = PositiveCountFilter(2, null)
                        label = 2
                        if (FlowUtils.awaitFirst(counts, positive, this) === suspended) {
                            return suspended
                        }
                    }
                    1, 3, 4 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    2 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                label = 3
                return if (source.collect(state, this) === suspended) suspended else Unit
            }
            // Animates toward the target passed at construction, using the spec currently held in
            // captured. When the animation returns, it calls the optional listener in
            // capturedValue with the current value. If the target already equals the animation's
            // target state, the body returns early and the listener is not called.
            8 -> {
                val target = receiver
                val animated = saved as AnimatedValue
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Plain equality is used here, so an equal but distinct target also skips
                        // both the animation and the listener.
                        if (target == animated.targetState.value) {
                            return Unit
                        }
                        val specState = captured as MutableValue
                        val spec = specState.value as AnimationSpecHolder
                        label = 1
                        if (AnimatedValue.animateTo(animated, target, spec, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val listenerState = capturedValue as MutableValue
                val listener = listenerState.value as ((Any?) -> Any?)?
                listener?.invoke(animated.currentValue())
                return Unit
            }
            // Runs a frame loop with a shared progress value that starts at 1.0f. Each pass awaits
            // a frame that runs FrameStep, which can change progress. Whenever progress is exactly
            // 0.0f, the loop waits until ZeroCheck accepts a value from a flow built on the scope
            // callback, then resumes framing.
            9 -> {
                val progress: Ref.FloatRef
                val scope: Scope
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        scope = saved as Scope
                        progress = Ref.FloatRef()
                        progress.element = 1.0f
                    }
                    1 -> {
                        progress = receiver as Ref.FloatRef
                        scope = saved as Scope
                        result.getOrThrow()
                        // Resuming after a frame at label 1 repeats the zero check that the loop
                        // would have made had awaitFrame not suspended.
                        if (progress.element == 0.0f) {
                            val callback = ScopeCallback(12, scope)
                            val flowBlock = FlowBlock(callback, null)
                            val waitFlow = BlockFlow(flowBlock)
                            val zeroCheck = ZeroCheck(2, null)
                            saved = scope
                            receiver = progress
                            label = 2
                            if (FlowUtils.awaitFirst(waitFlow, zeroCheck, this) === suspended) {
                                return suspended
                            }
                        }
                    }
                    2 -> {
                        progress = receiver as Ref.FloatRef
                        scope = saved as Scope
                        result.getOrThrow()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Runs frame by frame until the coroutine is cancelled.
                while (true) {
                    val step = FrameStep(captured as MutableValue, capturedValue as FrameDriver, progress, scope, 0)
                    // Stored before every frame wait so either resume branch can rebuild the loop
                    // state.
                    saved = scope
                    receiver = progress
                    label = 1
                    if (context[ContextKeys.FRAME_KEY] != null) {
                        throw ClassCastException()
                    }
                    if (FrameClocks.clockOf(context).awaitFrame(step, this) === suspended) {
                        // A suspended frame wait leaves the loop to return COROUTINE_SUSPENDED,
                        // and the next frame re-enters at label 1. Because the loop only exits by
                        // suspending, this body never returns a value.
                        break
                    }
                    if (progress.element == 0.0f) {
                        val callback = ScopeCallback(12, scope)
                        val flowBlock = FlowBlock(callback, null)
                        val waitFlow = BlockFlow(flowBlock)
                        val zeroCheck = ZeroCheck(2, null)
                        saved = scope
                        receiver = progress
                        label = 2
                        if (FlowUtils.awaitFirst(waitFlow, zeroCheck, this) === suspended) {
                            break
                        }
                    }
                }
                return suspended
            }
            // Checks the activity's pending flags once it is idle and logged in. A pending
            // connection request is cleared and opens the "connection" screen. A pending fallback
            // check is consumed once. If consent is not yet decided, the stored "fallback_consent"
            // answer is read: "yes" launches a ConnectBlock task, and anything else, including
            // null, shows the dialog held in capturedValue.
            10 -> {
                val screenState = saved as MutableValue
                val activity = receiver as MainActivity
                // The flags are read before the label dispatch, so they are read again from the
                // activity on resume.
                val fallbackPending = activity.pendingFallbackCheck
                val connectionPending = activity.pendingConnectionScreen
                val consentAnswer: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        if ((screenState.value as ScreenState).busy || !(screenState.value as ScreenState).loggedIn) {
                            return Unit
                        }
                        // The connection flag is cleared before the screen is opened, so it is
                        // handled at most once per true value.
                        if (connectionPending.value as Boolean) {
                            connectionPending.value = false
                            activity.viewModel.openScreen("connection")
                        }
                        if (!(fallbackPending.value as Boolean)) {
                            return Unit
                        }
                        // The fallback flag is cleared before the consent read, so it stays
                        // consumed even if that read suspends.
                        fallbackPending.value = false
                        if (((captured as ValueState).value as ConsentState).decided) {
                            return Unit
                        }
                        val store = activity.viewModel.repository.store
                        label = 1
                        consentAnswer = store.readString("fallback_consent", this)
                        if (consentAnswer === suspended) {
                            return suspended
                        }
                    }
                    1 -> consentAnswer = result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (consentAnswer == "yes") {
                    val viewModel = activity.viewModel
                    UpdateViewModel.launchTask(viewModel, null, ConnectBlock(viewModel, null, 0), 3)
                } else {
                    MainActivity.setDialogVisible(capturedValue as MutableValue, true)
                }
                return Unit
            }
            // Downloads the release asset into the download directory with progress reporting,
            // updates the status, and verifies the file on the IO dispatcher. It then stores the
            // file on the view model, saves the release as JSON and the file name in preferences,
            // and marks the update ready. Every exit clears downloadingUpdate.
            11 -> {
                val release = capturedValue as Release
                val viewModel = captured as UpdateViewModel
                val state = viewModel.uiState
                val fileRef: Ref.ObjectRef<Any?>
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // The file reference lets the catch blocks delete whatever has been
                        // downloaded. It stays null until download returns, so a failure during
                        // the download deletes nothing.
                        fileRef = Ref.ObjectRef()
                    }
                    1 -> fileRef = saved as Ref.ObjectRef<Any?>
                    2 -> fileRef = receiver as Ref.ObjectRef<Any?>
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    try {
                        if (label == 2) {
                            result.getOrThrow()
                        } else {
                            val downloaded: Any?
                            if (label == 0) {
                                val downloader = viewModel.updateDelegate
                                val asset = release.artifact
                                val directory = viewModel.updatesDir
                                val progress = ProgressCallback(viewModel, 1)
                                // The same reference is stored in both slots: the label 1 branch
                                // reads saved, and the label 2 branch reads receiver.
                                receiver = fileRef
                                saved = fileRef
                                label = 1
                                downloaded = suspend { downloader.downloadUpdate(asset, directory, progress) }.startCoroutineUninterceptedOrReturn(this)
                                if (downloaded === suspended) {
                                    return suspended
                                }
                            } else {
                                downloaded = result.getOrThrow()
                            }
                            fileRef.element = downloaded
                            // Re-reads the state and retries until the compare-and-set succeeds,
                            // so a concurrent change to the state is not overwritten.
                            do {
                                val current = state.value
                            } while (!state.compareAndSet(
                                    current,
                                    (current as ScreenState).copy(
                                        updateStatus = "\u041f\u0440\u043e\u0432\u0435\u0440\u044f\u0435\u043c APK\u2026"
                                    )
                                )
                            )
                            // Verification runs through switchContext on the IO dispatcher. Any
                            // failure it throws reaches the catch blocks below and deletes the
                            // file.
                            val verification = DownloadArtifactSuspend(viewModel, fileRef.element as File, release, null, 0)
                            receiver = fileRef
                            saved = null
                            label = 2
                            if (CoroutineCalls.switchContext(IoDispatcher.INSTANCE, verification, this) === suspended) {
                                return suspended
                            }
                        }
                        // Reached either straight after verification or on resume at label 2.
                        // fileRef.element must hold a File by this point.
                        viewModel.pendingApkFile = fileRef.element as File
                        val editor = viewModel.prefs.edit()
                        val json = kotlinx.serialization.json.Json
                        // Preferences record the serialized release and the file's name. apply
                        // writes them without waiting for the result.
                        editor.putString("release", json.encodeToString(Release.Companion.serializer(), release))
                            .putString("file", (fileRef.element as File).name).apply()
                        do {
                            val current = state.value
                        } while (!state.compareAndSet(
                                current,
                                (current as ScreenState).copy(
                                    updateStatus = "\u041e\u0431\u043d\u043e\u0432\u043b\u0435\u043d\u0438\u0435 \u043f\u0440\u043e\u0432\u0435\u0440\u0435\u043d\u043e. \u041d\u0430\u0436\u043c\u0438\u0442\u0435 \u00ab\u0423\u0441\u0442\u0430\u043d\u043e\u0432\u0438\u0442\u044c \u043e\u0431\u043d\u043e\u0432\u043b\u0435\u043d\u0438\u0435\u00bb.",
                                    updateReady = true
                                )
                            )
                        )
                    } catch (e: CancellationException) {
                        (fileRef.element as File?)?.delete()
                        do {
                            val current = state.value
                        } while (!state.compareAndSet(
                                current,
                                (current as ScreenState).copy(
                                    updateStatus = "\u0417\u0430\u0433\u0440\u0443\u0437\u043a\u0430 \u043e\u0442\u043c\u0435\u043d\u0435\u043d\u0430. \u041c\u043e\u0436\u043d\u043e \u043f\u043e\u0432\u0442\u043e\u0440\u0438\u0442\u044c \u043e\u0431\u043d\u043e\u0432\u043b\u0435\u043d\u0438\u0435."
                                )
                            )
                        )
                        // Cancellation is rethrown after cleanup, so the outer catch still clears
                        // downloadingUpdate and the caller sees the cancellation.
                        throw e
                    } catch (e: Exception) {
                        (fileRef.element as File?)?.delete()
                        do {
                            val current = state.value
                        } while (!state.compareAndSet(
                                current,
                                (current as ScreenState).copy(
                                    updateStatus = "\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u0441\u043a\u0430\u0447\u0430\u0442\u044c \u0438\u043b\u0438 \u043f\u0440\u043e\u0432\u0435\u0440\u0438\u0442\u044c \u043e\u0431\u043d\u043e\u0432\u043b\u0435\u043d\u0438\u0435. \u041f\u043e\u0432\u0442\u043e\u0440\u0438\u0442\u0435 \u043f\u043e\u043f\u044b\u0442\u043a\u0443."
                                )
                            )
                        )
                    }
                } catch (e: Throwable) {
                    // Errors not absorbed above, including rethrown cancellation, still clear the
                    // downloading flag before propagating.
                    do {
                        val current = state.value
                    } while (!state.compareAndSet(current, stopDownloading(current as ScreenState)))
                    throw e
                }
                // Runs after success and after an absorbed Exception.
                do {
                    val current = state.value
                } while (!state.compareAndSet(current, stopDownloading(current as ScreenState)))
                return Unit
            }
            // Marks the node as scrolling and runs a SelectionBlock through the node's target at
            // Default mutation priority. It then calls finish on the node's signal, and on every
            // exit clears scrolling, completes the signal and resets scrollRequested. On failure
            // the signal receives the error only if it is a CancellationException, and null
            // otherwise.
            12 -> {
                val node = saved as ScrollNode
                val signal = node.signal
                // Only labels 0 and 1 are valid, and the check comes before anything else reads
                // state.
                if (label != 0 && label != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The scope's job is looked up only on first entry, where it is passed into the
                // block. On resume it is not needed and stays null.
                val job = if (label == 0) {
                    result.getOrThrow()
                    CoroutineCalls.jobOf((receiver as Scope).scopeContext())
                } else {
                    null
                }
                try {
                    if (label == 0) {
                        node.scrolling = true
                        val target = node.target
                        val priority = MutationPriority.Default
                        val block = SelectionBlock(captured, node, capturedValue, job, null, 3)
                        label = 1
                        if (target.scroll(priority, block, this) === suspended) {
                            return suspended
                        }
                    } else {
                        result.getOrThrow()
                    }
                    // finish is called only after the scroll succeeds, before the signal is
                    // completed.
                    signal.finish()
                } catch (e: Throwable) {
                    // The failure path resets the same fields as the normal exit, then rethrows.
                    node.scrolling = false
                    signal.complete(e as? CancellationException)
                    node.scrollRequested = false
                    throw e
                }
                node.scrolling = false
                signal.complete(null)
                node.scrollRequested = false
                return Unit
            }
            else -> {
                // Wraps the handler in a TapTracker and runs GestureLoops.awaitEach with a
                // TapBlock. That block holds the scope passed to invoke, the three-argument
                // callback from captured and the press interaction from capturedValue.
                val handler = saved as PointerHandler
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scope = receiver as Scope
                        val tracker = TapTracker(handler)
                        val tapBlock = TapBlock(
                            scope,
                            captured as (Any?, Any?, Any?) -> Any?,
                            capturedValue as PressInteraction,
                            tracker,
                            null
                        )
                        label = 1
                        if (GestureLoops.awaitEach(handler, tapBlock, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
        }
    }

    /**
     * Builds a case 5 instance, with the classifier holder in capturedValue and the block that
     * receives the classifier in saved.
     */
    constructor(
        holder: ClassifierHolder,
        block: (Any?, Any?) -> Any?,
        completion: Continuation<*>?
    ) : super(2, completion as Continuation<Any?>?) {
        caseIndex = 5
        capturedValue = holder
        saved = block
    }

    /**
     * Used by create for cases 4, 7, 8 and 10, where all four slots, including receiver, are
     * already known.
     */
    constructor(
        receiver: Any?,
        saved: Any?,
        captured: Any?,
        capturedValue: Any?,
        completion: Continuation<*>?,
        caseIndex: Int
    ) : super(2, completion as Continuation<Any?>?) {
        this.caseIndex = caseIndex
        this.receiver = receiver
        this.saved = saved
        this.captured = captured
        this.capturedValue = capturedValue
    }

    /**
     * Used for cases 3, 6, 12 and 13. create fills receiver afterward with the invoke argument,
     * while case 7 builds a case 6 launcher here with receiver left null.
     */
    constructor(
        saved: Any?,
        captured: Any?,
        capturedValue: Any?,
        completion: Continuation<*>?,
        caseIndex: Int
    ) : super(2, completion as Continuation<Any?>?) {
        this.caseIndex = caseIndex
        this.saved = saved
        this.captured = captured
        this.capturedValue = capturedValue
    }

    /**
     * Used for cases 9 and 11, which need only two captures. For case 9, create places the scope
     * in saved afterward.
     */
    constructor(
        captured: Any?,
        capturedValue: Any?,
        completion: Continuation<*>?,
        caseIndex: Int
    ) : super(2, completion as Continuation<Any?>?) {
        this.caseIndex = caseIndex
        this.captured = captured
        this.capturedValue = capturedValue
    }

    /**
     * Builds a case 0 instance. The mutex goes in capturedValue and the block in captured, which
     * is the order the case 0 body reads them in.
     */
    constructor(
        mutex: SuspendingMutex,
        block: (Any?, Any?) -> Any?,
        completion: Continuation<*>?
    ) : super(2, completion as Continuation<Any?>?) {
        caseIndex = 0
        capturedValue = mutex
        captured = block
    }

    /**
     * Builds a case 2 instance, with the factory for the run's value in saved, the shared
     * latest-run reference in captured and the action in capturedValue.
     */
    constructor(
        factory: (Any?) -> Any?,
        reference: AtomicReference<Any?>,
        block: (Any?, Any?) -> Any?,
        completion: Continuation<*>?
    ) : super(2, completion as Continuation<Any?>?) {
        caseIndex = 2
        saved = factory
        captured = reference
        capturedValue = block
    }
}
