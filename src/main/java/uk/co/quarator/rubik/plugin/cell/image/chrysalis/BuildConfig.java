package uk.co.quarator.rubik.plugin.cell.image.chrysalis;

public final class BuildConfig {
}
