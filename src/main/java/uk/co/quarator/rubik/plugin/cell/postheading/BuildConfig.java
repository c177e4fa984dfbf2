package uk.co.quarator.rubik.plugin.cell.postheading;

public final class BuildConfig {
}
