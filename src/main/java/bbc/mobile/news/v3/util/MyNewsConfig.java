/*
 * Reports whether the given provider holds default content for the fixed my-news path.
 */
package bbc.mobile.news.v3.util;

import bbc.mobile.news.v3.common.provider.DefaultContentProvider;

public class MyNewsConfig {

    public static boolean hasMyNewsDefaultContent(final DefaultContentProvider defaultContents) {
        return defaultContents.hasDefaultContent("/newsapps/news/my_news");
    }
}
