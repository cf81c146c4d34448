/*
 * Pairs a list of items with an enabled flag that defaults to true.
 */
package unnamed

import java.util.ArrayList

internal data class DropdownEntry(
    val items: ArrayList<Any?>,
    val enabled: Boolean = true,
)
