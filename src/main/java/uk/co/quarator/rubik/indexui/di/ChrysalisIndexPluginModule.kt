/*
 * Declares a Dagger module with no bindings of its own.
 */
package uk.co.quarator.rubik.indexui.di

import dagger.Module

@Module
abstract class ChrysalisIndexPluginModule
