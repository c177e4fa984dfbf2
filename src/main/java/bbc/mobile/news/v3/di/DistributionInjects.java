package bbc.mobile.news.v3.di;

/**
 * Declares nothing beyond what it inherits from VersionInjects.
 */
interface DistributionInjects extends VersionInjects {
}
