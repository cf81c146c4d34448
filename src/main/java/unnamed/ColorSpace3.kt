package unnamed

import androidx.annotation.IntRange

/**
 * Base class of a color space, identified by its [name], its [model] and its [id].
 * The id must be in the range -1..63.
 */
abstract class ColorSpace(
    /**
     * The color model to which this space belongs.
     */
    val model: ColorModel,
    /**
     * The id of the color space, in the range -1..63.
     */
    @IntRange(from = MinId.toLong(), to = MaxId.toLong())
    val id: Int,
    /**
     * The human readable name of the color space. The name is also
     * used by [toString] and must contain at least 1 character.
     */
    val name: String,
) {
    /**
     * Checked at construction, so every subclass instance has a non-empty name and an id in
     * -1..63.
     */
    init {
        require(name.isNotEmpty()) {
            "The name of a color space cannot be null and must contain at least 1 character"
        }
        require(id in MinId..MaxId) { "The id must be between $MinId and $MaxId" }
    }

    /** Whether this color space is a wide-gamut color space; false by default. */
    open val isWideGamut: Boolean
        get() = false

    /**
     * Returns the minimum allowed value for the specified
     * component of this color space.
     */
    abstract fun getMinValue(componentIndex: Int): Float

    /**
     * Returns the maximum allowed value for the specified
     * component of this color space.
     */
    abstract fun getMaxValue(componentIndex: Int): Float

    /**
     * Packs the three given components into a long.
     */
    abstract fun packRgb(
        r: Float,
        g: Float,
        b: Float,
    ): Long

    /**
     * Returns a single component value computed from the three given components.
     */
    abstract fun unpackComponent(
        r: Float,
        g: Float,
        b: Float,
    ): Float

    /**
     * Converts the given color values, including alpha, into the
     * [destination] color space.
     *
     * @return The converted color
     */
    abstract fun transformTo(
        r: Float,
        g: Float,
        b: Float,
        alpha: Float,
        destination: ColorSpace,
    ): Long

    /**
     * Two color spaces are equal if they are of the same class and have
     * the same id, name and model.
     */
    override fun equals(obj: Any?): Boolean {
        @Suppress("LocalVariableName")
        if (this === obj) return true
        // Exact class comparison: a subclass instance never equals its parent, even with the same
        // id, name and model.
        if (obj?.javaClass != this::class.java) return false

        val _obj = obj as ColorSpace
        return id == _obj.id && name == _obj.name && model == _obj.model
    }

    /**
     * Hashes the same three fields that equals compares. For a name hash h this gives 961*h +
     * 31*model hash + id.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + model.hashCode()
        result = 31 * result + id
        return result
    }

    /**
     * Final, so every subclass prints name, id and model in this one format.
     */
    final override fun toString() = "$name (id=$id, model=$model)"

    /**
     * Compile-time constants, so the IntRange annotation on id can use them.
     */
    companion object {
        /**
         * Minimum valid ID for a color space.
         */
        const val MinId: Int = -1

        /**
         * Maximum valid ID for a color space.
         */
        const val MaxId: Int = 63
    }
}
