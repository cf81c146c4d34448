/*
 * Property reference to YearHolder.monthNumber, usable as a getter function.
 */
package unnamed

internal val MonthNumberProperty = YearHolder::monthNumber
