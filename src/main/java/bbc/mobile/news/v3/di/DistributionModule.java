package bbc.mobile.news.v3.di;

/**
 * The distribution's module in the component; it declares no bindings of its own yet.
 */
@dagger.Module
abstract class DistributionModule {
}
