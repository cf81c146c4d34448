/*
 * Immutable set of seventeen text styles for rendering Markdown: six heading levels, body text,
 * code, inline code, quotes, paragraphs, three list kinds, links, tables and alert titles. Each
 * style is held in a private read-only property. Two instances are equal exactly when all
 * seventeen styles are equal. The hash is built from the same fields in the same order, so equal
 * instances hash alike.
 */
package unnamed

class MarkdownTypography(
  heading1: TextStyle,
  heading2: TextStyle,
  heading3: TextStyle,
  heading4: TextStyle,
  heading5: TextStyle,
  heading6: TextStyle,
  text: TextStyle,
  code: TextStyle,
  inlineCode: TextStyle,
  quote: TextStyle,
  paragraph: TextStyle,
  ordered: TextStyle,
  bullet: TextStyle,
  list: TextStyle,
  textLink: TextLinkStyles,
  table: TextStyle,
  alertTitle: TextStyle
) : TypographyStyle {
  private val heading1: TextStyle = heading1

  private val heading2: TextStyle = heading2

  private val heading3: TextStyle = heading3

  private val heading4: TextStyle = heading4

  private val heading5: TextStyle = heading5

  private val heading6: TextStyle = heading6

  private val text: TextStyle = text

  private val code: TextStyle = code

  private val inlineCode: TextStyle = inlineCode

  private val quote: TextStyle = quote

  private val paragraph: TextStyle = paragraph

  private val ordered: TextStyle = ordered

  private val bullet: TextStyle = bullet

  private val list: TextStyle = list

  /**
   * The one field typed TextLinkStyles rather than TextStyle, so it is compared and hashed through
   * that type.
   */
  private val textLink: TextLinkStyles = textLink

  private val table: TextStyle = table

  private val alertTitle: TextStyle = alertTitle

  override fun hashCode(): Int {
    // Seeds with heading1's hash, then for each later field multiplies the running value by 31 and
    // adds that field's hash. Because of the multiplier, field order matters, so swapping two
    // different styles usually changes the result.
    var h = heading1.hashCode()
    h = 31 * h + heading2.hashCode()
    h = 31 * h + heading3.hashCode()
    h = 31 * h + heading4.hashCode()
    h = 31 * h + heading5.hashCode()
    h = 31 * h + heading6.hashCode()
    h = 31 * h + text.hashCode()
    h = 31 * h + code.hashCode()
    h = 31 * h + inlineCode.hashCode()
    h = 31 * h + quote.hashCode()
    h = 31 * h + paragraph.hashCode()
    h = 31 * h + ordered.hashCode()
    h = 31 * h + bullet.hashCode()
    h = 31 * h + list.hashCode()
    h = 31 * h + textLink.hashCode()
    h = 31 * h + table.hashCode()
    return 31 * h + alertTitle.hashCode()
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is MarkdownTypography) return false
    // Short-circuits on the first unequal pair, checking the fields in declaration order.
    return heading1 == other.heading1 && heading2 == other.heading2 && heading3 == other.heading3 && heading4 == other.heading4 && heading5 == other.heading5 && heading6 == other.heading6 && text == other.text && code == other.code && inlineCode == other.inlineCode && quote == other.quote && paragraph == other.paragraph && ordered == other.ordered && bullet == other.bullet && list == other.list && textLink == other.textLink && table == other.table && alertTitle == other.alertTitle
  }

  override fun toString(): String {
    val sb = StringBuilder()
    // Prints under the DefaultMarkdownTypography prefix, with the heading fields shortened to h1
    // through h6. Every entry but the last is followed by a comma; the last one closes the
    // parenthesis.
    sb.append("DefaultMarkdownTypography(")
    sb.append("h1=").append(heading1).append(", ")
    sb.append("h2=").append(heading2).append(", ")
    sb.append("h3=").append(heading3).append(", ")
    sb.append("h4=").append(heading4).append(", ")
    sb.append("h5=").append(heading5).append(", ")
    sb.append("h6=").append(heading6).append(", ")
    sb.append("text=").append(text).append(", ")
    sb.append("code=").append(code).append(", ")
    sb.append("inlineCode=").append(inlineCode).append(", ")
    sb.append("quote=").append(quote).append(", ")
    sb.append("paragraph=").append(paragraph).append(", ")
    sb.append("ordered=").append(ordered).append(", ")
    sb.append("bullet=").append(bullet).append(", ")
    sb.append("list=").append(list).append(", ")
    sb.append("textLink=").append(textLink).append(", ")
    sb.append("table=").append(table).append(", ")
    sb.append("alertTitle=").append(alertTitle).append(")")
    return sb.toString()
  }
}
