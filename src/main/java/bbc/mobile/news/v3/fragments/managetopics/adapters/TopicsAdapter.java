/*
 * Backs the manage-topics RecyclerView by handing view type lookup, holder creation and binding to
 * an AdapterDelegatesManager, which picks the registered delegate whose isForViewType accepts the
 * item at a position. The constructor registers a header delegate and an add-topic delegate under
 * resource-id view types, and subclasses can register more through the protected manager. setItems
 * swaps the list reference and notifies no observers, so the RecyclerView only redraws after a
 * separate notify call.
 */
package bbc.mobile.news.v3.fragments.managetopics.adapters;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.common.managers.FollowManager;
import bbc.mobile.news.v3.fragments.managetopics.adapters.delegates.AddTopicManageTopicsAdapterDelegate;
import bbc.mobile.news.v3.fragments.managetopics.adapters.delegates.BaseManageTopicsAdapterDelegate;
import bbc.mobile.news.v3.fragments.managetopics.adapters.delegates.HeaderManageTopicsAdapterDelegate;
import bbc.mobile.news.v3.fragments.managetopics.items.ManageTopicsItem;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegatesManager;

import java.util.ArrayList;
import java.util.List;

public abstract class TopicsAdapter extends RecyclerView.Adapter<BaseManageTopicsAdapterDelegate.ManageTopicsItemViewHolder> {

    protected final AdapterDelegatesManager<List<ManageTopicsItem>> delegatesManager = new AdapterDelegatesManager<>();
    /**
     * Held by reference: getItems returns this same list, so a caller that mutates it changes what
     * the adapter reports.
     */
    private List<ManageTopicsItem> items = new ArrayList<>();

    public TopicsAdapter(Activity context, FollowManager followManager) {
        delegatesManager.addDelegate(R.id.view_type_manage_topics_header, new HeaderManageTopicsAdapterDelegate(context, followManager));
        delegatesManager.addDelegate(R.id.view_type_manage_topics_add_item, new AddTopicManageTopicsAdapterDelegate(context));
    }

    public void setItems(List<ManageTopicsItem> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is the item's hashCode widened to long, so items that compare equal (same
        // FollowModel, or same header heading) share an id.
        return items.get(position).hashCode();
    }

    @Override
    public int getItemViewType(int position) {
        return delegatesManager.getItemViewType(items, position);
    }

    public List<ManageTopicsItem> getItems() {
        return items;
    }

    @Override
    public void onBindViewHolder(BaseManageTopicsAdapterDelegate.ManageTopicsItemViewHolder holder, int position) {
        delegatesManager.onBindViewHolder(items, position, holder);
    }

    @Override
    public BaseManageTopicsAdapterDelegate.ManageTopicsItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every delegate shown here returns a ManageTopicsItemViewHolder subclass; a delegate
        // returning any other holder type would make this cast throw ClassCastException.
        return (BaseManageTopicsAdapterDelegate.ManageTopicsItemViewHolder) delegatesManager.onCreateViewHolder(parent, viewType);
    }
}
