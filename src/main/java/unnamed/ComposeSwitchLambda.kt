/*
 * Packs many unrelated two-argument callbacks into one Function2. The opcode picks the body,
 * captured is the value the object was built with, and p1 and p2 are cast to whatever that body
 * needs. Opcodes 0, 9, 10 and 25 share one pattern: p2 holds flags, p1 gets X with (flags and 1)
 * and whether (flags and 3) differs from 2, and a0() runs instead of the body when X returns
 * false. Several opcodes forward captured, p1 and p2 to a screen or card function and return its
 * result. Others return Unit, a Boolean, a list or a pair.
 */
package unnamed

import android.graphics.RectF
import androidx.compose.runtime.State
import com.sollavik.ancode.Application
import com.sollavik.ancode.api_contract.vo.SleepDataVO
import com.sollavik.ancode.background.MapTrackForegroundService
import com.sollavik.ancode.common.ui_components.BackNavigationIconKt
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.HealthSettingsOperationState
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.HealthUnitOperationState
import com.sollavik.ancode.feature.chat.Message
import com.sollavik.ancode.feature.chat.components.MessageRowKt
import com.sollavik.ancode.screen.HealthDashboardScreenKt
import com.sollavik.ancode.screen.HomeScreenKt
import com.sollavik.ancode.screen.device.DeviceSettingsCardsKt
import com.sollavik.ancode.screen.healthreport.HealthDashboardKt
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.future.FutureKt
import kotlinx.coroutines.launch

class ComposeSwitchLambda(val opcode: Int, val captured: Any?) : Function2<Any?, Any?, Any?> {

