/*
 * Wraps a line-cap name as a value compared and hashed by that name; ALL holds the butt, round and
 * square instances.
 */
package unnamed

public class LineCap(public override val `value`: String) : ValueProvider<String> {
  public override fun equals(other: Any?): Boolean {
    if (other !is LineCap) return false
    return if (!(this.value == other.value)) false else true
  }

  public override fun hashCode(): Int  = this.value.hashCode()

  public override fun toString(): String = "LineCap(value=$value)"
  public companion object {
    public val ALL: List<LineCap> = listOf(LineCap("butt"), LineCap("round"), LineCap("square"))
  }
}
