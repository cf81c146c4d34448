/*
 * Holds fixed composable content blocks for the scan, device detail and device settings screens.
 * Each block is stored once as a ComposableLambdaImpl whose integer key matches the number in its
 * property name, with a leading underscore standing for a minus sign. Every block has the same
 * shape: cast the Composer, test the changed bits, then either emit its icons, text and layout
 * nodes or skip the whole group. Tag blocks receive earlier icon blocks as their content, so
 * declaration order inside DeviceDetailKt matters, and three icons are built from path data once
 * and then served from a cache field.
 */
package com.sollavik.ancode.screen.device

import com.sollavik.ancode.common.ui_components.TagKt
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.back
import com.sollavik.ancode.resources.close
import com.sollavik.ancode.resources.device_unbind_title
import com.sollavik.ancode.resources.edit_device_name
import com.sollavik.ancode.resources.health_settings_title
import com.sollavik.ancode.resources.health_unit_title
import com.sollavik.ancode.resources.heart_rate
import com.sollavik.ancode.resources.scan_enable_bluetooth_hint
import com.sollavik.ancode.resources.sleep
import com.sollavik.ancode.resources.steps
import com.sollavik.ancode.resources.unbind
import com.sollavik.ancode.resources.view_all
import unnamed.Alignments
import unnamed.AppColors
import unnamed.Arrangements
import unnamed.BoxPolicies
import unnamed.CloseIcon
import unnamed.ColorFactory
import unnamed.ColorValue
import unnamed.ComposableLambdaImpl
import unnamed.ComposeUi
import unnamed.Composer
import unnamed.ComposerImpl
import unnamed.EditIcon
import unnamed.EmptyModifier
import unnamed.FontWeights
import unnamed.HeartIcon
import unnamed.IconImage
import unnamed.IconPaths
import unnamed.ImageVectorBuilder
import unnamed.LinkOffIcon
import unnamed.ModifierMaterializer
import unnamed.MutableStateImpl
import unnamed.NightsStayIcon
import unnamed.NodeFactories
import unnamed.NodeSetters
import unnamed.NodeUpdater
import unnamed.PathBuilder
import unnamed.PathSegments
import unnamed.RowPolicies
import unnamed.RowScope
import unnamed.ScanBadgeIcon
import unnamed.Sizes
import unnamed.SnowshoeingIcon
import unnamed.SolidColorBrush
import unnamed.Spacers
import unnamed.TextUnits
import unnamed.ThemeLocals
import unnamed.UiHelpers
import unnamed.VectorPaths
import unnamed.ViewAllIcon

/**
 * Groups the blocks by screen in nested objects that hold nothing but these lambda properties;
 * each nested object creates all of its lambdas together when it is first accessed.
 */
@Suppress("ktlint")
internal object ComposableSingletons {
  /**
   * Scan screen content: a back icon, a Bluetooth hint row, a centered scan badge, and four calls
   * to ScanDeviceScreenUI with fixed statuses and device lists.
   */
  internal object ScanDeviceScreenKt {
    internal val `lambda$_2051844556`: Function2<Composer, Int, Unit> =
      ComposableLambdaImpl(-2051844556, false, { composer: Composer, changed: Int ->
        val impl = composer as ComposerImpl
        // The body runs unless the low two bits of changed equal 2. For example, changed = 2 gives
        // false and the group is skipped, while changed = 3 gives true and the icon is drawn;
        // shouldExecute also receives bit 0 separately.
        if (impl.shouldExecute(changed and 1, (changed and 3) != 2)) {
          // Draws the shared back icon with a localized description looked up through the current
          // composer.
          IconImage.draw(UiHelpers.backIcon(), ComposeUi.stringResource(Res.string.back, impl), null, 0L, impl, 0, 12)
        } else {
          impl.skipToGroupEnd()
        }
        Unit
      })

