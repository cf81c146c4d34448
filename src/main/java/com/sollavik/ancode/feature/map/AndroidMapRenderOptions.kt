/*
 * Derives map UI options from MapUiOptions.DEFAULT, overriding only renderMode with
 * RenderMode.Texture.
 */
package com.sollavik.ancode.feature.map

import stubs.maplibre.MapUiOptions
import stubs.maplibre.RenderMode

fun MapAndroidUiOptions(): MapUiOptions {
    val base = MapUiOptions.DEFAULT
    return base.copy {
        renderMode = RenderMode.Texture
    }
}
