package unnamed

/**
 * Represents a stack trace frame.
 * @property functionName The name of the function called.
 * @property fileName The path of the file the frame is located in.
 * @property lineNumber The line number.
 * @property columnNumber The column the frame is located at.
 * @property isConstructor True if the function is a constructor.
 */
public class CallFrame(
    public val functionName: String?,
    public val fileName: String?,
    public val lineNumber: Int?,
    public val columnNumber: Int?,
    public val isConstructor: Boolean = false,
) {
    /** Format this frame. */
    internal fun formatLine(): String {
        // A null or empty function name prints as "<anonymous>". The "new " prefix applies only to
        // a named function.
        val name = when {
            this.functionName != null && this.functionName.isNotEmpty() -> {
                when {
                    this.isConstructor -> "new ${this.functionName}"
                    else -> this.functionName
                }
            }

            else -> "<anonymous>"
        }
        val filename = this.fileName
        val line = this.lineNumber
        val column = this.columnNumber

        // With no file and no line, the column is dropped too, even when it is set.
        if (filename == null && line == null) {
            return "    at $name"
        }

        return StringBuilder(" (").apply {
            filename?.let { append(filename) }
            line?.let { append(":$line") }
            column?.let { append(":$column") }
            append(")")
        }.toString().let { "    at $name$it" }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CallFrame) return false
        return this.functionName == other.functionName &&
            this.fileName == other.fileName &&
            this.lineNumber == other.lineNumber &&
            this.columnNumber == other.columnNumber &&
            this.isConstructor == other.isConstructor
    }

    /**
     * This uses the same five fields as equals, plus a constant term, so equal frames always hash
     * equally.
     */
    override fun hashCode(): Int = 31.let { code ->
        var result = functionName?.hashCode() ?: 0
        result = code * result + (fileName?.hashCode() ?: 0)
        result = code * result + (lineNumber?.hashCode() ?: 0)
        result = code * result + (columnNumber?.hashCode() ?: 0)
        result = code * result + isConstructor.hashCode()
        // The native flag is always false.
        result = code * result + false.hashCode()
        result
    }

    override fun toString(): String = "CallFrame(" +
        "functionName=$functionName, " +
        "fileName=$fileName, " +
        "lineNumber=$lineNumber, " +
        "columnNumber=$columnNumber, " +
        "isConstructor=$isConstructor, " +
        "isNative=false" +
        ")"
}
