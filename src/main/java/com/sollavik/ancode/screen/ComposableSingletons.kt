/*
 * Holds ready-made composable lambdas for three screens: map-track button labels, icons and a GO
 * badge, a feedback list filled with two sample entries, and a privacy-policy back arrow plus a
 * policy screen. Each field wraps one lambda in ComposableLambdaImpl with a fixed integer key.
 * Because the fields live in Kotlin objects, each wrapper is built once and shared by every
 * caller. Every lambda first asks the composer through shouldExecute whether to run; if not, it
 * skips to its group end, otherwise it emits text, an icon or a layout node. The box-based lambdas
 * keep one order: open the node, create or reuse it, set its properties, emit the child, then end
 * it.
 */
package com.sollavik.ancode.screen

import com.sollavik.ancode.api_contract.PrivacyPolicyType
import com.sollavik.ancode.api_contract.vo.SupportFeedbackVO
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.back
import com.sollavik.ancode.resources.done
import com.sollavik.ancode.resources.map_track_exit_confirm_finish
import com.sollavik.ancode.resources.map_track_locate_me
import com.sollavik.ancode.resources.map_track_retry
import unnamed.Alignment
import unnamed.BoxLayout
import unnamed.ColorScheme
import unnamed.ColorSchemes
import unnamed.CommonUtils
import unnamed.ComposableLambdaImpl
import unnamed.ComposeContext
import unnamed.Composer
import unnamed.EmptyModifier
import unnamed.FontWeights
import unnamed.IconComposable
import unnamed.ImageVectorBuilder
import unnamed.LayoutNodes
import unnamed.LocalDateTime2
import unnamed.LocationIcons
import unnamed.MaterialIcon
import unnamed.MaterialThemeTypography
import unnamed.NodeSetters
import unnamed.NodeUpdater
import unnamed.PathClose
import unnamed.PathMoveTo
import unnamed.PathRelativeLineTo
import unnamed.RowScope
import unnamed.SizeModifiers
import unnamed.SolidColorBrush
import unnamed.TextResources
import unnamed.TextStyle
import unnamed.TypographyLocal
import unnamed.UiSupport
import unnamed.VectorDefaults

/**
 * Groups the map-track lambdas. The four with a RowScope receiver ignore it and render one string
 * resource each, while the other four render icons or a boxed label.
 */
internal object `ComposableSingletons$MapTrackScreenKt` {
    internal val `lambda$_2004806507`: (RowScope, ComposeContext, Int) -> Unit = ComposableLambdaImpl(
        -2004806507,
        false
    ) { _: RowScope, composer: ComposeContext, changed: Int ->
        val composerImpl = composer as Composer
        // changed and 1 passes bit 0 of the change flags, and the second argument is false only
        // when bits 0 and 4 together equal 16. For example, changed = 16 gives 16 and false, while
        // changed = 17 gives 17 and true.
        if (composerImpl.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
            // Renders the retry string with every style argument left at null, zero or false.
            TextResources.text(
                TextResources.stringResource(Res.string.map_track_retry, composerImpl), null, 0L, null, 0L, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142
            )
        } else {
            // When shouldExecute returns false, nothing is emitted here and the composer is told
            // to skip to the end of this group.
            composerImpl.skipToGroupEnd()
        }
    }

