/*
 * Works out caret moves and deletion for a text field from one reading of its value and layout.
 * The constructor reads the annotated text and input state from the delegate inside the current
 * snapshot. Each move derives a target offset from the layout, a word or line search, or the text
 * length, resolves it through AppContextHolder.resolveSelection, and stores a collapsed range in
 * selection and any decoded StartMarker in anchor. horizontalPosition is a FloatRef that may be
 * shared: line-by-line moves keep a column in it, and the other moves, except page moves, reset it
 * to NaN. text and textFieldValue stay as read at construction while selection and anchor change
 * across calls.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public final class TextFieldCursorMover {
   public final boolean autoCollapse;
   /**
    * Last StartMarker decoded from a resolved move; null until a move yields one or delete sets it
    * to Start.
    */
   public StartMarker anchor;
   /**
    * NaN means no remembered column; offsetByLines fills it from the caret's left edge on the
    * first vertical move.
    */
   public final FloatRef horizontalPosition;
   public final InputState inputState;
   /**
    * Vertical distance per line for page moves; NaN makes getVerticalOffset return the unmoved
    * caret.
    */
   public final float lineStep;
   public final GridInfo layoutResult;
   /**
    * Packed range; the moves read the low 32 bits as the caret and write collapsed ranges back.
    */
   public long selection;
   public final boolean singleLine;
   public final String text;
   public final AnnotatedCharSequence textFieldValue;
   public final CardSession textDelegate;

   public TextFieldCursorMover(CardSession textDelegate, GridInfo layoutResult, boolean singleLine, boolean autoCollapse, float lineStep, FloatRef horizontalPosition) {
      this.textDelegate = textDelegate;
      this.layoutResult = layoutResult;
      this.singleLine = singleLine;
      this.autoCollapse = autoCollapse;
      this.lineStep = lineStep;
      this.horizontalPosition = horizontalPosition;
      SnapshotImpl snapshot = ModalDispatcher.currentSnapshot();
      Function1 readObserver;
      if (snapshot != null) {
         readObserver = snapshot.getReadObserver();
      } else {
         readObserver = null;
      }

      // Reading under the current snapshot with its read observer, then restoring the previous
      // snapshot in finally, keeps the previous snapshot in place even if reading the delegate
      // throws.
      SnapshotImpl previous = ModalDispatcher.makeCurrent(snapshot);

      try {
         this.textFieldValue = textDelegate.getAnnotatedText();
         this.inputState = (InputState)((MutableState)textDelegate.stateHolder).getValue();
      } finally {
         ModalDispatcher.restoreCurrent(snapshot, previous, readObserver);
      }

      this.selection = this.textFieldValue.offset;
      this.text = this.textFieldValue.text.toString();
   }

   public final void delete() {
      if (this.text.length() > 0) {
         AnnotatedCharSequence value = this.textFieldValue;
         // A real range in the field is collapsed through the delegate instead of deleted.
         // Otherwise the text between the field's original high offset and the caret that earlier
         // moves produced is replaced with an empty string.
         if (!TextStyleHolder.isCollapsed(value.offset)) {
            this.textDelegate.collapseSelection(this.autoCollapse);
         } else {
            CardSession.replaceText$default(this.textDelegate, "", UiHelpers3.packTextRange((int)(value.offset >> 32), (int)(this.selection & 0xffffffffL)), this.singleLine ^ true, this.autoCollapse, 4);
         }

         // Re-read from the delegate so later moves begin at the edited position, and the anchor
         // is reset to Start.
         this.selection = this.textDelegate.getAnnotatedText().offset;
         this.anchor = StartMarker.Start;
      }
   }

   public final boolean isLtr() {
      GridInfo layout = this.layoutResult;
      if (layout != null) {
         // Direction is taken at the caret; with no layout the text counts as left-to-right.
         return layout.getDirection((int)(this.selection & 0xffffffffL)) == TextDirection.Ltr;
      }

      return true;
   }

   public final int offsetByLines(GridInfo layoutResult, int lineCount) {
      int startCursorOffset = (int)(this.selection & 0xffffffffL);
      // Remember the horizontal position so consecutive vertical moves keep the same column
      if (Float.isNaN(this.horizontalPosition.value)) {
         this.horizontalPosition.value = layoutResult.getCharBounds(startCursorOffset).left;
      }

      ParagraphLayout paragraph = layoutResult.paragraph;
      int lineIndex = paragraph.getLineForOffset(startCursorOffset) + lineCount;
      if (lineIndex < 0) {
         return Integer.MIN_VALUE;
      } else if (lineIndex >= paragraph.lineCount) {
         return Integer.MAX_VALUE;
      } else {
         // One pixel above the line bottom keeps the probe point inside the target line.
         float y = paragraph.getLineBottom(lineIndex) - 1.0F;
         float horizontal = this.horizontalPosition.value;
         // If the remembered column lies beyond the line's far edge in reading direction, the line
         // end is used instead of a hit test. The hit test packs x's float bits high and y's low.
         return (!this.isLtr() || horizontal < layoutResult.getRightEdge(lineIndex)) && (this.isLtr() || horizontal > layoutResult.getLeftEdge(lineIndex)) ? paragraph.getOffsetForPosition((long)Float.floatToRawIntBits(horizontal) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL) : paragraph.getLineEnd(lineIndex, true);
      }
   }

   public final int getVerticalOffset(int lineCount) {
      // The fallback is the caret from the constructor's textFieldValue, not the current
      // selection, so page moves after other moves start from the original caret.
      int cursorOffset = (int)(this.textFieldValue.offset & 0xffffffffL);
      GridInfo layout = this.layoutResult;
      if (layout != null) {
         ParagraphLayout p = layout.paragraph;
         if (!Float.isNaN(this.lineStep)) {
            FloatRect relRect = layout.getCharBounds(cursorOffset).translate(0.0F, this.lineStep * (float)lineCount);
            float relY = relRect.bottom;
            float top = relRect.top;
            float diff = p.getLineBottom(p.getLineForVertical(top));
            // Picks which edge of the shifted caret rectangle to hit-test by comparing each edge's
            // distance to the bottom of the line holding its top. For example, with top 510,
            // bottom 530 and that line's bottom 520, both distances are 10, so the bottom-left
            // point is used.
            if (Math.abs(top - diff) > Math.abs(relY - diff)) {
               return p.getOffsetForPosition(relRect.packedTopLeft());
            }

            long left = Float.floatToRawIntBits(relRect.left);
            return p.getOffsetForPosition(Float.floatToRawIntBits(relY) & 0xffffffffL | left << 32);
         }
      }

      return cursorOffset;
   }

   public final void moveDown() {
      int index = this.layoutResult != null ? this.offsetByLines(this.layoutResult, 1) : Integer.MAX_VALUE;
      // MAX_VALUE means there is no next line, or there is no layout, so the column is dropped and
      // the clamp below sends the caret to the end of the text.
      if (index == Integer.MAX_VALUE) {
         this.horizontalPosition.value = Float.NaN;
      }

      if (this.text.length() > 0) {
         int s = (int)(this.selection & 0xffffffffL);
         long packed = AppContextHolder.resolveSelection(RangesKt.coerceAtMost(index, this.text.length()), s, this.textDelegate);
         int offset = (int)(packed >> 32);
         StartMarker seekState = CommonUtilsKt.decodeSeekState(packed);
         // The selection is rewritten only when the caret actually moves or was a range; a
         // collapsed caret that resolves to itself keeps its packed value.
         if (offset != s || !TextStyleHolder.isCollapsed(this.selection)) {
            this.selection = UiHelpers3.packTextRange(offset, offset);
         }

         if (seekState != null) {
            this.anchor = seekState;
         }
      }
   }

   public final void movePageDown() {
      if (this.text.length() > 0) {
         int s = (int)(this.selection & 0xffffffffL);
         // Page moves leave horizontalPosition untouched, unlike the other non-vertical moves.
         long packed = AppContextHolder.resolveSelection(this.getVerticalOffset(1), s, this.textDelegate);
         int offset = (int)(packed >> 32);
         StartMarker seekState = CommonUtilsKt.decodeSeekState(packed);
         if (offset != s || !TextStyleHolder.isCollapsed(this.selection)) {
            this.selection = UiHelpers3.packTextRange(offset, offset);
         }

         if (seekState != null) {
            this.anchor = seekState;
         }
      }
   }

   public final void moveToNextWord() {
      this.horizontalPosition.value = Float.NaN;
      if (this.text.length() > 0) {
         int s = (int)(this.selection & 0xffffffffL);
         long packed = AppContextHolder.resolveSelection(DefinitionRegistry.nextWordOffset(s, this.text), s, this.textDelegate);
         int offset = (int)(packed >> 32);
         StartMarker seekState = CommonUtilsKt.decodeSeekState(packed);
         if (offset != s || !TextStyleHolder.isCollapsed(this.selection)) {
            this.selection = UiHelpers3.packTextRange(offset, offset);
         }

         if (seekState != null) {
            this.anchor = seekState;
         }
      }
   }

   public final void moveToNextBoundary() {
      this.horizontalPosition.value = Float.NaN;
      if (this.text.length() > 0) {
         int oldStart = (int)(0xffffffffL & this.selection);
         // The search starts from the selection's end, but the result is resolved against the
         // low-half caret.
         int offset = ComposeSupport.findNextLineEnd(this.text, TextStyleHolder.getEnd(this.selection));
         // Already at a boundary: step past it and look for the next one
         if (offset == TextStyleHolder.getEnd(this.selection) && offset != this.text.length()) {
            offset = ComposeSupport.findNextLineEnd(this.text, offset + 1);
         }

         long packed = AppContextHolder.resolveSelection(offset, oldStart, this.textDelegate);
         int target = (int)(packed >> 32);
         StartMarker seekState = CommonUtilsKt.decodeSeekState(packed);
         if (target != oldStart || !TextStyleHolder.isCollapsed(this.selection)) {
            this.selection = UiHelpers3.packTextRange(target, target);
         }

         if (seekState != null) {
            this.anchor = seekState;
         }
      }
   }

   public final void moveToParagraphEnd() {
      this.horizontalPosition.value = Float.NaN;
      if (this.text.length() > 0) {
         int s = (int)(this.selection & 0xffffffffL);
         GridInfo layout = this.layoutResult;
         int end;
         if (layout != null) {
            int index = s;
            // Walks forward one character at a time until the word at the index, clamped to the
            // last character, ends beyond that index, and stops at the first such word end.
            // Reaching the text length ends the walk there.
            while (true) {
               AnnotatedCharSequence value = this.textFieldValue;
               if (index >= value.text.length()) {
                  end = value.text.length();
                  break;
               }

               long wordBoundary = layout.getWordAt(RangesKt.coerceAtMost(index, this.text.length() - 1));
               end = (int)(wordBoundary & 0xffffffffL);
               if (end > index) {
                  break;
               }

               index++;
            }
         } else {
            // Without a layout no words are known, so the target is the end of the text.
            end = this.text.length();
         }

         long packed = AppContextHolder.resolveSelection(end, s, this.textDelegate);
         int offset = (int)(packed >> 32);
         StartMarker seekState = CommonUtilsKt.decodeSeekState(packed);
         if (offset != s || !TextStyleHolder.isCollapsed(this.selection)) {
            this.selection = UiHelpers3.packTextRange(offset, offset);
         }

         if (seekState != null) {
            this.anchor = seekState;
         }
      }
   }

   public final void moveToPreviousWord() {
      this.horizontalPosition.value = Float.NaN;
      if (this.text.length() > 0) {
         int s = (int)(this.selection & 0xffffffffL);
         long packed = AppContextHolder.resolveSelection(DefinitionRegistry.previousWordOffset(s, this.text), s, this.textDelegate);
         int offset = (int)(packed >> 32);
         StartMarker seekState = CommonUtilsKt.decodeSeekState(packed);
         if (offset != s || !TextStyleHolder.isCollapsed(this.selection)) {
            this.selection = UiHelpers3.packTextRange(offset, offset);
         }

         if (seekState != null) {
            this.anchor = seekState;
         }
      }
   }

   public final void moveToPreviousBoundary() {
      this.horizontalPosition.value = Float.NaN;
      if (this.text.length() > 0) {
         int oldStart = (int)(0xffffffffL & this.selection);
         // The search starts from the selection's start, while resolution uses the low-half caret.
         int offset = ComposeSupport.findPrevLineStart(this.text, TextStyleHolder.getStart(this.selection));
         // Already at a boundary: step before it and look for the previous one
         if (offset == TextStyleHolder.getStart(this.selection) && offset != 0) {
            offset = ComposeSupport.findPrevLineStart(this.text, offset - 1);
         }

         long packed = AppContextHolder.resolveSelection(offset, oldStart, this.textDelegate);
         int target = (int)(packed >> 32);
         StartMarker seekState = CommonUtilsKt.decodeSeekState(packed);
         if (target != oldStart || !TextStyleHolder.isCollapsed(this.selection)) {
            this.selection = UiHelpers3.packTextRange(target, target);
         }

         if (seekState != null) {
            this.anchor = seekState;
         }
      }
   }

   public final void moveToLineStart() {
      this.horizontalPosition.value = Float.NaN;
      if (this.text.length() > 0) {
         int s = (int)(this.selection & 0xffffffffL);
         int start = 0;
         GridInfo layout = this.layoutResult;
         if (layout != null) {
            // Scans backward for the first position whose word starts before it and takes that
            // word start; if none is found, or there is no layout, the target is offset 0.
            for (int index = s; index > 0; index--) {
               long wordBoundary = layout.getWordAt(RangesKt.coerceAtMost(index, this.text.length() - 1));
               int wordStart = (int)(wordBoundary >> 32);
               if (wordStart < index) {
                  start = wordStart;
                  break;
               }
            }
         }

         long packed = AppContextHolder.resolveSelection(start, s, this.textDelegate);
         int offset = (int)(packed >> 32);
         StartMarker seekState = CommonUtilsKt.decodeSeekState(packed);
         if (offset != s || !TextStyleHolder.isCollapsed(this.selection)) {
            this.selection = UiHelpers3.packTextRange(offset, offset);
         }

         if (seekState != null) {
            this.anchor = seekState;
         }
      }
   }

   public final void moveToEnd() {
      this.horizontalPosition.value = Float.NaN;
      if (this.text.length() > 0) {
         int s = (int)(this.selection & 0xffffffffL);
         long packed = AppContextHolder.resolveSelection(this.text.length(), s, this.textDelegate);
         int offset = (int)(packed >> 32);
         StartMarker seekState = CommonUtilsKt.decodeSeekState(packed);
         if (offset != s || !TextStyleHolder.isCollapsed(this.selection)) {
            this.selection = UiHelpers3.packTextRange(offset, offset);
         }

         if (seekState != null) {
            this.anchor = seekState;
         }
      }
   }

   public final void moveToStart() {
      this.horizontalPosition.value = Float.NaN;
      if (this.text.length() > 0) {
         int s = (int)(this.selection & 0xffffffffL);
         long packed = AppContextHolder.resolveSelection(0, s, this.textDelegate);
         int offset = (int)(packed >> 32);
         StartMarker seekState = CommonUtilsKt.decodeSeekState(packed);
         if (offset != s || !TextStyleHolder.isCollapsed(this.selection)) {
            this.selection = UiHelpers3.packTextRange(offset, offset);
         }

         if (seekState != null) {
            this.anchor = seekState;
         }
      }
   }

   public final void moveToLineEnd() {
      this.horizontalPosition.value = Float.NaN;
      if (this.text.length() > 0) {
         int s = (int)(0xffffffffL & this.selection);
         int lineEnd;
         if (this.layoutResult != null) {
            ParagraphLayout paragraph = this.layoutResult.paragraph;
            // Uses the visual line holding the selection's end, keeping trailing whitespace;
            // without a layout it falls back to the text length.
            lineEnd = paragraph.getLineEnd(paragraph.getLineForOffset(TextStyleHolder.getEnd(this.selection)), true);
         } else {
            lineEnd = this.text.length();
         }

         long packed = AppContextHolder.resolveSelection(lineEnd, s, this.textDelegate);
         int offset = (int)(packed >> 32);
         StartMarker seekState = CommonUtilsKt.decodeSeekState(packed);
         if (offset != s || !TextStyleHolder.isCollapsed(this.selection)) {
            this.selection = UiHelpers3.packTextRange(offset, offset);
         }

         if (seekState != null) {
            this.anchor = seekState;
         }
      }
   }

   public final void moveToLineStartByLayout() {
      this.horizontalPosition.value = Float.NaN;
      if (this.text.length() > 0) {
         int s = (int)(0xffffffffL & this.selection);
         // Uses the start of the visual line holding the selection's start, or 0 without a layout.
         int lineStart = this.layoutResult != null ? this.layoutResult.getLineStart(this.layoutResult.paragraph.getLineForOffset(TextStyleHolder.getStart(this.selection))) : 0;
         long packed = AppContextHolder.resolveSelection(lineStart, s, this.textDelegate);
         int offset = (int)(packed >> 32);
         StartMarker seekState = CommonUtilsKt.decodeSeekState(packed);
         if (offset != s || !TextStyleHolder.isCollapsed(this.selection)) {
            this.selection = UiHelpers3.packTextRange(offset, offset);
         }

         if (seekState != null) {
            this.anchor = seekState;
         }
      }
   }

   public final void moveUp() {
      int index = this.layoutResult != null ? this.offsetByLines(this.layoutResult, -1) : Integer.MIN_VALUE;
      // MIN_VALUE means there is no previous line, or there is no layout, so the column is dropped
      // and the clamp to 0 below sends the caret to the start.
      if (index == Integer.MIN_VALUE) {
         this.horizontalPosition.value = Float.NaN;
      }

      if (this.text.length() > 0) {
         int s = (int)(this.selection & 0xffffffffL);
         long packed = AppContextHolder.resolveSelection(RangesKt.coerceAtLeast(index, 0), s, this.textDelegate);
         int offset = (int)(packed >> 32);
         StartMarker seekState = CommonUtilsKt.decodeSeekState(packed);
         if (offset != s || !TextStyleHolder.isCollapsed(this.selection)) {
            this.selection = UiHelpers3.packTextRange(offset, offset);
         }

         if (seekState != null) {
            this.anchor = seekState;
         }
      }
   }

   public final void movePageUp() {
      if (this.text.length() > 0) {
         int s = (int)(this.selection & 0xffffffffL);
         long packed = AppContextHolder.resolveSelection(this.getVerticalOffset(-1), s, this.textDelegate);
         int offset = (int)(packed >> 32);
         StartMarker seekState = CommonUtilsKt.decodeSeekState(packed);
         if (offset != s || !TextStyleHolder.isCollapsed(this.selection)) {
            this.selection = UiHelpers3.packTextRange(offset, offset);
         }

         if (seekState != null) {
            this.anchor = seekState;
         }
      }
   }

   public final void extendSelectionToEnd() {
      if (this.text.length() > 0) {
         // Keeps the high offset from the field's original value and the low half from the current
         // caret, so the range spans from where the field began to where the earlier moves left
         // the caret.
         this.selection = UiHelpers3.packTextRange((int)(this.textFieldValue.offset >> 32), (int)(this.selection & 0xffffffffL));
      }
   }
}
