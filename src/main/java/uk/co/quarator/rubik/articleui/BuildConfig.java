package uk.co.quarator.rubik.articleui;

public final class BuildConfig {
}
