package bbc.mobile.news.v3.di;

/**
 * Declares nothing, and being abstract it is never instantiated directly.
 */
abstract class VersionModule {
}
