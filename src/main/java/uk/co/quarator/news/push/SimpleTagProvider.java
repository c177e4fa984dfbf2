/*
 * Builds the subscription tag list. The breaking-news tag is always included, and the sandbox tag
 * is added first only while test mode is enabled.
 */
package uk.co.quarator.news.push;

import java.util.ArrayList;
import java.util.List;

class SimpleTagProvider implements TagProvider {
    private final PushService.TestConfigurator testConfigurator;

    SimpleTagProvider(PushService.TestConfigurator testConfigurator) {
        this.testConfigurator = testConfigurator;
    }

    @Override public List<String> getTags() {
        // A new list is built on each call. For example, test mode on gives sandbox-test then
        // breaking-news, and test mode off gives only breaking-news.
        List<String> tags = new ArrayList<>();

        if (testConfigurator.isTestModeEnabled()) {
            tags.add("sandbox-test");
        }

        tags.add("breaking-news");
        return tags;
    }
}
