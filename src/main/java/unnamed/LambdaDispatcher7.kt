/*
 * Provides one two-argument function type that does one of 29 different jobs, chosen by the
 * selector fixed at construction. Most cases cast both arguments and forward them to a serializer
 * or a UI callback, and a failed cast throws ClassCastException. Cases 13 to 15 set the
 * translation and scale of a LottieDrawerState from a frame's progress and packed size. Cases 23
 * to 26 query an ItemMeasurer at an index. Any other selector checks p0 against an EqualityCheck's
 * value.
 */
package unnamed

import com.sollavik.ancode.common.ui_components.picker.onMonthChanged
import com.sollavik.ancode.common.ui_components.picker.onMonthPicked
import com.sollavik.ancode.common.ui_components.picker.onYearChanged
import com.sollavik.ancode.common.ui_components.picker.onYearPicked
import com.sollavik.ancode.feature.chat.Feedback
import com.sollavik.ancode.feature.chat.components.formatIndexedKey
import com.sollavik.ancode.feature.chat.components.onAssistantReaction
import com.sollavik.ancode.feature.chat.components.onMessageImagesChanged
import com.sollavik.ancode.feature.chat.components.onMessageReaction
import com.sollavik.ancode.screen.ignoreImageSelection
import com.sollavik.ancode.screen.imageItemKey
import io.ktor.openapi.MediaType
import io.ktor.openapi.OAuth2SecurityScheme
import io.ktor.openapi.OAuthFlow
import io.ktor.openapi.OAuthFlows
import io.ktor.openapi.OpenApiDoc
import io.ktor.openapi.OpenApiInfo
import io.ktor.openapi.OpenIdConnectSecurityScheme
import io.ktor.openapi.Operation
import io.ktor.openapi.Parameter
import io.ktor.openapi.PathItem

class LambdaDispatcher7(val selector: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p0: Any?, p1: Any?): Any? {
        return when (selector) {
            0 -> MediaType.Companion.Serializer.c(p0 as MediaType, p1 as Map<*, *>)


            // The arguments are passed in reverse order, p1 first. Case 12 does the same.
            1 -> onMessageImagesChanged(p1 as Int, p0 as List<*>)


            2 -> onMessageReaction(p0 as String, p1 as Feedback.Reaction)


            3 -> formatIndexedKey(p0 as Int, p1 as String)


            4 -> onAssistantReaction(p0 as String, p1 as Feedback.Reaction)


            5 -> {
                val handle = p0 as MapHandle
                val handler = p1 as ChatActionHandler
                // Builds an ActionSpec that carries only the handler, then passes it to
                // HandleOps.dispatch together with the handle's owner and target.
                val spec = ActionSpec(null, null, null, handler, 7)
                HandleOps.dispatch(handle, handle.owner, handle.target, MapHandleCallback(spec, 0))
                Unit
            }


            6 -> {
                val composer = p0 as UiComposer
                val composerImpl = composer as UiComposerImpl
                // The insets lookup sits between startGroup and endGroup, and the InsetsLimit is
                // returned after the group is closed.
                composerImpl.startGroup(-511854661)
                val insets = InsetsHolderLookup.current(composerImpl).insets
                val limit = InsetsLimit(insets, 48)
                composerImpl.endGroup(false)
                limit
            }


            7 -> onYearPicked(p0 as Int, p1 as Int)


            8 -> onMonthPicked(p0 as Int, p1 as Int)


            9 -> onYearChanged(p0 as Int, p1 as Int)


            10 -> onMonthChanged(p0 as Int, p1 as Int)


            11 -> imageItemKey(p0 as Int, p1 as String)


            12 -> ignoreImageSelection(p1 as Int, p0 as List<*>)


            13 -> {
                val state = p0 as LottieDrawerState
                val frameInfo = p1 as LottieFrameInfo
                // the upper 32 bits of the packed size hold the width
                val width = (frameInfo.size shr 32).toInt().toFloat()
                // At zero or negative progress the view slides by the whole width, rounded. For
                // example, -0.5 with width 1080 in left-to-right layout gives 540. At positive
                // progress it slides only a quarter of the width and shrinks. For example, 0.4
                // gives a translation of -108 and a scale of 0.96. Right-to-left layout flips the
                // sign in both branches.
                val fraction = frameInfo.progress()
                val isRtl = frameInfo.layoutDirection == ContentDirection.Rtl
                if (fraction <= 0.0f) {
                    val directionSign = if (!isRtl) 1.0f else -1.0f
                    state.setTranslationX(Math.round(fraction.unaryMinus().coerceIn(0.0f, 1.0f) * directionSign * width).toFloat())
                } else {
                    val directionSign = if (isRtl) 1.0f else -1.0f
                    state.setTranslationX(fraction.coerceIn(0.0f, 1.0f) * directionSign * width * 0.25f)
                    state.setScale(1.0f - fraction.coerceIn(0.0f, 1.0f) * 0.1f)
                }
                Unit
            }


            14 -> {
                val state = p0 as LottieDrawerState
                val frameInfo = p1 as LottieFrameInfo
                val fraction = frameInfo.progress()
                // Only zero or negative progress moves the view, downward by a clamped share of
                // the height. For example, -0.25 with height 2000 gives 500.
                if (fraction <= 0.0f) {
                    // the lower 32 bits of the packed size hold the height
                    val height = (frameInfo.size and 0xffffffffL).toInt().toFloat()
                    state.setTranslationY(fraction.unaryMinus().coerceIn(0.0f, 1.0f) * height)
                }
                Unit
            }


            15 -> {
                // Only checks the argument types and changes no state.
                p0 as LottieDrawerState
                p1 as LottieFrameInfo
                Unit
            }


            16 -> OAuth2SecurityScheme.Companion.Serializer.c(p0 as OAuth2SecurityScheme, p1 as Map<*, *>)


            17 -> OAuthFlow.Companion.Serializer.c(p0 as OAuthFlow, p1 as Map<*, *>)


            18 -> OAuthFlows.Companion.Serializer.c(p0 as OAuthFlows, p1 as Map<*, *>)


            19 -> OpenApiDoc.Companion.Serializer.c(p0 as OpenApiDoc, p1 as Map<*, *>)


            20 -> OpenApiInfo.Companion.Serializer.c(p0 as OpenApiInfo, p1 as Map<*, *>)


            21 -> OpenIdConnectSecurityScheme.Companion.Serializer.c(p0 as OpenIdConnectSecurityScheme, p1 as Map<*, *>)


            22 -> Operation.Companion.Serializer.c(p0 as Operation, p1 as Map<*, *>)


            23 -> (p0 as ItemMeasurer).measureStart(p1 as Int)


            24 -> (p0 as ItemMeasurer).measureEnd(p1 as Int)


            25 -> (p0 as ItemMeasurer).getOffset(p1 as Int)


            26 -> (p0 as ItemMeasurer).getSize(p1 as Int)


            27 -> Parameter.Companion.Serializer.c(p0 as Parameter, p1 as Map<*, *>)


            28 -> PathItem.Companion.Serializer.c(p0 as PathItem, p1 as Map<*, *>)


            else -> {
                // Returns a Boolean.
                val check = p1 as EqualityCheck
                p0 == check.value
            }
        }
    }
}
