/*
 * Exposes a property reference to SecondHolder's second member for reuse.
 */
package unnamed

val SECOND_PROPERTY = SecondHolder::second
