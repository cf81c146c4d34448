/*
 * Links a scroll pattern to an action, defaulting to the shared instance.
 */
package unnamed

data class ScrollMapping(
    val pattern: ScrollPattern,
    val action: ScrollAction = ScrollAction.instance,
)
