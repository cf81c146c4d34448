/*
 * Builds one wrapped string from a list of character codes, one character per code.
 */
package unnamed

class CharCodeMapper {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(callingScope: Scope2, args: List<Any?>): Any? {
        val value = args[0] as Iterable<JsAny>
        val pieces = value.map { next ->
            val code = callingScope.castToInt(next)
            if (StringComposer.newlineCodes.contains(code)) {
                "\n"
            } else {
                // A code outside 0..65535 calls the error helper; if that helper returns, the
                // whole invoke returns null rather than a partial string.
                if (code < 0 || code > 65535) {
                    ThrowUtils.throwIllegalArgumentForMessage(StringHelpers.concatStringInt("Invalid Char code: ", code))
                    return null
                }
                code.toChar().toString()
            }
        }
        return ValueFactory.wrapString(pieces.joinToString(""))
    }
}
