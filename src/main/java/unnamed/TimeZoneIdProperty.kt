/*
 * Exposes a property reference to CalendarEntry's timeZoneId field.
 */
package unnamed

val TimeZoneIdProperty = CalendarEntry::timeZoneId
