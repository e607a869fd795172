package com.WelviDex.WithCoin;

/** Automatic generated file to enable 'debug' features. */
public final class BuildConfig {
  public final static boolean DEBUG = true;
}
