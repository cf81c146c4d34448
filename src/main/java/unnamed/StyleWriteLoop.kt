/*
 * Writes a style snapshot to the map controller and retries with the latest snapshot while writes
 * are rejected. writeStyle stops as soon as sustainedState reports sustainedValue and
 * memoizedValue inactive, and marks memoizedValue applied after every pass that stays active. At
 * most eight passes are made. A warning is logged only when all eight passes had rejected writes
 * and the runtime has onLoaded set.
 */
package unnamed

class StyleWriteLoop(
  style: StyleSnapshot,
  sustainedState: GestureState2,
  sustainedValue: FlowSource,
  memoizedValue: ResultHolder2
) {
  private val style: StyleSnapshot = style

  private val sustainedState: GestureState2 = sustainedState

  private val sustainedValue: FlowSource = sustainedValue

  private val memoizedValue: ResultHolder2 = memoizedValue

  public suspend fun writeStyle() {
    var style: StyleSnapshot = style
    val sustainedState = sustainedState
    val sustainedValue = sustainedValue
    val memoizedValue = memoizedValue
    for (i in 0..<8) {
      if (!sustainedState.isActive(sustainedValue, memoizedValue)) {
        return
      }
      val rejectedWrites = (sustainedValue as MapController).handleInput(style)
      if (!sustainedState.isActive(sustainedValue, memoizedValue)) {
        return
      }
      sustainedState.markApplied(memoizedValue)
      if (!rejectedWrites) {
        return
      }
      // Writes were rejected, so take the current snapshot from the style state and retry the next
      // pass with it.
      style = ((sustainedState.styleState as MapStyleState).current as SnapshotHolder).snapshot as StyleSnapshot
    }
    if ((this.sustainedState.runtime as MapRuntime2).onLoaded != null) {
      // Priority of a warning against the lowest priority that gets logged
      if (30.compareTo(10) >= 0) {
        val record = LogRecord(WarnLevel, StyleLogTag, null, "Style content still had rejected writes after 8 passes", null)
        try {
          Unreachable.dispatchLog(record)
        } catch (e: Exception) {
          // Reports only a custom logger's failure, and compareAndSet lets just the first one
          // through.
          if (LoggerRegistry.logger !== LoggerRegistry.defaultLogger && MapLogging.failureReported.compareAndSet(false, true)) {
            try {
              Unreachable.dispatchLog(
                LogRecord(
                  ErrorLevel,
                  StyleLogTag,
                  null,
                  "MapLogging.logger threw an exception, so its record was dropped. Later failures are not reported.",
                  e
                )
              )
            } catch (ignored: Exception) {
            }
          }
        }
      }
    }
  }
}
