package com.sollavik.ancode.common.network;

public final class R {
  private R() {}
}
