/*
 * Turns one tracking event into an analytics log call, in one of two modes fixed by the
 * constructor used. Mode 0 records an activity resume and mode 1 a screen view. Both wrap the
 * nullable event in a list and pass the stored timestamp to AnalyticsLogger.logEvent.
 */
package unnamed

import android.app.Activity
import kotlin.jvm.internal.Lambda
import kotlin.text.take
import kotlin.collections.listOfNotNull
import kotlin.collections.toMutableList

class ActivityTrackingLambda : Lambda<Any?>, Function1<Any?, Any?> {
  /**
   * Set to 0 by the TrackerHolder constructor and 1 by the LocationSession one. invoke casts owner
   * and activity according to it, so the mode and those two fields must stay paired.
   */
  val mode: Int

  val timestamp: Long

  val owner: Any?

  val activity: Any?
  constructor(owner: TrackerHolder, activity: Activity, timestamp: Long) : super(1) {
    this.mode = 0

    this.owner = owner
    this.activity = activity
    this.timestamp = timestamp
  }
  constructor(owner: LocationSession, timestamp: Long, activity: LinkedHashMap<Any?, Any?>) : super(1) {
    this.mode = 1

    this.owner = owner
    this.timestamp = timestamp
    this.activity = activity
  }

  override fun invoke(p1: Any?): Any? {
      val event = p1 as TrackingEvent?
      return when (mode) {
          0 -> {
              val callback: EditCallback = (owner as TrackerHolder).callback
              val source = EventSource.LIFECYCLE_ACTIVITY
              // The class name is cut to at most 128 characters, so a name of 150 characters keeps
              // only its first 128.
              val data = ActivityLifecycleData(
                  "resumed",
                  (activity as Activity).javaClass.name.take(128),
                  null,
                  false
              )
              // A null event gives an empty list, otherwise a list of one.
              val list = listOfNotNull(event).toMutableList()
              AnalyticsLogger.logEvent(callback, data, timestamp, source, null, null, list, null, null, false, 984)
              Unit
          }
          else -> {
              val callback = (owner as LocationSession).callback as EditCallback
              val params = ScreenViewParams()
              val source = EventSource.SCREEN_VIEW
              val list = listOfNotNull(event).toMutableList()
              // In mode 1 the activity field holds the map given to the constructor, not an
              // Activity.
              val map = activity as LinkedHashMap<Any?, Any?>
              val extras = LinkedHashMap<Any?, Any?>()
              AnalyticsLogger.logEvent(callback, params, timestamp, source, extras, map, list, null, null, false, 512)
              Unit
          }
      }
  }
}
