/*
 * Caches watch history by thumbnail URL and delivers it to listeners, either at once when it is
 * cached or when onSuccess brings a fetched map. Listeners waiting for an id are kept per id. They
 * are dropped after delivery, on clearPending or on removePending.
 */
package bbc.mobile.news.v3.ui.newstream.items.story.states;

import bbc.mobile.news.v3.common.executors.tasks.TaskResult;
import bbc.mobile.news.v3.model.VideoHistory;
import bbc.mobile.news.v3.model.app.newstream.NewstreamItem;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Allows us to cache the video state of a set of Newstream items and notify listeners
 * when they can get it.
 */

public class VideoStateHelper implements TaskResult<HashMap<String, VideoHistory>> {

  public interface StateChangedListener {
    void onStateChanged(VideoHistory videoHistory);
  }

  /**
   * Keyed by thumbnail URL. onSuccess replaces the whole map, so entries added earlier through
   * putState are kept only if the new map holds them.
   */
  private HashMap<String, VideoHistory> historyCache = new HashMap<>();
  /**
   * A LinkedHashSet per id keeps listeners in the order they were added and holds an equal
   * listener only once.
   */
  private final Map<String, Set<StateChangedListener>> pendingListeners = new HashMap<>();

  @Override public void onSuccess(HashMap<String, VideoHistory> result) {
    historyCache = result;
    for (Map.Entry<String, Set<StateChangedListener>> listenerForId : pendingListeners.entrySet()) {
      // An id missing from the result gives its listeners a null history.
      final VideoHistory historyItem = historyCache.get(listenerForId.getKey());
      for (StateChangedListener listener : listenerForId.getValue()) {
        listener.onStateChanged(historyItem);
      }
    }
    // Cleared after delivery, so each pending listener is called at most once per request.
    pendingListeners.clear();
  }

  @Override public void onError(Throwable cause) {

  }

  /**
   * Clears and stops interest in any callbacks previously requested.
   */
  public void clearPending() {
    pendingListeners.clear();
  }

  public void requestState(NewstreamItem newstreamItem, StateChangedListener listener) {
    requestStateById(newstreamItem.getThumbnailUrl(), listener);
  }

  private void requestStateById(final String id, StateChangedListener listener) {
    // A cached entry is delivered synchronously, before requestState returns. Otherwise the
    // listener waits for the next onSuccess.
    VideoHistory historyItem = historyCache.get(id);
    if (historyItem != null) {
      listener.onStateChanged(historyItem);
    } else {
      if (pendingListeners.get(id) == null) {
        pendingListeners.put(id, new LinkedHashSet<>());
      }
      pendingListeners.get(id).add(listener);
    }
  }

  public void putState(NewstreamItem item, VideoHistory videoHistory) {
    putStateById(item.getThumbnailUrl(), videoHistory);
  }

  private void putStateById(String id, VideoHistory videoHistory) {
    historyCache.put(id, videoHistory);
  }

  public void removePending(NewstreamItem newstreamItem) {
    removePendingById(newstreamItem.getThumbnailUrl());
  }

  public void removePendingById(String id) {
    pendingListeners.remove(id);
  }

  public HashMap<String, VideoHistory> getHistoryMap() {
    // Returns the cache map itself, not a copy, so changes made through it affect later lookups.
    return historyCache;
  }
}
