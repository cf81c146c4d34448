/*
 * Holds fixed composable lambdas for the archive edit screen: Close and Confirm icon bodies, two
 * text bodies, an empty body and two previews. Each lambda is wrapped by q61 with its own integer
 * key and false, and casts the composer to ow2. Each lambda passes Y bit 0 of changed plus a test
 * on the remaining bits. When Y returns true the body runs; otherwise only b0 is called. The two
 * previews build an EditUiState, one with no archive and one with a sample HealthArchiveVO. They
 * store two no-op callbacks in composer slots and pass everything to ArchiveEditContent.
 */
package com.sollavik.ancode.feature.auth.screen

import com.sollavik.ancode.api_contract.vo.HealthArchiveVO
import com.sollavik.ancode.core.util.DateUtilKt
import com.sollavik.ancode.data.enums.ArchiveHabit
import com.sollavik.ancode.data.enums.ArchiveMedical
import com.sollavik.ancode.data.enums.Gender
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.String10_commonMainKt
import com.sollavik.ancode.resources.String12_commonMainKt
import com.sollavik.ancode.resources.String2_commonMainKt
import unnamed.bk0
import unnamed.c91
import unnamed.d91
import unnamed.gt5
import unnamed.id4
import unnamed.m93
import unnamed.ow2
import unnamed.q61
import unnamed.re1
import unnamed.sb
import unnamed.wc4
import unnamed.y17
import unnamed.yc4

// Composable lambda singletons used by the archive edit screen and its previews
internal object ArchiveEditScreenComposables {
    /**
     * Shows the other-history prompt string. gt5.M resolves the resource with the composer, and
     * gt5.b receives the result. The remaining arguments are literal zeros, nulls and false,
     * followed by 0, 0 and 262142.
     */
    internal val `lambda$-151283396`: Function2<d91, Int, Unit> = q61(-151283396, false) { composer: d91, changed: Int ->
        val composerImpl = composer as ow2
        // The second Y argument is false only when the two low bits of changed equal 2. For
        // example, changed 2 gives (2 and 3) == 2, which is false, while changed 0, 1 or 3 gives
        // true.
        if (composerImpl.Y(changed and 1, (changed and 3) != 2)) {
            gt5.b(
                gt5.M(String10_commonMainKt.getOther_history_prompt(Res.string.INSTANCE), composerImpl), null, 0L,
                null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142
            )
        } else {
            // Reached only when Y returned false, so gt5.b is not called in that pass.
            composerImpl.b0()
        }
    }

    /**
     * Takes a y17 receiver that it ignores and shows the Save string. Because this is a Function3,
     * its changed value is tested against 0x11 rather than 3.
     */
    internal val `lambda$683737871`: Function3<y17, d91, Int, Unit> = q61(683737871, false) { _: y17, composer: d91, changed: Int ->
        val composerImpl = composer as ow2
        // 0x11 is 17, so the second Y argument is false only when changed masks to 16. For
        // example, changed 16 or 20 gives 16 (20 and 17 = 16), while changed 17 gives 17 and so
        // true.
        if (composerImpl.Y(changed and 1, (changed and 0x11) != 16)) {
            gt5.b(
                gt5.M(String12_commonMainKt.getSave(Res.string.INSTANCE), composerImpl), null, 0L, null, 0L, null,
                0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142
            )
        } else {
            composerImpl.b0()
        }
    }

    /**
     * Close icon body. m93.a receives the sb.q() image and the resolved Close string, then null,
     * 0L, the composer, 0 and 12.
     */
    internal val `lambda$216140013`: Function2<d91, Int, Unit> = q61(216140013, false) { composer: d91, changed: Int ->
        val composerImpl = composer as ow2
        if (composerImpl.Y(changed and 1, (changed and 3) != 2)) {
            m93.a(sb.q(), gt5.M(String2_commonMainKt.getClose(Res.string.INSTANCE), composerImpl), null, 0L, composerImpl, 0, 12)
        } else {
            composerImpl.b0()
        }
    }

