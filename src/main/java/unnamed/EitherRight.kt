/*
 * Right-hand result of an either value, printed as Either.Right(value).
 */
package unnamed

data class EitherRight<out T>(val value: T) : ArgumentResolver() {
	override fun toString(): String = "Either.Right($value)"
}
