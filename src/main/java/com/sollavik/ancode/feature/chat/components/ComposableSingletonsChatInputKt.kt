/*
 * Holds the chat input's prebuilt composable lambdas. Each one is a q61 wrapper around a private
 * function that draws a label, an icon or the whole preview. Every private function uses the same
 * gate: it derives needsRecompose and forceFlag from changed and asks composerImpl.Y whether to
 * emit content; otherwise it only calls b0. Three icon functions build their vector on first use
 * and store it in a static field (pp5.b, sa1.d, db1.e), so later passes read the stored vector.
 * chatInputPreview stacks five ChatInput variants inside one inline column, and all five share one
 * remembered PreviewPermissionRequest.
 */
package com.sollavik.ancode.feature.chat.components

import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.chat_privacy_placeholder
import com.sollavik.ancode.resources.chat_switch_to_keyboard
import com.sollavik.ancode.resources.delete
import com.sollavik.ancode.resources.send
import com.sollavik.ancode.resources.stop_generating
import com.sollavik.ancode.resources.take_photo
import com.sollavik.ancode.resources.voice_input
import unnamed.a11
import unnamed.aa2
import unnamed.b03
import unnamed.b55
import unnamed.bu
import unnamed.c91
import unnamed.ce1
import unnamed.ct5
import unnamed.d91
import unnamed.db1
import unnamed.es7
import unnamed.f31
import unnamed.g36
import unnamed.gt5
import unnamed.hi8
import unnamed.iu4
import unnamed.ku4
import unnamed.l39
import unnamed.la5
import unnamed.m93
import unnamed.n21
import unnamed.n93
import unnamed.no6
import unnamed.o21
import unnamed.o31
import unnamed.ot5
import unnamed.ow2
import unnamed.pb3
import unnamed.pp5
import unnamed.q61
import unnamed.s14
import unnamed.sa1
import unnamed.so7
import unnamed.v26
import unnamed.vg0
import unnamed.xb5
import unnamed.xv
import unnamed.y26
import unnamed.z26
import unnamed.zv6

/**
 * Composable lambda singletons used by the chat input and its preview.
 */
object `ComposableSingletons$ChatInputKt` {
    /**
     * Each singleton passes q61 the integer written in its own name, with a leading underscore
     * standing for a minus sign, so `lambda$_373410165` uses -373410165. Keep the name and the key
     * in step when adding or renaming entries; every entry here also passes false as the second
     * argument.
     */
    internal val `lambda$2090316347`: Function2<d91, Int, Unit> =
        q61(2090316347, false) { composer: d91, changed: Int -> privacyPlaceholderText(composer, changed) }
    internal val `lambda$_373410165`: Function2<d91, Int, Unit> =
        q61(-373410165, false) { composer: d91, changed: Int -> takePhotoIcon(composer, changed) }
    internal val `lambda$967165282`: Function2<d91, Int, Unit> =
        q61(967165282, false) { composer: d91, changed: Int -> voiceInputIcon(composer, changed) }
    internal val `lambda$_1065258734`: Function2<d91, Int, Unit> =
        q61(-1065258734, false) { composer: d91, changed: Int -> sendIcon(composer, changed) }
    internal val `lambda$_487874063`: Function2<d91, Int, Unit> =
        q61(-487874063, false) { composer: d91, changed: Int -> stopGeneratingIcon(composer, changed) }
    internal val `lambda$_804565987`: Function2<d91, Int, Unit> =
        q61(-804565987, false) { composer: d91, changed: Int -> switchToKeyboardIcon(composer, changed) }
    internal val `lambda$83898868`: Function2<d91, Int, Unit> =
        q61(83898868, false) { composer: d91, changed: Int -> deleteIcon(composer, changed) }
    internal val `lambda$_589644768`: Function2<d91, Int, Unit> =
        q61(-589644768, false) { composer: d91, changed: Int -> chatInputPreview(composer, changed) }

