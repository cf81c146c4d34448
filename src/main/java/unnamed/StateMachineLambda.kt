/*
 * Packs many small suspend lambda bodies into one class, where stateId picks the body and subject
 * holds its single argument. create builds a fresh instance for each call, and invoke runs its
 * body at once. The bodies do not suspend, so invoke returns their result directly. They test
 * state objects, read a byte buffer, pull out entry values, wrap scope metrics, log paging events
 * and turn pairs into a flow.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import android.os.Build
import android.util.Log
import java.nio.ByteBuffer
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.flow.flowOf

/**
 * Several small suspend lambdas sharing one class; [stateId] selects which body runs.
 */
class StateMachineLambda : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Fixed at construction; any value not matched in invokeSuspend, including negatives, falls
     * through to the list-to-flow body.
     */
    val stateId: Int
    var subject: Any? = null

    @Suppress("DEPRECATION")
    constructor(subject: Any?, completion: Continuation<Any?>?) : super(2, completion) {
        this.stateId = 2
        this.subject = subject
    }

    @Suppress("DEPRECATION")
    constructor(arity: Int, completion: Continuation<Any?>?, stateId: Int) : super(arity, completion) {
        this.stateId = stateId
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // For id 2 the new instance keeps this instance's subject and ignores value, while every
        // other id takes value as its subject.
        if (stateId == 2) {
            return StateMachineLambda(this.subject, completion as Continuation<Any?>) as Continuation<Unit>
        }
        val e = StateMachineLambda(2, completion as Continuation<Any?>, stateId)
        e.subject = value
        return e as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Running a fresh instance leaves this instance's subject unchanged, and the Result passed
        // to invokeSuspend is ignored.
        return (create(p1, p2 as Continuation<*>) as StateMachineLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (stateId) {
            0 -> {
                val status = subject as RequestState
                // True once the status is anything other than Requesting.
                return (status != RequestState.Requesting)
            }

            1 -> {
                val snapshot = subject as StatusSnapshot<*, *, *>
                return snapshot is CompletedSnapshot
            }

            2 -> {
                val buffer = subject as ByteBuffer
                val source = ByteBufferSource(buffer, 1)
                val reader = ByteReader(source)
                // use closes the reader after readAll, even if reading throws.
                val bytes: ByteArray = reader.use { it.readAll() }
                return bytes
            }

            3 -> {
                val scope = subject as Scope2
                return scope
            }

            4 -> {
                val it = subject as PrimaryEntry
                return it.value
            }

            5 -> {
                val it = subject as SecondaryEntry
                return it.value
            }

            6 -> {
                val attachmentState = subject as MapAttachmentState
                if (attachmentState.closed) {
                    // A closed map aborts the wait by throwing instead of returning false.
                    throw CancellationException("The map closed while waiting for an attachment")
                } else {
                    return (attachmentState.attachment != null)
                }
            }

            7 -> {
                val it = subject as StepResult<*, *>
                return !(it is StepPending)
            }

            8 -> {
                val updated = subject as UpdatedState
                return updated
            }

            9 -> {
                val it = subject as PagingEvent
                // Logs only when Build.ID is non-null and the "Paging" tag is loggable at VERBOSE;
                // Unit is returned either way.
                if (Build.ID != null) {
                    if (Log.isLoggable("Paging", Log.VERBOSE)) {
                        Log.v("Paging", "Sent $it", null)
                    }
                }
                return Unit
            }

            10 -> {
                val it = subject as Scope2
                return it.snapshot()
            }

            11 -> {
                val it = subject as TaskSource?
                val childJob = when (it) {
                    is HandlerTaskSource -> SourceTask(true, false, it, null)
                    is DelegateTaskSource -> (it as DelegateTaskSourceImpl).task
                    is EmptyTaskSource -> DefaultTasks.noOp
                    is IdleTaskSource -> DefaultTasks.noOp
                    else -> {
                        // Source types not matched above end up here, and the result is null after
                        // the call.
                        WhenErrors.noBranchMatched()
                        null
                    }
                }
                return childJob
            }

            12 -> {
                val it = subject as SessionState
                // Both active and opening sessions count as true.
                return when (it) {
                    is SessionActive -> true
                    is SessionOpening -> true
                    else -> false
                }
            }

            13 -> {
                val it = subject as ServiceState
                return (it == ServiceState.ShutDown)
            }

            14 -> {
                val scope = subject as Scope2
                return ValueWrappers.wrap(ScopeMetrics.of(scope).level)
            }

            15 -> {
                val scope = subject as Scope2
                // Float division, so an interval of 0.016 gives 62.5, and an interval of 0 gives
                // Infinity instead of throwing.
                return ValueWrappers.wrap(1.0f / ScopeMetrics.of(scope).settings.timing.interval)
            }

            16 -> {
                val scope = subject as Scope2
                // Example: 2500 ms elapsed gives 25.0, which is added to the counter's value.
                val elapsedScaled = ScopeMetrics.of(scope).elapsed().inWholeMilliseconds / 100.0f
                return ValueWrappers.wrap(ScopeMetrics.of(scope).counter.value() + elapsedScaled)
            }

            17 -> {
                val scope = subject as Scope2
                return ValueWrappers.wrap(1.0f / ScopeMetrics.of(scope).settings.timing.interval)
            }

            else -> {
                val list = subject as List<Pair<*, *>>
                val array = list.toTypedArray()
                val array2 = array.copyOf(array.size)
                // Each pair is emitted in list order, and an empty list gives an empty flow.
                return flowOf(*array2)
            }
        }
    }
}
