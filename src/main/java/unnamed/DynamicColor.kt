/*
 * Describes a color by functions of a SchemeInput rather than fixed values, so one instance can
 * yield a different result for each scheme. evaluate hands the instance to a spec chosen from the
 * scheme's spec version, and that spec does the resolving. Equality and hashing cover all ten
 * constructor properties. Function values compare with their own equals, which for ordinary
 * lambdas is identity, so two colors built from separate but identical lambdas are unequal.
 */
package unnamed

import java.util.HashMap

class DynamicColor(
    val name: String,
    val palette: (SchemeInput) -> Double,
    val tone: (SchemeInput) -> Double,
    val isBackground: Boolean,
    val chromaMultiplier: ((SchemeInput) -> Double)?,
    val background: ((SchemeInput) -> DynamicColor?)?,
    val secondBackground: ((SchemeInput) -> DynamicColor?)?,
    val contrastCurve: ((SchemeInput) -> DynamicColor?)?,
    val toneDeltaPair: ((SchemeInput) -> DynamicColor?)?,
    val opacity: ((SchemeInput) -> Double)?,
) {
    /**
     * Resolves this color for [scheme] with the spec matching the scheme's spec version.
     */
    public fun evaluate(scheme: SchemeInput): Double =
        (if (scheme.specVersion == SpecVersion.SPEC_2025) AnimationSpecFactory.spec2025 else AnimationSpecFactory.defaultSpec)
            .resolve(scheme, this)

    /**
     * Returns a builder holding the values of this instance.
     */
    public fun toBuilder(): DynamicColorBuilder {
        // The builder receives the same function objects rather than copies, so properties left
        // unchanged keep their identity-based equality with this instance.
        return DynamicColorBuilder().also {
            it.name = name
            it.palette = palette
            it.tone = tone
            it.isBackground = isBackground
            it.chromaMultiplier = chromaMultiplier
            it.background = background
            it.secondBackground = secondBackground
            it.contrastCurve = contrastCurve
            it.toneDeltaPair = toneDeltaPair
            it.opacity = opacity
        }
    }

    override fun toString(): String {
        return "DynamicColor(name=$name, palette=$palette, tone=$tone, isBackground=$isBackground, chromaMultiplier=$chromaMultiplier, background=$background, secondBackground=$secondBackground, contrastCurve=$contrastCurve, toneDeltaPair=$toneDeltaPair, opacity=$opacity)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DynamicColor) return false

        if (name != other.name) return false
        if (palette != other.palette) return false
        if (tone != other.tone) return false
        if (isBackground != other.isBackground) return false
        if (chromaMultiplier != other.chromaMultiplier) return false
        if (background != other.background) return false
        if (secondBackground != other.secondBackground) return false
        if (contrastCurve != other.contrastCurve) return false
        if (toneDeltaPair != other.toneDeltaPair) return false
        if (opacity != other.opacity) return false

        return true
    }

    /**
     * Folds the ten properties in declaration order with multiplier 31 and uses 0 for a null
     * optional function, so colors that are equal by equals, including matching nulls, hash the
     * same.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + palette.hashCode()
        result = 31 * result + tone.hashCode()
        result = 31 * result + isBackground.hashCode()
        result = 31 * result + (chromaMultiplier?.hashCode() ?: 0)
        result = 31 * result + (background?.hashCode() ?: 0)
        result = 31 * result + (secondBackground?.hashCode() ?: 0)
        result = 31 * result + (contrastCurve?.hashCode() ?: 0)
        result = 31 * result + (toneDeltaPair?.hashCode() ?: 0)
        result = 31 * result + (opacity?.hashCode() ?: 0)
        return result
    }

    /**
     * cache accepts any keys and values and is left out of equals, hashCode and toString, so equal
     * colors can hold different cache contents and the hash stays fixed as entries change.
     */
    val cache = HashMap<Any?, Any?>()
}
