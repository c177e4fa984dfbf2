package uk.co.quarator.rubik.videowall;

public final class BuildConfig {
}
