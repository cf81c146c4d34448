/*
 * Exposes ValueSettings.hourOfAmPm as a mutable property reference. Both get and set cast the
 * receiver, so any other receiver type throws ClassCastException.
 */
package unnamed

import kotlin.jvm.internal.MutablePropertyReference1Impl

object HourOfAmPmProperty : MutablePropertyReference1Impl(
    ValueSettings::class.java,
    "hourOfAmPm",
    "getHourOfAmPm()Ljava/lang/Integer;",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as ValueSettings).hourOfAmPm
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as ValueSettings).hourOfAmPm = value as Int?
    }
}
