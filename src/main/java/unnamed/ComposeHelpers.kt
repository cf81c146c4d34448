/*
 * Static helpers for a Compose UI. They pack float, int and text-unit pairs into Longs, provide
 * small composables for dropdown groups, tinted icons and a dialog host, and run serializers
 * against a reader or an output sink. The packing helpers split a Long into a high and a low
 * 32-bit half, and several of them reshape what another one produces, so callers must agree on
 * which half holds which coordinate. The file icon is built lazily and stored in a mutable
 * companion field that is shared by every caller. Subclasses implement the abstract onResult and
 * onError pair.
 */
package unnamed

import android.content.res.Configuration
import android.os.Build
import android.view.Display
import android.view.View
import android.window.BackEvent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCompositionContext
import androidx.compose.ui.layout.Layout
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import java.util.LinkedHashSet
import java.util.UUID
import java.util.concurrent.CancellationException

abstract class ComposeHelpers {

	abstract fun onResult(value: ResultValue)

	abstract fun onError(error: Throwable)

	companion object {

		@JvmField
		var iconVectorCache: ImageVector? = null

		// Holds the built File.Regular vector after the first read of fileRegularIcon. It is null
		// until then, and setting it back to null makes the next read build the vector again.
		@JvmField
		var fileRegularCache: ImageVector? = null

		@JvmField
		var options: MapConfig2? = null

		@JvmField
		var colorValue: ColorValue2? = null

		@JvmField
		var drawScope: PaintingDrawScope? = null

		@JvmField
		var alternateIconCache: ImageVector? = null

		@JvmField
		var auxiliaryIconCache: ImageVector? = null

		@JvmField
		var reserveIconCache: ImageVector? = null

		/** Scales [fontSize] by an em [multiplier]; an unspecified font size falls back to 14 sp. */
		@JvmStatic
		fun emToPx(fontSize: Long, multiplier: Long): Long {
			// The multiplier's raw value is used as a plain factor below, so it must carry the em
			// unit.
			if (!TextUnitAccessor.isEm(multiplier)) {
				ThrowUtils.throwIllegalArgument("The multiplier must be in em, but was ${TextUnitAccessor.toStringOf(multiplier)}.")
				return 0L
			}
			// An em font size has no absolute base to multiply through, so it cannot be resolved
			// here.
			if (TextUnitAccessor.isEm(fontSize)) {
				ThrowUtils.throwIllegalState(
					"Cannot convert Em to Px when style.fontSize is Em (${TextUnitAccessor.toStringOf(
						multiplier
					)}). Please declare the style.fontSize with Sp units instead."
				)
				return 0L
			}
			// The unit type lives in bits 32..39 of the packed value.
			val unitType = fontSize and 0xff00000000L
			// A zero unit type marks an unspecified size, and 14 sp becomes the base. For example,
			// a 1.5em multiplier gives raw 21 with the unit bits taken from defaultSize.
			if (unitType == 0L) {
				val defaultSize = TextUnitMath.sp(14)
				val factor = TextUnitAccessor.rawValue(multiplier)
				TextUnitMath.checkArithmetic(defaultSize)
				return TextUnitMath.pack(TextUnitAccessor.rawValue(defaultSize) * factor, 0xff00000000L and defaultSize)
			}
			val factor = TextUnitAccessor.rawValue(multiplier)
			TextUnitMath.checkArithmetic(fontSize)
			// Otherwise the result keeps fontSize's own unit bits. For example, 16 sp with a 2em
			// multiplier packs raw 32 in sp.
			return TextUnitMath.pack(TextUnitAccessor.rawValue(fontSize) * factor, unitType)
		}

		/** Truncates both packed float halves to ints and packs them again. */
		@JvmStatic
		fun mapFloatPairBits(packed: Long): Long {
			// Each half is read as raw float bits and truncated toward zero, so 3.9f becomes 3 and
			// -2.7f becomes -2, and NaN becomes 0. The masks used when repacking stop a negative
			// low half from sign-extending over the high half.
			val x = java.lang.Float.intBitsToFloat((packed shr 32).toInt()).toInt()
			val y = java.lang.Float.intBitsToFloat((packed and 0xFFFFFFFFL).toInt()).toInt()
			return ((x.toLong() and 0xFFFFFFFFL) shl 32) or (y.toLong() and 0xFFFFFFFFL)
		}

		@JvmStatic
		fun toBackEventData(event: BackEvent): BackEventData {
			val touchX = event.touchX
			val touchY = event.touchY
			val progress = event.progress
			val swipeEdge = event.swipeEdge
			// BackEvent exposes frameTimeMillis only from API 36, so older platforms report 0.
			val frameTimeMillis = if (Build.VERSION.SDK_INT >= 36) event.frameTimeMillis else 0L
			// The constructor takes swipeEdge first and progress before the touch coordinates,
			// which is not the order the values are read in.
			return BackEventData(swipeEdge, progress, touchX, touchY, frameTimeMillis)
		}

		/** Converts both packed int halves to floats and packs their raw bits. */
		@JvmStatic
		fun rawFloatPairBits(packed: Long): Long {
			// Each half is taken as a signed int, converted to float and stored as its raw bits,
			// so the pair (3, -1) becomes the bit patterns of 3.0f and -1.0f. Ints beyond 2^24 in
			// magnitude lose precision in the conversion.
			val x = java.lang.Float.floatToRawIntBits((packed shr 32).toInt().toFloat()).toLong()
			val y = java.lang.Float.floatToRawIntBits((packed and 0xFFFFFFFFL).toInt().toFloat()).toLong()
			return ((x and 0xFFFFFFFFL) shl 32) or (y and 0xFFFFFFFFL)
		}

		/** Packs a float into the high 32 bits and two flags into bits 0 and 1. */
		@JvmStatic
		fun packFloatAndFlags(x: Float, vy: Boolean, vx: Boolean): Long {
			// vy sets bit 0 and vx sets bit 1, so (2.0f, true, true) yields the bits of 2.0f
			// shifted left by 32, OR 3. The other 30 low bits stay zero.
			val vyInt = if (vy) 1L else 0L
			val vxInt = if (vx) 2L else 0L
			return ((java.lang.Float.floatToRawIntBits(x).toLong() and 0xFFFFFFFFL) shl 32) or (vxInt or vyInt)
		}

		@Composable
		@JvmStatic
		fun DropdownGroups(
			groups: List<DropdownEntry>,
			shape: ButtonShape,
			onItemClick: (groupIndex: Int, itemIndex: Int) -> Unit
		) {
			// The first item of the first group and the last item of the last group are flagged,
			// so the rows at the two outer ends can shape themselves differently. An empty groups
			// list has lastIndex -1 and emits nothing.
			val lastGroup = groups.lastIndex
			for ((groupIndex, group) in groups.withIndex()) {
				val items = group.items
				val lastInGroup = items.lastIndex
				for ((itemIndex, item) in items.withIndex()) {
					// Keying by both indices ties each row's composition state to its group and
					// item position across recompositions.
					key(groupIndex, itemIndex) {
						// The row reports only its item index, so the group index is captured here
						// to build the pair passed to onItemClick.
						DropdownOptionRows.OptionRow(
							item,
							items.size,
							item.selected,
							itemIndex,
							shape,
							true,
							groupIndex == 0 && itemIndex == 0,
							groupIndex == lastGroup && itemIndex == lastInGroup
						) { index -> onItemClick(groupIndex, index) }
					}
				}
				// A divider goes between consecutive groups only, never after the last one.
				if (groupIndex != lastGroup) {
					Dividers.Divider(
						thickness = 1.5f,
						modifier = LayoutModifiers.padding(EmptyModifier.INSTANCE, 20f, 4f)
					)
				}
			}
		}

		@Composable
		@JvmStatic
		fun IconWithTint(
			icon: ImageVector,
			contentDescription: String?,
			modifier: Modifier = EmptyModifier.INSTANCE,
			foregroundColor: TextStyleSpec? = null
		) {
			// The vector is drawn through a remembered painter, with the shared center and fit
			// defaults and full alpha.
			IconButtonRow(
				VectorPainters.rememberPainter(icon),
				contentDescription,
				modifier,
				SharedDefaults.centerAlignment,
				SharedDefaults.fitScale,
				1.0f,
				foregroundColor
			)
		}

		@Composable
		@JvmStatic
		fun IconButtonRow(
			icon: Painter,
			contentDescription: String?,
			modifier: Modifier,
			colorFilter: SolidColor = SharedDefaults.centerAlignment,
			brush: TextColor = SharedDefaults.fitScale,
			alpha: Float = 1.0f,
			foregroundColor: TextStyleSpec? = null
		) {
			// A semantics contentDescription is added only when a description is given. With null,
			// the icon carries no description of its own.
			val semantics = if (contentDescription != null) {
				SemanticsModifiers.semantics(EmptyModifier.INSTANCE, false) { properties: SemanticsProperties ->
					properties.contentDescription = contentDescription
				}
			} else {
				EmptyModifier.INSTANCE
			}
			// The semantics modifier is chained after the caller's modifier, the whole chain is
			// clipped to bounds, and then the painter draws within it.
			val layoutModifier = PainterModifiers.paint(
				LayoutModifiers.clipToBounds(modifier.then(semantics)),
				icon,
				colorFilter,
				brush,
				alpha,
				foregroundColor
			)
			// The measure policy is fetched once for this call site and reused on later
			// recompositions.
			val measurePolicy = remember { MeasurePolicies.imageLayout }
			Layout(layoutModifier, measurePolicy)
		}

		@JvmStatic
		fun <T> createBodyEntry(name: String, codec: KSerializer<T>): InlineImpl =
			InlineImpl(name, kotlinx.serialization.internal.`InlineClassDescriptorKt$InlinePrimitiveDescriptor$1`(codec))

		@Composable
		@JvmStatic
		fun SuspendingRunnerHost(
			block: () -> Unit,
			onKey: Long,
			shape: Orientation,
			display: ComposableContent
		) {
			// View and density key the remembered holder, so a change to either builds a new
			// DialogHolder. A change in layout direction reaches the existing holder only through
			// update.
			val view: View = AndroidLocals.view.current
			val density = UiLocals.density.current
			val layoutDirection = UiLocals.layoutDirection.current
			val compositionRef = rememberCompositionContext()
			val currentContent = androidx.compose.runtime.c.j(display)
			// A random UUID kept across saved-state restoration gives the holder a stable
			// identity. The empty input array means it is never regenerated while that state
			// survives.
			val saveableKey = SaveableState.rememberSaveable(arrayOf<Any?>()) { UUID.randomUUID() }
			val dialog = remember(view, density) {
				val holder = DialogHolder(block, shape, onKey, view, layoutDirection, density, saveableKey)
				// This wrapper reads currentContent.value each time it is invoked, so new display
				// content appears without rebuilding the holder.
				val content = ComposableContent(1379699857, true) { composer: Composer?, changed: Int ->
					currentContent.value.invoke(composer, changed)
				}
				val host = holder.contentView
				// The parent composition context is attached before createComposition, so the
				// dialog's composition is linked to this one from the start. contentAssigned is
				// set once the content value is in place.
				host.setParentCompositionContext(compositionRef)
				(host.content as ObservableState).value = content
				host.contentAssigned = true
				host.createComposition()
				holder
			}
			// Keyed on the holder, so show runs again only when a new holder replaces the old one.
			Effects.disposableEffect(dialog) { dialog.show() }
			// Runs after each successful recomposition, pushing the latest block, shape, key and
			// direction into the holder.
			Effects.sideEffect { dialog.update(block, shape, onKey, layoutDirection) }
		}

		@JvmStatic
		fun formatSerializer(serialName: String, format: DateFormatSpec) =
			kotlinx.datetime.serializers.`LocalDateSerializersKt$asKSerializer$1`(serialName, format)

		@Composable
		@JvmStatic
		fun rememberSaveableBox(block: InteractionFlowSource): SnapshotStateBox<Boolean> {
			// Starts false and becomes true once the effect keyed on block launches. The box is
			// never reset, so a new block leaves it true.
			val saveableBox: SnapshotStateBox<Boolean> = remember { androidx.compose.runtime.c.i(false) }
			Effects.launchedEffect(block) { saveableBox.value = true }
			return saveableBox
		}

		@JvmStatic
		fun rememberAll(): SnapshotStateBox<Unit> =
			androidx.compose.runtime.c.h(Unit, SharedDefaults.statePolicy)

		@JvmStatic
		fun encodeToMap(map: CodecBuilder, serializer: DecodingStrategy, config: CodecConfig): Any? {
			// The session reads through a 16384-char buffer taken from the pool. It is released in
			// finally, so this also happens when decoding or expectEnd throws.
			val session = ColorFactory.openReader(map, config, CharArrayPool.INSTANCE.take(16384))
			try {
				val decoder = DecoderImpl(map, EncodeMode.OBJ, session, serializer.descriptor, null)
				val value = decoder.decodeSerializableValue(serializer)
				// The decoded value is returned only if expectEnd completes without throwing.
				session.expectEnd()
				return value
			} finally {
				session.release()
			}
		}

		@JvmStatic
		suspend fun runCoroutineScope(chatSession: ChatSession, pointerListener: PointerListener) {
			// coroutineScope suspends until the listener and every child it launches in this scope
			// have finished. If one of them fails, the rest are cancelled.
			coroutineScope {
				pointerListener.listen(chatSession, this)
			}
		}

		@JvmStatic
		fun writeToTarget(map: CodecBuilder, target: OutputTarget, value: ValueSerializer, json: Any?) {
			val mode = EncodeMode.OBJ
			// One slot per EncodeMode entry, all null at first, is handed to the encoder.
			val globalSequence = arrayOfNulls<StateController>(EncodeMode.entries.size)
			// With prettyPrint on, the sink variant that also receives the builder is used.
			val baseSink = if (map.configuration.prettyPrint) {
				EncoderSinkWithOptions(target, map)
			} else {
				EncoderSink(target)
			}
			EncoderImpl2(baseSink, map, mode, globalSequence).encodeSerializableValue(value, json)
		}

		@JvmStatic
		fun indexOfMatch(start: Int, source: KeyIndex, value: Any?): Int {
			// Fast path: a null value, an empty source, or a key at start that already equals
			// value returns start without searching. For keys [a, b, c] with start 0, value c
			// gives 2, and value d is not found, so 0 comes back.
			if (value == null || source.size() == 0 || (start < source.size() && value == source.keyAt(start))) {
				return start
			}
			val index = source.indexOf(value)
			if (index != -1) {
				return index
			}
			return start
		}

		@JvmStatic
		fun collectReachable(start: ArrayList<GraphNode>): LinkedHashSet<GraphNode> {
			val reachable = LinkedHashSet<GraphNode>()
			// Depth-first walk with an explicit stack. Pushing the start nodes in reverse makes
			// start[0] the first node popped and recorded.
			val stack = ArrayDeque(start.asReversed())
			while (stack.isNotEmpty()) {
				val current = stack.removeLast()
				// A node can be pushed more than once before it is visited. The add check discards
				// the repeats and keeps cycles from looping forever.
				if (!reachable.add(current)) continue
				for (neighbor in current.neighbors) {
					if (neighbor !in reachable) {
						stack.add(neighbor)
					}
				}
			}
			return reachable
		}

		@JvmStatic
		val fileRegularIcon: ImageVector
			get() {
				val cached = fileRegularCache
				if (cached != null) return cached

				// The default size is 24 by 24, drawn over a 1218-unit viewport.
				val builder = ImageVectorBuilder("File.Regular", 24f, 24f, 1218f, 1218f)
				// The group has scale (1, -1) and a y translation of 1218, which mirrors the path
				// vertically inside the viewport.
				builder.addGroup("", 0f, 0f, 0f, 1f, -1f, 0f, 1218f, PathFillColor.emptyPath)
				ImageVectorBuilder.addPathWithDefaults(
					builder,
					listOf<PathStep>(
						MoveStep(819.5f, 156.5f),
						LineStep(972.5f, 309.5f),
						QuadStep(1000.5f, 337.5f, 1011.5f, 354.0f),
						QuadStep(1022.5f, 370.5f, 1025.0f, 388.0f),
						QuadStep(1027.5f, 405.5f, 1027.5f, 444.5f),
						VerticalStep(926.5f),
						QuadStep(1027.5f, 985.5f, 1025.5f, 1010.0f),
						QuadStep(1023.5f, 1034.5f, 1014.5f, 1051.5f),
						QuadStep(997.5f, 1086.5f, 963.5f, 1103.5f),
						QuadStep(945.5f, 1112.5f, 921.0f, 1114.5f),
						QuadStep(896.5f, 1116.5f, 838.5f, 1116.5f),
						HorizontalStep(380.5f),
						QuadStep(322.5f, 1116.5f, 297.5f, 1114.5f),
						QuadStep(272.5f, 1112.5f, 255.5f, 1103.5f),
						QuadStep(220.5f, 1086.5f, 203.5f, 1051.5f),
						QuadStep(194.5f, 1034.5f, 192.5f, 1010.0f),
						QuadStep(190.5f, 985.5f, 190.5f, 926.5f),
						VerticalStep(290.5f),
						QuadStep(190.5f, 232.5f, 192.5f, 208.0f),
						QuadStep(194.5f, 183.5f, 203.5f, 165.5f),
						QuadStep(220.5f, 131.5f, 255.5f, 113.5f),
						QuadStep(272.5f, 105.5f, 297.5f, 103.5f),
						QuadStep(322.5f, 101.5f, 380.5f, 101.5f),
						HorizontalStep(684.5f),
						QuadStep(723.5f, 101.5f, 742.5f, 104.5f),
						QuadStep(761.5f, 107.5f, 777.0f, 118.5f),
						QuadStep(792.5f, 129.5f, 819.5f, 156.5f),
						CloseStep.INSTANCE,
						MoveStep(789.5f, 392.5f),
						HorizontalStep(928.5f),
						LineStep(729.5f, 194.5f),
						VerticalStep(332.5f),
						QuadStep(729.5f, 366.5f, 743.0f, 379.5f),
						QuadStep(756.5f, 392.5f, 789.5f, 392.5f),
						CloseStep.INSTANCE,
						MoveStep(301.5f, 192.5f),
						QuadStep(287.5f, 198.5f, 281.5f, 212.5f),
						QuadStep(277.5f, 219.5f, 276.5f, 232.5f),
						QuadStep(275.5f, 245.5f, 275.5f, 262.5f),
						VerticalStep(955.5f),
						QuadStep(275.5f, 972.5f, 276.5f, 985.5f),
						QuadStep(277.5f, 998.5f, 281.5f, 1005.5f),
						QuadStep(287.5f, 1019.5f, 301.5f, 1025.5f),
						QuadStep(308.5f, 1029.5f, 319.0f, 1030.5f),
						QuadStep(329.5f, 1031.5f, 342.5f, 1031.5f),
						HorizontalStep(351.5f),
						HorizontalStep(866.5f),
						QuadStep(884.5f, 1031.5f, 897.0f, 1030.5f),
						QuadStep(909.5f, 1029.5f, 916.5f, 1025.5f),
						QuadStep(929.5f, 1019.5f, 937.5f, 1005.5f),
						QuadStep(940.5f, 998.5f, 941.5f, 985.5f),
						QuadStep(942.5f, 972.5f, 942.5f, 955.5f),
						VerticalStep(477.5f),
						HorizontalStep(820.5f),
						QuadStep(773.5f, 477.5f, 753.0f, 476.0f),
						QuadStep(732.5f, 474.5f, 718.5f, 468.5f),
						QuadStep(696.5f, 459.5f, 679.0f, 442.5f),
						QuadStep(661.5f, 425.5f, 652.5f, 402.5f),
						QuadStep(646.5f, 388.5f, 645.0f, 368.0f),
						QuadStep(643.5f, 347.5f, 643.5f, 300.5f),
						VerticalStep(186.5f),
						HorizontalStep(351.5f),
						QuadStep(334.5f, 186.5f, 322.0f, 187.5f),
						QuadStep(309.5f, 188.5f, 301.5f, 192.5f),
						CloseStep.INSTANCE,
						MoveStep(684.5f, 573.5f),
						VerticalStep(598.5f),
						QuadStep(684.5f, 614.5f, 676.0f, 621.0f),
						QuadStep(667.5f, 627.5f, 650.5f, 627.5f),
						HorizontalStep(417.5f),
						QuadStep(399.5f, 627.5f, 391.5f, 621.0f),
						QuadStep(383.5f, 614.5f, 383.5f, 596.5f),
						VerticalStep(573.5f),
						QuadStep(383.5f, 556.5f, 391.5f, 549.5f),
						QuadStep(399.5f, 542.5f, 417.5f, 542.5f),
						HorizontalStep(650.5f),
						QuadStep(668.5f, 542.5f, 676.5f, 549.5f),
						QuadStep(684.5f, 556.5f, 684.5f, 573.5f),
						CloseStep.INSTANCE,
						MoveStep(834.5f, 804.5f),
						VerticalStep(829.5f),
						QuadStep(834.5f, 845.5f, 826.5f, 852.0f),
						QuadStep(818.5f, 858.5f, 801.5f, 858.5f),
						HorizontalStep(415.5f),
						QuadStep(399.5f, 858.5f, 391.5f, 851.5f),
						QuadStep(383.5f, 844.5f, 383.5f, 829.5f),
						VerticalStep(804.5f),
						QuadStep(383.5f, 787.5f, 392.0f, 780.5f),
						QuadStep(400.5f, 773.5f, 415.5f, 773.5f),
						HorizontalStep(801.5f),
						QuadStep(818.5f, 773.5f, 826.5f, 780.5f),
						QuadStep(834.5f, 787.5f, 834.5f, 804.5f),
						CloseStep.INSTANCE
					),
					0,
					SolidColorFill(ColorFactory.color(4278190080L)),
					1.0f, null, 0.0f, 0.0f, 0, 0.0f, 16356
				)
				// closeGroup pairs with the addGroup call above and must come before build.
				builder.closeGroup()

				return builder.build().also { result ->
					fileRegularCache = result
				}
			}

		@JvmStatic
		fun displayRoundedCorner(display: Display, position: Int): RoundedCornerInfo? {
			// Display.getRoundedCorner exists only from API 31. Earlier versions, and displays
			// that report no corner, give null.
			if (Build.VERSION.SDK_INT < 31) return null
			val corner = display.getRoundedCorner(position) ?: return null
			// Only positions 0 to 3 are accepted and keep their value. Any other position takes
			// the illegal-argument path.
			val position = when (corner.position) {
				0 -> 0
				1 -> 1
				2 -> 2
				3 -> 3
				else -> {
					ThrowUtils.throwIllegalArgument("Invalid position: ${corner.position}")
					return null
				}
			}
			val radius = corner.radius
			val center = corner.center
			return RoundedCornerInfo(position, radius, center)
		}

		@Composable
		@ReadOnlyComposable
		@JvmStatic
		fun isDarkTheme(): Boolean {
			val configuration: Configuration = AndroidLocals.configuration.current
			// Masks uiMode with UI_MODE_NIGHT_MASK and compares the result with UI_MODE_NIGHT_YES,
			// so an undefined or "no" night mode gives false.
			return (configuration.uiMode and 0x30) == 32
		}

		/** Waits for [promise] and rethrows the cause of its cancellation, if any. */
		@OptIn(InternalCoroutinesApi::class)
		@JvmStatic
		suspend fun awaitJobOrThrow(promise: Job) {
			// join returns on any completion. isCancelled is also true for a job that failed with
			// an exception, not only for one that was cancelled.
			promise.join()
			if (promise.isCancelled) {
				val cancellation = try {
					// If reading the cancellation exception itself throws, that error becomes the
					// cause of a new CancellationException with a generic message.
					promise.getCancellationException()
				} catch (t: Throwable) {
					throw CancellationException("Promise was rejected or cancelled").apply { initCause(t) }
				}
				// The underlying cause is preferred, so a failure surfaces as its original
				// exception. A plain cancel rethrows the CancellationException itself.
				throw cancellation.cause ?: cancellation
			}
		}

		@Composable
		@JvmStatic
		fun rememberMapCommandFunction(): MapCommandFunction = MapCommandFunction { _ -> }

		@JvmStatic
		fun mapWrapperOf(table: Int, map: Map<String, Any>?): MapWrapper {
			// When bit 0 of table is clear, map is kept as given, and it may be null. When bit 0
			// is set, an empty map is used instead. For example, table 2 keeps map and table 3
			// yields an empty map.
			return MapWrapper(if ((table and 1) == 0) map else emptyMap())
		}

		@Composable
		@JvmStatic
		fun remoteGeoJsonSource(ix: GeoJsonData): GeoJsonSource {
			val options = SourceOptions(SourceOptions.base) { _ -> }
			return key(options) {
				val source: GeoJsonSource = SourceNodes.rememberSource { _ -> GeoJsonSource(ix, options) }
				source
			}
		}

		@JvmStatic
		fun roundToPacked(packed: Long): Long {
			// Rounds each float half with Math.round, which rounds halves upward: 2.5f becomes 3,
			// -2.5f becomes -2 and NaN becomes 0. The halves are then masked and repacked.
			val x = Math.round(java.lang.Float.intBitsToFloat((packed shr 32).toInt()))
			val y = Math.round(java.lang.Float.intBitsToFloat((packed and 0xFFFFFFFFL).toInt()))
			return ((x.toLong() and 0xFFFFFFFFL) shl 32) or (y.toLong() and 0xFFFFFFFFL)
		}

		/**
		 * Adds one to the decimal digits of [builder], walking left from [start] and skipping '.'.
		 * On overflow a leading '1' is inserted and, if [first] is set, the char at [index] is removed.
		 */
		@JvmStatic
		fun incrementDecimal(builder: StringBuilder, index: Int, start: Int, first: Boolean): Pair<String, Boolean> {
			// The builder is expected to hold only digits and '.', since any other char would be
			// incremented too. Walking leftward, a digit below 9 absorbs the carry and ends the
			// call, and each 9 becomes 0 and passes the carry on. For example, "1.99" from start 3
			// becomes "2.00" with false.
			var position = start
			while (position >= 0) {
				val ch = builder[position]
				if (ch != '.') {
					if (ch != '9') {
						builder.setCharAt(position, ch + 1)
						return Pair(builder.toString(), false)
					}
					builder.setCharAt(position, '0')
				}
				position--
			}
			// Reached only when every digit was 9: "99" has become "00" and now becomes "100".
			// index is applied after this insert, so it points one position further right than
			// before.
			builder.insert(0, '1')
			if (first) {
				builder.deleteCharAt(index)
			}
			return Pair(builder.toString(), true)
		}

		@JvmStatic
		fun incrementDecimal(builder: StringBuilder, mask: Int): Pair<String, Boolean> =
			incrementDecimal(builder, builder.length, builder.length - 1, (mask and 8) != 0)

	}
}
