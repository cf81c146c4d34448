/*
 * Holds the fixed content lambdas of the daily report detail screen: two blue back arrows,
 * Regenerate and Confirm texts, a vector report icon, a half-weight spacer, a tips dialog with
 * no-op callbacks, and the AI disclaimer column. Every lambda is built once in a private field and
 * handed out by a getter; on each call it tests its change word, then draws or calls skipGroup.
 * The icon lambda shares its built vector through IconCache, so the long path is assembled only
 * while the cache is empty. The disclaimer lambda creates or reuses a column node by hand, feeds
 * it the measure policy, locals, key hash and modifier, emits four paragraphs and closes the node,
 * and its group starts and ends must stay balanced.
 */
package com.sollavik.ancode.screen.healthreport

import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.back
import com.sollavik.ancode.resources.confirm
import com.sollavik.ancode.resources.report_ai_disclaimer_prefix
import com.sollavik.ancode.resources.report_ai_disclaimer_suffix
import com.sollavik.ancode.resources.report_ai_no_treatment
import com.sollavik.ancode.resources.report_ai_not_diagnosis
import com.sollavik.ancode.resources.report_ai_seek_care
import com.sollavik.ancode.resources.report_ai_source
import com.sollavik.ancode.resources.report_regenerate
import unnamed.Alignments
import unnamed.ArcNode
import unnamed.BackIcons
import unnamed.ColumnContentScope
import unnamed.ColumnLayout
import unnamed.ComposableLambdaHolder
import unnamed.ComposerConstants
import unnamed.EmptyModifier
import unnamed.IconCache
import unnamed.IconView
import unnamed.LayoutNodes
import unnamed.NodeUpdaters
import unnamed.PaddingModifiers
import unnamed.PathDefaults
import unnamed.PathNodeBuilder
import unnamed.RowContentScope
import unnamed.SizeModifiers
import unnamed.SolidFill
import unnamed.SpacedArrangement
import unnamed.SpacingAlignment
import unnamed.StyledTextBuilder
import unnamed.TextSpanStyle
import unnamed.TextViews
import unnamed.ThemeHolder
import unnamed.ThemeLocals
import unnamed.UiComposer
import unnamed.UiComposerImpl
import unnamed.UiFactory
import unnamed.UiHelpers
import unnamed.UiRuntime
import unnamed.VectorIconBuilder
import unnamed.VectorImage
import unnamed.WeightScope
import unnamed.WeightScopeImpl

internal object `ComposableSingletons$ReportDailyDetailScreenKt` {
    private val `lambda$2106556464`: (UiComposer, Int) -> Unit = ComposableLambdaHolder(2106556464, false) { composer: UiComposer, i: Int ->
        val flags = (i and 3) != 2
        val flags2 = i and 1
        val composer2 = composer as UiComposerImpl
        if (composer2.shouldCompose(flags2, flags)) {
            val vector = BackIcons.arrowBack()
            val s = UiHelpers.stringOf(Res.string.back, composer2)
            // PrimaryBlue fills the colour slot that the preview screen's back icon leaves at 0L,
            // and the last argument is 4 here against 12 there.
            IconView.render(vector, s, null, PrimaryBlue, composer2, 0, 4)
        } else {
            composer2.skipGroup()
        }
    }

    /**
     * Draws the same blue back arrow as the lambda above, but under its own holder key.
     */
    private val `_lambda$_782094093`: (UiComposer, Int) -> Unit = ComposableLambdaHolder(-782094093, false) { composer: UiComposer, i: Int ->
        val flags = (i and 3) != 2
        val flags2 = i and 1
        val composer2 = composer as UiComposerImpl
        if (composer2.shouldCompose(flags2, flags)) {
            val vector = BackIcons.arrowBack()
            val s = UiHelpers.stringOf(Res.string.back, composer2)
            IconView.render(vector, s, null, PrimaryBlue, composer2, 0, 4)
        } else {
            composer2.skipGroup()
        }
    }

    private val `_lambda$_2099901166`: (RowContentScope, UiComposer, Int) -> Unit = ComposableLambdaHolder(-2099901166, false) { scope: RowContentScope, composer: UiComposer, i: Int ->
        val flags = (i and 17) != 16
        val flags2 = i and 1
        val composer2 = composer as UiComposerImpl
        if (composer2.shouldCompose(flags2, flags)) {
            val s = UiHelpers.stringOf(Res.string.report_regenerate, composer2)
            TextViews.text(s, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142)
        } else {
            composer2.skipGroup()
        }
    }

