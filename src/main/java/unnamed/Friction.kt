/*
 * Holds Friction2 settings as a DecayModel, and equality compares settings only.
 */
package unnamed

data class Friction(
    val settings: Friction2,
) : DecayModel
