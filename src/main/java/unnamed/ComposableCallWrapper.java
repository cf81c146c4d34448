/*
 * Function2 that re-runs one of two render calls with arguments captured at construction. It is
 * invoked with a composer and a changed value. variant picks the callee, the thirteen captured
 * objects are passed in field order, and the two stored masks are converted through
 * ComposeSupport.interleaveBits before being passed on. The changed argument given to invoke is
 * only null-checked and does not affect the masks.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;

public final class ComposableCallWrapper implements Function2 {
   public final Object target;
   public final Object colors;
   public final Object typography;
   public final Object modifier;
   public final Object shapes;
   public final Object dimens;
   public final Object factory;
   public final Object tokens;
   public final Object config;
   public final Object mapConfig;
   public final Object stylesheet;
   public final Object callbacks;
   public final Object renderer;
   /**
    * Masks captured from the original call; invoke derives the masks for the re-run from these,
    * not from its own changed argument.
    */
   public final int changed;
   public final int changedDefault;
   /**
    * 0 calls render on target; any other value calls ViewModelEffects.render with target as its
    * first argument.
    */
   public final int variant;

   public ComposableCallWrapper(Object target, Object colors, Object typography, Object modifier, Object shapes, Object dimens, Object factory, Object tokens, Object config, Object mapConfig, Object stylesheet, Object callbacks, Object renderer, int changed, int changedDefault, int variant) {
      this.variant = variant;
      this.target = target;
      this.colors = colors;
      this.typography = typography;
      this.modifier = modifier;
      this.shapes = shapes;
      this.dimens = dimens;
      this.factory = factory;
      this.tokens = tokens;
      this.config = config;
      this.mapConfig = mapConfig;
      this.stylesheet = stylesheet;
      this.callbacks = callbacks;
      this.renderer = renderer;
      this.changed = changed;
      this.changedDefault = changedDefault;
   }

   @Override
   public final Object invoke(Object composer, Object changedArg) {
      int changedDefault = this.changedDefault;
      int changed = this.changed;
      switch (this.variant) {
         case 0:
            // Variant 0: target is the receiver, and the other twelve objects go through uncast,
            // in field order, before the composer.
            ComposableContent2 content = (ComposableContent2)this.target;
            d91 contentComposer = (d91)composer;
            ((Integer)changedArg).getClass();
            // Here bit 1 is ORed into the result of interleaveBits(changed), whereas variant 1 ORs
            // it into changed before conversion; both pass interleaveBits(changedDefault)
            // unchanged.
            content.render(
               this.colors,
               this.typography,
               this.modifier,
               this.shapes,
               this.dimens,
               this.factory,
               this.tokens,
               this.config,
               this.mapConfig,
               this.stylesheet,
               this.callbacks,
               this.renderer,
               contentComposer,
               ComposeSupport.interleaveBits(changed) | 1,
               ComposeSupport.interleaveBits(changedDefault)
            );
            // Returns Unit as the Function2 result; any value from render is discarded.
            return Unit.INSTANCE;
         case 1:
         default:
            // Any non-zero variant lands here. Each field is cast to the parameter type that
            // ViewModelEffects.render expects, so a wrongly typed capture throws
            // ClassCastException at invoke time, not at construction.
            RenderTarget renderTarget = (RenderTarget)this.target;
            yo1 colorsValue = (yo1)this.colors;
            TypographyStyle typographyValue = (TypographyStyle)this.typography;
            ModifierChain modifierValue = (ModifierChain)this.modifier;
            ShapeSet shapesValue = (ShapeSet)this.shapes;
            ap1 dimensValue = (ap1)this.dimens;
            ComposableFactory factoryValue = (ComposableFactory)this.factory;
            TokenSet tokensValue = (TokenSet)this.tokens;
            RendererConfig configValue = (RendererConfig)this.config;
            MapConfig2 mapConfigValue = (MapConfig2)this.mapConfig;
            StyleSheet stylesheetValue = (StyleSheet)this.stylesheet;
            CallbackHolder callbacksValue = (CallbackHolder)this.callbacks;
            Function5 rendererValue = (Function5)this.renderer;
            d91 renderComposer = (d91)composer;
            ((Integer)changedArg).getClass();
            ViewModelEffects.render(
               renderTarget,
               colorsValue,
               typographyValue,
               modifierValue,
               shapesValue,
               dimensValue,
               factoryValue,
               tokensValue,
               configValue,
               mapConfigValue,
               stylesheetValue,
               callbacksValue,
               rendererValue,
               renderComposer,
               ComposeSupport.interleaveBits(changed | 1),
               ComposeSupport.interleaveBits(changedDefault)
            );
            return Unit.INSTANCE;
      }
   }
}
