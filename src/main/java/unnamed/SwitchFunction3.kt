/*
 * Bundles many unrelated one-argument callbacks into a single function object. The constructor
 * fixes a kind and a target, and invoke picks the branch for that kind and runs it on the
 * argument. Branches cover collection and map helpers, native map-frame descriptors, Compose
 * drawing and layout passes, focus, Bluetooth characteristic reads, HTTP progress and channel
 * shutdown. Kinds above 28 all fall to the last branch, which closes a ScopedChannel.
 */
package unnamed

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.content.Context
import android.content.res.Configuration
import com.sollavik.ancode.AppViewModel
import com.sollavik.ancode.data.enums.Gender
import com.sollavik.ancode.data.vo.LoginVO
import com.sollavik.ancode.feature.auth.screen.EditUiState
import com.sollavik.ancode.feature.auth.screen.onArchiveEdit
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.BleOperationViewModel
import com.sollavik.ancode.handleLoginSuccess
import com.sollavik.ancode.common.ui_components.crop.onScreenSizeChanged
import io.ktor.client.content.ProgressListener
import io.ktor.client.plugins.b
import io.ktor.client.statement.HttpResponse
import io.ktor.http.cio.CIOHeaders
import io.ktor.network.selector.ActorSelectorManager
import io.ktor.network.tls.cipher.CBCCipher
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicInteger
import kotlin.collections.AbstractCollection
import kotlin.collections.AbstractMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.a
import kotlinx.coroutines.launch
import org.maplibre.nativeffi.internal.bindings.C
import org.maplibre.nativeffi.internal.memory.NativeMemory

/**
 * Single-argument callback whose behaviour is selected by [kind] and applied to [target].
 */
