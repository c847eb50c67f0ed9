package com.brilatra.compace;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
