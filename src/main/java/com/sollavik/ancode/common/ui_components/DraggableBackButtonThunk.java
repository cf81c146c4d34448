/*
 * Binds a coroutine scope, a state holder, four floats, a callback and two float animatables into
 * a no-argument function that forwards them unchanged to one of two delegates picked by the
 * selector. Both branches pass identical arguments in identical order.
 */
package com.sollavik.ancode.common.ui_components;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import unnamed.FloatAnimatable;
import unnamed.MutableState2;

public final class DraggableBackButtonThunk implements kotlin.jvm.functions.Function0 {
  public final int selector;
  public final CoroutineScope scope;
  public final MutableState2 state;
  public final float firstValue;
  public final float secondValue;
  public final float thirdValue;
  public final Function2 callback;
  public final FloatAnimatable animatable;
  public final float fourthValue;
  public final FloatAnimatable secondAnimatable;

  /**
   * The selector comes last here but is stored first; callers must keep the nine values in the
   * order the delegates expect, since the four floats share a type and a swap would still compile.
   */
  public DraggableBackButtonThunk(CoroutineScope scope, MutableState2 state, float firstValue,
      float secondValue, float thirdValue, Function2 callback, FloatAnimatable animatable,
      float fourthValue, FloatAnimatable secondAnimatable, int selector) {
    this.selector = selector;
    this.scope = scope;
    this.state = state;
    this.firstValue = firstValue;
    this.secondValue = secondValue;
    this.thirdValue = thirdValue;
    this.callback = callback;
    this.animatable = animatable;
    this.fourthValue = fourthValue;
    this.secondAnimatable = secondAnimatable;
  }

  @java.lang.Override()
  public final java.lang.Object invoke() {
    switch (selector) {
      case 0:
        return DraggableBackButtonKt$DraggableEdgeSnapBackButton$2$3$1.b(scope, state, firstValue,
            secondValue, thirdValue, callback, animatable, fourthValue, secondAnimatable);
      default:
        return DraggableBackButtonKt$DraggableEdgeSnapBackButton$2$3$1.c(scope, state, firstValue,
            secondValue, thirdValue, callback, animatable, fourthValue, secondAnimatable);
    }
  }
}
