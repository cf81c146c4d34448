/*
 * Supplies the fixed content lambdas of the report manager screen: back and refresh icons, Delete
 * texts, icon-plus-text contents for Regenerate, View details and Delete, a loading view, and a
 * history list built from five fixed records. Like the other singletons, each lambda is made once,
 * returned by its getter, and either draws or calls skipGroup after testing its change word. The
 * list lambda builds a vertically scrolling, padded column node by hand. It puts a status summary
 * computed from the records at the top, followed by one history card per record, and each card
 * receives three remembered no-op callbacks.
 */
package com.sollavik.ancode.screen.healthreport

import com.sollavik.ancode.api_contract.vo.HealthReportStatus
import com.sollavik.ancode.api_contract.vo.HealthReportType
import com.sollavik.ancode.common.ui_components.LoadData
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.back
import com.sollavik.ancode.resources.delete
import com.sollavik.ancode.resources.refresh
import com.sollavik.ancode.resources.report_loading
import com.sollavik.ancode.resources.report_regenerate
import com.sollavik.ancode.resources.report_syncing
import com.sollavik.ancode.resources.report_view_details
import com.sollavik.ancode.vm.HealthReportRecord
import com.sollavik.ancode.vm.ReportIconType
import com.sollavik.ancode.vm.ReportPeriod
import unnamed.Alignments
import unnamed.BackIcons
import unnamed.ColumnLayout
import unnamed.ComposableLambdaHolder
import unnamed.ComposerConstants
import unnamed.DateTimeValue
import unnamed.DateValue
import unnamed.DeleteIcons
import unnamed.EmptyModifier
import unnamed.IconGlyph
import unnamed.LayoutNodes
import unnamed.NodeUpdaters
import unnamed.PaddingModifiers
import unnamed.RefreshIcons
import unnamed.RowContentScope
import unnamed.ScrollModifiers
import unnamed.SizeModifiers
import unnamed.SpacedArrangement
import unnamed.SpacingAlignment
import unnamed.UiComposer
import unnamed.UiComposerImpl
import unnamed.UiFactory
import unnamed.UiHelpers
import unnamed.UiRuntime
import unnamed.WeightScope

internal object `ComposableSingletons$ReportManagerScreenKt` {
    private val `_lambda$_798545326`: (UiComposer, Int) -> Unit = ComposableLambdaHolder(-798545326, false) { composer: UiComposer, i: Int ->
        val flags = (i and 3) != 2
        val flags2 = i and 1
        val composer2 = composer as UiComposerImpl
        if (composer2.shouldCompose(flags2, flags)) {
            val vector = BackIcons.arrowBack()
            val s = UiHelpers.stringOf(Res.string.back, composer2)
            // IconGlyph is used here rather than IconView, with the colour slot at 0L and the back
            // string as its text.
            IconGlyph.render(vector, s, null, 0L, composer2, 0, 12)
        } else {
            composer2.skipGroup()
        }
    }

    private val `_lambda$_923517047`: (UiComposer, Int) -> Unit = ComposableLambdaHolder(-923517047, false) { composer: UiComposer, i: Int ->
        val flags = (i and 3) != 2
        val flags2 = i and 1
        val composer2 = composer as UiComposerImpl
        if (composer2.shouldCompose(flags2, flags)) {
            // The refresh icon takes the refresh string in the same slots that the back icon uses.
            val vector = RefreshIcons.refresh()
            val s = UiHelpers.stringOf(Res.string.refresh, composer2)
            IconGlyph.render(vector, s, null, 0L, composer2, 0, 12)
        } else {
            composer2.skipGroup()
        }
    }

