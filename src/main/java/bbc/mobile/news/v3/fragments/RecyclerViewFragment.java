/*
 * Base for fragments that show their content in a RecyclerView with a vertical
 * LinearLayoutManager. onCreateView inflates through the themed context and adds the layout named
 * by syncRefreshing to the base animator. onViewCreated then finds the list and gives it its
 * layout manager, and onDestroyView detaches the adapter. Subclasses can swap the added layout by
 * overriding syncRefreshing.
 */
package bbc.mobile.news.v3.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bbc.mobile.news.v3.R;

public abstract class RecyclerViewFragment extends BaseFragment {
    /**
     * RecyclerView showing the fragment's list.
     */
    protected RecyclerView recyclerView;

    @Override
    public boolean shouldDisplayChild(int child) {
        // Before onViewCreated, and after a view without a list, the base class decides.
        if (recyclerView == null) {
            return super.shouldDisplayChild(child);
        }
        // The argument is passed as a scroll direction: a negative value asks whether the list can
        // scroll up, a positive value whether it can scroll down.
        return recyclerView.canScrollVertically(child);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        final LayoutInflater themedInflater = LayoutInflater.from(getThemedContext());
        View view = super.onCreateView(themedInflater, parent, savedInstanceState);
        // The parent supplies layout params without attaching the view; the animator owns it from
        // here.
        getAnimator().addView(themedInflater.inflate(syncRefreshing(), parent /* root */, false /* attachToRoot */));
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (recyclerView != null) {
            // Clearing the adapter drops its link to a RecyclerView whose view has been destroyed.
            recyclerView.setAdapter(null);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerview);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(view.getContext());
        // Items fill from the top of the list rather than from the bottom.
        linearLayoutManager.setStackFromEnd(false);
        recyclerView.setLayoutManager(linearLayoutManager);
    }

    /**
     * Layout resource added to the animator in onCreateView.
     */
    protected int syncRefreshing() {
        return R.layout.fragment_layout_collection;
    }
}
