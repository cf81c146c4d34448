package unnamed;

import ai.solromex.a2a.model.ClientCredentialsOAuthFlow$$serializer;

public final class OAuthFlowSerializers {
   /**
    * Returns the generated serializer singleton for ClientCredentialsOAuthFlow.
    */
   public final KSerializer serializer() {
      return ClientCredentialsOAuthFlow$$serializer.INSTANCE;
   }
}