    private fun privacyPlaceholderText(composer: d91, changed: Int) {
        // The low two bits of changed decide the gate. With changed = 2, 2 and 3 = 2, so
        // needsRecompose is false. With changed = 3 it is true. forceFlag keeps only bit 0. The
        // same three lines open every private function in this object.
        val needsRecompose = (changed and 3) != 2
        val forceFlag = changed and 1
        val composerImpl = composer as ow2
        if (composerImpl.Y(forceFlag, needsRecompose)) {
            // The third argument is a11.b applied to 0.6 and to the s member of the iu4 read
            // through ku4.a. switchToKeyboardIcon tints with that same s value, unscaled, so
            // changing the source affects both.
            hi8.b(gt5.M(Res.string.chat_privacy_placeholder, composerImpl), null,
                a11.b(0.6f, (composerImpl.l(ku4.a) as iu4).a.s), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                composerImpl, 0, 0, 262138)
        } else {
            composerImpl.b0()
        }
    }

    private fun deleteIcon(composer: d91, changed: Int) {
        val needsRecompose = (changed and 3) != 2
        val forceFlag = changed and 1
        val composerImpl = composer as ow2
        if (composerImpl.Y(forceFlag, needsRecompose)) {
            // This body matches deleteIcon in the file-card singletons line for line, including
            // the 4 passed to zv6.c0, the la5.i argument and the 3456 mask. A change meant for
            // both delete buttons has to be made in both objects.
            val iconModifier = zv6.c0(b55.a, 4.0f)
            m93.a(vg0.w(), gt5.M(Res.string.delete, composerImpl), iconModifier, la5.i(4294967295L), composerImpl,
                3456, 0)
        } else {
            composerImpl.b0()
        }
    }

    private fun voiceInputIcon(composer: d91, changed: Int) {
        val needsRecompose = (changed and 3) != 2
        val forceFlag = changed and 1
        val composerImpl = composer as ow2
        if (composerImpl.Y(forceFlag, needsRecompose)) {
            // voiceInputIcon and takePhotoIcon both size with so7.k(b55.a, bottomSize) and pass 0L
            // with trailing 384, 8. voiceInputIcon draws through m93.a with ce1.m(), while
            // takePhotoIcon goes through n93.a with pp5.w().
            m93.a(ce1.m(), gt5.M(Res.string.voice_input, composerImpl),
                so7.k(b55.a, bottomSize), 0L, composerImpl, 384, 8)
        } else {
            composerImpl.b0()
        }
    }

    private fun sendIcon(composer: d91, changed: Int) {
        val needsRecompose = (changed and 3) != 2
        val forceFlag = changed and 1
        val composerImpl = composer as ow2
        if (composerImpl.Y(forceFlag, needsRecompose)) {
            // Vector is built once and cached in its static holder.
            var sendVector = pp5.b
            // Only a call that finds pp5.b null builds the path. Once the vector is assigned
            // below, every later call goes straight to n93.a with the stored value.
            if (sendVector == null) {
                // The builder is named "AutoMirrored.Filled.Send" and is the only one of the three
                // cached vectors created with true in its eighth argument; the stop and keyboard
                // builders pass false there.
                val builder = pb3("AutoMirrored.Filled.Send", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96)
                val defaultPath = l39.a
                val fill = es7(la5.i(4278190080L))
                // Seven entries are queued: a z26 at (2.01, 21), three y26 at (23, 12), (2.01, 3)
                // and (2, 10), two g36 of (15, 2) and (-15, 2), then v26.c. The list is presized
                // to 32 although only seven are added.
                val nodes = ArrayList<Any>(32)
                nodes.add(z26(2.01f, 21.0f))
                nodes.add(y26(23.0f, 12.0f))
                nodes.add(y26(2.01f, 3.0f))
                nodes.add(y26(2.0f, 10.0f))
                nodes.add(g36(15.0f, 2.0f))
                nodes.add(g36(-15.0f, 2.0f))
                nodes.add(v26.c)
                // All three cached icons call pb3.d with an identical tail of arguments. Only the
                // path source differs: the nodes list here, and pathBuilder.a in the stop and
                // keyboard icons.
                pb3.d(builder, nodes, 0, fill, 1.0f, null, 1.0f, 1.0f, 2, 1.0f, 14336)
                sendVector = builder.e()
                pp5.b = sendVector
            }
            // The send and stop icons share size bottomSize, the 384, 0 masks and a tint from
            // (l(o21.a) as n21).p(); only the vector and the string resource differ.
            n93.a(sendVector, gt5.M(Res.string.send, composerImpl),
                so7.k(b55.a, bottomSize), (composerImpl.l(o21.a) as n21).p(), composerImpl, 384, 0)
        } else {
            composerImpl.b0()
        }
    }

