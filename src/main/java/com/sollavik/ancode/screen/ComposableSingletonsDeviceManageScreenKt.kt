/*
 * Holds a fixed set of composable lambdas as properties of one object, so each lambda is created
 * once and reused by every caller instead of being rebuilt on recomposition. Every Text label is
 * read from Res.string through stringResource, so the wording follows the current locale. Most
 * entries are leaf content that the caller places in its own Row, button or layout. The last three
 * build sample layouts: a column of RssiWidget calls, and a Scaffold that lists
 * managedDevicePreviewStates as ManagedDeviceCard items. The only mutable state is
 * linkRegularIcon, which the reconnect entry fills on its first run and reads on every later run.
 */
package com.sollavik.ancode.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.LinkOff
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Sync
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.unit.dp
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.add_device
import com.sollavik.ancode.resources.back
import com.sollavik.ancode.resources.disconnect
import com.sollavik.ancode.resources.family_error
import com.sollavik.ancode.resources.reconnect
import com.sollavik.ancode.resources.refresh
import com.sollavik.ancode.resources.sync_data
import com.sollavik.ancode.resources.turn_on_bluetooth
import com.sollavik.ancode.resources.view_details
import org.jetbrains.compose.resources.stringResource

/**
 * The properties below are initialized in declaration order the first time the object is accessed,
 * and after that they are only read.
 */
internal object `ComposableSingletons$DeviceManageScreenKt` {

    // Lazily built "Link.Regular" vector, cached after first use.
    private var linkRegularIcon: ImageVector? = null

