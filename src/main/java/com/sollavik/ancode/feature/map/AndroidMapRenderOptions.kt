package com.sollavik.ancode.feature.map

import unnamed.MapUiOptions
import unnamed.RenderMode

fun MapAndroidUiOptions(): MapUiOptions {
    val base = MapUiOptions.DEFAULT
    // Starts from DEFAULT and overrides only the render mode.
    return base.copy {
        renderMode = RenderMode.Texture
    }
}