class SwitchFunction3
		(
		val kind: Int,
		val target: Any,
		) : (Any?) -> Any? {
	// Each branch casts the target and argument before using them, so a wrong type fails with
	// ClassCastException at the first cast. Branches that only cause effects end in Unit, so
	// invoke always returns something.
	@Suppress("UNCHECKED_CAST")
	override fun invoke(p1: Any?): Any? = when (kind) {
		0 -> AbstractCollection.a(target as AbstractCollection<*>, p1)
		1 -> {
			val dv = target as RecordWriter
			val gu = p1 as JsonElement
			// The element is written under the most recently added key. If keys is empty, last()
			// throws NoSuchElementException.
			dv.write(gu, dv.keys.last() as String)
			Unit
		}
		2 -> AbstractMap.a(target as AbstractMap<*, *>, p1 as Map.Entry<*, *>)
		3 -> {
			val c = target as ResourceTiming
			val tb1 = p1 as MapFrameHandle
			val i1 = tb1.handle
			// 24-byte descriptor: size, format code, then two 64-bit values
			val a1 = tb1.allocateAligned(ValueFactory.selectByPointerSize(8, 8, 4), 24L)
			NativeMemory.putInt(a1, 24)
			NativeMemory.putInt(a1 + 4L, c.format.code)
			val l = a1 + 8L
			val c2 = c.borrowGuard
			when {
				// A guard whose counter has dropped to zero marks the view as ended. In that case
				// the handles are never written and the release is not called. With no guard, the
				// release goes ahead.
				c2 != null && (c2.state as AtomicInteger).get() == 0 -> {
					ThrowUtils.throwIllegalStateForMessage("borrowed view is no longer active")
					null
				}
				else -> {
					NativeMemory.putLong(l, c.viewHandle)
					NativeMemory.putLong(a1 + 16L, c.frameId)
					// The native release reads the descriptor filled above. Both 64-bit values
					// must therefore be written before this call.
					MapFrameHandle.checkStatus(C.mln_acquired_frame_release(i1, a1, MapFrameHandle.errorSlot()))
					Unit
				}
			}
		}
		4 -> {
			val o1 = target as FrameCallback
			val tb1 = p1 as MapFrameHandle
			// The slot receives the view started by the begin call. The finally block passes it
			// back to end the view.
			val f = FrameAllocator.allocatePointer(tb1, 8)
			MapFrameHandle.checkStatus(C.mln_acquired_frame_view_begin(tb1.handle, f, MapFrameHandle.errorSlot()))
			val ci = MultiTypeHolder(22, 0.toByte())
			val b1 = ci.state as AtomicInteger
			try {
				val n = tb1.allocate(24, ValueFactory.selectByPointerSize(8, 8, 4))
				MapFrameHandle.checkStatus(C.mln_acquired_frame_get_producer_sync(tb1.handle, n, MapFrameHandle.errorSlot()))
				o1.invoke(LongBox.wrap(n, ci))
			} finally {
				// The finally block runs even when the callback throws. It zeroes the guard
				// counter, which is the state branch 3 treats as no longer active, and then ends
				// the view.
				b1.set(0)
				C.mln_acquired_frame_view_end(ValueFactory.releaseSlot(f))
			}
		}
		5 -> {
			val wo = target as ContentHolder2
			val r = p1 as HostActivity
			// The requester is held weakly, so the holder alone does not keep it reachable.
			wo.ref = WeakReference(PermissionRequester(r))
		}
		6 -> ActorSelectorManager.D(target as ActorSelectorManager, p1 as Throwable?)
		7 -> {
			val z = target as ComposeContentNode
			val wb = p1 as ContentReceiver
			val value = z.valueState.value as Configuration?
			val content = z.content
			val value1 = z.errorState.value as Context?
			content.invoke(wb, value1 ?: ModifierExtensions2.readLocal(z, ContextLocals.localContext) as Context)
			Unit
		}
		8 -> {
			val x = target as TreeVisitor
			val y = p1 as TreeNodeState
			when {
				// A node whose place order is Int.MAX_VALUE contributes nothing.
				y.placeOrder() == Int.MAX_VALUE -> {}
				else -> {
					when {
						y.lines().dirty -> when {
							x.owner.isDeferred() -> {
								// When the owner is deferred, the node is relaid out as deferred
								// and then given back its previous flag. Its own setting is left
								// unchanged.
								val p = y.isDeferred()
								y.setDeferred(true)
								y.relayout()
								y.setDeferred(p)
							}
							else -> y.relayout()
						}
					}
					y.lines().lineValues.entries.iterator().forEach { entry -> x.add(entry.key as LineKey, (entry.value as Number).toInt(), y.innerNode()) }
					// Walks the next chain from the node up to the owner's inner node, adding each
					// intermediate node's value for every line key it holds.
					var w = y.innerNode().next
					while (w != x.owner.innerNode()) {
						x.linesOf(w).keys.iterator().forEach { t -> x.add(t as LineKey, x.valueOf(w, t), w) }
						w = w.next
					}
				}
			}
			Unit
		}
		9 -> {
			val op = target as FocusOp
			(p1 as FocusTargetNode).performOp(op.argument)
		}
		10 -> (target as ObjectMap).get((p1 as SemanticsTreeNode).layoutNodeId)
		11 -> {
			val qm = target as TimestampProvider
			(p1 as EventDispatcher).dispatch(HandleKeys.handleInfo, HandleInfo(HandleType.Cursor, qm.currentTime(), HandleAnchor.Middle, true))
			Unit
		}
		12 -> {
			val q = target as MapRenderTask
			(p1 as Long)
			q.invoke()
			Unit
		}
		13 -> {
			(target as ComposeNodeConstructors).applyDensity(p1 as DensityScope2)
			Unit
		}
		14 -> (target as AppViewModel).handleLoginSuccess(p1 as LoginVO)
		15 -> (target as Gender).onArchiveEdit(p1 as EditUiState)
		16 -> (target as FloatAnimatable).onScreenSizeChanged(p1 as IndexedValue2)
		17 -> {
			val m = target as StateHolder5
			val mw = p1 as DrawScope
			// The DrawScope argument is cast but not used. The result is a new DisposeAction over
			// the holder.
			DisposeAction(6, m)
		}
		18 -> {
			val ws = target as ContinuationHolder2
			val mw = p1 as DrawScope
			DisposeAction(8, ws)
		}
		19 -> BleOperationViewModel.onPeripheralEvent(target as BleOperationViewModel, p1 as BleOperationEvent)
		20 -> {
			val characteristic = target as BluetoothGattCharacteristic
			val gatt = p1 as BluetoothGatt
			when {
				// A false return means the read was not started, and it becomes GattReadException.
				// On success the value arrives later through the GATT callback.
				!gatt.readCharacteristic(characteristic) -> throw GattReadException(null)
			}
			Unit
		}
		21 -> (target as ProgressListener).b(p1 as HttpResponse)
		22 -> {
			val sh = target as SelectionBoundsTracker
			val de = p1 as DrawContext
			val u = de as ScopeData
			val a1 = u.drawScope
			// Content is drawn first, so the selection box is painted on top of it.
			u.drawContent()
			val value1 = sh.selection.value as SelectionRange?
			when {
				value1 != null -> {
					val b1 = value1.top
					val a2 = value1.left
					val f = u.toPx(a2)
					val f1 = u.toPx(b1)
					// Packs x into the high 32 bits and y into the low 32 bits. The mask stops a
					// negative y's sign extension from overwriting x.
					val l = f.toRawBits().toLong() shl 32 or (f1.toRawBits().toLong() and 4294967295L)
					// Width is right minus left and height is bottom minus top, packed the same
					// way as the offset.
					val f2 = u.toPx(value1.right - a2 + 0.0f)
					val f3 = u.toPx(value1.bottom - b1 + 0.0f)
					val l1 = f2.toRawBits().toLong() shl 32 or (f3.toRawBits().toLong() and 4294967295L)
					val i1 = ColorUtils.colorOf(4279858898L)
					// Unpacks the canvas width from the high half and the height from the low
					// half, for the clip below.
					val intBitsToFloat = Float.fromBits((a1.size() shr 32).toInt())
					val intBitsToFloat1 = Float.fromBits((a1.size() and 4294967295L).toInt())
					val b2 = a1.drawContext
					val a3 = b2.currentSize()
					b2.canvas().save()
					// Canvas and size are saved before drawing and restored in the finally block,
					// even if drawing throws.
					try {
						(b2.transform as ContentHolder2).clip(0.0f, 0.0f, intBitsToFloat, intBitsToFloat1, 1)
						// Draws a fill at 15% alpha first, then a one-pixel stroke in the same
						// color around the same rectangle.
						DrawScope3.drawRectDefaults(u, CanvasColors.withAlpha(0.15f, i1), l, l1, 0.0f, null, 120)
						DrawScope3.drawRectDefaults(u, i1, l, l1, 0.0f, Stroke(u.toPx(1.0f)), 104)
					} finally {
						b2.canvas().restore()
						b2.restoreSize(a3)
					}
				}
			}
			Unit
		}
		23 -> {
			val d: ModifierNode = target as RectObserverNode
			val zq = p1 as FloatRect
			when {
				// Nothing is launched for a detached node, so the rectangle is dropped.
				d.isAttached() -> d.coroutineScope.launch(block = NodeLaunchTask(d, zq, null, 14) as suspend CoroutineScope.() -> Unit)
			}
			Unit
		}
		24 -> (target as ReceiveChannel<*>).a(p1 as Throwable?)
		25 -> CBCCipher.a(target as CBCCipher, p1 as ByteSink2)
		26 -> CIOHeaders.a(target as CIOHeaders, p1 as Int)
		27 -> {
			val zl = target as PathHolder
			val w = p1 as DrawScope3
			val km = zl as PathLayout
			val n = km.dimensions
			val l = km.style
			val d = l.geometry
			val b1 = l.paints
			val l1 = w.center()
			val s = w.drawContext()
			val a1 = s.size()
			s.canvas().save()
			try {
				s.transform().scale(1.0f, 1.0f, l1)
				val min = Math.min(Float.fromBits((w.size() shr 32).toInt()), Float.fromBits((w.size() and 4294967295L).toInt()))
				val f = n.baseSize
				// The scale fits the shape to the shorter side. A 200 by 100 area with baseSize 50
				// gives min 100 and scale 2.
				val f1 = min / f
				val pair = km.buildPaths(f1)
				val o1 = pair.component1() as ShapePath
				val o2 = pair.component2() as ShapePath
				when {
					// The background is drawn only when the shape is complete or empty.
					km.isComplete() || km.isEmpty() -> km.drawBackground(f1, w)
				}
				when {
					// f1 * f equals the shorter side, so paint sizes follow the drawn area, for
					// example 100 in the case above.
					!km.isEmpty() -> DrawScope3.drawPathDefaults(w, o2, b1.trackPaint.resolve(f1 * f, PaintMode.DEFAULT), 0.0f, null, 60)
				}
				when {
					!km.isComplete() -> DrawScope3.drawPathDefaults(w, o1, b1.fillPaint.resolve(f * f1, PaintMode.DEFAULT), 0.0f, null, 60)
				}
				when {
					// The end mark is skipped only when it is invisible and the shape is not
					// complete. A complete shape always draws it.
					!ComposeSupport.isVisible(l.paints.endMark) && !km.isComplete() -> {}
					else -> km.drawEndMark(f1, w)
				}
				when {
					!ComposeSupport.isVisible(l.paints.startMark) && !km.isComplete() -> {}
					else -> km.drawStartMark(f1, w)
				}
				val c1 = l.timing
			} finally {
				// Restores the canvas state saved before scaling, so the scale does not leak into
				// later drawing.
				LabelledTextFormatter.restoreState(s, a1)
			}
			Unit
		}
		28 -> {
			val pm = target as PanelHolder
			val intValue = p1 as Int
			// Returns only the cells of the month grid for the given index.
			ComposeUtils.buildMonthGrid(pm.referenceDate(), intValue, pm.dayState.value as DayHolder, pm.weekState.value as WeekTarget).cells
		}
		else -> {
			val gn = target as ScopedChannel
			val e = p1 as Throwable?
			gn.close()
			Unit
		}
	}
}
