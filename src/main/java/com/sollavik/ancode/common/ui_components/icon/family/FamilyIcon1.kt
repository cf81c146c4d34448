package com.sollavik.ancode.common.ui_components.icon.family

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

// The first sticker's art is missing: a plain disc stands in for it. Built on first access, then reused.
private var cachedFamilyIcon1: ImageVector? = null

val familyIcon1: ImageVector
    get() {
        cachedFamilyIcon1?.let { return it }
        val disc = PathBuilder()
            .moveTo(512.0f, 112.0f)
            .arcToRelative(400.0f, 400.0f, 0f, true, true, 0.0f, 800.0f)
            .arcToRelative(400.0f, 400.0f, 0f, true, true, 0.0f, -800.0f)
            .close()
        return ImageVector.Builder("FamilyIcon1", 200.0.dp, 200.0.dp, 1024.0f, 1024.0f)
            .addPath(disc.nodes, fill = SolidColor(Color(0xFFE0EFFB)))
            .build()
            .also { cachedFamilyIcon1 = it }
    }