    private val `_lambda$_1388715121`: (RowContentScope, UiComposer, Int) -> Unit = ComposableLambdaHolder(-1388715121, false) { scope: RowContentScope, composer: UiComposer, i: Int ->
        val flags = (i and 17) != 16
        val flags2 = i and 1
        val composer2 = composer as UiComposerImpl
        if (composer2.shouldCompose(flags2, flags)) {
            val s = UiHelpers.stringOf(Res.string.delete, composer2)
            // textLabel is called with only the text and the composer set, and every other slot is
            // left at its default.
            UiRuntime.textLabel(s, null, 0L, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142)
        } else {
            composer2.skipGroup()
        }
    }

    private val `_lambda$_1363080525`: (UiComposer, Int) -> Unit = ComposableLambdaHolder(-1363080525, false) { composer: UiComposer, i: Int ->
        val flags = (i and 3) != 2
        val flags2 = i and 1
        val composer2 = composer as UiComposerImpl
        if (composer2.shouldCompose(flags2, flags)) {
            val vector = RefreshIcons.refresh()
            // The 16-unit icon gets null for its text, leaving the label after it to carry the
            // wording, and the icon is drawn before the label.
            IconGlyph.render(vector, null, SizeModifiers.size(EmptyModifier.instance, 16.0f), 0L, composer2, 432, 8)
            val s = UiHelpers.stringOf(Res.string.report_regenerate, composer2)
            UiRuntime.textLabel(s, null, 0L, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142)
        } else {
            composer2.skipGroup()
        }
    }

    private val `_lambda$_2119753284`: (UiComposer, Int) -> Unit = ComposableLambdaHolder(-2119753284, false) { composer: UiComposer, i: Int ->
        val flags = (i and 3) != 2
        val flags2 = i and 1
        val composer2 = composer as UiComposerImpl
        if (composer2.shouldCompose(flags2, flags)) {
            // This uses the same icon-then-label layout as the Regenerate content, with the
            // details icon taken from UiRuntime.
            val vector = UiRuntime.detailsIcon()
            IconGlyph.render(vector, null, SizeModifiers.size(EmptyModifier.instance, 16.0f), 0L, composer2, 432, 8)
            val s = UiHelpers.stringOf(Res.string.report_view_details, composer2)
            UiRuntime.textLabel(s, null, 0L, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142)
        } else {
            composer2.skipGroup()
        }
    }

    private val `lambda$109198068`: (UiComposer, Int) -> Unit = ComposableLambdaHolder(109198068, false) { composer: UiComposer, i: Int ->
        val flags = (i and 3) != 2
        val flags2 = i and 1
        val composer2 = composer as UiComposerImpl
        if (composer2.shouldCompose(flags2, flags)) {
            // This is the Delete variant of the same icon-then-label content.
            val vector = DeleteIcons.delete()
            IconGlyph.render(vector, null, SizeModifiers.size(EmptyModifier.instance, 16.0f), 0L, composer2, 432, 8)
            val s = UiHelpers.stringOf(Res.string.delete, composer2)
            UiRuntime.textLabel(s, null, 0L, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142)
        } else {
            composer2.skipGroup()
        }
    }

    private val `lambda$512655857`: (WeightScope, UiComposer, Int) -> Unit = ComposableLambdaHolder(512655857, false) { scope: WeightScope, composer: UiComposer, i: Int ->
        val flags = (i and 17) != 16
        val flags2 = i and 1
        val composer2 = composer as UiComposerImpl
        if (composer2.shouldCompose(flags2, flags)) {
            val s3 = UiHelpers.stringOf(Res.string.report_loading, composer2)
            val s4 = UiHelpers.stringOf(Res.string.report_syncing, composer2)
            // LoadData receives the loading and syncing strings and false, with padding defaults
            // applied to the empty modifier.
            LoadData(PaddingModifiers.paddingDefaults(EmptyModifier.instance, 0.0f, 4.0f, 0.0f, 0.0f, 13), s3, s4, false, composer2, 6, 8)
        } else {
            composer2.skipGroup()
        }
    }

