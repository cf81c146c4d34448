/*
 * Tokenizes text that arrives in pieces, as a root text node. Each append retokenizes the buffered
 * tail at offset consumed and picks a cut point that splits no token. Children that end before the
 * cut move to emittedChildren, and the cut prefix leaves the buffer. children returns the emitted
 * nodes followed by the pending ones.
 */
package unnamed

import kotlin.math.min

internal class TextLineBreaker(private val factory: TextTokenizer) : TreeNode {
  override val type get() = LocalsUtil.TEXT
  override val parent: TreeNode? get() = null
  override val start: Int get() = 0
  override val end: Int get() = buffer.length + consumed

  override val children: List<TreeNode>
    get() = emittedChildren + pendingChildren

  private val emittedChildren = ArrayList<TreeNode>()
  private val buffer = StringBuilder()
  var consumed = 0 // offset of the buffer's first character in the whole text
  var pendingChildren: List<TreeNode> = emptyList()

  fun appendText(s: String) {
    if (s.isEmpty()) return
    val d = buffer
    val c = consumed
    d.append(s)
    // Passing c as the start offset makes node positions absolute in the whole text rather than in
    // the buffer.
    val bt = factory.tokenize(LocalsUtil.TEXT, d, c)
    val node = bt.node
    val points = bt.points

    // Nothing past the earliest reported position may be cut off
    var length = d.length
    val earliest = points.minOfOrNull { it.position.value }
    if (earliest != null) length = min(earliest, length)

    // Start of the text following the last blank line, if there is one
    var index = d.lastIndexOf('\n')
    var cutoff: Int? = null
    while (true) {
      val previous = d.lastIndexOf('\n', index - 1)
      if (previous == -1) {
        break
      }
      if ((previous + 1 until index).all { d[it] == ' ' || d[it] == '\t' }) {
        cutoff = index + 1
        break
      }
      index = previous
    }
    // With no blank line the cutoff is 0, so i2 equals consumed and nothing is emitted.
    val i2 = min(cutoff ?: 0, length) + c
    // A cut that falls strictly inside a child moves back to that child's start.
    val firstOrNull = node.children.firstOrNull {
      it.start < i2 && i2 < it.end
    }

    var index2 = i2
    if (firstOrNull != null) {
      index2 = firstOrNull.start
    }

    // Tag and open tokens are ignored when looking for the last colon or block opener.
    val filtered = node.children.filter {
      it.type != TokenTypes.TAG && it.type != TokenTypes.OPEN
    }

    val colon = filtered.lastOrNull {
      it.type == LocalsUtil.COLON || it.type == LocalsUtil.OPEN_BLOCK
    }

    if (colon != null) {
      val first = filtered.firstOrNull {
        it.start >= colon.end
      }
      // A colon with nothing after it, or a cut not past the token after it, pulls the cut back to
      // the colon, keeping the header pending.
      if (first == null || index2 <= first.end) {
        index2 = min(index2, colon.start)
      }
    }

    val last = node.children.lastOrNull {
      it.type != TokenTypes.TAG && it.type != TokenTypes.OPEN
    }
    // A trailing line end also caps the cut; subtracting consumed converts it to a buffer offset.
    val i4 = (if (last != null && last.type == LocalsUtil.LINE_END) min(index2, last.start) else index2) - consumed

    // A cut of zero or less emits nothing and leaves every child pending.
    if (i4 > 0) {
      this.emittedChildren.addAll(node.children.filter { it.end <= this.consumed + i4 })
      consumed += i4
      d.delete(0, i4)
      pendingChildren = node.children.filter { it.start >= consumed }
    } else {
      pendingChildren = node.children
    }
  }
}
