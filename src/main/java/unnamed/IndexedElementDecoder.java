/*
 * Decodes an ElementList by position, using each index's decimal string as its tag. currentElement
 * parses the tag back into an index, and decodeElementIndex hands out 0, 1, … and then −1 to mark
 * the end.
 */
package unnamed;

public final class IndexedElementDecoder extends TreeDecoderBase {
   public final ElementList elements;
   public final int elementCount;
   public int currentIndex;

   public IndexedElementDecoder(JsonCodec json, ElementList elements) {
      super(json, null);
      this.elements = elements;
      this.elementCount = elements.content.size();
      // Starts at −1 so the first decodeElementIndex returns 0; for an empty list it returns −1 at
      // once.
      this.currentIndex = -1;
   }

   @Override
   public Element currentElement(String tag) {
      return this.elements.get(Integer.parseInt(tag));
   }

   @Override
   public int decodeElementIndex(Descriptor descriptor) {
      int index = this.currentIndex;
      if (index < this.elementCount - 1) {
         index++;
         this.currentIndex = index;
         return index;
      }
      return -1;
   }

   @Override
   public String elementName(Descriptor descriptor, int index) {
      return String.valueOf(index);
   }

   @Override
   public Element currentObject() {
      return this.elements;
   }
}
