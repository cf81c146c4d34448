/*
 * Routes a StateUpdate to one of three delegates picked by a selector fixed at construction,
 * passing along one captured value.
 */
package com.sollavik.ancode;

import com.sollavik.ancode.common.repository.AppLanguage;

import unnamed.StateUpdate;

public final class SelectingAcceptor implements kotlin.jvm.functions.Function1 {
  public final int selector;
  public final java.lang.Object captured;

  public SelectingAcceptor(int selector, java.lang.Object captured) {
    this.selector = selector;
    this.captured = captured;
  }

  @java.lang.Override()
  public final java.lang.Object invoke(java.lang.Object p0) {
    switch (selector) {
      case 0:
        return AppViewModel$container$1$1.a((String) captured, (StateUpdate) p0);
      case 1:
        return AppViewModel$container$1$1.c((String) captured, (StateUpdate) p0);
      // Any selector other than 0 or 1 lands here, and the capture must then be an AppLanguage or
      // the cast throws.
      default:
        return AppViewModel$selectAppLanguage$1.a((AppLanguage) captured, (StateUpdate) p0);
    }
  }
}
