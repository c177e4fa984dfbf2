package uk.co.quarator.rubik.articleui.di

/**
 * Abstract class with no members, so it declares no bindings.
 */
internal abstract class ArticleUIBindModule
