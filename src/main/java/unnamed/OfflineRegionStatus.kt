package unnamed

/**
 * Current status of an offline region.
 */
data class OfflineRegionStatus(
    val downloadState: OfflineRegionDownloadState,
    val completedResourceCount: ULong,
    val completedResourceSize: ULong,
    val completedTileCount: ULong,
    val requiredTileCount: ULong,
    val completedTileSize: ULong,
    val requiredResourceCount: ULong,
    val requiredResourceCountIsPrecise: Boolean,
    val complete: Boolean
)