    /**
     * The content description comes from the back string, so accessibility services announce the
     * icon. No size modifier is set, so Material3's default icon size applies.
     */
    internal val `lambda$883991121`: @Composable () -> Unit = {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(Res.string.back))
    }

    internal val `lambda$1106725064`: @Composable () -> Unit = {
        Icon(Icons.Filled.Refresh, stringResource(Res.string.refresh))
    }

    /**
     * The LazyItemScope receiver lets this be passed directly as the body of a lazy list item. The
     * text fills the row width with 16dp inset on each side and uses the theme's error color.
     */
    internal val `lambda$940764673`: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(Res.string.family_error),
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            color = MaterialTheme.colorScheme.error,
            style = MaterialTheme.typography.bodyMedium,
        )
    }

    /**
     * The icon is 18dp and has a null description, which marks it as decorative. The Text next to
     * it carries the meaning, and its 8dp start padding sets the gap after the icon.
     */
    internal val `lambda$_1864513205`: @Composable RowScope.() -> Unit = {
        Icon(Icons.Filled.Add, contentDescription = null, modifier = Modifier.size(18.dp))
        Text(stringResource(Res.string.add_device), modifier = Modifier.padding(start = 8.dp))
    }

    /**
     * This holds only a label, for buttons whose Row content needs no icon.
     */
    internal val `lambda$_869957298`: @Composable RowScope.() -> Unit = {
        Text(stringResource(Res.string.disconnect))
    }

    /**
     * The same string is used for both the icon description and the label, so the icon is
     * announced with the same words that are shown.
     */
    internal val `lambda$982948404`: @Composable RowScope.() -> Unit = {
        Icon(Icons.Filled.Add, stringResource(Res.string.turn_on_bluetooth), modifier = Modifier.size(18.dp))
        Text(stringResource(Res.string.turn_on_bluetooth), modifier = Modifier.padding(start = 8.dp))
    }

    /**
     * No container is created here. The Icon and Text are emitted straight into whatever layout
     * invokes this lambda, so their arrangement depends on the caller; the same holds for the next
     * three entries.
     */
    internal val `lambda$_75461882`: @Composable () -> Unit = {
        Icon(Icons.Filled.LinkOff, stringResource(Res.string.disconnect))
        Text(stringResource(Res.string.disconnect))
    }

    internal val `lambda$_451805827`: @Composable () -> Unit = {
        Icon(Icons.Filled.Sync, stringResource(Res.string.sync_data))
        Text(stringResource(Res.string.sync_data))
    }

    /**
     * On the first run linkRegularIcon is null, so the builder runs and `also` stores the result;
     * every later run skips the build and reuses the cached vector. The 1179.6-unit viewport is
     * drawn at 24dp, so one dp spans 1179.6 / 24 = 49.15 units.
     */
    internal val `lambda$713735727`: @Composable () -> Unit = {
        val linkIcon = linkRegularIcon ?: ImageVector.Builder(
            name = "Link.Regular",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 1179.6f,
            viewportHeight = 1179.6f,
        ).apply {
            // With scaleY of -1 about pivot 0 followed by translationY of 1179.6, each path
            // point's y becomes 1179.6 - y. For example, the starting y of 393.3 is drawn at
            // 786.3. Without this group the shape would render upside down within the viewport.
            group(
                name = "",
                rotate = 0.0f,
                pivotX = 0.0f,
                pivotY = 0.0f,
                scaleX = 1.0f,
                scaleY = -1.0f,
                translationX = 0.0f,
                translationY = 1179.6f,
            ) {
                // The path data has two subpaths, each beginning with MoveTo and ending with
                // Close, filled with the NonZero rule. The opaque black fill is replaced at draw
                // time by Icon's tint, which defaults to the current content color.
                addPath(
                    pathData = listOf(
                        PathNode.MoveTo(548.3f, 393.3f),
                        PathNode.QuadTo(559.3f, 389.3f, 568.8f, 391.8f),
                        PathNode.QuadTo(578.3f, 394.3f, 585.3f, 403.3f),
                        PathNode.LineTo(604.3f, 426.3f),
                        PathNode.QuadTo(613.3f, 436.3f, 610.8f, 447.3f),
                        PathNode.QuadTo(608.3f, 458.3f, 595.3f, 463.3f),
                        PathNode.QuadTo(566.3f, 475.3f, 548.3f, 485.8f),
                        PathNode.QuadTo(530.3f, 496.3f, 513.3f, 513.3f),
                        PathNode.QuadTo(480.3f, 546.3f, 468.3f, 591.8f),
                        PathNode.QuadTo(456.3f, 637.3f, 468.3f, 682.3f),
                        PathNode.QuadTo(480.3f, 727.3f, 513.3f, 760.3f),
                        PathNode.LineTo(690.3f, 937.3f),
                        PathNode.QuadTo(724.3f, 970.3f, 769.3f, 982.3f),
                        PathNode.QuadTo(814.3f, 994.3f, 859.3f, 982.3f),
                        PathNode.QuadTo(904.3f, 970.3f, 937.3f, 937.3f),
                        PathNode.QuadTo(971.3f, 904.3f, 983.3f, 859.3f),
                        PathNode.QuadTo(995.3f, 814.3f, 983.3f, 769.3f),
                        PathNode.QuadTo(971.3f, 724.3f, 937.3f, 690.3f),
                        PathNode.LineTo(860.3f, 612.3f),
                        PathNode.QuadTo(851.3f, 603.3f, 850.8f, 590.8f),
                        PathNode.QuadTo(850.3f, 578.3f, 858.3f, 570.3f),
                        PathNode.LineTo(873.3f, 555.3f),
                        PathNode.QuadTo(885.3f, 543.3f, 898.3f, 543.8f),
                        PathNode.QuadTo(911.3f, 544.3f, 922.3f, 555.3f),
                        PathNode.LineTo(997.3f, 630.3f),
                        PathNode.QuadTo(1047.3f, 680.3f, 1064.3f, 746.8f),
                        PathNode.QuadTo(1081.3f, 813.3f, 1064.3f, 880.3f),
                        PathNode.QuadTo(1047.3f, 947.3f, 997.3f, 997.3f),
                        PathNode.QuadTo(947.3f, 1047.3f, 880.8f, 1064.3f),
                        PathNode.QuadTo(814.3f, 1081.3f, 747.8f, 1064.3f),
                        PathNode.QuadTo(681.3f, 1047.3f, 631.3f, 997.3f),
                        PathNode.LineTo(454.3f, 820.3f),
                        PathNode.QuadTo(404.3f, 770.3f, 386.8f, 703.3f),
                        PathNode.QuadTo(369.3f, 636.3f, 386.8f, 569.8f),
                        PathNode.QuadTo(404.3f, 503.3f, 454.3f, 453.3f),
                        PathNode.QuadTo(474.3f, 433.3f, 497.8f, 418.3f),
                        PathNode.QuadTo(521.3f, 403.3f, 548.3f, 393.3f),
                        PathNode.Close,
                        PathNode.MoveTo(549.3f, 182.3f),
                        PathNode.LineTo(726.3f, 359.3f),
                        PathNode.QuadTo(776.3f, 409.3f, 793.3f, 475.8f),
                        PathNode.QuadTo(810.3f, 542.3f, 793.3f, 608.8f),
                        PathNode.QuadTo(776.3f, 675.3f, 726.3f, 725.3f),
                        PathNode.QuadTo(693.3f, 758.3f, 648.3f, 779.3f),
                        PathNode.QuadTo(639.3f, 783.3f, 629.3f, 782.8f),
                        PathNode.QuadTo(619.3f, 782.3f, 610.3f, 772.3f),
                        PathNode.LineTo(594.3f, 755.3f),
                        PathNode.QuadTo(581.3f, 741.3f, 585.3f, 728.3f),
                        PathNode.QuadTo(589.3f, 715.3f, 607.3f, 706.3f),
                        PathNode.LineTo(613.3f, 703.3f),
                        PathNode.QuadTo(646.3f, 686.3f, 666.3f, 665.3f),
                        PathNode.QuadTo(699.3f, 632.3f, 711.3f, 587.3f),
                        PathNode.QuadTo(723.3f, 542.3f, 711.3f, 497.3f),
                        PathNode.QuadTo(699.3f, 452.3f, 666.3f, 419.3f),
                        PathNode.LineTo(489.3f, 242.3f),
                        PathNode.QuadTo(456.3f, 208.3f, 410.8f, 196.3f),
                        PathNode.QuadTo(365.3f, 184.3f, 320.3f, 196.3f),
                        PathNode.QuadTo(275.3f, 208.3f, 242.3f, 242.3f),
                        PathNode.QuadTo(209.3f, 275.3f, 197.3f, 320.3f),
                        PathNode.QuadTo(185.3f, 365.3f, 197.3f, 410.3f),
                        PathNode.QuadTo(209.3f, 455.3f, 242.3f, 489.3f),
                        PathNode.LineTo(305.3f, 551.3f),
                        PathNode.QuadTo(321.3f, 567.3f, 321.8f, 579.8f),
                        PathNode.QuadTo(322.3f, 592.3f, 311.3f, 603.3f),
                        PathNode.LineTo(297.3f, 618.3f),
                        PathNode.QuadTo(287.3f, 627.3f, 274.8f, 627.8f),
                        PathNode.QuadTo(262.3f, 628.3f, 250.3f, 616.3f),
                        PathNode.LineTo(182.3f, 548.3f),
                        PathNode.QuadTo(132.3f, 498.3f, 115.3f, 431.8f),
                        PathNode.QuadTo(98.3f, 365.3f, 115.3f, 298.8f),
                        PathNode.QuadTo(132.3f, 232.3f, 182.3f, 182.3f),
                        PathNode.QuadTo(232.3f, 132.3f, 299.3f, 115.3f),
                        PathNode.QuadTo(366.3f, 98.3f, 432.8f, 115.3f),
                        PathNode.QuadTo(499.3f, 132.3f, 549.3f, 182.3f),
                        PathNode.Close,
                    ),
                    pathFillType = PathFillType.NonZero,
                    fill = SolidColor(Color(0xFF000000)),
                    fillAlpha = 1.0f,
                )
            }
        }.build().also { linkRegularIcon = it }
        Icon(linkIcon, stringResource(Res.string.reconnect))
        Text(stringResource(Res.string.reconnect))
    }

    /**
     * This entry follows the same icon-plus-label pattern, with the view_details string used as
     * both the description and the label.
     */
    internal val `lambda$_809219927`: @Composable () -> Unit = {
        Icon(Icons.Filled.Info, stringResource(Res.string.view_details))
        Text(stringResource(Res.string.view_details))
    }

    /**
     * The 16dp padding surrounds the whole column, and the 12dp spacing is placed only between
     * samples.
     */
    internal val `lambda$445094764`: @Composable () -> Unit = {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // The five values include null, so the widget's handling of a missing reading is
            // rendered next to four numeric readings, each at full width.
            for (rssi in listOf(-45, -65, -80, -96, null)) {
                RssiWidget(rssi, Modifier.fillMaxWidth())
            }
        }
    }

    /**
     * The Scaffold's padding parameter is discarded. The list instead uses its own 16dp vertical
     * content padding and 12dp gaps between items.
     */
    internal val `lambda$869590990`: @Composable (PaddingValues) -> Unit = { _ ->
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // Compose requires keys to be unique within a lazy list, so two preview states with
            // the same deviceMacAddress would fail at runtime. Keys also keep each item's
            // remembered state attached to its device if the list order changes.
            items(
                managedDevicePreviewStates,
                key = { state -> state.device.deviceMacAddress },
            ) { state ->
                ManagedDeviceCard(state, {}, {}, {}, {})
            }
        }
    }

    /**
     * The content lambda is read when this lambda runs, and by then the object has finished
     * initializing, so the reference is already set.
     */
    internal val `lambda$639887750`: @Composable () -> Unit = {
        Scaffold(content = `lambda$869590990`)
    }
}
