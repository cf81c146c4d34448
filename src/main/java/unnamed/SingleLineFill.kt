package unnamed

internal data class SingleLineFill(val fill: Color3) {
    companion object {
        init {
            // Reads Color3.Transparent so it is initialized together with this class.
            Color3.Transparent
        }
    }

    /**
     * Validation runs on every construction, including data-class copy calls.
     */
    init {
        PaintFactory.instance().validate(fill.packedValue)
    }
}
