/*
 * Background task, run at database-read priority, that looks up the watch history of a list of
 * stream items, keyed by each item's thumbnail URL. compute collects the URLs and asks the
 * database for their histories. It then adds an empty VideoHistory for every URL the database
 * returned nothing for, so every item in the list maps to a non-null entry.
 */
package bbc.mobile.news.v3.ui.newstream.items.story.states;

import bbc.mobile.news.v3.common.database.DatabaseManager;
import bbc.mobile.news.v3.common.executors.tasks.Priority;
import bbc.mobile.news.v3.common.executors.tasks.PriorityCallbackTask;
import bbc.mobile.news.v3.common.executors.tasks.TaskResult;
import bbc.mobile.news.v3.model.VideoHistory;
import bbc.mobile.news.v3.model.app.newstream.NewstreamItem;

import java.util.ArrayList;
import java.util.HashMap;

public class VideoStateFetcherTask extends PriorityCallbackTask<HashMap<String, VideoHistory>> {

  private final ArrayList<NewstreamItem> items;

  public VideoStateFetcherTask(TaskResult<HashMap<String, VideoHistory>> taskResult,
      ArrayList<NewstreamItem> items) {
    super(taskResult);
    this.items = items;
  }

  private String[] getIds() {
    // Items that share a thumbnail URL give duplicate ids here but end up under one map key.
    final String[] ids = new String[items.size()];
    for (int i = 0; i < items.size(); i++) {
      ids[i] = items.get(i).getThumbnailUrl();
    }
    return ids;
  }

  @Override public Priority getPriority() {
    return Priority.DATABASE_READ;
  }

  @Override protected HashMap<String, VideoHistory> compute() throws Exception {
    final String[] ids = getIds();
    final HashMap<String, VideoHistory> state = DatabaseManager.getInstance().getVideoHistory(ids);
    for (NewstreamItem item : items) {
      final String id = item.getThumbnailUrl();
      if (state.get(id) == null) {
        state.put(id, new VideoHistory());
      }
    }
    return state;
  }
}
