/*
 * Immutable ChatEventBus value pairing a string tag with an int.
 */
package unnamed;

public final class TaggedValue extends ChatEventBus {
   public final String tag;
   public final int value;

   public TaggedValue(String tag, int value) {
      this.tag = tag;
      this.value = value;
   }
}
