/*
 * Adapts an Android TextAttribute to TextAttributeSupport by forwarding the suggestion-selected
 * query.
 */
package unnamed;

import android.view.inputmethod.TextAttribute;

public final class TextAttributeHolder implements TextAttributeSupport {
   public final TextAttribute textAttribute;

   /**
    * The cast happens at construction, so an object that is not a TextAttribute throws
    * ClassCastException here, not on the first query.
    */
   public TextAttributeHolder(Object textAttribute) {
      this.textAttribute = (TextAttribute)textAttribute;
   }

   @Override
   public final boolean isTextSuggestionSelected() {
      return this.textAttribute.isTextSuggestionSelected();
   }
}
