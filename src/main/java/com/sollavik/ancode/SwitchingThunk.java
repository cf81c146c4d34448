/*
 * A no-argument function that carries one captured object and hands it to one of two delegates
 * chosen by the selector.
 */
package com.sollavik.ancode;

import io.ktor.client.statement.HttpResponse;

public final class SwitchingThunk implements kotlin.jvm.functions.Function0 {
  public final int selector;
  public final java.lang.Object captured;

  public SwitchingThunk(int selector, java.lang.Object captured) {
    this.selector = selector;
    this.captured = captured;
  }

  @java.lang.Override()
  public final java.lang.Object invoke() {
    switch (selector) {
      case 0:
        return AppUpdateHandler_androidKt$download$3$2.a((HttpResponse) captured);
      // Every selector except 0 goes here, so the capture must be a String.
      default:
        return RegisterMainActivity$RegisterPage$1$1.a((String) captured);
    }
  }
}