    private val `_lambda$_2036809701`: (UiComposer, Int) -> Unit = ComposableLambdaHolder(-2036809701, false) { composer: UiComposer, i: Int ->
        val flags = (i and 3) != 2
        val flags2 = i and 1
        val composer2 = composer as UiComposerImpl
        if (composer2.shouldCompose(flags2, flags)) {
            // The vector icon is built on first use and cached afterwards.
            var myIcon = IconCache.reportIcon
            // IconCache.reportIcon is read and written outside any composer slot, so one built
            // icon is shared by every place this lambda is used rather than kept per call site.
            if (myIcon == null) {
                // Every path coordinate below stays between 0 and 1024, matching the two 1024.0
                // values passed here.
                val imageVector = VectorIconBuilder("IconName", 128.0f, 128.0f, 1024.0f, 1024.0f, 0L, 0, false, 224)
                // One fill serves all five sub-paths, because they are handed to addPath together
                // as a single node list.
                val fill = SolidFill(UiFactory.color(4278238091L))
                val emptyPath = PathDefaults.emptyNodes
                val vectorPathNode = PathNodeBuilder(3)
                // This is the outline sub-path. It starts at (512, 81.9), runs through relative
                // arcs, lines and curves around the body, and finishes with an absolute arc.
                vectorPathNode.moveTo(512.0f, 81.9f)
                vectorPathNode.arcBy(48.1f, 48.1f, -33.9f, 14.0f, false)
                vectorPathNode.arcBy(47.7f, 47.7f, -14.1f, 33.8f, false)
                vectorPathNode.verticalBy(143.4f)
                vectorPathNode.lineTo(240.0f, 273.1f)
                vectorPathNode.curveBy(-29.7f, 0.0f, -58.2f, 11.7f, -79.2f, 32.7f)
                vectorPathNode.arcBy(111.2f, 111.2f, -32.8f, 78.8f, false)
                vectorPathNode.lineTo(128.0f, 830.6f)
                vectorPathNode.curveTo(128.0f, 892.1f, 178.2f, 942.1f, 240.0f, 942.1f)
                vectorPathNode.horizontalTo(784.0f)
                vectorPathNode.curveBy(29.7f, 0.0f, 58.2f, -11.7f, 79.2f, -32.7f)
                vectorPathNode.arcBy(111.2f, 111.2f, 32.8f, -78.8f, false)
                vectorPathNode.lineTo(896.0f, 384.6f)
                vectorPathNode.curveBy(0.0f, -29.6f, -11.8f, -57.9f, -32.8f, -78.8f)
                vectorPathNode.arcBy(112.3f, 112.3f, -79.2f, -32.7f, false)
                vectorPathNode.lineTo(560.0f, 273.1f)
                vectorPathNode.verticalBy(-143.4f)
                vectorPathNode.arcBy(47.7f, 47.7f, -14.1f, -33.8f, false)
                // This arc is absolute and ends at (512, 81.9), the moveTo point, so the outline
                // returns exactly to where it began before close().
                val arc = ArcNode(48.1f, 48.1f, 0.0f, false, false, 512.0f, 81.9f)
                val nodes = vectorPathNode.nodes
                // The arc is added straight into nodes, and the steps before it and close() after
                // it depend on it landing between them.
                nodes.add(arc)
                vectorPathNode.close()
                // The sub-paths at x 384 and x 640 use identical relative steps, so they draw the
                // same shape 256 units apart (640 - 384).
                vectorPathNode.moveTo(384.0f, 527.9f)
                vectorPathNode.curveBy(12.7f, 0.0f, 24.9f, 5.0f, 33.9f, 14.0f)
                vectorPathNode.arcBy(47.7f, 47.7f, 14.1f, 33.8f, true)
                vectorPathNode.verticalBy(63.7f)
                vectorPathNode.arcBy(47.7f, 47.7f, -14.1f, 33.8f, true)
                vectorPathNode.arcBy(48.1f, 48.1f, -67.9f, 0.0f, true)
                vectorPathNode.arcBy(47.7f, 47.7f, -14.1f, -33.8f, true)
                vectorPathNode.verticalBy(-63.7f)
                vectorPathNode.curveBy(0.0f, -12.7f, 5.1f, -24.8f, 14.1f, -33.8f)
                vectorPathNode.arcBy(48.1f, 48.1f, 33.9f, -14.0f, true)
                vectorPathNode.close()
                vectorPathNode.moveTo(640.0f, 527.9f)
                vectorPathNode.curveBy(12.7f, 0.0f, 24.9f, 5.0f, 33.9f, 14.0f)
                vectorPathNode.arcBy(47.7f, 47.7f, 14.1f, 33.8f, true)
                vectorPathNode.verticalBy(63.7f)
                vectorPathNode.arcBy(47.7f, 47.7f, -14.1f, 33.8f, true)
                vectorPathNode.arcBy(48.1f, 48.1f, -67.9f, 0.0f, true)
                vectorPathNode.arcBy(47.7f, 47.7f, -14.1f, -33.8f, true)
                vectorPathNode.verticalBy(-63.7f)
                vectorPathNode.curveBy(0.0f, -12.7f, 5.1f, -24.8f, 14.1f, -33.8f)
                vectorPathNode.arcBy(48.1f, 48.1f, 33.9f, -14.0f, true)
                vectorPathNode.close()
                // This is the left-edge sub-path. Its absolute arcs end at (96, 512) and (0,
                // 671.3); 671.3 is 512 plus the 159.3 vertical run, and lineTo(0, 512) then climbs
                // the same 159.3 back.
                vectorPathNode.moveTo(48.0f, 464.2f)
                vectorPathNode.curveBy(12.7f, 0.0f, 24.9f, 5.0f, 33.9f, 14.0f)
                nodes.add(ArcNode(47.7f, 47.7f, 0.0f, false, true, 96.0f, 512.0f))
                vectorPathNode.verticalBy(159.3f)
                vectorPathNode.arcBy(47.7f, 47.7f, -14.1f, 33.8f, true)
                vectorPathNode.arcBy(48.1f, 48.1f, -33.9f, 14.0f, true)
                vectorPathNode.arcBy(48.1f, 48.1f, -33.9f, -14.0f, true)
                nodes.add(ArcNode(47.7f, 47.7f, 0.0f, false, true, 0.0f, 671.3f))
                vectorPathNode.lineTo(0.0f, 512.0f)
                vectorPathNode.curveBy(0.0f, -12.7f, 5.1f, -24.8f, 14.1f, -33.8f)
                vectorPathNode.arcBy(48.1f, 48.1f, 33.9f, -14.0f, true)
                vectorPathNode.close()
                // This is the right-edge sub-path. It starts on the 1024 edge, its arcs bring it
                // to x 928 at the same height, and it drops 159.3 as the left one does. Its final
                // arcs reach (1024, 671.3), and lineTo returns it to (1024, 512) before closing.
                vectorPathNode.moveTo(1024.0f, 512.0f)
                vectorPathNode.arcBy(47.7f, 47.7f, -14.1f, -33.8f, false)
                vectorPathNode.arcBy(48.1f, 48.1f, -67.9f, 0.0f, false)
                vectorPathNode.arcBy(47.7f, 47.7f, -14.0f, 33.8f, false)
                vectorPathNode.verticalBy(159.3f)
                vectorPathNode.curveBy(0.0f, 12.7f, 5.1f, 24.8f, 14.1f, 33.8f)
                vectorPathNode.arcBy(48.1f, 48.1f, 33.9f, 14.0f, false)
                vectorPathNode.arcBy(48.1f, 48.1f, 33.9f, -14.0f, false)
                vectorPathNode.arcBy(47.7f, 47.7f, 14.1f, -33.8f, false)
                vectorPathNode.lineTo(1024.0f, 512.0f)
                vectorPathNode.close()
                // All five sub-paths go in one addPath call, and build() produces the icon that is
                // then stored in IconCache.
                VectorIconBuilder.addPath(imageVector, nodes, 0, fill, 0.7f, null, 0.0f, 0, 0, 4.0f, 14336)
                myIcon = imageVector.build()
                IconCache.reportIcon = myIcon
            }
            // Padding 14 and size 44 are chained onto the empty modifier for the drawn icon.
            VectorImage.render(myIcon, null, SizeModifiers.size(PaddingModifiers.padding(EmptyModifier.instance, 14.0f), 44.0f), null, composer2, 432, 120)
        } else {
            composer2.skipGroup()
        }
    }

