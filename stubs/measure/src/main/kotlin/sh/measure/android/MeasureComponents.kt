// Plain stand-in for the Measure SDK's screen-view and custom-event collectors: they take the
// events the app hands them and drop them (nothing is stored or sent).
package sh.measure.android

import java.util.concurrent.atomic.AtomicBoolean

class MeasureComponents {
    val screenViewCollector = ScreenViewCollector()
    val customEventCollector = CustomEventCollector()
}

class ScreenViewCollector {
    val enabled = AtomicBoolean(true)
    val timeProvider = TimeProvider()
    val executor = SignalProcessor()
    val logger = Logger()
}

class CustomEventCollector {
    val enabled = AtomicBoolean(true)
    val allowedEventPattern: Lazy<Regex> = lazy { Regex(".*") }
    val processor = EventProcessor()
    val timeProvider = TimeProvider()
}

class TimeProvider {
    fun now(): Long = System.currentTimeMillis()
}

enum class LogLevel { Debug }

class Logger {
    fun log(level: LogLevel, message: String, throwable: Throwable?) {}
}

object LinkedMaps {
    fun <K, V> copyOf(map: Map<K, V>): Map<K, V> = LinkedHashMap(map)
}

class ScreenViewTask(val collector: ScreenViewCollector, val timestamp: Long, val attributes: Map<String, Any>) : Runnable {
    override fun run() {}
}

class ExecutorTask(val kind: Int, val executor: SignalProcessor, val task: Runnable)

class SignalProcessor {
    companion object {
        fun enqueue(task: ExecutorTask) {}
    }
}

class SourceValue

class CustomEventData

enum class EventType { CUSTOM }

class EventProcessor

object EventTracking {
    fun track(
        processor: EventProcessor,
        data: Any,
        timestamp: Long,
        type: EventType,
        attachments: Any?,
        attributes: Map<String, Any>,
        userDefinedAttributes: Any?,
        sessionId: String?,
        threadName: String?,
        userTriggered: Boolean,
    ) {}
}
