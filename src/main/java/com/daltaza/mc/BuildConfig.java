package com.daltaza.mc;

public final class BuildConfig {
  public static final boolean DEBUG = true;
}
