/*
 * Wraps a Long holding two Float bit patterns as a transform origin, and prints it by decoding
 * both halves to two decimals.
 */
package unnamed

@kotlin.jvm.JvmInline
value class TransformOrigin(val packedValue: Long) {

    override fun toString(): String {
        return packedValue.describePacked()
    }

    companion object {
        val Center = TransformOrigin(OriginPacking.pack(0.5f, 0.5f))
        fun areEqual(packed: Long, other: Long): Boolean {
            return packed == other
        }
        private fun Long.describePacked(): String {
            // High 32 bits hold x and low 32 bits hold y, each as raw Float bits.
            val centerX = Float.fromBits((this shr 32).toInt())
            val centerY = Float.fromBits((this and 0xFFFFFFFF).toInt())
            return "TransformOriginCompat(" +
                    "${centerX.formatDecimals(2)}, " +
                    "${centerY.formatDecimals(2)})"
        }
    }
}
