package uk.co.quarator.rubik.plugin.cell.image;

public final class BuildConfig {
}
