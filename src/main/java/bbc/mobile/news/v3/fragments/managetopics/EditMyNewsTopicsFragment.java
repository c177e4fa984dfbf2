/*
 * Shows the user's followed topics as a reorderable list with a remove button on each row, and
 * writes the final order back to the follow manager when the fragment is destroyed. Rows come from
 * FollowManager in two ways: a one-off read in onResume, and a change stream held from onStart to
 * onStop. Both feed showFollowedTopics, which switches between the empty message and the list and
 * rebuilds the adapter's items. The adapter reports drags, moves and removals back through
 * ItemChangeListener, and this fragment relays moves and removals to the follow manager, offering
 * an undo for each removal.
 */
package bbc.mobile.news.v3.fragments.managetopics;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.common.managers.FollowManager;
import bbc.mobile.news.v3.fragments.BaseFragment;
import bbc.mobile.news.v3.fragments.managetopics.items.RemoveTopicManageTopicsItem;
import bbc.mobile.news.v3.fragments.managetopics.sources.TouchHelperCallback;
import bbc.mobile.news.v3.model.app.FollowModel;

import com.google.android.material.snackbar.Snackbar;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class EditMyNewsTopicsFragment extends BaseFragment implements ItemChangeListener {
    private MyTopicsAdapter adapter;
    private View contentView;
    private View emptyView;
    @Inject
    FollowManager followManager;
    /**
     * Held only between onStart and onStop; it is null until the first onStart.
     */
    @Nullable
    private Disposable followDisposable;
    private ItemTouchHelper itemTouchHelper;
    private RecyclerView recyclerView;

    private void showFollowedTopics(FollowManager.Followed followed) {
        // An empty follow list shows the empty view and hides the list container. The adapter is
        // still given the resulting empty item list.
        if (followed == null || followed.getModels().size() == 0) {
            this.emptyView.setVisibility(View.VISIBLE);
            this.contentView.setVisibility(View.GONE);
        } else {
            this.emptyView.setVisibility(View.GONE);
            this.contentView.setVisibility(View.VISIBLE);
        }
        // A new mutable list is built each time, so insertItem can add to it when a removal is
        // undone.
        List<RemoveTopicManageTopicsItem> items = new ArrayList<>();
        for (FollowModel followModel : followed.getModels()) {
            items.add(new RemoveTopicManageTopicsItem(followModel));
        }
        this.adapter.setItems(items);
    }

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_edit_myn_topics, viewGroup, false);
        this.recyclerView = (RecyclerView) view.findViewById(R.id.recyclerview);
        this.emptyView = view.findViewById(R.id.emptyTextView);
        this.contentView = view.findViewById(R.id.contentLayout);
        this.adapter = new MyTopicsAdapter(this);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        this.recyclerView.setAdapter(this.adapter);
        // The touch helper drives drags on the adapter; onStartDrag below hands it the row to
        // drag.
        this.itemTouchHelper = new ItemTouchHelper(new TouchHelperCallback(this.adapter));
        this.itemTouchHelper.attachToRecyclerView(this.recyclerView);
        return view;
    }

    @Override
    public void onDestroy() {
        // Rebuilds FollowModels in the adapter's current order. Drags and undos seen in the list
        // therefore become the saved order through replaceAll.
        ArrayList<FollowModel> followModels = new ArrayList<>();
        for (RemoveTopicManageTopicsItem removeTopicManageTopicsItem : this.adapter.getItems()) {
            followModels.add(new FollowModel(removeTopicManageTopicsItem.followModel.getName(), removeTopicManageTopicsItem.followModel.getUri()));
        }
        this.followManager.replaceAll(followModels);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reads the current follow list once on each resume. This subscription is not kept, unlike
        // the one made in onStart.
        this.followManager.getFollowed().subscribe(new Consumer<FollowManager.Followed>() {

            @Override
            public void accept(FollowManager.Followed followed) {
                EditMyNewsTopicsFragment.this.showFollowedTopics(followed);
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Keeps the list in step with later follow changes while the fragment is started; the
        // disposable is released in onStop.
        this.followDisposable = this.followManager.observeChanges().subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<FollowManager.Followed>() {

            @Override
            public void accept(FollowManager.Followed followed) {
                EditMyNewsTopicsFragment.this.showFollowedTopics(followed);
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        Disposable disposable = this.followDisposable;
        // Skips disposing when onStart never subscribed or the stream has already been disposed.
        if (disposable != null && !disposable.isDisposed()) {
            this.followDisposable.dispose();
        }
    }

    @Override
    public void onItemMoved(int fromPosition, int toPosition) {
        // The positions are the adapter's own, passed unchanged to the follow manager.
        this.followManager.move(fromPosition, toPosition);
    }

    @Override
    public void onRemoveTopic(final RemoveTopicManageTopicsItem removeTopicManageTopicsItem, final int position) {
        // The row is not taken out of the adapter here; the list only changes when
        // showFollowedTopics runs again.
        this.followManager.remove(new FollowModel(removeTopicManageTopicsItem.followModel.getName(), removeTopicManageTopicsItem.followModel.getUri()));
        Snackbar snackbar = Snackbar.make(this.recyclerView, String.format(getString(R.string.unfollowed), removeTopicManageTopicsItem.followModel.getName()), Snackbar.LENGTH_SHORT);
        ((TextView) snackbar.getView().findViewById(R.id.snackbar_text)).setTextColor(Color.WHITE);
        snackbar.setActionTextColor(Color.WHITE);
        snackbar.setAction(getString(R.string.undo), new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Undo puts the same item back at the position it was removed from and follows the
                // topic again.
                EditMyNewsTopicsFragment.this.adapter.insertItem(removeTopicManageTopicsItem, position);
                EditMyNewsTopicsFragment.this.followManager.add(new FollowModel(removeTopicManageTopicsItem.followModel.getName(), removeTopicManageTopicsItem.followModel.getUri()));
            }
        });
        snackbar.show();
    }

    @Override
    public void onStartDrag(MyTopicsAdapter.MyTopicViewHolder myTopicViewHolder) {
        this.itemTouchHelper.startDrag(myTopicViewHolder);
    }
}
