/*
 * Shows a picture gallery as a grid. createIntent and launch both pack item metadata, a top-story
 * flag and a parent name into an intent. onCreate inflates a navigation view into the container,
 * attaches a toolbar to it and adds a PictureGridFragment built from those extras. Titles set on
 * the activity go to the navigation view instead of the default title.
 */
package bbc.mobile.news.v3.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.FrameLayout;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.fragments.PictureGridFragment;
import bbc.mobile.news.v3.model.content.ItemContent;
import bbc.mobile.news.v3.ui.common.ClassicNavigationViewProvider;
import bbc.mobile.news.v3.ui.common.ToolbarDelegate;
import bbc.mobile.news.v3.ui.common.UpNavigationToolbarConfiguration;
import bbc.mobile.news.v3.ui.common.model.ItemContentMetadata;
import bbc.mobile.news.v3.ui.common.model.ParceledItemContentMetadata;

import butterknife.ButterKnife;

import javax.inject.Inject;

import uk.co.quarator.rubik.uiaction.ScreenLauncherContract;

public class PictureGalleryGridActivity extends BaseActivity {

    FrameLayout mContainer;
    @Inject ScreenLauncherContract.Launcher screenLauncher;
    private ClassicNavigationViewProvider navigationViewProvider = new ClassicNavigationViewProvider();
    private ToolbarDelegate toolbarDelegate;
    private String parentName;

    /**
     * The intent is built against the application object, so no activity context is needed; the
     * caller starts it. The top-story flag goes under the content_type key.
     */
    public static Intent createIntent(ItemContent itemContent, boolean isTopStory, String parentName) {
        Intent intent = new Intent(BBCNewsApp.getInstance(), PictureGalleryGridActivity.class);
        intent.putExtra("itemMetadata", ParceledItemContentMetadata.fromContent(itemContent));
        intent.putExtra("content_type", isTopStory);
        intent.putExtra("parent_name", parentName);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picture_gallery_grid);
        ButterKnife.bind(this);

        // The navigation view is inflated into mContainer and attached there first, because the
        // ToolbarDelegate is built on the provider that holds it.
        navigationViewProvider.inflate(getLayoutInflater(), mContainer, true);
        toolbarDelegate = new ToolbarDelegate(this, navigationViewProvider, new UpNavigationToolbarConfiguration());
        toolbarDelegate.attach();

        // A missing content_type reads as false. A missing parent_name leaves parentName null,
        // which makes setTitle pass false.
        ItemContentMetadata itemMetadata = (ItemContentMetadata) getIntent().getParcelableExtra("itemMetadata");
        boolean isTopStory = getIntent().getBooleanExtra("content_type", false);
        parentName = getIntent().getStringExtra("parent_name");

        // Runs only on first creation; on recreation the restored fragment is kept rather than
        // replaced.
        if (savedInstanceState == null) {
            PictureGridFragment fragment = PictureGridFragment.newInstance(itemMetadata, isTopStory, parentName);
            getSupportFragmentManager().beginTransaction().replace(R.id.content, fragment).commit();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        toolbarDelegate.detach();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Only the home button finishes the activity and consumes the event; every other item gets
        // the default handling.
        if (id != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        finish();
        return true;
    }

    @Override
    public void setTitle(int titleId) {
        // Override to ignore all default titles.
        super.setTitle(null);
        // The flag is true only when a parent name was supplied, and stays false before onCreate
        // sets parentName.
        navigationViewProvider.setTitle(titleId, parentName != null);
    }

    @Override
    public void setTitle(CharSequence title) {
        // Override to ignore all default titles.
        super.setTitle(null);
        navigationViewProvider.setTitle(title, parentName != null);
    }

    /**
     * Uses the same extras as createIntent, but the metadata is built from the item ID alone, and
     * the intent is started at once with the given context.
     */
    public static void launch(Context context, String itemId, boolean isTopStory, String parentName) {
        Intent intent = new Intent(BBCNewsApp.getInstance(), PictureGalleryGridActivity.class);
        intent.putExtra("itemMetadata", ParceledItemContentMetadata.fromId(itemId));
        intent.putExtra("content_type", isTopStory);
        intent.putExtra("parent_name", parentName);
        context.startActivity(intent);
    }
}
