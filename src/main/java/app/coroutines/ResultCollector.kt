/*
 * Handles one tap gesture as a restricted suspend lambda. It waits for a pointer down, consumes
 * it, launches a SettingsInitTask (and a PressTask when a real press handler was given), then
 * waits for the release on the main pass. A release change is consumed and followed by a
 * SettingsTask and viewModel.onTap; a null release only schedules a SettingsTask. Both are chained
 * after the init job through GestureSupport.launchAfter. The fields innerJob, pressJob and handler
 * carry values across suspensions, with label as the resume point.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.coroutines

import app.input.EventPass
import app.input.GestureEventScope
import app.input.PointerChange
import app.main.ViewModelCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.RestrictedSuspendLambda

/**
 * scope launches the follow-up jobs. pressHandler is compared by identity with
 * GestureSupport.noPressHandler to decide whether a PressTask is added.
 */
class ResultCollector(
    val scope: CoroutineScope,
    val pressHandler: Function3<Any?, Any?, Any?, Any?>,
    val callback: ViewModelCallback,
    val settings: SettingsBlock,
    completion: Continuation<Any?>?,
) : RestrictedSuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * These slots keep values across a suspension, because the locals of invokeSuspend are lost
     * when it returns COROUTINE_SUSPENDED. Each slot is written before label changes and read back
     * in the matching branch.
     */
    var innerJob: Any? = null
    var pressJob: Any? = null
    var label = 0
    /**
     * Starts as the value passed to invoke, which the first branch reads as the GestureEventScope.
     * Before each suspension it is rewritten with whatever the next resume needs.
     */
    var handler: Any? = null

    /**
     * Copies the constructor values into a new instance at label 0 and stores the first invoke
     * argument in handler.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val inner = ResultCollector(scope, pressHandler, callback, settings, completion as Continuation<Any?>)
        inner.handler = value
        return inner as Continuation<Unit>
    }

    /**
     * Each call runs a fresh copy from create, so this instance stays at label 0.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val inner = create(p1, p2 as Continuation<Any?>) as ResultCollector
        return inner.invokeSuspend(Result.success(Unit))
    }

    /**
     * viewModel is read from the callback on every entry, because locals do not survive a
     * suspension.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val viewModel = callback.viewModel
        var released: PointerChange? = null
        var resetJob: Job? = null
        // The nested labelled runs let a resume land partway through the method. return@afterDown
        // continues with the down change, return@afterUp with the release result, and
        // return@finish at the final scheduling. Branches 0 and 1 lead to afterDown, and branch 2
        // leads to afterUp.
        run finish@{
            var upResult: Any? = null
            run afterUp@{
                var eventScope: GestureEventScope? = null
                var downResult: Any? = null
                run afterDown@{
                    var firstChange: PointerChange? = null
                    var pressJobRef: Job? = null
                    // Labels 3, 4, 7 and 8 are never set by this state machine.
                    when (label) {
                        0 -> {
                            result.throwOnFailure()
                            // On first entry, handler holds the pointer scope from create. It is
                            // written back so that a resume at label 1 can recover it.
                            val pointerScope = handler as GestureEventScope
                            eventScope = pointerScope
                            handler = pointerScope
                            label = 1
                            val down = GestureSupport.awaitDown(pointerScope, this, 3)
                            if (down === CoroutineSingletons.COROUTINE_SUSPENDED) return CoroutineSingletons.COROUTINE_SUSPENDED
                            downResult = down
                            return@afterDown
                        }
                        1 -> {
                            eventScope = handler as GestureEventScope
                            result.throwOnFailure()
                            // result carries the down change produced by awaitDown.
                            downResult = result.value
                            return@afterDown
                        }
                        2 -> {
                            // On resume after the release wait, innerJob holds the init job
                            // launched before suspending, and it becomes resetJob for the final
                            // SettingsTask. result is the release change or null.
                            resetJob = innerJob as Job
                            handler as GestureEventScope
                            result.throwOnFailure()
                            upResult = result.value
                            return@afterUp
                        }
                        3 -> {
                            resetJob = pressJob as Job
                            val first = innerJob as PointerChange
                            handler as GestureEventScope
                            result.throwOnFailure()
                            val outcome = result.value as PressOutcome
                            if (outcome == PressPending) {
                                first.id
                                throw NullPointerException()
                            }
                            if (outcome !is PressReleased && outcome !is PressCanceled) {
                                throw NoWhenBranchMatchedException()
                            }
                            return@finish
                        }
                        4 -> {
                            val job = handler as Job
                            result.throwOnFailure()
                            GestureSupport.launchAfter(scope, job, SettingsTask(settings, null, 2))
                            return Unit
                        }
                        5 -> {
                            val previousJob = pressJob as Job
                            val first = innerJob as PointerChange
                            val pointerScope = handler as GestureEventScope
                            result.throwOnFailure()
                            val change = result.value as PointerChange?
                            if (change == null) {
                                first.id
                                viewModel.onTap()
                                return Unit
                            }
                            GestureSupport.noPressHandler
                            val launched = scope.launch(block = CoroutineBlock(previousJob, settings, null, 0) as suspend CoroutineScope.() -> Unit)
                            if (pressHandler !== GestureSupport.noPressHandler) {
                                GestureSupport.launchAfter(scope, launched, PressTask(pressHandler, settings, change, null, 1))
                            }
                            handler = launched
                            innerJob = first
                            pressJob = null
                            label = 6
                            val upChange = GestureSupport.waitForRelease(pointerScope, EventPass.Main, this)
                            if (upChange === CoroutineSingletons.COROUTINE_SUSPENDED) return CoroutineSingletons.COROUTINE_SUSPENDED
                            firstChange = first
                            pressJobRef = launched
                            released = upChange as PointerChange?
                        }
                        6 -> {
                            firstChange = innerJob as PointerChange
                            pressJobRef = handler as Job
                            result.throwOnFailure()
                            released = result.value as PointerChange?
                        }
                        7 -> {
                            firstChange = pressJob as PointerChange
                            pressJobRef = innerJob as Job
                            handler as GestureEventScope
                            result.throwOnFailure()
                            val outcome = result.value as PressOutcome
                            if (outcome == PressPending) {
                                throw NullPointerException()
                            }
                            if (outcome !is PressReleased) {
                                if (outcome !is PressCanceled) {
                                    throw NoWhenBranchMatchedException()
                                }
                                released = null
                            }
                        }
                        8 -> {
                            val job = handler as Job
                            result.throwOnFailure()
                            GestureSupport.launchAfter(scope, job, SettingsTask(settings, null, 7))
                            return Unit
                        }
                        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    val finalChange = released
                    if (finalChange != null) {
                        finalChange.consume()
                        GestureSupport.launchAfter(scope, pressJobRef as Job, SettingsTask(settings, null, 5))
                        throw NullPointerException()
                    }
                    GestureSupport.launchAfter(scope, pressJobRef as Job, SettingsTask(settings, null, 6))
                    (firstChange as PointerChange).id
                    viewModel.onTap()
                    return Unit
                }
                val down = downResult as PointerChange
                // The down change is consumed before any job is launched.
                down.consume()
                GestureSupport.noPressHandler
                // The init job is kept in resetJob for the final step in case the release wait
                // does not suspend, and in innerJob for the label 2 resume.
                val launched = scope.launch(block = SettingsInitTask(settings, null, 1) as suspend CoroutineScope.() -> Unit)
                resetJob = launched
                // A PressTask for the down change is chained after the init job only when
                // pressHandler is not the same object as GestureSupport.noPressHandler.
                if (pressHandler !== GestureSupport.noPressHandler) {
                    GestureSupport.launchAfter(scope, launched, PressTask(pressHandler, settings, down, null, 0))
                }
                // The scope and the job are saved before label becomes 2, because both are needed
                // again after waitForRelease suspends.
                handler = eventScope
                innerJob = launched
                label = 2
                // Yields the release change or null, and both outcomes are handled after finish.
                val up = GestureSupport.waitForRelease(eventScope as GestureEventScope, EventPass.Main, this)
                if (up === CoroutineSingletons.COROUTINE_SUSPENDED) return CoroutineSingletons.COROUTINE_SUSPENDED
                upResult = up
            }
            released = upResult as PointerChange?
        }
        // Example: a release change is consumed, then a SettingsTask with 4 is chained after
        // resetJob and onTap runs. A null release chains only a SettingsTask with 3, and no tap is
        // reported.
        val endChange = released
        if (endChange == null) {
            GestureSupport.launchAfter(scope, resetJob as Job, SettingsTask(settings, null, 3))
        } else {
            endChange.consume()
            GestureSupport.launchAfter(scope, resetJob as Job, SettingsTask(settings, null, 4))
        }
        if (endChange != null) {
            viewModel.onTap()
        }
        return Unit
    }
}
