package bbc.mobile.news.v3.di;

/**
 * Declares no methods, so it contributes no bindings.
 */
abstract class DistributionModule {
}
