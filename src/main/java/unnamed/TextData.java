/*
 * Serializable text data holding a list of items, an animated text document style and an alignment
 * anchor. The first constructor builds it directly, and the second checks a bitmask of which
 * properties were read before assigning them.
 */
package unnamed;

import io.github.alexzhirkevich.compottie.internal.helpers.text.TextData$$serializer;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@SerializedWith
public final class TextData implements ResultCallback {
   public static final TextDataCompanion Companion = new TextDataCompanion();
   /**
    * Only items has a lazily created child serializer. PUBLICATION lets racing threads compute it
    * but publishes a single value.
    */
   public static final Lazy[] childSerializers = new Lazy[]{LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider(28)), null, null};
   public final List items;
   public final AnimatedTextDocument style;
   public final TextAlignment anchor;

   public TextData(ArrayList items, AnimatedTextDocument style, TextAlignment anchor) {
      this.items = items;
      this.style = style;
      this.anchor = anchor;
   }

   public TextData(int seenMask, List items, AnimatedTextDocument style, TextAlignment anchor) {
      // All three properties must be present in the decoded input
      if (7 != (seenMask & 7)) {
         ComposeSupport.throwInvalidMaskIndices(TextData$$serializer.INSTANCE.getDescriptor(), seenMask, 7);
         throw null;
      }

      this.items = items;
      this.style = style;
      this.anchor = anchor;
   }
}
