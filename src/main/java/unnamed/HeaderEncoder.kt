/*
 * Encodes header lists into out, reusing entries kept in a dynamic table so that repeats shrink to
 * one index. writeHeaders first flushes any pending table-size update. It then looks up each
 * header for a full or name-only match in StaticTable or the dynamic table, and writes an index or
 * a literal. Literals written with indexing then go through insertEntry, which calls evictEntries
 * to keep dynamicTableSize within maxDynamicTableSize.
 */
package unnamed

import java.util.ArrayList
import java.util.Arrays

class HeaderEncoder(
    @JvmField val out: Buffer2,
) {
    /**
     * Nothing in this class sets it to true; writeHeaders emits the size updates and then clears
     * it.
     */
    @JvmField var pendingSizeUpdate: Boolean = false
    @JvmField var smallestHeaderTableSize: Int = Int.MAX_VALUE
    @JvmField var maxDynamicTableSize = 4096
    /**
     * Filled from the end toward index 0: the newest entry is at nextEntryIndex + 1, the oldest in
     * the last slot, and slots at or below nextEntryIndex are null.
     */
    @JvmField var dynamicTable: Array<HeaderEntry?> = arrayOfNulls(8)
    @JvmField var nextEntryIndex: Int = dynamicTable.size - 1
    @JvmField var dynamicTableCount = 0
    @JvmField var dynamicTableSize = 0

    /**
     * Drops the oldest entries until bytesToEvict bytes are freed, then shifts the survivors up to
     * the array's end. Example: sizes 40 (newest), 50 and 60 with bytesToEvict 70 remove 60 and
     * 50, move the 40 entry to the last slot and add 2 to nextEntryIndex.
     */
    fun evictEntries(bytesToEvict: Int) {
        var bytesToEvict = bytesToEvict
        if (bytesToEvict <= 0) return
        val lastEntryIndex = dynamicTable.size - 1
        var entriesToEvict = 0
        for (i in lastEntryIndex downTo nextEntryIndex) {
            if (bytesToEvict <= 0) break
            val entry = dynamicTable[i]
            bytesToEvict -= entry!!.size
            dynamicTableSize -= dynamicTable[i]!!.size
            dynamicTableCount--
            entriesToEvict++
        }
        System.arraycopy(
            dynamicTable,
            nextEntryIndex + 1,
            dynamicTable,
            nextEntryIndex + 1 + entriesToEvict,
            dynamicTableCount,
        )
        Arrays.fill(dynamicTable, nextEntryIndex + 1, nextEntryIndex + 1 + entriesToEvict, null)
        nextEntryIndex += entriesToEvict
    }

    /**
     * An entry larger than maxDynamicTableSize empties the whole table and is not stored;
     * otherwise just enough old bytes are evicted first.
     */
    fun insertEntry(entry: HeaderEntry) {
        val delta = entry.size
        if (delta > maxDynamicTableSize) {
            dynamicTable.fill(null)
            nextEntryIndex = dynamicTable.size - 1
            dynamicTableCount = 0
            dynamicTableSize = 0
            return
        }
        val bytesToEvict = dynamicTableSize + delta - maxDynamicTableSize
        evictEntries(bytesToEvict)
        // Growth doubles the array and copies the old entries into its upper half. For example, 8
        // full slots become slots 8..15 with nextEntryIndex 7.
        if (++dynamicTableCount > dynamicTable.size) {
            val doubled = arrayOfNulls<HeaderEntry>(dynamicTable.size * 2)
            System.arraycopy(dynamicTable, 0, doubled, dynamicTable.size, dynamicTable.size)
            nextEntryIndex = dynamicTable.size - 1
            dynamicTable = doubled
        }
        dynamicTable[nextEntryIndex--] = entry
        dynamicTableSize += delta
    }

    /**
     * Huffman coding is used only when strictly shorter, and the 0x80 bit in the length prefix
     * marks it. Total code bits are rounded up to bytes: 13 bytes totalling 75 bits need 10 bytes,
     * so Huffman wins, while a tie keeps the raw bytes.
     */
    fun writeString(
        data: Defaults,
    ) {
        var huffBits: Long = 0
        for (i in 0 until data.size()) {
            huffBits += HuffmanTable.lengths[data.byteAt(i).toInt() and 0xFF].toLong()
        }
        if ((huffBits + 7L shr 3).toInt() < data.size()) {
            val buffer = Buffer2()
            var acc = 0L
            var pending = 0
            for (i in 0 until data.size()) {
                val b = data.byteAt(i).toInt() and 0xFF
                val code = HuffmanTable.codes[b]
                val len = HuffmanTable.lengths[b].toInt()
                acc = (acc shl len) or code.toLong()
                pending += len
                while (pending >= 8) {
                    pending -= 8
                    buffer.writeByte((acc shr pending).toInt())
                }
            }
            if (pending > 0) {
                // Leftover bits are left-aligned and padded with ones; with 3 bits pending, the
                // low five bits come from 255 ushr 3 = 31.
                buffer.writeByte(((acc shl (8 - pending)) or (255L ushr pending)).toInt())
            }
            val encodedSize = buffer.size
            val huffmanBytes = buffer.readByteString(encodedSize)
            writeInteger(huffmanBytes.size(), 127, 0x80)
            out.write(huffmanBytes)
        } else {
            writeInteger(data.size(), 127, 0)
            out.write(data)
        }
    }

    fun writeHeaders(list: ArrayList<HeaderEntry>) {
        if (pendingSizeUpdate) {
            // A size that dropped below the current maximum is written first, so for example both
            // 0 and then 4096 are sent.
            if (smallestHeaderTableSize < maxDynamicTableSize) {
                // Multiple dynamic table size updates!
                writeInteger(smallestHeaderTableSize, 31, 0x20)
            }
            pendingSizeUpdate = false
            smallestHeaderTableSize = Int.MAX_VALUE
            writeInteger(maxDynamicTableSize, 31, 0x20)
        }

        for (i in list.indices) {
            val header = list[i]
            val name = header.name.toAsciiLowercase()
            val value = header.value
            var headerIndex = -1
            var nameIndex = -1
            var nameIdx = StaticTable.NAME_TO_INDEX[name] as Int?
            if (nameIdx != null) {
                // NAME_TO_INDEX gives a position in ENTRIES; adding one yields the 1-based index
                // that is written, so ENTRIES[nameIdx - 1] is the matched entry.
                nameIdx++
                nameIndex = nameIdx
                if (nameIdx in 2..7) {
                    if (StaticTable.ENTRIES[nameIdx - 1].value == value) {
                        headerIndex = nameIdx
                    } else if (StaticTable.ENTRIES[nameIdx].value == value) {
                        headerIndex = nameIdx + 1
                    }
                }
            }
            if (headerIndex == -1) {
                // Scans from newest to oldest. A full match stops the scan, and a name-only match
                // is kept only if the static table gave none. The entry at nextEntryIndex + 1 gets
                // index ENTRIES.size + 1.
                for (j in nextEntryIndex + 1 until dynamicTable.size) {
                    if (dynamicTable[j]!!.name == name) {
                        if (dynamicTable[j]!!.value == value) {
                            headerIndex = j - nextEntryIndex + StaticTable.ENTRIES.size
                            break
                        } else if (nameIndex == -1) {
                            nameIndex = j - nextEntryIndex + StaticTable.ENTRIES.size
                        }
                    }
                }
            }

            if (headerIndex != -1) {
                // Indexed Header Field
                writeInteger(headerIndex, 127, 0x80)
            } else if (nameIndex == -1) {
                // Literal Header Field with Incremental Indexing - New Name
                out.writeByte(0x40)
                writeString(name)
                writeString(value)
                insertEntry(header)
            } else {
                // These names are written by name index with a 4-bit prefix and are never added to
                // the dynamic table.
                val isSensitive =
                    name.rangeEquals(0, HeaderEntry.PSEUDO_PREFIX, HeaderEntry.PSEUDO_PREFIX.size()) &&
                        HeaderEntry.SPECIAL_NAME != name
                if (isSensitive) {
                    writeInteger(nameIndex, 15, 0)
                    writeString(value)
                } else {
                    // Literal Header Field with Incremental Indexing - Indexed Name
                    writeInteger(nameIndex, 63, 0x40)
                    writeString(value)
                    insertEntry(header)
                }
            }
        }
    }

    /**
     * Small values share the first byte with bits. Larger ones fill the prefix and continue in
     * 7-bit groups, lowest first, with 0x80 set on every group but the last. Example: 1337 with
     * mask 31 gives the bytes 31, 154, 10.
     */
    fun writeInteger(
        value: Int,
        prefixMask: Int,
        bits: Int,
    ) {
        // the first byte
        if (value < prefixMask) {
            out.writeByte(bits or value) // Good. The value fits!
            return
        }

        // Write the mask to start a multi-byte value.
        out.writeByte(bits or prefixMask)
        var value = value
        value -= prefixMask

        // While there's more than 7 bits set, write them all.
        while (value >= 0x80) {
            val b = value and 0x7f
            out.writeByte(b or 0x80)
            value = value ushr 7
        }

        // Write the remaining bits.
        out.writeByte(value)
    }
}
