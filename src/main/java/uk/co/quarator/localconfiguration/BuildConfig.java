package uk.co.quarator.localconfiguration;

public final class BuildConfig {
}
