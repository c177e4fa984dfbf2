package uk.co.quarator.rubik.plugin.cell.copyright;

public final class BuildConfig {
}
