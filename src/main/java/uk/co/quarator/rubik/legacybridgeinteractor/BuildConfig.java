package uk.co.quarator.rubik.legacybridgeinteractor;

public final class BuildConfig {}
