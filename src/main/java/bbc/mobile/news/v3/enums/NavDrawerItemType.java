package bbc.mobile.news.v3.enums;

/**
 * The kinds of navigation item: a primary or secondary group of the policy's menu, the My News
 * group and its topics, the local news item and the link to more topics.
 */
public enum NavDrawerItemType {
    GroupPrimary,
    GroupSecondary,
    MyNewsGroup,
    MyNewsItem,
    LocalNewsItem,
    MoreTopicsItem
}
