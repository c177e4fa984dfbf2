/*
 * Shared base for the topic management lists. It holds the adapter and an edit flag for
 * subclasses, and turns refresh off once the view exists. Its updateAdapterItems compares a new
 * item list against the adapter's current one and sends the smallest RecyclerView notifications it
 * can work out, falling back to a full refresh when the two lists cannot be matched simply.
 */
package bbc.mobile.news.v3.fragments.managetopics;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import bbc.mobile.news.v3.fragments.RecyclerViewFragment;
import bbc.mobile.news.v3.fragments.managetopics.adapters.TopicsAdapter;
import bbc.mobile.news.v3.fragments.managetopics.items.ManageTopicsItem;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseTopicsFragment extends RecyclerViewFragment {

    /**
     * Subclasses assign this when their view is created; updateAdapterItems takes the adapter as a
     * parameter instead of reading this field.
     */
    TopicsAdapter topicsAdapter;
    /**
     * Subclasses set this to true when the user edits the list directly.
     */
    boolean itemsChanged;

    /**
     * Walks both lists with two cursors and treats items that are equal (by equals) as kept. On a
     * mismatch it first looks ahead in the new list for the old item, which gives a run of
     * insertions. If that fails, it looks ahead in the old list for the new item, which gives a
     * run of removals. If neither matches, it gives up on fine-grained notifications.
     */
    void updateAdapterItems(TopicsAdapter adapter, List<ManageTopicsItem> manageTopicsItems) {

        if (manageTopicsItems.size() > 0 || adapter.getItems().size() > 0) {

            List<AddChangeNotification> addChangeNotifications = new ArrayList<>();
            List<ChangeNotification> removeChangeNotifications = new ArrayList<>();
            int currentPos = 0;
            int newPos = 0;
            boolean replaceAll = false;

            if (adapter.getItems().size() > 0) {

                while (newPos < manageTopicsItems.size() && currentPos < adapter.getItems().size()) {

                    if (!manageTopicsItems.get(newPos).equals(adapter.getItems().get(currentPos))) {

                        boolean matched = false;

                        // Example: old [A,B,C], new [A,X,Y,B,C]. At new 1 and old 1, X differs
                        // from B. B is found at new 3, so an insertion of sublist(1,3) at position
                        // 1 with count 2 is recorded and newPos jumps to 3.
                        for (int i = newPos + 1; i < manageTopicsItems.size(); i++) {
                            if (manageTopicsItems.get(i).equals(adapter.getItems().get(currentPos))) {
                                matched = true;

                                AddChangeNotification addChangeNotification =
                                        new AddChangeNotification(
                                                newPos, manageTopicsItems.subList(newPos, i));
                                addChangeNotifications.add(addChangeNotification);

                                // Set to the matched index rather than past it, because the shared
                                // increment at the end of the loop steps both cursors past the
                                // matched pair.
                                newPos = i;

                                break;
                            }
                        }

                        if (!matched) {
                            // Example: old [A,B,C,D], new [A,D]. D does not appear later in the
                            // new list but is at old 3, so a removal of (1, 2) is recorded and
                            // currentPos jumps to 3.
                            for (int i = currentPos + 1; i < adapter.getItems().size(); i++) {
                                if (i < adapter.getItems().size()
                                        && manageTopicsItems
                                                .get(newPos)
                                                .equals(adapter.getItems().get(i))) {
                                    matched = true;

                                    ChangeNotification removeChangeNotification;

                                    removeChangeNotification =
                                            new ChangeNotification(currentPos, i - currentPos);
                                    removeChangeNotifications.add(removeChangeNotification);

                                    currentPos = i;

                                    break;
                                }
                            }
                            if (!matched) {
                                // Neither item appears later in the other list, so the change
                                // cannot be described as plain insertions or removals.
                                replaceAll = true;
                                break;
                            }
                        }

                    }

                    newPos++;
                    currentPos++;
                }

                // New items left after the old list ran out are recorded as one insertion at the
                // end.
                if (newPos < manageTopicsItems.size()) {
                    AddChangeNotification addChangeNotification =
                            new AddChangeNotification(
                                    newPos,
                                    manageTopicsItems.subList(
                                            newPos, manageTopicsItems.size()));
                    addChangeNotifications.add(addChangeNotification);
                }
                // Old items left over are reported as one trailing removal.
                if (currentPos < adapter.getItems().size()) {
                    removeChangeNotifications.add(
                            new ChangeNotification(
                                    currentPos, adapter.getItems().size() - currentPos));
                }
            } else {
                // The adapter held nothing, so the new items are shown with a full refresh.
                replaceAll = true;
            }

            // Items are swapped in before any notification, so the adapter already reports the new
            // contents when RecyclerView reacts.
            adapter.setItems(manageTopicsItems);

            // When insertions and removals both occur, a full refresh is sent instead. Insertion
            // positions are new-list indices and removal positions are old-list indices, so mixing
            // them would place rows wrongly.
            if (replaceAll
                    || (addChangeNotifications.size() > 0
                            && removeChangeNotifications.size() > 0)) {
                adapter.notifyDataSetChanged();
            } else {
                // Insertion positions are new-list indices recorded in ascending order, so sending
                // them in that order matches the list as it grows.
                for (AddChangeNotification addChangeNotification : addChangeNotifications) {
                    adapter.notifyItemRangeInserted(
                            addChangeNotification.position, addChangeNotification.count);
                }

                // Removal positions are old-list indices. Sending them from last to first keeps
                // each earlier index valid, because removing a later range never shifts an earlier
                // one.
                for (int i = removeChangeNotifications.size() - 1; i >= 0; i--) {
                    ChangeNotification changeNotification = removeChangeNotifications.get(i);
                    adapter.notifyItemRangeRemoved(
                            changeNotification.position, changeNotification.count);
                }
            }
        } else if (manageTopicsItems.size() != adapter.getItems().size()) {
            adapter.setItems(manageTopicsItems);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Turns refresh off for topic lists once the base view setup has run.
        setRefreshEnabled(false);
    }

    /**
     * A range of affected rows, given as a start position and a row count.
     */
    private static class ChangeNotification {
        final int position;
        final int count;

        ChangeNotification(int position, int count) {
            this.position = position;
            this.count = count;
        }
    }

    /**
     * Only the size of the sublist is kept; the items themselves are not stored.
     */
    private static class AddChangeNotification extends ChangeNotification {

        AddChangeNotification(
                int currentPos, @NonNull List<ManageTopicsItem> manageTopicsItems) {
            super(currentPos, manageTopicsItems.size());
        }
    }
}
