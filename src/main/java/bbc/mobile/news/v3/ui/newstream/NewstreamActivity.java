/*
 * Hosts a single NewstreamFragment in the activity_newstream container. Callers launch it through
 * start or createIntent, which put the stream id, items, meta, start position and welcome flag
 * into intent extras. onCreate reads these back and passes them to a new fragment, but only on
 * first creation. On recreation it looks up the restored fragment instead. Back presses go to that
 * fragment before the default handling.
 */
package bbc.mobile.news.v3.ui.newstream;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.common.provider.FeatureConfigurationProvider;
import bbc.mobile.news.v3.item.newstream.NewstreamMeta;
import bbc.mobile.news.v3.model.app.newstream.NewstreamItem;
import bbc.mobile.news.v3.ui.newstream.items.NewstreamFragment;

import dagger.android.AndroidInjection;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * This screen displays a {@link NewstreamFragment}.
 */
public class NewstreamActivity extends AppCompatActivity {
  private static final String EXTRA_POSITION = "newstream_position";
  private static final String EXTRA_ITEMS = "newstream_items";
  private static final String EXTRA_NEWSTREAM = "newstream_meta";
  private static final String EXTRA_WELCOME = "newstream_welcome";
  @Inject FeatureConfigurationProvider featureConfigurationProvider;
  private NewstreamFragment fragment;
  private static final String EXTRA_ID = "newstream_id";

  public static void start(Context context, ArrayList<NewstreamItem> items, String newstreamId, NewstreamMeta meta, int position, boolean welcome) {
    context.startActivity(createIntent(context, newstreamId, items, meta, position, welcome));
  }

  @Override
  public void onBackPressed() {
    // The fragment returns true when it or its current page handled the press. Only an unconsumed
    // press falls through to the default behaviour.
    if (!fragment.consumeBackPress()) {
      super.onBackPressed();
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Injection runs before super.onCreate so that featureConfigurationProvider is set before any
    // fragment the framework restores can run.
    AndroidInjection.inject(this);
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_newstream);

    String id = getIntent().getStringExtra(EXTRA_ID);
    ArrayList<NewstreamItem> items = (ArrayList<NewstreamItem>)getIntent().getSerializableExtra(EXTRA_ITEMS);
    NewstreamMeta meta = getIntent().getParcelableExtra(EXTRA_NEWSTREAM);
    // A missing position extra gives 0, the first page.
    int position = getIntent().getIntExtra(EXTRA_POSITION, 0);

    // The fragment manager re-adds the fragment after recreation, so a second add here would stack
    // a duplicate. The extras are only used on this first-creation path.
    if (savedInstanceState == null) {
      fragment = NewstreamFragment.newInstance(id, items, meta, getIntent().getBooleanExtra(EXTRA_WELCOME, false), position);
      getSupportFragmentManager().beginTransaction().add(R.id.activity_newstream_container, fragment).commit();
    } else {
      // Keeps a handle to the restored instance so that onBackPressed can still delegate to it.
      fragment = (NewstreamFragment) getSupportFragmentManager().findFragmentById(R.id.activity_newstream_container);
    }
  }

  /**
   * id may be null. NewstreamFragment then has no index id to fetch from when items is also null.
   */
  public static Intent createIntent(Context context, @Nullable String id, ArrayList<NewstreamItem> items, NewstreamMeta meta, int position, boolean welcome) {
    Intent intent = new Intent(context, NewstreamActivity.class);
    // A fixed mime type tag goes in next to the extras read by onCreate.
    intent.putExtra("mimeType", "bbc.mobile.news.newstream");
    intent.putExtra(EXTRA_ID, id);
    intent.putExtra(EXTRA_ITEMS, items);
    intent.putExtra(EXTRA_NEWSTREAM, meta);
    intent.putExtra(EXTRA_POSITION, position);
    intent.putExtra(EXTRA_WELCOME, welcome);
    return intent;
  }

}
