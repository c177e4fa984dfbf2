package uk.co.quarator.rubik.plugin.cell.markup;

public final class BuildConfig {
}
