package com.sytalia.lol_handbook;

public final class BuildConfig {
    public static final boolean DEBUG = true;
}
