/*
 * Declares an abstract Dagger module that contains no bindings.
 */
package bbc.mobile.news.v3.di

import dagger.Module

@Module
abstract class ViewModelModule
