/*
 * Measures roots, joins and simplifies ArchivePath values whose bytes may use either / or \ as
 * separator. resolve joins a child onto a base with a separator taken from either path and passes
 * the joined buffer to simplifyPath. simplifyPath keeps the root, drops . and empty segments, and
 * when normalize is set folds .. into the segment before it. rootLength and findSlash are the
 * helpers that decide whether a child replaces the base and which separator to write.
 */
package unnamed

object PathUtils {
    private const val SLASH_BYTE: Byte = 47

    private const val BACKSLASH_BYTE: Byte = 92

    private const val SLASH_STRING = "/"

    private const val BACKSLASH_STRING = "\\"

    @kotlin.jvm.JvmField
    val SLASH: Defaults = Logger4.encodeUtf8("/")

    @kotlin.jvm.JvmField
    val BACKSLASH: Defaults = Logger4.encodeUtf8("\\")

    @kotlin.jvm.JvmField
    val SLASHES: Defaults = Logger4.encodeUtf8("/\\")

    @kotlin.jvm.JvmField
    val DOT: Defaults = Logger4.encodeUtf8(".")

    @kotlin.jvm.JvmField
    val DOT_DOT: Defaults = Logger4.encodeUtf8("..")

    /**
     * Returns the byte length of the root prefix, or -1 for a relative or empty path. A leading /
     * or a single leading \ gives 1, and a three-byte letter prefix ending in \ gives 3. For a
     * path starting with two backslashes it gives the index of the next backslash after them, or
     * the full size if there is none, so \\host\x and \\host both give 6. A path of exactly two
     * backslashes gives 1, because the size check needs more than two bytes.
     */
    @JvmStatic
    fun rootLength(path: ArchivePath): Int {
        val bytes = path.bytes
        if (bytes.size() == 0) {
            return -1
        }
        if (bytes.getByte(0) == SLASH_BYTE) {
            return 1
        }
        if (bytes.getByte(0) == BACKSLASH_BYTE) {
            if (bytes.size() > 2 && bytes.getByte(1) == BACKSLASH_BYTE) {
                val separator = BACKSLASH
                val index =
                    bytes.indexOf(2, separator.internalArray())

                return if (index == -1) {
                    bytes.size()
                } else {
                    index
                }
            }

            return 1
        }
        if (bytes.size() > 2 && bytes.getByte(1) == 58.toByte() && bytes.getByte(2) == BACKSLASH_BYTE) {
            val letter = bytes.getByte(0).toChar()
            if (letter in 'a' .. 'z' || letter in 'A' .. 'Z') {
                return 3
            }
        }

        return -1
    }

    /**
     * A child with its own root or volume letter replaces the base entirely. Otherwise the
     * separator is the first one found in base, then in child, then the platform
     * DIRECTORY_SEPARATOR. No separator is written after an empty base, so resolving a onto an
     * empty base yields a.
     */
    @JvmStatic
    fun resolve(base: ArchivePath, child: ArchivePath, normalize: Boolean): ArchivePath {
        if (rootLength(child) != -1 || child.volumeLetter() != null) {
            return child
        }
        var slash: Defaults? = findSlash(base)
        if (slash == null) {
            slash = findSlash(child)
            if (slash == null) {
                slash = toSlashFromString(ArchivePath.DIRECTORY_SEPARATOR)
            }
        }
        val buffer = Buffer2()
        buffer.write(base.bytes)
        if (buffer.size > 0) {
            buffer.write(slash)
        }
        buffer.write(child.bytes)

        return simplifyPath(buffer, normalize)
    }

