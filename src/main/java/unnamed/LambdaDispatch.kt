/*
 * Bundles many small, unrelated actions into one function object: invoke switches on caseId, casts
 * the two stored arguments to the types that case expects, and runs that case. Some cases hand
 * their result back through a Ref.ObjectRef passed as first, some return a value, and the rest
 * return Unit. Case 8 merges HTTP/2 peer settings and schedules a new instance with case 9 on the
 * same ref, so the listener sees the merged settings. The caller must pair each caseId with
 * arguments of the matching types, or the casts throw ClassCastException.
 */
package unnamed

import com.sollavik.ancode.api_contract.vo.SportType
import com.sollavik.ancode.common.permissions.keepalive.KeepAliveSetting
import com.sollavik.ancode.common.ui_components.calendar.resolveHeatmapState
import com.sollavik.ancode.screen.onSettingShortcutClick
import com.sollavik.ancode.screen.onSportTypeSelected
import com.sollavik.ancode.screen.TrackHealthTrendPanel2
import com.sollavik.ancode.vm.TrackHealthTrend

import java.io.IOException
import java.util.LinkedHashMap

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LambdaDispatch(private val caseId: Int, private val first: Any?, private val second: Any?) : () -> Any? {

	/**
	 * The argument order is swapped relative to the primary constructor: the value comes first and
	 * the ref second. Case 8 uses this form to pass the connection as second and the settings ref
	 * as first, which is the order case 9 reads them in.
	 */
	constructor(second: Any?, first: Ref.ObjectRef<*>, caseId: Int) : this(caseId, first, second)

	/**
	 * Cases that produce a value return it directly; the side-effect cases break out of the when
	 * and reach the Unit at the end.
	 */
	override fun invoke(): Any? {
		when (caseId) {
			// Cases 0 to 2 store their result in the shared ref, so the caller reads it after
			// invoke returns.
			0 -> {
				(first as Ref.ObjectRef<Any?>).element = NodeLocals.readLocal(second as FocusStateNode, ContextLocal.current)
			}
			1 -> {
				(first as Ref.ObjectRef<Any?>).element = (second as FocusTargetNode).currentProperties()
			}
			2 -> {
				(first as Ref.ObjectRef<Any?>).element = NodeLocals.readLocal(second as ScopedNode, ContextLocal.current)
			}
			3 -> {
				val first = first as LinkedHashMap<*, *>
				val second = second as ContentHolder2
				return FormState(first, FormSnapshot(second, emptyMap<Any, Any>(), false, 0))
			}
			4 -> {
				val first = first as ComposerImpl
				val second = second as ComposeUpdate
				first.applyUpdate(second.setter, second.block, second.key, true)
			}
			5 -> {
				return resolveHeatmapState(first as HeatMapCalendarState, second as DensityScope2)
			}
			6 -> {
				(first as NodeContainer).invalidateNode(second as ModifierNode)
			}
			7 -> {
				val first = first as Http2Connection
				val second = second as Http2Stream

				// An IOException from the listener is logged and the stream is closed with
				// PROTOCOL_ERROR. A second IOException from close is swallowed, so neither escapes
				// the dispatch.
				try {
					first.listener.onStream(second)
				} catch (e: IOException) {
					Platform.current.log("Http2Connection.Listener failure for " + first.connectionName, 4, e)

					try {
						second.close(ErrorCode.PROTOCOL_ERROR, e)
					} catch (ignored: IOException) {
					}
				}
			}
			8 -> {
				val first = first as Http2ReaderTask
				val second = second as FlaggedIntArray
				val settings = Ref.ObjectRef<FlaggedIntArray>()

				var bytesLeftInWriteWindow = 0L
				var removed: Array<Http2Stream>? = null

				// The writer lock is taken before the connection lock and is held through
				// applySettings, so the writer gets the new settings before other holders of that
				// lock can run.
				synchronized(first.connection.writer) {
					synchronized(first.connection) {
						val previous = first.connection.peerSettings
						val merged = FlaggedIntArray()

						// merge the previous peer settings, then the received ones on top
						for (i in 0 until 10) {
							// Bit i of mask marks slot i as present, and only slots 0 to 9 are
							// copied.
							if (1 shl i and previous.mask != 0) {
								merged.set(i, previous.values[i])
							}
						}

						// Received values overwrite previous ones slot by slot. For example, if
						// the previous mask has bits 0 and 7 and the received mask has bit 7, the
						// merged settings keep slot 0 from the previous settings and take slot 7
						// from the received ones.
						for (i in 0 until 10) {
							if (1 shl i and second.mask != 0) {
								merged.set(i, second.values[i])
							}
						}

						settings.element = merged
						// The change in window size is later added to every stream's write window.
						// If the size goes from 65535 to 131070, each stream gains 65535; a
						// smaller new size gives a negative delta and shrinks the windows.
						bytesLeftInWriteWindow = merged.windowSize().toLong() - previous.windowSize()
						if (bytesLeftInWriteWindow != 0L && !first.connection.streams.isEmpty()) {
							// The streams are copied under the lock, and only when the delta is
							// nonzero. Their windows are then adjusted after both locks are
							// released.
							removed = first.connection.streams.values.toTypedArray()
						}

						first.connection.peerSettings = settings.element

						// This queues case 9 with zero delay, carrying the same ref, so the
						// listener receives the merged settings.
						ScopedTimer.schedule(first.connection.settingsQueue, first.connection.connectionName + " onSettings", 0L, LambdaDispatch(first.connection, settings, 9), 6)
					}

					try {
						first.connection.writer.applySettings(settings.element)
					} catch (e: IOException) {
						val code: ErrorCode = ErrorCode.PROTOCOL_ERROR
						// If the writer rejects the settings, the whole connection is closed with
						// PROTOCOL_ERROR.
						first.connection.close(code, code, e)
					}
				}

				val streamsToNotify = removed
				if (streamsToNotify != null) {
					// Each stream is updated under its own monitor. notifyAll runs only when the
					// window grew, which wakes any threads waiting on that stream.
					for (stream in streamsToNotify) {
						synchronized(stream) {
							stream.writeWindow += bytesLeftInWriteWindow
							if (bytesLeftInWriteWindow > 0L) {
								(stream as java.lang.Object).notifyAll()
							}
						}
					}
				}
			}
			9 -> {
				val second = second as Http2Connection
				val first = first as Ref.ObjectRef<*>
				second.listener.onSettings(second, first.element as FlaggedIntArray)
			}
			10 -> {
				val second = second as CallbackHolder
				val first = first as Ref.ObjectRef<*>
				// An unset ref throws the same exception as an uninitialized lateinit property.
				// onMatch runs only while the holder's handle is still this exact object, so
				// callbacks from a replaced handle do nothing.
				val created = first.element ?: throw UninitializedPropertyAccessException("lateinit property created has not been initialized")
				if (second.handle === created as CreatedHandle) {
					second.onMatch.invoke()
				}
			}
			11 -> {
				val first = first as CameraAnimator
				val second = (second as PlanMatcher).plan

				// update runs only when the plan actually changes.
				if (first.plan != second) {
					first.plan = second
					first.update()
				}
			}
			12 -> {
				val first = first as SerialDescriptor
				val second = second as CodecBuilder
				val result = LinkedHashMap<String, Int>()
				val configuration = second.configuration

				// Case 12 maps each alternative name from a JsonNames annotation to its element
				// index. An element with zero JsonNames annotations, or more than one, adds
				// nothing because of singleOrNull.
				NamingRules.resolve(second, first)
				val count = first.elementsCount

				for (index in 0 until count) {
					val annotations = first.getElementAnnotations(index)

					val matches = ArrayList<Any>()

					for (element in annotations) {
						if (element is JsonNames) {
							matches.add(element)
						}
					}

					val jsonNames = matches.singleOrNull() as JsonNames?
					if (jsonNames != null) {
						val names = jsonNames.names
						if (names != null) {
							for (alternativeName in names) {
								val entityName = if (first.kind == SerialKind.ENUM) "enum value" else "property"
								// A name that is already mapped throws. For example, if element 0
								// lists "a" and "b" and element 2 lists "b", the message names
								// elements 0 and 2.
								if (result.containsKey(alternativeName)) {
									val message = "The suggested name '" + alternativeName + "' for " + entityName + " " + first.getElementName(index) + " is already one of the names for " + entityName + " " + first.getElementName(result.getValue(alternativeName)) + " in " + first
									throw MessageException(ErrorMessages.format(message, -1, null, null, null))
								}

								result.put(alternativeName, index)
							}
						}
					}
				}

				// An empty result is returned as emptyMap rather than as the mutable map.
				return if (result.isEmpty()) emptyMap<String, Int>() else result
			}
			13 -> {
				return onSettingShortcutClick(
					first as Function1<KeepAliveSetting, Unit>,
					second as KeepAliveSetting
				)
			}
			14 -> {
				val second = second as CameraAnimator
				val first = first as Ref.ObjectRef<*>
				val created = first.element ?: throw UninitializedPropertyAccessException("lateinit property created has not been initialized")
				// Case 14 follows the same identity check as case 10, but calls update instead.
				if (second.handle === created as CreatedHandle) {
					second.update()
				}
			}
			15 -> {
				val first = first as QueryResult
				val second = second as GroupKey
				return Group(first, second)
			}
			16 -> {
				val first = first as Ref.ObjectRef<Any?>
				val second = second as ModifierNodeState
				val nodes = second.nodes

				val mask4 = 8
				// Case 16 visits nodes whose kindSet has bit 8, walking from the tail toward the
				// head through parent. If the head's aggregate set lacks that bit, nothing is
				// visited.
				if (nodes.head.aggregateChildKindSet and mask4 != 0) {
					var node1: ModifierNode? = nodes.tail
					while (node1 != null) {
						if (node1.kindSet and mask4 != 0) {
							var node: ModifierNode? = node1
							var stack: MutableNodeVector? = null

							while (node != null) {
								if (node is DetachListener) {
									// Clearing puts a fresh configuration into the ref and
									// replaces any earlier one. The merge and apply steps that
									// follow expect the ref to already hold a configuration.
									if (node.clearsDescendantSemantics()) {
										val configuration = SemanticsConfiguration()
										first.element = configuration
										configuration.isClearingSemantics = true
									}

									if (node.mergesDescendantSemantics()) {
										(first.element as SemanticsConfiguration).isMergingSemanticsOfDescendants = true
									}

									node.applySemantics(first.element as EventDispatcher)
								} else if (node.kindSet and mask4 != 0 && node is DelegatableNode) {
									var delegate: ModifierNode? = node.delegate
									var childCount = 0

									// The first matching delegate becomes the next node. Once a
									// second one matches, the held node and every later match go
									// onto the stack. For delegates A, B and C that all match, the
									// stack ends up as A, B, C and C is popped next.
									while (delegate != null) {
										if (delegate.kindSet and mask4 != 0) {
											++childCount
											if (childCount == 1) {
												node = delegate
											} else {
												if (stack == null) {
													stack = MutableNodeVector(arrayOfNulls<ModifierNode>(16), 0)
												}

												if (node != null) {
													stack.add(node)
													node = null
												}

												stack.add(delegate)
											}
										}

										delegate = delegate.child
									}

									// a single matching delegate is visited directly
									if (childCount == 1) {
										continue
									}
								}

								// This continues the traversal with the most recently pushed
								// pending node.
								node = ClassNodeUtils.pop(stack)
							}
						}

						node1 = node1.parent
					}
				}
			}
			17 -> {
				val statefulContentValue = first as ValueHolder
				val lazyListState = second as LazyListState
				val localContent = statefulContentValue.value as LazyIntervalContent
				val keyIndexMap = androidx.compose.foundation.lazy.layout.b(
					(lazyListState.scrollPosition.nearestRangeState as RangeHolder).getValue() as IntRange,
					localContent
				)
				// The result combines the list state, the current interval content and a key map
				// computed over the nearest range.
				return LazyIntervalInfo(lazyListState, localContent, keyIndexMap)
			}
			18 -> {
				return ObservableStateMap(
					first as SaveableStateRegistry,
					emptyMap<Any, Any>(),
					second as Restorer
				)
			}
			19 -> {
				(first as CoroutineScope).launch(
					block = FloatAnimationCoroutine(
						second as Animatable2,
						null,
						13
					) as suspend CoroutineScope.() -> Unit
				)
			}
			20 -> {
				val bottomSheetSizeCache = first as SheetHolder
				val offsetProvider = second as () -> Number
				val position = bottomSheetSizeCache.anchors
				val newOffset = offsetProvider.invoke().toFloat()
				val currentPosition = position.bounds
				// The provider's value is clamped to 0..1 before interpolating between the anchor
				// bounds, so a value of 1.7 is treated as 1.0.
				return UiHelpers2.lerp(
					currentPosition.start,
					currentPosition.end,
					newOffset.coerceIn(0.0f, 1.0f)
				)
			}
			21 -> {
				val stateToAnimate = first as AnimationSpec2?
				val animatedFloat = second as FlingAnimator

				// A missing spec, a missing state map or a missing "state_machine_id" entry all
				// yield null.
				return if (stateToAnimate != null) {
					val stateMachineState = (stateToAnimate.stateMachines as MutableState).getValue() as Map<*, *>?
					if (stateMachineState != null) {
						val input = stateMachineState.get("state_machine_id") as PrefsConfig?
						if (input != null) PreferenceStore(
							input,
							animatedFloat
						) else null
					} else
						null
				} else
					null
			}
			22 -> {
				(first as ThemeMode).invoke(
					(second as StateSource).store.read("USER_INFO")
				)
			}
			23 -> {
				val first = first as AdapterController
				val second = second as MapController
				val pending = first.pending
				if (pending != null) {
					// Markers attach only when the pending request targets this controller and has
					// not been consumed.
					if (pending.controller === second && !pending.consumed) {
						first.map.markers.attach(pending.id, second)
					}
				}
			}
			24 -> {
				val first = first as AdapterController
				val second = second as FlowSource
				// compareAndSet lets the task be posted at most once, even if invoke runs
				// repeatedly or concurrently.
				if (first.current === second && first.closed.compareAndSet(false, true)) {
					first.post(ControllerTask(0, first))
				}
			}
			25 -> {
				val mapState = first as MapState
				val forwardedOptions = second as MapViewOptions
				val cameraSync = mapState.cameraSync
				val target = forwardedOptions.camera.target
				// The thread check runs before any mutation. The target is always stored, but the
				// version bump and job cancellation happen only when the position changed.
				cameraSync.owner.dispatcher.checkThread()
				val unchanged = cameraSync.target.position == target.position
				cameraSync.target = target
				if (!unchanged) {
					cameraSync.version += 1L
					val job = cameraSync.job
					if (job != null) {
						job.cancel()
						job.complete()
					}
				}
			}
			26 -> {
				val mapState = first as MapPresentationEffect
				val mapPresentationPlugin = second as MutableState2
				val presentation = mapState.presentation
				if (presentation != null) {
					mapState.owner.dispatcher.release(presentation.id, null)
				}

				mapPresentationPlugin.setValue(null)
			}
			27 -> {
				val mapState = first as MapState
				val style = second as StyleSource
				val binding = mapState.binding

				val mapSetup = (binding.owner ?: throw UninitializedPropertyAccessException("lateinit property owner has not been initialized")) as MapSetup
				val mapStyleState = mapSetup.binding as MapBinding
				val mapController = mapSetup.controller as AdapterController
				mapController.ensureActive()
				mapController.ensureActive()
				// On a closed controller this fails. Otherwise a different style cancels the
				// loader, invalidates the setup, stores and resets the style state, and emits
				// attached or detached depending on whether a controller is current.
				return if (!mapController.closed.get()) {
					if ((mapStyleState.style as MutableState).getValue() as StyleSource? != style) {
						(mapSetup.styleLoader as StyleLoader).cancel()
						mapSetup.invalidate()
						(mapStyleState.style as MutableState).setValue(style)
						mapStyleState.reset()
						val current = mapController.current
						if (current == null) {
							mapStyleState.emit(StyleDetached)
						} else {
							mapStyleState.emit(StyleAttached)
							(current as MapController).applyStyle(style)
						}
					}

					Unit
				} else {
					ThrowUtils.fail("The map state is closed")
					null
				}
			}
			28 -> {
				return onSportTypeSelected(
					first as Function1<Int, Unit>,
					second as SportType
				)
			}
			else -> {
				// Every caseId not listed above, including negative ones and ones above 28, lands
				// here.
				return TrackHealthTrendPanel2(
					first as Function1<TrackHealthTrend?, Unit>,
					second as TrackHealthTrend
				)
			}
		}
		return Unit
	}
}
