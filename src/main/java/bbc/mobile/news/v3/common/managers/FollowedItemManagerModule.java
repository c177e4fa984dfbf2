/*
 * Abstract class with no members, so it provides and binds nothing.
 */
package bbc.mobile.news.v3.common.managers;

public abstract class FollowedItemManagerModule {

}
