// Plain stand-in for the Measure telemetry SDK (not served): MainActivity starts it once per process;
// it collects and sends nothing.
package sh.measure.android

import android.app.Application

object Measure {
    val initLock = Any()
    var measureStarted = false
    lateinit var measure: MeasureService
    val isInitialized: Boolean get() = measureStarted

    fun start() {}
}

class MeasureServiceContainer(val application: Application, val onSubmitError: (Throwable) -> Unit)

class MeasureService(val container: MeasureServiceContainer) {
    val components = MeasureComponents()
    fun startMeasuring() {}
}
