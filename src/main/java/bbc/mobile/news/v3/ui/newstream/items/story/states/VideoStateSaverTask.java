/*
 * Runs as a database-write priority task that discards video history entries with no recorded
 * position or duration, then saves what is left through the shared DatabaseManager instance; a
 * database failure is printed and otherwise ignored.
 */
package bbc.mobile.news.v3.ui.newstream.items.story.states;

import bbc.mobile.news.v3.common.database.DatabaseManager;
import bbc.mobile.news.v3.common.executors.tasks.Priority;
import bbc.mobile.news.v3.common.executors.tasks.PriorityRunnable;
import bbc.mobile.news.v3.model.VideoHistory;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class VideoStateSaverTask extends PriorityRunnable {

    private final HashMap<String, VideoHistory> histories;

    public VideoStateSaverTask(HashMap<String, VideoHistory> histories) {
        this.histories = histories;
    }

    @Override
    public Priority getPriority() {
        return Priority.DATABASE_WRITE;
    }

    @Override
    public void run() {
        // Entries are removed through the iterator, the only way to drop them mid-loop without a
        // ConcurrentModificationException; this edits the map that was passed to the constructor.
        final Iterator<Map.Entry<String, VideoHistory>> iterator = histories.entrySet().iterator();
        while (iterator.hasNext()) {
            final Map.Entry<String, VideoHistory> entry = iterator.next();
            final VideoHistory history = entry.getValue();

            // For example, an entry at position 0 with duration 90000 is dropped, and so is one at
            // 45000 with duration 0; every value must be non-null because each one is dereferenced
            // here.
            if (history.getPosition() == 0 || history.getDuration() == 0) {
                iterator.remove();
            }
        }

        try {
            DatabaseManager.getInstance().saveVideoHistory(histories);
        } catch (DatabaseManager.DatabaseException e) {
            e.printStackTrace();
        }
    }
}