    internal val `lambda$_1889101469`: Function2<Composer, Int, Unit> =
      ComposableLambdaImpl(-1889101469, false, { composer: Composer, changed: Int ->
        val impl = composer as ComposerImpl
        if (impl.shouldExecute(changed and 1, (changed and 3) != 2)) {
          // The same empty modifier is the base for both the row padding and the spacer width
          // below, so neither carries any other modifier.
          val modifier = EmptyModifier.INSTANCE
          val padded = UiHelpers.padding(modifier, 20.0f, 16.0f)
          val verticalAlignment = Alignments.CENTER_VERTICALLY
          // Lays the row's children out from the start edge and centers them vertically.
          val rowPolicy = RowPolicies.rowPolicy(Arrangements.START, verticalAlignment, impl, 48)
          // The key hash, the current locals and the materialized modifier are read before the
          // node starts, so they reflect the composer's state at this position.
          val keyHash = impl.compoundKeyHash.hashCode()
          val locals = impl.currentLocals()
          val materialized = ModifierMaterializer.materialize(impl, padded)
          // Emits the row layout node
          impl.startReusableNode()
          // A new layout node is created only on first insertion; on recomposition the existing
          // node is reused and only the values set below are updated.
          if (impl.inserting) {
            impl.createNode(NodeFactories.LAYOUT_NODE)
          } else {
            impl.useNode()
          }
          // Measure policy, locals and key hash are set before the modifier, with afterKeyHash
          // called between them; every child emitted after these setters becomes part of this row.
          NodeUpdater.set(impl, rowPolicy, NodeSetters.MEASURE_POLICY)
          NodeUpdater.set(impl, locals, NodeSetters.LOCALS)
          NodeUpdater.set(impl, keyHash, NodeSetters.KEY_HASH)
          NodeUpdater.afterKeyHash(impl)
          NodeUpdater.set(impl, materialized, NodeSetters.MODIFIER)
          // The leading symbol is plain text sized at 20 sp; the trailing integers are passed
          // through unchanged.
          ComposeUi.text("\ud83d\udca1", null, 0L, null, TextUnits.sp(20), null, 0L, null, null, 0L, 0, false, 0, 0, null, impl, 24582,
            0, 262126)
          // Puts a 12-unit horizontal gap between the symbol and the hint text.
          Spacers.spacer(impl, Sizes.width(modifier, 12.0f))
          // Reads the hint color from the theme's COLORS local through a chain of casts; if the
          // provided object is not AppColors or its field is not a MutableStateImpl holding a
          // ColorValue, this throws ClassCastException.
          ComposeUi.text(ComposeUi.stringResource(Res.string.scan_enable_bluetooth_hint, impl), null,
            (((impl.consume(ThemeLocals.COLORS) as AppColors).hintColor as MutableStateImpl).value as ColorValue).value, null,
            TextUnits.sp(14), FontWeights.HINT, 0L, null, null, 0L, 0, false, 0, 0, null, impl, 1597440, 0, 262058)
          // Closes the node opened by startReusableNode; the two texts and the spacer emitted
          // before it are its children.
          impl.end(true)
        } else {
          impl.skipToGroupEnd()
        }
        Unit
      })

    /**
     * Badge block: a single box that centers one 32-unit icon.
     */
    internal val `lambda$2060366597`: Function2<Composer, Int, Unit> =
      ComposableLambdaImpl(2060366597, false, { composer: Composer, changed: Int ->
        val impl = composer as ComposerImpl
        if (impl.shouldExecute(changed and 1, (changed and 3) != 2)) {
          // The center alignment places the icon in the middle of the box; the false argument is
          // passed to boxPolicy unchanged.
          val measurePolicy = BoxPolicies.boxPolicy(Alignments.CENTER, false)
          val keyHash = impl.compoundKeyHash.hashCode()
          val locals = impl.currentLocals()
          val modifier = EmptyModifier.INSTANCE
          val materialized = ModifierMaterializer.materialize(impl, modifier)
          // Emits the centering box layout node
          impl.startReusableNode()
          if (impl.inserting) {
            impl.createNode(NodeFactories.LAYOUT_NODE)
          } else {
            impl.useNode()
          }
          NodeUpdater.set(impl, measurePolicy, NodeSetters.MEASURE_POLICY)
          NodeUpdater.set(impl, locals, NodeSetters.LOCALS)
          NodeUpdater.set(impl, keyHash, NodeSetters.KEY_HASH)
          NodeUpdater.afterKeyHash(impl)
          NodeUpdater.set(impl, materialized, NodeSetters.MODIFIER)
          // The badge icon is drawn with a fixed tint, a 32-unit size and no text description.
          val icon = ScanBadgeIcon.get()
          val tint = ColorFactory.color(4294967295L)
          IconImage.draw(icon, null, Sizes.size(modifier, 32.0f), tint, impl, 3504, 0)
          // Ends the box node, so the icon drawn above is its only child.
          impl.end(true)
        } else {
          impl.skipToGroupEnd()
        }
        Unit
      })

