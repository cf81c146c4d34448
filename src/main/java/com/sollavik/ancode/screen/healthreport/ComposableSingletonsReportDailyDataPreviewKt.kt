/*
 * Keeps three ready-made content lambdas for the daily-data preview: a Cancel text, a
 * report-generate confirm text, and a back-arrow icon with the back label. Each lambda is created
 * once as a private field and returned by its getter, so every caller receives the same instance.
 * On each call, the lambda tests its change word and then either draws its content or calls
 * skipGroup.
 */
package com.sollavik.ancode.screen.healthreport

import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.back
import com.sollavik.ancode.resources.cancel
import com.sollavik.ancode.resources.report_generate_confirm
import unnamed.BackIcons
import unnamed.ComposableLambdaHolder
import unnamed.IconView
import unnamed.RowContentScope
import unnamed.TextViews
import unnamed.UiComposer
import unnamed.UiComposerImpl
import unnamed.UiHelpers

internal object `ComposableSingletons$ReportDailyDataPreviewKt` {
    private val `_lambda$_823705597`: (RowContentScope, UiComposer, Int) -> Unit = ComposableLambdaHolder(-823705597, false) { scope: RowContentScope, composer: UiComposer, i: Int ->
        val flags = (i and 17) != 16
        val flags2 = i and 1
        val composer2 = composer as UiComposerImpl
        if (composer2.shouldCompose(flags2, flags)) {
            val s = UiHelpers.stringOf(Res.string.cancel, composer2)
            TextViews.text(s, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142)
        } else {
            composer2.skipGroup()
        }
    }

    private val `lambda$536383478`: (RowContentScope, UiComposer, Int) -> Unit = ComposableLambdaHolder(536383478, false) { scope: RowContentScope, composer: UiComposer, i: Int ->
        val flags = (i and 17) != 16
        val flags2 = i and 1
        val composer2 = composer as UiComposerImpl
        if (composer2.shouldCompose(flags2, flags)) {
            val s = UiHelpers.stringOf(Res.string.report_generate_confirm, composer2)
            TextViews.text(s, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142)
        } else {
            composer2.skipGroup()
        }
    }

    private val `_lambda$_1229491719`: (UiComposer, Int) -> Unit = ComposableLambdaHolder(-1229491719, false) { composer: UiComposer, i: Int ->
        val flags = (i and 3) != 2
        val flags2 = i and 1
        val composer2 = composer as UiComposerImpl
        if (composer2.shouldCompose(flags2, flags)) {
            val vector = BackIcons.arrowBack()
            val s = UiHelpers.stringOf(Res.string.back, composer2)
            IconView.render(vector, s, null, 0L, composer2, 0, 12)
        } else {
            composer2.skipGroup()
        }
    }

    /**
     * The getters return the stored fields rather than new lambdas, so repeated lookups give
     * identical objects.
     */
    internal fun `getLambda$_823705597`(): (RowContentScope, UiComposer, Int) -> Unit {
        return `_lambda$_823705597`
    }

    internal fun `getLambda$536383478`(): (RowContentScope, UiComposer, Int) -> Unit {
        return `lambda$536383478`
    }

    internal fun `getLambda$_1229491719`(): (UiComposer, Int) -> Unit {
        return `_lambda$_1229491719`
    }
}
