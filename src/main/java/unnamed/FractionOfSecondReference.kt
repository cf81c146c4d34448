/*
 * Exposes the ValueSettings.fractionOfSecond property reference as a reusable top-level value.
 */
package unnamed

val FractionOfSecondReference = ValueSettings::fractionOfSecond
