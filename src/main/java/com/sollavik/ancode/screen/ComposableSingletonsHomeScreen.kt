/*
 * Holds the fixed composable lambdas used by the home screen. One forwards an overlay's scope and
 * target to RevealOverlayContent, and three draw the menu, customer service and QR scanning icons.
 * Each lambda is a ComposableLambdaHolder created once with the object behind a private setter, so
 * every use shares the same instance. Each icon lambda asks the composer whether to run, then
 * either emits an Icon labelled by a string resource or skips to the end of its group. The menu
 * and QR vectors are built on their first run and kept in static fields that later runs read.
 */
package com.sollavik.ancode.screen

import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.contact_customer_service
import com.sollavik.ancode.resources.family_scan_title
import com.sollavik.ancode.resources.quick_links
import unnamed.CommonUi
import unnamed.ComposableLambdaHolder
import unnamed.ContactIcons
import unnamed.GraphicsHelpers
import unnamed.IconCache
import unnamed.IconComposable
import unnamed.ImageVectorBuilder
import unnamed.ModifierCompanion
import unnamed.OverlayContentScope
import unnamed.PathDataBuilder
import unnamed.PathHelpers
import unnamed.SizeModifiers
import unnamed.SolidColorBrush
import unnamed.UiComposer
import unnamed.UiComposerImpl
import unnamed.VectorDefaults

object `ComposableSingletons$HomeScreenKt` {
    internal var `lambda$33009316`: (OverlayContentScope, Any, UiComposer, Int) -> Unit =
        ComposableLambdaHolder(33009316, false, { scope: OverlayContentScope, target: Any, composer: UiComposer, changed: Int ->
            RevealOverlayContent(scope, target, composer, changed and 0x7e)
        })
        private set

    internal var `lambda$2106509744`: (UiComposer, Int) -> Unit =
        ComposableLambdaHolder(2106509744, false, { composer: UiComposer, changed: Int ->
            val composerImpl = composer as UiComposerImpl
            // The second argument is false only when the low two bits of changed equal 2. A
            // changed of 2 or 6 gives false, while 0, 1 or 3 gives true. The first argument
            // carries bit 0 alone.
            if (composerImpl.shouldExecute(changed and 1, (changed and 3) != 2)) {
                // Builds the filled menu icon once and caches it
                var icon = IconCache.menuIcon
                // Only a run that finds the field empty pays for building the path. After that,
                // this lambda and any other reader of IconCache.menuIcon get the stored vector.
                if (icon == null) {
                    // The vector gets 24-unit dimensions, the same 24 the Icon below is sized to,
                    // and every path coordinate lies between 3 and 21.
                    val builder = ImageVectorBuilder("Filled.Menu", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val emptyPath = VectorDefaults.emptyPath
                    val fill = SolidColorBrush(GraphicsHelpers.color(4278190080L))
                    // The icon is three bars, each running from x 3 to 21 and 2 units tall. This
                    // first bar goes from (3,18) to (21,18), down to (21,16), back to (3,16), up
                    // to (3,18) and closes, covering y 16 to 18.
                    val path = PathDataBuilder(3)
                    path.moveTo(3.0f, 18.0f)
                    path.horizontalLineToRelative(18.0f)
                    path.verticalLineToRelative(-2.0f)
                    path.lineTo(3.0f, 16.0f)
                    path.verticalLineToRelative(2.0f)
                    path.close()
                    // The middle bar has the same shape shifted up to cover y 11 to 13.
                    path.moveTo(3.0f, 13.0f)
                    path.horizontalLineToRelative(18.0f)
                    path.verticalLineToRelative(-2.0f)
                    path.lineTo(3.0f, 11.0f)
                    path.verticalLineToRelative(2.0f)
                    path.close()
                    // The top bar starts at (3,6), goes to (3,8) and then to (21,8).
                    // PathHelpers.finishPath gets the remaining corners (21,6) and (3,6) instead
                    // of explicit lineTo and close calls.
                    path.moveTo(3.0f, 6.0f)
                    path.verticalLineToRelative(2.0f)
                    path.horizontalLineToRelative(18.0f)
                    PathHelpers.finishPath(path, 21.0f, 6.0f, 3.0f, 6.0f)
                    ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, 1.0f, null, 1.0f, 1.0f, 2, 1.0f, 14336)
                    icon = builder.build()
                    // The vector is stored before it is used, so the null check fails on every
                    // later run.
                    IconCache.menuIcon = icon
                }
                IconComposable.Icon(
                    icon,
                    CommonUi.stringResource(Res.string.quick_links, composerImpl),
                    SizeModifiers.size(ModifierCompanion.empty, 24.0f),
                    0L,
                    composerImpl,
                    384,
                    8
                )
            } else {
                // Nothing is built or emitted on this run.
                composerImpl.skipToGroupEnd()
            }
        })
        private set