    internal val `lambda$901955896`: Function2<Composer, Int, Unit> =
      ComposableLambdaImpl(901955896, false, { composer: Composer, changed: Int ->
        val impl = composer as ComposerImpl
        if (impl.shouldExecute(changed and 1, (changed and 3) != 2)) {
          // Renders the scan UI in SEARCHING state with a single placeholder device, and with null
          // passed for the connecting-device slot and the three values after it.
          ScanDeviceScreenUI(SearchStatus.SEARCHING, false,
            listOf(BluetoothDevice("\u6b63\u5728\u53d1\u73b0\u8bbe\u5907...", "00:11:22:33:44:55", 2)), null, null, null, null,
            impl, 390, 122)
        } else {
          impl.skipToGroupEnd()
        }
        Unit
      })

    internal val `lambda$1444808516`: Function2<Composer, Int, Unit> =
      ComposableLambdaImpl(1444808516, false, { composer: Composer, changed: Int ->
        val impl = composer as ComposerImpl
        if (impl.shouldExecute(changed and 1, (changed and 3) != 2)) {
          // Renders CONNECTING with no device list and one device passed in the fourth argument
          // position.
          ScanDeviceScreenUI(SearchStatus.CONNECTING, false, null,
            BluetoothDevice("GB Watch Pro 4", "AA:BB:CC:DD:EE:FF", 6), null, null, null, impl, 3078, 118)
        } else {
          impl.skipToGroupEnd()
        }
        Unit
      })

    internal val `lambda$248860458`: Function2<Composer, Int, Unit> =
      ComposableLambdaImpl(248860458, false, { composer: Composer, changed: Int ->
        val impl = composer as ComposerImpl
        if (impl.shouldExecute(changed and 1, (changed and 3) != 2)) {
          // Renders ERROR with no device list and no connecting device, so only the status drives
          // this output.
          ScanDeviceScreenUI(SearchStatus.ERROR, false, null, null, null, null, null, impl, 6, 126)
        } else {
          impl.skipToGroupEnd()
        }
        Unit
      })

    internal val `lambda$1269885066`: Function2<Composer, Int, Unit> =
      ComposableLambdaImpl(1269885066, false, { composer: Composer, changed: Int ->
        val impl = composer as ComposerImpl
        if (impl.shouldExecute(changed and 1, (changed and 3) != 2)) {
          // Renders FINISHED with five devices whose third arguments count down from 6 to 1. Four
          // entries share one address string, and the last two share both name and address, so
          // those two differ only in that third value.
          ScanDeviceScreenUI(SearchStatus.FINISHED, false,
            listOf(
              BluetoothDevice("GB Watch Pro 4", "AA:BB:CC:DD:EE:FF", 6),
              BluetoothDevice("GB Watch", "11:22:33:44:55:66", 4),
              BluetoothDevice("G08", "11:22:33:44:55:66", 3),
              BluetoothDevice("YWX", "11:22:33:44:55:66", 2),
              BluetoothDevice("YWX", "11:22:33:44:55:66", 1)
            ), null, null, null, null, impl, 390, 122)
        } else {
          impl.skipToGroupEnd()
        }
        Unit
      })
  }

