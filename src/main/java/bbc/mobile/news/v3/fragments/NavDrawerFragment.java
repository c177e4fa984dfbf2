package bbc.mobile.news.v3.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import bbc.mobile.news.v3.common.fetchers.Empty;
import bbc.mobile.news.v3.common.fetchers.Fetcher;
import bbc.mobile.news.v3.common.local.LocalNewsState;
import bbc.mobile.news.v3.common.provider.DefaultContentProvider;
import bbc.mobile.news.v3.content.model.app.NavDrawerItemModel;
import bbc.mobile.news.v3.enums.NavDrawerItemType;
import bbc.mobile.news.v3.fragments.managetopics.sources.LocalManageTopicsItems;
import bbc.mobile.news.v3.fragments.toplevel.TopLevelPagerFragment;
import bbc.mobile.news.v3.managers.navigationitem.NavigationItemManager;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * The classic navigation drawer: lists the navigation groups (My News, local news, the handrail's
 * "more topics" sections), each followed by its items (titles); picking one selects its tab in the
 * top-level pager that hosts the drawer and closes the drawer, or, for a topic that has no tab,
 * opens the topic's own screen. A group heading without a tab opens nothing.
 */
public class NavDrawerFragment extends Fragment {
    @Inject DefaultContentProvider defaultContentProvider;
    @Inject NavigationItemManager navigationItemManager;
    @Inject Fetcher<Empty, LocalNewsState> localNewsFetcher;

    private ArrayAdapter<NavDrawerItemModel> adapter;
    private Disposable itemsDisposable;

    public static NavDrawerFragment newInstance() {
        return new NavDrawerFragment();
    }

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView listView = new ListView(inflater.getContext());
        adapter = new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> onItemPicked(adapter.getItem(position)));
        return listView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The local news state goes to the manager's unit first: the unit reads it when its items are loaded.
        itemsDisposable = localNewsFetcher.fetch(Empty.getInstance(), LocalManageTopicsItems.FETCH_OPTIONS).subscribeOn(Schedulers.io())
                .doOnNext(navigationItemManager.getLocalNews()::setState)
                .switchMap(state -> Observable.concat(navigationItemManager.getNavigationUIItemObservable(),
                        navigationItemManager.getGetNavigationUIItems())).subscribe(item -> {
            adapter.clear();
            for (NavDrawerItemModel group : item.getItems()) {
                adapter.add(group);
                adapter.addAll(group.getChildren());
            }
        }, Throwable::printStackTrace);
    }

    @Override
    public void onPause() {
        super.onPause();
        itemsDisposable.dispose();
    }

    private void onItemPicked(NavDrawerItemModel model) {
        Fragment parent = getParentFragment();
        if (parent instanceof TopLevelPagerFragment && ((TopLevelPagerFragment) parent).selectTab(model)) {
            DrawerLayout drawerLayout = ((TopLevelPagerFragment) parent).getDrawerLayout();
            if (drawerLayout != null) {
                drawerLayout.closeDrawer(GravityCompat.START);
            }
            return;
        }
        if (model.getType() != NavDrawerItemType.MyNewsItem && model.getType() != NavDrawerItemType.MoreTopicsItem) {
            return;
        }
        Intent intent = model.createIntent(requireContext());
        if (intent != null) {
            startActivity(intent);
        }
    }
}
