/*
 * Holds one archive entry's metadata. Numeric fields default to -1 when unknown, and optional
 * timestamps default to null.
 */
package unnamed

import java.util.ArrayList

data class ZipEntry(
    val canonicalPath: ArchivePath,
    val isDirectory: Boolean,
    val comment: String = "",
    val crc: Long = -1,
    val compressedSize: Long = -1,
    val size: Long = -1,
    val compressionMethod: Int = -1,
    val offset: Long = -1,
    val dosLastModifiedAtDate: Int = -1,
    val dosLastModifiedAtTime: Int = -1,
    val ntfsLastModifiedAtFiletime: Long? = null,
    val ntfsLastAccessedAtFiletime: Long? = null,
    val ntfsCreatedAtFiletime: Long? = null,
    val extendedLastModifiedAtSeconds: Int? = null,
    val extendedLastAccessedAtSeconds: Int? = null,
    val extendedCreatedAtSeconds: Int? = null,
    val extraSize: Int,
    val nameSize: Int,
) {
    /**
     * Declared in the body, so equals, hashCode and toString ignore it, and copy starts with a new
     * empty list.
     */
    val extraFields = ArrayList<Any>()
}
