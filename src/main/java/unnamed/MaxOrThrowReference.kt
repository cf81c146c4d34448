/*
 * Function reference to a list's largest Double; empty lists throw.
 */
package unnamed

internal val MAX_OR_THROW: (List<Double>) -> Double = List<Double>::max
