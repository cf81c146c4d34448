/*
 * Mutable property reference for DeviceSettings.offsetHours; get and set cast the receiver to
 * DeviceSettings and the value to a nullable Int.
 */
package unnamed

import kotlin.jvm.internal.MutablePropertyReference1Impl

object OffsetHoursProperty : MutablePropertyReference1Impl(DeviceSettings::class.java, "offsetHours", "getOffsetHours()Ljava/lang/Integer;", 0) {
    public override fun get(receiver: Any?): Any? = (receiver as DeviceSettings).offsetHours

    public override fun set(receiver: Any?, value: Any?) {
        (receiver as DeviceSettings).offsetHours = value as Int?
    }
}
