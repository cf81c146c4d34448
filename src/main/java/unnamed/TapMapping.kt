/*
 * Immutable data class that pairs a TapPattern with a TapAction, with generated equality, hashing,
 * copy and component functions.
 */
package unnamed

data class TapMapping(val pattern: TapPattern, val action: TapAction)
