package uk.co.quarator.rubik.plugin.cell.divider;

public final class BuildConfig {
}
