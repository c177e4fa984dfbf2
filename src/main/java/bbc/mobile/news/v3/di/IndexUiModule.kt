/*
 * Holds no providers, so it adds no bindings on its own.
 */
package bbc.mobile.news.v3.di

object IndexUiModule
