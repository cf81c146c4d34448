/*
 * Packs many composable and request-building callbacks into one Function2, where caseId picks the
 * branch and the three captured values are cast to whatever that branch expects. Most composable
 * branches read p1 as the composer and p2 as the changed-flags int, then either run their body or
 * call skipGroup. Several branches only hand the captures and both arguments to a screen function
 * and return its result. Ids 18, 19 and every other id build a request URL through an API
 * implementation. The secondary constructors fix caseId and put their arguments into the slots
 * that branch reads.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.tooling.PreviewActivity
import com.sollavik.ancode.RegisterMainActivity
import com.sollavik.ancode.api_contract._AuthApiImpl
import com.sollavik.ancode.api_contract._DownloadApiImpl
import com.sollavik.ancode.api_contract._FamilyApiImpl
import com.sollavik.ancode.api_contract.vo.DailyReportDataPreviewVO
import com.sollavik.ancode.common.permissions.notification.NotificationPermission
import com.sollavik.ancode.common.ui_components.ScaffoldKt
import com.sollavik.ancode.screen.SleepDetailScreenKt
import com.sollavik.ancode.screen.healthreport.ReportDailyDataPreviewKt
import com.sollavik.ancode.screen.healthreport.ReportManagerScreenKt
import com.sollavik.ancode.screen.home.SideMenuKt
import com.sollavik.ancode.screen.home.SideMenuState
import com.sollavik.ancode.screen.notice.NoticePermissionGuideKt
import com.sollavik.ancode.screen.plan.PlanOrderRecordsScreenKt
import com.sollavik.ancode.screen.plan.PlanOrderRecordsState
import com.sollavik.ancode.vm.SleepDetailState
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.URLBuilder
import java.util.Arrays
import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * Two-argument callback whose body is chosen by [caseId] and works on the three captured values.
 */
