/*
 * Common supertype for every row item in the manage-topics list; it declares no members.
 */
package bbc.mobile.news.v3.fragments.managetopics.items;

public abstract class ManageTopicsItem {}
