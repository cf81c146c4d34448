/*
 * A three-argument function that feeds a captured object, a stored function and its own three
 * arguments to one of two markdown content delegates chosen by the selector.
 */
package com.sollavik.ancode.common.ui_components;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import unnamed.CoroutineScopeHolder;
import unnamed.MarkdownComponentModel;
import unnamed.d91;

public final class MarkdownContentAcceptor implements kotlin.jvm.functions.Function3 {
  public final int selector;
  public final java.lang.Object captured;
  public final Function function;

  public MarkdownContentAcceptor(java.lang.Object captured, Function function, int selector) {
    this.selector = selector;
    this.captured = captured;
    this.function = function;
  }

  @java.lang.Override()
  public final java.lang.Object invoke(java.lang.Object p0, java.lang.Object p1, java.lang.Object p2) {
    // Selector 0 needs a StreamingRenderStats capture and a Function3; any other selector needs a
    // TableCellSelection and a Function0. The third argument is always cast to Integer.
    switch (selector) {
      case 0:
        return MarkdownContentKt.g((StreamingRenderStats) captured, (Function3) function,
            (CoroutineScopeHolder) p0, (d91) p1, (Integer) p2);
      default:
        return MarkdownContentKt.e((TableCellSelection) captured, (Function0) function,
            (MarkdownComponentModel) p0, (d91) p1, (Integer) p2);
    }
  }
}
