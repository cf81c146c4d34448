package com.sollavik.ancode.feature.map;

public final class R {
  private R() {}
}
