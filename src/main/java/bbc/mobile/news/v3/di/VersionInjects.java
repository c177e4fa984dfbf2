/*
 * Interface that adds no members of its own beyond those of ApplicationInjector.
 */
package bbc.mobile.news.v3.di;

interface VersionInjects extends ApplicationInjector {
}
