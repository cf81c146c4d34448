/*
 * Holds probe entries as a set with value equality, so duplicate or reordered vararg entries give
 * equal, same-hash instances.
 */
package unnamed

class ExactlyModifiers(
    vararg modifiers: ProbeEntry,
) : ChatEventBus() {
    val modifiers: Set<ProbeEntry> = modifiers.toSet()

    override fun equals(other: Any?): Boolean =
        other is ExactlyModifiers && modifiers == other.modifiers

    override fun hashCode(): Int = modifiers.hashCode()

    override fun toString(): String = formatToString("Exactly", "modifiers" to modifiers)
}
