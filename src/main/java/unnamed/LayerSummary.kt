/*
 * Describes a layer by id, type and optional source and source layer, with value equality over all
 * four fields and a matching hash.
 */
package unnamed

public class LayerSummary(public val id: String, public val type: String, public val source: String?, public val sourceLayer: String?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LayerSummary) return false
        if (this.id != other.id) return false
        if (this.type != other.type) return false
        if (this.source != other.source) return false
        if (this.sourceLayer != other.sourceLayer) return false
        return true
    }

    /**
     * Folds the fields in declaration order with factor 31, counting a null source or source layer
     * as 0, so equal summaries always hash alike.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + (source?.hashCode() ?: 0)
        result = 31 * result + (sourceLayer?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "LayerSummary(id=$id, type=$type, source=$source, sourceLayer=$sourceLayer)"
    }
}