  /**
   * Device detail content: back and edit icons, a view-all label, three colored Tag chips built
   * from nested icon blocks, and an unbind row.
   */
  internal object DeviceDetailKt {
    internal val `lambda$_1733347965`: Function2<Composer, Int, Unit> =
      ComposableLambdaImpl(-1733347965, false, { composer: Composer, changed: Int ->
        val impl = composer as ComposerImpl
        if (impl.shouldExecute(changed and 1, (changed and 3) != 2)) {
          IconImage.draw(UiHelpers.backIcon(), ComposeUi.stringResource(Res.string.back, impl), null, 0L, impl, 0, 12)
        } else {
          impl.skipToGroupEnd()
        }
        Unit
      })

    internal val `lambda$_958649812`: Function2<Composer, Int, Unit> =
      ComposableLambdaImpl(-958649812, false, { composer: Composer, changed: Int ->
        val impl = composer as ComposerImpl
        if (impl.shouldExecute(changed and 1, (changed and 3) != 2)) {
          // Edit icon described by the localized edit-device-name string.
          IconImage.draw(EditIcon.get(), ComposeUi.stringResource(Res.string.edit_device_name, impl), null, 0L, impl, 0, 12)
        } else {
          impl.skipToGroupEnd()
        }
        Unit
      })

    internal val `lambda$141033385`: Function2<Composer, Int, Unit> =
      ComposableLambdaImpl(141033385, false, { composer: Composer, changed: Int ->
        val impl = composer as ComposerImpl
        if (impl.shouldExecute(changed and 1, (changed and 3) != 2)) {
          // Text and icon both read the same view_all resource, once as the visible label and once
          // as the icon's description.
          ComposeUi.text(ComposeUi.stringResource(Res.string.view_all, impl), null, 0L, null, 0L, null, 0L, null, null, 0L,
            0, false, 0, 0, null, impl, 0, 0, 262142)
          IconImage.draw(ViewAllIcon.get(), ComposeUi.stringResource(Res.string.view_all, impl), null, 0L, impl, 0, 12)
        } else {
          impl.skipToGroupEnd()
        }
        Unit
      })

    internal val `lambda$1663398515`: Function2<Composer, Int, Unit> =
      ComposableLambdaImpl(1663398515, false, { composer: Composer, changed: Int ->
        val impl = composer as ComposerImpl
        if (impl.shouldExecute(changed and 1, (changed and 3) != 2)) {
          // Heart icon described by the heart_rate string; the next block passes this lambda to
          // Tag as its content.
          IconImage.draw(HeartIcon.get(), ComposeUi.stringResource(Res.string.heart_rate, impl), null, 0L, impl, 0, 12)
        } else {
          impl.skipToGroupEnd()
        }
        Unit
      })

    internal val `lambda$1330721926`: Function2<Composer, Int, Unit> =
      ComposableLambdaImpl(1330721926, false, { composer: Composer, changed: Int ->
        val impl = composer as ComposerImpl
        if (impl.shouldExecute(changed and 1, (changed and 3) != 2)) {
          // Refers to lambda$1663398515, which is declared above. Object properties are
          // initialized in declaration order, so moving that block below this one would hand Tag
          // an uninitialized reference.
          TagKt.Tag_KTwxG1Y(ColorFactory.color(4294650934L), null, `lambda$1663398515`, impl, 390, 2)
        } else {
          impl.skipToGroupEnd()
        }
        Unit
      })

