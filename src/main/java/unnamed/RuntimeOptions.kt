/*
 * Holds a cache path next to a fixed asset path, with equality, hashing and text built from both.
 */
package unnamed

class RuntimeOptions(cachePath: String) {
    public val assetPath: String = ""
    public val cachePath: String = cachePath

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RuntimeOptions) return false
        return assetPath == other.assetPath && cachePath == other.cachePath
    }

    /**
     * The hash is assetPath's hash times 31 plus cachePath's hash, consistent with equals.
     */
    override fun hashCode(): Int = assetPath.hashCode() * 31 + cachePath.hashCode()

    override fun toString(): String = "RuntimeOptions(assetPath=$assetPath, cachePath=$cachePath)"
}