    /**
     * Shows the exit-confirm-finish string; the lambda under key 2050727933 below has an identical
     * body, so either key yields the same label.
     */
    internal val `lambda$1332808838`: (RowScope, ComposeContext, Int) -> Unit = ComposableLambdaImpl(
        1332808838,
        false
    ) { _: RowScope, composer: ComposeContext, changed: Int ->
        val composerImpl = composer as Composer
        if (composerImpl.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
            TextResources.text(
                TextResources.stringResource(Res.string.map_track_exit_confirm_finish, composerImpl), null, 0L, null,
                0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
    }

    internal val `lambda$2050727933`: (RowScope, ComposeContext, Int) -> Unit = ComposableLambdaImpl(
        2050727933,
        false
    ) { _: RowScope, composer: ComposeContext, changed: Int ->
        val composerImpl = composer as Composer
        if (composerImpl.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
            TextResources.text(
                TextResources.stringResource(Res.string.map_track_exit_confirm_finish, composerImpl), null, 0L, null,
                0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
    }

    internal val `lambda$_141305027`: (RowScope, ComposeContext, Int) -> Unit = ComposableLambdaImpl(
        -141305027,
        false
    ) { _: RowScope, composer: ComposeContext, changed: Int ->
        val composerImpl = composer as Composer
        if (composerImpl.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
            TextResources.text(
                TextResources.stringResource(Res.string.done, composerImpl), null, 0L, null, 0L, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
    }

    /**
     * Unlike the other back-icon lambdas, this one emits the arrow directly with a fixed color
     * from CommonUtils.color, passing null where the others pass a size modifier and placing no
     * box around it.
     */
    internal val `lambda$1409135242`: (ComposeContext, Int) -> Unit = ComposableLambdaImpl(
        1409135242,
        false
    ) { composer: ComposeContext, changed: Int ->
        val composerImpl = composer as Composer
        // Lambdas without a receiver test changed and 3 instead: changed = 2 gives false as the
        // second argument, and any other value in bits 0 and 1 gives true.
        if (composerImpl.shouldExecute(changed and 1, (changed and 3) != 2)) {
            IconComposable.icon(
                CommonUtils.arrowBackIcon(), TextResources.stringResource(Res.string.back, composerImpl), null,
                CommonUtils.color(4294967295L), composerImpl, 3072, 4
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
    }

    internal val `lambda$1299162519`: (ComposeContext, Int) -> Unit = ComposableLambdaImpl(
        1299162519,
        false
    ) { composer: ComposeContext, changed: Int ->
        val composerImpl = composer as Composer
        if (composerImpl.shouldExecute(changed and 1, (changed and 3) != 2)) {
            // Centered box layout node holding the locate-me icon
            val measurePolicy = BoxLayout.measurePolicy(Alignment.center, false)
            // The key hash, composition locals and materialized modifier are read before the node
            // is opened, then written into it by the setter calls below.
            val compositeKeyHash = composerImpl.compoundKeyHash.hashCode()
            val localMap = composerImpl.currentCompositionLocalMap()
            val modifier = EmptyModifier.instance
            val materialized = UiSupport.materializeModifier(composerImpl, modifier)
            // If the composer is inserting, a fresh layout node is made from LayoutNodes.factory;
            // otherwise the node already at this position is reused.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(LayoutNodes.factory)
            } else {
                composerImpl.useNode()
            }
            NodeUpdater.set(composerImpl, measurePolicy, NodeSetters.measurePolicy)
            NodeUpdater.set(composerImpl, localMap, NodeSetters.compositionLocals)
            NodeUpdater.set(composerImpl, compositeKeyHash, NodeSetters.compositeKeyHash)
            // applyPending runs after the first three setters and before the modifier is set, so
            // the modifier is always written last.
            NodeUpdater.applyPending(composerImpl)
            NodeUpdater.set(composerImpl, materialized, NodeSetters.modifier)
            val icon = LocationIcons.createLocationIcon()
            val description = TextResources.stringResource(Res.string.map_track_locate_me, composerImpl)
            // The tint is the accent color of the ColorScheme read from ColorSchemes.local, so it
            // changes with whatever scheme is in scope.
            val tint = (composerImpl.consume(ColorSchemes.local) as ColorScheme).accentColor()
            // The icon gets size 22 from the empty modifier, while the box node itself received
            // only the empty modifier.
            IconComposable.icon(icon, description, SizeModifiers.size(modifier, 22.0f), tint, composerImpl, 384, 0)
            // end(true) closes the node opened by startReusableNode, so the icon emitted above
            // sits inside that box.
            composerImpl.end(true)
        } else {
            composerImpl.skipToGroupEnd()
        }
    }

    internal val `lambda$1820382557`: (ComposeContext, Int) -> Unit = ComposableLambdaImpl(
        1820382557,
        false
    ) { composer: ComposeContext, changed: Int ->
        val composerImpl = composer as Composer
        if (composerImpl.shouldExecute(changed and 1, (changed and 3) != 2)) {
            // Centered box layout node holding the "GO" label
            val measurePolicy = BoxLayout.measurePolicy(Alignment.center, false)
            val compositeKeyHash = composerImpl.compoundKeyHash.hashCode()
            val localMap = composerImpl.currentCompositionLocalMap()
            val materialized = UiSupport.materializeModifier(composerImpl, EmptyModifier.instance)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(LayoutNodes.factory)
            } else {
                composerImpl.useNode()
            }
            NodeUpdater.set(composerImpl, measurePolicy, NodeSetters.measurePolicy)
            NodeUpdater.set(composerImpl, localMap, NodeSetters.compositionLocals)
            NodeUpdater.set(composerImpl, compositeKeyHash, NodeSetters.compositeKeyHash)
            NodeUpdater.applyPending(composerImpl)
            NodeUpdater.set(composerImpl, materialized, NodeSetters.modifier)
            // Copies the label style from the current typography and replaces only the font weight
            // with bold. The other arguments stay at their empty values, and 16777211 is passed
            // through as given.
            val style = TextStyle.copy(
                (composerImpl.consume(TypographyLocal.local) as MaterialThemeTypography).labelStyle(), 0L, 0L,
                FontWeights.bold, null, null, 0L, null, 0L, 0L, null, null, 16777211
            )
            // Passes the literal GO with a fixed color and uses the bolded copy as its style.
            TextResources.text(
                "GO", null, CommonUtils.color(4294967295L), null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, style,
                composerImpl, 390, 0, 131066
            )
            composerImpl.end(true)
        } else {
            composerImpl.skipToGroupEnd()
        }
    }

    internal val `lambda$_1702035820`: (ComposeContext, Int) -> Unit = ComposableLambdaImpl(
        -1702035820,
        false
    ) { composer: ComposeContext, changed: Int ->
        val composerImpl = composer as Composer
        if (composerImpl.shouldExecute(changed and 1, (changed and 3) != 2)) {
            // 40dp centered box layout node holding the back icon
            val modifier = EmptyModifier.instance
            // boxModifier sizes only the box at 40. The variable modifier stays the empty instance
            // and is reused below, so the icon is sized 22 independently of the box.
            val boxModifier = SizeModifiers.size(modifier, 40.0f)
            val measurePolicy = BoxLayout.measurePolicy(Alignment.center, false)
            val compositeKeyHash = composerImpl.compoundKeyHash.hashCode()
            val localMap = composerImpl.currentCompositionLocalMap()
            val materialized = UiSupport.materializeModifier(composerImpl, boxModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(LayoutNodes.factory)
            } else {
                composerImpl.useNode()
            }
            NodeUpdater.set(composerImpl, measurePolicy, NodeSetters.measurePolicy)
            NodeUpdater.set(composerImpl, localMap, NodeSetters.compositionLocals)
            NodeUpdater.set(composerImpl, compositeKeyHash, NodeSetters.compositeKeyHash)
            NodeUpdater.applyPending(composerImpl)
            NodeUpdater.set(composerImpl, materialized, NodeSetters.modifier)
            val icon = CommonUtils.arrowBackIcon()
            val description = TextResources.stringResource(Res.string.back, composerImpl)
            // The tint uses the scheme's content color, whereas the locate-me icon uses the accent
            // color.
            val tint = (composerImpl.consume(ColorSchemes.local) as ColorScheme).contentColor()
            IconComposable.icon(icon, description, SizeModifiers.size(modifier, 22.0f), tint, composerImpl, 384, 0)
            composerImpl.end(true)
        } else {
            composerImpl.skipToGroupEnd()
        }
    }
}

/**
 * Holds one lambda that renders the feedback screen with fixed sample data.
 */
internal object `ComposableSingletons$MyFeedbackScreenKt` {
    internal val `lambda$1461451736`: (ComposeContext, Int) -> Unit = ComposableLambdaImpl(
        1461451736,
        false
    ) { composer: ComposeContext, changed: Int ->
        val composerImpl = composer as Composer
        if (composerImpl.shouldExecute(changed and 1, (changed and 3) != 2)) {
            // The list is rebuilt on every run of this lambda. Entry id 1 has status 1 and a
            // reply, while entry id 2 has status 0 and omits reply, so one entry with a reply and
            // one without reach the screen.
            val list = listOf(
                SupportFeedbackVO(
                    id = 1L,
                    type = "功能问题",
                    content = "健康报告页面加载很慢，图片偶尔显示不出来，希望优化一下体验。",
                    contactInfo = emptyList(),
                    status = 1,
                    reply = "已收到，正在跟进优化。",
                    createTime = LocalDateTime2(2026, 9, 10, 21, 30)
                ),
                SupportFeedbackVO(
                    id = 2L,
                    type = "咨询建议",
                    content = "希望增加深色模式下的对比度，晚上看起来有点暗。",
                    contactInfo = emptyList(),
                    status = 0,
                    createTime = LocalDateTime2(2026, 9, 8, 12, 0)
                )
            )
            // Only feedbacks is set on MyFeedbackState; the three arguments after the state are
            // passed as null.
            MyFeedbackScreenUI(MyFeedbackState(feedbacks = list), null, null, null, composerImpl, 0, 14)
        } else {
            composerImpl.skipToGroupEnd()
        }
    }
}

/**
 * Holds a back-arrow lambda and a lambda that shows the privacy policy screen with the REGISTER
 * type.
 */
internal object `ComposableSingletons$PrivacyPolicyScreenKt` {
    internal val `lambda$_320634865`: (ComposeContext, Int) -> Unit = ComposableLambdaImpl(
        -320634865,
        false
    ) { composer: ComposeContext, changed: Int ->
        val composerImpl = composer as Composer
        if (composerImpl.shouldExecute(changed and 1, (changed and 3) != 2)) {
            // Builds the back arrow vector once and caches it
            var icon = UiSupport.arrowBackIosNew
            if (icon == null) {
                val builder = ImageVectorBuilder(
                    "Filled.ArrowBackIosNew", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96
                )
                val emptyPath = VectorDefaults.emptyPath
                val fill = SolidColorBrush(CommonUtils.color(4278190080L))
                val nodes = ArrayList<Any>(32)
                // Traced in absolute terms, the path visits (17.77, 3.77), (16, 2), (6, 12), (16,
                // 22), (17.77, 20.23) and (9.54, 12) before closing, which outlines a chevron
                // pointing left with its tip at x = 6.
                nodes.add(PathMoveTo(17.77f, 3.77f))
                nodes.add(PathRelativeLineTo(-1.77f, -1.77f))
                nodes.add(PathRelativeLineTo(-10.0f, 10.0f))
                nodes.add(PathRelativeLineTo(10.0f, 10.0f))
                nodes.add(PathRelativeLineTo(1.77f, -1.77f))
                nodes.add(PathRelativeLineTo(-8.23f, -8.23f))
                nodes.add(PathClose.instance)
                // Adds the closed outline to the builder, filled with the solid brush; the
                // remaining numbers are passed as given.
                ImageVectorBuilder.addPath(builder, nodes, 0, fill, 1.0f, null, 1.0f, 1.0f, 2, 1.0f, 14336)
                icon = builder.build()
                // Storing the built vector here is what lets the null check above skip the rebuild
                // on later runs.
                UiSupport.arrowBackIosNew = icon
            }
            // Draws the cached vector with a literal content description, whereas the map-track
            // back icons look up Res.string.back.
            MaterialIcon.icon(icon, "返回", null, 0L, composerImpl, 48, 12)
        } else {
            composerImpl.skipToGroupEnd()
        }
    }

    internal val `lambda$719967802`: (ComposeContext, Int) -> Unit = ComposableLambdaImpl(
        719967802,
        false
    ) { composer: ComposeContext, changed: Int ->
        val composerImpl = composer as Composer
        if (composerImpl.shouldExecute(changed and 1, (changed and 3) != 2)) {
            // Shows PrivacyPolicyScreen with PrivacyPolicyType.REGISTER, passing null as its
            // second argument.
            PrivacyPolicyScreen(PrivacyPolicyType.REGISTER, null, composerImpl, 6, 2)
        } else {
            composerImpl.skipToGroupEnd()
        }
    }
}
