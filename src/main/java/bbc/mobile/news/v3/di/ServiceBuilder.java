package bbc.mobile.news.v3.di;

/**
 * This Dagger module declares no bindings of its own.
 */
@dagger.Module
abstract class ServiceBuilder {
}
