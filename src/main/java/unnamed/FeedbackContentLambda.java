/*
 * Content lambda with two modes chosen by constructor. Kind 0 renders a list item: it computes
 * change flags for the scope and index, and when the composer allows, it fetches the item and
 * picks a layout from the mode ordinal. It then remembers a per-item tracker and a placement
 * callback bound to it, emits a layout node, and passes the item to CardHelper.itemContainer with
 * a nested ContentSwitchLambda. Kind 1 forwards all four arguments to
 * MyFeedbackScreenKt.feedbackScaffoldContent.
 */
package unnamed;

import com.sollavik.ancode.common.ui_components.DynamicBackgroundScaffoldScope;
import com.sollavik.ancode.screen.MyFeedbackScreenKt;
import com.sollavik.ancode.screen.MyFeedbackState;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.reflect.KFunction;

public final class FeedbackContentLambda implements Function4 {
   public final int kind;
   /**
    * These Object fields change type with kind, and invoke casts them back, so each must match
    * what its constructor stored.
    */
   public final Object source;
   public final Function callback;
   public final Object option;
   public final Object content;
   public final Object holder;


   public FeedbackContentLambda(Function1 source, he1 option, Function1 callback, Function4 content, ComposableContent2 holder) {
      this.kind = 0;
      this.source = source;
      this.option = option;
      this.callback = callback;
      this.content = content;
      this.holder = holder;
   }

   public FeedbackContentLambda(MyFeedbackState source, Function0 callback, Function0 option, MutableState2 content, MutableState2 holder) {
      this.kind = 1;
      this.source = source;
      this.callback = callback;
      this.option = option;
      this.content = content;
      this.holder = holder;
   }

   @Override
   public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object flagsArg) {
      switch(this.kind) {
      case 0:
         Function1 itemAt = (Function1) this.source;
         he1 mode = (he1) this.option;
         Function1 onChange = (Function1) this.callback;
         Function4 itemContent = (Function4) this.content;
         ComposableContent2 extra = (ComposableContent2) this.holder;
         v24 scope = (v24)scopeArg;
         Integer index = (Integer)indexArg;
         int indexValue = index;
         d91 composer = (d91)composerArg;
         int changed = (Integer)flagsArg;
         int flags;
         // When the caller left the scope bits (6) unset, the composer's comparison of the scope
         // decides the value: 4 if it reports a change, 2 otherwise.
         if ((changed & 6) == 0) {
            flags = (((ow2) composer).h(scope) ? 4 : 2) | changed;
         } else {
            flags = changed;
         }

         // The index bits (48) follow the same pattern with 32 or 16. With changed set to 0 and no
         // changes reported, allFlags is 2 | 16 = 18.
         int allFlags = (changed & 48) == 0 ? flags | (((ow2) composer).f(indexValue) ? 32 : 16) : flags;
         // Mask 147 keeps bits 1, 2, 16 and 128. Only the result 146 (bits 2, 16 and 128 set, bit
         // 1 clear) makes this false, so the 18 from the example still composes.
         boolean shouldCompose = (allFlags & 147) != 146;
         int forceBit = allFlags & 1;
         ow2 impl = (ow2)composer;
         if (impl.Y(forceBit, shouldCompose)) {
            lm0 item = (lm0) itemAt.invoke(index);
            // Ordinal 0 selects the normal layout and ordinal 1 the alternate one; any other
            // ordinal calls lq6.q() and returns null instead of Unit.
            int ordinal = mode.ordinal();
            boolean alternate;
            if (ordinal != 0) {
               if (ordinal != 1) {
                  lq6.q();
                  return null;
               }
               alternate = true;
            } else {
               alternate = false;
            }
            AngleState latest = androidx.compose.runtime.c.j(onChange, impl);
            boolean keyChanged = impl.h(item.a);
            Object remembered = impl.T();
            wy8 empty = c91.a;
            // The tracker is rebuilt whenever item.a differs from the last composition or nothing
            // is stored yet, and it is seeded with the current value of the callback state.
            if (keyChanged || remembered == empty) {
               remembered = new zj3((Function1)latest.getValue());
               impl.q0(remembered);
            }

            zj3 tracker = (zj3)remembered;
            boolean trackerChanged = impl.h(tracker);
            Object placedCallback = impl.T();
            // The placement callback is cached against the tracker, so a new tracker also gets a
            // new callback bound to it.
            if (trackerChanged || placedCallback == empty) {
               placedCallback = new FunctionAdapter2(1, tracker, zj3.class, "onItemRootPlaced", "onItemRootPlaced(Landroidx/compose/ui/layout/LayoutCoordinates;)V", 0, 7);
               impl.q0(placedCallback);
            }

            Function1 onPlaced = (Function1)(KFunction)placedCallback;
            ModifierChain placedModifier = la5.K(ModifierCompanion.a, onPlaced);
            gv4 measurePolicy = jh0.c(ComposeUiHelper.TOP_START, false);
            int hash = Long.hashCode(impl.U);
            ComposeCompositionContext locals = impl.n();
            ModifierChain materialized = AnimatedVector2DefaultsKt.x(impl, placedModifier);
            ComposeCompanion.b0.getClass();
            impl.k0();
            if (impl.T) {
               impl.m(ComposeNodeConstructors.S);
            } else {
               impl.t0();
            }

            ComposeNodeEmitter.F(impl, measurePolicy, ComposeNodeSetters.n);
            ResourceUtils.configureWithIndex(impl, locals, ComposeNodeSetters.m, hash, impl);
            ComposeNodeEmitter.D(impl);
            ComposeNodeEmitter.F(impl, materialized, ComposeNodeSetters.l);
            // Only the scope bits (allFlags & 14) pass through, with 384 added.
            CardHelper.itemContainer.invoke(scope, item, ComposableLambdas.J(791318209, new ContentSwitchLambda(false, scope, alternate, itemContent, item, tracker, extra), impl), impl, Integer.valueOf(allFlags & 14 | 384));
            impl.s(true);
         } else {
            impl.b0();
         }

         return Unit.INSTANCE;
      default:
         return MyFeedbackScreenKt.feedbackScaffoldContent((MyFeedbackState) this.source, (Function0) this.callback, (Function0) this.option,
                 (MutableState2)this.content, (MutableState2)this.holder, (
            DynamicBackgroundScaffoldScope)scopeArg, (ScaleProvider)indexArg, (d91)composerArg, (Integer)flagsArg);
      }
   }
}
