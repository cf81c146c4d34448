/*
 * Wraps picked image bytes; a non-null instance in AvatarCropFlow shows the crop overlay.
 */
package com.sollavik.ancode.screen.common

internal class PickedImage(
    val bytes: ByteArray,
)