class ComposeLambdaDispatcher(
    val captured1: Any?,
    val captured2: Any?,
    val captured3: Any?,
    val caseId: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * Builds case 15, with content going to captured1 and holder to captured2, matching the casts
     * in that branch.
     */
    constructor(
        holder: VisibilityHolder,
        content: Function3<*, *, *, *>,
        visibilityContent: VisibilityContent
    ) : this(content as Any?, holder, visibilityContent, 15)

    /**
     * Builds case 1, placing itemContent, value and content in the three slots its branch casts
     * them from.
     */
    constructor(
        itemContent: ItemContent,
        value: Any?,
        content: ComposableContent2,
        mask: Int
    ) : this(itemContent as Any?, value, content as Any?, 1)

    /**
     * p1 and p2 mean different things per case: composer and flags for composable cases, a Float
     * for 11, a pointer change and packed point for 14, and two URL builders from 18 on. A caseId
     * that does not match the captured types fails with ClassCastException at the first cast.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseId) {
            0 -> {
                val composer = p1 as UiComposer
                val changed = p2 as Int
                // c is false only when the low two bits of changed are exactly 2, so changed 6
                // gives false and changed 7 gives true; c and bit 0 both go to shouldCompose.
                val c = changed and 3 != 2
                val bit = changed and 1
                // On false the branch calls skipGroup instead of building the inner lambda.
                if ((composer as UiComposerImpl).shouldCompose(bit, c)) {
                    // Wraps a NodeLambda over the captured model and state as a keyed composable
                    // lambda, then passes it to the captured three-argument content with 54 as
                    // flags.
                    val b = ComposableLambdas.create(
                        -447917588,
                        NodeLambda(17, captured2 as ItemModel, captured3 as ItemState),
                        composer
                    )
                    (captured1 as Function3<Any?, Any?, Any?, Any?>).invoke(b, composer, 54)
                } else
                    composer.skipGroup()
                // Composable branches return Unit, while the delegating branches return whatever
                // their callee returns.
                return Unit
            }

            // Case 1 ignores p2 and passes render the flags from ChangedFlags.update(49).
            1 -> {
                (captured1 as ItemContent).render(
                    captured2,
                    captured3 as ComposableContent2,
                    p1 as UiComposer,
                    ChangedFlags.update(49)
                )
                return Unit
            }

            // Unlike case 1, the delegating cases pass p2 through unchanged.
            2 -> return NoticePermissionGuideKt.guideBody(
                captured1 as CoroutineScope,
                captured2 as NotificationPermission,
                captured3 as MutableState2,
                p1 as UiComposer, p2 as Int
            )

            3 -> return PlanOrderRecordsScreenKt.recordsBody(
                captured1 as Function1<*, *>,
                captured2 as Function2<*, *, *>,
                captured3 as PlanOrderRecordsState,
                p1 as UiComposer, p2 as Int
            )

            // Case 4 captures two strings and an argument array for PreviewComposables.render.
            4 -> {
                val s = captured1 as String
                val s1 = captured2 as String
                val os = captured3 as Array<Any?>
                val composer = p1 as UiComposer
                val i = p2 as Int
                val previewFlag = PreviewActivity.b
                val c = i and 3 != 2
                val bit = i and 1
                if ((composer as UiComposerImpl).shouldCompose(bit, c)) {
                    // Arrays.copyOf passes a copy holding every argument that os holds.
                    PreviewComposables.render(s, s1, composer, Arrays.copyOf(os, os.size))
                } else
                    composer.skipGroup()
                return Unit
            }

            // Cases 5 and 6 call the same activity with a string; case 5 adds an InputState and
            // case 6 a no-argument action.
            5 -> return RegisterMainActivity.contentWithState(
                captured1 as RegisterMainActivity,
                captured2 as String,
                captured3 as InputState,
                p1 as UiComposer, p2 as Int
            )

            6 -> return RegisterMainActivity.contentWithAction(
                captured1 as RegisterMainActivity,
                captured2 as String,
                captured3 as Function0<*>,
                p1 as UiComposer, p2 as Int
            )

            // Case 7 reads the captured MutableState2's current value on each run and wraps
            // captured2 and captured3 in a SlotContentLambda before calling withSharedValue.
            7 -> {
                val composer = p1 as UiComposer
                val changed = p2 as Int
                val c = changed and 3 != 2
                val bit = changed and 1
                if ((composer as UiComposerImpl).shouldCompose(bit, c)) {
                    ComposeUiUtils.withSharedValue(
                        (captured1 as MutableState2).value as SharedValue,
                        ComposableLambdas.create(
                            686865694,
                            SlotContentLambda(captured2 as SlotOwner, captured3 as ComposableContent2),
                            composer
                        ),
                        composer, 48
                    )
                } else {
                    composer.skipGroup()
                }
                return Unit
            }

            // Case 8 passes a string, the daily report preview object and a list to previewBody.
            8 -> return ReportDailyDataPreviewKt
                .previewBody(
                    captured1 as String,
                    captured2 as DailyReportDataPreviewVO,
                    captured3 as List<*>,
                    p1 as UiComposer, p2 as Int
                )

            9 -> return ReportManagerScreenKt
                .managerBody(
                    captured1 as Function0<*>,
                    captured2 as MutableState2,
                    captured3 as Function0<*>,
                    p1 as UiComposer, p2 as Int
                )

            // Case 10 passes a four-argument content function, the insets and a state to
            // scaffoldBody.
            10 -> {
                return ScaffoldKt.scaffoldBody(
                    captured1 as Function4<*, *, *, *, *>,
                    captured2 as ViewportInsets,
                    captured3 as MutableState2,
                    p1 as UiComposer, p2 as Int
                )
            }

            // Case 11 turns the position p1 into a delta from the last position kept in ref,
            // dispatches it, and advances ref by the converted returned amount. With no reversal:
            // ref 10 and p1 25 give a delta of 15, and a returned 12 moves ref to 22, so the next
            // call's delta includes the 3 left over.
            11 -> {
                val ref = captured1 as Ref.FloatRef
                val td2 = captured2 as ScrollLogic
                val mfVar = captured3 as ScrollLogicScope
                val f2 = p1 as Float
                val i2 = td2.toOffset(td2.reverseIfNeeded(f2 - ref.element))
                val logic = mfVar.logic
                ref.element += td2.reverseIfNeeded(td2.toFloat(logic.dispatchScroll(logic.outerScope, i2, 1)))
                return Unit
            }

            12 -> return SideMenuKt
                .sideMenuBody(
                    captured1 as SideMenuState,
                    captured2 as SideMenuHandle,
                    captured3 as Function1<*, *>,
                    p1 as UiComposer, p2 as Int
                )

            13 -> return SleepDetailScreenKt
                .sleepDetailBody(
                    captured1 as Function0<*>,
                    captured2 as SleepDetailState,
                    captured3 as Function0<*>,
                    p1 as UiComposer, p2 as Int
                )

            // Case 14 adds each move f2 into pressKey before computing the handle position, so the
            // handle is placed at dragOffset combined with the total including this move.
            14 -> {
                val pressKey = captured1 as Ref.LongRef
                val h = captured2 as EditingState
                val dragOffset = captured3 as Ref.LongRef
                val td = p1 as PointerChange
                val f2 = p2 as PackedPoint
                val k2 = PackedPoint.plus(pressKey.element, f2.packed)
                pressKey.element = k2

                val mo = PackedPoint.plus(dragOffset.element, k2)

                h.updateHandle(CursorType.Cursor, mo)
                // The pointer change is consumed and haptic effect 9 is requested only when
                // applySelection returns true; when haptics is null, only the consume happens.
                if (h.applySelection(h.currentSelection())) {
                    td.consume()
                    val j = h.haptics
                    if (j != null) {
                        (j as HapticsImpl).perform(9)
                    }
                }
                return Unit
            }

            // Case 15 shows the captured content in an animated-visibility block driven by the
            // holder's visible value, entering with fade plus scale-in and leaving with fade plus
            // scale-out, each scale given 0.9.
            15 -> {
                val vs = captured2 as VisibilityHolder
                val function = captured1 as Function3<*, *, *, *>
                val ts = captured3 as VisibilityContent
                val composer = p1 as UiComposer
                val changed = p2 as Int
                val c = changed and 3 != 2
                val bit = changed and 1
                if ((composer as UiComposerImpl).shouldCompose(bit, c)) {
                    VisibilityAnimations.animatedVisibility(
                        (vs as VisibilityHolderImpl).visible,
                        null,
                        Transitions.fadeIn(TransitionSpecs.fadeInSpec, 0.0f, 2)
                            .plus(Transitions.scaleIn(TransitionSpecs.scaleInSpec, 0.9f, 4)),
                        Transitions.fadeOut(TransitionSpecs.fadeOutSpec, 0.0f, 2)
                            .plus(Transitions.scaleOut(VisibilityAnimations.scaleOutSpec, 0.9f, 4)),
                        null,
                        ComposableLambdas.create(1625782358, ContentLambda(11, function, ts), composer),
                        composer, 196608, 18
                    )
                } else
                    composer.skipGroup()
                return Unit
            }

            // Case 16 renders the captured list with a button shape and an item function, passing
            // 384 as flags.
            16 -> {
                val composer = p1 as UiComposer
                val changed = p2 as Int
                val c = changed and 3 != 2
                val bit = changed and 1
                if ((composer as UiComposerImpl).shouldCompose(bit, c)) {
                    ComposeHelpers.renderList(captured1 as ArrayList<*>, captured2 as ButtonShape, captured3 as Function2<*, *, *>, composer, 384)
                } else
                    composer.skipGroup()
                return Unit
            }

            // Case 17 registers two ViewEffectLambda effects on the holder's view, then renders
            // the content host.
            17 -> {
                val hash = p1 as UiComposer
                val i = p2 as Int
                val boolean = i and 3 != 2
                val bit = i and 1
                if ((hash as UiComposerImpl).shouldCompose(bit, boolean)) {
                    val id = captured1 as ComposeViewHolder
                    val lowerTitle = captured2 as ViewContentHost
                    val d = captured3 as ComposableContent2
                    val view = id.view
                    // The effect lambda is rebuilt and stored only when changedInstance reports a
                    // new holder or the remembered slot still holds ComposerDefaults.Empty;
                    // otherwise the stored lambda is reused.
                    val key = hash.changedInstance(id)
                    var ap = hash.rememberedValue()
                    val empty = ComposerDefaults.Empty
                    if (key || ap === empty) {
                        ap = ViewEffectLambda(id, null, 0)
                        hash.updateRememberedValue(ap)
                    }
                    val effect = ap as Function2<*, *, *>
                    val viewClass = AndroidComposeView.U0
                    TextFieldDialogEffect.launch(hash, view, effect)
                    // The second block follows the same rule with variant 1. Both blocks run on
                    // every composition in this order, which keeps each rememberedValue read
                    // paired with the lambda it stored.
                    val ss = hash.changedInstance(id)
                    var ap1 = hash.rememberedValue()
                    if (ss || ap1 === empty) {
                        ap1 = ViewEffectLambda(id, null, 1)
                        hash.updateRememberedValue(ap1)
                    }
                    TextFieldDialogEffect.launch(hash, view, ap1 as Function2<*, *, *>)
                    // The content host renders last, after both effects are launched, with 520 as
                    // flags.
                    lowerTitle.render(view, d, hash, 520)
                } else
                    hash.skipGroup()
                return Unit
            }

            // Cases 18, 19 and the fallback differ only in the API implementation. Each passes a
            // string and a request builder plus both URL builders, and any id above 19 or below 0
            // lands in the family branch.
            18 -> return _AuthApiImpl.configureUrl(
                captured1 as _AuthApiImpl,
                captured2 as String,
                captured3 as HttpRequestBuilder,
                p1 as URLBuilder, p2 as URLBuilder
            )

            19 -> return _DownloadApiImpl.configureUrl(
                captured1 as _DownloadApiImpl,
                captured2 as String,
                captured3 as HttpRequestBuilder,
                p1 as URLBuilder, p2 as URLBuilder
            )

            else -> return _FamilyApiImpl.configureUrl(
                captured1 as _FamilyApiImpl,
                captured2 as String,
                captured3 as HttpRequestBuilder,
                p1 as URLBuilder, p2 as URLBuilder
            )

        }
    }
}