    internal val `lambda$887634858`: Function2<Composer, Int, Unit> =
      ComposableLambdaImpl(887634858, false, { composer: Composer, changed: Int ->
        val impl = composer as ComposerImpl
        if (impl.shouldExecute(changed and 1, (changed and 3) != 2)) {
          // Builds the Filled.Snowshoeing vector once and caches it
          var icon = SnowshoeingIcon.cached
          if (icon == null) {
            // The builder is created with the name Filled.Snowshoeing and a 24-by-24 size, and
            // every coordinate in the path below stays inside that square.
            val builder = ImageVectorBuilder("Filled.Snowshoeing", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val defaultPath = VectorPaths.EMPTY
            // Every path in this icon is filled with one solid brush; its color value is passed
            // through as given.
            val fill = SolidColorBrush(ColorFactory.color(4278190080L))
            // The first subpath is a closed loop starting at (12.5, 3.5). Its relative segments
            // end at (14.5, 1.5), (16.5, 3.5) and (14.5, 5.5), and the absolute reflective curve
            // returns to (12.5, 3.5) before close.
            val path = IconPaths.newPath(12.5f, 3.5f)
            path.curveToRelative(0.0f, -1.1f, 0.9f, -2.0f, 2.0f, -2.0f)
            path.reflectiveCurveToRelative(2.0f, 0.9f, 2.0f, 2.0f)
            path.curveToRelative(0.0f, 1.1f, -0.9f, 2.0f, -2.0f, 2.0f)
            path.reflectiveCurveTo(12.5f, 4.6f, 12.5f, 3.5f)
            path.close()
            // Starts the second subpath at (6.32, 19.03); the mix of absolute and relative calls
            // below must keep this order, because each relative segment is measured from where the
            // previous one ended.
            path.moveTo(6.32f, 19.03f)
            path.lineToRelative(-1.14f, -1.47f)
            path.lineTo(4.0f, 18.5f)
            path.lineToRelative(2.38f, 3.04f)
            path.curveToRelative(0.51f, 0.65f, 1.16f, 1.15f, 1.88f, 1.41f)
            path.curveToRelative(0.28f, 0.1f, 0.53f, 0.04f, 0.72f, -0.11f)
            path.curveToRelative(0.3f, -0.23f, 0.42f, -0.7f, 0.12f, -1.07f)
            path.curveToRelative(-0.08f, -0.1f, -0.2f, -0.17f, -0.31f, -0.22f)
            path.curveToRelative(-0.43f, -0.18f, -0.82f, -0.45f, -1.14f, -0.83f)
            path.lineToRelative(-0.08f, -0.1f)
            path.lineTo(11.0f, 18.2f)
            path.lineToRelative(0.89f, -3.22f)
            path.lineToRelative(2.11f, 2.0f)
            path.verticalLineToRelative(4.52f)
            path.horizontalLineToRelative(-2.0f)
            path.verticalLineTo(23.0f)
            path.horizontalLineToRelative(3.87f)
            path.curveToRelative(0.82f, 0.0f, 1.61f, -0.21f, 2.26f, -0.61f)
            path.curveToRelative(0.26f, -0.16f, 0.37f, -0.39f, 0.37f, -0.64f)
            path.curveToRelative(0.0f, -0.38f, -0.3f, -0.75f, -0.77f, -0.75f)
            path.curveToRelative(-0.13f, 0.0f, -0.26f, 0.04f, -0.37f, 0.1f)
            path.curveToRelative(-0.4f, 0.23f, -0.87f, 0.37f, -1.36f, 0.4f)
            path.lineToRelative(0.0f, -6.02f)
            path.lineToRelative(-2.11f, -2.0f)
            path.lineToRelative(0.6f, -3.0f)
            path.curveTo(15.79f, 11.98f, 17.8f, 13.0f, 20.0f, 13.0f)
            path.verticalLineToRelative(-2.0f)
            path.curveToRelative(-1.9f, 0.0f, -3.51f, -1.02f, -4.31f, -2.42f)
            path.lineToRelative(-1.0f, -1.58f)
            path.curveToRelative(-0.4f, -0.6f, -1.0f, -1.0f, -1.7f, -1.0f)
            path.curveTo(12.24f, 6.0f, 11.58f, 6.34f, 7.0f, 8.28f)
            path.verticalLineTo(13.0f)
            path.horizontalLineToRelative(2.0f)
            path.verticalLineTo(9.58f)
            path.lineToRelative(1.79f, -0.7f)
            // The last two arguments of closeWith equal the moveTo start point (6.32, 19.03), so
            // this subpath also ends where it began.
            PathSegments.closeWith(path, 9.2f, 17.0f, 6.32f, 19.03f)
            // Adds the accumulated node list as one filled path; this must follow the last
            // segment, because anything added to the builder afterwards would not be part of this
            // call.
            ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, 1.0f, null, 1.0f, 1.0f, 2, 1.0f, 14336)
            // The cache is written only after build returns, so it never holds a half-built icon.
            icon = builder.build()
            SnowshoeingIcon.cached = icon
          }
          // Draws the snowshoeing icon with the localized steps description.
          IconImage.draw(icon, ComposeUi.stringResource(Res.string.steps, impl), null, 0L, impl, 0, 12)
        } else {
          impl.skipToGroupEnd()
        }
        Unit
      })

