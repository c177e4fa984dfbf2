/*
 * Runnable at metrics priority that records one viewed item against its topic collections through
 * MetricsManager.updateMetrics.
 */
package bbc.mobile.news.v3.managers;

import bbc.mobile.news.v3.common.executors.tasks.Priority;
import bbc.mobile.news.v3.common.executors.tasks.PriorityRunnable;
import bbc.mobile.news.v3.common.util.BBCLog;
import bbc.mobile.news.v3.model.content.ItemCollection;
import bbc.mobile.news.v3.model.content.ItemContent;

import java.util.List;

class MetricsManager$1 extends PriorityRunnable {
	MetricsManager manager;
	ItemContent item;

	@Override
	public Priority getPriority() {
		return Priority.METRICS;
	}

	@Override
	public void run() {
		try {
			// be careful with this magic number, could be easily mapped to enum
			ItemCollection homedTopicCollection = item.getHomedCollection();
			// The homed collection adds weight 2, and a null homed collection is skipped by
			// updateMetrics.
			manager.updateMetrics(homedTopicCollection, 2);
			List<ItemCollection> relatedTopicCollections = item.getRelatedTopics();
			if (relatedTopicCollections != null) {
				for (ItemCollection collection : relatedTopicCollections) {
					// Each related topic adds weight 1, so homed topics build up size faster than
					// related ones.
					manager.updateMetrics(collection, 1);
				}
			}
		} catch (Exception e) {
			// Any exception, including one from a null item, is logged and kept from escaping run.
			BBCLog.logException(MetricsManager.TAG, "registerItem", e);
		}
	}

}
