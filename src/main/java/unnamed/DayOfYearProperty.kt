/*
 * Exposes a property reference to the dayOfYear field of DateFieldsHolder.
 */
package unnamed

val DayOfYearProperty = DateFieldsHolder::dayOfYear