    internal val `lambda$_986987267`: Function2<Composer, Int, Unit> =
      ComposableLambdaImpl(-986987267, false, { composer: Composer, changed: Int ->
        val impl = composer as ComposerImpl
        if (impl.shouldExecute(changed and 1, (changed and 3) != 2)) {
          // Wraps the steps icon block, declared just above, in a Tag with its own color.
          TagKt.Tag_KTwxG1Y(ColorFactory.color(4281040895L), null, `lambda$887634858`, impl, 390, 2)
        } else {
          impl.skipToGroupEnd()
        }
        Unit
      })

    internal val `lambda$_1935053845`: Function2<Composer, Int, Unit> =
      ComposableLambdaImpl(-1935053845, false, { composer: Composer, changed: Int ->
        val impl = composer as ComposerImpl
        if (impl.shouldExecute(changed and 1, (changed and 3) != 2)) {
          // Builds the Filled.NightsStay vector once and caches it
          var icon = NightsStayIcon.cached
          if (icon == null) {
            val builder = ImageVectorBuilder("Filled.NightsStay", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val defaultPath = VectorPaths.EMPTY
            val fill = SolidColorBrush(ColorFactory.color(4278190080L))
            // The first path starts at (11.1, 12.08), and the final absolute curveTo brings it
            // back to that point before close.
            val path = IconPaths.newPath(11.1f, 12.08f)
            path.curveTo(8.77f, 7.57f, 10.6f, 3.6f, 11.63f, 2.01f)
            path.curveTo(6.27f, 2.2f, 1.98f, 6.59f, 1.98f, 12.0f)
            path.curveToRelative(0.0f, 0.14f, 0.02f, 0.28f, 0.02f, 0.42f)
            path.curveTo(2.62f, 12.15f, 3.29f, 12.0f, 4.0f, 12.0f)
            path.curveToRelative(1.66f, 0.0f, 3.18f, 0.83f, 4.1f, 2.15f)
            path.curveTo(9.77f, 14.63f, 11.0f, 16.17f, 11.0f, 18.0f)
            path.curveToRelative(0.0f, 1.52f, -0.87f, 2.83f, -2.12f, 3.51f)
            path.curveToRelative(0.98f, 0.32f, 2.03f, 0.5f, 3.11f, 0.5f)
            path.curveToRelative(3.5f, 0.0f, 6.58f, -1.8f, 8.37f, -4.52f)
            path.curveTo(18.0f, 17.72f, 13.38f, 16.52f, 11.1f, 12.08f)
            path.close()
            // Adding the first path before the second fixes their order inside the vector.
            ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, 1.0f, null, 1.0f, 1.0f, 2, 1.0f, 14336)
            val secondFill = SolidColorBrush(ColorFactory.color(4278190080L))
            val secondPath = PathBuilder(3)
            // The second path is its own closed loop that starts and ends at (7, 16).
            secondPath.moveTo(7.0f, 16.0f)
            secondPath.lineToRelative(-0.18f, 0.0f)
            secondPath.curveTo(6.4f, 14.84f, 5.3f, 14.0f, 4.0f, 14.0f)
            secondPath.curveToRelative(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f)
            secondPath.reflectiveCurveToRelative(1.34f, 3.0f, 3.0f, 3.0f)
            secondPath.curveToRelative(0.62f, 0.0f, 2.49f, 0.0f, 3.0f, 0.0f)
            secondPath.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            secondPath.curveTo(9.0f, 16.9f, 8.1f, 16.0f, 7.0f, 16.0f)
            secondPath.close()
            // Adds the second path with its own brush, built from the same color value as the
            // first.
            ImageVectorBuilder.addPath(builder, secondPath.nodes, 0, secondFill, 1.0f, null, 1.0f, 1.0f, 2, 1.0f, 14336)
            icon = builder.build()
            NightsStayIcon.cached = icon
          }
          // Draws the sleep icon with the localized sleep description.
          IconImage.draw(icon, ComposeUi.stringResource(Res.string.sleep, impl), null, 0L, impl, 0, 12)
        } else {
          impl.skipToGroupEnd()
        }
        Unit
      })

