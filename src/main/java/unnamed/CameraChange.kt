/*
 * Wraps one color value as a glyph source with data-class equality.
 */
package unnamed

internal data class CameraChange(val value: ColorValue) : GlyphsSource