    /**
     * Confirm counterpart to the Close body. It uses re1.D() and the Confirm string, and passes
     * bk0.b(composerImpl).c in the fourth slot where the Close bodies pass 0L. Its last argument
     * is 4 instead of 12.
     */
    internal val `lambda$501275916`: Function2<d91, Int, Unit> = q61(501275916, false) { composer: d91, changed: Int ->
        val composerImpl = composer as ow2
        if (composerImpl.Y(changed and 1, (changed and 3) != 2)) {
            m93.a(re1.D(), gt5.M(String2_commonMainKt.getConfirm(Res.string.INSTANCE), composerImpl), null, bk0.b(composerImpl).c, composerImpl, 0, 4)
        } else {
            composerImpl.b0()
        }
    }

    /**
     * Same body as the first Close lambda; only the q61 key differs, so this is a separate
     * instance.
     */
    internal val `lambda$1226229787`: Function2<d91, Int, Unit> = q61(1226229787, false) { composer: d91, changed: Int ->
        val composerImpl = composer as ow2
        if (composerImpl.Y(changed and 1, (changed and 3) != 2)) {
            m93.a(sb.q(), gt5.M(String2_commonMainKt.getClose(Res.string.INSTANCE), composerImpl), null, 0L, composerImpl, 0, 12)
        } else {
            composerImpl.b0()
        }
    }

    /**
     * Same body as the first Confirm lambda, with its own key.
     */
    internal val `lambda$1475508188`: Function2<d91, Int, Unit> = q61(1475508188, false) { composer: d91, changed: Int ->
        val composerImpl = composer as ow2
        if (composerImpl.Y(changed and 1, (changed and 3) != 2)) {
            m93.a(re1.D(), gt5.M(String2_commonMainKt.getConfirm(Res.string.INSTANCE), composerImpl), null, bk0.b(composerImpl).c, composerImpl, 0, 4)
        } else {
            composerImpl.b0()
        }
    }

    internal val `lambda$-1231368738`: Function2<d91, Int, Unit> = q61(-1231368738, false) { composer: d91, changed: Int ->
        val composerImpl = composer as ow2
        if (composerImpl.Y(changed and 1, (changed and 3) != 2)) {
            m93.a(sb.q(), gt5.M(String2_commonMainKt.getClose(Res.string.INSTANCE), composerImpl), null, 0L, composerImpl, 0, 12)
        } else {
            composerImpl.b0()
        }
    }

    internal val `lambda$-529434145`: Function2<d91, Int, Unit> = q61(-529434145, false) { composer: d91, changed: Int ->
        val composerImpl = composer as ow2
        if (composerImpl.Y(changed and 1, (changed and 3) != 2)) {
            m93.a(re1.D(), gt5.M(String2_commonMainKt.getConfirm(Res.string.INSTANCE), composerImpl), null, bk0.b(composerImpl).c, composerImpl, 0, 4)
        } else {
            composerImpl.b0()
        }
    }

    /**
     * Close bodies alternate with Confirm bodies through the rest of the object, each pair
     * differing only in keys.
     */
    internal val `lambda$-1022945747`: Function2<d91, Int, Unit> = q61(-1022945747, false) { composer: d91, changed: Int ->
        val composerImpl = composer as ow2
        if (composerImpl.Y(changed and 1, (changed and 3) != 2)) {
            m93.a(sb.q(), gt5.M(String2_commonMainKt.getClose(Res.string.INSTANCE), composerImpl), null, 0L, composerImpl, 0, 12)
        } else {
            composerImpl.b0()
        }
    }

    internal val `lambda$-321011154`: Function2<d91, Int, Unit> = q61(-321011154, false) { composer: d91, changed: Int ->
        val composerImpl = composer as ow2
        if (composerImpl.Y(changed and 1, (changed and 3) != 2)) {
            m93.a(re1.D(), gt5.M(String2_commonMainKt.getConfirm(Res.string.INSTANCE), composerImpl), null, bk0.b(composerImpl).c, composerImpl, 0, 4)
        } else {
            composerImpl.b0()
        }
    }

    internal val `lambda$-1645669855`: Function2<d91, Int, Unit> = q61(-1645669855, false) { composer: d91, changed: Int ->
        val composerImpl = composer as ow2
        if (composerImpl.Y(changed and 1, (changed and 3) != 2)) {
            m93.a(sb.q(), gt5.M(String2_commonMainKt.getClose(Res.string.INSTANCE), composerImpl), null, 0L, composerImpl, 0, 12)
        } else {
            composerImpl.b0()
        }
    }

