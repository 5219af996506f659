package com.galterio.Jet.Ski.Kids.Game;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
