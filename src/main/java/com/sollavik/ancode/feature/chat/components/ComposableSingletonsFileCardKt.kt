/*
 * Builds the file-card preview. fileCardsPreview hands the padding-taking content lambda to ot5.c,
 * and that content lays out an outer column holding two rows. The first row shows two
 * DocumentFileCard entries that share one file size; the second shows an ImagePreviewItem with
 * remembered no-op click and remove callbacks. Three k0 calls are matched by three s(true) calls,
 * which end the document row, then the image row, then the outer column. deleteIcon repeats the
 * chat input's delete icon.
 */
package com.sollavik.ancode.feature.chat.components

import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.delete
import unnamed.aa2
import unnamed.aw
import unnamed.b03
import unnamed.b55
import unnamed.c91
import unnamed.d91
import unnamed.f31
import unnamed.gt5
import unnamed.kw5
import unnamed.la5
import unnamed.m93
import unnamed.no6
import unnamed.o31
import unnamed.ot5
import unnamed.ow2
import unnamed.q61
import unnamed.s14
import unnamed.so7
import unnamed.vg0
import unnamed.w17
import unnamed.xb5
import unnamed.xv
import unnamed.zv6

/**
 * Composable lambda singletons used by the file cards and their preview.
 */
object `ComposableSingletons$FileCardKt` {
    internal val `lambda$_1618206701`: Function2<d91, Int, Unit> =
        q61(-1618206701, false) { composer: d91, changed: Int -> deleteIcon(composer, changed) }
    /**
     * The kw5 argument reaches fileCardsPreviewContent but is never read there; the outer spacing
     * comes from the 12 passed to zv6.c0 instead.
     */
    internal val `lambda$_1419221321`: Function3<kw5, d91, Int, Unit> =
        q61(-1419221321, false) { padding: kw5, composer: d91, changed: Int ->
            fileCardsPreviewContent(padding, composer, changed)
        }
    internal val `lambda$537856550`: Function2<d91, Int, Unit> =
        q61(537856550, false) { composer: d91, changed: Int -> fileCardsPreview(composer, changed) }

    private fun fileCardsPreview(composer: d91, changed: Int) {
        val needsRecompose = (changed and 3) != 2
        val forceFlag = changed and 1
        val composerImpl = composer as ow2
        if (composerImpl.Y(forceFlag, needsRecompose)) {
            // `lambda$_1419221321` is read only when this function runs, after the object's fields
            // are set, so the order in which the two vals are declared does not affect this call.
            ot5.c(null, null, null, null, null, 0, 0L, 0L, null, `lambda$_1419221321`, composerImpl, 805306368, 511)
        } else {
            composerImpl.b0()
        }
    }