    /**
     * The customer service icon keeps no cache here: ContactIcons.customerServiceIcon() is called
     * on each run, and the icon is drawn with an empty modifier rather than a fixed size.
     */
    internal var `lambda$_2000476375`: (UiComposer, Int) -> Unit =
        ComposableLambdaHolder(-2000476375, false, { composer: UiComposer, changed: Int ->
            val composerImpl = composer as UiComposerImpl
            if (composerImpl.shouldExecute(changed and 1, (changed and 3) != 2)) {
                IconComposable.Icon(
                    ContactIcons.customerServiceIcon(),
                    CommonUi.stringResource(Res.string.contact_customer_service, composerImpl),
                    ModifierCompanion.empty,
                    0L,
                    composerImpl,
                    384,
                    8
                )
            } else {
                composerImpl.skipToGroupEnd()
            }
        })
        private set

    internal var `lambda$1515727010`: (UiComposer, Int) -> Unit =
        ComposableLambdaHolder(1515727010, false, { composer: UiComposer, changed: Int ->
            val composerImpl = composer as UiComposerImpl
            if (composerImpl.shouldExecute(changed and 1, (changed and 3) != 2)) {
                // Builds the outlined QR code scanner icon once and caches it
                var icon = CommonUi.qrCodeScannerIcon
                if (icon == null) {
                    // Every coordinate below lies between 2 and 22 of the 24-unit dimensions.
                    val builder = ImageVectorBuilder("Outlined.QrCodeScanner", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val emptyPath = VectorDefaults.emptyPath
                    val fill = SolidColorBrush(GraphicsHelpers.color(4278190080L))
                    val path = PathDataBuilder(3)
                    // This is the top-left mark. A 3 by 3 square from (6.5,6.5) to (9.5,9.5) is
                    // traced back to its start without a close call, then a 6 by 6 square from
                    // (5,5) to (11,11) surrounds it, leaving a 1.5-unit gap on each side.
                    path.moveTo(9.5f, 6.5f)
                    path.verticalLineToRelative(3.0f)
                    path.horizontalLineToRelative(-3.0f)
                    path.verticalLineToRelative(-3.0f)
                    path.horizontalLineTo(9.5f)
                    path.moveTo(11.0f, 5.0f)
                    path.horizontalLineTo(5.0f)
                    path.verticalLineToRelative(6.0f)
                    path.horizontalLineToRelative(6.0f)
                    path.verticalLineTo(5.0f)
                    path.lineTo(11.0f, 5.0f)
                    path.close()
                    // The bottom-left mark is the same pair of squares moved down by 8, with the
                    // outer square spanning y 13 to 19.
                    path.moveTo(9.5f, 14.5f)
                    path.verticalLineToRelative(3.0f)
                    path.horizontalLineToRelative(-3.0f)
                    path.verticalLineToRelative(-3.0f)
                    path.horizontalLineTo(9.5f)
                    path.moveTo(11.0f, 13.0f)
                    path.horizontalLineTo(5.0f)
                    path.verticalLineToRelative(6.0f)
                    path.horizontalLineToRelative(6.0f)
                    path.verticalLineTo(13.0f)
                    path.lineTo(11.0f, 13.0f)
                    path.close()
                    // The top-right mark is moved right by 8, with the outer square from (13,5) to
                    // (19,11). Here its top edge uses a relative -6 step from x 19 to 13.
                    path.moveTo(17.5f, 6.5f)
                    path.verticalLineToRelative(3.0f)
                    path.horizontalLineToRelative(-3.0f)
                    path.verticalLineToRelative(-3.0f)
                    path.horizontalLineTo(17.5f)
                    path.moveTo(19.0f, 5.0f)
                    path.horizontalLineToRelative(-6.0f)
                    path.verticalLineToRelative(6.0f)
                    path.horizontalLineToRelative(6.0f)
                    path.verticalLineTo(5.0f)
                    path.lineTo(19.0f, 5.0f)
                    path.close()
                    // Eight 1.5 by 1.5 squares fill the area from (13,13) to (19,19) in a
                    // checker-like layout. This one spans 13 to 14.5 on both axes, and the next
                    // spans 14.5 to 16.
                    path.moveTo(13.0f, 13.0f)
                    path.horizontalLineToRelative(1.5f)
                    path.verticalLineToRelative(1.5f)
                    path.horizontalLineTo(13.0f)
                    path.verticalLineTo(13.0f)
                    path.close()
                    path.moveTo(14.5f, 14.5f)
                    path.horizontalLineTo(16.0f)
                    path.verticalLineTo(16.0f)
                    path.horizontalLineToRelative(-1.5f)
                    path.verticalLineTo(14.5f)
                    path.close()
                    path.moveTo(16.0f, 13.0f)
                    path.horizontalLineToRelative(1.5f)
                    path.verticalLineToRelative(1.5f)
                    path.horizontalLineTo(16.0f)
                    path.verticalLineTo(13.0f)
                    path.close()
                    path.moveTo(13.0f, 16.0f)
                    path.horizontalLineToRelative(1.5f)
                    path.verticalLineToRelative(1.5f)
                    path.horizontalLineTo(13.0f)
                    path.verticalLineTo(16.0f)
                    path.close()
                    path.moveTo(14.5f, 17.5f)
                    path.horizontalLineTo(16.0f)
                    path.verticalLineTo(19.0f)
                    path.horizontalLineToRelative(-1.5f)
                    path.verticalLineTo(17.5f)
                    path.close()
                    path.moveTo(16.0f, 16.0f)
                    path.horizontalLineToRelative(1.5f)
                    path.verticalLineToRelative(1.5f)
                    path.horizontalLineTo(16.0f)
                    path.verticalLineTo(16.0f)
                    path.close()
                    path.moveTo(17.5f, 14.5f)
                    path.horizontalLineTo(19.0f)
                    path.verticalLineTo(16.0f)
                    path.horizontalLineToRelative(-1.5f)
                    path.verticalLineTo(14.5f)
                    path.close()
                    path.moveTo(17.5f, 17.5f)
                    path.horizontalLineTo(19.0f)
                    path.verticalLineTo(19.0f)
                    path.horizontalLineToRelative(-1.5f)
                    path.verticalLineTo(17.5f)
                    path.close()
                    // Four L-shaped corner brackets follow, each 2 units thick with 5-unit arms.
                    // This top-right one runs (22,7), (20,7), (20,4), (17,4), (17,2), (22,2) and
                    // back to (22,7). The brackets that follow mirror it, with inner corners at
                    // (20,20), (4,20) and (4,4).
                    path.moveTo(22.0f, 7.0f)
                    path.horizontalLineToRelative(-2.0f)
                    path.verticalLineTo(4.0f)
                    path.horizontalLineToRelative(-3.0f)
                    path.verticalLineTo(2.0f)
                    path.horizontalLineToRelative(5.0f)
                    path.verticalLineTo(7.0f)
                    path.close()
                    path.moveTo(22.0f, 22.0f)
                    path.verticalLineToRelative(-5.0f)
                    path.horizontalLineToRelative(-2.0f)
                    path.verticalLineToRelative(3.0f)
                    path.horizontalLineToRelative(-3.0f)
                    path.verticalLineToRelative(2.0f)
                    path.horizontalLineTo(22.0f)
                    path.close()
                    path.moveTo(2.0f, 22.0f)
                    path.horizontalLineToRelative(5.0f)
                    path.verticalLineToRelative(-2.0f)
                    path.horizontalLineTo(4.0f)
                    path.verticalLineToRelative(-3.0f)
                    path.horizontalLineTo(2.0f)
                    path.verticalLineTo(22.0f)
                    path.close()
                    path.moveTo(2.0f, 2.0f)
                    path.verticalLineToRelative(5.0f)
                    path.horizontalLineToRelative(2.0f)
                    path.verticalLineTo(4.0f)
                    path.horizontalLineToRelative(3.0f)
                    path.verticalLineTo(2.0f)
                    path.horizontalLineTo(2.0f)
                    path.close()
                    // The squares, dots and brackets all go in as one path with the single brush
                    // created above.
                    ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, 1.0f, null, 1.0f, 1.0f, 2, 1.0f, 14336)
                    icon = builder.build()
                    CommonUi.qrCodeScannerIcon = icon
                }
                // Unlike the menu icon, no size modifier is given here, so the size is whatever
                // IconComposable.Icon uses for an empty modifier.
                IconComposable.Icon(
                    icon,
                    CommonUi.stringResource(Res.string.family_scan_title, composerImpl),
                    ModifierCompanion.empty,
                    0L,
                    composerImpl,
                    384,
                    8
                )
            } else {
                composerImpl.skipToGroupEnd()
            }
        })
        private set
}
