/*
 * Builds a 200 by 200 dp vector image once, caches it in a private field and returns the cached
 * instance on later reads. The image is a single fill made of two closed subpaths drawn entirely
 * with relative cubic curves in a 1024 by 1024 viewport.
 */
package com.sollavik.ancode.common.ui_components.icon.family

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp


// Built on first access, then reused.
private var _FamilyIcon3: ImageVector? = null

val FamilyIcon3: ImageVector
    get() {
        if (_FamilyIcon3 != null) {
            return _FamilyIcon3!!
        }
        _FamilyIcon3 = ImageVector.Builder(
            "FamilyIcon3", 200.0.dp, 200.0.dp, 1024.0f, 1024.0f
        ).apply {
            // Every curveToRelative point is an offset from the previous endpoint, so editing one
            // curve moves all later points. Tracing the endpoints gives (716.6, 335.7), (659.5,
            // 444.4), (790.0, 624.9) and so on back to exactly (582.6, 202.7).
            val path1 = PathBuilder().moveTo(582.6f, 202.7f)
            path1.curveToRelative(73.4f, 0.0f, 134.0f, 59.0f, 134.0f, 133.0f)
            path1.curveToRelative(0.0f, 45.1f, -22.1f, 84.4f, -57.1f, 108.7f)
            path1.curveToRelative(75.7f, 24.3f, 129.3f, 87.9f, 130.5f, 180.5f)
            path1.curveToRelative(0.0f, 12.7f, -65.2f, 19.7f, -142.1f, 22.0f)
            path1.curveToRelative(-19.8f, -42.8f, -51.3f, -75.2f, -97.8f, -92.5f)
            path1.curveToRelative(31.4f, -34.7f, 43.1f, -68.2f, 43.1f, -109.9f)
            path1.curveToRelative(0.0f, -78.7f, -59.4f, -142.3f, -136.3f, -153.8f)
            path1.curveToRelative(18.5f, -51.0f, 67.4f, -88.0f, 125.7f, -88.0f)
            path1.close()
            path1.moveTo(431.9f, 323.8f)
            path1.curveToRelative(73.5f, 0.0f, 134.2f, 58.9f, 134.2f, 132.9f)
            path1.curveToRelative(0.0f, 45.1f, -22.2f, 84.3f, -57.2f, 108.6f)
            path1.curveToRelative(75.9f, 24.3f, 129.5f, 87.8f, 129.5f, 180.2f)
            path1.curveToRelative(0.0f, 14.7f, -97.0f, 22.2f, -195.8f, 22.5f)
            // This short flat step joins two curves at y 768.0, running from x 442.6 to 430.5.
            // Removing it would shift the rest of the second subpath 12.1 units to the right.
            path1.horizontalLineToRelative(-12.1f)
            path1.curveToRelative(-98.9f, -0.3f, -195.8f, -7.8f, -195.8f, -22.5f)
            path1.curveToRelative(0.0f, -90.1f, 50.2f, -152.5f, 122.5f, -177.9f)
            path1.curveToRelative(-36.2f, -24.3f, -59.5f, -64.7f, -59.5f, -110.9f)
            path1.curveToRelative(0.0f, -72.8f, 59.5f, -132.9f, 134.2f, -132.9f)
            path1.close()
            addPath(path1.nodes, fill = SolidColor(Color(0xFF2CC7A7)))
        }.build()
        return _FamilyIcon3!!
    }