    private val `_lambda$_871681704`: (WeightScope, UiComposer, Int) -> Unit = ComposableLambdaHolder(-871681704, false) { scope: WeightScope, composer: UiComposer, i: Int ->
        var flags = i
        // When bits 1 and 2 are both clear, the caller has not said whether the scope changed. The
        // lambda therefore asks hasChanged and sets 4 for a changed scope or 2 for an unchanged
        // one.
        if ((i and 6) == 0) {
            flags = flags or if ((composer as UiComposerImpl).hasChanged(scope)) 4 else 2
        }
        // Mask 19 covers bits 0, 1 and 4, and 18 is the skippable value. For example, i = 16 with
        // an unchanged scope becomes 18 and may skip, while a changed scope gives 20; since 20 and
        // 19 is 16, the spacer is drawn.
        val flags2 = (flags and 19) != 18
        val flags3 = flags and 1
        val composer2 = composer as UiComposerImpl
        if (composer2.shouldCompose(flags3, flags2)) {
            // The spacer gets its modifier from weight(0.5f) on the enclosing scope, so its size
            // follows the parent's weight rules rather than a fixed value.
            UiHelpers.spacer(composer2, (scope as WeightScopeImpl).weight(0.5f))
        } else {
            composer2.skipGroup()
        }
    }

