/*
 * Dispatches a two-argument call to one of seven behaviours picked by selector, combining the
 * three values captured at construction with the two call arguments. Several branches drive
 * composition: a rename field, a sleep detail section, a permission rationale with enter and exit
 * transitions, and a view host with stored effects. One branch moves a cursor by accumulated
 * deltas, and the last two fill in an HTTP request URL for the auth or download API. Every capture
 * and argument is cast to the type its branch expects, so a selector paired with mismatched values
 * throws ClassCastException on invoke.
 */
package unnamed

import com.sollavik.ancode.api_contract._AuthApiImpl
import com.sollavik.ancode.api_contract._DownloadApiImpl
import com.sollavik.ancode.screen.sleepDetailSection
import com.sollavik.ancode.screen.home.renderRenameField
import com.sollavik.ancode.screen.home.SideMenuState
import com.sollavik.ancode.vm.SleepDetailState

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.URLBuilder

import kotlin.jvm.internal.Ref

// 三个捕获参数的组件 lambda。
class ContentLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val selector: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * Each branch yields its call's result; branches 2 to 4 end in an explicit Unit so the when
     * always produces a value.
     */
    override fun invoke(arg1: Any?, arg2: Any?): Any? = when (selector) {
        0 -> renderRenameField(
            first as SideMenuState,
            second as StateReader,
            third as (String) -> Unit,
            arg1 as ComposeScope,
            arg2 as Int,
        )
        1 -> sleepDetailSection(
            first as Function0<Unit>,
            second as SleepDetailState,
            third as Function0<Unit>,
            arg1 as ComposeScope,
            arg2 as Int,
        )
        2 -> {
            // x is a running total that grows by each call's packed delta through
            // PackedLongBox.add, and the cursor is then set to size combined with that total.
            val x = first as Ref.LongRef
            val value = second as CursorHolder
            val size = third as Ref.LongRef
            val measurable = arg1 as LayoutItem
            val delta = arg2 as PackedLongBox
            x.element = PackedLongBox.add(x.element, delta.packed)
            value.setField(CursorKind.Cursor, PackedLongBox.add(size.element, x.element))
            val fraction = value.check(value.currentState())
            // Placement and the haptic record happen only when check accepts the state just
            // written; haptics is optional and nothing is recorded when it is null.
            if (fraction) {
                measurable.place()
                val haptics = value.haptics
                if (haptics != null) {
                    (haptics as FeedbackRecorder).record(9)
                }
            }
            Unit
        }
        3 -> {
            val header = first as HeaderHolder
            val content = second as ContentBlock
            val body = third as BodyHolder
            val scope = arg1 as ComposeScope
            val flags = arg2 as Int
            val composer = scope as ComposeComposer
            // The body runs only when shouldExecute accepts the low flag bit and whether the two
            // low bits differ from 0b10; flags of 2, for example, pass 0 and false. Otherwise the
            // group is skipped.
            if (composer.shouldExecute(flags and 1, (flags and 0b11) != 0b10)) {
                val visible = (header as HeaderHolderImpl).visible
                val enter = Sizing.expand(Dimens.expandSpec, 2)
                    .combine(Sizing.fadeIn(0.9f, Dimens.fadeSpec))
                val exit = Sizing.shrink(Dimens.shrinkSpec, 2)
                    .combine(Sizing.fadeOut(0.9f, Palette.fadeOutSpec))
                // content and body are wrapped into one composable that PermissionRationale shows
                // or hides according to visible, using the enter and exit transitions built above.
                val wrapper = ComposableLambdaFactory.create(
                    1625782358,
                    ContentBlockLambda(4, content, body),
                    composer,
                )
                PermissionRationale.render(
                    visible,
                    null,
                    enter,
                    exit,
                    null,
                    wrapper,
                    composer,
                    196608,
                    18,
                )
            } else {
                composer.skipGroup()
            }
            Unit
        }
        4 -> {
            val state = first as ViewHolderState
            val renderer = second as ViewRenderer
            val headerColor = third as ContentBlock
            val scope = arg1 as ComposeScope
            val flags = arg2 as Int
            val composer = scope as ComposeComposer
            if (composer.shouldExecute(flags and 1, (flags and 0b11) != 0b10)) {
                val key = state.view
                val changed = composer.changed(state)
                var effect = composer.rememberedValue()
                // A new ViewEffect is stored when state has changed or nothing is stored yet;
                // otherwise the earlier effect is reused.
                if (changed || effect === ComposeEmpty.Empty) {
                    effect = ViewEffect(state, null, 0)
                    composer.updateRemembered(effect)
                }
                EffectRunner.run(composer, key, effect as Function2<ComposeScope, ViewHolderState, Unit>)
                val owner = composer.changed(state)
                var secondEffect = composer.rememberedValue()
                // The second effect differs from the first only in its last argument; both run
                // against state.view before the renderer draws that view.
                if (owner || secondEffect === ComposeEmpty.Empty) {
                    secondEffect = ViewEffect(state, null, 0b1)
                    composer.updateRemembered(secondEffect)
                }
                EffectRunner.run(composer, key, secondEffect as Function2<ComposeScope, ViewHolderState, Unit>)
                renderer.render(key, headerColor, composer, 0)
            } else {
                composer.skipGroup()
            }
            Unit
        }
        // Selector 5 goes to the auth API, and every other unmatched selector, not only 6, goes to
        // the download API.
        5 -> _AuthApiImpl.applyRequestUrl(
            first as _AuthApiImpl,
            second as String,
            third as HttpRequestBuilder,
            arg1 as URLBuilder,
            arg2 as URLBuilder,
        )
        else -> _DownloadApiImpl.applyRequestUrl(
            first as _DownloadApiImpl,
            second as String,
            third as HttpRequestBuilder,
            arg1 as URLBuilder,
            arg2 as URLBuilder,
        )
    }
}
