package bbc.mobile.news.v3.common;

public final class BuildConfig {}
