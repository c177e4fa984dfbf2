/*
 * Lets the user pick a topic for a home-screen widget. onCreate builds a list whose adapter fills
 * itself from two sources. The first is the default contents, giving main collections not hidden
 * from widgets. The second is the navigation items, which the nested converter splits into
 * followed topics and other topics. A tap on a topic row stores the topic under the widget id read
 * in onStart, returns that id with RESULT_OK, schedules the widget alarm, refreshes the widget
 * type named by the launching component and finishes. Back instead clears the show-widget
 * preference. Layout inflation in this activity is routed through a custom font inflater by the
 * getSystemService override.
 */
package bbc.mobile.news.v3.app;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.appwidget.GridViewWidgetProvider;
import bbc.mobile.news.v3.appwidget.HeadlineViewWidgetProvider;
import bbc.mobile.news.v3.common.provider.DefaultContentProvider;
import bbc.mobile.news.v3.common.provider.EndpointProvider;
import bbc.mobile.news.v3.common.util.SharedPreferencesManager;
import bbc.mobile.news.v3.content.model.app.NavDrawerItemModel;
import bbc.mobile.news.v3.enums.NavDrawerItemType;
import bbc.mobile.news.v3.inflaters.CustomFontLayoutInflater;
import bbc.mobile.news.v3.managers.navigationitem.NavigationItemManager;
import bbc.mobile.news.v3.managers.navigationitem.NavigationUIItem;
import bbc.mobile.news.v3.model.app.FollowModel;
import bbc.mobile.news.v3.model.app.PolicyModel;
import bbc.mobile.news.v3.util.WidgetAlarmUtils;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class WidgetConfigureActivity extends AppCompatActivity {
    /**
     * Set in onStart from the launching extras. It stays 0 when the key or all extras are missing.
     */
    private int appWidgetId;
    /**
     * Created on the first layout inflater request and reused for every later one.
     */
    private CustomFontLayoutInflater customFontLayoutInflater;
    @Inject
    DefaultContentProvider defaultContentProvider;
    @Inject
    EndpointProvider endpointProvider;
    @Inject
    NavigationItemManager navigationItemManager;

    /**
     * Converts navigation drawer items into two follow-model lists, for followed topics and other
     * topics, and hands both to a callback.
     */
    private static class NavDrawerItemToFollowModelAdapter {
        private final NavigationItemManager navigationItemManager;

        interface Callback {
            void onFollowModelsLoaded(List<FollowModel> myNewsModels, List<FollowModel> moreTopicsModels);
        }

        public NavDrawerItemToFollowModelAdapter(NavigationItemManager navigationItemManager) {
            this.navigationItemManager = navigationItemManager;
        }

        public void fetchFollowModels(Callback callback) {
            // The lambda runs once per emission, so each later emission rebuilds both lists from
            // scratch and calls back again.
            this.navigationItemManager.getNavigationUIItemObservable().subscribe(navigationUIItem -> {
                List<FollowModel> myNewsModels = new ArrayList<>();
                List<FollowModel> moreTopicsModels = new ArrayList<>();
                for (NavDrawerItemModel navDrawerItemModel : navigationUIItem.getItems()) {
                    // Top-level items of any other type are skipped. Example: a MyNewsGroup whose
                    // children are MyNewsItem, MyNewsItem and MoreTopicsItem adds two followed
                    // topics; the third child is dropped because it does not match the type paired
                    // with its group.
                    if (navDrawerItemModel.getType() == NavDrawerItemType.MyNewsGroup) {
                        myNewsModels.addAll(collectFollowModels(navDrawerItemModel, NavDrawerItemType.MyNewsItem));
                        continue;
                    }
                    if (navDrawerItemModel.getType() == NavDrawerItemType.GroupSecondary) {
                        moreTopicsModels.addAll(collectFollowModels(navDrawerItemModel, NavDrawerItemType.MoreTopicsItem));
                    }
                }
                callback.onFollowModelsLoaded(myNewsModels, moreTopicsModels);
            });
        }

        private List<FollowModel> collectFollowModels(NavDrawerItemModel navDrawerItemModel, NavDrawerItemType navDrawerItemType) {
            // Only direct children are examined; deeper descendants are not visited.
            List<FollowModel> followModels = new ArrayList<>();
            for (NavDrawerItemModel child : navDrawerItemModel.getChildren()) {
                if (child.getType() == navDrawerItemType) {
                    followModels.add(toFollowModel(child));
                }
            }
            return followModels;
        }

        private FollowModel toFollowModel(NavDrawerItemModel navDrawerItemModel) {
            // Only the item's title and id are carried into the follow model.
            return new FollowModel(navDrawerItemModel.getTitle(), navDrawerItemModel.getId());
        }
    }

    /**
     * Adapter mixing header rows and topic rows. Reporting two view types makes the list recycle
     * each row only into a view of the same kind.
     */
    private class WidgetConfigureAdapter extends BaseAdapter {
        private LayoutInflater layoutInflater;
        private final List<ListDataHolder> items = new ArrayList<>();

        /**
         * A header row carries only a title, and a topic row carries only a follow model.
         */
        private class ListDataHolder {
            public final FollowModel followModel;
            public final boolean isHeader;
            public final String title;

            public ListDataHolder(String title) {
                this.isHeader = true;
                this.title = title;
                this.followModel = null;
            }

            public ListDataHolder(FollowModel followModel, String sectionTitle) {
                this.isHeader = false;
                this.title = null;
                this.followModel = followModel;
            }
        }

        @Override
        public int getViewTypeCount() {
            return 2;
        }

        public WidgetConfigureAdapter(NavDrawerItemToFollowModelAdapter navDrawerItemToFollowModelAdapter) {
            // The fetch starts in the constructor. Until the callback runs updateItems, the item
            // list is empty and getCount returns 0.
            navDrawerItemToFollowModelAdapter.fetchFollowModels((myNewsModels, moreTopicsModels) ->
                    updateItems(myNewsModels, moreTopicsModels, WidgetConfigureActivity.this.defaultContentProvider.getDefaultContents()));
        }

        @Override
        public int getCount() {
            return this.items.size();
        }

        /**
         * Rebuilds the list in full on each call. Example: two qualifying collections, no followed
         * topics and three other topics give 1 header + 2 rows, then 1 header + 3 rows, so 7
         * items. The main-categories header is always added, even with no qualifying collection,
         * while the other two sections appear only when non-empty.
         */
        private void updateItems(List<FollowModel> myNewsModels, List<FollowModel> moreTopicsModels, List<PolicyModel.DefaultContent.Content> defaultContents) {
            this.items.clear();
            this.items.add(new ListDataHolder(WidgetConfigureActivity.this.getString(R.string.main_categories)));
            for (PolicyModel.DefaultContent.Content content : defaultContents) {
                // Only collection entries not flagged hideFromWidget are offered.
                if (content.getType().equals("bbc.mobile.news.collection") && !content.hideFromWidget()) {
                    this.items.add(new ListDataHolder(new FollowModel(content.getName(), content.getId()), WidgetConfigureActivity.this.getString(R.string.main_categories)));
                }
            }
            if (!myNewsModels.isEmpty()) {
                this.items.add(new ListDataHolder(WidgetConfigureActivity.this.getString(R.string.your_topics)));
                for (FollowModel followModel : myNewsModels) {
                    this.items.add(new ListDataHolder(followModel, WidgetConfigureActivity.this.getString(R.string.your_topics)));
                }
            }
            if (!moreTopicsModels.isEmpty()) {
                this.items.add(new ListDataHolder(WidgetConfigureActivity.this.getString(R.string.other_topics)));
                for (FollowModel followModel : moreTopicsModels) {
                    this.items.add(new ListDataHolder(followModel, WidgetConfigureActivity.this.getString(R.string.other_topics)));
                }
            }
            notifyDataSetChanged();
        }

        @Override
        public ListDataHolder getItem(int position) {
            return this.items.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Position doubles as id, so an id names a slot rather than a particular topic across
            // rebuilds.
            return position;
        }

        @Override
        public int getItemViewType(int position) {
            // Headers are type 0 and topic rows type 1; these are the two values covered by
            // getViewTypeCount.
            return !getItem(position).isHeader ? 1 : 0;
        }

        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            // The inflater comes from the parent's context on first use. When that context is this
            // activity, the getSystemService override below makes it the custom font inflater.
            if (this.layoutInflater == null) {
                this.layoutInflater = LayoutInflater.from(viewGroup.getContext());
            }
            // A recycled view is reused as is. It already has the right layout, because the list
            // passes back only views of the same type.
            if (view == null) {
                if (getItemViewType(position) == 0) {
                    view = this.layoutInflater.inflate(R.layout.widget_configure_header_view, viewGroup, false);
                } else {
                    view = this.layoutInflater.inflate(R.layout.widget_configure_list_item, viewGroup, false);
                }
            }
            if (getItemViewType(position) == 0) {
                ((TextView) view.findViewById(R.id.module_header_title)).setText(getItem(position).title);
            } else {
                ((TextView) view.findViewById(R.id.text)).setText(getItem(position).followModel.getName());
                // The listener is set again on every bind, so a recycled row acts on its current
                // position.
                view.setOnClickListener(clickedView -> {
                    // Store the chosen topic for this widget, then refresh the matching widget type
                    SharedPreferencesManager.getWidgetSharedPreferences(WidgetConfigureActivity.this).edit()
                            .putString(String.valueOf(WidgetConfigureActivity.this.appWidgetId), getItem(position).followModel.getUri()).commit();
                    // The topic name goes to a second preferences file under the same key.
                    // Example: widget 42 gets key "42" in both files, the uri in the first and the
                    // name in this one.
                    WidgetConfigureActivity.this.getSharedPreferences("widget_shared_name", MODE_PRIVATE).edit()
                            .putString(String.valueOf(WidgetConfigureActivity.this.appWidgetId), getItem(position).followModel.getName()).commit();
                    Intent intent = new Intent();
                    intent.putExtra("appWidgetId", WidgetConfigureActivity.this.appWidgetId);
                    // The widget id is returned with RESULT_OK.
                    WidgetConfigureActivity.this.setResult(RESULT_OK, intent);
                    HashMap<String, String> map = new HashMap<>();
                    map.put("topic_name", getItem(position).followModel.getName());
                    map.put("topic_id", getItem(position).followModel.getUri());
                    // The alarm is scheduled on every selection, before the widget refresh.
                    WidgetAlarmUtils.scheduleWidgetAlarm(WidgetConfigureActivity.this);
                    // The widget type is chosen by the launching component's class name (the
                    // manifest's alias). Any other name refreshes nothing but still finishes.
                    if ("bbc.mobile.news.v3.app.HeadlineWidgetConfigurationActivity"
                            .equals(WidgetConfigureActivity.this.getIntent().getComponent().getClassName())) {
                        WidgetConfigureActivity activity = WidgetConfigureActivity.this;
                        HeadlineViewWidgetProvider.refreshWidget(activity, activity.appWidgetId);
                        map.put("widget_style", "headline");
                    } else if ("bbc.mobile.news.v3.app.GridWidgetConfigurationActivity"
                            .equals(WidgetConfigureActivity.this.getIntent().getComponent().getClassName())) {
                        WidgetConfigureActivity activity = WidgetConfigureActivity.this;
                        GridViewWidgetProvider.refreshWidget(activity, activity.appWidgetId);
                        map.put("widget_style", "list");
                    }
                    // Finishing after setResult delivers RESULT_OK with the widget id to the
                    // caller.
                    WidgetConfigureActivity.this.finish();
                });
            }
            return view;
        }
    }

    @Override
    public void onBackPressed() {
        // Back finishes without setResult, so the caller gets the default canceled result. The
        // show-widget flag is cleared first.
        SharedPreferencesManager.setShowWidget(false);
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Injection precedes super.onCreate, so the fields are set before the adapter below reads
        // them.
        AndroidInjection.inject(this);
        super.onCreate(bundle);
        setContentView(R.layout.activity_widget_configure);
        setTitle(R.string.configure_widget);
        ListView listView = (ListView) findViewById(R.id.list_view);
        // The header view is added before setAdapter, which older platform versions require.
        listView.addHeaderView(getLayoutInflater().inflate(R.layout.widget_configure_header, listView, false));
        listView.setHeaderDividersEnabled(false);
        listView.setEmptyView(findViewById(android.R.id.empty));
        listView.setAdapter(new WidgetConfigureAdapter(new NavDrawerItemToFollowModelAdapter(this.navigationItemManager)));
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            actionBar.setLogo(R.drawable.icon_news_logo);
            actionBar.setDisplayUseLogoEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(false);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, not only on creation, and re-reads the id from the current intent.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            this.appWidgetId = extras.getInt("appWidgetId", 0);
        }
    }

    @Override
    public Object getSystemService(@NonNull String name) {
        // Any other name takes the default lookup. "layout_inflater" is the value of
        // Context.LAYOUT_INFLATER_SERVICE.
        if (!"layout_inflater".equals(name)) {
            return super.getSystemService(name);
        }
        if (this.customFontLayoutInflater == null) {
            this.customFontLayoutInflater = new CustomFontLayoutInflater(this);
        }
        return this.customFontLayoutInflater;
    }
}
