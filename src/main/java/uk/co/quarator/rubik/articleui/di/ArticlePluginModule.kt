/*
 * Abstract class with no members and no annotations.
 */
package uk.co.quarator.rubik.articleui.di

internal abstract class ArticlePluginModule
