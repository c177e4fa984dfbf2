package uk.co.quarator.rubik.plugin.cell.headline.chrysalis;

public final class BuildConfig {
}
