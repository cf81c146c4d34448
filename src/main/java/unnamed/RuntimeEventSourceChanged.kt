/*
 * Event naming the id of a source that changed; equality compares sourceId.
 */
package unnamed

public data class RuntimeEventSourceChanged(
    val sourceId: String,
)
