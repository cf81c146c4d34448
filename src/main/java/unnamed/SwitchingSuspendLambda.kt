/*
 * Bundles three unrelated coroutine bodies into one SuspendLambda, chosen by kind, which each
 * constructor fixes. The fields scope, key and captured1 to captured3 hold different things for
 * each kind. create copies them into a fresh instance, putting value into key for kind 0, into
 * scope for kind 1, and dropping it for kind 2. invoke casts its first argument by kind, calls
 * create and starts invokeSuspend with a successful Unit. label moves from 0 to 1 before the
 * single suspending call, so a resume re-enters at branch 1.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.jvm.internal.nullOutSpilledVariable

class SwitchingSuspendLambda : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Holds the lu5 for kind 2 and the ComposeEmpty passed to invoke for kind 1; kind 0 uses it
     * only as a spilled slot.
     */
    var scope: Any? = null
    /**
     * Holds the CoroutineScope from invoke for kind 0, the SearchState for kind 1, and the String
     * for kind 2.
     */
    var key: Any? = null
    var label: Int = 0

    val duration: Long
    val captured1: Any?
    val captured2: Any?
    val captured3: Any?

    // Selects which of the three coroutine bodies this instance runs
    val kind: Int

    constructor(
        kj1: ExecutionScope,
        duration: Long,
        rl: rl1,
        function: Function1<*, *>,
        continuation: Continuation<Any?>?
    ) : super(2, continuation) {
        kind = 0
        captured1 = kj1
        this.duration = duration
        captured2 = rl
        captured3 = function
    }

    constructor(
        ng: SearchState,
        r: Repository2,
        nf: nf0,
        duration: Long,
        job: Job,
        continuation: Continuation<Any?>?
    ) : super(2, continuation) {
        kind = 1
        key = ng
        captured1 = r
        captured2 = nf
        this.duration = duration
        captured3 = job
    }

    constructor(
        lu: lu5,
        s: String,
        k: Long,
        iz: StateEquality,
        qw: ClipState,
        u: FocusTarget,
        continuation: Continuation<Any?>?
    ) : super(2, continuation) {
        kind = 2
        scope = lu
        key = s
        duration = k
        captured1 = iz
        captured2 = qw
        captured3 = u
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        return when (kind) {
            0 -> SwitchingSuspendLambda(
                captured1 as ExecutionScope,
                duration,
                captured2 as rl1,
                captured3 as Function1<*, *>,
                continuation
            ).apply { key = value }

            1 -> SwitchingSuspendLambda(
                key as SearchState,
                captured1 as Repository2,
                captured2 as nf0,
                duration,
                captured3 as Job,
                continuation
            ).apply { scope = value }

            else -> SwitchingSuspendLambda(
                scope as lu5,
                key as String,
                duration,
                captured1 as StateEquality,
                captured2 as ClipState,
                captured3 as FocusTarget,
                continuation
            )
        } as Continuation<Unit>
    }

    override operator fun invoke(o: Any?, continuation: Any?): Any? {
        return when (kind) {
            // Kind 1 expects a ComposeEmpty as its first argument and kinds 0 and 2 expect a
            // CoroutineScope; an argument of another type fails the cast.
            0 -> (create(o as CoroutineScope, continuation as Continuation<*>) as SwitchingSuspendLambda)
                .invokeSuspend(Result.success(Unit))

            1 -> (create(o as ComposeEmpty, continuation as Continuation<*>) as SwitchingSuspendLambda)
                .invokeSuspend(Result.success(Unit))

            else -> (create(o as CoroutineScope, continuation as Continuation<*>) as SwitchingSuspendLambda)
                .invokeSuspend(Result.success(Unit))
        }
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSuspended: Any = COROUTINE_SUSPENDED
        when (kind) {
            0 -> {
                val kj1 = captured1 as ExecutionScope
                val coroutineScope = key as CoroutineScope
                // The value of this when is returned directly. Whatever tv4.a returns,
                // COROUTINE_SUSPENDED included, goes back to the caller, and a later resume
                // returns the resumed value from branch 1.
                return when (label) {
                    0 -> {
                        result.getOrThrow()
                        val i = PackedLongBox(duration)
                        val jx = ValueHolder1(captured2 as rl1)
                        val vg = ResultChannel(jx)
                        val function = captured3 as Function1<*, *>
                        val se = MultiLambda3(function, coroutineScope, kj1, 12)
                        this.key = nullOutSpilledVariable(coroutineScope)
                        this.scope = nullOutSpilledVariable(coroutineScope)
                        // label is set to 1 before tv4.a receives this as its continuation, so a
                        // resume from that call lands in branch 1.
                        this.label = 1
                        val o4 = kj1.e()
                        val a = kj1.a
                        // a.a maps the PackedLongBox built from duration to the gn that is passed
                        // on to ug1.
                        val gn1 = a.a.invoke(i) as gn
                        val ug = ug1(vg, a, o4, gn1)
                        val k1 = kj1.c_2.k
                        tv4.a(kj1.f, ij(kj1, i, ug, k1, se, null), this)
                    }

                    1 -> result.getOrThrow()

                    else -> {
                        CoroutineErrors.p("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }

            1 -> {
                val request = captured2 as nf0
                val repository = captured1 as Repository2
                val state = key as SearchState
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val emptyScope = scope as ComposeEmpty
                        state.e = repository.o1(request, duration)
                        val job = captured3 as Job
                        val onStart = MultiLambda3(repository, state, job, emptyScope)
                        val onEnd = DeferredTask(repository, state, request, 17)
                        this.label = 1
                        // Both callbacks go to state.a with this as the continuation; if the call
                        // suspends it returns COROUTINE_SUSPENDED, and the resume comes back into
                        // branch 1.
                        if (state.a(onStart, onEnd, this) === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }

                    1 -> result.getOrThrow()

                    else -> {
                        CoroutineErrors.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Unit is returned whether state.a finished at once or after a resume.
                return Unit
            }

            else -> {
                val u = captured3 as FocusTarget
                val l = key as String
                val qw = captured2 as ClipState
                val measured: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val lu = scope as lu5
                        this.label = 1
                        val ru = lu as ru5
                        val k = duration
                        // No work starts when the key string is empty or StateEquality.d(duration)
                        // is true; measured is then null and the update below is skipped.
                        val computed = if (l.length != 0 && !StateEquality.d(k)) {
                            val qu = qu5(l, k, ru, null)
                            // ou5 runs through withContext on ru.a, and its result either comes
                            // back at once or arrives later as result in branch 1.
                            val call: suspend () -> Any? = {
                                withContext(ru.a, ou5(ru, qu, null) as suspend CoroutineScope.() -> Any?)
                            }
                            call.startCoroutineUninterceptedOrReturn(this)
                        } else {
                            null
                        }
                        if (computed === coroutineSuspended) {
                            return coroutineSuspended
                        }
                        measured = computed
                    }

                    1 -> measured = result.getOrThrow()

                    else -> {
                        CoroutineErrors.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }

                val iz = measured as StateEquality?
                if (iz != null) {
                    val packed = iz.a
                    // Splits packed into its high and low 32 bits before mapping each through u.j;
                    // 0x0000000A00000014 gives 10 and 20.
                    val e = pv5.e(u.j((packed shr 32).toInt()), u.j((packed and 0xffffffffL).toInt()))
                    // qw is updated only when e differs from captured1, qw.l().a.e equals the key
                    // string, and u is the same object as qw.b. c_2 then gets
                    // ClipState.b(qw.l().a, e), and w records e.
                    if (!StateEquality.b(e, captured1 as StateEquality) && qw.l().a.e == l && u === qw.b) {
                        qw.c_2.invoke(ClipState.b(qw.l().a, e))
                        qw.w = StateEquality(e)
                    }
                }
                return Unit
            }
        }
    }
}
