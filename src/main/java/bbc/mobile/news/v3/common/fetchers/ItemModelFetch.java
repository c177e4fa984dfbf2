package bbc.mobile.news.v3.common.fetchers;

/**
 * Marker interface with no members. Its type parameter carries no constraint.
 */
interface ItemModelFetch<T> {

}
