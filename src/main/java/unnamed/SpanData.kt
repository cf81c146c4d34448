package unnamed

/**
 * Being a data class, equals and hashCode cover every field, both attribute maps included.
 * Duration is stored as given, not computed here.
 */
data class SpanData(
    /** Name of the span */
    val name: String,

    /** Trace ID */
    val traceId: String,

    /** Span identifier */
    val spanId: String,

    /** Parent span ID, or null */
    val parentId: String?,

    /** Session ID */
    val sessionId: String,

    /** Start time of the span */
    val startTime: Long,

    /** End time of the span */
    val endTime: Long,

    /** Duration of the span */
    val duration: Long,

    /** Final span status */
    val status: SpanStatus,

    val attributes: Map<String, Any?>,

    /** User-defined attributes */
    val userDefinedAttrs: Map<String, Any?>,

    val checkpoints: List<Map<String, Any?>>,

    /** Indicates if span was ended */
    val hasEnded: Boolean,

    val isSampled: Boolean
)
