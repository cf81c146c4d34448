/*
 * Wraps many one-argument callbacks in one function-reference class, where an integer variant
 * picks both the name and signature given to FunctionReferenceImpl and the branch that invoke
 * runs. The variant-only constructor binds its own receiver and describes release calls that take
 * a long handle. The receiver constructor takes the target from the caller and describes logger or
 * ClickHandlers methods. invoke casts the stored receiver and its argument to the types its branch
 * expects, so a variant given a receiver or argument of another type fails with a
 * ClassCastException. Branches return Unit, a Boolean, a looked-up value or whatever the delegated
 * call returns.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

import org.maplibre.nativeffi.internal.bindings.C

// Function references to loggers, native release calls, click and gesture
// handlers, merged into one class and dispatched by [variant].
class CallbackAdapter(arity: kotlin.Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: kotlin.Int, val variant: kotlin.Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<kotlin.Any?, kotlin.Any?>, SuspendFunction {

    /**
     * Used for the handle-release variants (6, 13–16, 26–29) and for 23. Variant 6 falls to the
     * "map" defaults, which matches its call to NativeResultChecker.map.
     */
    constructor(variant: kotlin.Int) : this(
        1,
        if (variant == 23) AlwaysTruePredicate else NativeResultChecker,
        if (variant == 23) AlwaysTruePredicate::class.java else NativeResultChecker::class.java,
        when (variant) {
            13, 14 -> "mapProjection"
            15, 27 -> "renderSession"
            16 -> "framePacer"
            23 -> "test"
            26 -> "acquiredFrame"
            28 -> "resourceRequest"
            29 -> "resourceTransformRequest"
            else -> "map"
        },
        when (variant) {
            13, 14 -> "mapProjection(J)V"
            15, 27 -> "renderSession(J)V"
            16 -> "framePacer(J)V"
            // Only signature here that returns a Boolean (Z), matching branch 23, which returns
            // true.
            23 -> "test(Ljava/lang/Object;)Z"
            26 -> "acquiredFrame(J)V"
            28 -> "resourceRequest(J)V"
            29 -> "resourceTransformRequest(J)V"
            else -> "map(J)V"
        },
        0,
        variant,
    )

    /**
     * Only the owner, name and signature depend on the variant here. Variants 7–12 record
     * ClickHandlers, and all others record Logger4, with the name "verbose" outside 1–4.
     */
    constructor(variant: kotlin.Int, receiver: Any?) : this(
        1,
        receiver,
        when (variant) {
            // 7 to 12 share only two method names, so the odd variants all describe capture and
            // the even ones hasHandlers.
            7, 8, 9, 10, 11, 12 -> ClickHandlers::class.java
            else -> Logger4::class.java
        },
        when (variant) {
            1 -> "info"
            2 -> "debug"
            3 -> "warn"
            4 -> "error"
            7, 9, 11 -> "capture"
            8, 10, 12 -> "hasHandlers"
            else -> "verbose"
        },
        when (variant) {
            1 -> "info(Ljava/lang/Object;)V"
            2 -> "debug(Ljava/lang/Object;)V"
            3 -> "warn(Ljava/lang/Object;)V"
            4 -> "error(Ljava/lang/Object;)V"
            7, 9, 11 -> "capture(Lorg/maplibre/compose/interaction/internal/TapFamily;)Lorg/maplibre/compose/interaction/internal/ClickPath;"
            8, 10, 12 -> "hasHandlers(Lorg/maplibre/compose/interaction/internal/TapFamily;)Z"
            else -> "verbose(Ljava/lang/Object;)V"
        },
        0,
        variant,
    )

    /**
     * Every branch returns, so the when is the whole result; the last else also catches variant
     * numbers not listed.
     */
    override fun invoke(p1: kotlin.Any?): kotlin.Any? {
        val o = p1
        when (variant) {
            // Variants 0–3 print the argument's string form to standard output; a null argument
            // prints "null".
            0, 1, 2, 3 -> {
                val receiver: Logger4 = this.receiver as Logger4
                println(o)
                return Unit
            }
            // A Throwable prints its stack trace instead of its toString; any other value prints
            // as in 0–3.
            4 -> {
                val receiver3: Logger4 = this.receiver as Logger4
                if (o is Throwable) {
                    o.printStackTrace()
                    return Unit
                } else println(o)
                return Unit
            }
            // The argument must be a Continuation, and execute's result is returned unchanged;
            // variant 20 does the same with SuspendSource.read.
            5 -> return (receiver as ResourceTask).execute(o as Continuation<*>)
            6 -> {
                // Any Number is accepted and narrowed with toLong, so an Int handle 42 becomes
                // 42L; a non-Number argument throws.
                val longValue = (o as Number).toLong()
                val receiver2 = receiver as NativeResultChecker
                NativeResultChecker.map(longValue)
                return Unit
            }
            7, 9, 11 -> {
                return (receiver as ClickHandlers).capture(o as TapFamily)
            }
            8, 10, 12 -> {
                return (receiver as ClickHandlers).hasHandlers(o as TapFamily)
            }
            // Both 13 and 14 release a map projection handle through the native binding.
            13, 14 -> {
                val longValue = (o as Number).toLong()
                val receiver2 = receiver as NativeResultChecker
                C.mln_map_projection_release(longValue)
                return Unit
            }
            15 -> {
                val longValue = (o as Number).toLong()
                val receiver2 = receiver as NativeResultChecker
                NativeResultChecker.renderSession(longValue)
                return Unit
            }
            16 -> {
                val longValue = (o as Number).toLong()
                val receiver2 = receiver as NativeResultChecker
                C.mln_frame_pacer_release(longValue)
                return Unit
            }
            17 -> {
                // Posts the no-argument function to MapRuntime.postOnDispatcher and returns Unit
                // right away.
                val function = o as Function0<*>
                (receiver as MapRuntime).postOnDispatcher(function)
                return Unit
            }
            // Routes offline-region events to the manager: nothing happens while it is inactive,
            // and a payload of an unexpected type is skipped without reporting.
            18 -> {
                val logScope = LogScope
                val event = o as RuntimeEvent
                val receiver4: OfflineRegionManager = this.receiver as OfflineRegionManager
                if (!receiver4.active) {
                    return Unit
                }
                val eventType = event.type
                // Resource events report the region with its core state translated by
                // StatusMapper.
                if (eventType == FeatureType.RESOURCE) {
                    val featureRef = event.payload
                    val resourceProperty =
                        if (featureRef is ResourceProperty) featureRef else null
                    if (resourceProperty != null) {
                        val coreEvent = resourceProperty.value
                        receiver4.report(
                            coreEvent.region,
                            StatusMapper.toStatus(coreEvent.state),
                        )
                    }
                } else if (eventType == FeatureType.TILE_COUNT_LIMIT) {
                    // A tile-limit event logs a warning only when a logger is set, but reports
                    // TileLimitExceeded with the limit either way.
                    val featureRef2 = event.payload
                    val tilePayload =
                        if (featureRef2 is OfflineRegionTileCountLimit) featureRef2 else null
                    if (tilePayload != null) {
                        val coreEvent2 = tilePayload.value
                        if (receiver4.logger != null) {
                            SafeLogger.log(WarnOption.WARN, null, ContinuationNode(5, coreEvent2), logScope, null)
                        }
                        receiver4.report(
                            coreEvent2.region,
                            TileLimitExceeded(coreEvent2.limit),
                        )
                    }
                } else if (eventType == FeatureType.ERROR) {
                    val featureRef3 = event.payload
                    val errPayload =
                        if (featureRef3 is ErrorProperty) featureRef3 else null
                    if (errPayload != null) {
                        val coreEvent3 = errPayload.value
                        // Unknown kinds fall back to the unsigned decimal of the code, so a code
                        // of -1 becomes "4294967295".
                        val kindText = when (coreEvent3.kind) {
                            ResourceType.NOT_FOUND -> "NotFound"
                            ResourceType.SERVER -> "Server"
                            ResourceType.CONNECTION -> "Connection"
                            ResourceType.RATE_LIMIT -> "RateLimit"
                            ResourceType.OTHER -> "Other"
                            else -> java.lang.Integer.toUnsignedString(coreEvent3.kind.code)
                        }
                        // A blank or whitespace-only message is replaced with the default text
                        // before logging and reporting.
                        val messageText =
                            if (event.message.isBlank()) "MapLibre could not download an offline resource" else event.message
                        if (receiver4.logger != null) {
                            SafeLogger.log(
                                ErrorOption.ERROR,
                                null,
                                ContinuationNode2(coreEvent3, kindText, messageText, 9),
                                logScope,
                                null,
                            )
                        }
                        receiver4.report(
                            coreEvent3.region,
                            ErrorResult(kindText, messageText),
                        )
                    }
                } else if (receiver4.logger != null) {
                    // Any other event type is only logged at debug level and never reported.
                    SafeLogger.log(DebugOption.DEBUG, null, EventMessage(event, 2), logScope, null)
                }
                return Unit
            }
            19 -> {
                val receiver5: ValueFormatter = this.receiver as ValueFormatter
                val axis = receiver5.axis
                // The indexer's position is offset by firstValue to index labels: with firstValue
                // 1 and position 3, labels[2] is read.
                val intValue = (axis.indexer.indexOf(o) as Number).toInt()
                // An index out of range or a null entry yields null here, which selects the
                // fallback message built from the index and axis.typeName.
                val label = receiver5.labels.getOrNull(intValue - axis.firstValue) as String?
                return label ?: FormatHelper.format(
                    ResourceUtils.newStringBuilder(intValue, "The value ", " of "),
                    axis.typeName,
                    " does not have a corresponding string representation",
                )
            }
            20 -> return (receiver as SuspendSource).read(o as Continuation<*>)
            21 -> {
                val valueHolder = receiver as ValueHolder
                return valueHolder.values.get(o)
            }
            22 -> {
                return (receiver as Matcher3).test(o)
            }
            23 -> {
                val alwaysTruePredicate = receiver as AlwaysTruePredicate
                // Returns true for any argument, null included.
                return true
            }
            24 -> {
                val pointerEvent = o as RawPointerEvent
                val cameraGesturesHandler =
                    receiver as CameraGestureController
                // The session is fetched again on each event and stored before use, so the field
                // always holds the latest provider result, even when it is null.
                val activeGesturesHandler = cameraGesturesHandler.sessionProvider.invoke() as ActiveSession?
                cameraGesturesHandler.activeSession = activeGesturesHandler
                // Returning false reports the event as not handled when no session exists or it is
                // inactive.
                if (activeGesturesHandler == null || !activeGesturesHandler.isActive()) return false
                cameraGesturesHandler.onEvent.invoke(pointerEvent)
                // Reads the field again rather than the local, so a session changed by onEvent is
                // the one that gets the event.
                cameraGesturesHandler.activeSession?.handle(pointerEvent)
                return true
            }
            25 -> {
                val gestureEvent = o as GestureEvent
                val worker =
                    receiver as TouchGestureHandler
                // When state is not an AbstractRenderer2 the tracked list is empty, so pointers
                // keep the event's own order.
                val activeIds =
                    ((worker.state) as? AbstractRenderer2)?.pointerIds ?: emptyList()
                // Released pointers are dropped, and pressed ones keep their earlier order with
                // new ones appended: tracked [2, 5] and pressed [5, 7, 2] give [2, 5, 7].
                val currentPointers = gestureEvent.pointers.filter { it.pressed }
                val orderedPointerIds = activeIds.mapNotNull { activeId ->
                    currentPointers.firstOrNull { it.id == activeId }
                }
                val appendedPointers = currentPointers.filterNot {
                    it.id in activeIds
                }
                worker.update(PointersEvent(
                    gestureEvent,
                    orderedPointerIds + appendedPointers,
                    ColorUtils2.withPointers(
                        gestureEvent,
                        worker.settings,
                        0L,
                        12,
                    ),
                ))
                return Unit
            }
            26 -> {
                val longValue = (o as Number).toLong()
                val receiver2 = receiver as NativeResultChecker
                NativeResultChecker.acquiredFrame(longValue)
                return Unit
            }
            // Same as variant 15: both release a render session handle.
            27 -> {
                val longValue = (o as Number).toLong()
                val receiver2 = receiver as NativeResultChecker
                NativeResultChecker.renderSession(longValue)
                return Unit
            }
            28 -> {
                val longValue = (o as Number).toLong()
                val receiver2 = receiver as NativeResultChecker
                C.mln_resource_request_release(longValue)
                return Unit
            }
            else -> {
                // Every variant not matched above, 29 included, releases a resource transform
                // request handle.
                val longValue = (o as Number).toLong()
                val receiver2 = receiver as NativeResultChecker
                C.mln_resource_transform_request_release(longValue)
                return Unit
            }
        }
    }
}
