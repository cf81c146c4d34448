/*
 * Reads or removes the EXIF orientation in raw JPEG bytes without decoding the image.
 * readJpegOrientation and stripExif use the same marker walk: after the FFD8 start marker they
 * skip fill bytes and standalone markers, step over length-prefixed segments, and stop at
 * start-of-scan or end-of-image. The first APP1 segment with an Exif signature ends the walk. The
 * reader then parses its TIFF block for tag 0x0112, while stripExif splices that whole segment
 * out. Failed bounds checks return null or the input array.
 */
package com.sollavik.ancode.core.util

import kotlin.collections.plus

object ExifOrientation {
    /**
     * EXIF orientation value meaning the image needs no rotation or flip.
     */
    const val NORMAL = 1

    /**
     * Length of the "Exif" signature plus its two zero bytes, which come before the TIFF header
     * inside APP1.
     */
    private const val EXIF_HEADER_SIZE = 6
    private const val TYPE_SHORT = 3
    private const val TYPE_LONG = 4
    private const val ORIENTATION_TAG = 0x0112


    /**
     * EXIF defines orientations 1 through 8, and the reader rejects any other value.
     */
    fun isValid(orientation: Int): Boolean = orientation in 1..8

    fun readJpegOrientation(bytes: ByteArray): Int? {
        if (bytes.size < 4) return null
        // Requires the FFD8 start-of-image marker at offset 0, otherwise the bytes are not treated
        // as a JPEG.
        if (bytes[0].toInt() and 0xFF != 0xFF || bytes[1].toInt() and 0xFF != 0xD8) return null

        var pos = 2
        // pos + 3 < size ensures that the marker byte and both length bytes exist before they are
        // read.
        while (pos + 3 < bytes.size) {

            // Bytes between segments that are not 0xFF are skipped one at a time.
            if (bytes[pos].toInt() and 0xFF != 0xFF) {
                pos++
                continue
            }

            val marker = bytes[pos + 1].toInt() and 0xFF
            // A pair of 0xFF bytes is fill padding, so the walk advances by one and the next 0xFF
            // becomes the marker prefix.
            if (marker == 0xFF) {
                pos++
                continue
            }
            // Standalone markers carry no length field
            if (
                marker == 0x01 ||
                marker in 0xD0..0xD8
            ) {
                pos += 2
                continue
            }

            // Image data starts at SOS and the file ends at EOI, so no EXIF segment is looked for
            // past them.
            if (marker == 0xDA || marker == 0xD9) {
                return null
            }

            val segStart = pos + 2
            if (segStart + 2 > bytes.size) return null
            // The length is big-endian and counts its own two bytes but not the marker. For
            // example, 0x0010 spans 16 bytes and ends at segStart + 16.
            val segLen = ((bytes[segStart].toInt() and 0xFF) shl 8) or
                    (bytes[segStart + 1].toInt() and 0xFF)
            // A length below 2 cannot cover its own field, so the data is treated as malformed.
            if (segLen < 2) return null
            val segEnd = segStart + segLen
            if (segEnd > bytes.size) return null

            // APP1 can also carry other payloads such as XMP, so the six-byte signature is checked
            // before parsing.
            if (marker == 0xE1 && hasExifHeader(bytes, segStart + 2)) {
                // TIFF offsets are measured from this point, just past the signature.
                return readTiffOrientation(bytes, segStart + 2 + EXIF_HEADER_SIZE)
            }

            pos = segEnd
        }

        return null
    }


    private fun hasExifHeader(bytes: ByteArray, pos: Int): Boolean {
        if (pos + EXIF_HEADER_SIZE > bytes.size) return false
        return bytes[pos] == 'E'.code.toByte() &&
                bytes[pos + 1] == 'x'.code.toByte() &&
                bytes[pos + 2] == 'i'.code.toByte() &&
                bytes[pos + 3] == 'f'.code.toByte() &&
                bytes[pos + 4] == 0.toByte() &&
                bytes[pos + 5] == 0.toByte()
    }

