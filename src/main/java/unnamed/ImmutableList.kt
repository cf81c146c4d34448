/*
 * A List subtype that declares no members of its own.
 */
package unnamed

interface ImmutableList<out T> : List<T>
