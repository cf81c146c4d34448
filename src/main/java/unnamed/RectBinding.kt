/*
 * Builds a path for a rounded rectangle only when ScaffoldKt2.isSimple rejects it, and leaves path
 * null otherwise.
 */
package unnamed

class RectBinding(val rect: RoundRectData) : UiHelpers() {

  val path = if (!ScaffoldKt2.isSimple(rect)) {
      PathUtils2.createPath().also { path -> PathShapes.appendRoundRect(path, rect) }
    } else {
      null
    }

  /**
   * Equality and hash use only rect, because path is derived from it.
   */
  override fun equals(other: Any?): Boolean = this === other ||
          other is RectBinding && rect == other.rect

  override fun hashCode(): Int = rect.hashCode()

  override fun createState(): FloatRect = FloatRect(rect.left, rect.top, rect.right, rect.bottom)
}
