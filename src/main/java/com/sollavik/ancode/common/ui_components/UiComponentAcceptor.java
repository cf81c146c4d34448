/*
 * Routes a single argument, together with one stored state object, to one of five delegates chosen
 * by the selector, which also fixes the argument type expected.
 */
package com.sollavik.ancode.common.ui_components;

import unnamed.Animatable2;
import unnamed.FloatAnimatable;
import unnamed.MutableState2;
import unnamed.yj;

public final class UiComponentAcceptor implements kotlin.jvm.functions.Function1 {
  public final int selector;
  public final MutableState2 state;

  public UiComponentAcceptor(int selector, MutableState2 state) {
    this.selector = selector;
    this.state = state;
  }

  @java.lang.Override()
  public final java.lang.Object invoke(java.lang.Object p0) {
    switch (selector) {
      case 0:
        return AboutPageKt$Content$2$3$1$1$1$1.a(state, (Animatable2) p0);
      case 1:
        return ComposableSingletons$MarkdownContentKt.d(state, (TableCellSelection) p0);
      case 2:
        return ComposableSingletons$MarkdownContentKt.a(state, (TableCellSelection) p0);
      case 3:
        return DraggableBackButtonKt$DraggableEdgeSnapBackButton$2$3$1.a(state, (Animatable2) p0);
      // Any selector outside 0 to 3 lands here and recasts the stored state to FloatAnimatable, so
      // the object passed in must be of that type despite the MutableState2 field.
      default:
        return DraggableBackButtonKt$DraggableEdgeSnapBackButton$2$snapToNearestEdge$1.a(
            (FloatAnimatable) state, (yj) p0);
    }
  }
}
