/*
 * Binds a native C map API to Kotlin through JNI, one static external function per native symbol,
 * grouped by name prefix: acquired frames, maps, projections, render sessions, runtimes, resource
 * requests, style expressions and devices. Apart from a few Int, Boolean and Double values, every
 * argument crosses as a raw Long, so the compiler cannot catch a swapped or wrong argument. Most
 * calls return an Int status, write results through Long out slots, and take a final outDiagnostic
 * slot. A small set takes no diagnostic and returns nothing, a bare Int, or a Long. Three calls
 * are marked @CriticalNative and skip the normal JNI transition.
 */
package org.maplibre.nativeffi.internal.c

import dalvik.annotation.optimization.CriticalNative

internal object C {
    /**
     * The JVM runs this block once, during class initialization of C, which the first call to any
     * function below triggers. Concurrent first callers block until it finishes, so none of them
     * can reach a native method before Jni is initialized.
     */
    init {
        // Touch Jni so its initializer runs before any native call.
        Jni
    }

    /**
     * Discard and release (below) both end the use of an acquired frame, but only release takes a
     * consumerCompletion argument; discard takes just the frame and the diagnostic slot.
     */
    @JvmStatic external fun mln_acquired_frame_discard(frame: Long, outDiagnostic: Long): Int
    /**
     * Each mln_acquired_frame_get_* accessor takes the same three Longs: the frame value in, an
     * out slot the native side writes, and the diagnostic slot. Only the kind of storage named in
     * the function differs. A caller must pick the accessor that matches how the session was
     * attached; nothing on this side checks the pairing.
     */
    @JvmStatic external fun mln_acquired_frame_get_android_hardware_buffer(frame: Long, outFrame: Long, outDiagnostic: Long): Int
    @JvmStatic external fun mln_acquired_frame_get_dma_buf(frame: Long, outFrame: Long, outDiagnostic: Long): Int
    @JvmStatic external fun mln_acquired_frame_get_dxgi_shared_texture(frame: Long, outFrame: Long, outDiagnostic: Long): Int
    @JvmStatic external fun mln_acquired_frame_get_io_surface(frame: Long, outFrame: Long, outDiagnostic: Long): Int
    @JvmStatic external fun mln_acquired_frame_get_metal_texture(frame: Long, outFrame: Long, outDiagnostic: Long): Int
    @JvmStatic external fun mln_acquired_frame_get_open_gl_texture(frame: Long, outFrame: Long, outDiagnostic: Long): Int
    /**
     * Writes through outSync rather than outFrame; its result lives in a different slot from the
     * storage accessors.
     */
    @JvmStatic external fun mln_acquired_frame_get_producer_sync(frame: Long, outSync: Long, outDiagnostic: Long): Int
    /**
     * Reports the frame's result record through outResult, separate from the texture or buffer
     * accessors above.
     */
    @JvmStatic external fun mln_acquired_frame_get_result(frame: Long, outResult: Long, outDiagnostic: Long): Int
    @JvmStatic external fun mln_acquired_frame_get_vulkan_texture(frame: Long, outFrame: Long, outDiagnostic: Long): Int
    @JvmStatic external fun mln_acquired_frame_get_web_gpu_texture(frame: Long, outFrame: Long, outDiagnostic: Long): Int
    @JvmStatic external fun mln_acquired_frame_release(frame: Long, consumerCompletion: Long, outDiagnostic: Long): Int
    /**
     * The scope written through outScope is the value mln_acquired_frame_view_end takes. End
     * returns no status and no diagnostic, so a scope it is handed cannot report a failure back.
     */
    @JvmStatic external fun mln_acquired_frame_view_begin(frame: Long, outScope: Long, outDiagnostic: Long): Int
    @JvmStatic external fun mln_acquired_frame_view_end(scope: Long)
    /**
     * Both platform pacer creators write through outPacer. Only one pacer release,
     * mln_frame_pacer_release, is declared, and it returns nothing.
     */
    @JvmStatic external fun mln_android_frame_pacer_create(options: Long, outPacer: Long, outDiagnostic: Long): Int
    /**
     * The JNI environment and the context cross as plain Long values, like every other
     * reference-shaped argument here.
     */
    @JvmStatic external fun mln_android_init(jniEnv: Long, context: Long, outDiagnostic: Long): Int
    @JvmStatic external fun mln_apple_frame_pacer_create(options: Long, outPacer: Long, outDiagnostic: Long): Int
    /**
     * Takes no arguments and no diagnostic slot and returns its Int directly, as do the two *_mask
     * queries below. They can run before any object is created.
     */
    @JvmStatic external fun mln_c_version(): Int
    /**
     * A free function that takes no map or runtime: tile and logicalSize in, camera written
     * through outCamera.
     */
    @JvmStatic external fun mln_camera_for_tile(tile: Long, logicalSize: Long, outCamera: Long, outDiagnostic: Long): Int
    /**
     * Queue lifecycle is create, then any number of dispatch calls, then release; release returns
     * nothing.
     */
    @JvmStatic external fun mln_delivery_queue_create(options: Long, outQueue: Long, outDiagnostic: Long): Int
    @JvmStatic external fun mln_delivery_queue_dispatch(queue: Long, outDiagnostic: Long): Int
    @JvmStatic external fun mln_delivery_queue_release(queue: Long)
    @JvmStatic external fun mln_frame_pacer_release(pacer: Long)
    @JvmStatic external fun mln_http_header_transform_response_set_header(response: Long, name: Long, value: Long, outDiagnostic: Long): Int
    /**
     * Converts with no map, as its inverse mln_projected_meters_for_lat_lng does; each takes one
     * input value and one out slot.
     */
    @JvmStatic external fun mln_lat_lng_for_projected_meters(meters: Long, outCoordinate: Long, outDiagnostic: Long): Int
    @JvmStatic external fun mln_log_clear_callback(outDiagnostic: Long): Int
    /**
     * The severity mask is an Int passed by value. The map event mask in mln_map_set_event_mask is
     * a Long.
     */
    @JvmStatic external fun mln_log_set_async_severity_mask(mask: Int, outDiagnostic: Long): Int
    @JvmStatic external fun mln_log_set_callback(handler: Long, outDiagnostic: Long): Int
    /**
     * Width and height come back through two separate out slots instead of one record.
     */
    @JvmStatic external fun mln_logical_extent_physical_size(extent: Long, outWidth: Long, outHeight: Long, outDiagnostic: Long): Int
    /**
     * Each mln_map_* function ends with completion then outDiagnostic, except mln_map_dispose and
     * mln_map_get_snapshot, which take no completion. The Int status and the completion argument
     * are separate channels.
     */
    @JvmStatic external fun mln_map_add_custom_geometry_source(map: Long, sourceId: Long, options: Long, completion: Long, outDiagnostic: Long): Int
    @JvmStatic external fun mln_map_add_custom_vector_source(map: Long, sourceId: Long, options: Long, completion: Long, outDiagnostic: Long): Int
    /**
     * This is the only source-adding call with a separate attribution argument, placed before
     * completion.
     */
    @JvmStatic external fun mln_map_add_geo_json_source(map: Long, sourceId: Long, options: Long, attribution: Long, completion: Long, outDiagnostic: Long): Int
    /**
     * The coordinate array and its element count are passed as two Longs. The count must match
     * what the coordinates value points at, since nothing here checks it.
     */
    @JvmStatic external fun mln_map_add_image_source_image(map: Long, sourceId: Long, coordinates: Long, coordinateCount: Long, image: Long, completion: Long, outDiagnostic: Long): Int
    @JvmStatic external fun mln_map_add_style_layer_json(map: Long, layerJson: Long, beforeLayerId: Long, completion: Long, outDiagnostic: Long): Int
    @JvmStatic external fun mln_map_add_style_source_json(map: Long, sourceId: Long, sourceJson: Long, completion: Long, outDiagnostic: Long): Int
    @JvmStatic external fun mln_map_apply_camera_delta(map: Long, delta: Long, completion: Long, outDiagnostic: Long): Int
    /**
     * Hardware-buffer, Android-surface, DMA-BUF, DXGI, Wayland and Win32 attachments take device
     * before options. Offscreen (below) takes it after options, and the other attachments take no
     * device. Every attachment writes the new session through outSession.
     */
    @JvmStatic external fun mln_map_attach_android_hardware_buffer_ring(map: Long, descriptor: Long, device: Long, options: Long, outSession: Long, completion: Long, outDiagnostic: Long): Int
    @JvmStatic external fun mln_map_attach_android_surface(map: Long, descriptor: Long, device: Long, options: Long, outSession: Long, completion: Long, outDiagnostic: Long): Int
    @JvmStatic external fun mln_map_attach_dma_buf_ring(map: Long, descriptor: Long, device: Long, options: Long, outSession: Long, completion: Long, outDiagnostic: Long): Int
    @JvmStatic external fun mln_map_attach_dxgi_shared_texture_ring(map: Long, descriptor: Long, device: Long, options: Long, outSession: Long, completion: Long, outDiagnostic: Long): Int
    @JvmStatic external fun mln_map_attach_io_surface_ring(map: Long, descriptor: Long, options: Long, outSession: Long, completion: Long, outDiagnostic: Long): Int
    @JvmStatic external fun mln_map_attach_metal_borrowed_texture(map: Long, descriptor: Long, options: Long, outSession: Long, completion: Long, outDiagnostic: Long): Int
    @JvmStatic external fun mln_map_attach_metal_surface(map: Long, descriptor: Long, options: Long, outSession: Long, completion: Long, outDiagnostic: Long): Int
    /**
     * Unlike the other attach functions that take a device, this one places device after options.
     * Both are Longs, so passing them in the wrong order still compiles.
     */
    @JvmStatic external fun mln_map_attach_offscreen(map: Long, descriptor: Long, options: Long, device: Long, outSession: Long, completion: Long, outDiagnostic: Long): Int
    @JvmStatic external fun mln_map_attach_open_gl_borrowed_texture(map: Long, descriptor: Long, options: Long, outSession: Long, completion: Long, outDiagnostic: Long): Int
    @JvmStatic external fun mln_map_attach_open_gl_surface(map: Long, descriptor: Long, options: Long, outSession: Long, completion: Long, outDiagnostic: Long): Int
    @JvmStatic external fun mln_map_attach_vulkan_borrowed_texture(map: Long, descriptor: Long, options: Long, outSession: Long, completion: Long, outDiagnostic: Long): Int
    @JvmStatic external fun mln_map_attach_vulkan_surface(map: Long, descriptor: Long, options: Long, outSession: Long, completion: Long, outDiagnostic: Long): Int
    @JvmStatic external fun mln_map_attach_wayland_surface(map: Long, descriptor: Long, device: Long, options: Long, outSession: Long, completion: Long, outDiagnostic: Long): Int
    @JvmStatic external fun mln_map_attach_web_gpu_borrowed_texture(map: Long, descriptor: Long, options: Long, outSession: Long, completion: Long, outDiagnostic: Long): Int
    @JvmStatic external fun mln_map_attach_web_gpu_surface(map: Long, descriptor: Long, options: Long, outSession: Long, completion: Long, outDiagnostic: Long): Int
    @JvmStatic external fun mln_map_attach_win32_window(map: Long, descriptor: Long, device: Long, options: Long, outSession: Long, completion: Long, outDiagnostic: Long): Int
    /**
     * Begin and end take the same map, completion and diagnostic arguments. The calls made between
     * them are what the group covers.
     */
    @JvmStatic external fun mln_map_begin_command_group(map: Long, completion: Long, outDiagnostic: Long): Int
    /**
     * The mln_map_camera_for_* calls take fitOptions, while the mln_map_fit_camera_to_* calls
     * below take an update value with the same shape and the same geometry, bounds or coordinates
     * inputs.
     */
    @JvmStatic external fun mln_map_camera_for_geometry(map: Long, geometry: Long, fitOptions: Long, completion: Long, outDiagnostic: Long): Int
    @JvmStatic external fun mln_map_camera_for_lat_lng_bounds(map: Long, bounds: Long, fitOptions: Long, completion: Long, outDiagnostic: Long): Int
    @JvmStatic external fun mln_map_camera_for_lat_lngs(map: Long, coordinates: Long, coordinateCount: Long, fitOptions: Long, completion: Long, outDiagnostic: Long): Int
    @JvmStatic external fun mln_map_cancel_camera_transitions(map: Long, completion: Long, outDiagnostic: Long): Int
    /**
     * Takes a transitionId as a Long, where the variant above cancels without one.
     */
    @JvmStatic external fun mln_map_cancel_camera_transitions_with_id(map: Long, transitionId: Long, completion: Long, outDiagnostic: Long): Int
    /**
     * Dispose takes no completion and returns only an Int status, while mln_map_release below
     * takes a completion.
     */
    @JvmStatic external fun mln_map_dispose(map: Long, outDiagnostic: Long): Int
    @JvmStatic external fun mln_map_dump_debug_logs(map: Long, completion: Long, outDiagnostic: Long): Int
    @JvmStatic external fun mln_map_end_command_group(map: Long, completion: Long, outDiagnostic: Long): Int
    @JvmStatic external fun mln_map_fit_camera_to_geometry(map: Long, geometry: Long, update: Long, completion: Long, outDiagnostic: Long): Int
    @JvmStatic external fun mln_map_fit_camera_to_lat_lng_bounds(map: Long, bounds: Long, update: Long, completion: Long, outDiagnostic: Long): Int
    @JvmStatic external fun mln_map_fit_camera_to_lat_lngs(map: Long, coordinates: Long, coordinateCount: Long, update: Long, completion: Long, outDiagnostic: Long): Int
    @JvmStatic external fun mln_map_get_camera(map: Long, completion: Long, outDiagnostic: Long): Int
    @JvmStatic external fun mln_map_get_feature_state(map: Long, selector: Long, completion: Long, outDiagnostic: Long): Int
    @JvmStatic external fun mln_map_get_global_state(map: Long, completion: Long, outDiagnostic: Long): Int
    @JvmStatic external fun mln_map_get_image_source_coordinates(map: Long, sourceId: Long, completion: Long, outDiagnostic: Long): Int
    @JvmStatic external fun mln_map_get_loaded_style_json(map: Long, completion: Long, outDiagnostic: Long): Int
    @JvmStatic @CriticalNative external fun mln_map_get_snapshot(map: Long, outSnapshot: Long, outDiagnostic: Long): Int
    @JvmStatic external fun mln_map_get_style_image(map: Long, imageId: Long, completion: Long, outDiagnostic: Long): Int
    @JvmStatic external fun mln_map_get_style_layer(map: Long, layerId: Long, completion: Long, outDiagnostic: Long): Int
    @JvmStatic external fun mln_map_get_style_layer_json(map: Long, layerId: Long, completion: Long, outDiagnostic: Long): Int
    @JvmStatic external fun mln_map_get_style_layer_property(map: Long, layerId: Long, propertyName: Long, completion: Long, outDiagnostic: Long): Int
    @JvmStatic external fun mln_map_get_style_light_property(map: Long, propertyName: Long, completion: Long, outDiagnostic: Long): Int
    @JvmStatic external fun mln_map_get_style_source(map: Long, sourceId: Long, completion: Long, outDiagnostic: Long): Int
    @JvmStatic external fun mln_map_get_style_transition_options(map: Long, completion: Long, outDiagnostic: Long): Int
    @JvmStatic external fun mln_map_get_style_url(map: Long, completion: Long, outDiagnostic: Long): Int
    @JvmStatic external fun mln_map_invalidate_custom_geometry_source_region(map: Long, sourceId: Long, bounds: Long, completion: Long, outDiagnostic: Long): Int
    @JvmStatic external fun mln_map_invalidate_custom_geometry_source_tile(map: Long, sourceId: Long, tileId: Long, completion: Long, outDiagnostic: Long): Int
    @JvmStatic external fun mln_map_invalidate_custom_vector_source_region(map: Long, sourceId: Long, bounds: Long, completion: Long, outDiagnostic: Long): Int
    @JvmStatic external fun mln_map_invalidate_custom_vector_source_tile(map: Long, sourceId: Long, tileId: Long, completion: Long, outDiagnostic: Long): Int
    @JvmStatic external fun mln_map_lat_lng_bounds_for_camera(map: Long, camera: Long, completion: Long, outDiagnostic: Long): Int
    @JvmStatic external fun mln_map_list_style_layers(map: Long, completion: Long, outDiagnostic: Long): Int
    @JvmStatic external fun mln_map_list_style_sources(map: Long, completion: Long, outDiagnostic: Long): Int
    @JvmStatic external fun mln_map_move_style_layer(map: Long, layerId: Long, beforeLayerId: Long, completion: Long, outDiagnostic: Long): Int
    /**
     * Creates a projection from a view value rather than a map. The mln_map_projection_* calls
     * that follow take no completion and return their answers through out slots, and release
     * returns nothing.
     */
    @JvmStatic external fun mln_map_projection_create(view: Long, outProjection: Long, outDiagnostic: Long): Int
    @JvmStatic external fun mln_map_projection_get_camera(projection: Long, outResult: Long, outDiagnostic: Long): Int
    @JvmStatic external fun mln_map_projection_lat_lng_for_pixel(projection: Long, point: Long, outCoordinate: Long, outDiagnostic: Long): Int
    @JvmStatic external fun mln_map_projection_lat_lng_for_pixel_unwrapped(projection: Long, point: Long, outCoordinate: Long, outDiagnostic: Long): Int
    /**
     * The plural forms pass an array and its count as two Longs, and write the converted values
     * through a single out slot.
     */
    @JvmStatic external fun mln_map_projection_lat_lngs_for_pixels(projection: Long, points: Long, pointCount: Long, outCoordinates: Long, outDiagnostic: Long): Int
    @JvmStatic external fun mln_map_projection_lat_lngs_for_pixels_unwrapped(projection: Long, points: Long, pointCount: Long, outCoordinates: Long, outDiagnostic: Long): Int
    /**
     * The only function here that takes a Double by value, so latitude crosses as a Java double
     * rather than through a pointer-sized Long.
     */
    @JvmStatic external fun mln_map_projection_meters_per_pixel_at_latitude(projection: Long, latitude: Double, outMetersPerPixel: Long, outDiagnostic: Long): Int
    @JvmStatic external fun mln_map_projection_pixel_for_lat_lng(projection: Long, coordinate: Long, outPoint: Long, outDiagnostic: Long): Int
    @JvmStatic external fun mln_map_projection_pixels_for_lat_lngs(projection: Long, coordinates: Long, coordinateCount: Long, outPoints: Long, outDiagnostic: Long): Int
    @JvmStatic external fun mln_map_projection_release(projection: Long)
    @JvmStatic external fun mln_map_projection_set_camera(projection: Long, camera: Long, outDiagnostic: Long): Int
    @JvmStatic external fun mln_map_release(map: Long, completion: Long, outDiagnostic: Long): Int
    @JvmStatic external fun mln_map_remove_feature_state(map: Long, selector: Long, completion: Long, outDiagnostic: Long): Int
    @JvmStatic external fun mln_map_remove_style_image(map: Long, imageId: Long, completion: Long, outDiagnostic: Long): Int
    @JvmStatic external fun mln_map_remove_style_layer(map: Long, layerId: Long, completion: Long, outDiagnostic: Long): Int
    @JvmStatic external fun mln_map_remove_style_source(map: Long, sourceId: Long, completion: Long, outDiagnostic: Long): Int
    @JvmStatic external fun mln_map_request_repaint(map: Long, completion: Long, outDiagnostic: Long): Int
    @JvmStatic external fun mln_map_request_still_image(map: Long, completion: Long, outDiagnostic: Long): Int
    @JvmStatic external fun mln_map_resize(map: Long, logicalSize: Long, completion: Long, outDiagnostic: Long): Int
    @JvmStatic external fun mln_map_set_bounds(map: Long, options: Long, completion: Long, outDiagnostic: Long): Int
    @JvmStatic external fun mln_map_set_custom_geometry_source_tile_data(map: Long, sourceId: Long, tileId: Long, data: Long, completion: Long, outDiagnostic: Long): Int
    @JvmStatic external fun mln_map_set_custom_geometry_source_tile_error(map: Long, sourceId: Long, tileId: Long, message: Long, completion: Long, outDiagnostic: Long): Int
    /**
     * Of the two tile-data setters this is the only one with an encoding argument, an Int placed
     * between tileId and data.
     */
    @JvmStatic external fun mln_map_set_custom_vector_source_tile_data(map: Long, sourceId: Long, tileId: Long, encoding: Int, data: Long, completion: Long, outDiagnostic: Long): Int
    @JvmStatic external fun mln_map_set_custom_vector_source_tile_error(map: Long, sourceId: Long, tileId: Long, message: Long, completion: Long, outDiagnostic: Long): Int
    /**
     * Debug flags cross as an Int by value, whereas the event mask in the next call is a Long.
     */
    @JvmStatic external fun mln_map_set_debug_flags(map: Long, flags: Int, completion: Long, outDiagnostic: Long): Int
    @JvmStatic external fun mln_map_set_event_mask(map: Long, mask: Long, completion: Long, outDiagnostic: Long): Int
    @JvmStatic external fun mln_map_set_feature_state(map: Long, selector: Long, state: Long, completion: Long, outDiagnostic: Long): Int
    @JvmStatic external fun mln_map_set_free_camera_options(map: Long, options: Long, completion: Long, outDiagnostic: Long): Int
    @JvmStatic external fun mln_map_set_geo_json_source_data(map: Long, sourceId: Long, data: Long, completion: Long, outDiagnostic: Long): Int
    /**
     * Boolean arguments like this one, and those in the rendering-stats and volatile-source
     * setters, cross as JNI jboolean.
     */
    @JvmStatic external fun mln_map_set_geo_json_source_synchronous_tiling(map: Long, sourceId: Long, enabled: Boolean, completion: Long, outDiagnostic: Long): Int
    @JvmStatic external fun mln_map_set_geo_json_source_url(map: Long, sourceId: Long, url: Long, completion: Long, outDiagnostic: Long): Int
    @JvmStatic external fun mln_map_set_global_state_property(map: Long, propertyName: Long, value: Long, completion: Long, outDiagnostic: Long): Int
    @JvmStatic external fun mln_map_set_image_source_coordinates(map: Long, sourceId: Long, coordinates: Long, coordinateCount: Long, completion: Long, outDiagnostic: Long): Int
    @JvmStatic external fun mln_map_set_image_source_image(map: Long, sourceId: Long, image: Long, completion: Long, outDiagnostic: Long): Int
    @JvmStatic external fun mln_map_set_image_source_url(map: Long, sourceId: Long, url: Long, completion: Long, outDiagnostic: Long): Int
    @JvmStatic external fun mln_map_set_projection_mode(map: Long, options: Long, completion: Long, outDiagnostic: Long): Int
    @JvmStatic external fun mln_map_set_rendering_stats_view_enabled(map: Long, enabled: Boolean, completion: Long, outDiagnostic: Long): Int
    @JvmStatic external fun mln_map_set_style_image(map: Long, imageId: Long, image: Long, options: Long, completion: Long, outDiagnostic: Long): Int
    @JvmStatic external fun mln_map_set_style_json(map: Long, json: Long, completion: Long, outDiagnostic: Long): Int
    @JvmStatic external fun mln_map_set_style_layer_property(map: Long, layerId: Long, propertyName: Long, value: Long, completion: Long, outDiagnostic: Long): Int
    @JvmStatic external fun mln_map_set_style_light_json(map: Long, lightJson: Long, completion: Long, outDiagnostic: Long): Int
    @JvmStatic external fun mln_map_set_style_light_property(map: Long, propertyName: Long, value: Long, completion: Long, outDiagnostic: Long): Int
    @JvmStatic external fun mln_map_set_style_source_volatile(map: Long, sourceId: Long, isVolatile: Boolean, completion: Long, outDiagnostic: Long): Int
    @JvmStatic external fun mln_map_set_style_transition_options(map: Long, options: Long, completion: Long, outDiagnostic: Long): Int
    @JvmStatic external fun mln_map_set_style_url(map: Long, url: Long, completion: Long, outDiagnostic: Long): Int
    @JvmStatic external fun mln_map_set_tile_options(map: Long, options: Long, completion: Long, outDiagnostic: Long): Int
    @JvmStatic external fun mln_map_set_viewport_options(map: Long, options: Long, completion: Long, outDiagnostic: Long): Int
    @JvmStatic external fun mln_map_update_camera(map: Long, update: Long, completion: Long, outDiagnostic: Long): Int
    /**
     * Get writes the status through a Long out slot, while set takes the status as an Int by
     * value.
     */
    @JvmStatic external fun mln_network_get_status(outStatus: Long, outDiagnostic: Long): Int
    @JvmStatic external fun mln_network_set_status(status: Int, outDiagnostic: Long): Int
    @JvmStatic external fun mln_offscreen_device_create(options: Long, outDevice: Long, outDiagnostic: Long): Int
    @JvmStatic external fun mln_offscreen_device_release(device: Long)
    @JvmStatic external fun mln_open_gl_supported_context_provider_mask(): Int
    /**
     * Returns a Long directly with no status or diagnostic, the only function in this object that
     * does.
     */
    @JvmStatic external fun mln_plugin_get_register_function_v1(): Long
    @JvmStatic external fun mln_projected_meters_for_lat_lng(coordinate: Long, outMeters: Long, outDiagnostic: Long): Int
    @JvmStatic external fun mln_render_frame_batch_release(batch: Long)
    /**
     * Abandon writes outResult and takes no completion, unlike mln_render_session_release and
     * mln_render_session_detach.
     */
    @JvmStatic external fun mln_render_session_abandon(session: Long, outResult: Long, outDiagnostic: Long): Int
    /**
     * The frame written through outFrame is the value the mln_acquired_frame_* functions take.
     */
    @JvmStatic external fun mln_render_session_acquire_frame(session: Long, outFrame: Long, outDiagnostic: Long): Int
    @JvmStatic external fun mln_render_session_barrier(session: Long, completion: Long, outDiagnostic: Long): Int
    @JvmStatic external fun mln_render_session_clear_data(session: Long, completion: Long, outDiagnostic: Long): Int
    @JvmStatic external fun mln_render_session_demand_frame(session: Long, demand: Long, outDiagnostic: Long): Int
    @JvmStatic external fun mln_render_session_detach(session: Long, completion: Long, outDiagnostic: Long): Int
    @JvmStatic external fun mln_render_session_dispose(session: Long, outDiagnostic: Long): Int
    @JvmStatic @CriticalNative external fun mln_render_session_drain_frame_results(session: Long, outBatch: Long, outView: Long, outDiagnostic: Long): Int
    @JvmStatic external fun mln_render_session_dump_debug_logs(session: Long, completion: Long, outDiagnostic: Long): Int
    @JvmStatic external fun mln_render_session_get_capabilities(session: Long, outCapabilities: Long, outDiagnostic: Long): Int
    /**
     * Cluster ids cross as Int, and the leaves query also takes limit and offset as Ints, so
     * values outside the Int range cannot be expressed here.
     */
    @JvmStatic external fun mln_render_session_get_cluster_children(session: Long, sourceId: Long, clusterId: Int, completion: Long, outDiagnostic: Long): Int
    @JvmStatic external fun mln_render_session_get_cluster_expansion_zoom(session: Long, sourceId: Long, clusterId: Int, completion: Long, outDiagnostic: Long): Int
    @JvmStatic external fun mln_render_session_get_cluster_leaves(session: Long, sourceId: Long, clusterId: Int, limit: Int, offset: Int, completion: Long, outDiagnostic: Long): Int
    /**
     * The caller supplies a message buffer and its capacity, and the written length comes back
     * through outMessageLength. The same buffer-and-length shape appears in
     * mln_style_expression_evaluate.
     */
    @JvmStatic external fun mln_render_session_get_failure(session: Long, outMessage: Long, messageCapacity: Long, outMessageLength: Long, outDiagnostic: Long): Int
    @JvmStatic @CriticalNative external fun mln_render_session_get_snapshot(session: Long, outSnapshot: Long, outDiagnostic: Long): Int
    @JvmStatic external fun mln_render_session_query_rendered_features(session: Long, geometry: Long, options: Long, completion: Long, outDiagnostic: Long): Int
    @JvmStatic external fun mln_render_session_query_source_features(session: Long, sourceId: Long, options: Long, completion: Long, outDiagnostic: Long): Int
    @JvmStatic external fun mln_render_session_read_texture(session: Long, completion: Long, outDiagnostic: Long): Int
    @JvmStatic external fun mln_render_session_reduce_memory_use(session: Long, completion: Long, outDiagnostic: Long): Int
    @JvmStatic external fun mln_render_session_release(session: Long, completion: Long, outDiagnostic: Long): Int
    @JvmStatic external fun mln_render_session_release_target(session: Long, completion: Long, outDiagnostic: Long): Int
    @JvmStatic external fun mln_render_session_resize(session: Long, logicalSize: Long, completion: Long, outDiagnostic: Long): Int
    /**
     * Takes no completion, like demand_frame and set_frame_pacer, so only the Int and
     * outDiagnostic report what happened.
     */
    @JvmStatic external fun mln_render_session_service_driver_work(session: Long, outDiagnostic: Long): Int
    /**
     * Every mln_render_session_set_*_target takes the session, a replacement value, a completion
     * and the diagnostic slot. They differ only in which kind of target the replacement must be.
     */
    @JvmStatic external fun mln_render_session_set_android_surface_target(session: Long, replacement: Long, completion: Long, outDiagnostic: Long): Int
    @JvmStatic external fun mln_render_session_set_frame_pacer(session: Long, pacer: Long, outDiagnostic: Long): Int
    @JvmStatic external fun mln_render_session_set_metal_borrowed_texture_target(session: Long, replacement: Long, completion: Long, outDiagnostic: Long): Int
    @JvmStatic external fun mln_render_session_set_metal_surface_target(session: Long, replacement: Long, completion: Long, outDiagnostic: Long): Int
    @JvmStatic external fun mln_render_session_set_open_gl_borrowed_texture_target(session: Long, replacement: Long, completion: Long, outDiagnostic: Long): Int
    @JvmStatic external fun mln_render_session_set_open_gl_surface_target(session: Long, replacement: Long, completion: Long, outDiagnostic: Long): Int
    @JvmStatic external fun mln_render_session_set_vulkan_borrowed_texture_target(session: Long, replacement: Long, completion: Long, outDiagnostic: Long): Int
    @JvmStatic external fun mln_render_session_set_vulkan_surface_target(session: Long, replacement: Long, completion: Long, outDiagnostic: Long): Int
    @JvmStatic external fun mln_render_session_set_wayland_surface_target(session: Long, replacement: Long, completion: Long, outDiagnostic: Long): Int
    @JvmStatic external fun mln_render_session_set_web_gpu_borrowed_texture_target(session: Long, replacement: Long, completion: Long, outDiagnostic: Long): Int
    @JvmStatic external fun mln_render_session_set_web_gpu_surface_target(session: Long, replacement: Long, completion: Long, outDiagnostic: Long): Int
    @JvmStatic external fun mln_render_session_set_win32_window_target(session: Long, replacement: Long, completion: Long, outDiagnostic: Long): Int
    /**
     * A request is finished by complete with a response or by pass_through.
     * mln_resource_request_release returns nothing.
     */
    @JvmStatic external fun mln_resource_request_complete(handle: Long, response: Long, outDiagnostic: Long): Int
    @JvmStatic external fun mln_resource_request_is_cancelled(handle: Long, outCancelled: Long, outDiagnostic: Long): Int
    @JvmStatic external fun mln_resource_request_pass_through(handle: Long, outDiagnostic: Long): Int
    @JvmStatic external fun mln_resource_request_release(handle: Long)
    /**
     * The cancel callback setter also writes outCancelled, the same slot name
     * mln_resource_request_is_cancelled uses.
     */
    @JvmStatic external fun mln_resource_request_set_cancel_callback(handle: Long, handler: Long, outCancelled: Long, outDiagnostic: Long): Int
    /**
     * The transform request is finished either by complete with a url or by fail with an error
     * value, and mln_resource_transform_request_release returns nothing.
     */
    @JvmStatic external fun mln_resource_transform_request_complete(request: Long, url: Long, outDiagnostic: Long): Int
    @JvmStatic external fun mln_resource_transform_request_fail(request: Long, error: Long, outDiagnostic: Long): Int
    @JvmStatic external fun mln_resource_transform_request_release(request: Long)
    /**
     * The four mln_runtime_clear_* functions each undo the matching mln_runtime_set_* call and
     * take only the runtime, a completion and the diagnostic slot.
     */
    @JvmStatic external fun mln_runtime_clear_event_handler(runtime: Long, completion: Long, outDiagnostic: Long): Int
    @JvmStatic external fun mln_runtime_clear_http_header_transform(runtime: Long, completion: Long, outDiagnostic: Long): Int
    @JvmStatic external fun mln_runtime_clear_resource_provider(runtime: Long, completion: Long, outDiagnostic: Long): Int
    @JvmStatic external fun mln_runtime_clear_resource_transform(runtime: Long, completion: Long, outDiagnostic: Long): Int
    /**
     * Runtime creation takes no completion, while mln_runtime_create_map below takes both an
     * outMap slot and a completion.
     */
    @JvmStatic external fun mln_runtime_create(options: Long, outRuntime: Long, outDiagnostic: Long): Int
    @JvmStatic external fun mln_runtime_create_map(runtime: Long, options: Long, outMap: Long, completion: Long, outDiagnostic: Long): Int
    /**
     * Metadata crosses as an address plus a separate Long size. The same pair appears in
     * mln_runtime_update_offline_region_metadata.
     */
    @JvmStatic external fun mln_runtime_create_offline_region(runtime: Long, definition: Long, metadata: Long, metadataSize: Long, completion: Long, outDiagnostic: Long): Int
    @JvmStatic external fun mln_runtime_delete_offline_region(runtime: Long, regionId: Long, completion: Long, outDiagnostic: Long): Int
    /**
     * As with maps, dispose takes no completion and release does.
     */
    @JvmStatic external fun mln_runtime_dispose(runtime: Long, outDiagnostic: Long): Int
    @JvmStatic external fun mln_runtime_get_offline_region(runtime: Long, regionId: Long, completion: Long, outDiagnostic: Long): Int
    @JvmStatic external fun mln_runtime_get_offline_region_status(runtime: Long, regionId: Long, completion: Long, outDiagnostic: Long): Int
    @JvmStatic external fun mln_runtime_invalidate_offline_region(runtime: Long, regionId: Long, completion: Long, outDiagnostic: Long): Int
    @JvmStatic external fun mln_runtime_list_offline_regions(runtime: Long, completion: Long, outDiagnostic: Long): Int
    @JvmStatic external fun mln_runtime_merge_offline_regions(runtime: Long, sideDatabasePath: Long, completion: Long, outDiagnostic: Long): Int
    @JvmStatic external fun mln_runtime_release(runtime: Long, completion: Long, outDiagnostic: Long): Int
    /**
     * The cache operation is selected by an Int passed by value.
     */
    @JvmStatic external fun mln_runtime_run_cache_database_operation(runtime: Long, operation: Int, completion: Long, outDiagnostic: Long): Int
    @JvmStatic external fun mln_runtime_set_event_handler(runtime: Long, handler: Long, completion: Long, outDiagnostic: Long): Int
    @JvmStatic external fun mln_runtime_set_http_header_transform(runtime: Long, transform: Long, completion: Long, outDiagnostic: Long): Int
    @JvmStatic external fun mln_runtime_set_maximum_ambient_cache_size(runtime: Long, size: Long, completion: Long, outDiagnostic: Long): Int
    /**
     * The download state crosses as an Int, while the observed events in the next call cross as a
     * Long.
     */
    @JvmStatic external fun mln_runtime_set_offline_region_download_state(runtime: Long, regionId: Long, state: Int, completion: Long, outDiagnostic: Long): Int
    @JvmStatic external fun mln_runtime_set_offline_region_observed(runtime: Long, regionId: Long, events: Long, completion: Long, outDiagnostic: Long): Int
    @JvmStatic external fun mln_runtime_set_resource_provider(runtime: Long, provider: Long, completion: Long, outDiagnostic: Long): Int
    @JvmStatic external fun mln_runtime_set_resource_transform(runtime: Long, transform: Long, completion: Long, outDiagnostic: Long): Int
    @JvmStatic external fun mln_runtime_update_offline_region_metadata(runtime: Long, regionId: Long, metadata: Long, metadataSize: Long, completion: Long, outDiagnostic: Long): Int
    /**
     * An expression is created with outExpression, then evaluated or inspected, then passed to
     * mln_style_expression_release, which returns nothing.
     */
    @JvmStatic external fun mln_style_expression_create(expression: Long, options: Long, outExpression: Long, outDiagnostic: Long): Int
    @JvmStatic external fun mln_style_expression_evaluate(expression: Long, inputs: Long, outJson: Long, jsonCapacity: Long, outJsonLength: Long, outDiagnostic: Long): Int
    @JvmStatic external fun mln_style_expression_get_info(expression: Long, outInfo: Long, outDiagnostic: Long): Int
    @JvmStatic external fun mln_style_expression_release(expression: Long)
    @JvmStatic external fun mln_supported_render_backend_mask(): Int
    /**
     * Device creation writes outDevice. Get-context reads through outResult, and release returns
     * no status.
     */
    @JvmStatic external fun mln_vulkan_device_create(options: Long, outDevice: Long, outDiagnostic: Long): Int
    @JvmStatic external fun mln_vulkan_device_get_context(device: Long, outResult: Long, outDiagnostic: Long): Int
    @JvmStatic external fun mln_vulkan_device_release(device: Long)
}
