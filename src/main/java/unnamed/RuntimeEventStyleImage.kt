package unnamed

/**
 * Holds only the image id, so equality compares that id alone.
 */
data class RuntimeEventStyleImage(val imageId: String)