    /**
     * Secondary form that takes captured first; unusedFlag is dropped and only opcode and captured
     * are kept.
     */
    constructor(captured: Any?, unusedFlag: Int, opcode: Int) : this(opcode, captured)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Both values are read before the switch for every opcode, though only opcodes 9 and 10
        // use nodeFactory and only 6, 9 and 10 use emptyModifier.
        val nodeFactory = no3.Z
        val emptyModifier = aq4.c
        when (opcode) {
            0 -> {
                val block = captured as c1
                val flags = p2 as Int
                val composer = p1 as ik2
                // With flags = 2 this calls X(0, false), and with flags = 3 it calls X(1, true);
                // block.a runs only when X returns true, and a0() is called otherwise.
                if (composer.X(flags and 1, (flags and 3) != 2)) {
                    block.a(composer, 0)
                } else {
                    composer.a0()
                }
                return Unit
            }
            1 -> {
                val owner = captured as zw6
                val f1 = p1 as Float
                val f2 = p2 as Float
                // The launch only starts j2 with both floats; true is returned without waiting for
                // that coroutine.
                owner.coroutineScope.launch(
                    block = j2(owner, f1, f2, null) as suspend CoroutineScope.() -> Unit
                )
                return true
            }
            2 -> {
                val owner = captured as by6
                val b = bz5.B(p1 as RectF)
                val d = bz5.B(p2 as RectF)
                return when (owner.c) {
                    4 -> b.j(d)
                    else -> d.a(b.e())
                }
            }
            3 -> return BackNavigationIconKt.c(captured as sn3, p1 as p31, p2 as Int)
            4 -> {
                val sheetState = captured as u27
                val size = p1 as w43
                val maxHeight = o71.g((p2 as o71).a)
                // Keeps only the low 32 bits of size.a: 0x00000064000000C8 gives 200, so
                // fullHeight is 200.0f.
                val fullHeight = (size.a and 0xffffffffL).toInt().toFloat()
                val anchorsBuilder = nd0(maxHeight, sheetState, fullHeight)
                val anchoredDraggableMapCompat = lu1()
                anchorsBuilder.invoke(anchoredDraggableMapCompat)
                val positions = anchoredDraggableMapCompat.b
                val keys = anchoredDraggableMapCompat.a
                // copyOf(keys.size) trims or pads positions so that there is exactly one position
                // per key.
                val closestAnchor = ai1(keys, positions.copyOf(keys.size))
                val target: v27
                // The ordinal of the current value picks the target. 0 maps to Hidden. 1 gives
                // Expanded if closestAnchor has it, else Hidden. 2 prefers PartiallyExpanded, then
                // Expanded, then Hidden.
                when ((sheetState.f.value as v27).ordinal) {
                    0 -> target = v27.Hidden
                    1 -> target = if (closestAnchor.c(v27.Expanded)) v27.Expanded else v27.Hidden
                    2 -> {
                        if (sheetState.e) {
                            val adjacent = sheetState.g.c() as ai1
                            // Stay expanded when both states previously shared the same offset
                            if (adjacent.c(v27.PartiallyExpanded) &&
                                adjacent.c(v27.Expanded) &&
                                adjacent.f(v27.PartiallyExpanded) == adjacent.f(v27.Expanded) &&
                                closestAnchor.c(v27.Expanded)
                            ) {
                                return closestAnchor to v27.Expanded
                            }
                        }
                        target = if (closestAnchor.c(v27.PartiallyExpanded)) {
                            v27.PartiallyExpanded
                        } else if (closestAnchor.c(v27.Expanded)) {
                            v27.Expanded
                        } else {
                            v27.Hidden
                        }
                    }
                    else -> {
                        // Ordinals outside 0..2 call by6.d() and return null instead of a pair.
                        by6.d()
                        return null
                    }
                }
                return closestAnchor to target
            }

            5 -> {
                (captured as i31).a(p1 as p31, lx5.G(1))
                return Unit
            }

            6 -> {
                val composer = captured as p31
                val other = p1 as dq4
                val modifier = p2 as bq4
                return other.then(
                    if (modifier is n31) {
                        // For an n31, its q is called with emptyModifier, composer and 0, and that
                        // result goes through ub3.N before it is chained onto other; any other
                        // element is chained unchanged.
                        val factory = modifier.q as Function3<Any?, Any?, Any?, Any?>
                        ub3.N(composer, factory.invoke(emptyModifier, composer, 0) as dq4)
                    } else {
                        modifier
                    }
                )
            }

            7 -> {
                val owner = captured as o52
                val next = p2
                // The three type checks are separate ifs, so a value that matches more than one of
                // them runs every matching step.
                if (next is p21) {
                    // owner.h is created on the first p21 and reused after that, so every later
                    // p21 for this owner goes into the same wu4.
                    var scratch = owner.h as wu4?
                    if (scratch == null) {
                        at6.a
                        scratch = wu4()
                        owner.h = scratch
                    }
                    scratch.k(next)
                    (owner.f as hv4).b(next)
                }
                if (next is nk2) {
                    owner.l(next)
                }
                if (next is t86) {
                    next.c()
                }
                return Unit
            }

            8 -> {
                dx8.h(captured as ClipState, p1 as p31, lx5.G(1))
                return Unit
            }

            9 -> {
                val owner = captured as c40
                val flags = p2 as Int
                val marker = p1 as ik2
                if (marker.X(flags and 1, (flags and 3) != 2)) {
                    val label = bz5.m(marker, 2131558549)
                    val baseModifier = owner.g as dq4
                    l7.a
                    val constrainedModifier = o57.o(baseModifier, 280.0f, 0.0f, 560.0f, 10)
                    // semantics is rebuilt with rs(label, 6) and stored with p0 only when h
                    // reports that label changed or the stored slot holds o31.a; otherwise the
                    // stored value is reused.
                    val changed = marker.h(label)
                    var semantics = marker.S()
                    if (changed || semantics === o31.a) {
                        semantics = rs(label, 6)
                        marker.p0(semantics)
                    }
                    val weightModifier = constrainedModifier.then(
                        yy6.b(emptyModifier, false, semantics as Function1<Any?, Any?>)
                    )
                    val boxMeasureStrategy = pe0.c(f76.e, true)
                    val nextRestartMarker = marker.T.hashCode()
                    val boxMapModifier = marker.n()
                    val layoutModifier = ub3.O(marker, weightModifier)
                    // Opcodes 9, 10 and 25 share this order: j0, then m(nodeFactory) when S is
                    // true or s0 otherwise, then the ow5 writes, the child content, and s(true)
                    // last. Keep the order the same when editing any of them.
                    marker.j0()
                    if (marker.S) {
                        marker.m(nodeFactory)
                    } else {
                        marker.s0()
                    }
                    ow5.Q(marker, boxMeasureStrategy, gj6.A)
                    ow5.Q(marker, boxMapModifier, gj6.z)
                    ow5.Q(marker, nextRestartMarker, gj6.B)
                    ow5.J(marker)
                    ow5.Q(marker, layoutModifier, gj6.y)
                    (owner.l as d11).invoke(marker, 0)
                    marker.s(true)
                } else {
                    marker.a0()
                }
                return Unit
            }

            10 -> {
                val owner = captured as q47
                val flags = p2 as Int
                val scopeProvider = p1 as ik2
                if (scopeProvider.X(flags and 1, (flags and 3) != 2)) {
                    val alignment = f76.s
                    val content = owner.g as Function3<Any?, Any?, Any?, Any?>
                    val measurePolicy = lk6.a(nu.b, alignment, scopeProvider, 54)
                    val nextRestartMarker = scopeProvider.T.hashCode()
                    val boxMapModifier = scopeProvider.n()
                    val materializedModifier = ub3.O(scopeProvider, emptyModifier)
                    scopeProvider.j0()
                    if (scopeProvider.S) {
                        scopeProvider.m(nodeFactory)
                    } else {
                        scopeProvider.s0()
                    }
                    ow5.Q(scopeProvider, measurePolicy, gj6.A)
                    ow5.Q(scopeProvider, boxMapModifier, gj6.z)
                    ow5.Q(scopeProvider, nextRestartMarker, gj6.B)
                    ow5.J(scopeProvider)
                    ow5.Q(scopeProvider, materializedModifier, gj6.y)
                    content.invoke(ok6.a, scopeProvider, 6)
                    scopeProvider.s(true)
                } else {
                    scopeProvider.a0()
                }
                return Unit
            }

            11 -> {
                val owner = captured as os7
                val composer = p1 as ik2
                // g0 is called with a fixed key before owner.b is read and s(false) after, and
                // owner.b is returned as is.
                composer.g0(666084174)
                val result = owner.b
                composer.s(false)
                return result
            }

            12 -> return DeviceSettingsCardsKt.k(captured as HealthUnitOperationState, p1 as p31, p2 as Int)

            13 -> return DeviceSettingsCardsKt.m(captured as HealthSettingsOperationState, p1 as p31, p2 as Int)

            14 -> {
                (captured as so1).a(p1 as p31, lx5.G(1))
                return Unit
            }

            15 -> {
                (captured as gb2).a(p1 as p31, lx5.G(1))
                return Unit
            }

            // Opcodes 16 and 17 cast p2 to a nullable Throwable, so a null p2 passes the cast.
            16 -> return FutureKt.e(captured as CompletableDeferred<Any?>, p1, p2 as Throwable?)

            17 -> return FutureKt.c(captured as Job, p1, p2 as Throwable?)

            18 -> return HealthDashboardKt.s(captured as SleepDataVO, p1 as p31, p2 as Int)

            19 -> return HealthDashboardScreenKt.A(captured as State<Boolean>, p1 as p31, p2 as Int)

            20 -> {
                val state = captured as nm8
                val beforeConfig = p1 as os2
                val afterConfig = p2 as os2
                // Each config stores state and emits it only when md1.Q returns true for its own
                // direction. Both checks run, so one call can update both configs.
                if (md1.Q(state, beforeConfig.a, cz3.PREPEND)) {
                    beforeConfig.a = state
                    beforeConfig.b.tryEmit(state)
                }
                if (md1.Q(state, afterConfig.a, cz3.APPEND)) {
                    afterConfig.a = state
                    afterConfig.b.tryEmit(state)
                }
                return Unit
            }

            21 -> return HomeScreenKt.y(captured as dq4, p1 as p31, p2 as Int)

            22 -> return HomeScreenKt.E(captured as xy2, p1 as p31, p2 as Int)

            23 -> {
                (captured as n13).a(p1 as p31, lx5.G(1))
                return Unit
            }

            // Ignores p1 and p2 and returns the captured value.
            24 -> return captured as Application

            25 -> {
                val contents = captured as List<*>
                val flags = p2 as Int
                val composer = p1 as ik2
                if (composer.X(flags and 1, (flags and 3) != 2)) {
                    val size = contents.size
                    // Each list entry gets its own node: factory gj6.x, one Q write of
                    // T.hashCode(), then the entry invoked with the composer and 0.
                    for (index in 0 until size) {
                        val content = contents[index] as Function2<Any?, Any?, Any?>
                        val nextRestartMarker = composer.T.hashCode()
                        val defaultFactory: k21 = gj6.x
                        composer.j0()
                        if (composer.S) {
                            composer.m(defaultFactory)
                        } else {
                            composer.s0()
                        }
                        ow5.Q(composer, nextRestartMarker, gj6.B)
                        content.invoke(composer, 0)
                        composer.s(true)
                    }
                } else {
                    composer.a0()
                }
                return Unit
            }

            26 -> {
                // Only the packed long inside the PackedLongBox reaches jt7.e.
                val insets = p2 as PackedLongBox
                (captured as jt7).e(insets.a)
                return Unit
            }

            27 -> {
                val source = captured as ne8
                val result = ArrayList<Any?>()
                // Flattens the map into keys and values in turn, in iteration order, so {a=1, b=2}
                // becomes [a, 1, b, 2]; an empty map gives an empty list.
                for (entry in (source.invoke(p1 as iq6, p2) as Map<*, *>).entries) {
                    result.add(entry.key)
                    result.add(entry.value)
                }
                return result
            }

            // Opcode 28 forwards both floats. Any opcode above 28 or below 0 falls to the final
            // branch, which treats captured as a Message.
            28 -> return MapTrackForegroundService.f(captured as MapTrackForegroundService, p1 as Float, p2 as Float)

            else -> return MessageRowKt.c(captured as Message, p1 as p31, p2 as Int)
        }
    }
}
