package unnamed

/**
 * Marks the loading state for a ReferenceLinkHandler. equals and hashCode depend only on that
 * handler, so two instances wrapping equal handlers are equal.
 */
class LoadingState3(override val referenceLinkHandler: ReferenceLinkHandler) : ReferenceLoadState {
    override fun toString(): String {
        return "Loading(referenceLinkHandler=" + this.referenceLinkHandler + ")"
    }

    override fun hashCode(): Int {
        return this.referenceLinkHandler.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoadingState3) return false
        if (this.referenceLinkHandler != other.referenceLinkHandler) return false
        return true
    }
}
