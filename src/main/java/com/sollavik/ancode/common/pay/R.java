package com.sollavik.ancode.common.pay;

public final class R {
  private R() {}
}
