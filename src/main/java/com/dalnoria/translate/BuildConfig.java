package com.dalnoria.translate;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
