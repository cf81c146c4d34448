package com.sollavik.ancode.api_contract;

public final class R {
  private R() {}
}
