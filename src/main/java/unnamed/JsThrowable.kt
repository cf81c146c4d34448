/*
 * Kotlin exception that also serves as a JavaScript Error object. Item lookups go to a backing
 * JsObjectImpl that holds message and name, and the accessor properties stack, fileName,
 * lineNumber and columnNumber are bound to this instance. setLocation fills the location fields,
 * and buildStackTrace renders the stack text and caches it.
 */
package unnamed

open class JsThrowable private constructor(
    val value: Any?,
    val errorName: String,
    cause: Throwable?,
    val jsObject: JsObjectImpl,
) : Exception(
    "Uncaught $errorName: $value",
    cause
), ItemSource by jsObject {

    /**
     * Public constructor that builds the backing object with message set from value.toString(), so
     * a null value gives the message text null.
     */
    constructor(
        value: Any?,
        errorName: String = "Error",
        cause: Throwable? = null,
    ) : this(
        value,
        errorName,
        cause,
        JsObjectImpl(
            "Error",
            mutableMapOf(
                jsString("message") to jsString(value.toString()),
                jsString("name") to jsString(errorName),
            ),
        ),
    )

    /**
     * The getters share one class and differ by index 0 to 3. stack and fileName use text setters,
     * while lineNumber and columnNumber use number setters, each with its own index.
     */
    init {
        jsObject.defineOwnProperty(
            jsString("stack"),
            JsPropertyAccessor(
                JsFunction(ErrorFieldGetter(this, null, 0)),
                JsFunction(ErrorTextSetter(this, null, 0)),
            ),
        )
        jsObject.defineOwnProperty(
            jsString("fileName"),
            JsPropertyAccessor(
                JsFunction(ErrorFieldGetter(this, null, 1)),
                JsFunction(ErrorTextSetter(this, null, 1)),
            ),
        )
        jsObject.defineOwnProperty(
            jsString("lineNumber"),
            JsPropertyAccessor(
                JsFunction(ErrorFieldGetter(this, null, 2)),
                JsFunction(ErrorNumberSetter(this, null, 0)),
            ),
        )
        jsObject.defineOwnProperty(
            jsString("columnNumber"),
            JsPropertyAccessor(
                JsFunction(ErrorFieldGetter(this, null, 3)),
                JsFunction(ErrorNumberSetter(this, null, 1)),
            ),
        )
    }

    var fileName: String? = null
    var lineNumber: Int? = null
    var columnNumber: Int? = null
    var stackFrames: List<CallFrame>? = null
    var cachedStack: String? = null

    /**
     * Frames print in the reverse of their stackFrames order. The first printed frame keeps that
     * frame's function name and constructor flag but takes its file, line and column from this
     * error.
     */
    fun buildStackTrace(): String {
        if (cachedStack != null) return cachedStack!!

        val stack = StringBuilder()
        stack.append("$errorName: $value")

        if (!stackFrames.isNullOrEmpty()) {
            // Build stack from JavaScript frames
            val reversed = stackFrames!!.reversed()
            var nextFrame = CallFrame(
                functionName = reversed.first().functionName,
                fileName = fileName,
                lineNumber = lineNumber,
                columnNumber = columnNumber,
                isConstructor = reversed.first().isConstructor,
            )

            stack.append("\n")
            stack.append(nextFrame.formatLine())

            for (index in 1..<reversed.size) {
                val currentFrame = reversed[index]
                stack.append("\n")
                stack.append(currentFrame.formatLine())
            }
        } else if (lineNumber != null || columnNumber != null || fileName != null) {
            // Synthesize a basic stack from location info
            if (fileName != null) {
                stack.append("\n    at <anonymous> (")
                stack.append(fileName)
                lineNumber?.let { stack.append(":$it") }
                columnNumber?.let { stack.append(":$it") }
                stack.append(")")
            } else {
                stack.append("\n    at <anonymous>")
                lineNumber?.let { stack.append(":$it") }
                columnNumber?.let { stack.append(":$it") }
            }
        }

        cachedStack = stack.toString()
        return cachedStack!!
    }

    fun setLocation(line: Int, column: Int, file: String?) {
        // Only fields that are still null get filled, so the first location recorded wins, and a
        // null file never clears fileName.
        if (fileName == null && file != null) fileName = file
        if (lineNumber == null) lineNumber = line
        if (columnNumber == null) columnNumber = column
        // The cache is cleared even when no field changed, so the next call rebuilds the same
        // text.
        cachedStack = null // Invalidate cache
    }

    override fun toString(): String {
        return buildStackTrace()
    }
}
