package unnamed

/**
 * Read-only map entry. Kinds 0 and 1 compare and hash by key and value; other kinds keep
 * identity equality, the default hash code and the default string form.
 */
open class ReadOnlyEntry(
  val kind: Int,
  final override val key: kotlin.Any?,
  override val value: kotlin.Any?
) : Map.Entry<kotlin.Any?, kotlin.Any?> {
  override fun equals(`other`: Any?): Boolean {
      return when (kind) {
          0, 1 -> {
              // Any Map.Entry with equal key and value matches, whatever its class.
              val entry = other as? Map.Entry<*, *>
              entry != null && (entry.key == key) && (entry.value == value)
          }
          else -> super.equals(other)
      }
  }

  override fun hashCode(): Int = when (kind) {
      // Key hash xor value hash, null counting as 0, so equal entries hash alike.
      0, 1 -> (key?.hashCode() ?: 0) xor (value?.hashCode() ?: 0)
      else -> super.hashCode()
  }

  override fun toString(): String = when (kind) {
      0, 1 -> "${key}=${value}"
      else -> super.toString()
  }
}