    private fun fileCardsPreviewContent(padding: kw5, composer: d91, changed: Int) {
        // 5242880 is 5 × 1024 × 1024. The value is typed Long?, and the same value goes to both
        // document cards.
        val fileSize: Long? = 5242880L
        val needsRecompose = (changed and 0x11) != 16
        val forceFlag = changed and 1
        val composerImpl = composer as ow2
        if (composerImpl.Y(forceFlag, needsRecompose)) {
            // Outer column node emitted inline.
            val modifier = b55.a
            val paddedModifier = zv6.c0(modifier, 12.0f)
            // The 12 from zv6.c0 is applied to paddedModifier before xb5.x. The two rows start
            // from the bare modifier and add only so7.f sizing.
            val columnPolicy = f31.a(aw.c, no6.n, composerImpl, 0)
            val columnKeyHash = composerImpl.U.hashCode()
            val columnLocals = composerImpl.n()
            val columnModifier = xb5.x(composerImpl, paddedModifier)
            composerImpl.k0()
            val inserting = composerImpl.T
            // s14.S and the four b03 setters are held in locals so the two rows below reuse them.
            // Each node still chooses between m(nodeFactory) and t0() by reading the T field at
            // that point.
            val nodeFactory = s14.S
            if (inserting) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.t0()
            }
            val setMeasurePolicy = b03.n
            ot5.F(composerImpl, columnPolicy, setMeasurePolicy)
            val setLocals = b03.m
            ot5.F(composerImpl, columnLocals, setLocals)
            val setKeyHash = b03.o
            ot5.F(composerImpl, columnKeyHash, setKeyHash)
            ot5.D(composerImpl)
            val setModifier = b03.l
            ot5.F(composerImpl, columnModifier, setModifier)
            // First row: document cards.
            val documentRowSize = so7.f(modifier, 80.0f)
            // Both rows are sized by so7.f(modifier, 80) and spaced by xv(8, true, aa2(4)). The
            // image row builds its own xv instead of sharing documentRowSpacing.
            val documentRowSpacing = xv(8.0f, true, aa2(4))
            val rowAlignment = no6.k
            val documentRowPolicy = w17.a(documentRowSpacing, rowAlignment, composerImpl, 6)
            val documentRowKeyHash = composerImpl.U.hashCode()
            val documentRowLocals = composerImpl.n()
            val documentRowModifier = xb5.x(composerImpl, documentRowSize)
            composerImpl.k0()
            if (composerImpl.T) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.t0()
            }
            ot5.F(composerImpl, documentRowPolicy, setMeasurePolicy)
            ot5.F(composerImpl, documentRowLocals, setLocals)
            // The rows hand the key hash to o31.q(hash, composerImpl, setKeyHash, composerImpl)
            // and make no separate ot5.D call, unlike the outer column.
            o31.q(documentRowKeyHash, composerImpl, setKeyHash, composerImpl)
            ot5.F(composerImpl, documentRowModifier, setModifier)
            DocumentFileCard("\u5065\u5eb7\u62a5\u544a.pdf", "PDF", fileSize, "", null, composerImpl, 3510, 16)
            // The second card's name is the first with a run of repeated letters inserted before
            // ".pdf". This gives a much longer name inside the same 80-sized row.
            DocumentFileCard("\u5065\u5eb7\u62a5\u544addddddddddddddddddd.pdf", "PDF", fileSize, "", null,
                composerImpl, 3510, 16)
            // This s(true) matches the document row's k0. The next k0 starts the image row as a
            // sibling inside the outer column.
            composerImpl.s(true)
            // Second row: image preview.
            val imageRowSize = so7.f(modifier, 80.0f)
            val imageRowPolicy = w17.a(xv(8.0f, true, aa2(4)), rowAlignment, composerImpl, 6)
            val imageRowKeyHash = composerImpl.U.hashCode()
            val imageRowLocals = composerImpl.n()
            val imageRowModifier = xb5.x(composerImpl, imageRowSize)
            composerImpl.k0()
            if (composerImpl.T) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.t0()
            }
            ot5.F(composerImpl, imageRowPolicy, setMeasurePolicy)
            ot5.F(composerImpl, imageRowLocals, setLocals)
            o31.q(imageRowKeyHash, composerImpl, setKeyHash, composerImpl)
            ot5.F(composerImpl, imageRowModifier, setModifier)
            // Click and remove each get their own T()/q0 pair with c91.a as the sentinel.
            // ImagePreviewItem also receives 80, the same value used for the row's so7.f size.
            var rememberedClick = composerImpl.T()
            val empty = c91.a
            if (rememberedClick === empty) {
                rememberedClick = {}
                composerImpl.q0(rememberedClick)
            }
            val onClick = rememberedClick as Function0<Unit>
            var rememberedRemove = composerImpl.T()
            if (rememberedRemove === empty) {
                rememberedRemove = {}
                composerImpl.q0(rememberedRemove)
            }
            ImagePreviewItem("", onClick, rememberedRemove as Function0<Unit>, null, null, 80.0f, composerImpl,
                197046, 24)
            // These two s(true) calls match the image row's k0 and then the outer column's k0.
            // Removing either leaves three k0 calls against two.
            composerImpl.s(true)
            composerImpl.s(true)
        } else {
            composerImpl.b0()
        }
    }

    /**
     * Same body as deleteIcon in the chat input singletons; keep the two in step.
     */
    private fun deleteIcon(composer: d91, changed: Int) {
        val needsRecompose = (changed and 3) != 2
        val forceFlag = changed and 1
        val composerImpl = composer as ow2
        if (composerImpl.Y(forceFlag, needsRecompose)) {
            val iconModifier = zv6.c0(b55.a, 4.0f)
            m93.a(vg0.w(), gt5.M(Res.string.delete, composerImpl), iconModifier, la5.i(4294967295L), composerImpl,
                3456, 0)
        } else {
            composerImpl.b0()
        }
    }
}
