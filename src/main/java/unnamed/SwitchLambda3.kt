/*
 * Packs many one-argument functions into one Function1: caseIndex, fixed at construction, picks
 * the branch of invoke, and each branch casts capturedA, capturedB and the argument to the types
 * it needs. Several branches only forward those three values to a named function and return its
 * result. Others call methods on the captured objects, launch work through ce1, register builders
 * in a map or step an animation from frame times. Mutable state lives only in the captured
 * objects, such as the time reference in branch 28 or the map in branch 20, so those objects are
 * shared across calls. The secondary constructor selects branch 20.
 */
package unnamed

import android.view.MotionEvent
import com.sollavik.ancode.api_contract.vo.SupportFeedbackVO
import com.sollavik.ancode.common.repository.GlobalViewModel
import com.sollavik.ancode.common.ui_components.picker.pickerItem
import com.sollavik.ancode.feature.iot.provisioning.ScanUiState
import com.sollavik.ancode.feature.iot.provisioning.onScanStateChanged
import com.sollavik.ancode.feature.iot.provisioning.wifiScanSheetList
import com.sollavik.ancode.network.NetworkModule
import com.sollavik.ancode.screen.feedbackImageItems
import com.sollavik.ancode.screen.notice.populateNoticeItems
import com.sollavik.ancode.screen.plan.PlanViewModel
import com.sollavik.ancode.screen.plan.refreshOnPauseOrDispose
import com.sollavik.ancode.vm.notice.NoticeListState
import io.ktor.client.HttpClientConfig
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import kotlin.reflect.KClass
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel

