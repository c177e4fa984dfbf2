package bbc.mobile.news.v3.di;

import dagger.Module;

/**
 * Empty Dagger module; it declares no bindings itself.
 */
@Module
abstract class ActivityBuilder {

}
