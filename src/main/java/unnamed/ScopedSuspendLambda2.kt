/*
 * Packs twenty-five coroutine bodies into one suspend lambda class, and kind chooses which body
 * runs. Each instance carries up to two captured values in first and second. invoke hands its
 * first argument and its continuation to create, which builds a fresh instance with the same kind
 * and captures, and then runs invokeSuspend on that instance once with a success result. For
 * twelve kinds, create stores the call argument (usually the receiving scope) into first, while
 * the other kinds ignore it. No body suspends: each one rethrows a resume failure and then does
 * its work, which often means launching child tasks.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import android.content.Intent

import androidx.compose.runtime.snapshots.SnapshotStateList

import com.splendo.kaluga.permissions.base.PermissionsActivity

import java.util.Arrays

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Stores kind last, so the secondary constructor can leave first null for the kinds that receive
 * it later through create.
 */
class ScopedSuspendLambda2(
    @JvmField public var first: Any?,
    @JvmField public val second: Any?,
    completion: Continuation<Any?>?,
    @JvmField public val kind: Int,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    public constructor(second: Any?, completion: Continuation<Any?>?, kind: Int) : this(null, second, completion, kind)

    /**
     * Builds a new instance on every call, so captured values are shared between runs but per-run
     * state is not. Kinds that assign first from value get their receiver from the caller, and the
     * other kinds reuse the captured first.
     */
    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        when (kind) {
            0 -> ScopedSuspendLambda2(first as PermissionPoller, second as Array<String>, completion as Continuation<Any?>, 0)
            1 -> ScopedSuspendLambda2(second as AudioPermissionManager, completion as Continuation<Any?>, 1).also { it.first = value }
            2 -> ScopedSuspendLambda2(first as SnapshotStateList<Any?>, second as List<Any?>, completion as Continuation<Any?>, 2)
            3 -> ScopedSuspendLambda2(first as List<Any?>, second as ToolCardFlowHandler?, completion as Continuation<Any?>, 3)
            4 -> ScopedSuspendLambda2(second as JobHolder, completion as Continuation<Any?>, 4).also { it.first = value }
            5 -> ScopedSuspendLambda2(first as MutableState2, second as AnimationValue, completion as Continuation<Any?>, 5)
            6 -> ScopedSuspendLambda2(second as NestedListCombiner, completion as Continuation<Any?>, 6).also { it.first = value }
            7 -> ScopedSuspendLambda2(first as Function1<*, *>, second as SheetState2, completion as Continuation<Any?>, 7)
            8 -> ScopedSuspendLambda2(first as SheetState2, second as ConfigHolder5, completion as Continuation<Any?>, 8)
            9 -> ScopedSuspendLambda2(second as OptionsState, completion as Continuation<Any?>, 9).also { it.first = value }
            10 -> ScopedSuspendLambda2(second as FilterGate, completion as Continuation<Any?>, 10).also { it.first = value }
            11 -> ScopedSuspendLambda2(second as LifecycleScope, completion as Continuation<Any?>, 11).also { it.first = value }
            12 -> ScopedSuspendLambda2(second as KnownLocation, completion as Continuation<Any?>, 12).also { it.first = value }
            13 -> ScopedSuspendLambda2(second as SessionController2, completion as Continuation<Any?>, 13).also { it.first = value }
            14 -> ScopedSuspendLambda2(first as SnapshotStateList<Any?>, second as SnapshotStateList<Any?>, completion as Continuation<Any?>, 14)
            15 -> ScopedSuspendLambda2(first as MapRuntime, second as Throwable, completion as Continuation<Any?>, 15)
            16 -> ScopedSuspendLambda2(first as VisibilityController, second as iq2, completion as Continuation<Any?>, 16)
            17 -> ScopedSuspendLambda2(second as LocationClientHolder, completion as Continuation<Any?>, 17).also { it.first = value }
            18 -> ScopedSuspendLambda2(first as ProgressModel, second as ToolCardFlow, completion as Continuation<Any?>, 18)
            19 -> ScopedSuspendLambda2(second as ValueHolder, completion as Continuation<Any?>, 19).also { it.first = value }
            20 -> ScopedSuspendLambda2(first as LifecycleOwnerImpl, second as Reducer, completion as Continuation<Any?>, 20)
            21 -> ScopedSuspendLambda2(first as MutableState2, second as MutableState2, completion as Continuation<Any?>, 21)
            22 -> ScopedSuspendLambda2(second as GestureTransformState, completion as Continuation<Any?>, 22).also { it.first = value }
            23 -> ScopedSuspendLambda2(second as EditingState, completion as Continuation<Any?>, 23).also { it.first = value }
            else -> ScopedSuspendLambda2(first as TileManagerState, second as TileRequest, completion as Continuation<Any?>, 24)
        } as Continuation<Unit>

    /**
     * Every branch is identical: it creates a fresh instance for the argument and runs it at once.
     * The result is whatever that body returns, or a thrown exception.
     */
    public override fun invoke(p1: Any?, p2: Any?): Any? =
        when (kind) {
            0 -> (create(p1, p2 as Continuation<*>) as ScopedSuspendLambda2).invokeSuspend(Result.success(Unit))
            1 -> (create(p1, p2 as Continuation<*>) as ScopedSuspendLambda2).invokeSuspend(Result.success(Unit))
            2 -> (create(p1, p2 as Continuation<*>) as ScopedSuspendLambda2).invokeSuspend(Result.success(Unit))
            3 -> (create(p1, p2 as Continuation<*>) as ScopedSuspendLambda2).invokeSuspend(Result.success(Unit))
            4 -> (create(p1, p2 as Continuation<*>) as ScopedSuspendLambda2).invokeSuspend(Result.success(Unit))
            5 -> (create(p1, p2 as Continuation<*>) as ScopedSuspendLambda2).invokeSuspend(Result.success(Unit))
            6 -> (create(p1, p2 as Continuation<*>) as ScopedSuspendLambda2).invokeSuspend(Result.success(Unit))
            7 -> (create(p1, p2 as Continuation<*>) as ScopedSuspendLambda2).invokeSuspend(Result.success(Unit))
            8 -> (create(p1, p2 as Continuation<*>) as ScopedSuspendLambda2).invokeSuspend(Result.success(Unit))
            9 -> (create(p1, p2 as Continuation<*>) as ScopedSuspendLambda2).invokeSuspend(Result.success(Unit))
            10 -> (create(p1, p2 as Continuation<*>) as ScopedSuspendLambda2).invokeSuspend(Result.success(Unit))
            11 -> (create(p1, p2 as Continuation<*>) as ScopedSuspendLambda2).invokeSuspend(Result.success(Unit))
            12 -> (create(p1, p2 as Continuation<*>) as ScopedSuspendLambda2).invokeSuspend(Result.success(Unit))
            13 -> (create(p1, p2 as Continuation<*>) as ScopedSuspendLambda2).invokeSuspend(Result.success(Unit))
            14 -> (create(p1, p2 as Continuation<*>) as ScopedSuspendLambda2).invokeSuspend(Result.success(Unit))
            15 -> (create(p1, p2 as Continuation<*>) as ScopedSuspendLambda2).invokeSuspend(Result.success(Unit))
            16 -> (create(p1, p2 as Continuation<*>) as ScopedSuspendLambda2).invokeSuspend(Result.success(Unit))
            17 -> (create(p1, p2 as Continuation<*>) as ScopedSuspendLambda2).invokeSuspend(Result.success(Unit))
            18 -> (create(p1, p2 as Continuation<*>) as ScopedSuspendLambda2).invokeSuspend(Result.success(Unit))
            19 -> (create(p1, p2 as Continuation<*>) as ScopedSuspendLambda2).invokeSuspend(Result.success(Unit))
            20 -> (create(p1, p2 as Continuation<*>) as ScopedSuspendLambda2).invokeSuspend(Result.success(Unit))
            21 -> (create(p1, p2 as Continuation<*>) as ScopedSuspendLambda2).invokeSuspend(Result.success(Unit))
            22 -> (create(p1, p2 as Continuation<*>) as ScopedSuspendLambda2).invokeSuspend(Result.success(Unit))
            23 -> (create(p1, p2 as Continuation<*>) as ScopedSuspendLambda2).invokeSuspend(Result.success(Unit))
            else -> (create(p1, p2 as Continuation<*>) as ScopedSuspendLambda2).invokeSuspend(Result.success(Unit))
        }

    protected override fun invokeSuspend(result: Result<Any?>): Any? =
        when (kind) {
            // Starts PermissionsActivity and passes the requested permission names as a string
            // array extra.
            0 -> {
                result.getOrThrow()
                val context = (first as PermissionPoller).context
                val permissions = second as Array<String>
                val intent = Intent(context, PermissionsActivity::class.java)
                // Puts a copy of the array in the intent, so later changes to the captured array
                // do not reach the request.
                intent.putExtra("EXTRA_REQUESTED_PERMISSIONS", Arrays.copyOf(permissions, permissions.size))
                // Android requires this flag when an activity is started from a context that is
                // not an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
                Unit
            }
            // Launches two permission manager tasks into the receiving scope. The body's result is
            // the Job from the second launch.
            1 -> {
                val scope = first as CoroutineScope
                result.getOrThrow()
                val manager = second as AudioPermissionManager
                scope.launch(block = PermissionManagerTask(manager, null, 0) as suspend CoroutineScope.() -> Unit)
                scope.launch(block = PermissionManagerTask(manager, null, 1) as suspend CoroutineScope.() -> Unit)
            }
            // Resizes the animation list to match items: it trims from the end, then appends new
            // entries starting at 0.0f. For example, 5 values and 3 items removes indices 4 and 3.
            // With 1 value and 3 items, two entries are added. Surviving entries keep their
            // positions and values.
            2 -> {
                val items = second as List<*>
                val values = first as SnapshotStateList<Any?>
                result.getOrThrow()
                while (values.size > items.size) {
                    values.removeAt(values.lastIndex)
                }
                while (values.size < items.size) {
                    values.add(0.0f.mutableAnimationValue(0.01f))
                }
                Unit
            }
            // Cancels every job in the list and then, if a handler is present, destroys it. Any
            // element that is not a Job makes the cast throw partway through the list.
            3 -> {
                result.getOrThrow()
                (first as List<*>).forEach { element -> (element as Job).cancel(DefaultConstructorMarker1(1)) }
                (second as ToolCardFlowHandler?)?.doOnDestroy()
                Unit
            }
            // Takes the current job out atomically, then launches a replacement task that receives
            // the previous job. The body returns true only if the new job was stored.
            4 -> {
                val scope = first as CoroutineScope
                result.getOrThrow()
                val holder = second as JobHolder
                val currentJob = holder.currentJob
                val previous = currentJob.getAndSet(null) as Job?
                val job = scope.launch(block = JobReplaceTask(previous, holder, null, 23) as suspend CoroutineScope.() -> Unit)
                // Store the new job unless another one has been stored meanwhile
                var stored = false
                while (true) {
                    // The loop repeats only when this compareAndSet fails and the reread below
                    // finds null, meaning the slot changed and cleared again in between. A
                    // non-null reread means another job won, and the result is false.
                    if (currentJob.compareAndSet(null, job)) {
                        stored = true
                        break
                    }
                    if (currentJob.get() != null) {
                        break
                    }
                }
                stored
            }
            // Writes the captured animation value into the state.
            5 -> {
                result.getOrThrow()
                (first as MutableState2).value = second as AnimationValue
                Unit
            }
            // Evaluates the node's evaluable against the node itself and looks up the result in
            // the scope. It yields null when there is no evaluable or when the evaluation gives
            // null.
            6 -> {
                val scope = first as Scope2
                result.getOrThrow()
                val node = (second as NestedListCombiner).node
                node.evaluable?.evaluate(node)?.let { scope.getValueOf(it) }
            }
            // Passes the sheet's current value to the callback.
            7 -> {
                result.getOrThrow()
                (first as (Any?) -> Any?).invoke((second as SheetState2).currentValue())
                Unit
            }
            // Replaces the sheet's anchor configuration. The cast requires anchorsState to be a
            // MutableStateImpl, or it throws.
            8 -> {
                result.getOrThrow()
                val sheetState = first as SheetState2
                (sheetState.anchorsState as MutableStateImpl).value = second as ConfigHolder5
                Unit
            }
            // Launches option tasks 0, 2, 3 and 4 concurrently into the scope, without waiting for
            // them.
            9 -> {
                result.getOrThrow()
                val scope = first as CoroutineScope
                val state = second as OptionsState
                scope.launch(block = OptionsStateTask(state, null, 0) as suspend CoroutineScope.() -> Unit)
                scope.launch(block = OptionsStateTask(state, null, 2) as suspend CoroutineScope.() -> Unit)
                scope.launch(block = OptionsStateTask(state, null, 3) as suspend CoroutineScope.() -> Unit)
                scope.launch(block = OptionsStateTask(state, null, 4) as suspend CoroutineScope.() -> Unit)
                Unit
            }
            // Launches two filter gate tasks concurrently into the scope.
            10 -> {
                result.getOrThrow()
                val scope = first as CoroutineScope
                val gate = second as FilterGate
                scope.launch(block = FilterGateTask(gate, null, 0) as suspend CoroutineScope.() -> Unit)
                scope.launch(block = FilterGateTask(gate, null, 1) as suspend CoroutineScope.() -> Unit)
                Unit
            }
            // Registers the lifecycle scope as an observer only when the current state ranks at or
            // after INITIALIZED. Otherwise it cancels the receiving scope's context, which stops
            // any coroutines running there.
            11 -> {
                result.getOrThrow()
                val scope = first as CoroutineScope
                val lifecycleScope = second as LifecycleScope
                val lifecycle = lifecycleScope.lifecycle
                if ((lifecycle as LifecycleStateSource).currentState.compareTo(Reducer.INITIALIZED) >= 0) {
                    lifecycle.addObserver(lifecycleScope)
                } else {
                    scope.coroutineContext.cancel()
                }
                Unit
            }
            12 -> {
                val flowScope = first as LocationFlowScope
                result.getOrThrow()
                LocationTrackingTask(flowScope, second as KnownLocation, null, 1)
            }
            // Accepts only the same controller instance (identity, not equals) and throws
            // otherwise. For a matching controller, the result is whether the snapshot carries a
            // payload.
            13 -> {
                val snapshot = first as SessionSnapshot
                result.getOrThrow()
                if (snapshot.controller !== second as SessionController2) {
                    throw DefaultConstructorMarker1(1)
                }
                snapshot.payload != null
            }
            // Resets the shared scale to 1.0 only when both lists are empty. If either list has
            // entries, the scale is left as it was.
            14 -> {
                result.getOrThrow()
                if ((first as SnapshotStateList<*>).isEmpty() && (second as SnapshotStateList<*>).isEmpty()) {
                    ScaleState.scale = 1.0f
                }
                Unit
            }
            // Records the failure, logs it, runs the failure callback, and fails the ready signal,
            // in that order.
            15 -> {
                result.getOrThrow()
                val mapRuntime = first as MapRuntime
                val error = second as Throwable
                mapRuntime.failure = error
                if (mapRuntime.options.logger != null && 40.compareTo(10) >= 0) {
                    val record = LogRecord(LogLevel.ERROR, LogSource.DEFAULT, null, "The MapLibre runtime failed", error)
                    try {
                        MapLogDispatcher.dispatch(record)
                    } catch (e: Exception) {
                        // Report a failing logger only once
                        if (MapLoggerConfig.current !== MapLoggerConfig.fallback && MapLogState.failureReported.compareAndSet(false, true)) {
                            try {
                                MapLogDispatcher.dispatch(
                                    LogRecord(
                                        LogLevel.ERROR,
                                        LogSource.DEFAULT,
                                        null,
                                        "MapLogging.logger threw an exception, so its record was dropped. Later failures are not reported.",
                                        e
                                    )
                                )
                            } catch (e1: Exception) {
                            }
                        }
                    }
                }
                // Wrapped in runCatching so that an exception from the callback cannot stop ready
                // from being completed on the next line.
                runCatching { mapRuntime.onFailure.invoke(error) }
                (first as MapRuntime).ready.completeExceptionally(second as Throwable)
            }
            // Acts only once the controller reports that it is done.
            16 -> {
                result.getOrThrow()
                if ((first as VisibilityController).isDone()) {
                    iq2.b(second as iq2)
                }
                Unit
            }
            17 -> {
                result.getOrThrow()
                Unit
            }
            // Sends 23 to the flow only when the progress raw value equals FinishedValue.type.
            18 -> {
                result.getOrThrow()
                if ((first as ProgressModel).getRawValue() == FinishedValue.type) {
                    ((second as ToolCardFlow) as ToolCardFlowImpl).send(23)
                }
                Unit
            }
            // Updates the state flow atomically. If another writer changes the value between the
            // read and compareAndSet, the loop rereads and applies transform again. For example, a
            // read of 1 followed by a concurrent write of 2 makes the first attempt fail, and
            // transform then runs on 2. Because of this, transform may run more than once.
            19 -> {
                result.getOrThrow()
                val transform = first as (Any?) -> Any?
                val stateFlow = (second as ValueHolder).stateFlow as MutableStateFlow<Any?>
                var value: Any?
                do {
                    value = stateFlow.value
                } while (!stateFlow.compareAndSet(value, transform.invoke(value)))
                Unit
            }
            // The target state must be set before updateState runs, because that call moves the
            // owner toward the target.
            20 -> {
                result.getOrThrow()
                val owner = first as LifecycleOwnerImpl
                owner.targetState = second as Reducer
                owner.updateState()
                Unit
            }
            // If an error is stored, it wraps the error as the cause of a new Exception and hands
            // a Failure to the callback held in the second state. With no error, nothing is
            // called.
            21 -> {
                result.getOrThrow()
                val error = (first as MutableState2).value as Throwable?
                if (error != null) {
                    ((second as MutableState2).value as (Any?) -> Any?).invoke(Failure(Exception(error)))
                }
                Unit
            }
            // Launches one gesture task for each enabled gesture: pan 0, zoom 1, rotation 2, tilt
            // 3. The tilt flag is read as a Boolean from a MutableStateImpl.
            22 -> {
                val scope = first as CoroutineScope
                result.getOrThrow()
                val gestureState = second as GestureTransformState
                val settings = gestureState.settings
                if (settings.isPanEnabled()) {
                    scope.launch(block = GestureTransformTask(gestureState, null, 0) as suspend CoroutineScope.() -> Unit)
                }
                if (settings.isZoomEnabled()) {
                    scope.launch(block = GestureTransformTask(gestureState, null, 1) as suspend CoroutineScope.() -> Unit)
                }
                if (settings.isRotationEnabled()) {
                    scope.launch(block = GestureTransformTask(gestureState, null, 2) as suspend CoroutineScope.() -> Unit)
                }
                if ((settings.tiltEnabled as MutableStateImpl).value as Boolean) {
                    scope.launch(block = GestureTransformTask(gestureState, null, 3) as suspend CoroutineScope.() -> Unit)
                }
                Unit
            }
            // Launches editing tasks 2 and 3 into the scope. The result is the Job from the second
            // launch.
            23 -> {
                val scope = first as CoroutineScope
                result.getOrThrow()
                val editingState = second as EditingState
                scope.launch(block = EditingStateTask(editingState, null, 2) as suspend CoroutineScope.() -> Unit)
                scope.launch(block = EditingStateTask(editingState, null, 3) as suspend CoroutineScope.() -> Unit)
            }
            else -> {
                // Fetches tile content for the request's location and index. runCatching turns any
                // exception into a failed Result that is returned rather than thrown.
                result.getOrThrow()
                val manager = first as TileManagerState
                val request = second as TileRequest
                runCatching { manager.client.fetchContent(request.location, request.index) }
            }
        }
}
