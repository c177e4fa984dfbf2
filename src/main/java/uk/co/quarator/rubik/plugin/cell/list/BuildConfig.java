package uk.co.quarator.rubik.plugin.cell.list;

public final class BuildConfig {
}