    private fun readTiffOrientation(bytes: ByteArray, offset: Int): Int? {
        if (offset + 8 > bytes.size) return null

        val byteOrderMark = ((bytes[offset].toInt() and 0xFF) shl 8) or
                (bytes[offset + 1].toInt() and 0xFF)
        val isLittleEndian = when (byteOrderMark) {
            0x4949 -> true
            0x4D4D -> false
            else -> return null
        }

        // The TIFF magic number 42 must follow the byte-order mark.
        if (readU16(bytes, isLittleEndian, offset + 2) != 42) return null

        val ifdOffsetLong = readU32(bytes, isLittleEndian, offset + 4)
        if (ifdOffsetLong < 0 || ifdOffsetLong > Int.MAX_VALUE) return null
        // The IFD offset is relative to the TIFF header. For example, a header at 12 and a stored
        // offset of 8 put IFD0 at 20.
        val ifdOffset = offset + ifdOffsetLong.toInt()

        if (ifdOffset + 2 > bytes.size) return null
        val entryCount = readU16(bytes, isLittleEndian, ifdOffset)
        if (entryCount <= 0) return null
        val entriesStart = ifdOffset + 2

        // Only IFD0 is scanned. Each 12-byte entry holds the tag, the type, the count, and then
        // the value field at entry + 8.
        for (i in 0 until entryCount) {
            val entry = entriesStart + i * 12
            if (entry + 12 > bytes.size) return null

            if (readU16(bytes, isLittleEndian, entry) == ORIENTATION_TAG) {
                val type = readU16(bytes, isLittleEndian, entry + 2)
                val value = when (type) {
                    // A SHORT value occupies the first two bytes of the four-byte value field and
                    // is read in the file's byte order.
                    TYPE_SHORT -> readU16(bytes, isLittleEndian, entry + 8)
                    TYPE_LONG -> readU32(bytes, isLittleEndian, entry + 8).toInt()
                    else -> return null
                }
                // An orientation tag with an out-of-range value gives null instead of continuing
                // the scan.
                return if (isValid(value)) value else null
            }
        }

        return null
    }

    private fun readU16(bytes: ByteArray, littleEndian: Boolean, pos: Int): Int {
        // -1 marks out of bounds: callers see it as a failed magic or tag match, an empty IFD, or
        // an invalid orientation.
        if (pos < 0 || pos + 1 >= bytes.size) return -1
        val b0 = bytes[pos].toInt() and 0xFF
        val b1 = bytes[pos + 1].toInt() and 0xFF
        return if (littleEndian) (b1 shl 8) or b0 else (b0 shl 8) or b1
    }

    private fun readU32(bytes: ByteArray, littleEndian: Boolean, pos: Int): Long {
        if (pos < 0 || pos + 3 >= bytes.size) return -1L
        val b0 = bytes[pos].toLong() and 0xFF
        val b1 = bytes[pos + 1].toLong() and 0xFF
        val b2 = bytes[pos + 2].toLong() and 0xFF
        val b3 = bytes[pos + 3].toLong() and 0xFF
        return if (littleEndian) {
            b0 or (b1 shl 8) or (b2 shl 16) or (b3 shl 24)
        } else {
            (b0 shl 24) or (b1 shl 16) or (b2 shl 8) or b3
        }
    }

    /**
     * JPEG의 EXIF 세그먼트 (APP1, marker `0xFFE1`) 전체를 제거한다.
     * 입력 바이트가 JPEG가 아닐 경우 원본을 그대로 반환한다.
     */
    fun stripExif(bytes: ByteArray): ByteArray {
        // Follows the same walk as readJpegOrientation, but each failure returns the input array
        // itself instead of null.
        if (bytes.size < 4) return bytes
        if (bytes[0].toInt() and 0xFF != 0xFF || bytes[1].toInt() and 0xFF != 0xD8) return bytes

        var pos = 2
        while (pos + 3 < bytes.size) {
            if (bytes[pos].toInt() and 0xFF != 0xFF) {
                pos++
                continue
            }
            val marker = bytes[pos + 1].toInt() and 0xFF
            if (marker == 0xFF) {
                pos++
                continue
            }
            // Standalone markers carry no length field
            if (marker == 0x01 || marker in 0xD0..0xD8) {
                pos += 2
                continue
            }
            if (marker == 0xD9 || marker == 0xDA) {
                return bytes
            }
            val segStart = pos + 2
            if (segStart + 2 > bytes.size) return bytes
            val segLen = ((bytes[segStart].toInt() and 0xFF) shl 8) or
                (bytes[segStart + 1].toInt() and 0xFF)
            if (segLen < 2) return bytes
            val segEnd = segStart + segLen
            if (segEnd > bytes.size) return bytes

            if (marker == 0xE1 && hasExifHeader(bytes, segStart + 2)) {
                // Removes everything from the marker at pos up to segEnd, and only the first EXIF
                // APP1 is removed. For example, a 30-byte APP1 at pos 2 leaves bytes 0..1 followed
                // by the bytes from 32 onward.
                return bytes.copyOfRange(0, pos) + bytes.copyOfRange(segEnd, bytes.size)
            }
            pos = segEnd
        }
        return bytes
    }
}
