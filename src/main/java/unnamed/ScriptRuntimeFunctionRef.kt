/*
 * Packs several bound callbacks into one Function2, where the receiver given at construction is
 * cast per caseId to the object whose logic runs. Cases 0 to 3, 7, 8 and 10 forward to a
 * suspend-style method with p2 as the continuation and return its result directly. Cases 4 and 5
 * react to focus flips by pinning or unpinning a target, case 6 stores whether an index is usable,
 * and case 9 maps a gesture onto pan, scale or scroll. The fallback settles a tracked request by
 * UUID.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.Result
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Ref
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

/**
 * Bound two-argument function reference; [caseId] selects which callee of the receiver [invoke] runs.
 */
@OptIn(ExperimentalUuidApi::class)
class ScriptRuntimeFunctionRef : FunctionReferenceImpl, Function2<Any?, Any?, Any?>, SuspendFunction {
    /**
     * Set once in a constructor; any id above 10 or below 0 reaches the request-tracker branch.
     */
    val caseId: Int

    constructor(caseId: Int, receiver: Any?) : super(
        2, receiver, Step::class.java, "invoke",
        "invoke(Lio/github/alexzhirkevich/keight/ScriptRuntime;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
        0
    ) {
        this.caseId = caseId
    }

    constructor(
        arity: Int,
        receiver: Any?,
        owner: Class<*>?,
        name: String?,
        signature: String?,
        flags: Int,
        caseId: Int
    ) : super(arity, receiver, owner, name, signature, flags) {
        this.caseId = caseId
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseId) {
            // Suspend-style cases return the callee's result unchanged, which may be a suspension
            // marker rather than a final value.
            0 -> return (receiver as GattPeripheral).runIn(p1 as CoroutineScope, p2 as Continuation<*>)
            1 -> return (receiver as Step).invoke(p1 as EvalCtx, p2 as Continuation<*>)
            2 -> return (receiver as Step).invoke(p1 as EvalCtx, p2 as Continuation<*>)
            3 -> return (receiver as Step).invoke(p1 as EvalCtx, p2 as Continuation<*>)
            // Case 4 acts only while the node is attached, and only when hasFocus differs between
            // the old status p1 and the new status p2.
            4 -> {
                val mq = p1 as FocusStatus
                val nq = p2 as FocusStatus
                val capture = receiver as FocusObserverNode
                if (capture.isAttached()) {
                    val boolValue: Boolean = (nq as FocusStatusImpl).hasFocus()
                    if (boolValue != (mq as FocusStatusImpl).hasFocus()) {
                        if (boolValue) {
                            var i2: PinTarget? = null
                            // PinLookup gets the ref and runs under observeReads; a target left in
                            // the ref is pinned and stored, and otherwise pinned becomes null.
                            val dVar = Ref.ObjectRef<PinTarget>()
                            val jVar = PinLookup(0, dVar, capture)
                            NodeObserver.observeReads(capture, jVar)
                            val dVar2 = dVar.element
                            if (dVar2 != null) {
                                dVar2.pin()
                                i2 = dVar2
                            }
                            capture.pinned = i2
                        } else {
                            capture.pinned?.unpin()
                            capture.pinned = null as PinTarget?
                        }
                    }
                }
                return Unit
            }

            // Case 5 uses the same attached and changed-focus guard, calls onFocusChange first,
            // then pins or unpins as in case 4.
            5 -> {
                val mq = p1 as FocusStatus
                val nq = p2 as FocusStatus
                val dVar = receiver as FocusInteractionNode
                if (dVar.isAttached()) {
                    val z3: Boolean = (nq as FocusStatusImpl).hasFocus()
                    if (z3 != (mq as FocusStatusImpl).hasFocus()) {
                        val jVar = dVar.onFocusChange
                        jVar?.invoke(z3)
                        if (z3) {
                            // The NodeSuspendLambda starts UNDISPATCHED, so its body runs on this
                            // thread up to its first suspension before launch returns.
                            val t1Var2 = NodeSuspendLambda(dVar, null, 7)
                            dVar.getCoroutineScope().launch(
                                start = CoroutineStart.UNDISPATCHED,
                                block = t1Var2 as suspend CoroutineScope.() -> Unit
                            )
                            val dVar2 = Ref.ObjectRef<PinTarget>()
                            val s11Var = PinLookup(2, dVar2, dVar)
                            NodeObserver.observeReads(dVar, s11Var)
                            val pinned = dVar2.element
                            if (pinned != null) {
                                pinned.pin()
                            }
                            dVar.pinned = pinned
                        } else {
                            val t34Var = dVar.pinned
                            if (t34Var != null) {
                                t34Var.unpin()
                            }
                            dVar.pinned = null as PinTarget?
                        }
                        // The layout node is refreshed on every focus flip, whether focus is
                        // gained or lost.
                        val aVarG = NodeTree.layoutNodeOf(dVar)
                        aVarG.refresh()
                        // On gaining focus with an interaction source, any kept FocusGained is
                        // first closed with a matching FocusLost, then a new FocusGained is
                        // emitted and kept. On losing focus, FocusLost is emitted for the kept
                        // one, so at most one FocusGained is ever open.
                        val interactions = dVar.interactions
                        if (interactions != null) {
                            val qVar = dVar.focusInteraction
                            if (z3) {
                                if (qVar != null) {
                                    dVar.emitInteraction(interactions, FocusLost(qVar))
                                    dVar.focusInteraction = null as FocusGained?
                                }
                                val qp2Var1 = FocusGained()
                                dVar.emitInteraction(interactions, qp2Var1)
                                dVar.focusInteraction = qp2Var1
                            } else if (qVar != null) {
                                dVar.emitInteraction(interactions, FocusLost(qVar))
                                dVar.focusInteraction = null as FocusGained?
                            }
                        }
                    }
                }
                return Unit
            }

            // The flag is true only when the index is not skipped and its item is enabled; a
            // skipped index gives false without calling itemAt, because || short-circuits. p2 may
            // be any Number and is truncated by toInt.
            6 -> {
                val zh = p1 as IndexedSource
                val intValue = (p2 as Number).toInt()
                val flag = !(zh.isSkipped(intValue) || !zh.itemAt(intValue).isEnabled())
                (receiver as FlagHolder).flag = flag
                return flag
            }

            7 -> return (receiver as ScriptInvoker).invoke(p1 as EvalCtx, p2 as Continuation<*>)
            8 -> return (receiver as ScriptInvoker).invoke(p1 as EvalCtx, p2 as Continuation<*>)
            // Case 9 reads the offset, target, settings and pivot once, applies one action chosen
            // by the gesture kind's ordinal, then returns afterGesture's result.
            9 -> {
                val gp = p1 as GestureKind
                val ru = p2 as GestureEvent
                val value = ru.offset
                val dVar = receiver as GestureHandler

                val n0Var = dVar.densitySource
                val d2 = dVar.target
                val n2 = dVar.config
                val half = n2.scaleSettings

                when (gp.ordinal) {
                    0 -> {
                        // The offset packs x float bits in the high 32 bits and y in the low 32;
                        // each is divided by density and repacked, and adding 0.0f turns -0.0 into
                        // 0.0. Density 2 and offset (30, 10) pan by (15, 5).
                        val x = Float.fromBits((value shr 32).toInt()) / n0Var.getDensity() + 0.0f
                        val y = Float.fromBits((value and 0xffffffffL).toInt()) / n0Var.getDensity() + 0.0f
                        val value2 = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
                        TargetActions.panBy(d2, PackedOffset.x(value2), PackedOffset.y(value2), dVar.options)
                    }

                    1 -> {
                        // A NaN, infinite or non-positive scale becomes 1.0; otherwise it is
                        // mapped to 2 raised to 0.65 times its log in base 1.5707963267948966,
                        // then raised to the scale factor. Scale 1 gives 1, and scale equal to
                        // that base gives about 1.57 before the factor.
                        var d3 = ru.scale
                        d3 = if (Math.abs(d3) <= Double.MAX_VALUE) {
                            if (d3 <= 0.0) 1.0 else Math.pow(2.0, Math.log(d3) / Math.log(1.5707963267948966) * 0.65)
                        } else 1.0
                        val d4 = d3
                        val f2 = Math.pow(d4, half.factor)
                        val j2 = dVar.pivot
                        val j22 = if (half.mode == PivotMode.Input) PackedOffset(j2) else null
                        TargetActions.scaleBy(d2, f2, j22, dVar.options)
                    }

                    2 -> {
                        val n4 = n2.horizontalSettings
                        // Horizontal scroll uses negated deltaX times the factor, with no density
                        // division, so deltaX 4 with factor 1.5 gives -6.
                        val f3 = -ru.deltaX.toDouble() * n4.factor
                        val j2 = dVar.pivot
                        val j22 = if (n4.mode == PivotMode.Input) PackedOffset(j2) else null
                        TargetActions.scrollBy(d2, f3, 0.0, j22, dVar.options, 16)
                    }

                    3 -> {
                        // Vertical scroll uses deltaY divided by density times the factor, with no
                        // pivot, so deltaY 10, density 2 and factor 1 give 5.
                        val f4 = (ru.deltaY / n0Var.getDensity() * n2.verticalSettings.factor).toDouble()
                        TargetActions.scrollBy(d2, 0.0, f4, null, dVar.options, 20)
                    }

                    else -> {
                        // Any other ordinal reports through Failures.unreachable and returns null
                        // without calling afterGesture.
                        Failures.unreachable()
                        return null
                    }
                }
                return dVar.afterGesture.invoke() as Boolean
            }

            10 -> return (receiver as SuspendEmitter).emit(p1, p2 as Continuation<*>)
            else -> {
                // The fallback settles one request: it clears busy, lowers the pending count,
                // removes and notifies the callback keyed by the UUID, then clears loading either
                // always or once nothing is pending.
                val d4 = p1 as Uuid
                val arg = p2 as Result<Any?>
                val dVar = receiver as RequestTracker
                val lVar = dVar.loading
                val y3 = dVar.busy
                y3.value = false
                val r2 = dVar.requests

                // Clamp, so a stray extra completion at pending 0 leaves 0 rather than -1.
                r2.pending--
                if (r2.pending < 0) {
                    r2.pending = 0
                }
                // An unknown or already settled UUID finds no callback, so onResult is skipped,
                // but busy and the count still change.
                val sxVar = r2.callbacks.remove(d4) as PendingCallback?
                sxVar?.onResult?.invoke(arg)
                // With resetAlways off, loading is left as is while others remain, so pending 2
                // dropping to 1 keeps it.
                if (!dVar.resetAlways) {
                    if (r2.pending == 0) {
                        lVar.value = false
                    }
                } else {
                    lVar.value = false
                }
                return Unit
            }
        }
    }
}
