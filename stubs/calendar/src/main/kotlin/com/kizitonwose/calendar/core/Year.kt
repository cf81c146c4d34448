// Stand-in for the year types of the kizitonwose calendar 2.6+ (only 2.5.0 is served): the members StepCalendarScreen calls.
package com.kizitonwose.calendar.core

data class Year(val value: Int)

class CalendarYear(val year: Year, val months: List<CalendarMonth>)