class SwitchLambda3(
    val caseIndex: Int,
    val capturedA: Any?,
    val capturedB: Any?
) : kotlin.jvm.functions.Function1<Any?, Any?> {

    // Registers a builder for the given class; the second argument is not stored.
    constructor(type: KClass<*>?, registry: z56?, factory: Function2<*, *, *>?) : this(20, type, factory)

    /**
     * If a caseIndex is paired with captured values of other types, the first cast in that branch
     * fails with ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val tag = lo4.a
                val camera = capturedA as i35
                val collidable = capturedB as vn4
                val error = p1 as Throwable?

                if (error != null) {
                    if (camera.b != null) {
                        val level = jo4.b
                        if (30.compareTo(10) >= 0) {
                            val logger = ws(level, tag, null, "Could not set the projection mode", error)
                            try {
                                s83.a(logger)
                            } catch (logError: Exception) {
                                // The compareAndSet on fo4.b lets only the first logger failure
                                // across all calls be reported; once the flag is true, every later
                                // logger failure is dropped.
                                if (zv6.k != zv6.j && fo4.b.compareAndSet(false, true)) {
                                    try {
                                        s83.a(
                                            ws(
                                                ho4.b,
                                                tag,
                                                null,
                                                "MapLogging.logger threw an exception, so its record was dropped. Later failures are not reported.",
                                                logError
                                            )
                                        )
                                    } catch (ignored: Exception) {
                                        // a second failure is not reported
                                    }
                                }
                            }
                        }
                    }
                } else if (camera.n == collidable && !camera.g) {
                    camera.o.c(collidable)
                    camera.R()
                }

                Unit
            }

            1 -> {
                val style = capturedA as p45
                val source = capturedB as String
                val feature = p1 as kx2

                // This Deferred is returned on every path that does not throw. It is completed
                // with Unit when style.h() is false, failed with n28 when launching throws pr4,
                // and otherwise handed to l45.
                val composable = CompletableDeferred<Unit>()

                if (!style.h()) {
                    composable.complete(Unit)
                } else {
                    val task: x41
                    try {
                        // Only a jx2 supplies data. An ix2 raises IllegalStateException and any
                        // other subtype raises NoWhenBranchMatchedException; unless these are pr4,
                        // they leave invoke instead of failing the Deferred.
                        val data = when (feature) {
                            is jx2 -> feature.a
                            is ix2 -> throw IllegalStateException("Features are serialized first")
                            else -> throw NoWhenBranchMatchedException()
                        }
                        val scope = style.a
                        task = ce1.w(scope, scope.b, null, qs1(source, data, 3))
                    } catch (e: pr4) {
                        composable.completeExceptionally(n28(e.message, e))
                        return composable
                    }
                    // l45 is attached as a completion handler of task.a(), so what happens to the
                    // Deferred after launch is left to it.
                    task.a().invokeOnCompletion(l45(composable, 0))
                }

                composable
            }

            2 -> {
                val token = capturedA as String
                val renderer = capturedB as ox2
                val map = p1 as vn4

                val dispatcher = map.b
                val background = renderer.a
                val fill = renderer.b
                val size = renderer.d
                val sizeLimit = renderer.c.toUInt()
                val textLimit = renderer.e
                val typeface = renderer.f.toUInt()
                val transform = renderer.h
                val anchor = renderer.g.toULong()
                val gapWasSet = renderer.j
                val data = renderer.i

                // An empty data map yields an empty string and skips wu3. Otherwise the entries
                // are copied in iteration order into a LinkedHashMap, so wu3 receives them in the
                // source order.
                val properties = if (data.isEmpty()) {
                    ""
                } else {
                    val entries = LinkedHashMap<String, Any?>()
                    val iterator = data.entries.iterator()
                    while (iterator.hasNext()) {
                        val entry = iterator.next()
                        if (entry.value == null) {
                            yt3()
                            // a null value fails with a NullPointerException
                            throw NullPointerException()
                        }
                        entries[entry.key] = entry.value
                    }
                    wu3(entries).toString()
                }

                val options = ux2(
                    background,
                    fill,
                    size,
                    transform,
                    properties,
                    sizeLimit,
                    typeface,
                    anchor,
                    gapWasSet,
                    textLimit
                )
                val tile = renderer.m

                // This branch returns the result of the first launch. The optional second launch,
                // made when renderer.k is set, uses the same map and dispatcher, and its result is
                // discarded.
                val tag = ce1.w(map, dispatcher, null, y73(token, options, tile, 9))

                if (renderer.k) {
                    ce1.x(map, dispatcher, null, p7(token, 16))
                }

                tag
            }

            3 -> {
                // Returns whatever pickerItem returns for the captured callback, the p95 value and
                // the Int argument.
                pickerItem(
                    capturedA as (Int) -> Unit,
                    capturedB as p95,
                    p1 as Int,
                )
            }

            4 -> {
                val registration = capturedA as v85
                val value = capturedB as SendChannel<*>

                // Each call adds one s85 to registration.c, pairing the captured SendChannel with
                // the argument.
                registration.c.add(s85(value, p1))

                Unit
            }

            5 -> {
                // Branches 5, 9, 26 and 27 likewise pass two captured values plus a b54 argument
                // straight through and return the callee's result.
                feedbackImageItems(
                    capturedA as SupportFeedbackVO,
                    capturedB as (String, String?) -> Unit,
                    p1 as b54,
                )
            }

            6 -> {
                val content = capturedA as (e13, zb4) -> Any?
                val payload = capturedB as zb4
                val view = p1 as e13

                // The argument goes first and the captured payload second; the result of content
                // is discarded.
                content.invoke(view, payload)

                Unit
            }

            7 -> {
                // Returns the result of configureHttpClient for the captured vt3 and
                // GlobalViewModel and the HttpClientConfig argument.
                NetworkModule.configureHttpClient(
                    capturedA as vt3,
                    capturedB as GlobalViewModel,
                    p1 as HttpClientConfig<*>,
                )
            }

            8 -> {
                val job = capturedA as Job
                val scope = capturedB as ProducerScope<jd1>
                val sample = p1 as jd1

                // The captured job is cancelled before the sample is offered, so each new sample
                // requests its cancellation. trySend does not suspend, and a failed send to a full
                // or closed channel is ignored.
                job.cancel()
                scope.trySend(sample)

                Unit
            }

            9 -> {
                populateNoticeItems(
                    capturedA as NoticeListState,
                    capturedB as (String, String?) -> Unit,
                    p1 as b54,
                )
            }

            10 -> {
                val registration = capturedA as String
                val range = capturedB as IntRange
                val filtered = p1 as uh7

                // Builds a label from the string and the range bounds, so "cam" with 2..5 gives
                // "cam, 2 - 5", and passes it with the uh7 argument to sh7.j.
                sh7.j("$registration, ${range.first} - ${range.last}", filtered)

                Unit
            }

            11 -> {
                val spec = capturedA as pm5
                val placeable = capturedB as n96
                val scope = p1 as m96

                // spec.c chooses between m96.z and scope.t with a final 0.0f. Both positions are
                // spec.a and spec.b passed through scope.S0. Branch 17 does the same with iw5 and
                // spec.e.
                if (spec.c) {
                    m96.z(scope, placeable, scope.S0(spec.a), scope.S0(spec.b))
                } else {
                    scope.t(placeable, scope.S0(spec.a), scope.S0(spec.b), 0.0f)
                }

                Unit
            }

            12 -> {
                val spec = capturedA as sm5
                val placeable = capturedB as n96
                val scope = p1 as m96

                // The th3 value packs x in the high 32 bits and y in the low 32 bits, so
                // 0x0000000A00000014 gives x = 10 and y = 20. spec.b then picks m96.A or m96.E,
                // both called with null and 12.
                val size = (spec.a.invoke(scope) as th3).a
                val x = (size shr 32).toInt()
                val y = (size and 0xFFFFFFFFL).toInt()

                if (spec.b) {
                    m96.A(scope, placeable, x, y, null, 12)
                } else {
                    m96.E(scope, placeable, x, y, null, 12)
                }

                Unit
            }

            13 -> {
                val stroke: Function0<*> = capturedA as uk1
                val padding = capturedB as kw5
                val cs = p1 as de1

                // The lo7 value packs two Float bit patterns: w in the high half and h in the low
                // half. A w of zero or less skips the clip branch and only calls d on the scope.
                val packed = (stroke.invoke() as lo7).a
                val w = Float.fromBits((packed shr 32).toInt())

                if (w > 0.0f) {
                    val scope = cs as u14
                    val halfStroke = scope.G0(4.0f)

                    val cSize = scope.a
                    val xOffset = scope.G0(padding.b(scope.layoutDirection))
                    val yOffset = scope.G0(padding.c(scope.layoutDirection))
                    val roundedW = w.roundToInt()
                    val innerW = (Float.fromBits((cSize.a() shr 32).toInt()) - xOffset - yOffset).roundToInt()

                    // the bias is mirrored for right-to-left layouts
                    val centerX = Math.round(
                        (1.0f + (if (scope.layoutDirection != x04.Ltr) -1.0f * -1.0f else -1.0f)) *
                            ((innerW - roundedW) / 2.0f)
                    ) + xOffset
                    // The multiplier is 0 for Ltr, which makes centerX equal to xOffset, and 2
                    // otherwise; with innerW 100 and roundedW 40, that gives 60 + xOffset. With
                    // centerX 10, w 40 and halfStroke 8, minX is 2 and maxX is 58, clamped to 0
                    // and to the container width.
                    val halfW = w / 2.0f
                    val center = centerX + halfW
                    val minX: Float = (center - halfW - halfStroke)
                        .coerceAtLeast(0.0f)
                    val maxX: Float = (center + halfW + halfStroke)
                        .coerceAtMost(Float.fromBits((cSize.a() shr 32).toInt()))

                    // The vertical bounds are centred on zero, so an h of 20 gives -10 to 10.
                    val h = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
                    val minY: Float = -h / 2.0f
                    val maxY: Float = h / 2.0f

                    val drawContext = cSize.b
                    val canvas = drawContext.a()

                    // This m call is matched by r in the finally block, and the canvas read
                    // beforehand is handed back to drawContext.d, so both still run if d on the
                    // scope throws.
                    drawContext.b().m()
                    try {
                        (drawContext.b as wo4).d(minX, minY, maxX, maxY, 0)
                        scope.d()
                    } finally {
                        drawContext.b().r()
                        drawContext.d(canvas)
                    }
                } else {
                    (cs as u14).d()
                }

                Unit
            }

            14 -> {
                val placeable = capturedA as n96
                val node = capturedB as rv5
                val scope = p1 as m96

                // Places the placeable at 0, 0 with an nv5 built from the captured node and 0, and
                // a final argument of 4.
                m96.E(scope, placeable, 0, 0, nv5(node, 0), 4)

                Unit
            }

            15 -> {
                val outer = capturedA as zv5
                val inner = capturedB as zv5

                // Composes two functions: the inner one runs on the argument first, then the outer
                // one runs on that result, which is returned. Both must be yv5 at run time or the
                // cast fails.
                val intermediate = (inner as yv5).a.invoke(p1)
                (outer as yv5).a.invoke(intermediate)
            }

            16 -> {
                val first = capturedA as aw5
                val second = capturedB as aw5
                var result: db1? = null

                // An e62 from first.c feeds its g into second.c. A d62 from there becomes a new
                // d62 holding first.set(p1, g), and an e62 becomes a fresh e62 with the same g. A
                // d62 from first.c is returned unchanged, and any other result calls lq6.q() and
                // returns null if that call returns.
                val detail = first.c(p1)
                if (detail is e62) {
                    val removed = second.c(detail.g)
                    if (removed is d62) {
                        result = d62(first.set(p1, removed.g))
                    } else if (removed is e62) {
                        result = e62(removed.g)
                    } else {
                        lq6.q()
                    }
                } else if (detail is d62) {
                    result = detail
                } else {
                    lq6.q()
                }

                result
            }

            17 -> {
                val spec = capturedA as iw5
                val placeable = capturedB as n96
                val scope = p1 as m96

                if (spec.e) {
                    m96.z(scope, placeable, scope.S0(spec.a), scope.S0(spec.b))
                } else {
                    scope.t(placeable, scope.S0(spec.a), scope.S0(spec.b), 0.0f)
                }

                Unit
            }

            18 -> {
                val onVisibleChanged = capturedA as (Boolean) -> Unit
                val container = capturedB as dy5

                // Passes the b flag read from container.I() to the callback on every call,
                // whatever the argument is.
                onVisibleChanged.invoke(container.I().b)

                Unit
            }

            19 -> {
                val size: dw7 = capturedA as sa5
                val measurables = capturedB as ArrayList<*>
                val scope = p1 as m96

                val block = nc(5, measurables)
                // scope.a is true only while the block from nc runs and is reset right after it.
                scope.a = true
                block.invoke(scope)
                scope.a = false
                size.value

                Unit
            }

            20 -> {
                val builder = capturedA as KClass<*>
                val factory = capturedB as Function2<*, *, *>
                val target = p1 as MutableMap<Any?, Any?>

                // A key with no entry or with a null entry counts as free. A second registration
                // for the same class throws xi3, so each class keeps its first y56, which is also
                // the value returned.
                if (target[builder] != null) {
                    throw xi3("Builder for $builder PermissionStateRepo was already registered")
                }

                val registrar = y56(factory)

                target.put(builder, registrar)

                registrar
            }

            21 -> {
                refreshOnPauseOrDispose(
                    capturedA as PlanViewModel,
                    capturedB as sa5,
                    p1 as p74,
                )
            }

            22 -> {
                val filter = capturedA as rh
                val handler = capturedB as zd6
                val event = p1 as MotionEvent

                // Only ACTION_DOWN sets filter.c, from the handler's Boolean result. Other actions
                // still reach the handler, but their results are ignored and filter.c keeps the
                // value from the last down.
                when (event.actionMasked) {
                    MotionEvent.ACTION_DOWN -> {
                        val handled = handler.a()
                            .invoke(event) as Boolean

                        filter.c =
                            if (handled) yd6.Dispatching else yd6.NotDispatching
                    }

                    else -> handler.a()
                        .invoke(event)
                }

                Unit
            }

            23 -> {
                val registry = capturedA as y20
                val callback = capturedB as j81

                // The callback is registered before af is called with the same registry and
                // callback, and the branch returns that result.
                registry.a(callback)

                af(8, registry, callback)
            }

            24 -> {
                val flags = capturedA as gf5
                val channel = capturedB as jf5

                // gf5.a runs first, then the result of v5(25, channel) is returned.
                gf5.a(flags, channel)

                v5(25, channel)
            }

            25 -> {
                val holder = capturedA as ah6
                val type = capturedB as zg6
                val connection = p1 as n77

                // Hands the n77 argument and the captured zg6 to B on holder.b, argument first.
                holder.b.B(connection, type)

                Unit
            }

            26 -> {
                wifiScanSheetList(
                    capturedA as List<*>,
                    capturedB as sa5,
                    p1 as b54,
                )
            }

            27 -> {
                onScanStateChanged(
                    capturedA as ScanUiState,
                    capturedB as (List<com.sollavik.ancode.feature.iot.provisioning.WifiNetwork>) -> Unit,
                    p1 as b54,
                )
            }

            28 -> {
                val timeRef = capturedA as Ref.LongRef
                val engine = capturedB as pl6
                val animation = engine.r
                val time = p1 as Long
                var shouldContinue = false

                // timeRef is shared by every call, and the value -1 marks that no earlier frame
                // exists, so the first call only records the time and returns false. Later calls
                // pass the elapsed seconds to animation.b and return its Boolean; for example,
                // 1,016,000,000 after 1,000,000,000 gives 0.016. They then pass animation.c to
                // engine.j, and jt5.A of it with engine.b to engine.i.
                val previous = timeRef.element
                if (previous == -1L) {
                    timeRef.element = time
                } else {
                    timeRef.element = time
                    // frame times are in nanoseconds
                    shouldContinue = animation.b((time - previous) / 1.0E9f)
                    val progress = animation.c.toFloat()
                    engine.j(progress)
                    engine.i(jt5.A(progress, engine.b))
                }

                shouldContinue
            }

            else -> {
                // Every caseIndex not listed above, including negatives, lands here. The argument
                // must be an xn; it goes through owner.F, and the branch returns the result of
                // re1.f0 called with that value and the target.
                val owner = capturedA as ko6
                val target = capturedB as vc7

                re1.f0(owner.F(p1 as xn), target)
            }
        }
    }
}
