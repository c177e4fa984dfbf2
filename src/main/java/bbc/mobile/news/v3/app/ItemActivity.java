/*
 * Shows a pager over a list of items. createIntent turns each ItemContent into parcelable metadata
 * and a page-view record. onCreate reads those lists back and creates a GenericItemPager opened at
 * the chosen index, with an up-navigation toolbar around it.
 */
package bbc.mobile.news.v3.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.common.analytics.AnalyticsServiceUtils;
import bbc.mobile.news.v3.fragments.GenericItemPager;
import bbc.mobile.news.v3.model.content.ItemContent;
import bbc.mobile.news.v3.ui.common.ToolbarDelegate;
import bbc.mobile.news.v3.ui.common.ToolbarProvider;
import bbc.mobile.news.v3.ui.common.UpNavigationToolbarConfiguration;
import bbc.mobile.news.v3.ui.common.model.ParceledItemContentMetadata;

import butterknife.ButterKnife;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import uk.co.quarator.rubik.uiaction.ScreenLauncherContract;

public class ItemActivity extends BaseActivity implements ToolbarProvider {

    Toolbar mToolbar;

    @Inject ScreenLauncherContract.Launcher screenLauncher;

    private ToolbarDelegate toolbarDelegate;

    public ItemActivity() {
    }

    /**
     * Both lists are filled in one loop, so they have the same length and order. For three items
     * and position 1, each list holds three entries and the pager opens on the second. The lists
     * go into a nested Bundle under bundledMetadata; the index and title are plain extras.
     */
    public static Intent createIntent(Context context, List<ItemContent> itemContentList, int position, String parentName) {
        Intent intent = new Intent(context, ItemActivity.class);
        ArrayList itemContentMetadataList = new ArrayList<>();
        ArrayList pageViewList = new ArrayList<>();
        for(ItemContent itemContent: itemContentList) {
            itemContentMetadataList.add(ParceledItemContentMetadata.fromContent(itemContent));
            pageViewList.add(AnalyticsServiceUtils.extractParceledPageView(itemContent));
        }
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("assets", itemContentMetadataList);
        bundle.putParcelableArrayList("pageViewMetadata", pageViewList);
        intent.putExtra("bundledMetadata", bundle);
        intent.putExtra("pager_index", position);
        intent.putExtra("title", parentName);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_item);
        // Binding must come before the ToolbarDelegate is built, because it sets mToolbar.
        ButterKnife.bind(this);
        toolbarDelegate = new ToolbarDelegate(this, mToolbar, new UpNavigationToolbarConfiguration());
        toolbarDelegate.attach();

        // The intent must carry bundledMetadata, as createIntent adds; otherwise bundle is null
        // and the next line throws.
        Bundle bundle = getIntent().getBundleExtra("bundledMetadata");
        ArrayList itemContentMetadataList = bundle.getParcelableArrayList("assets");
        ArrayList pageViewMetadataList = bundle.getParcelableArrayList("pageViewMetadata");
        String title = getIntent().getStringExtra("title");
        
        // Runs only on first creation. After recreation the fragment manager restores the existing
        // pager, and adding another would stack a duplicate.
        if (savedInstanceState == null) {
            GenericItemPager fragment = GenericItemPager.newInstance(itemContentMetadataList, pageViewMetadataList,
                    getIntent().getIntExtra("pager_index", 0), title);
            getSupportFragmentManager().beginTransaction().add(R.id.content, fragment).commit();
        }
    }

    @Override
    protected void onDestroy() {
        toolbarDelegate.detach();
        super.onDestroy();
    }

    @Nullable
    @Override
    public Toolbar getToolbar() {
        return mToolbar;
    }
}
