package bbc.mobile.news.v3.di;

/**
 * The version's module in the component; it declares nothing of its own yet.
 */
@dagger.Module
abstract class VersionModule {
}
