/*
 * One Function1 object runs one of about thirty unrelated lambda bodies, chosen by the integer
 * kind that the constructor sets. Three constructors fix kind to 13, 29 or 15, and a fourth takes
 * kind as an argument. invoke casts the three captured values and its argument o to the types that
 * the chosen branch expects, then acts on them. The branches cover border, text and shadow
 * drawing, scroll and fling steps, Bluetooth GATT writes, drag-and-drop setup, focus search, zoom
 * handling, menu building and child placement. The object keeps no state of its own between calls;
 * any effect lands on the captured objects.
 */
package unnamed

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.content.Context
import android.os.Build
import android.view.View

import androidx.compose.runtime.State
import androidx.compose.ui.platform.AndroidComposeView

import com.sollavik.ancode.api_contract.vo.DashboardData
import com.sollavik.ancode.api_contract.vo.SportDashboardData
import com.sollavik.ancode.data.result.Resp
import com.sollavik.ancode.feature.chat.ChatViewModel
import com.sollavik.ancode.screen.HomeScreenKt
import com.sollavik.ancode.vm.DeviceDetailViewModel

import io.ktor.client.plugins.cache.HttpCacheKt
import io.ktor.http.content.OutgoingContent

import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * One function object that runs one of several lambda bodies, chosen by [kind],
 * on the three captured values.
 */
class MultiLambda3 : Function1<Any?, Any?> {

	/**
	 * Picks the branch in invoke. Values 0 through 28 have their own case, and any other value,
	 * including 29, falls to the final placement branch.
	 */
	@JvmField
	val kind: Int

	/**
	 * invoke reads first, second and third only after casting them for the chosen branch. If the
	 * captured types do not match kind, a ClassCastException appears on the first call, not at
	 * construction.
	 */
	@JvmField
	val first: Any?

	@JvmField
	val second: Any?

	@JvmField
	val third: Any?

	constructor(first: ScrollAnimator?, animationState: AnimationTracker?, second: Job?, third: ScrollSession?) {
		// Fixes kind 13, the branch that feeds animation deltas to a scroll session and cancels
		// the job when they are not fully consumed.
		this.kind = 13
		this.first = first
		this.second = second
		this.third = third
	}

	constructor(first: ObservableState?, second: ArrayList<*>?, third: List<*>?, flag: Boolean) {
		// Fixes kind 29, which has no case of its own and so runs the else branch that places both
		// child lists.
		this.kind = 29
		this.first = first
		this.second = second
		this.third = third
	}

	constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
		// In this general form the caller supplies kind directly, so the captured values must
		// match what that branch casts them to.
		this.kind = kind
		this.first = first
		this.second = second
		this.third = third
	}

	constructor(first: Ref.FloatRef?, second: ScrollConsumer?, third: Ref.FloatRef?, settings: FlingSettings?) {
		// Fixes kind 15, the fling-step branch. first and third are shared Ref cells that invoke
		// updates on every animation frame.
		this.kind = 15
		this.first = first
		this.second = second
		this.third = third
	}

	@Suppress("UNCHECKED_CAST")
	override fun invoke(o: Any?): Any? {
		// Branches 0, 2, 7, 17, 18, 20, 24, 25 and 26 return a value the caller uses. The rest
		// return Unit, apart from the early null returns in 6 and 20.
		return when (kind) {
			0 -> {
				// Registers an observer only when an owner is present, but returns a fresh
				// EffectDisposer(0) in both cases, so the caller gets something to dispose either
				// way.
				val owner = first as EffectOwner?
				val set = second as Set<*>?
				val target = third as EffectTarget?
				if (owner != null) {
					// CapturingLambda kind 8 carries the set and target into the observation
					// callback.
					val callback = CapturingLambda(8, set, target)
					EffectOwner.observe(EffectKind.DEFAULT, null, callback, EffectPolicy.DEFAULT, null)
				}
				EffectDisposer(0)
			}
			1 -> {
				// first supplies the holder whose host visibility and drawing flag are used, and
				// third supplies the View that is actually drawn. Drawing happens only when the
				// host view is not gone.
				val holder: ViewHolderBase = first as EmbeddedViewHolder
				val node = second as TreeNode
				val embeddedView: View = third as EmbeddedViewHolder
				val canvas = (o as DrawingScope).drawContext().canvas()
				// 8 is View.GONE
				if (holder.hostView.visibility != 8) {
					// isDrawing is set to true only around the draw call and is cleared right
					// after it.
					holder.isDrawing = true
					// The draw is skipped when the node's owner is not an AndroidComposeView, but
					// the flag is still set and cleared.
					val composeView = node.owner as? AndroidComposeView
					if (composeView != null) {
						// Converts the Compose canvas into the platform canvas that View.draw
						// takes.
						val nativeCanvas = NativeCanvasAccess.toNative(canvas)
						composeView.`getAndroidViewsHandler$ui`()
						embeddedView.draw(nativeCanvas)
					}
					holder.isDrawing = false
				}
				Unit
			}
			2 -> {
				// Packages the three captured values into a ScreeningDisposer and returns it.
				val screenings = first as Screenings?
				val state = second as ScreeningState?
				val callback = third as Function1<Any?, Any?>?
				ScreeningDisposer(screenings, state, callback, 0)
			}
			3 -> {
				// Stores the new editor value, then copies its plain text into textState. callback
				// runs with that text only when the text differs from the previous one, so a
				// change to the selection alone does not notify.
				val callback = first as Function1<Any?, Any?>
				val valueState = second as ObservableState
				val textState = third as ObservableState
				val value = o as EditorValue
				valueState.value = value
				// The comparison must come before textState is overwritten below. Example: old
				// text "ab" and a new value with text "ab" but a moved cursor give areEqual true,
				// so no callback runs.
				val areEqual = (textState.value as String?) == value.annotated.text
				val annotated = value.annotated
				textState.value = annotated.text
				if (!areEqual) {
					callback.invoke(annotated.text)
				}
				Unit
			}
			4 -> {
				// Launches FocusChangeTask in scope for each focus event, so this call returns at
				// once and the work runs as a coroutine.
				val scope = first as CoroutineScope
				val state = second as ObservableState?
				val requester = third as ScrollRequester?
				val focus = o as FocusInfo?
				scope.launch(block = FocusChangeTask(focus, state, requester, null, 8) as suspend CoroutineScope.() -> Unit)
				Unit
			}
			5 -> {
				// Puts a click accessibility action with the given label on the receiver. The
				// action body is CapturingLambda kind 21, holding the scope and the requester.
				val label = first as String?
				val scope = second as CoroutineScope?
				val requester = third as ScrollRequester?
				AccessibilityActions.setClickAction(o as AccessibilityReceiver?, label, CapturingLambda(21, scope, requester))
				Unit
			}
			6 -> {
				// Writes bytes to a GATT characteristic. WriteMode ordinal 0 keeps write type 2,
				// ordinal 1 selects type 1, and any other ordinal fails and returns null.
				val characteristic = first as BluetoothGattCharacteristic
				val bytes = second as ByteArray
				val mode = third as WriteMode
				val gatt = o as BluetoothGatt
				// 2 = default write type, 1 = write without response
				var writeType = 2
				val ordinal = mode.ordinal
				if (ordinal != 0) {
					if (ordinal != 1) {
						Exhaustive.fail()
						return null
					}
					writeType = 1
				}
				// On API 33 and later, writeCharacteristic takes the value and write type and
				// returns a status int, where 0 means success. Older releases need the value and
				// type set on the characteristic and return only a boolean.
				if (Build.VERSION.SDK_INT >= 33) {
					val status = gatt.writeCharacteristic(characteristic, bytes, writeType)
					if (status != 0) {
						// A nonzero status is converted and thrown, so the caller sees a failed
						// write as an exception, not as a return value.
						throw GattWriteException(HighlightSettings.toGattStatus(status))
					}
				} else {
					characteristic.setValue(bytes)
					characteristic.setWriteType(writeType)
					if (!gatt.writeCharacteristic(characteristic)) {
						// The boolean API gives no status code, so a failure is reported as
						// Unknown.
						throw GattWriteException(GattStatus.Unknown)
					}
				}
				Unit
			}
			7 -> {
				// Builds a SessionRunner from the spec's target core and options, the captured
				// callbacks and listener, and the scope passed in as o.
				val spec = first as SessionSpec
				val callbacks = second as SessionCallbacks?
				val listener = third as SessionListener?
				val scope = o as CoroutineScope?
				SessionRunner(spec.target.core, callbacks, spec.options, listener, scope)
			}
			8 -> {
				// There are three outcomes. If the stroke would cover the whole box, the rounded
				// box is filled. If the horizontal corner radius is smaller than half the stroke,
				// the filled box is drawn with a clip against the inner rectangle. Otherwise a
				// stroke is drawn, inset by half its width.
				val drawer = first as BorderDrawer
				val box = second as RoundedBox
				val brush = third as PaintBrush?
				val scope = o as DrawingScope
				val border = drawer.border
				// A negative border width is treated as zero.
				val strokeWidth = border.width.coerceAtLeast(0.0f)
				val halfStroke = strokeWidth / 2.0f
				val min = Math.min(Math.abs(box.width()), Math.abs(box.height()))
				val left = box.left
				val top = box.top
				// Example: stroke 10 on a box 100 by 15 gives min 15, and 20 > 15, so the border
				// fills the shape.
				val fillsShape = strokeWidth * 2.0f > min
				val cornerRadius = box.cornerRadius
				val stroke = StrokeStyle(strokeWidth, 0.0f, 0, 0, null, 30)
				// Offsets and sizes are two floats packed into one long: x in the high half, y in the low half.
				if (fillsShape) {
					val topLeft = (left.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL)
					val width = box.width()
					val height = box.height()
					DrawingScope.drawRoundRect(scope, brush, topLeft,
							(width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL),
							cornerRadius, 0.0f, null, null, 0, 240)
				} else if (Float.fromBits((cornerRadius shr 32).toInt()) < halfStroke) {
					// For small corners, the inner rectangle is inset by the full stroke width on
					// every side.
					val innerLeft = left + strokeWidth
					val innerTop = top + strokeWidth
					val innerRight = box.right - strokeWidth
					val innerBottom = box.bottom - strokeWidth
					val context = scope.drawContext()
					val previousSize = context.size()
					// The canvas is saved before clipping. Restoring is left to
					// DrawHelpers.restoreCanvas in finally, using the size captured before the
					// clip.
					context.canvas().save()
					try {
						context.transform().clipRect(innerLeft, innerTop, innerRight, innerBottom, 0)
						val topLeft = (left.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL)
						val width = box.width()
						val height = box.height()
						DrawingScope.drawRoundRect(scope, brush, topLeft,
								(width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL),
								cornerRadius, 0.0f, null, null, 0, 240)
					} finally {
						DrawHelpers.restoreCanvas(context, previousSize)
					}
				} else {
					// A stroke is centered on its path, so moving the origin in by half the stroke
					// and shrinking the size by a full stroke keeps the outer edge on the box
					// edge. The corner radius shrinks by the same half stroke. Example: box at 0,0
					// sized 100 by 50 with stroke 4 gives origin 2,2 and size 96 by 46.
					val topLeft = ((left + halfStroke).toRawBits().toLong() shl 32) or
							((top + halfStroke).toRawBits().toLong() and 0xffffffffL)
					val innerWidth = box.width() - strokeWidth
					val innerHeight = box.height() - strokeWidth
					DrawingScope.drawRoundRect(scope, brush, topLeft,
							(innerWidth.toRawBits().toLong() shl 32) or (innerHeight.toRawBits().toLong() and 0xffffffffL),
							StickyNotes.shrinkRadius(cornerRadius, halfStroke), 0.0f, stroke, null, 0, 208)
				}
				Unit
			}
			9 -> {
				// Applies the kind 8 rule to a plain rectangle: a solid fill when twice the stroke
				// exceeds the shorter side, otherwise a stroke inset by half its width.
				val drawer = first as BorderDrawer
				val bounds = second as Bounds
				val brush = third as PaintBrush?
				val scope = o as DrawingScope
				val border = drawer.border
				val strokeWidth = border.width.coerceAtLeast(0.0f)
				val right = bounds.right
				val left = bounds.left
				val abs = Math.abs(right - left)
				val bottom = bounds.bottom
				val top = bounds.top
				val fillsShape = strokeWidth * 2.0f > Math.min(abs, Math.abs(bottom - top))
				val topLeft: Long
				if (fillsShape) {
					topLeft = bounds.topLeft()
				} else {
					val halfStroke = strokeWidth / 2.0f
					val x = (left + halfStroke).toRawBits().toLong()
					topLeft = ((halfStroke + top).toRawBits().toLong() and 0xffffffffL) or (x shl 32)
				}
				// Example: bounds 0,0 to 40,30 with stroke 4 give origin 2,2, size 36 by 26 and a
				// stroke style.
				DrawingScope.drawRect(scope, brush, topLeft,
						if (fillsShape) bounds.size()
						else ((right - left - strokeWidth).toRawBits().toLong() shl 32) or
								((bottom - top - strokeWidth).toRawBits().toLong() and 0xffffffffL),
						0.0f,
						if (fillsShape) SolidFill.DEFAULT else StrokeStyle(strokeWidth, 0.0f, 0, 0, null, 30),
						null, 0, 104)
				Unit
			}
			10 -> {
				// When the inset edge size at this density is zero, stores the node's height (the
				// low 32 bits of its packed size) in the holder. Otherwise the holder keeps its
				// earlier value.
				val insets = first as InsetSource
				val density = second as ScreenDensity?
				val holder = third as IntHolder
				val coordinates = o as NodeCoordinates
				if (insets.edgeSize(density) == 0) {
					val height = (coordinates.packedSize() and 0xffffffffL).toInt()
					(holder as IntHolderImpl).setIntValue(height)
				}
				Unit
			}
			11 -> {
				// Posts a CancelCallbackLambda to the call owner's executor instead of running it
				// here, so that work happens on the executor.
				val call = first as PendingCall
				val ref = second as Ref.ObjectRef<*>?
				val job = third as Job?
				call.owner.executor.post(CancelCallbackLambda(ref, call, job, 13))
				Unit
			}
			12 -> {
				// Reads the animated pointer position. When predicate rejects it, launches
				// SnapBackTask on the captured animated value; an accepted position needs no
				// action.
				val predicate = first as Function1<Any?, Any?>
				val scope = second as CoroutineScope
				val animated = third as AnimatedValue?
				val position = PositionMath.toOffsetBits(((o as AnimatedValue).currentValue() as PointerPosition).packed)
				if (!(predicate.invoke(OffsetBox(position)) as Boolean)) {
					scope.launch(block = SnapBackTask(animated, null, 5) as suspend CoroutineScope.() -> Unit)
				}
				Unit
			}
			13 -> {
				// Takes one delta from the scroll animation, turns it into an offset through the
				// animator's engine and performs that scroll in the session's scroll scope.
				val animator = first as ScrollAnimator
				val job = second as Job
				val session = third as ScrollSession
				val floatValue = o as Float
				var sign = 1.0f
				// The sign is -1 unless reverseDirection is set. The same sign is applied again to
				// the consumed amount, so both values are compared in the same units.
				if (!animator.reverseDirection) {
					sign = -1.0f
				}
				val delta = sign * floatValue
				val engine = animator.engine
				val offset = engine.reverseIfNeeded(engine.toOffset(delta))
				val target = session.engine
				val consumed = engine.toDelta(engine.reverseIfNeeded(target.performScroll(target.scrollScope, offset, 1))) * sign
				// If less was consumed than requested, the animation job is cancelled with a
				// message giving both amounts. Example: a request of 10 with 4 consumed cancels
				// the job; with 10 consumed it continues.
				if (Math.abs(consumed) < Math.abs(floatValue)) {
					job.cancel(TextJoin.join("Scroll animation cancelled because scroll was not consumed (", consumed, " < ",
							floatValue, ")"))
				}
				Unit
			}
			14 -> {
				// Paints at most one highlight under the text, in priority order: the preview
				// range, then the secondary range in the text color at 20% of its alpha, then the
				// editor selection. The text itself is painted after the highlight.
				val inputState = first as TextInputState
				val value = second as EditorValue
				val offsetMap = third as OffsetMap
				val scope = o as DrawingScope
				val proxy = inputState.layoutResult()
				if (proxy != null) {
					val canvas = scope.drawContext().canvas()
					val preview = ((inputState.previewRange as SnapshotCell).value as RangeValue).packed
					val secondary = ((inputState.secondaryRange as SnapshotCell).value as RangeValue).packed
					val layout = proxy.result
					val paint = inputState.highlightPaint
					val selectionColor = inputState.selectionColor
					if (!RangeValue.isCollapsed(preview)) {
						paint.setColor(selectionColor)
						// Range ends are mapped through offsetMap into layout offsets. A range
						// that maps to equal ends draws no highlight.
						val start = offsetMap.toTransformed(RangeValue.start(preview))
						val end = offsetMap.toTransformed(RangeValue.end(preview))
						if (start != end) {
							canvas.drawPath(layout.pathForRange(start, end), paint)
						}
					} else if (!RangeValue.isCollapsed(secondary)) {
						val textColor = layout.input.style.color()
						val boxed = ColorValue(textColor)
						var color: ColorValue? = null
						// 16 marks an unspecified color
						if (textColor != 16L) {
							color = boxed
						}
						val base = if (color != null) color.packed else ColorValue.UNSPECIFIED
						// Example: a text color with alpha 1.0 gives a highlight with alpha 0.2.
						paint.setColor(ColorValue.withAlpha(base, ColorValue.alpha(base) * 0.2f))
						val start = offsetMap.toTransformed(RangeValue.start(secondary))
						val end = offsetMap.toTransformed(RangeValue.end(secondary))
						if (start != end) {
							canvas.drawPath(layout.pathForRange(start, end), paint)
						}
					} else if (!RangeValue.isCollapsed(value.selection)) {
						paint.setColor(selectionColor)
						val selection = value.selection
						val start = offsetMap.toTransformed(RangeValue.start(selection))
						val end = offsetMap.toTransformed(RangeValue.end(selection))
						if (start != end) {
							canvas.drawPath(layout.pathForRange(start, end), paint)
						}
					}
					// The text is painted last so it sits on top of any highlight. Nothing is
					// drawn while the layout result is null.
					TextDrawer.paint(canvas, layout)
				}
				Unit
			}
			15 -> {
				// Each frame takes the change since the previous value, offers it to the consumer,
				// then stores the new value and the velocity in the shared Refs.
				val previous = first as Ref.FloatRef
				val consumer = second as ScrollConsumer
				val velocity = third as Ref.FloatRef
				val step = o as AnimationStep
				val delta = ((step.valueState as SnapshotCell).value as Number).toFloat() - previous.element
				val consumed = consumer.consume(delta)
				previous.element = ((step.valueState as SnapshotCell).value as Number).toFloat()
				velocity.element = (step.velocity() as Number).toFloat()
				// A shortfall of more than half a unit stops the animation. Example: delta 8 with
				// 7 consumed gives 1 > 0.5 and cancels; 7.8 consumed lets it continue.
				if (Math.abs(delta - consumed) > 0.5f) {
					step.cancel()
				}
				Unit
			}
			16 -> {
				// Builds the menu from the model's entries in order. Labeled entries become items
				// with an optional icon, and classification entries become items only on API 28 or
				// later with a context. Dividers add a marker, and other entry types add nothing.
				val model = first as ToolbarModel
				val context = second as Context?
				val controller = third as MenuController?
				val builder = o as MenuContentBuilder
				val entries = model.entries
				val size = entries.size
				for (index in 0 until size) {
					val entry = entries[index] as MenuEntry
					if (entry is LabeledEntry) {
						val label = LabelLambda(11, entry)
						val icon: ComposableBlock?
						if (entry.iconRes == 0) {
							icon = null
						} else {
							val iconContent = IconContent(0, entry)
							icon = ComposableBlock(-1930700965, true, iconContent)
						}
						MenuContentBuilder.item(builder, label, icon, ClickLambda(11, entry, controller), 6)
					} else if (entry is ClassificationEntry) {
						if (Build.VERSION.SDK_INT >= 28) {
							if (context != null) {
								val actionIndex = entry.actionIndex
								val classification = entry.classification
								val drawable = entry.icon
								// A negative actionIndex uses the classification itself for the
								// label and click. Otherwise the action at that index in its
								// actions supplies both.
								if (actionIndex < 0) {
									val label = TextLambda(27, classification)
									val icon: ComposableBlock?
									if (drawable != null) {
										val iconContent = DrawableIconContent(drawable, 0)
										icon = ComposableBlock(-1123224187, true, iconContent)
									} else {
										icon = null
									}
									MenuContentBuilder.item(builder, label, icon, ContextClickLambda(23, context, classification), 6)
								} else {
									val action = classification.actions[actionIndex]
									val label = TextLambda(28, action)
									val icon: ComposableBlock?
									if (drawable != null) {
										val iconContent = DrawableIconContent(drawable, 1)
										icon = ComposableBlock(1106162332, true, iconContent)
									} else {
										icon = null
									}
									MenuContentBuilder.item(builder, label, icon, ActionClickLambda(25, action), 6)
								}
							}
						}
					} else if (entry is DividerEntry) {
						// A divider does not go through item; its marker is appended straight to
						// the builder's items.
						builder.items.add(MenuMarker.DIVIDER)
					}
				}
				Unit
			}
			// Delegates to DeviceDetailViewModel.mergeDashboard with the response, both dashboards
			// and the prior UI state, and returns its result.
			17 -> DeviceDetailViewModel.mergeDashboard(first as Resp?, second as DashboardData?, third as SportDashboardData?,
					o as DetailUiState?)
			18 -> {
				// Visits each drop-target node at the start of a drag session. A detached node is
				// skipped along with its subtree. An attached node's onStart decides whether it
				// accepts the event.
				val event = first as DropEvent?
				val rootNode = second as DropTargetNode?
				val anyAccepted = third as Ref.BooleanRef
				val node = o as DropTargetNode
				val action: TraversalAction
				if (!node.isAttached) {
					action = TraversalAction.SkipSubtreeAndContinueTraversal
				} else {
					// A node that still holds an active target from an earlier session raises an
					// error.
					if (node.activeTarget != null) {
						StateErrors.raise("DragAndDropTarget self reference must be null at the start of a drag and drop session")
					}
					val onStart = node.onStart as Function1<Any?, Any?>?
					var target: DropTarget? = null
					if (onStart != null) {
						target = onStart.invoke(event) as DropTarget?
					}
					node.activeTarget = target
					// An accepting node is added to the owner's drop manager as an interested
					// target.
					val accepted = target != null
					if (accepted) {
						(NodeLookup.requireOwner(rootNode).dragAndDropManager as DropManager).interestedTargets.add(node)
					}
					// anyAccepted builds up across the traversal. It becomes true once any node
					// accepts and is never reset here.
					anyAccepted.element = anyAccepted.element || accepted
					action = TraversalAction.ContinueTraversal
				}
				action
			}
			19 -> {
				// Places the child at its anchor offset: during lookahead, the anchor position of
				// the current state; otherwise, the live offset.
				val lookahead = first as LookaheadNode
				val node = second as AnchoredNode
				val placeable = third as PlaceableItem?
				val scope = o as PlacingScope
				val lookingAhead = lookahead.isLookingAhead()
				val state = node.state
				val offset: Float
				if (lookingAhead) {
					val anchors = state.anchors()
					val value = node.state.currentState.value
					offset = (anchors as AnchorMap).positionOf(value)
				} else {
					offset = state.requireOffset()
				}
				val lookingAheadAgain = lookahead.isLookingAhead()
				// A NaN offset cannot be placed, so it is thrown with the lookahead flag, the
				// anchor key, the anchors and the current state.
				if (offset.isNaN()) {
					throw AnchorOffsetException(lookingAheadAgain, node.anchorKey, node.state.anchors(), node.state.currentState.value)
				}
				val sign = if (NodeLookup.requireLayoutNode(node).layoutDirection == LayoutDir.Rtl
						&& node.orientation == Axis.Horizontal) -1.0f else 1.0f
				// Horizontal offsets are mirrored in right-to-left layouts, and vertical ones are
				// not. Example: offset 30, horizontal, in RTL places the child at x -30.
				val orientation = node.orientation
				val x = if (orientation == Axis.Horizontal) sign * offset else 0.0f
				val y = if (orientation == Axis.Vertical) offset else 0.0f
				// withinPlacement is set only for the placeAt call and cleared right after it.
				scope.withinPlacement = true
				PlacingScope.placeAt(scope, placeable, x.roundToInt(), y.roundToInt())
				scope.withinPlacement = false
				Unit
			}
			20 -> {
				val origin = first as FocusNode?
				val root = second as FocusRoot
				// For each focus-search candidate: the origin itself gives false; reaching the
				// root reports an error and returns null; any other candidate is decided by
				// onFound.
				val onFound = third as Function1<Any?, Any?>
				val candidate = o as FocusNode?
				var found = false
				if (candidate != origin) {
					if (candidate == root.rootNode) {
						FocusErrors.report("Focus search landed at the root.")
						return null
					}
					found = onFound.invoke(candidate) as Boolean
				}
				found
			}
			21 -> {
				// Scales the pan vector by o and pans the viewport in steps. A zero-length result
				// pans nothing.
				val vector = first as PanVector
				val viewport = second as ViewportHost?
				val claim = third as GestureClaim?
				val doubleValue = o as Double
				val dx = vector.dx * doubleValue
				val dy = vector.dy * doubleValue
				val hypot = Math.hypot(dx, dy)
				if (hypot != 0.0) {
					// Pan in equal steps of at most 16 units each.
					val steps = Math.ceil(hypot / 16.0).toInt().coerceAtLeast(1)
					// Example: dx 30 and dy 40 give length 50, so there are 4 steps of 7.5 by 10.
					val count = steps.toDouble()
					val stepX = dx / count
					val stepY = dy / count
					for (i in 0 until steps) {
						ViewportOps.panBy(viewport, stepX, stepY, claim)
					}
				}
				Unit
			}
			22 -> {
				// Adds one slot keyed by the host's current variant code, with a click lambda and
				// a content block that wraps the captured content.
				val host = first as SheetHost
				val content = second as Function4<Any?, Any?, Any?, Any?, Any?>?
				val block = third as ComposableBlock?
				val builder = o as SlotLayoutBuilder?
				val code = ((host.variantState as SnapshotCell).value as VariantValue).code
				val onClick = SheetClickLambda(host, 0)
				val sheetContent = SheetContentLambda(host, content, block, 1)
				SlotLayoutBuilder.slot(builder, code, onClick, ComposableBlock(-1375829868, true, sheetContent))
				Unit
			}
			23 -> {
				val outline = first as ShapeOutline?
				val mode = second as ClipMode?
				val shadow = third as ShadowSpec
				// Draws the outline shifted one unit right and down and clipped to the outline
				// according to mode. The shift is undone in finally.
				val scope = o as DrawingScope
				scope.drawContext().transform().translate(1.0f, 1.0f)
				try {
					val canvas = scope.drawContext().canvas()
					canvas.save()
					OutlineClipper.clip(canvas, outline, mode)
					OutlinePainter.draw(canvas, outline, shadow.paint)
					canvas.restore()
				} finally {
					scope.drawContext().transform().translate(-1.0f, -1.0f)
				}
				Unit
			}
			// Delegates to HomeScreenKt.onMessagesChanged with the view model, list position,
			// state and the new message list.
			24 -> HomeScreenKt.onMessagesChanged(first as ChatViewModel?, second as ListPosition?, third as ObservableState?,
					o as List<*>?)
			// Passes the captured content, the two functions and the string in o to HttpCacheKt.a
			// and returns its result.
			25 -> HttpCacheKt.a(first as OutgoingContent?, second as Function1<Any?, Any?>?, third as Function1<Any?, Any?>?,
					o as String?)
			26 -> {
				// Applies a zoom event only when the gate is enabled and the viewport is ready,
				// and returns whether the event was handled.
				val gate = first as GestureGate
				val viewport = second as ViewportHost
				val handler = third as ZoomHandler
				val event = o as ZoomEvent
				var handled = true
				if (gate.enabled && viewport.isReady()) {
					val delta = event.delta
					val target = handler.viewport
					val sensitivity = handler.sensitivity
					val tracker = handler.tracker
					val config = handler.config
					// Sensitivity must be positive and finite, and delta must be nonzero and
					// finite, because delta is divided by sensitivity in the exponent.
					if (config.enabled && !(sensitivity <= 0.0f) && Math.abs(sensitivity) <= Float.MAX_VALUE && delta != 0.0f
							&& Math.abs(delta) <= Float.MAX_VALUE) {
						// The scale is 2 raised to minus delta over sensitivity times factor.
						// Example: delta 1, sensitivity 2 and factor 1 give 2^-0.5, about 0.707.
						val scale = Math.pow(2.0, (-delta / sensitivity * config.factor).toDouble())
						// Only a finite, positive scale goes on to zoom.
						if (Math.abs(scale) <= Double.MAX_VALUE && !(scale <= 0.0)) {
							val current = tracker.current
							if (current != null) {
								val claim = current.claim
								// If an existing record's claim cannot be acquired, the current
								// gesture is finished first.
								if (claim != null && !claim.acquire(true)) {
									handler.finish()
								}
							}
							target.stopAnimation()
							// Reuses the current record or begins a new one, and zooms only if its
							// claim is acquired. If the claim fails, the handler finishes and the
							// event counts as unhandled.
							val record = tracker.current ?: tracker.begin()
							val activeClaim = record.claim
							if (activeClaim.acquire(true)) {
								try {
									ViewportOps.zoomBy(target, scale, null, activeClaim)
									tracker.commit(record, config.duration)
								} catch (t: Throwable) {
									handler.finish()
									throw t
								}
							} else {
								handler.finish()
								handled = false
							}
						} else {
							handled = false
						}
					} else {
						handled = false
					}
				} else {
					handled = false
				}
				handled
			}
			27 -> {
				// Copies focus into the gate. Losing focus disables the gate, resets it and clears
				// pending work before refresh. After refresh, the zoom handler is finished and the
				// pointer tracker cleared.
				val gate = first as GestureGate
				val handler = second as ZoomHandler
				val tracker = third as PointerTracker
				val focus = o as FocusInfoImpl
				val focused = focus.isFocused()
				gate.enabled = focused
				if (!focused) {
					gate.reset()
					gate.pending.clear()
				}
				gate.refresh()
				// Focus is read again after refresh, so the handler and tracker are cleared only
				// if focus is lost at that point.
				if (!focus.isFocused()) {
					handler.finish()
					tracker.clear()
				}
				Unit
			}
			28 -> {
				// Points the shared canvas scope at this draw call's density, direction, canvas,
				// size and layer, runs block with the node scope, then restores every parameter.
				val scope = first as NodeDrawScope
				val canvasScope = scope.canvasScope
				val node = second as DrawNode?
				val block = third as Function1<Any?, Any?>
				val drawScope = o as DrawingScope
				val previousNode = scope.currentNode
				// currentNode is swapped for the duration and restored in the outer finally, so
				// code that runs afterwards sees the earlier node.
				scope.currentNode = node
				try {
					val newDensity = drawScope.drawContext().density
					val newDirection = drawScope.drawContext().layoutDirection
					val canvas = drawScope.drawContext().canvas()
					val newSize = drawScope.drawContext().size()
					val newLayer = drawScope.drawContext().layer()
					val oldDensity = canvasScope.params.density
					val oldDirection = canvasScope.params.layoutDirection
					val oldCanvas = canvasScope.params.canvas()
					val oldSize = canvasScope.params.size()
					val params = canvasScope.params
					val oldLayer = params.layer as RenderLayer?
					params.setDensity(newDensity)
					params.setLayoutDirection(newDirection)
					params.setCanvas(canvas)
					params.setSize(newSize)
					params.layer = newLayer
					// The canvas save and restore around block keep its transforms and clips from
					// outliving it.
					canvas.save()
					try {
						block.invoke(scope)
					} finally {
						canvas.restore()
						val restored = canvasScope.params
						restored.setDensity(oldDensity)
						restored.setLayoutDirection(oldDirection)
						restored.setCanvas(oldCanvas)
						restored.setSize(oldSize)
						restored.layer = oldLayer
					}
				} finally {
					scope.currentNode = previousNode
				}
				Unit
			}
			else -> {
				// Places every child from both lists in order within the placement flag, then
				// reads state.value and discards the result. In a snapshot-observed scope, that
				// read records a dependency on the state.
				val state: State<*> = first as ObservableState
				val placements = second as ArrayList<*>
				val extra = third as List<*>
				val scope = o as PlacingScope
				scope.withinPlacement = true
				val size = placements.size
				for (i in 0 until size) {
					(placements[i] as ChildPlacement).placeWith(scope)
				}
				val extraSize = extra.size
				for (i in 0 until extraSize) {
					(extra[i] as ChildPlacement).placeWith(scope)
				}
				scope.withinPlacement = false
				state.value
				Unit
			}
		}
	}
}
