package uk.co.quarator.rubik.plugin.cell.contentcardchrysalis;

public final class BuildConfig {
}
