package uk.co.quarator.cubit_gallery;

public final class BuildConfig {}
