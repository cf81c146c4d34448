/*
 * Wraps a GlyphsData value as a FeatureProperty with data-class equality.
 */
package unnamed

public data class Glyphs(val value: GlyphsData) : FeatureProperty
