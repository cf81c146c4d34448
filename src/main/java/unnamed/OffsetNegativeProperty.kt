/*
 * Mutable property reference to DeviceSettings.offsetIsNegative; get and set cast the receiver to
 * DeviceSettings, and set accepts null as a Boolean?.
 */
package unnamed

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object OffsetNegativeProperty : MutablePropertyReference1Impl(
  DeviceSettings::class.java,
  "offsetIsNegative",
  "getOffsetIsNegative()Ljava/lang/Boolean;",
  0,
) {
  override fun get(receiver: Any?): Any? = (receiver as DeviceSettings).offsetIsNegative

  override fun set(receiver: Any?, value: Any?) {
    (receiver as DeviceSettings).offsetIsNegative = value as Boolean?
  }
}
