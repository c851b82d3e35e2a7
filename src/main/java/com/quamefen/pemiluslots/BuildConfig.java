package com.quamefen.pemiluslots;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