    private val `_lambda$_1386899219`: (RowContentScope, UiComposer, Int) -> Unit = ComposableLambdaHolder(-1386899219, false) { scope: RowContentScope, composer: UiComposer, i: Int ->
        val flags = (i and 17) != 16
        val flags2 = i and 1
        val composer2 = composer as UiComposerImpl
        if (composer2.shouldCompose(flags2, flags)) {
            val s = UiHelpers.stringOf(Res.string.confirm, composer2)
            TextViews.text(s, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142)
        } else {
            composer2.skipGroup()
        }
    }

    private val `_lambda$_480395816`: (UiComposer, Int) -> Unit = ComposableLambdaHolder(-480395816, false) { composer: UiComposer, i: Int ->
        val flags = (i and 3) != 2
        val flags2 = i and 1
        val composer2 = composer as UiComposerImpl
        if (composer2.shouldCompose(flags2, flags)) {
            // This is a slot pattern. The first pass finds the empty sentinel and stores a fresh
            // no-op lambda, and later passes read back the stored one, so the dialog keeps
            // receiving the same callback objects.
            var o = composer2.storedValue()
            val empty = ComposerConstants.empty
            if (o === empty) {
                o = {}
                composer2.storeValue(o)
            }
            val function0 = o as () -> Unit
            // This is a second slot, read in the same order for the other callback. Swapping or
            // removing a read would hand a stored lambda to the wrong parameter on later passes.
            o = composer2.storedValue()
            if (o === empty) {
                o = {}
                composer2.storeValue(o)
            }
            // TipsDialog is shown with both of its callbacks doing nothing.
            TipsDialog(function0, o as () -> Unit, composer2, 54)
        } else {
            composer2.skipGroup()
        }
    }