    internal val `lambda$485291326`: Function2<Composer, Int, Unit> =
      ComposableLambdaImpl(485291326, false, { composer: Composer, changed: Int ->
        val impl = composer as ComposerImpl
        if (impl.shouldExecute(changed and 1, (changed and 3) != 2)) {
          // Tag around the sleep icon block declared above; the same declaration-order rule
          // applies.
          TagKt.Tag_KTwxG1Y(ColorFactory.color(4284571647L), null, `lambda$_1935053845`, impl, 390, 2)
        } else {
          impl.skipToGroupEnd()
        }
        Unit
      })

    /**
     * Row content block whose RowScope receiver is ignored; it emits the unbind icon, a spacer and
     * a title text in sequence.
     */
    internal val `lambda$_1259640290`: Function3<RowScope, Composer, Int, Unit> =
      ComposableLambdaImpl(-1259640290, false, { _: RowScope, composer: Composer, changed: Int ->
        val impl = composer as ComposerImpl
        // With a receiver, the skip test masks bits 0 and 4 instead: changed = 16 gives false and
        // skips, while changed = 17 gives true and runs.
        if (impl.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
          // Builds the Filled.LinkOff vector once and caches it
          var icon = LinkOffIcon.cached
          if (icon == null) {
            val builder = ImageVectorBuilder("Filled.LinkOff", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val defaultPath = VectorPaths.EMPTY
            val fill = SolidColorBrush(ColorFactory.color(4278190080L))
            // The path has three subpaths, starting at (17, 7), (16, 11) and (2, 4.27).
            val path = PathBuilder(3)
            path.moveTo(17.0f, 7.0f)
            path.horizontalLineToRelative(-4.0f)
            path.verticalLineToRelative(1.9f)
            path.horizontalLineToRelative(4.0f)
            path.curveToRelative(1.71f, 0.0f, 3.1f, 1.39f, 3.1f, 3.1f)
            path.curveToRelative(0.0f, 1.43f, -0.98f, 2.63f, -2.31f, 2.98f)
            path.lineToRelative(1.46f, 1.46f)
            path.curveTo(20.88f, 15.61f, 22.0f, 13.95f, 22.0f, 12.0f)
            path.curveToRelative(0.0f, -2.76f, -2.24f, -5.0f, -5.0f, -5.0f)
            path.close()
            // The small middle subpath runs from (16, 11) left to (13.81, 11), then diagonally to
            // (15.81, 13), then to (16, 13), before close.
            path.moveTo(16.0f, 11.0f)
            path.horizontalLineToRelative(-2.19f)
            path.lineToRelative(2.0f, 2.0f)
            path.lineTo(16.0f, 13.0f)
            path.close()
            // The third subpath starts at (2, 4.27) and is the longest, made of line and curve
            // segments.
            path.moveTo(2.0f, 4.27f)
            path.lineToRelative(3.11f, 3.11f)
            path.curveTo(3.29f, 8.12f, 2.0f, 9.91f, 2.0f, 12.0f)
            path.curveToRelative(0.0f, 2.76f, 2.24f, 5.0f, 5.0f, 5.0f)
            path.horizontalLineToRelative(4.0f)
            path.verticalLineToRelative(-1.9f)
            path.lineTo(7.0f, 15.1f)
            path.curveToRelative(-1.71f, 0.0f, -3.1f, -1.39f, -3.1f, -3.1f)
            path.curveToRelative(0.0f, -1.59f, 1.21f, -2.9f, 2.76f, -3.07f)
            path.lineTo(8.73f, 11.0f)
            path.lineTo(8.0f, 11.0f)
            path.verticalLineToRelative(2.0f)
            path.horizontalLineToRelative(2.73f)
            path.lineTo(13.0f, 15.27f)
            path.lineTo(13.0f, 17.0f)
            path.horizontalLineToRelative(1.73f)
            path.lineToRelative(4.01f, 4.0f)
            path.lineTo(20.0f, 19.74f)
            // closeWith finishes at (2, 4.27), the start of the third subpath, before the whole
            // node list is added.
            PathSegments.closeWith(path, 3.27f, 3.0f, 2.0f, 4.27f)
            ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, 1.0f, null, 1.0f, 1.0f, 2, 1.0f, 14336)
            icon = builder.build()
            LinkOffIcon.cached = icon
          }
          // Draws the unbind icon described by the localized unbind string.
          IconImage.draw(icon, ComposeUi.stringResource(Res.string.unbind, impl), null, 0L, impl, 0, 12)
          // Spacer between icon and label, sized by a padding modifier built from the empty
          // modifier with the arguments 4, 0 and 2.
          Spacers.spacer(impl, UiHelpers.paddingWithDefaults(EmptyModifier.INSTANCE, 4.0f, 0.0f, 2))
          // Title text after the spacer, so inside the row the label follows the icon.
          ComposeUi.text(ComposeUi.stringResource(Res.string.device_unbind_title, impl), null, 0L, null, 0L, null, 0L, null,
            null, 0L, 0, false, 0, 0, null, impl, 0, 0, 262142)
        } else {
          impl.skipToGroupEnd()
        }
        Unit
      })
  }

