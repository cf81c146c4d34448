package com.sollavik.ancode.feature.iot;

public final class R {
  private R() {}
}
