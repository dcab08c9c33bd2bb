package com.LorleRix;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