    internal val `lambda$-1990585600`: Function2<d91, Int, Unit> = q61(-1990585600, false) { composer: d91, changed: Int ->
        val composerImpl = composer as ow2
        if (composerImpl.Y(changed and 1, (changed and 3) != 2)) {
            m93.a(re1.D(), gt5.M(String2_commonMainKt.getConfirm(Res.string.INSTANCE), composerImpl), null, bk0.b(composerImpl).c, composerImpl, 0, 4)
        } else {
            composerImpl.b0()
        }
    }

    internal val `lambda$1210400980`: Function2<d91, Int, Unit> = q61(1210400980, false) { composer: d91, changed: Int ->
        val composerImpl = composer as ow2
        if (composerImpl.Y(changed and 1, (changed and 3) != 2)) {
            m93.a(sb.q(), gt5.M(String2_commonMainKt.getClose(Res.string.INSTANCE), composerImpl), null, 0L, composerImpl, 0, 12)
        } else {
            composerImpl.b0()
        }
    }

    internal val `lambda$-892052523`: Function2<d91, Int, Unit> = q61(-892052523, false) { composer: d91, changed: Int ->
        val composerImpl = composer as ow2
        if (composerImpl.Y(changed and 1, (changed and 3) != 2)) {
            m93.a(re1.D(), gt5.M(String2_commonMainKt.getConfirm(Res.string.INSTANCE), composerImpl), null, bk0.b(composerImpl).c, composerImpl, 0, 4)
        } else {
            composerImpl.b0()
        }
    }

    /**
     * Last Close body; its body matches every earlier Close lambda.
     */
    internal val `lambda$945494195`: Function2<d91, Int, Unit> = q61(945494195, false) { composer: d91, changed: Int ->
        val composerImpl = composer as ow2
        if (composerImpl.Y(changed and 1, (changed and 3) != 2)) {
            m93.a(sb.q(), gt5.M(String2_commonMainKt.getClose(Res.string.INSTANCE), composerImpl), null, 0L, composerImpl, 0, 12)
        } else {
            composerImpl.b0()
        }
    }

    /**
     * Last Confirm body, again using the bk0.b(composerImpl).c value in place of 0L.
     */
    internal val `lambda$271427410`: Function2<d91, Int, Unit> = q61(271427410, false) { composer: d91, changed: Int ->
        val composerImpl = composer as ow2
        if (composerImpl.Y(changed and 1, (changed and 3) != 2)) {
            m93.a(re1.D(), gt5.M(String2_commonMainKt.getConfirm(Res.string.INSTANCE), composerImpl), null, bk0.b(composerImpl).c, composerImpl, 0, 4)
        } else {
            composerImpl.b0()
        }
    }

    /**
     * Has no content. When Y returns true nothing runs, and b0 is called only on the false branch,
     * the reverse of the other lambdas' if/else layout.
     */
    internal val `lambda$58141036`: Function2<d91, Int, Unit> = q61(58141036, false) { composer: d91, changed: Int ->
        val composerImpl = composer as ow2
        if (!composerImpl.Y(changed and 1, (changed and 3) != 2)) {
            composerImpl.b0()
        }
    }

