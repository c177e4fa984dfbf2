/*
 * Runnable at metrics priority that records one viewed collection with weight 4, the largest
 * weight used by the runnables, and logs any exception instead of letting it escape.
 */
package bbc.mobile.news.v3.managers;

import bbc.mobile.news.v3.common.executors.tasks.Priority;
import bbc.mobile.news.v3.common.executors.tasks.PriorityRunnable;
import bbc.mobile.news.v3.common.util.BBCLog;
import bbc.mobile.news.v3.model.content.ItemCollection;

class MetricsManager$2 extends PriorityRunnable {
	MetricsManager manager;
	ItemCollection collection;

	@Override
	public Priority getPriority() {
		return Priority.METRICS;
	}

	@Override
	public void run() {
		try {
			manager.updateMetrics(collection, 4);
		} catch (Exception e) {
			BBCLog.logException(MetricsManager.TAG, "registerCollection", e);
		}
	}

}
