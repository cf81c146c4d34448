/*
 * Wraps an offline tile pyramid definition as a region definition.
 */
package unnamed

data class TilePyramid(val value: OfflineTilePyramidRegionDefinition) : RegionDefinition
