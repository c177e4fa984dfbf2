/*
 * Interface that adds nothing beyond the VersionInjects it extends.
 */
package bbc.mobile.news.v3.di;

public interface DistributionInjects extends VersionInjects {
}
