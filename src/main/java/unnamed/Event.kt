/*
 * Immutable record of one event with its type, payload, attachments, attributes and sampling flag.
 */
package unnamed

data class Event(val id: String, val sessionId: String?, val timestamp: String, val type: EventType, val data: Any?, val attachments: List<Any?>, val attributes: Map<String, Any?>, val userTriggered: Boolean, val userDefinedAttributes: Map<String, Any?>, val isSampled: Boolean)
