package unnamed

class DelayUntilLambda(
    private val source: PointerInputChange,
    private val kind: Int
) : suspend (CoroutineScope2) -> PointerInputChange {
    // Waits for changes until one arrives at or after the source's time plus the configured delay.
    override suspend fun invoke(scope: CoroutineScope2): PointerInputChange {
        val chart = scope as ChartState
        // For example, a delay of 500 and a source time of 1000 returns the first snapshot at 1500
        // or later.
        val targetMs = chart.settings().delayMillis() + source.uptimeMillis
        while (true) {
            val snapshot = tick(chart, 3)
            if (snapshot.uptimeMillis >= targetMs) {
                return snapshot
            }
        }
    }
}
