package uk.co.quarator.smpcontrib.echostats;

public final class BuildConfig {
}
