package uk.co.quarator.rubik.plugin.carousel.chrysalis;

public final class BuildConfig {
}
