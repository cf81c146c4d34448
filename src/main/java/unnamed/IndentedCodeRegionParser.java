/*
 * Tracks an indented code block line by line and adds code-styled character ranges to a
 * RegionSink. The constructor styles the opening line at once. tryContinue is then called for each
 * line and either continues, recording the current line's range, or finishes the block.
 * lastBlockEnd remembers where the last recorded line ends, so positions before it continue
 * without rescanning.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;

// Continues an indented code block over following lines and reports each continued line's code range.
public final class IndentedCodeRegionParser extends BlockParserBase {
   public final RegionSink linkRefs;
   /**
    * Starts at -1, so the first check in tryContinue lets no position through early.
    */
   public int lastBlockEnd;

   public IndentedCodeRegionParser(final LineCursor line, final ParserContext refs, final RegionSink of) {
      super(refs, new RegionAdapter(of));
      this.linkRefs = of;
      of.addRegions(CollectionsKt.listOf(new StyledRegion(new IntRange(line.start, line.end()), ChannelUtils.codeStyle)));
      this.lastBlockEnd = -1;
   }

   @Override
   public final ContinueResult tryContinue(final LineCursor state, final ParserContext parser) {
      final int lineIndex = state.start;
      // Positions already inside the last recorded line continue without further work.
      if (lineIndex < this.lastBlockEnd) {
         return ContinueResult.CONTINUE;
      }
      final int column = state.column;
      // Any column other than -1 continues at once.
      if (column != -1) {
         return ContinueResult.CONTINUE;
      }
      if (column != -1) {
         throw new BlockParseException("");
      }
      final ParserContext context = this.context;
      // Skips whitespace-only lines until a line with content inside the same containers.
      LineCursor nextLine = state;
      search:
      while (true) {
         final LineInfo lineInfo = BlockLines.lineInfo(nextLine, context);
         // If the loop ends without a content line, because a line leaves the containers or the
         // lines run out, nextLine becomes null and the block finishes.
         if (BlockLines.matchesContainers(lineInfo, context) && BlockLines.allowsContent(lineInfo, context)) {
            final CharSequence content = BlockLines.contentOf(lineInfo, nextLine.text);
            for (int i = 0; i < content.length(); i++) {
               final char charAt = content.charAt(i);
               if (charAt != ' ' && charAt != '\t') {
                  // nextLine now holds the first line with a non-blank character.
                  break search;
               }
            }
            nextLine = nextLine.next();
            if (nextLine != null) {
               continue;
            }
         }
         nextLine = null;
         break;
      }

      if (nextLine == null) {
         return ContinueResult.FINISHED;
      }
      final LineInfo nextInfo = BlockLines.lineInfo(nextLine, context);
      // Moves one past the container indent, then to the first non-blank character, or to column 0
      // if there is none.
      final LineCursor afterIndent = nextLine.advanceTo(BlockLines.indentOf(nextInfo, nextLine.text) + 1);
      if (afterIndent != null) {
         final Integer firstNonBlank = afterIndent.firstNonBlank();
         final LineCursor interrupting = afterIndent.advanceTo(firstNonBlank != null ? firstNonBlank.intValue() : 0);
         if (interrupting != null) {
            final CharSequence text = interrupting.text;
            final int indent = BlockLines.indentOf(nextInfo, text);
            final int position = interrupting.column;
            // Content needs at least four columns beyond the container indent; for example, indent
            // 0 with content at column 2 finishes the block unless a tab sits in columns 0 to 2.
            if (position < indent + 4) {
               // A shallow indent still continues when a tab appears up to the current column.
               boolean hasTab = false;
               for (int index = indent; index <= position; index++) {
                  if (text.charAt(index) == '\t') {
                     hasTab = true;
                     break;
                  }
               }
               if (!hasTab) {
                  return ContinueResult.FINISHED;
               }
            }
            final LineInfo stateInfo = BlockLines.lineInfo(state, context);
            // The recorded range belongs to the current line, not the content line found above,
            // and runs from its container indent plus lineIndex + 1 to its end.
            final IntRange range = new IntRange(BlockLines.indentOf(stateInfo, state.text) + (lineIndex + 1), state.end());
            // Ranges covering a single position are not recorded.
            if (range.getLast() - range.getFirst() > 0) {
               final List regions = CollectionsKt.listOf(new StyledRegion(range, ChannelUtils.codeStyle));
               this.linkRefs.addRegions(regions);
            }
            // Set even when no range was recorded, so later calls for earlier positions continue.
            this.lastBlockEnd = state.end();
            return ContinueResult.CONTINUE;
         }
      }
      return ContinueResult.FINISHED;
   }

   @Override
   public final BlockKind getBlockType() {
      return CacheResult.indentedCode;
   }

   @Override
   public final boolean canContainBlocks() {
      // The block never holds child blocks, and canContinueLazily below always answers true.
      return false;
   }

   @Override
   public final boolean canContinueLazily(final LineCursor state) {
      return true;
   }

   @Override
   public final int getBlockEnd(final LineCursor state) {
      return state.end();
   }
}
