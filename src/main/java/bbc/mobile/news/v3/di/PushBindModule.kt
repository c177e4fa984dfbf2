/*
 * An abstract module with no members, so it adds no bindings.
 */
package bbc.mobile.news.v3.di

import dagger.Module

@Module
abstract class PushBindModule
