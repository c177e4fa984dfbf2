/*
 * Supplies the tags BasePushService subscribes with when push is enabled.
 */
package uk.co.quarator.news.push;

import java.util.List;

interface TagProvider {
    List<String> getTags();
}
