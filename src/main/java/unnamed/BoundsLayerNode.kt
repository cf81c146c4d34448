/*
 * Handles a drag gesture on the map that draws a selection rectangle and, on release, turns that
 * rectangle into geographic bounds. onUpdate and drawAt move the shared params.selection as the
 * pointer moves, anchored at the pointer position captured when the node was built. onDraw takes
 * the final rectangle and clears the selection, then projects the four corners to
 * longitude/latitude and launches a BoundsUpdateTask with the bounds plus the camera's bearing and
 * tilt. onDispose clears the same selection state, so a gesture that ends without a draw leaves no
 * rectangle behind.
 */
package unnamed

import kotlinx.coroutines.launch

class BoundsLayerNode(
    gz: LayerContext,
    td: PointerInput,
    z: Boolean,
) : MapLayer(
    gz,
    td,
    gz.owner.view.settings.gestures.primary,
    gz.owner.view.settings.gestures.secondary,
    z,
    false,
) {
    /**
     * Pointer position at construction; onUpdate scales it by density and uses it as the fixed
     * corner of the rectangle.
     */
    val frameTime = td.position

    /**
     * Built once per node, so keys() hands back the same set instance on every call.
     */
    val keySet = DragKeys.defaults.toSet()

    /**
     * Clears both the anchor and the drawn rectangle, which is the same state onDraw leaves after
     * a release.
     */
    override fun onDispose() {
        val selection = params.selection
        val rectState = selection.rectState as MutableHolder
        rectState.value as ScreenRect?
        selection.start = null
        rectState.value = null
    }

    override fun bounds(): CursorShape {
        return CursorShapes.select
    }

    override fun keys(): Set<*> {
        return keySet
    }

    override fun label(zy: GestureEvent): LabelInfo? {
        return null
    }

    /**
     * Re-anchors on every update: both the stored start and the current pointer position are
     * scaled by density, then the start is packed and the rectangle is stretched to the current
     * point.
     */
    override fun onUpdate(sc: GestureScope, td: PointerInput) {
        val context = params
        val selection = context.selection
        val density = context.density
        val drawAt = MapMath.scaleByDensity(frameTime, density)
        val updateTo = MapMath.scaleByDensity(td.position, density)
        selection.start = PackedOffset(drawAt)
        selection.update(updateTo)
    }

    /**
     * Runs on release. The selection first takes the final position so the rectangle read below
     * includes the last movement. It is then cleared before any projection, so the overlay goes
     * away even when no bounds result.
     */
    override fun onDraw(zy: GestureEvent, ty: DrawSession?) {
        params.selection.update(zy.position)
        val selection = params.selection
        val rectState = selection.rectState as MutableHolder
        val rect = rectState.value as ScreenRect?
        selection.start = null
        rectState.value = null

        if (rect != null) {
            val viewState = (params.controller as MapController).viewState
            val projection = viewState.projection()

            // Yields null, and so launches nothing, when there is no projection, when the
            // rectangle is too small, or when any edge or projected corner is not finite.
            val stateId = run {
                if (projection == null) return@run null

                val camera = viewState.camera.position
                val right = rect.right
                val top = rect.top
                val bottom = rect.bottom
                val left = rect.left

                // Drags narrower or shorter than 8 on either axis are dropped; for example, a
                // 5-by-40 rectangle gives no bounds.
                if (DpValue.compare(right - left + 0f, 8f) < 0 || DpValue.compare(bottom - top + 0f, 8f) < 0) {
                    return@run null
                }

                val sides = listOf(
                    DpValue(left),
                    DpValue(top),
                    DpValue(right),
                    DpValue(bottom),
                )

                // NaN or infinite edges cannot be projected
                if (sides.any { !(Math.abs(it.value) <= Float.MAX_VALUE) }) return@run null

                // Corners run clockwise from top-left. Each packs the x float's bits into the high
                // 32 bits and the y float's into the low 32, and the mask stops a negative y from
                // sign-extending over the x half.
                val corners = listOf(
                    PackedOffset((left.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL)),
                    PackedOffset((right.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL)),
                    PackedOffset((right.toRawBits().toLong() shl 32) or (bottom.toRawBits().toLong() and 0xffffffffL)),
                    PackedOffset((left.toRawBits().toLong() shl 32) or (bottom.toRawBits().toLong() and 0xffffffffL)),
                )

                // Opposite infinities let the first corner set all four extremes.
                var east = Double.NEGATIVE_INFINITY
                var west = Double.POSITIVE_INFINITY
                var south = Double.POSITIVE_INFINITY
                var north = Double.NEGATIVE_INFINITY
                for (corner in corners) {
                    val screenPoint = GeoConversions.toScreenPoint(corner.packed)
                    // Each corner is unprojected through the projection's native handle into a
                    // longitude/latitude pair.
                    val lngLat = GeoConversions.toPosition(
                        MapMath.runWithHandle(projection, projection.handle, ProjectionLambda(screenPoint, 0)) as NativePoint
                    ).coordinates
                    // A single non-finite coordinate discards the whole selection.
                    if (!(Math.abs(lngLat[0]) <= Double.MAX_VALUE && Math.abs(lngLat[1]) <= Double.MAX_VALUE)) {
                        return@run null
                    }
                    val lng = lngLat[0]
                    // shift by whole turns so the longitude lies closest to the camera target
                    val wrapped = Math.rint((camera.target.coordinates[0] - lng) / 360.0) * 360.0 + lng
                    // With the camera target at 170 and a corner at -175, (170 + 175) / 360 rounds
                    // to 1, so the corner becomes 185. West and east then stay contiguous across
                    // the 180 line instead of spanning the whole range.
                    west = Math.min(west, wrapped)
                    east = Math.max(east, wrapped)
                    south = Math.min(south, lngLat[1])
                    north = Math.max(north, lngLat[1])
                }

                // Bundles the bounds with the camera's bearing and tilt as they are at release.
                SdkState(GeoBounds(GeoPoint(west, south), GeoPoint(east, north)), camera.bearing, camera.tilt)
            }

            // The task is launched only while a draw session exists and its state is active;
            // otherwise the computed bounds are dropped.
            if (stateId != null && ty != null && ty.state.isActive()) {
                ty.scope.launch(block = BoundsUpdateTask(this, stateId, ty, null))
            }
        }
    }

    /**
     * Keeps the rectangle following the pointer. Unlike onUpdate, it passes the event position
     * unscaled and leaves the start untouched.
     */
    override fun drawAt(frame: Long, td: PointerInput, zy: GestureEvent, xp: PointerChange) {
        params.selection.update(zy.position)
    }
}
