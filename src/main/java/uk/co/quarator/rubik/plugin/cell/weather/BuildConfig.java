package uk.co.quarator.rubik.plugin.cell.weather;

public final class BuildConfig {
}