    private val `_lambda$_2126987798`: (UiComposer, Int) -> Unit = ComposableLambdaHolder(-2126987798, false) { composer: UiComposer, i: Int ->
        val flags = (i and 3) != 2
        // Mask 3 is used with no scope, and every time this lambda draws, it rebuilds the record
        // list and the summary.
        val flags2 = i and 1
        val composer2 = composer as UiComposerImpl
        if (composer2.shouldCompose(flags2, flags)) {
            // Sample records shown in the preview of the report history list.
            val list = listOf(
                HealthReportRecord(
                    1L,
                    "\u6bcf\u65e5\u5065\u5eb7\u65e5\u62a5",
                    "2025-01-15 08:30",
                    DateTimeValue(2025, 1, 15, 8, 30),
                    DateValue(2025, 1, 15),
                    2,
                    ReportPeriod.Daily,
                    HealthReportType.DAILY,
                    HealthReportStatus.SUCCESS,
                    deviceName = "A4:C1:38:7B:2D:9E",
                    deviceModel = "G08",
                    iconType = ReportIconType.Document
                ),
                HealthReportRecord(
                    2L,
                    "\u6bcf\u65e5\u5065\u5eb7\u65e5\u62a5",
                    "2025-01-16 08:35",
                    DateTimeValue(2025, 1, 16, 8, 35),
                    DateValue(2025, 1, 16),
                    1,
                    ReportPeriod.Daily,
                    HealthReportType.DAILY,
                    HealthReportStatus.PROCESSING,
                    deviceName = "A4:C1:38:7B:2D:9E",
                    deviceModel = "G08",
                    iconType = ReportIconType.Document
                ),
                HealthReportRecord(
                    3L,
                    "\u5468\u5ea6\u8d8b\u52bf\u5206\u6790\u62a5\u544a",
                    "2025-01-12 09:10",
                    DateTimeValue(2025, 1, 12, 9, 10),
                    DateValue(2025, 1, 12),
                    1,
                    ReportPeriod.Weekly,
                    HealthReportType.WEEKLY,
                    HealthReportStatus.SUCCESS,
                    deviceName = "A4:C1:38:7B:2D:9E",
                    deviceModel = "G08",
                    iconType = ReportIconType.Trend
                ),
                HealthReportRecord(
                    4L,
                    "\u6708\u5ea6\u5065\u5eb7\u7efc\u5408\u62a5\u544a",
                    "2025-01-01 09:20",
                    DateTimeValue(2025, 1, 1, 9, 20),
                    DateValue(2025, 1, 1),
                    1,
                    ReportPeriod.Monthly,
                    HealthReportType.MONTHLY,
                    HealthReportStatus.FAILED,
                    deviceName = null,
                    iconType = ReportIconType.Archive
                ),
                HealthReportRecord(
                    5L,
                    "\u6bcf\u65e5\u5065\u5eb7\u65e5\u62a5",
                    "2025-01-14 08:25",
                    DateTimeValue(2025, 1, 14, 8, 25),
                    DateValue(2025, 1, 14),
                    1,
                    ReportPeriod.Daily,
                    HealthReportType.DAILY,
                    HealthReportStatus.FAILED,
                    deviceName = "\u672a\u5173\u8054\u8bbe\u5907",
                    iconType = ReportIconType.Document
                )
            )
            // The column fills the width and scrolls vertically with a remembered scroll state,
            // and padding 16 is chained after the scroll modifier.
            val dq = PaddingModifiers.padding(ScrollModifiers.verticalScroll(SizeModifiers.fillWidth, ScrollModifiers.rememberScroll(composer2), true), 16.0f)
            // Children are spaced 12 apart, two more than the disclaimer column's 10.
            val measurePolicy = ColumnLayout.measurePolicy(SpacedArrangement(12.0f, true, SpacingAlignment(4)), Alignments.start, composer2, 6)
            val hashCode = composer2.keyHash.hashCode()
            val locals = composer2.currentLocals()
            val materialized = UiFactory.materialize(composer2, dq)
            // This follows the same node protocol as the disclaimer column: create on first
            // insertion and reuse afterwards, then push the measure policy, locals, key hash and
            // modifier.
            composer2.startNode()
            if (composer2.inserting) {
                composer2.createNode(LayoutNodes.factory)
            } else {
                composer2.useNode()
            }
            UiRuntime.update(composer2, measurePolicy, NodeUpdaters.measurePolicy)
            UiRuntime.update(composer2, locals, NodeUpdaters.locals)
            UiRuntime.update(composer2, hashCode, NodeUpdaters.keyHash)
            UiRuntime.syncKeyHash(composer2)
            UiRuntime.update(composer2, materialized, NodeUpdaters.modifier)
            // Each status is counted in its own pass over the list. For the five records this
            // gives ReportSummary(5, 2, 1, 2): the records with ids 1 and 3 succeeded, id 2 is
            // processing, and ids 4 and 5 failed.
            val size = list.size
            // Each record counts toward one status only, so here the three counts add up to the
            // size (2 + 1 + 2 = 5), but ReportSummary still receives the size as a separate
            // argument.
            val count = list.count { it.status == HealthReportStatus.SUCCESS }
            val count2 = list.count { it.status == HealthReportStatus.PROCESSING }
            val count3 = list.count { it.status == HealthReportStatus.FAILED }
            ReportSummary(size, count, count2, count3, composer2, 0)
            // This group wraps the loop, so a changing number of cards stays inside one group, and
            // it is closed by endGroup(false) after the loop.
            composer2.startGroup(1193964728)
            for (record in list) {
                // Each record reads three slots in a fixed order. Each slot is seeded with a no-op
                // lambda on the first pass and returned unchanged after that, so the order of the
                // three reads must match between passes.
                var o = composer2.storedValue()
                val empty = ComposerConstants.empty
                if (o === empty) {
                    o = {}
                    composer2.storeValue(o)
                }
                val function1 = o as () -> Unit
                // The second and third reads follow the same pattern, and they are distinct slots
                // even though all three hold equal no-op lambdas.
                o = composer2.storedValue()
                if (o === empty) {
                    o = {}
                    composer2.storeValue(o)
                }
                val function02 = o as () -> Unit
                o = composer2.storedValue()
                if (o === empty) {
                    o = {}
                    composer2.storeValue(o)
                }
                // The card gets the record and the three remembered callbacks in slot order, so
                // all of its actions do nothing here.
                ReportHistoryCard(
                    record,
                    function1,
                    function02,
                    o as () -> Unit,
                    composer2,
                    3504
                )
            }
            // This closes the loop group opened before the first card.
            composer2.endGroup(false)
            // endGroup(true) closes the column node, and the loop group must already be closed
            // above.
            composer2.endGroup(true)
        } else {
            composer2.skipGroup()
        }
    }

    /**
     * The getters return the field instances, so every caller shares one lambda object per key.
     */
    internal fun `getLambda$_798545326`(): (UiComposer, Int) -> Unit {
        return `_lambda$_798545326`
    }

    internal fun `getLambda$_923517047`(): (UiComposer, Int) -> Unit {
        return `_lambda$_923517047`
    }

    internal fun `getLambda$_1388715121`(): (RowContentScope, UiComposer, Int) -> Unit {
        return `_lambda$_1388715121`
    }

    internal fun `getLambda$512655857`(): (WeightScope, UiComposer, Int) -> Unit {
        return `lambda$512655857`
    }

    internal fun `getLambda$109198068`(): (UiComposer, Int) -> Unit {
        return `lambda$109198068`
    }

    internal fun `getLambda$_2126987798`(): (UiComposer, Int) -> Unit {
        return `_lambda$_2126987798`
    }

    internal fun `getLambda$_1363080525`(): (UiComposer, Int) -> Unit {
        return `_lambda$_1363080525`
    }

    internal fun `getLambda$_2119753284`(): (UiComposer, Int) -> Unit {
        return `_lambda$_2119753284`
    }
}