  /**
   * Settings card content: two title texts for row slots and two close icons.
   */
  internal object DeviceSettingsCardsKt {
    internal val `lambda$_1998219820`: Function3<RowScope, Composer, Int, Unit> =
      ComposableLambdaImpl(-1998219820, false, { _: RowScope, composer: Composer, changed: Int ->
        val impl = composer as ComposerImpl
        if (impl.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
          // Emits only the health unit title text; the row receiver is unused.
          ComposeUi.text(ComposeUi.stringResource(Res.string.health_unit_title, impl), null, 0L, null, 0L, null,
            0L, null, null, 0L, 0, false, 0, 0, null, impl, 0, 0, 262142)
        } else {
          impl.skipToGroupEnd()
        }
        Unit
      })

    internal val `lambda$_558434371`: Function3<RowScope, Composer, Int, Unit> =
      ComposableLambdaImpl(-558434371, false, { _: RowScope, composer: Composer, changed: Int ->
        val impl = composer as ComposerImpl
        if (impl.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
          // Emits only the health settings title text, with the same shape as the block above.
          ComposeUi.text(ComposeUi.stringResource(Res.string.health_settings_title, impl), null, 0L, null, 0L,
            null, 0L, null, null, 0L, 0, false, 0, 0, null, impl, 0, 0, 262142)
        } else {
          impl.skipToGroupEnd()
        }
        Unit
      })

    internal val `lambda$144148627`: Function2<Composer, Int, Unit> =
      ComposableLambdaImpl(144148627, false, { composer: Composer, changed: Int ->
        val impl = composer as ComposerImpl
        if (impl.shouldExecute(changed and 1, (changed and 3) != 2)) {
          // Close icon with a localized description.
          IconImage.draw(CloseIcon.get(), ComposeUi.stringResource(Res.string.close, impl), null, 0L, impl, 0, 12)
        } else {
          impl.skipToGroupEnd()
        }
        Unit
      })

    internal val `lambda$1875249980`: Function2<Composer, Int, Unit> =
      ComposableLambdaImpl(1875249980, false, { composer: Composer, changed: Int ->
        val impl = composer as ComposerImpl
        if (impl.shouldExecute(changed and 1, (changed and 3) != 2)) {
          // Draws the same close icon as the block above, but has its own key, so each use gets a
          // separate group.
          IconImage.draw(CloseIcon.get(), ComposeUi.stringResource(Res.string.close, impl), null, 0L, impl, 0, 12)
        } else {
          impl.skipToGroupEnd()
        }
        Unit
      })
  }
}
