/*
 * Holds a font weight as an integer that must lie between 1 and 1000, orders weights by that
 * integer, and offers named constants for the standard steps.
 */
package unnamed

data class FontWeight(val weight: Int) : Comparable<FontWeight> {

    init {
        // A value such as 0 or 1001 throws IllegalArgumentException at construction, so every
        // instance holds a weight in range.
        require(weight in 1..1000) {
            "Font weight can be in range [1, 1000]. Current value: $weight"
        }
    }

    override operator fun compareTo(other: FontWeight) = weight.compareTo(other.weight)

    companion object {
        // These three come first because Normal, Medium and SemiBold below reuse them, and
        // companion properties initialise in declaration order.
        val W400: FontWeight = FontWeight(400)

        val W500: FontWeight = FontWeight(500)

        val W600: FontWeight = FontWeight(600)

        /**
         * Extra Light (Ultra Light)
         */
        val ExtraLight: FontWeight = FontWeight(200)

        /**
         * Light
         */
        val Light: FontWeight = FontWeight(300)

        /**
         * Normal (Regular)
         */
        val Normal: FontWeight = W400

        /**
         * Medium
         */
        val Medium: FontWeight = W500

        /**
         * Semi Bold (Demi Bold)
         */
        val SemiBold: FontWeight = W600

        /**
         * Bold
         */
        val Bold: FontWeight = FontWeight(700)

        /**
         * Extra Bold (Ultra Bold)
         */
        val ExtraBold: FontWeight = FontWeight(800)

        /**
         * Black (Heavy)
         */
        val Black: FontWeight = FontWeight(900)

        // Nine weights from 100 to 900 in ascending order.
        val weights = listOf(
            FontWeight(100),
            ExtraLight,
            Light,
            Normal,
            Medium,
            SemiBold,
            Bold,
            ExtraBold,
            Black
        )
    }
}
