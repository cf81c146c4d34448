package unnamed

/**
 * A single stack frame.
 */
class Frame2 {
    /**
     * Name of the method that appears in this frame.
     */
    var name: String? = null

    /**
     * The source file in which the code generating this frame is located.
     */
    var sourceFile: String? = null

    /**
     * The line in the source code associated with this frame, or -1 if not applicable.
     */
    var lineNumber: Int = -1

    /**
     * Frames are equal when name, source file and line number all match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Frame2) return false

        if (lineNumber != other.lineNumber) return false
        if (name != other.name) return false
        if (sourceFile != other.sourceFile) return false

        return true
    }

    /**
     * Uses the same fields as equals; null fields contribute 0. Since they are vars, changing a
     * frame inside a hash-based collection changes its hash.
     */
    override fun hashCode(): Int {
        var result = lineNumber
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (sourceFile?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Frame(name=$name, sourceFile=$sourceFile, lineNumber=$lineNumber)"
    }
}
