package uk.co.quarator.rubik.plugin.cell.sectionheader;

public final class BuildConfig {
}
