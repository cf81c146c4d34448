/*
 * Draws one path as an optional filled background and an optional stroked foreground, each with
 * its own brush and opacity. The path can be trimmed to a fraction of its length. rebuildPath
 * copies the chosen range into a separate path, and draw then uses that path instead of the base
 * one. Dirty flags keep both the trimmed path and the Stroke cached between draw calls.
 */
package unnamed

internal class DashedPathPainter : CallbackDrawer() {
    private var backgroundBrush: Brush? = null

    private var dashOffset: Float = 0f

    private var foregroundBrush: Brush? = null

    private var trimStart: Float = 0f

    private var trimEnd: Float = 1f

    private var trimOffset: Float = 0f

    private var backgroundOpacity: Float = 1f

    private var foregroundOpacity: Float = 1f

    private var dashPattern: List<Float> = PathFillColor.EMPTY

    private var dashCap: Int = 0

    private var dashJoin: Int = 0

    private var dashMiterLimit: Float = 4f

    private var pathDirty: Boolean = true

    private var dashDirty: Boolean = true

    private var needsRebuild: Boolean = false

    private var dashEffect: Stroke? = null

    private val path: Path = PathUtils.createPath()

    private var currentPath: Path = path

    private var cachedPath: Path? = null

    private val pathMeasure by lazy(LazyThreadSafetyMode.NONE, ::SizeConverter)

    override fun draw(drawScope: DrawScope3) {
        // A full dirty state first regenerates the base path from dashPattern and then trims it.
        // needsRebuild alone only re-trims the existing base path.
        if (pathDirty) {
            buildDashPattern(dashPattern, path)
            rebuildPath()
        } else if (needsRebuild) {
            rebuildPath()
        }

        pathDirty = false
        needsRebuild = false

        val background = backgroundBrush
        if (background != null) {
            drawScope.drawPath(
                currentPath,
                background,
                backgroundOpacity
            )
        }

        val foreground = foregroundBrush
        if (foreground != null) {
            // The previous Stroke is reused unless dashDirty is set, so an unchanged stroke does
            // not allocate a new object on every draw.
            val strokeEffect = dashEffect
                ?.takeIf { !dashDirty }
                ?: Stroke(
                    dashOffset,
                    dashMiterLimit,
                    dashCap,
                    dashJoin,
                )

            dashEffect = strokeEffect
            dashDirty = false

            drawScope.drawPath(
                currentPath,
                foreground,
                foregroundOpacity,
                strokeEffect
            )
        }
    }

    private fun rebuildPath() {
        val start = trimStart
        val basePath = path

        // The full range 0..1 needs no copy, so the base path itself is drawn.
        if (start == 0f && trimEnd == 1f) {
            currentPath = basePath
            return
        }

        // The first trim allocates a separate path so the base path is never overwritten. Later
        // trims reset that path but keep its fill type.
        if (currentPath == basePath) {
            currentPath = PathUtils.createPath()
        } else {
            val fillType = currentPath.fillType
            currentPath.reset()
            currentPath.fillType = fillType
        }

        val pathLength = pathMeasure.apply {
            setOptions(basePath)
        }.getLength()

        // Fractions are shifted by trimOffset and wrapped with % 1f. Example: length 100,
        // trimStart 0.2, trimEnd 0.9 and trimOffset 0.3 give a start of 50 and an end of about 20,
        // so the wrap branch draws 50..100 and then 0..20.
        val startDistance = (trimStart + trimOffset) % 1f * pathLength
        val endDistance = (trimEnd + trimOffset) % 1f * pathLength

        // When trimEnd + trimOffset is exactly 1, the end distance becomes 0. This branch then
        // draws start..length plus an empty 0..0 piece.
        if (startDistance > endDistance) {
            // The range wraps around the path end, so it needs two sub-segments.
            val reusable = cachedPath ?: PathUtils.createPath().also { cachedPath = it }

            // Rewinding before each piece keeps the scratch path from carrying the previous
            // segment into the next addPathTo.
            reusable.rewind()
            pathMeasure.applyRange(startDistance, pathLength, reusable)
            PathShapes.addPathTo(currentPath, reusable)

            reusable.rewind()
            pathMeasure.applyRange(0f, endDistance, reusable)
            PathShapes.addPathTo(currentPath, reusable)
        } else {
            pathMeasure.applyRange(startDistance, endDistance, currentPath)
        }
    }

    override fun toString(): String {
        return path.toString()
    }
}
