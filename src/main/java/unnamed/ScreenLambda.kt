/*
 * Routes a two-argument call to one of nineteen behaviours chosen by selector, using the two
 * captured values together with the call arguments. Most branches are composable bodies. These
 * either forward to screen functions, or they run content only when the composer's flags allow it,
 * emitting a layout node first in two cases. Other branches smooth a scale value, update slider
 * state, or bind clipboard and focus handling for a text target. The secondary constructors only
 * reorder arguments into the primary one, and each cast assumes the captures were built for that
 * selector.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable

import com.sollavik.ancode.api_contract.PrivacyPolicyType
import com.sollavik.ancode.common.ui_components.appThemeBody
import com.sollavik.ancode.feature.iot.provisioning.ProvisioningViewModel
import com.sollavik.ancode.feature.iot.provisioning.submitWifiCredentials
import com.sollavik.ancode.screen.privacyPolicyContent
import com.sollavik.ancode.screen.sleepDetailContent
import com.sollavik.ancode.screen.trendDetailContent
import com.sollavik.ancode.screen.healthreport.reportDailyDataPreviewContent
import com.sollavik.ancode.screen.home.renderRenameConfirmButton
import com.sollavik.ancode.screen.home.SideMenuState
import com.sollavik.ancode.vm.SleepDetailState
import com.sollavik.ancode.vm.TrendDetailState

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope

// 屏幕相关 lambda。
class ScreenLambda(
    val selector: Int,
    val first: Any?,
    val second: Any?,
) : Function2<Any?, Any?, Any?> {

    /**
     * Builds selector 6 with state as first and onClick as second; branch 6 then passes them to
     * renderRenameConfirmButton in swapped order.
     */
    constructor(state: SideMenuState, onClick: Function0<Unit>) : this(6, state, onClick)

    /**
     * marker is accepted but dropped; only selector, first and second are kept.
     */
    constructor(first: Any?, second: Any?, marker: Int, selector: Int) : this(selector, first, second)

    /**
     * Any selector above 17 falls through to trendDetailContent.
     */
    override fun invoke(arg1: Any?, arg2: Any?): Any? = when (selector) {
        0 -> privacyPolicyContent(
            first as PrivacyPolicyType,
            second as Function0<Unit>,
            arg1 as ComposeScope,
            arg2 as Int,
        )
        // Here both call arguments are strings passed straight through alongside the view model
        // and state, not a composer and flags.
        1 -> submitWifiCredentials(
            first as ProvisioningViewModel,
            second as ComposeState,
            arg1 as String,
            arg2 as String,
        )
        2 -> reportDailyDataPreviewContent(
            first as ReportDailyData,
            second as List<RecordTimeItem>,
            arg1 as ComposeScope,
            arg2 as Int,
        )
        3 -> {
            val content = first as Function3<StateBackedPaddingValues, ComposeScope, Int, Unit>
            val padding = second as StateBackedPaddingValues
            val scope = arg1 as ComposeScope
            val flags = arg2 as Int
            val composer = scope as ComposeComposer
            // The content runs with 0b110 as its flags only when shouldExecute accepts the call,
            // using the same low-bit test as the other composable branches; otherwise the group is
            // skipped.
            if (composer.shouldExecute(flags and 1, (flags and 0b11) != 0b10)) {
                content(padding, composer, 0b110)
            } else {
                composer.skipGroup()
            }
            Unit
        }
        4 -> {
            val content = first as Function3<ScreenContentHolder, ComposeScope, Int, Unit>
            val holder = second as ScreenContentHolder
            val scope = arg1 as ComposeScope
            val flags = arg2 as Int
            val composer = scope as ComposeComposer
            if (composer.shouldExecute(flags and 1, (flags and 0b11) != 0b10)) {
                val background = ComposeColor.of(ComposeColorScheme.topStart, false)
                val key = composer.keyHash.hashCode()
                val locals = composer.currentLocals()
                val materialized = ComposeHost.resolveModifier(composer, ComposeUi.empty)
                // A layout node is emitted in a fixed order: open the group, create the node when
                // inserting or reuse the existing one, write the background, locals and key, close
                // the update block, and set the resolved modifier. Only then does the content
                // compose inside the node, before the node is ended.
                composer.beginGroup()
                if (composer.inserting) composer.createNode(ComposeNode.nodeFactory)
                else composer.useNode()
                ComposeUpdater.set(composer, background, ComposeSetter.policy)
                ComposeUpdater.set(composer, locals, ComposeSetter.locals)
                ComposeUpdater.set(composer, key, ComposeSetter.key)
                ComposeUpdater.endUpdate(composer)
                ComposeUpdater.set(composer, materialized, ComposeSetter.modifier)
                content(holder, composer, 0b110)
                composer.endNode(true)
            } else {
                composer.skipGroup()
            }
            Unit
        }
        5 -> {
            val scale = first as Ref.FloatRef
            val smoother = second as Smoother
            // Scale moves part of the way toward the target arg1. With scale 0, target 10 and
            // smooth returning 2 for a gap of 10, scale becomes 2, and later calls keep closing
            // the remaining gap.
            scale.element += smoother.smooth(arg1 as Float - scale.element)
            Unit
        }
        6 -> renderRenameConfirmButton(
            second as Function0<Unit>,
            first as SideMenuState,
            arg1 as ComposeScope,
            arg2 as Int,
        )
        7 -> sleepDetailContent(
            first as SleepDetailState,
            second as Function0<Unit>,
            arg1 as ComposeScope,
            arg2 as Int,
        )
        8 -> {
            val holder = first as SliderHolder
            val drag = second as Ref.FloatRef
            val value = arg1 as Float
            val fraction = arg2 as Float
            (holder.box as MutableStateBox<Float>).setValue(value)
            drag.element = value
            (holder.floatState as FloatHolder).update(fraction)
            Unit
        }
        9 -> {
            val holder = first as DrawableHolder
            val drawable = second as Drawable
            // arg2 is ignored here and in branches 10, 12 and 15; each passes its own fixed value
            // from ChangedFlags.update instead.
            holder.draw(drawable, arg1 as ComposeScope, ChangedFlags.update(49))
            Unit
        }
        10 -> {
            val holder = first as ColorHolder
            val color = second as ContentBlock
            holder.paint(color, arg1 as ComposeScope, ChangedFlags.update(7))
            Unit
        }
        11 -> {
            val content = first as Function3<ThemeHolder, ComposeScope, Int, Unit>
            val value = second as ThemeHolder
            val scope = arg1 as ComposeScope
            val flags = arg2 as Int
            val composer = scope as ComposeComposer
            if (composer.shouldExecute(flags and 1, (flags and 0b11) != 0b10)) {
                content(value, composer, 0b110)
            } else {
                composer.skipGroup()
            }
            Unit
        }
        12 -> {
            val holder = first as TintHolder
            val color = second as ContentBlock
            holder.tint(color, arg1 as ComposeScope, ChangedFlags.update(7))
            Unit
        }
        13 -> {
            val state = first as ClipState
            val scope = second as CoroutineScope
            val target = arg1 as DualTrackHolder
            val context = arg2 as Context
            ClipBinder.bind(
                target,
                context,
                state.hasValue(),
                state.listener()?.text,
                state.focusKey?.let {
                    // The packed focus key holds two 32-bit offsets, high half first. Each is
                    // mapped through state.mapping and repacked, so a key of (3 shl 32) or 7
                    // yields the mapped offsets of 3 and 7. A null focusKey gives null instead of
                    // a FocusUtils.
                    val offset = it.packed
                    OffsetUtils.pack(
                        state.mapping.toOffset((offset shr 32).toInt()),
                        state.mapping.toOffset((offset and 0xffffffffL).toInt()),
                    )
                }?.let { FocusUtils(it) },
                state.clipFlag,
                KeyAction(state, scope, context, 3),
            )
            Unit
        }
        14 -> {
            val state = first as CursorHolder
            val scope = second as CoroutineScope
            val target = arg1 as DualTrackHolder
            val context = arg2 as Context
            // This branch makes the same binding as branch 13, but it reads the cursor source's
            // current text and selection and gives KeyAction 6 instead of 3.
            val enabled = state.isActive()
            val source = state.source
            ClipBinder.bind(
                target,
                context,
                enabled,
                source.current().text,
                FocusUtils(source.current().selection),
                state.callback,
                KeyAction(state, scope, context, 6),
            )
            Unit
        }
        15 -> {
            val slot = first as ComposeSlot
            SlotRenderer.render(slot, second as ContentBlock, arg1 as ComposeScope, ChangedFlags.update(1))
            Unit
        }
        16 -> appThemeBody(
            first as ThemeSpec,
            second as Function2<ComposeScope, Int, Unit>,
            arg1 as ComposeScope,
            arg2 as Int,
        )
        17 -> {
            val item = first as ComposeState
            val content = second as Function2<ComposeScope, Int, Unit>
            val scope = arg1 as ComposeScope
            val flags = arg2 as Int
            val composer = scope as ComposeComposer
            if (composer.shouldExecute(flags and 1, (flags and 0b11) != 0b10)) {
                var remembered = composer.rememberedValue()
                // The LambdaWrapper is built only while the slot is empty and is reused on later
                // compositions whatever item holds then.
                if (remembered === ComposeEmpty.Empty) {
                    remembered = LambdaWrapper(19, item)
                    composer.updateRemembered(remembered)
                }
                // The remembered lambda is attached as an action to the modifier that the node
                // resolves below.
                val modifier = ModifierExtensions.withAction(ComposeUi.empty, remembered as (Any?) -> Unit)
                val background = ComposeColor.of(ComposeColorScheme.topStart, false)
                val key = composer.keyHash.hashCode()
                val locals = composer.currentLocals()
                val materialized = ComposeHost.resolveModifier(composer, modifier)
                composer.beginGroup()
                if (composer.inserting) composer.createNode(ComposeNode.nodeFactory)
                else composer.useNode()
                ComposeUpdater.set(composer, background, ComposeSetter.policy)
                ComposeUpdater.set(composer, locals, ComposeSetter.locals)
                ComposeUpdater.set(composer, key, ComposeSetter.key)
                ComposeUpdater.endUpdate(composer)
                ComposeUpdater.set(composer, materialized, ComposeSetter.modifier)
                // Content is rendered through ComposeSurface instead of being called directly as
                // in branch 4.
                ComposeSurface.renderContent(0, content, composer, true)
            } else {
                composer.skipGroup()
            }
            Unit
        }
        else -> trendDetailContent(
            first as TrendDetailState,
            second as Function0<Unit>,
            arg1 as ComposeScope,
            arg2 as Int,
        )
    }
}
