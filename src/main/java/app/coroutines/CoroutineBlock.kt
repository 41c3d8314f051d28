/*
 * Implements a two-argument suspend lambda as a hand-built state machine, and kind picks which
 * body runs. The bodies join a job and then run a SettingsBlock, load icons, forward an update
 * event's payload to another lambda, deliver update content, loop on receive-and-consume under a
 * BackoffPolicy counter, collect flows into collectors, make an ApiClient call, or enter
 * coroutineScope for gesture input. invoke uses create to copy receiver, argument and kind into a
 * fresh instance at label 0, then runs invokeSuspend on that copy, which resumes past each
 * finished suspending call by way of label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.coroutines

import androidx.lifecycle.e0_2
import app.api.ApiClient
import app.cache.IconCache
import app.collect.StateCollector
import app.events.EventStore
import app.input.GestureInputScope
import app.main.ItemCollector
import app.main.MainViewModel
import app.main.ViewModelCallback
import app.model.Payload
import app.api.BackoffPolicy
import app.session.Session
import app.state.ListState
import app.state.UiState
import app.update.UpdateContent
import app.update.UpdateEvent
import app.update.UpdateScope
import app.update.UpdateTarget
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda

/** Suspend lambda shared by several call sites; [kind] selects the body that runs. */
class CoroutineBlock(
    var receiver: Any?,
    val argument: Any?,
    completion: Continuation<Any?>?,
    val kind: Int,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Resume point within the current body. 0 means not started, and each body advances it just
     * before a suspending call so that the next invokeSuspend continues after that call. A value
     * the body does not expect throws IllegalStateException.
     */
    var label = 0

    /**
     * Leaves receiver null. Kinds 1 and 3 fill it in create from the first invoke argument, while
     * kind 4 uses it only as a slot that holds the consumer across a suspension.
     */
    constructor(argument: Any?, completion: Continuation<Any?>?, kind: Int) : this(null, argument, completion, kind)

    /**
     * Builds a kind-2 block, with the wrapped lambda in receiver and the event in argument.
     * Because of the cast, block must be a SuspendLambda or construction fails with
     * ClassCastException.
     */
    constructor(block: Function2<Any?, Any?, Any?>, event: UpdateEvent, completion: Continuation<Any?>?) :
        this(block as SuspendLambda, event, completion, 2)

    /**
     * Returns a new instance at label 0 with the same kind. Only kinds 1 and 3 take value as their
     * receiver; the others ignore it, and kind 4 starts with a null receiver. Any kind outside 0
     * to 7 is rebuilt as 8, which invokeSuspend runs through its final gesture branch.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (kind) {
            0 -> CoroutineBlock(receiver, argument, completion as Continuation<Any?>, 0)
            1 -> CoroutineBlock(argument, completion as Continuation<Any?>, 1).also { it.receiver = value }
            2 -> CoroutineBlock(receiver as Function2<Any?, Any?, Any?>, argument as UpdateEvent, completion as Continuation<Any?>)
            3 -> CoroutineBlock(argument, completion as Continuation<Any?>, 3).also { it.receiver = value }
            4 -> CoroutineBlock(argument, completion as Continuation<Any?>, 4)
            5 -> CoroutineBlock(receiver, argument, completion as Continuation<Any?>, 5)
            6 -> CoroutineBlock(receiver, argument, completion as Continuation<Any?>, 6)
            7 -> CoroutineBlock(receiver, argument, completion as Continuation<Any?>, 7)
            else -> CoroutineBlock(receiver, argument, completion as Continuation<Any?>, 8)
        } as Continuation<Unit>
    }

    /**
     * p2 is the caller's continuation. The work runs on a fresh copy, so this instance is never
     * advanced itself. The return is either the body's result or COROUTINE_SUSPENDED, and in the
     * second case the copy resumes the caller later.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val continuation = create(p1, p2 as Continuation<Any?>) as CoroutineBlock
        return continuation.invokeSuspend(Result.success(Unit))
    }

    /**
     * Each branch first rethrows, through throwOnFailure, any failure delivered by the resumed
     * call, and then continues from label.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (kind) {
            0 -> {
                when (label) {
                    0 -> result.throwOnFailure()
                    1 -> result.throwOnFailure()
                    2 -> {
                        result.throwOnFailure()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The join happens only on first entry. Example: at label 0 the block joins and
                // sets label to 1; if it suspends, the resume skips the join, sets label to 2 and
                // calls SettingsBlock.run.
                if (label == 0) {
                    label = 1
                    if ((Job::join as Function2<Job, Continuation<Unit>, Any?>).invoke(receiver as Job, this) === CoroutineSingletons.COROUTINE_SUSPENDED)
                        return CoroutineSingletons.COROUTINE_SUSPENDED
                }
                label = 2
                if ((argument as SettingsBlock).run(this) === CoroutineSingletons.COROUTINE_SUSPENDED)
                    return CoroutineSingletons.COROUTINE_SUSPENDED
                return Unit
            }
            1 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val target = receiver as UpdateScope
                    val arg = argument as List<*>
                    label = 1
                    if (IconCache.load(arg, target, this) === CoroutineSingletons.COROUTINE_SUSPENDED)
                        return CoroutineSingletons.COROUTINE_SUSPENDED
                }
                return Unit
            }
            2 -> {
                when (label) {
                    0 -> result.throwOnFailure()
                    1 -> {
                        result.throwOnFailure()
                        // The wrapped lambda resumed this block with its result, which becomes
                        // this block's result unchanged.
                        return result.value
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val nextLambda = receiver as SuspendLambda
                val nextInput = (argument as UpdateEvent).payload
                label = 1
                // Passing this as the continuation makes the wrapped lambda resume this block at
                // label 1 if it suspends. If it returns at once, its value is returned directly.
                val nextResult = (nextLambda as Function2<Any?, Any?, Any?>).invoke(nextInput, this)
                if (nextResult === CoroutineSingletons.COROUTINE_SUSPENDED)
                    return CoroutineSingletons.COROUTINE_SUSPENDED
                return nextResult
            }
            3 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    label = 1
                    if ((argument as UpdateContent).deliver(receiver as UpdateTarget, this) === CoroutineSingletons.COROUTINE_SUSPENDED)
                        return CoroutineSingletons.COROUTINE_SUSPENDED
                }
                return Unit
            }
            4 -> {
                val retriever = argument as BackoffPolicy
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        // Precondition: the attempts counter must be positive on entry, otherwise
                        // check throws IllegalStateException. The loop stops only when a decrement
                        // reaches exactly zero, so a count of 3 consumes three messages (2, 1, 0)
                        // and then returns.
                        check(retriever.attempts.counter.get() > 0)
                    }
                    1 -> {
                        // Resumed after receive. receiver holds the consumer that was saved before
                        // the suspension, and result carries the received message.
                        val nextLambda = receiver as CoroutineBlock
                        result.throwOnFailure()
                        receiver = null
                        label = 2
                        if (nextLambda.invoke(result.value, this) === CoroutineSingletons.COROUTINE_SUSPENDED)
                            return CoroutineSingletons.COROUTINE_SUSPENDED
                        // When the consumer finished without suspending, the message is counted
                        // here. A nonzero count falls through to the loop for the next message.
                        if (retriever.attempts.counter.decrementAndGet() == 0)
                            return Unit
                    }
                    2 -> {
                        result.throwOnFailure()
                        // Resumed after the consumer suspended; the message is counted the same
                        // way.
                        if (retriever.attempts.counter.decrementAndGet() == 0)
                            return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                do {
                    // Throws CancellationException once the policy's scope is cancelled. The check
                    // runs before each receive, so the loop stops even while messages are still
                    // queued.
                    retriever.scope.coroutineContext.ensureActive()
                    val consumer = retriever.consumer as CoroutineBlock
                    val queue = retriever.queue
                    // The consumer is re-read from the policy on each pass and kept in receiver so
                    // that it is still available after receive suspends.
                    receiver = consumer
                    label = 1
                    val message = (Channel<Any?>::receive as Function2<Channel<Any?>, Continuation<Any?>, Any?>).invoke(queue, this)
                    if (message === CoroutineSingletons.COROUTINE_SUSPENDED)
                        return CoroutineSingletons.COROUTINE_SUSPENDED
                    receiver = null
                    label = 2
                    if (consumer.invoke(message, this) === CoroutineSingletons.COROUTINE_SUSPENDED)
                        return CoroutineSingletons.COROUTINE_SUSPENDED
                } while (retriever.attempts.counter.decrementAndGet() != 0)
                return Unit
            }
            5 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val list = ArrayList<Any?>()
                        // Each start creates a new empty list and hands it, together with the
                        // ListState, to the collector.
                        val flow = (receiver as EventStore).store
                        val collector = ItemCollector(6, list, argument as ListState)
                        label = 1
                        // Collecting a shared flow never completes normally.
                        (SharedFlow<Any?>::collect as Function3<SharedFlow<Any?>, FlowCollector<Any?>, Continuation<Nothing>, Any?>)
                            .invoke(flow, collector, this)
                        // Since collection does not return normally, the body reports suspension
                        // unconditionally. It ends only through a resume at label 1, where a
                        // failure such as cancellation is rethrown.
                        return CoroutineSingletons.COROUTINE_SUSPENDED
                    }
                    1 -> {
                        result.throwOnFailure()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            6 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    label = 1
                    // Uses the session in receiver and the payload in argument. Label 1 means the
                    // call has completed, and Unit is returned whatever the call produced.
                    if (ApiClient.execute(receiver as Session, argument as Payload, this) === CoroutineSingletons.COROUTINE_SUSPENDED)
                        return CoroutineSingletons.COROUTINE_SUSPENDED
                }
                return Unit
            }
            7 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val flow = receiver as Flow<Any?>
                    val collector = StateCollector(argument as UiState, 1)
                    label = 1
                    if ((Flow<Any?>::collect as Function3<Flow<Any?>, FlowCollector<Any?>, Continuation<Unit>, Any?>)
                            .invoke(flow, collector, this) === CoroutineSingletons.COROUTINE_SUSPENDED)
                        return CoroutineSingletons.COROUTINE_SUSPENDED
                }
                return Unit
            }
            else -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val inputScope = receiver as GestureInputScope
                    val viewModel = argument as MainViewModel
                    val callback = ViewModelCallback(viewModel, 2)
                    label = 1
                    val noPress = GestureSupport.noPressHandler
                    // coroutineScope is taken as a function value so it can be invoked with this
                    // as continuation. It returns only after the block built by e0_2, and every
                    // coroutine launched inside it, have finished.
                    val enterScope: suspend (suspend CoroutineScope.() -> Unit) -> Unit = ::coroutineScope
                    if ((enterScope as Function2<Any?, Continuation<Unit>, Any?>)
                            .invoke(e0_2(inputScope, noPress, callback, null, 13), this) === CoroutineSingletons.COROUTINE_SUSPENDED)
                        return CoroutineSingletons.COROUTINE_SUSPENDED
                }
                return Unit
            }
        }
    }
}
