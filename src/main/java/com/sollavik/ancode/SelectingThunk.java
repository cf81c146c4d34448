/*
 * A no-argument Kotlin function whose result comes from one of two delegates, chosen by the
 * selector given at construction.
 */
package com.sollavik.ancode;

public final class SelectingThunk implements kotlin.jvm.functions.Function0 {
  public final int selector;

  public SelectingThunk(int selector) {
    this.selector = selector;
  }

  @java.lang.Override()
  public final java.lang.Object invoke() {
    switch (selector) {
      case 0:
        return AppViewModel$checkForUpdate$1.a();
      default:
        return AppViewModel$container$1$1.b();
    }
  }
}
