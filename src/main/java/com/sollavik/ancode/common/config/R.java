package com.sollavik.ancode.common.config;

public final class R {
  private R() {}
}
