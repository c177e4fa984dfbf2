package uk.co.quarator.rubik.search.interactor;

public final class BuildConfig {
}
