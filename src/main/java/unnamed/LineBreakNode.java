/*
 * Root syntax node that is fed text in chunks and parses it incrementally. appendText adds text to
 * an uncommitted buffer, reparses only that buffer from committedOffset, and then commits a
 * prefix. The prefix ends just after a line range made only of whitespace, but never past the
 * earliest pending-item offset the parser reports. Children lying wholly inside the committed
 * prefix move into pendingChildren for good, and the prefix is removed from the buffer, so later
 * parses start at the new committedOffset. getChildren lists committed children first, then those
 * of the latest parse.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

public final class LineBreakNode implements SyntaxNode {
   public int committedOffset;
   public final NodeParser parser;
   public final ArrayList pendingChildren;
   public final StringBuilder buffer;
   public List currentChildren;

   public LineBreakNode(NodeParser parser) {
      this.parser = parser;
      this.pendingChildren = new ArrayList();
      this.buffer = new StringBuilder();
      this.currentChildren = CollectionsKt.emptyList();
   }

   @Override
   public final NodeType getType() {
      return CacheResult.rootType;
   }

   @Override
   public final SyntaxNode getParent() {
      return null;
   }

   @Override
   public final int getEndOffset() {
      // Committed length plus the uncommitted buffer; for example, 100 committed and 15 buffered
      // characters end at 115.
      return this.buffer.length() + this.committedOffset;
   }

   @Override
   public final int getStartOffset() {
      return 0;
   }

   @Override
   public final List getChildren() {
      // Committed children come first, so document order holds as long as they precede the current
      // parse.
      return CollectionsKt.plus(this.pendingChildren, this.currentChildren);
   }

   public final void appendText(String text) {
      text.getClass();
      // Empty text changes nothing, not even currentChildren.
      if (text.length() != 0) {
         StringBuilder buffer = this.buffer;
         buffer.append((CharSequence)text);
         NodeType type = CacheResult.rootType;
         int baseOffset = this.committedOffset;
         ParseResult result = this.parser.parse(type, buffer, baseOffset);
         SyntaxNode root = result.root;
         Iterable pendingItems = result.pendingItems;
         int limit = buffer.length();
         Iterator iterator = pendingItems.iterator();
         // earliest becomes the minimum offset over all pending items, or null when there are
         // none.
         Integer earliest;
         if (!iterator.hasNext()) {
            earliest = null;
         } else {
            earliest = ((PendingItem)iterator.next()).position.offset;
            while(iterator.hasNext()) {
               Integer candidate = ((PendingItem)iterator.next()).position.offset;
               if (((Comparable)earliest).compareTo(candidate) > 0) {
                  earliest = candidate;
               }
            }
         }

         if (earliest != null) {
            // Offsets are treated as buffer-relative like limit: a buffer of 40 characters with
            // the earliest pending item at 12 gives limit 12, so text that item still needs stays
            // uncommitted.
            limit = Math.min(earliest, limit);
         }

         // Scan the line breaks for a line that holds only whitespace; text before it is committed.
         int lineEnd = StringsKt.E(buffer, '\n', 0, 6);
         // cutPoint stays null when no qualifying range is found, and the cut then falls back to
         // baseOffset, committing nothing.
         Integer cutPoint = null;

         search:
         while(true) {
            int lineStart = StringsKt.E(buffer, '\n', lineEnd - 1, 4);
            if (lineStart == -1) {
               break;
            }

            Iterable<Integer> range = new IntRange(lineStart, lineEnd);
            // IntRange is not a Collection, so the empty check is skipped and each character of
            // the inclusive range is tested.
            if (!(range instanceof Collection) || !((Collection)range).isEmpty()) {
               Iterator<Integer> rangeIterator = range.iterator();

               while(rangeIterator.hasNext()) {
                  if (!CharsKt.isWhitespace(buffer.charAt(((IntIterator)rangeIterator).nextInt()))) {
                     lineEnd = lineStart;
                     continue search;
                  }
               }
            }

            // A range made only of whitespace was found, and the cut lies one past lineEnd:
            // lineEnd 9 gives cutPoint 10.
            lineEnd++;
            cutPoint = lineEnd;
            break;
         }

         // cut is absolute: the buffer-relative point capped by limit, plus baseOffset. For
         // example, cutPoint 10, limit 12 and baseOffset 100 give 110.
         int cut = Math.min(cutPoint != null ? cutPoint : 0, limit) + baseOffset;
         root.getClass();
         // baseOffset equals committedOffset here, so shift is the buffer-relative cut, 10 in the
         // example.
         int shift = cut - this.committedOffset;
         if (shift > 0) {
            Iterable children = root.getChildren();
            ArrayList finished = new ArrayList();

            for(Object child : children) {
               // Children ending at or before the new committed end are final; in the example,
               // those ending at or before 110.
               if (((SyntaxNode)child).getEndOffset() <= this.committedOffset + shift) {
                  finished.add(child);
               }
            }

            this.pendingChildren.addAll(finished);
            this.committedOffset += shift;
            // Removing the committed prefix keeps buffer index 0 aligned with committedOffset for
            // the next parse.
            buffer.delete(0, shift);
            Iterable remainingChildren = root.getChildren();
            ArrayList remaining = new ArrayList();

            for(Object child : remainingChildren) {
               // Only children starting at or after the new committedOffset stay current, so a
               // child that spans the cut is in neither list.
               if (((SyntaxNode)child).getStartOffset() >= this.committedOffset) {
                  remaining.add(child);
               }
            }

            this.currentChildren = remaining;
         } else {
            // Nothing was committed, so the latest parse's children simply replace the previous
            // ones.
            this.currentChildren = root.getChildren();
         }
      }
   }
}
