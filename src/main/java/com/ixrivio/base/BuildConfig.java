package com.ixrivio.base;

/**
 * Build constants of the base module. HTTP_DEBUG false means the release (正式) server
 * configuration.
 */
public final class BuildConfig {
  public static final boolean HTTP_DEBUG = false;
}
