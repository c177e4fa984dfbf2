package uk.co.quarator.rubik.indexui;

public final class BuildConfig {}
