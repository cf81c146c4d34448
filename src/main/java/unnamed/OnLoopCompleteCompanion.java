/*
 * Returns the shared generated serializer for the state machine's OnLoopComplete interaction.
 */
package unnamed;

import io.github.alexzhirkevich.compottie.statemachine.SMInteraction$OnLoopComplete$$serializer;

public final class OnLoopCompleteCompanion {
   public final xv3 serializer() {
      return SMInteraction$OnLoopComplete$$serializer.INSTANCE;
   }
}
