/*
 * Pairs a stored MirroredPainter and ChargeBottlePresentation with the DrawScope3 argument and
 * passes all three to one of two charge bottle delegates selected at construction.
 */
package com.sollavik.ancode.common.ui_components.chart.charge;

import unnamed.DrawScope3;
import unnamed.MirroredPainter;

public final class ChargeBottleSecondAcceptor implements kotlin.jvm.functions.Function1 {
  public final int selector;
  public final MirroredPainter painter;
  public final ChargeBottlePresentation presentation;

  /**
   * The selector is the last constructor argument; 0 picks the first delegate, any other value the
   * second.
   */
  public ChargeBottleSecondAcceptor(MirroredPainter painter, ChargeBottlePresentation presentation,
      int selector) {
    this.selector = selector;
    this.painter = painter;
    this.presentation = presentation;
  }

  @java.lang.Override()
  public final java.lang.Object invoke(java.lang.Object p0) {
    switch (selector) {
      case 0:
        return ChargeBottleKt.c(painter, presentation, (DrawScope3) p0);
      default:
        return ChargeBottleKt.i(painter, presentation, (DrawScope3) p0);
    }
  }
}