    private val `lambda$905715064`: (ColumnContentScope, UiComposer, Int) -> Unit = ComposableLambdaHolder(905715064, false) { scope: ColumnContentScope, composer: UiComposer, i: Int ->
        val flags = (i and 17) != 16
        val flags2 = i and 1
        val composer2 = composer as UiComposerImpl
        if (composer2.shouldCompose(flags2, flags)) {
            // The column gets padding 14 and a gap of 10 between its children.
            val dq = PaddingModifiers.padding(EmptyModifier.instance, 14.0f)
            val measurePolicy = ColumnLayout.measurePolicy(SpacedArrangement(10.0f, true, SpacingAlignment(4)), Alignments.start, composer2, 6)
            val hashCode = composer2.keyHash.hashCode()
            val locals = composer2.currentLocals()
            val materialized = UiFactory.materialize(composer2, dq)
            // startNode must be followed by exactly one of createNode (on first insertion) or
            // useNode (on reuse), and endGroup(true) at the end closes this node.
            composer2.startNode()
            if (composer2.inserting) {
                composer2.createNode(LayoutNodes.factory)
            } else {
                composer2.useNode()
            }
            // The node receives its measure policy, locals and key hash before syncKeyHash runs,
            // and it receives the materialized modifier last.
            UiRuntime.update(composer2, measurePolicy, NodeUpdaters.measurePolicy)
            UiRuntime.update(composer2, locals, NodeUpdaters.locals)
            UiRuntime.update(composer2, hashCode, NodeUpdaters.keyHash)
            UiRuntime.syncKeyHash(composer2)
            UiRuntime.update(composer2, materialized, NodeUpdaters.modifier)
            // This group wraps the building of the styled text. The inner group around the red
            // span and both endGroup(false) calls must match it.
            composer2.startGroup(-352426991)
            val builderForAnnotatedString = StyledTextBuilder()
            val s = UiHelpers.stringOf(Res.string.report_ai_disclaimer_prefix, composer2)
            builderForAnnotatedString.append(s)
            composer2.startGroup(-352421986)
            // The not-diagnosis phrase sits between the prefix and the suffix, drawn in Red, all
            // within one styled string.
            val styleIndex = builderForAnnotatedString.pushStyle(TextSpanStyle(Red, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534))
            // Calling pop in finally keeps push and pop paired, so the suffix appended afterwards
            // lies outside the red span.
            try {
                val string = UiHelpers.stringOf(Res.string.report_ai_not_diagnosis, composer2)
                builderForAnnotatedString.append(string)
            } finally {
                builderForAnnotatedString.pop(styleIndex)
            }
            composer2.endGroup(false)
            val s2 = UiHelpers.stringOf(Res.string.report_ai_disclaimer_suffix, composer2)
            builderForAnnotatedString.append(s2)
            val annotatedString = builderForAnnotatedString.build()
            composer2.endGroup(false)
            val themeLocal = ThemeLocals.theme
            // Each paragraph reads the body style from the theme local and draws in Ink.
            val g2 = (composer2.read(themeLocal) as ThemeHolder).typography.body
            TextViews.styledText(
                annotatedString,
                null,
                Ink,
                0L,
                0L,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                g2,
                composer2,
                0,
                0x3fffa
            )
            val s3 = UiHelpers.stringOf(Res.string.report_ai_seek_care, composer2)
            val g3 = (composer2.read(themeLocal) as ThemeHolder).typography.body
            // The three plain paragraphs share one argument pattern and differ only in their text.
            TextViews.text(
                s3,
                null,
                Ink,
                0L,
                null,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                g3,
                composer2,
                0,
                0,
                131066
            )
            val s4 = UiHelpers.stringOf(Res.string.report_ai_no_treatment, composer2)
            val g4 = (composer2.read(themeLocal) as ThemeHolder).typography.body
            TextViews.text(
                s4,
                null,
                Ink,
                0L,
                null,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                g4,
                composer2,
                0,
                0,
                131066
            )
            val s5 = UiHelpers.stringOf(Res.string.report_ai_source, composer2)
            val g5 = (composer2.read(themeLocal) as ThemeHolder).typography.body
            TextViews.text(
                s5,
                null,
                Ink,
                0L,
                null,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                g5,
                composer2,
                0,
                0,
                131066
            )
            // endGroup(true) closes the column node opened by startNode.
            composer2.endGroup(true)
        } else {
            composer2.skipGroup()
        }
    }

    /**
     * The getters return the field instances, so every caller shares one lambda object per key.
     */
    internal fun `getLambda$2106556464`(): (UiComposer, Int) -> Unit {
        return `lambda$2106556464`
    }

    internal fun `getLambda$_2099901166`(): (RowContentScope, UiComposer, Int) -> Unit {
        return `_lambda$_2099901166`
    }

    internal fun `getLambda$_2036809701`(): (UiComposer, Int) -> Unit {
        return `_lambda$_2036809701`
    }

    internal fun `getLambda$_871681704`(): (WeightScope, UiComposer, Int) -> Unit {
        return `_lambda$_871681704`
    }

    internal fun `getLambda$_1386899219`(): (RowContentScope, UiComposer, Int) -> Unit {
        return `_lambda$_1386899219`
    }

    internal fun `getLambda$905715064`(): (ColumnContentScope, UiComposer, Int) -> Unit {
        return `lambda$905715064`
    }

    internal fun `getLambda$_480395816`(): (UiComposer, Int) -> Unit {
        return `_lambda$_480395816`
    }

    internal fun `getLambda$_782094093`(): (UiComposer, Int) -> Unit {
        return `_lambda$_782094093`
    }
}