    /**
     * Empty preview. EditUiState gets a null first argument and false for all twelve flags,
     * followed by 8191 and null.
     */
    internal val `lambda$-1558264594`: Function2<d91, Int, Unit> = q61(-1558264594, false) { composer: d91, changed: Int ->
        val composerImpl = composer as ow2
        if (composerImpl.Y(changed and 1, (changed and 3) != 2)) {
            val state = EditUiState(
                null, false, false, false, false, false, false, false, false, false,
                false, false, false, 8191, null
            )
            // Remembered no-op callbacks for the preview
            val empty = c91.a
            // The T() result is compared by identity with c91.a. Only on that match is a fresh
            // no-op lambda built and given to q0; otherwise the object T() returned is used as it
            // is.
            var cachedFunctionCallback: Any? = composerImpl.T()
            if (cachedFunctionCallback === empty) {
                cachedFunctionCallback = { _: Function1<*, *> -> }
                composerImpl.q0(cachedFunctionCallback)
            }
            // The cast is unchecked. Whatever T() returned is treated as a one-argument function,
            // which holds only while this slot has only ever received the lambda created just
            // above.
            @Suppress("UNCHECKED_CAST")
            val functionCallback = cachedFunctionCallback as (Function1<*, *>) -> Unit
            // Same pattern for the list callback, read after the function callback slot.
            var cachedListCallback: Any? = composerImpl.T()
            if (cachedListCallback === empty) {
                cachedListCallback = { _: List<*> -> }
                composerImpl.q0(cachedListCallback)
            }
            @Suppress("UNCHECKED_CAST")
            val listCallback = cachedListCallback as (List<*>) -> Unit
            // Passes the state, both no-op callbacks, four nulls and two false values, then the
            // composer with 438 and 504.
            ArchiveEditScreenKt.ArchiveEditContent(
                state, functionCallback, listCallback, null, null, null, null, false,
                false, composerImpl, 438, 504
            )
        } else {
            composerImpl.b0()
        }
    }

    /**
     * Filled preview. It builds a sample HealthArchiveVO, wraps it in EditUiState and passes it to
     * the same content function as the empty preview.
     */
    internal val `lambda$-1781362922`: Function2<d91, Int, Unit> = q61(-1781362922, false) { composer: d91, changed: Int ->
        val composerImpl = composer as ow2
        if (composerImpl.Y(changed and 1, (changed and 3) != 2)) {
            val previewGender = Gender.MAN
            // The birthday comes from wc4.c on the yc4 companion with a fixed literal, so it stays
            // the same on every run, unlike the two timestamps below.
            val previewBirthday = wc4.c(yc4.Companion, "2000-01-03")
            val previewSymptoms = emptyList<Any>()
            // Medical conditions are given as a list holding the label of OTHER, whereas habits
            // are passed as enum values.
            val previewMedicalConditions = listOf(ArchiveMedical.OTHER.label)
            val previewHabits = listOf(ArchiveHabit.SMOKING, ArchiveHabit.DRINKING)
            val instantCompanion = id4.Companion
            // Created and updated times come from two separate now calls, so they can differ
            // slightly.
            val previewCreatedAt = DateUtilKt.now(instantCompanion)
            val previewUpdatedAt = DateUtilKt.now(instantCompanion)
            // Arguments in order: id 0, the fixed gender and birthday, 170, null, 0, 0, the empty
            // symptoms, null, the one-label list, two habits, 3, 2, false, 0, 0, both timestamps,
            // then 57712 and null.
            val archive = HealthArchiveVO(
                0L, previewGender, previewBirthday, 170, null, 0, 0, previewSymptoms, null,
                previewMedicalConditions, previewHabits, 3, 2, false, 0, 0, previewCreatedAt,
                previewUpdatedAt, 57712, null
            )
            // Same shape as the empty preview's state, except that the archive is passed and 8190
            // takes the place of 8191.
            val state = EditUiState(
                archive, false, false, false, false, false, false, false, false, false,
                false, false, false, 8190, null
            )
            // Remembered no-op callbacks for the preview
            val empty = c91.a
            // Same stored no-op callback pattern as the empty preview.
            var cachedFunctionCallback: Any? = composerImpl.T()
            if (cachedFunctionCallback === empty) {
                cachedFunctionCallback = { _: Function1<*, *> -> }
                composerImpl.q0(cachedFunctionCallback)
            }
            @Suppress("UNCHECKED_CAST")
            val functionCallback = cachedFunctionCallback as (Function1<*, *>) -> Unit
            var cachedListCallback: Any? = composerImpl.T()
            if (cachedListCallback === empty) {
                cachedListCallback = { _: List<*> -> }
                composerImpl.q0(cachedListCallback)
            }
            @Suppress("UNCHECKED_CAST")
            val listCallback = cachedListCallback as (List<*>) -> Unit
            // Differs from the empty preview's call only in the state carrying the archive and in
            // 432 instead of 438.
            ArchiveEditScreenKt.ArchiveEditContent(
                state, functionCallback, listCallback, null, null, null, null, false,
                false, composerImpl, 432, 504
            )
        } else {
            composerImpl.b0()
        }
    }
}
