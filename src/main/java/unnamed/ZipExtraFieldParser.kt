/*
 * Callback run for each ZIP extra field, given its header id and data size, that reads timestamps
 * from source into three ObjectRef cells owned by the caller. Kind 0, which the secondary
 * constructor selects, decodes the extended timestamp field 0x5455 into Int values; any other kind
 * decodes NTFS attribute tag 0x0001 into three Long values. Unknown ids return Unit without
 * reading, and malformed data calls throwBadZip, then returns null if that call returns.
 */
package unnamed

import kotlin.jvm.internal.Ref

class ZipExtraFieldParser(
    private val accessTime: Ref.ObjectRef<Any?>,
    private val source: BufferedSource3,
    private val modTime: Ref.ObjectRef<Any?>,
    private val createTime: Ref.ObjectRef<Any?>,
    private val kind: Int
) : Function2<Int, Long, Unit?> {

    constructor(
        source: BufferedSource3,
        accessTime: Ref.ObjectRef<Any?>,
        modTime: Ref.ObjectRef<Any?>,
        createTime: Ref.ObjectRef<Any?>
    ) : this(accessTime, source, modTime, createTime, 0)

    override fun invoke(headerId: Int, dataSize: Long): Unit? {
        when (kind) {
            0 -> {
                if (headerId == 0x5455) {
                    if (dataSize < 1L) {
                        throwBadZip("bad zip: extended timestamp extra too short")
                        return null
                    }

                    // Only the low three bits are tested, so sign extension from toInt has no
                    // effect.
                    val flags = source.readByte().toInt()

                    val hasAccess = (flags and 0x02) == 0x02
                    val hasModify = (flags and 0x01) == 0x01
                    val hasCreate = (flags and 0x04) == 0x04

                    // One flag byte plus four bytes per flagged field; flags 0x03 need 9 bytes, so
                    // dataSize 5 fails.
                    var expectedSize = 1L
                    if (hasAccess) expectedSize += 4
                    if (hasModify) expectedSize += 4
                    if (hasCreate) expectedSize += 4

                    // Larger data passes, and bytes past the flagged fields are not read here.
                    if (dataSize < expectedSize) {
                        throwBadZip("bad zip: extended timestamp extra too short")
                        return null
                    }

                    // The fields are read in flag-bit order: modify, access, then create.
                    if (hasModify) modTime.element = source.readIntLe()
                    if (hasAccess) accessTime.element = source.readIntLe()
                    if (hasCreate) createTime.element = source.readIntLe()
                    return Unit
                }

                return Unit
            }

            else -> {
                if (headerId != 0x0001) return Unit

                // A non-null accessTime means an earlier 0x0001 tag already filled the cells.
                if (accessTime.element != null) {
                    throwBadZip("bad zip: NTFS extra attribute tag 0x0001 repeated")
                    return null
                }

                // 24 bytes is exactly three 8-byte little-endian values.
                if (dataSize != 24L) {
                    throwBadZip("bad zip: NTFS extra attribute tag 0x0001 size != 24")
                    return null
                }

                // The three values are read in modify, access, create order.
                modTime.element = source.readLongLe()
                accessTime.element = source.readLongLe()
                createTime.element = source.readLongLe()
                return Unit
            }
        }
    }
}