    /**
     * Consumes source. Leading separators are counted first: two or more that start with a
     * backslash keep a double-backslash prefix, and any other run collapses to one separator.
     */
    @JvmStatic
    fun simplifyPath(source: Buffer2, normalize: Boolean): ArchivePath {
        val result = Buffer2()
        var slash: Defaults? = null
        var leadingSlashes = 0
        var doubleBackslash: Boolean
        while (true) {
            if (!source.startsWith(0, SLASH) && !source.startsWith(0, BACKSLASH)) {
                break
            }
            val b = source.readByte()
            if (slash == null) {
                slash = toSlash(b)
            }
            leadingSlashes++
        }
        doubleBackslash = leadingSlashes >= 2 && slash == BACKSLASH
        val slashes = SLASHES
        if (doubleBackslash) {
            result.write(slash!!)
            result.write(slash)
        } else if (leadingSlashes > 0) {
            result.write(slash!!)
        } else {
            val index = source.indexOf(slashes)
            if (slash == null) {
                slash =
                    if (index == -1L) toSlashFromString(
                        ArchivePath.DIRECTORY_SEPARATOR
                    ) else toSlash(source.readByteAt(index))
            }
            // With no leading separator, a letter prefix is copied as the root: three bytes when
            // the first separator sits at index 2, otherwise two.
            if (slash == BACKSLASH && source.size >= 2 && source.readByteAt(1) == 58.toByte()) {
                val letter = source.readByteAt(0).toChar()
                if (letter in 'a' .. 'z' || letter in 'A' .. 'Z') {
                    if (index == 2L) {
                        result.writeFrom(3, source)
                    } else {
                        result.writeFrom(2, source)
                    }
                }
            }
        }
        val rootWritten = if (result.size > 0L) 1 else 0
        val segments = ArrayList<Defaults>()
        while (!source.exhausted()) {
            val index = source.indexOf(slashes)
            val segment =
                if (index == -1L) source.readByteStringRange(source.size) else {
                    val readByteStringRange = source.readByteStringRange(index)
                    source.readByte()
                    readByteStringRange
                }
            val dotDot = DOT_DOT
            if (segment == dotDot) {
                // A .. directly under a written root is dropped, so /../a becomes /a.
                if (rootWritten != 0 && segments.isEmpty()) {
                    continue
                }
                // Without normalize every .. is kept. In a relative path a .. with nothing before
                // it, or following another .., is kept too, so ../../a stays unchanged.
                if (!normalize || (rootWritten == 0 && (segments.isEmpty() || segments.last() == dotDot))) {
                    segments.add(segment)
                    continue
                }
                // Under a double-backslash prefix the first segment is never removed by ...
                if (doubleBackslash && segments.size == 1) {
                    continue
                }
                segments.removeLastOrNull()
            } else if (segment != DOT && segment != Defaults.EMPTY) {
                segments.add(segment)
            }
        }
        for (i in 0..<segments.size) {
            if (i > 0) {
                result.write(slash!!)
            }
            result.write(segments[i])
        }
        // An empty result becomes ., so a/.. simplifies to . when normalize is set.
        if (result.size == 0L) {
            result.write(DOT)
        }
        return ArchivePath(result.readByteStringRange(result.size))
    }

    /** Returns the [Defaults] of this byte, either a backslash `\` or forward slash `/`.  */
    @JvmStatic
    fun toSlash(b: Byte): Defaults {
        if (b == SLASH_BYTE) {
            return SLASH
        }
        if (b == BACKSLASH_BYTE) {
            return BACKSLASH
        }
        throwIllegalArgumentForMessage("not a directory separator: $b")
    }

    @JvmStatic
    fun toSlashFromString(s: String): Defaults =
        if (s == SLASH_STRING) SLASH else if (s == BACKSLASH_STRING) BACKSLASH else throwIllegalArgumentForMessage(
            "not a directory separator: $s",
        )

    /**
     * Prefers / whenever the path contains one anywhere, even if backslashes also occur, and
     * returns null when neither is present.
     */
    @JvmStatic
    fun findSlash(path: ArchivePath): Defaults? {
        val bytes = path.bytes
        val slash = SLASH
        if (Defaults.lastIndexOf(bytes, slash) != -1) {
            return slash
        }
        val pathBytes = path.bytes
        val backslash = BACKSLASH
        if (Defaults.lastIndexOf(pathBytes, backslash) != -1) {
            return backslash
        }

        return null
    }

}
