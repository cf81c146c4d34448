/*
 * Holds the options a text field passes to the input method, with its own hashing and a readable
 * string that shows the integer codes by name.
 */
package unnamed

data class EventSink2(
    val singleLine: Boolean,
    val capitalization: Int,
    val autoCorrect: Boolean,
    val keyboardType: Int,
    val imeAction: Int,
    val hintLocales: ce4,
) {

    /**
     * Uses the usual multiply-by-31 scheme; hint locales enter through their locales list, so
     * instances with equal locale lists hash the same.
     */
    override fun hashCode(): Int {
        var result = singleLine.hashCode()
        result = 31 * result + capitalization.hashCode()
        result = 31 * result + autoCorrect.hashCode()
        result = 31 * result + keyboardType.hashCode()
        result = 31 * result + imeAction.hashCode()
        // platformImeOptions is always null and contributes 0
        result = 31 * result
        result = 31 * result + hintLocales.locales.hashCode()
        return result
    }

    override fun toString(): String {
        // The string is labelled ImeOptions, converts each integer code through its naming helper,
        // and always prints platformImeOptions=null.
        return "ImeOptions(singleLine=$singleLine, capitalization=${ImeCapitalization.name(capitalization)}, autoCorrect=$autoCorrect, " +
                "keyboardType=${KeyboardTypeNames.name(keyboardType)}, " +
                "imeAction=${ImeActionNames.name(imeAction)}, " +
                "platformImeOptions=${null}, hintLocales=$hintLocales)"
    }

    companion object {
        /**
         * Shared default: multi-line, autocorrect on, capitalization 0, keyboard type 1, IME
         * action 1 and no hint locales.
         */
        @JvmField
        val DEFAULT = EventSink2(
            singleLine = false,
            capitalization = 0,
            autoCorrect = true,
            keyboardType = 1,
            imeAction = 1,
            hintLocales = ce4.EMPTY,
        )
    }
}
