package com.sollavik.ancode.common.ui_compoents;

public final class R {
  private R() {}
}
