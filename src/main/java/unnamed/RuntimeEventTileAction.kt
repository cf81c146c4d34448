/*
 * Value of a source id, an operation and a tile id, equal when all three match.
 */
package unnamed

internal data class RuntimeEventTileAction(
    val sourceId: String,
    val operation: ImageFormat,
    val tileId: TileId,
)