    private fun takePhotoIcon(composer: d91, changed: Int) {
        val needsRecompose = (changed and 3) != 2
        val forceFlag = changed and 1
        val composerImpl = composer as ow2
        if (composerImpl.Y(forceFlag, needsRecompose)) {
            n93.a(pp5.w(), gt5.M(Res.string.take_photo, composerImpl),
                so7.k(b55.a, bottomSize), 0L, composerImpl, 384, 8)
        } else {
            composerImpl.b0()
        }
    }

    private fun stopGeneratingIcon(composer: d91, changed: Int) {
        val needsRecompose = (changed and 3) != 2
        val forceFlag = changed and 1
        val composerImpl = composer as ow2
        if (composerImpl.Y(forceFlag, needsRecompose)) {
            // Vector is built once and cached in its static holder.
            var pausedVector = sa1.d
            // Same build-once pattern as the send icon, stored in sa1.d. This path is started with
            // o31.d at (22, 12) instead of being assembled as a list of nodes.
            if (pausedVector == null) {
                val builder = pb3("Filled.MotionPhotosPaused", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val defaultPath = l39.a
                val fill = es7(la5.i(4278190080L))
                // The path has four groups, each ended by d(): an outer shape from (22, 12), one
                // starting at (5.5, 4), and two starting at (11, 16) and (15, 16). The last two
                // differ only in how they return: the third uses h(9) then h(11), and the fourth
                // uses i(-2) then h(15).
                val pathBuilder = o31.d(22.0f, 12.0f)
                pathBuilder.f(0.0f, 5.52f, -4.48f, 10.0f, -10.0f, 10.0f)
                pathBuilder.q(2.0f, 17.52f, 2.0f, 12.0f)
                pathBuilder.f(0.0f, -1.19f, 0.22f, -2.32f, 0.6f, -3.38f)
                pathBuilder.j(4.48f, 9.3f)
                pathBuilder.e(4.17f, 10.14f, 4.0f, 11.05f, 4.0f, 12.0f)
                pathBuilder.f(0.0f, 4.41f, 3.59f, 8.0f, 8.0f, 8.0f)
                pathBuilder.r(8.0f, -3.59f, 8.0f, -8.0f)
                pathBuilder.r(-3.59f, -8.0f, -8.0f, -8.0f)
                pathBuilder.f(-0.95f, 0.0f, -1.85f, 0.17f, -2.69f, 0.48f)
                pathBuilder.j(8.63f, 2.59f)
                pathBuilder.e(9.69f, 2.22f, 10.82f, 2.0f, 12.0f, 2.0f)
                pathBuilder.e(17.52f, 2.0f, 22.0f, 6.48f, 22.0f, 12.0f)
                pathBuilder.d()
                pathBuilder.l(5.5f, 4.0f)
                pathBuilder.e(4.67f, 4.0f, 4.0f, 4.67f, 4.0f, 5.5f)
                pathBuilder.q(4.67f, 7.0f, 5.5f, 7.0f)
                pathBuilder.q(7.0f, 6.33f, 7.0f, 5.5f)
                pathBuilder.q(6.33f, 4.0f, 5.5f, 4.0f)
                pathBuilder.d()
                pathBuilder.l(11.0f, 16.0f)
                pathBuilder.v(8.0f)
                pathBuilder.h(9.0f)
                pathBuilder.w(8.0f)
                pathBuilder.h(11.0f)
                pathBuilder.d()
                pathBuilder.l(15.0f, 16.0f)
                pathBuilder.v(8.0f)
                pathBuilder.i(-2.0f)
                pathBuilder.w(8.0f)
                pathBuilder.h(15.0f)
                pathBuilder.d()
                pb3.d(builder, pathBuilder.a, 0, fill, 1.0f, null, 1.0f, 1.0f, 2, 1.0f, 14336)
                pausedVector = builder.e()
                sa1.d = pausedVector
            }
            n93.a(pausedVector, gt5.M(Res.string.stop_generating, composerImpl),
                so7.k(b55.a, bottomSize), (composerImpl.l(o21.a) as n21).p(), composerImpl, 384, 0)
        } else {
            composerImpl.b0()
        }
    }

    private fun chatInputPreview(composer: d91, changed: Int) {
        val needsRecompose = (changed and 3) != 2
        val forceFlag = changed and 1
        val composerImpl = composer as ow2
        if (composerImpl.Y(forceFlag, needsRecompose)) {
            // When T() returns the c91.a sentinel, a new PreviewPermissionRequest is created and
            // handed to q0; otherwise the returned object is cast and used. That one request is
            // passed twice to each of the five ChatInput calls below.
            var rememberedRequest = composerImpl.T()
            val empty = c91.a
            if (rememberedRequest === empty) {
                rememberedRequest = PreviewPermissionRequest()
                composerImpl.q0(rememberedRequest)
            }
            val request = rememberedRequest as PreviewPermissionRequest
            // Column node emitted inline.
            val columnPolicy = f31.a(xv(16.0f, true, aa2(4)), no6.n, composerImpl, 6)
            val compositeKeyHash = composerImpl.U.hashCode()
            val localMap = composerImpl.n()
            val modifier = b55.a
            val materializedModifier = xb5.x(composerImpl, modifier)
            composerImpl.k0()
            // Here T is read as a Boolean field, separate from the T() call used for remembered
            // values. When the field is true, m(s14.S) runs; otherwise t0() runs.
            if (composerImpl.T) {
                composerImpl.m(s14.S)
            } else {
                composerImpl.t0()
            }
            // The four ot5.F calls pair the column policy, the local map, the key hash and the
            // materialised modifier with b03.n, b03.m, b03.o and b03.l in that order, with ot5.D
            // between the hash and the modifier. The message row and file-card previews repeat
            // this exact sequence.
            ot5.F(composerImpl, columnPolicy, b03.n)
            ot5.F(composerImpl, localMap, b03.m)
            ot5.F(composerImpl, compositeKeyHash, b03.o)
            ot5.D(composerImpl)
            ot5.F(composerImpl, materializedModifier, b03.l)
            // The first variant passes null where the others pass an InputType, so ChatInput gets
            // no explicit type for this empty field.
            val emptyState = ct5.A("", composerImpl, 6)
            var onEmptyTypeChange = composerImpl.T()
            if (onEmptyTypeChange === empty) {
                // Each variant keeps its own no-op type-change callback through a separate T()/q0
                // pair rather than sharing one. The cast after each T() relies on that call
                // yielding either c91.a or an object of the expected type, so keep the sequence of
                // pairs stable when editing.
                onEmptyTypeChange = { _: InputType -> }
                composerImpl.q0(onEmptyTypeChange)
            }
            ChatInput(modifier, emptyState, null, onEmptyTypeChange as Function1<InputType, Unit>, null, null, null,
                null, null, null, false, null, null, null, null, null, null, null, null, request, request, 0, false,
                false, false, composerImpl, 3462, 0, 0, 31981552)
            // The second variant is an empty field with InputType.Text. textType is reused by the
            // long and streaming variants below.
            val textState = ct5.A("", composerImpl, 6)
            val textType = InputType.Text
            var onTextTypeChange = composerImpl.T()
            if (onTextTypeChange === empty) {
                onTextTypeChange = { _: InputType -> }
                composerImpl.q0(onTextTypeChange)
            }
            ChatInput(modifier, textState, textType, onTextTypeChange as Function1<InputType, Unit>, null, null, null,
                null, null, null, false, null, null, null, null, null, null, null, null, request, request, 0, false,
                false, false, composerImpl, 3462, 0, 0, 31981552)
            val voiceState = ct5.A("", composerImpl, 6)
            // The third variant is also empty but uses InputType.VOICE; its arguments are
            // otherwise the same as the text variant.
            val voiceType = InputType.VOICE
            var onVoiceTypeChange = composerImpl.T()
            if (onVoiceTypeChange === empty) {
                onVoiceTypeChange = { _: InputType -> }
                composerImpl.q0(onVoiceTypeChange)
            }
            ChatInput(modifier, voiceState, voiceType, onVoiceTypeChange as Function1<InputType, Unit>, null, null,
                null, null, null, null, false, null, null, null, null, null, null, null, null, request, request, 0,
                false, false, false, composerImpl, 3462, 0, 0, 31981552)
            // A three-character string repeated 100 times gives 300 characters. This is the only
            // ct5.A call here that passes 0 instead of 6 as its last argument.
            val longTextState = ct5.A("\u6211\u7684\u5b57".repeat(100), composerImpl, 0)
            var onLongTextTypeChange = composerImpl.T()
            if (onLongTextTypeChange === empty) {
                onLongTextTypeChange = { _: InputType -> }
                composerImpl.q0(onLongTextTypeChange)
            }
            ChatInput(modifier, longTextState, textType, onLongTextTypeChange as Function1<InputType, Unit>, null,
                null, null, null, null, null, false, null, null, null, null, null, null, null, null, request, request,
                0, false, false, false, composerImpl, 3462, 0, 0, 31981552)
            val streamingState = ct5.A("\u6d41\u5f0f\u8f93\u51fa\u4e2d...", composerImpl, 6)
            var onStreamingTypeChange = composerImpl.T()
            if (onStreamingTypeChange === empty) {
                onStreamingTypeChange = { _: InputType -> }
                composerImpl.q0(onStreamingTypeChange)
            }
            val onStreamingTypeChanged = onStreamingTypeChange as Function1<InputType, Unit>
            // Only the streaming variant passes true as its eleventh argument and this remembered
            // onStop no-op as the twelfth. Its trailing masks, 54 and 31978480, also differ from
            // the 0 and 31981552 used by the other four calls.
            var onStop = composerImpl.T()
            if (onStop === empty) {
                onStop = {}
                composerImpl.q0(onStop)
            }
            ChatInput(modifier, streamingState, textType, onStreamingTypeChanged, null, null, null, null, null, null,
                true, onStop as Function0<Unit>, null, null, null, null, null, null, null, request, request, 0, false,
                false, false, composerImpl, 3462, 54, 0, 31978480)
            // This is the only s(true) in the function and matches the one k0 above; all five
            // ChatInput calls fall between the two.
            composerImpl.s(true)
        } else {
            composerImpl.b0()
        }
    }

    private fun switchToKeyboardIcon(composer: d91, changed: Int) {
        val needsRecompose = (changed and 3) != 2
        val forceFlag = changed and 1
        val composerImpl = composer as ow2
        if (composerImpl.Y(forceFlag, needsRecompose)) {
            // Vector is built once and cached in its static holder.
            var keyboardVector = db1.e
            // Cached in db1.e in the same way as the send and stop icons; this path comes from
            // bu(3).
            if (keyboardVector == null) {
                val builder = pb3("Outlined.Keyboard", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val defaultPath = l39.a
                val fill = es7(la5.i(4278190080L))
                // There are twelve groups, each opened by l and ended by d(): an outline starting
                // at (20, 7) and eleven small blocks. Ten blocks pass i(2.0) right after l; the
                // block at (8, 14) passes i(8.0). Six blocks return with i(-2), and the five
                // starting at x = 8 or x = 5 return with j instead.
                val pathBuilder = bu(3)
                pathBuilder.l(20.0f, 7.0f)
                pathBuilder.w(10.0f)
                pathBuilder.j(4.0f, 17.0f)
                pathBuilder.j(4.0f, 7.0f)
                pathBuilder.i(16.0f)
                pathBuilder.m(-2.0f)
                pathBuilder.j(4.0f, 5.0f)
                pathBuilder.f(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f)
                pathBuilder.j(2.0f, 17.0f)
                pathBuilder.f(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                pathBuilder.i(16.0f)
                pathBuilder.f(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                pathBuilder.j(22.0f, 7.0f)
                pathBuilder.f(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                pathBuilder.d()
                pathBuilder.l(11.0f, 8.0f)
                pathBuilder.i(2.0f)
                pathBuilder.w(2.0f)
                pathBuilder.i(-2.0f)
                pathBuilder.d()
                pathBuilder.l(11.0f, 11.0f)
                pathBuilder.i(2.0f)
                pathBuilder.w(2.0f)
                pathBuilder.i(-2.0f)
                pathBuilder.d()
                pathBuilder.l(8.0f, 8.0f)
                pathBuilder.i(2.0f)
                pathBuilder.w(2.0f)
                pathBuilder.j(8.0f, 10.0f)
                pathBuilder.d()
                pathBuilder.l(8.0f, 11.0f)
                pathBuilder.i(2.0f)
                pathBuilder.w(2.0f)
                pathBuilder.j(8.0f, 13.0f)
                pathBuilder.d()
                pathBuilder.l(5.0f, 11.0f)
                pathBuilder.i(2.0f)
                pathBuilder.w(2.0f)
                pathBuilder.j(5.0f, 13.0f)
                pathBuilder.d()
                pathBuilder.l(5.0f, 8.0f)
                pathBuilder.i(2.0f)
                pathBuilder.w(2.0f)
                pathBuilder.j(5.0f, 10.0f)
                pathBuilder.d()
                pathBuilder.l(8.0f, 14.0f)
                pathBuilder.i(8.0f)
                pathBuilder.w(2.0f)
                pathBuilder.j(8.0f, 16.0f)
                pathBuilder.d()
                pathBuilder.l(14.0f, 11.0f)
                pathBuilder.i(2.0f)
                pathBuilder.w(2.0f)
                pathBuilder.i(-2.0f)
                pathBuilder.d()
                pathBuilder.l(14.0f, 8.0f)
                pathBuilder.i(2.0f)
                pathBuilder.w(2.0f)
                pathBuilder.i(-2.0f)
                pathBuilder.d()
                pathBuilder.l(17.0f, 11.0f)
                pathBuilder.i(2.0f)
                pathBuilder.w(2.0f)
                pathBuilder.i(-2.0f)
                pathBuilder.d()
                pathBuilder.l(17.0f, 8.0f)
                pathBuilder.i(2.0f)
                pathBuilder.w(2.0f)
                pathBuilder.i(-2.0f)
                pathBuilder.d()
                pb3.d(builder, pathBuilder.a, 0, fill, 1.0f, null, 1.0f, 1.0f, 2, 1.0f, 14336)
                keyboardVector = builder.e()
                db1.e = keyboardVector
            }
            // Unlike the send and stop icons, this icon is sized with a literal 20 rather than
            // bottomSize. It is tinted from the s member read through ku4.a, the value the
            // placeholder text scales by 0.6.
            n93.a(keyboardVector, gt5.M(Res.string.chat_switch_to_keyboard, composerImpl),
                so7.k(b55.a, 20.0f), (composerImpl.l(ku4.a) as iu4).a.s, composerImpl, 384, 0)
        } else {
            composerImpl.b0()
        }
    }
}
