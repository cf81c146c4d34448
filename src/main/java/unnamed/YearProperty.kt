/*
 * Exposes the year of a YearHolder as a nullable Int function value.
 */
package unnamed

val YearProperty: YearHolder.() -> Int? = YearHolder::year
