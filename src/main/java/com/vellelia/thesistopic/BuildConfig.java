package com.vellelia.thesistopic;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
