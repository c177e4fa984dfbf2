/*
 * Dagger module with no bindings or members; including it adds nothing.
 */
package uk.co.quarator.rubik.articleui.di

import dagger.Module

@Module
internal abstract class ChrysalisArticlePluginModule
