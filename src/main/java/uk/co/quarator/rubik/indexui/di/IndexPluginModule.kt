/*
 * Declares an abstract class with no members or Dagger annotation.
 */
package uk.co.quarator.rubik.indexui.di

abstract class IndexPluginModule {
}
