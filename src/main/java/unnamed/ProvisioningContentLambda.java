/*
 * Composable content lambda with two modes chosen by constructor. Kind 0 calls LocalsUtil.h with
 * the click handler, modifier, enabled flag, alignment and content. Kind 1 renders WifiScanSheet2
 * from the network list and its states. Both modes cast the Object fields back to the types their
 * constructor stored.
 */
package unnamed;

import com.sollavik.ancode.feature.iot.provisioning.ProvisioningScreenKt;
import com.sollavik.ancode.feature.iot.provisioning.WifiScanUiState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ProvisioningContentLambda implements Function2 {
   public final int kind;
   /**
    * The Object fields hold different types for each kind, so invoke must cast each one according
    * to the constructor that set it.
    */
   public final Object target;
   public final boolean enabled;
   public final Object handler;
   public final Object holder;
   public final Object scope;
   public final Function0 onClick;
   public final Object slot;


   public ProvisioningContentLambda(Function0 onClick, ModifierChain modifier, boolean enabled, BoxAlignmentSpec alignment, ak0 holder, ScaleProvider scale, Function3 content, int defaults) {
      this.kind = 0;
      this.onClick = onClick;
      this.target = modifier;
      this.enabled = enabled;
      this.handler = alignment;
      this.holder = holder;
      this.scope = scale;
      this.slot = content;
   }

   /**
    * Arguments here go into fields named for kind 0: for example, the networks go into target and
    * onSelect goes into handler.
    */
   public ProvisioningContentLambda(List networks, boolean enabled, Function2 onSelect, MutableState2 firstState, WifiScanUiState wifiState, Function0 onClick, MutableState2 secondState) {
      this.kind = 1;
      this.target = networks;
      this.enabled = enabled;
      this.handler = onSelect;
      this.holder = firstState;
      this.scope = wifiState;
      this.onClick = onClick;
      this.slot = secondState;
   }

   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      switch(this.kind) {
      case 0:
         ModifierChain modifier = (ModifierChain)this.target;
         BoxAlignmentSpec alignment = (BoxAlignmentSpec)this.handler;
         ak0 holderValue = (ak0)this.holder;
         ScaleProvider scale = (ScaleProvider)this.scope;
         Function3 content = (Function3)this.slot;
         d91 composer = (d91)composerArg;
         ((Integer)flagsArg).intValue();
         int flags = ComposeSupport.interleaveBits(805306369);
         LocalsUtil.h(this.onClick, modifier, this.enabled, alignment, holderValue, scale, content, composer, flags);
         return Unit.INSTANCE;
      default:
         List networks = (List)this.target;
         Function2 onSelect = (Function2)this.handler;
         MutableState2 firstState = (MutableState2)this.holder;
         WifiScanUiState wifiState = (WifiScanUiState)this.scope;
         MutableState2 secondState = (MutableState2)this.slot;
         d91 listComposer = (d91)composerArg;
         int changed = (Integer)flagsArg;
         // Unlike kind 0, this path forwards the caller's changed flags as given.
         return ProvisioningScreenKt.WifiScanSheet2(networks, this.enabled, onSelect, firstState, wifiState, this.onClick, secondState, listComposer, changed);
      }
   }
}
