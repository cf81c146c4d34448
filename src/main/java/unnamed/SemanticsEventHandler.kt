/*
 * Turns runtime events from the map session into CameraEvent values and dispatches them by event
 * type. It forwards events to the controller's eventHandler, commits the viewport on camera
 * changes, reports zoom scale changes, and queues or forwards source names. The work happens in
 * two passes over the event type: the first builds the event to forward, or null, and the second
 * decides whether to forward it and what side effects to run. Events other than these are logged
 * when the controller has a listener.
 */
package unnamed

import kotlin.time.Duration.Companion.milliseconds

/**
 * Routes a [RuntimeEvent] to the [MapController]'s event handler, keeps the viewport in sync
 * on camera events and logs events that are not handled otherwise.
 */
internal class SemanticsEventHandler(
    val controller: MapController
) {
    fun handleEvent(event: RuntimeEvent) {
        // Without a session, the event is dropped entirely, and even the viewport is not
        // committed.
        val session = controller.session ?: return
        val mapEvent: CameraEvent? = when (event.type) {
            FeatureType.MAP_IDLE -> MapIdleEvent

            // The gesture flag is true only when the payload is a CameraChange whose nested value
            // equals GESTURE. Any other payload gives false.
            FeatureType.CAMERA_WILL_CHANGE -> CameraWillChangeEvent(
                (event.payload as? CameraChange)?.value?.value == FeatureProperty.GESTURE,
            )

            FeatureType.CAMERA_IS_CHANGING -> CameraChangingEvent

            FeatureType.CAMERA_DID_CHANGE -> CameraDidChangeEvent(
                (event.payload as? CameraChange)?.value?.value == FeatureProperty.GESTURE,
            )

            FeatureType.FRAME_RENDERED -> {
                val frame = event.payload as? FrameRenderedPayload
                val stats = if (frame != null) {
                    val info = frame.value
                    val timing = info.timing
                    // The two known blend modes get names, and any other mode is shown as its
                    // unsigned number.
                    val mode = when (info.mode) {
                        BlendMode2.PARTIAL -> "Partial"
                        BlendMode2.FULL -> "Full"
                        else -> info.mode.value.toUInt().toString()
                    }
                    RenderStats(
                        mode, info.needsRepaint, info.placementChanged,
                        timing.encodingTime.milliseconds, timing.renderingTime.milliseconds,
                        timing.tileCount, timing.drawCallCount,
                        timing.textureMemory,
                    )
                } else {
                    null
                }
                // A frame event is still produced, with null stats, when the payload is not a
                // FrameRenderedPayload.
                FrameRenderedEvent(stats)
            }

            else -> null
        }

        when (event.type) {
            // The idle event is forwarded even when the controller is inactive, unlike camera and
            // frame events.
            FeatureType.MAP_IDLE -> {
                if (mapEvent != null) {
                    controller.eventHandler.onEvent(controller, mapEvent)
                }
            }

            FeatureType.SOURCE_CHANGED -> {
                // A payload that is not a LoadFailure ends the handling. The failure is forwarded
                // only once the style is loaded and is otherwise dropped.
                val failure = event.payload as? LoadFailure ?: return
                if (controller.loadedStyle?.isLoaded == true) {
                    controller.eventHandler.onSourceChanged(controller, failure.value.value)
                }
            }

            FeatureType.CAMERA_WILL_CHANGE, FeatureType.CAMERA_IS_CHANGING, FeatureType.CAMERA_DID_CHANGE -> {
                // Only events newer than the last frame move the viewport.
                if (event.generation > (controller.viewport.lastFrame?.generation ?: 0uL)) {
                    val previousPosition = controller.viewport.camera.position
                    controller.viewport.commit(session)
                    // A redraw is requested only when the commit moved the camera and the viewport
                    // reports itself dirty.
                    if (controller.viewport.camera.position != previousPosition) {
                        if (controller.viewport.dirty) {
                            controller.redraw()
                        }
                    }
                }
                // Zoom changes reach the scale listener even when the generation check skipped the
                // commit. The listener gets the previous and new scale, and then the previous
                // scale is updated for the next call.
                if ((event.payload as? CameraChange)?.value?.kind == CameraChangeKind.ZOOM) {
                    val tracker = controller.scaleTracker
                    if (tracker != null) {
                        val scale = controller.viewport.camera.view.scale
                        tracker.listener.onChanged(tracker.lastScale, scale)
                        tracker.lastScale = scale
                    }
                }
                if (controller.active && mapEvent != null) {
                    controller.eventHandler.onEvent(controller, mapEvent)
                }
            }

            FeatureType.FRAME_RENDERED -> {
                if (controller.active && mapEvent != null) {
                    controller.eventHandler.onEvent(controller, mapEvent)
                }
            }

            FeatureType.ERROR -> {
                if (controller.listener != null) {
                    Logger.log(LogLevelError, null, { event.toString() }, LogScope, null)
                }
            }

            FeatureType.SOURCE_NAMED -> {
                val name = (event.payload as? SourceNamedPayload)?.value?.value ?: return
                if (controller.loadedStyle?.isLoaded == true) {
                    controller.eventHandler.onSourceNameChanged(controller, name)
                } else if (controller.styleRequest != null) {
                    // When the style is not loaded yet but has been requested, the name is queued
                    // with its generation. With no request pending, the name is dropped.
                    controller.pendingFrames.add(name to event.generation)
                }
            }

            else -> {
                // Event types without their own branch are only logged, at the non-error level,
                // and only when a listener is set.
                if (controller.listener != null) {
                    Logger.log(LogLevel, null, { event.toString() }, LogScope, null)
                }
            }
        }
    }
}
