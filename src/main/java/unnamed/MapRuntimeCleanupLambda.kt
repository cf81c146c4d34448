/*
 * Suspend block on a CoroutineScope that shuts a map runtime down and gathers every failure into
 * one list, starting with cause if present. It waits on each task's finish, records one failure
 * per resource entry and runs runtime.shutdown, then cancels runtime.scope and completes
 * runtime.finished with the result built from the list. label names the resume point (1 after a
 * task finish, 3 after shutdown), and the fields keep the list, iterator and scope across
 * suspensions. Each step catches its own exceptions, so a failing task or shutdown does not stop
 * later steps.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.jvm.internal.nullOutSpilledVariable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class MapRuntimeCleanupLambda(
    val cause: Throwable?,
    val tasks: List<*>,
    val resources: List<*>,
    val runtime: MapRuntime2,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    lateinit var errors: MutableList<Throwable>
    var iterableSpill: Any? = null
    var iterator: Iterator<*>? = null
    var elementSpill: Any? = null
    var taskSpill: Any? = null
    var scopeSpill: Any? = null
    var label: Int = 0
    var scope: Any? = null

    /**
     * Makes a fresh instance with the same captured values and the scope as receiver, so every run
     * starts at label 0 with its own fields.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda = MapRuntimeCleanupLambda(cause, tasks, resources, runtime, completion as Continuation<Any?>)
        lambda.scope = value
        return lambda as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as CoroutineScope, p2 as Continuation<*>) as MapRuntimeCleanupLambda)
            .invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val scope = this.scope as CoroutineScope?
        val errors: MutableList<Throwable>
        lateinit var cursor: Iterator<*>
        var failure: Throwable? = null
        // 0: finishing the tasks, 1: going through the resources, 2: running the shutdown block
        var phase: Int
        // Each case restores the locals for its resume point and picks the phase to continue in.
        // For example, a resume with label 1 that carries an exception from a task's finish adds
        // that exception, then goes on with the next task from the saved iterator.
        when (label) {
            0 -> {
                result.getOrThrow()
                errors = ArrayList()
                if (cause != null) {
                    ErrorLists.add(errors, cause)
                }
                cursor = tasks.iterator()
                phase = 0
            }

            1 -> {
                errors = this.errors
                cursor = this.iterator!!
                val resumeFailure = result.exceptionOrNull()
                if (resumeFailure != null) {
                    ErrorLists.add(errors, resumeFailure)
                }
                phase = 0
            }

            2 -> {
                if (taskSpill != null) {
                    ScriptFailures.unreachable()
                    return null
                }
                errors = this.errors
                cursor = this.iterator!!
                val resumeFailure = result.exceptionOrNull()
                if (resumeFailure != null) {
                    ErrorLists.add(errors, resumeFailure)
                }
                phase = 1
            }

            3 -> {
                errors = this.errors
                // A failure from shutdown is held until the end rather than rethrown, so the scope
                // is still cancelled and finished is still completed.
                failure = result.exceptionOrNull()
                phase = 3
            }

            else -> {
                StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        if (phase == 0) {
            while (cursor.hasNext()) {
                val element = cursor.next()
                val task = element as RuntimeTask
                try {
                    // State is saved and label set to 1 before finish is called, because if finish
                    // suspends this method returns, and the next resume must find the list,
                    // iterator and scope in the fields.
                    this.scope = scope
                    this.errors = errors
                    iterableSpill = nullOutSpilledVariable(tasks)
                    this.iterator = cursor
                    elementSpill = nullOutSpilledVariable(element)
                    taskSpill = nullOutSpilledVariable(task)
                    scopeSpill = nullOutSpilledVariable(scope)
                    label = 1
                    if (task.work.finish(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } catch (e: Throwable) {
                    ErrorLists.add(errors, e)
                }
            }
            // With the tasks done, the same cursor switches to the resources and control falls
            // into the next phase within this call.
            cursor = resources.iterator()
            phase = 1
        }

        if (phase == 1) {
            while (cursor.hasNext()) {
                val element = cursor.next()
                if (element != null) {
                    ScriptFailures.unreachable()
                    return null
                }
                try {
                    this.scope = scope
                    this.errors = errors
                    iterableSpill = nullOutSpilledVariable(resources)
                    this.iterator = cursor
                    elementSpill = nullOutSpilledVariable(element)
                    taskSpill = nullOutSpilledVariable(null)
                    scopeSpill = nullOutSpilledVariable(scope)
                    label = 2
                    // Entries here are always null, so each one is recorded as a failure.
                    throw NullPointerException()
                } catch (e: Throwable) {
                    ErrorLists.add(errors, e)
                }
            }
            phase = 2
        }

        if (phase == 2) {
            try {
                val shutdown = runtime.shutdown
                // No loop remains, so the iterator and element fields are cleared, and label 3
                // sends a resume after shutdown to the final case.
                this.scope = nullOutSpilledVariable(scope)
                this.errors = errors
                iterableSpill = nullOutSpilledVariable(scope)
                this.iterator = null
                elementSpill = null
                taskSpill = null
                scopeSpill = null
                label = 3
                if (shutdown.invoke(this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            } catch (e: Throwable) {
                failure = e
            }
        }

        // The shutdown failure goes last, so the list reads cause, task failures, resource
        // failures, shutdown failure. For example, a cause, one failing task and two null resource
        // entries give four entries before shutdown runs.
        if (failure != null) {
            ErrorLists.add(errors, failure)
        }
        // Both steps run on every path that reaches here, even when errors is empty, and the scope
        // is cancelled before finished is completed.
        runtime.scope.cancel()
        runtime.finished.complete(ErrorLists.toResult("Map runtime", errors))
        return Unit
    }
}
