/*
 * Packs many unrelated one-argument callbacks into one function object. The kind picks a branch,
 * and that branch casts first, second and the invoked argument to the types it needs. Kinds 0 to
 * 28 have their own branches, and every other kind reaches the drawing fallback. A kind paired
 * with the wrong captured values shows up as a ClassCastException only when invoke runs, not at
 * construction. Results vary by branch: Unit, a created view, a helper's result, or disposal and
 * reset objects.
 */
package unnamed

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattDescriptor
import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.view.SurfaceView

import com.sollavik.ancode.feature.bluetooth.ext.veepoo.BleOperationViewModel
import com.sollavik.ancode.feature.chat.ChatViewModel
import com.sollavik.ancode.feature.chat.Feedback
import com.sollavik.ancode.feature.chat.Message
import com.sollavik.ancode.feature.chat.components.ChatAttachmentUiState

import io.ktor.util.BufferViewJvmKt
import io.ktor.util.ByteChannelsKt
import io.ktor.utils.io.ByteChannel
import io.ktor.utils.io.ByteWriteChannel

import java.nio.ByteBuffer
import java.nio.channels.WritableByteChannel

import kotlin.jvm.internal.Ref
import kotlin.time.Duration
import kotlin.time.TimeSource

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

// Each kind selects one of several small callbacks sharing this class.
@Suppress("UNCHECKED_CAST", "DEPRECATION")
class ClickHandler(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : (Any?) -> Any? {

    /**
     * Locals read each field once so every branch casts the same captured values; what the
     * argument means depends on kind, and several branches ignore it.
     */
    override fun invoke(value: Any?): Any? {
        val second = this.second
        val first = this.first
        return when (kind) {
            0 -> {
                val tracker = first as RequestTracker
                val request = second as TrackedRequest
                tracker.remove(request)
                Unit
            }

            1 -> {
                val dragState = first as DragState
                val anchorUpdater = second as AnchorUpdater
                val packed = (value as PackedVelocity).packedValue
                // A reversed drag passes -1.0f as the scale factor so the chosen velocity changes
                // sign; otherwise the factor is 1.0f.
                val scaled = scalePacked(if (dragState.isReversed) -1.0f else 1.0f, packed)
                // Vertical drags read the low 32 bits of the packed Long and every other
                // orientation the high 32, e.g. packed 0x3F800000_40000000 yields 2.0f vertically
                // and 1.0f otherwise.
                val bits = if (dragState.orientation == DragOrientation.Vertical) scaled and 0xffffffffL else scaled shr 32
                anchorUpdater.updateAnchors(dragState.offsetController.offsetFor(Float.fromBits(bits.toInt())))
                Unit
            }

            2 -> {
                val resources = first as Resources
                val states = second as NodeStateMap
                val node = value as AccessibilityNode
                // A node counts as active only when the map holds a state for its id and that
                // state is active; a missing entry means inactive.
                val nodeState = states.get(node.id) as NodeState?
                describeNode(node, resources, nodeState != null && nodeState.isActive)
            }

            3 -> {
                val onCreated = first as Function1<Any?, Any?>
                val holderState = second as SurfaceHolderState
                val view = SurfaceView(value as Context)
                // The creation callback gets the holder state before that state is added as the
                // SurfaceView holder's callback, and the new view is returned.
                onCreated.invoke(holderState)
                view.holder.addCallback(holderState)
                view
            }

            4 -> {
                val owner = first as LifecycleHost
                val scheduler = second as DelayedScheduler
                val observer = ObserverLambda(0, scheduler)
                owner.lifecycle.addObserver(observer)
                // Whether the lifecycle is at STARTED or beyond is sampled once here and given to
                // the scheduled action; the cast needs the lifecycle to be a
                // LifecycleRegistryImpl.
                val started = (owner.lifecycle as LifecycleRegistryImpl).currentState >= LifecycleState.STARTED
                // Duration.ZERO schedules the action with no delay.
                scheduler.schedule(Duration.ZERO, BooleanAction(scheduler, started, 3))
                DisposeLambda(0, owner, observer)
            }

            5 -> {
                val source = first as SourceState
                val target = second as EventTarget
                ScopedHandle(source, ScopeLambda(3, target))
            }

            6 -> {
                val popup = first as PopupLayoutView
                val positioner = second as PopupPositioner
                // The provider is set before refreshPosition so the refresh already uses the new
                // positioner.
                popup.setPositionProvider(positioner)
                popup.refreshPosition()
                NoOpDispose(1)
            }

            7 -> {
                val node = first as LayoutNodeHandle
                val modifier = second as ModifierChain
                // The incoming chain comes first and the captured modifier is appended after it,
                // so the order of the two matters.
                node.setModifier((value as ModifierChain).then(modifier))
                Unit
            }

            8 -> {
                val modules = first as List<*>
                val declaration = second as AppDeclaration
                val application = value as ModuleApplication
                val container = application.container
                val level = LogLevel.INFO
                // Timing and counting happen only when the logger level admits INFO; otherwise the
                // modules load without measurement.
                if (container.logger.level <= level) {
                    val mark = TimeSource.Monotonic.markNow()
                    container.loadModules(modules)
                    val elapsed = mark.elapsedNow()
                    // The size is read after loading, so it covers definitions added by these
                    // modules plus any already registered.
                    val count = container.instanceRegistry.instances.size
                    // Dividing microseconds by 1000.0 keeps fractions of a millisecond, e.g. 2500
                    // microseconds logs as 2.5 ms.
                    container.logger.log(
                        level,
                        "Started $count definitions in ${elapsed.inWholeMicroseconds / 1000.0} ms"
                    )
                } else {
                    container.loadModules(modules)
                }
                // The declaration runs only after all modules are loaded, on both paths.
                declaration.invoke(application)
                Unit
            }

            9 -> {
                val session = first as SessionHolder
                val signals = second as SignalHolder
                val handle = session.pendingHandle
                // Each reference is cleared after use so a second invoke neither disposes the same
                // handle nor completes the same signal again.
                if (handle != null) {
                    handle.dispose()
                }
                session.pendingHandle = null
                val deferred = signals.readySignal
                if (deferred != null) {
                    deferred.complete(Unit)
                }
                signals.readySignal = null
                Unit
            }

            10 -> {
                val registry = first as ListenerRegistry
                val listener = second as RegisteredListener
                registry.register(listener)
                DisposeLambda(1, registry, listener)
            }

            11 -> {
                val badge = first as MeasuredItem
                val anchor = second as MeasuredItem
                val scope = value as LayoutPlacementScope
                // A badge wider than 6 dp in pixels counts as wide and gets the larger offsets.
                val wide = badge.width > scope.roundToPx(6.0f)
                val horizontalOffset = if (wide) 12.0f else 6.0f
                val verticalOffset = if (wide) 14.0f else 6.0f
                // The anchor sits at the origin, and the badge is placed relative to the anchor's
                // width.
                scope.place(anchor, 0, 0)
                // x is the anchor width minus the horizontal offset, capped so the badge ends at
                // the right boundary; without a boundary, infinity converts to Int.MAX_VALUE and
                // never wins. E.g. density 1, anchor 100 px, badge 20x10: 20 > 6, so x = min(100 -
                // 12, MAX - 20) = 88.
                val x = minOf(
                    anchor.width - scope.roundToPx(horizontalOffset),
                    scope.boundaryOr(BoundaryKeys.right, Float.POSITIVE_INFINITY).toInt() - badge.width
                )
                val negativeHeight = -badge.height
                // y raises the badge by its height from the vertical offset but never above the
                // top boundary; in the example y = max(14 - 10, Int.MIN_VALUE) = 4.
                scope.place(
                    badge,
                    x,
                    maxOf(
                        scope.roundToPx(verticalOffset) + negativeHeight,
                        scope.boundaryOr(BoundaryKeys.top, Float.NEGATIVE_INFINITY).toInt()
                    )
                )
                Unit
            }

            12 -> {
                val fieldState = first as FieldState
                val onFocusChanged = second as Function1<Any?, Any?>
                val focus = value as FocusStatusImpl
                // The field's focused state is written before onFocusChanged runs, so the callback
                // sees the new value.
                val focused = focus.isFocused
                (fieldState.focusedState as SnapshotValue).value = focused
                onFocusChanged.invoke(focus.isFocused)
                Unit
            }

            13 -> {
                val current = first as SelectedOption
                val onChange = second as Function1<Any?, Any?>
                val selected = value as SelectedOption
                // The callback fires only when the new option differs from the captured one by
                // equals; picking the same option again does nothing.
                if (current != selected) {
                    onChange.invoke(selected)
                }
                Unit
            }

            14 -> BleOperationViewModel.onHealthDataProgress(
                first as Function1<Any?, Any?>,
                second as BleOperationViewModel,
                value as Float
            )

            15 -> {
                val item = first as MeasuredItem
                // The item is placed at the origin on the layer taken from the captured spec.
                val spec = second as LayerSpec
                (value as LayoutPlacementScope).placeWithLayer(item, 0, layer = spec.layer)
                Unit
            }

            16 -> {
                val descriptor = first as BluetoothGattDescriptor
                val data = second as ByteArray
                val gatt = value as BluetoothGatt
                // From API 33 the overload taking the bytes returns a status code, and any nonzero
                // code throws with its name; earlier versions set the value on the descriptor and
                // throw when the boolean write call returns false.
                if (Build.VERSION.SDK_INT >= 33) {
                    val status = gatt.writeDescriptor(descriptor, data)
                    if (status != 0) {
                        throw GattOperationException(gattStatusName(status))
                    }
                } else {
                    descriptor.setValue(data)
                    if (!gatt.writeDescriptor(descriptor)) {
                        throw GattWriteException(null)
                    }
                }
                Unit
            }

            17 -> {
                val owner = first as ListenerOwner
                val listener = second as StoreListener
                (owner.store as ListenerStore).unsubscribe(listener)
                Unit
            }

            // Kinds 18 to 20 only cast and pass the values on; in 19 and 20 the argument may be
            // null, since it is cast to Throwable?.
            18 -> BufferViewJvmKt.a(first as Ref.IntRef, second as WritableByteChannel, value as ByteBuffer)

            19 -> ByteChannelsKt.a(first as ByteWriteChannel, second as ByteWriteChannel, value as Throwable?)

            20 -> ByteChannelsKt.b(first as ByteChannel, second as ByteChannel, value as Throwable?)

            21 -> {
                val density = first as DensityScope
                val calendarState = second as YearCalendarState
                calendarState.monthLayout
                density.roundToPx(0.0f)
                calendarState.monthLayout
                density.roundToPx(0.0f)
                NoOpDispose(2)
            }

            22 -> {
                val watcher = first as JobWatcher
                val job = second as Job
                // The work for this job is posted to the host's main handler instead of running on
                // the calling thread.
                watcher.host.mainHandler.post(RunnableLambda(7, watcher, job))
                Unit
            }

            23 -> {
                val factory = first as ScopedFactory
                val callback = second as ScopeCallback
                // The task is built from the factory's provider, the callback and the coroutine
                // scope passed as the argument.
                ScopedTask(factory.source.provider, callback, value as CoroutineScope, 1)
            }

            24 -> {
                val target = first as EffectTarget
                val effectValue = second as EffectValue
                // The value is stored before the ResetLambda is returned.
                target.currentValue = effectValue
                ResetLambda(target, 1)
            }

            25 -> {
                val tracker = first as ScopeTracker
                val scope = second as CoroutineScope
                tracker.release(scope)
                Unit
            }

            // Kinds 26 to 28 hand the current ChatUiState to ChatViewModel helpers and return
            // whatever they produce.
            26 -> ChatViewModel.onAttachmentUploaded(
                first as ChatAttachmentUiState,
                second as String,
                value as ChatUiState
            )

            27 -> ChatViewModel.onAttachmentFailed(
                first as ChatAttachmentUiState,
                second as Exception,
                value as ChatUiState
            )

            28 -> ChatViewModel.onFeedbackChanged(
                first as Message,
                second as Feedback,
                value as ChatUiState
            )

            else -> {
                // The fallback handles every kind not matched above.
                val holder = first as SheetHolder0
                val brush = second as FillBrush
                val drawer = value as ContentDrawer
                // Content is drawn first so the brush fill, added only while selected or pressed,
                // lies on top of it.
                drawer.drawContent()
                if ((holder.selectedState as SnapshotValue).value as Boolean ||
                    (holder.pressedState as SnapshotValue).value as Boolean
                ) {
                    drawer.fillRect(brush)
                }
                Unit
            }
        }
    }
}
