/*
 * Mutable property reference to offsetSecondsOfMinute on DeviceSettings that reads through
 * getValue and writes through setValue. set throws ClassCastException for a value that is neither
 * an Int nor null.
 */
package unnamed

import kotlin.jvm.internal.MutablePropertyReference1Impl

object OffsetSecondsOfMinuteReference : MutablePropertyReference1Impl(DeviceSettings::class.java,
    "offsetSecondsOfMinute", "getOffsetSecondsOfMinute()Ljava/lang/Integer;", 0) {
  override fun get(receiver: Any?): Any? = (receiver as
      DeviceSettings).getValue()

  override fun set(receiver: Any?, value: Any?) {
      (receiver as DeviceSettings).setValue((value as Int?))
  }
}
