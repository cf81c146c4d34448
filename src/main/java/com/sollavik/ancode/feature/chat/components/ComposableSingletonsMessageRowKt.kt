/*
 * Supplies the message row's copy icon and a preview that stacks three MessageRow entries in one
 * inline column. The preview builds Message values directly: a completed assistant reply carrying
 * a ThumbsUp Feedback, a completed user message, and a streaming assistant message. Only the first
 * row receives a remembered reaction callback and true in its fourth argument. The column follows
 * the same k0, ot5.F and s(true) sequence as the chat input preview.
 */
package com.sollavik.ancode.feature.chat.components

import com.sollavik.ancode.feature.chat.Feedback
import com.sollavik.ancode.feature.chat.Message
import com.sollavik.ancode.feature.chat.MessageStatus
import com.sollavik.ancode.feature.chat.Role
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.copy
import unnamed.aa2
import unnamed.b03
import unnamed.b55
import unnamed.c91
import unnamed.ce1
import unnamed.d91
import unnamed.f31
import unnamed.gt5
import unnamed.m93
import unnamed.n21
import unnamed.no6
import unnamed.o21
import unnamed.ot5
import unnamed.ow2
import unnamed.q61
import unnamed.s14
import unnamed.so7
import unnamed.xb5
import unnamed.xv
import unnamed.zv6

/**
 * Composable lambda singletons used by the message row and its preview.
 */
object `ComposableSingletons$MessageRowKt` {
    internal val `lambda$365379537`: Function2<d91, Int, Unit> =
        q61(365379537, false) { composer: d91, changed: Int -> copyIcon(composer, changed) }
    internal val `lambda$436428940`: Function2<d91, Int, Unit> =
        q61(436428940, false) { composer: d91, changed: Int -> messageRowPreview(composer, changed) }

    private fun copyIcon(composer: d91, changed: Int) {
        val needsRecompose = (changed and 3) != 2
        val forceFlag = changed and 1
        val composerImpl = composer as ow2
        if (composerImpl.Y(forceFlag, needsRecompose)) {
            // Sized to 20 through so7.k and tinted from (l(o21.a) as n21).n(). The chat input's
            // send and stop icons call p() on that same n21 instead.
            m93.a(ce1.l(), gt5.M(Res.string.copy, composerImpl), so7.k(b55.a, 20.0f),
                (composerImpl.l(o21.a) as n21).n(), composerImpl, 384, 0)
        } else {
            composerImpl.b0()
        }
    }

    private fun messageRowPreview(composer: d91, changed: Int) {
        val needsRecompose = (changed and 3) != 2
        val forceFlag = changed and 1
        val composerImpl = composer as ow2
        if (composerImpl.Y(forceFlag, needsRecompose)) {
            // Column node emitted inline.
            val paddedModifier = zv6.c0(b55.a, 16.0f)
            // The spacing here is 12 and the modifier is padded by 16 through zv6.c0. The chat
            // input preview uses 16 spacing with the bare b55.a.
            val columnPolicy = f31.a(xv(12.0f, true, aa2(4)), no6.n, composerImpl, 6)
            val compositeKeyHash = composerImpl.U.hashCode()
            val localMap = composerImpl.n()
            val materializedModifier = xb5.x(composerImpl, paddedModifier)
            composerImpl.k0()
            if (composerImpl.T) {
                composerImpl.m(s14.S)
            } else {
                composerImpl.t0()
            }
            ot5.F(composerImpl, columnPolicy, b03.n)
            ot5.F(composerImpl, localMap, b03.m)
            ot5.F(composerImpl, compositeKeyHash, b03.o)
            ot5.D(composerImpl)
            ot5.F(composerImpl, materializedModifier, b03.l)
            // The first two strings are the same id. MessageStatus.Completed with a ThumbsUp
            // Feedback sets this row apart, and 106472 in its Message mask differs from the 122856
            // used by the two rows below.
            val message = Message("pv_ai_1", "pv_ai_1", Role.Assistant, null,
                "\u4f60\u597d\uff0c\u6211\u662f\u5c0f\u5b89\uff01\u6709\u4ec0\u4e48\u53ef\u4ee5\u5e2e\u4f60\u7684\u5417\uff1f",
                null, null, null, null, null, null, null, null, MessageStatus.Completed,
                Feedback(null, Feedback.Reaction.ThumbsUp, null, false, 13, null), null, false, 106472, null)
            var onReaction = composerImpl.T()
            if (onReaction === c91.a) {
                // A two-argument no-op, stored through q0 only when T() returns c91.a. It is then
                // cast to Function2<String, Feedback.Reaction, Unit> for MessageRow's seventh
                // argument.
                onReaction = { _: String, _: Feedback.Reaction -> }
                composerImpl.q0(onReaction)
            }
            MessageRow(message, null, null, true, false, null, onReaction as Function2<String, Feedback.Reaction, Unit>,
                null, null, null, null, false, null, false, false, composerImpl, 1575936, 0, 32694)
            // The user row passes false where the assistant row passes true and null in place of
            // the reaction callback. Its MessageRow masks are 6 and 32766.
            MessageRow(Message("pv_user_1", "pv_user_1", Role.User, null,
                "\u8bf7\u5e2e\u6211\u63a8\u8350\u4e00\u4e0b\u4eca\u5929\u7684\u8fd0\u52a8\u8ba1\u5212", null, null,
                null, null, null, null, null, null, MessageStatus.Completed, null, null, false, 122856, null), null,
                null, false, false, null, null, null, null, null, null, false, null, false, false, composerImpl, 6, 0,
                32766)
            // Same shape as the user row but with Role.Assistant, MessageStatus.Streaming and no
            // Feedback.
            MessageRow(Message("pv_ai_2", "pv_ai_2", Role.Assistant, null,
                "\u6b63\u5728\u751f\u6210\u8fd0\u52a8\u8ba1\u5212\u2026", null, null, null, null, null, null, null,
                null, MessageStatus.Streaming, null, null, false, 122856, null), null, null, false, false, null,
                null, null, null, null, null, false, null, false, false, composerImpl, 6, 0, 32766)
            // Matches the single k0 above; all three MessageRow calls fall between the two.
            composerImpl.s(true)
        } else {
            composerImpl.b0()
        }
    }
}
