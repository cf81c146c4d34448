/*
 * Keeps a PanToScaleTransformer; equality and hashing depend only on it, and Default is built with
 * PanToScaleTransformer.Default.
 */
package unnamed

data class OneFingerScaleSpec(val panToScaleTransformer: PanToScaleTransformer = PanToScaleTransformer.Default) {
    override fun equals(other: Any?): Boolean {
        // Two specs match exactly when their transformers are equal by the transformer's own
        // equals.
        return this === other || other is OneFingerScaleSpec && this.panToScaleTransformer == other.panToScaleTransformer
    }

    override fun hashCode(): Int {
        return this.panToScaleTransformer.hashCode()
    }

    companion object {
        // Shared instance using the default transformer.
        val Default = OneFingerScaleSpec()
    }
}
