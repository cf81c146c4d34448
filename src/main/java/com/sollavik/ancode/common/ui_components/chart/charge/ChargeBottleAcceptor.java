/*
 * Adapts a one-argument function over an EventDispatcher to one of two charge bottle delegates,
 * each also given the stored presentation.
 */
package com.sollavik.ancode.common.ui_components.chart.charge;

import unnamed.EventDispatcher;

public final class ChargeBottleAcceptor implements kotlin.jvm.functions.Function1 {
  public final int selector;
  public final ChargeBottlePresentation presentation;

  public ChargeBottleAcceptor(ChargeBottlePresentation presentation, int selector) {
    this.selector = selector;
    this.presentation = presentation;
  }

  @java.lang.Override()
  public final java.lang.Object invoke(java.lang.Object p0) {
    // The cast comes before the switch, so a non-EventDispatcher argument fails whichever selector
    // is set.
    EventDispatcher dispatcher = (EventDispatcher) p0;
    switch (selector) {
      case 0:
        return ChargeBottleKt.a(presentation, dispatcher);
      default:
        return ChargeBottleKt.j(presentation, dispatcher);
    }
  }
}
