package bbc.mobile.news.v3.di;

/**
 * Declares no bindings itself. Each fragment injector lives in its own FragmentBuilder_ class.
 */
@dagger.Module
abstract class FragmentBuilder {

}
