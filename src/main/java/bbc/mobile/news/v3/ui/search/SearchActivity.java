/*
 * The search screen: a toolbar search field above a grid RecyclerView, acting as the view for
 * SearchPresenter. The presenter reads queries(), which merges text changes, keyboard search or
 * done actions and pushes through querySubject. It also reads retryClicks() and the string
 * factory, and hands back new item lists through diff and applyDiff. onCreate injects, builds the
 * views and adapter, and only then calls startSearch. Item-click handling is subscribed in onStart
 * and cleared in onStop, and the presenter is stopped in onDestroy.
 */
package bbc.mobile.news.v3.ui.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.app.BaseActivity;
import bbc.mobile.news.v3.common.net.ImageManager;
import bbc.mobile.news.v3.enums.NoOpReturn;
import bbc.mobile.news.v3.fragments.mynews.topic.IndexStorySpanLookupDelegate;
import bbc.mobile.news.v3.ui.adapters.common.decoration.InsetItemDecoration;
import bbc.mobile.news.v3.ui.adapters.common.diff.DiffResultWrapper;
import bbc.mobile.news.v3.ui.adapters.common.span.GridLayoutManagerSpanSizeLookup;
import bbc.mobile.news.v3.ui.adapters.common.span.SpanSize;
import bbc.mobile.news.v3.ui.common.SearchNavigationViewProvider;
import bbc.mobile.news.v3.ui.common.ToolbarDelegate;
import bbc.mobile.news.v3.ui.common.UpNavigationToolbarConfiguration;

import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.support.v7.widget.RxRecyclerView;
import com.jakewharton.rxbinding2.widget.RxTextView;

import dagger.android.AndroidInjection;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import uk.co.quarator.cubit.adapter.DiffUtilCallback;
import uk.co.quarator.cubit.adapter.Diffable;
import uk.co.quarator.rubik.baseui.mapper.ScreenRequestMapper;
import uk.co.quarator.rubik.plugin.cell.contentcard.ContentCardCellPlugin;
import uk.co.quarator.rubik.uiaction.ScreenLauncherContract;

public class SearchActivity extends BaseActivity implements SearchPresenter.View {

    /**
     * Matched in onActivityResult to pick out speech recognition results.
     */
    private static final int SPEECH_REQUEST_CODE = 10212;

    /**
     * Merged into queries(), so values pushed here, as showProgress does, reach the presenter
     * alongside typed text.
     */
    PublishSubject<SearchQuery> querySubject = PublishSubject.create();
    PublishSubject<NoOpReturn> noOpSubject = PublishSubject.create();

    RecyclerView mRecyclerView;

    @Inject
    SearchPresenter presenter;

    @Inject
    ImageManager imageManager;

    @Inject
    ScreenLauncherContract.Launcher launcher;

    @Inject
    ContentCardCellPlugin contentCardPlugin;

    @Inject
    ScreenRequestMapper requestMapper;

    private SearchAdapter adapter;
    private CompositeDisposable subscriptions;
    private InputMethodManager inputMethodManager;
    private SearchStringFactory stringFactory;
    private GridLayoutManager layoutManager;
    private SearchNavigationViewProvider navigationViewProvider;
    private ToolbarDelegate toolbarDelegate;

    public static void start(Context context) {
        context.startActivity(new Intent(context, SearchActivity.class));
    }

    @NonNull
    private Observable<SearchQuery> textQueries(TextView searchInput) {
        // The second flag is true when the change starts at 0, replaces nothing and inserts the
        // whole text. Typing "a" into an empty field gives true, and then typing "b" gives false
        // because the change starts at 1.
        return RxTextView.textChangeEvents(searchInput).map(event -> {
            String query = event.text().toString();
            return SearchQuery.create(query, event.start() == 0 &&
                    event.before() == 0 && event.count() == query.length(), false);
        });
    }

    @NonNull
    private Observable<SearchQuery> editorActionQueries(TextView searchInput) {
        // Only the search and done actions count. The keyboard is hidden before the current text
        // is emitted, with flags false and true.
        return RxTextView.editorActionEvents(searchInput)
                .filter(action -> action.actionId() == EditorInfo.IME_ACTION_SEARCH ||
                        action.actionId() == EditorInfo.IME_ACTION_DONE)
                .doOnNext(action -> {
                    hideKeyboard(searchInput);
                })
                .map(action -> searchInput.getText().toString())
                .map(text -> SearchQuery.create(text, false, true));
    }

    private void setUpRecyclerView() {
        // The span count comes from SpanSize.FULL, and the lookup maps items to spans using the
        // search_col_count resource.
        layoutManager = new GridLayoutManager(this, SpanSize.FULL.getColumns());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setItemAnimator(new ReuseableViewHolderItemAnimator());
        adapter = new SearchAdapter(this, imageManager, contentCardPlugin);
        layoutManager.setSpanSizeLookup(new GridLayoutManagerSpanSizeLookup(adapter, new IndexStorySpanLookupDelegate(getResources().getInteger(R.integer.search_col_count))));
        mRecyclerView.addItemDecoration(new InsetItemDecoration(this, R.dimen.view_standard_and_a_half_margin));
        mRecyclerView.setAdapter(adapter);

        // This subscription goes to getDisposables(), not subscriptions, so onStop does not clear
        // it. Starting a drag hides the keyboard.
        getDisposables().add(RxRecyclerView
                .scrollStateChanges(mRecyclerView)
                .filter(stateId -> stateId == RecyclerView.SCROLL_STATE_DRAGGING)
                .doOnNext(stateId -> {
                    hideKeyboard(navigationViewProvider.getSearchView());
                })
                .subscribe());
    }

    @Override
    public void showProgress() {
        // Re-emits the current field text with both flags true through querySubject.
        SearchQuery searchQuery = SearchQuery.create(
                navigationViewProvider.getSearchView().getText().toString(), true, true);
        querySubject.onNext(searchQuery);
    }

    @Override
    public Observable<SearchQuery> queries() {
        TextView searchInput = navigationViewProvider.getSearchView();
        return Observable.merge(
                editorActionQueries(searchInput),
                textQueries(searchInput),
                querySubject);
    }

    @Override
    public SearchStringFactory getStringFactory() {
        return stringFactory;
    }

    @Override
    public List<Diffable> getAdapterItems() {
        return adapter.getItems();
    }

    @Override
    public void clearItems() {
        supportInvalidateOptionsMenu();
    }

    @Override
    public Observable<NoOpReturn> retryClicks() {
        // Emits only when the adapter has items and the last visible position is within the last
        // three. With 20 items, position 17 passes (17 >= 17) and 16 does not.
        return Observable.merge(
                RxRecyclerView.scrollEvents(mRecyclerView).map(m -> NoOpReturn.NULL),
                noOpSubject)
                .filter(noOpReturn -> adapter.getItemCount() > 0)
                .filter(noOpReturn -> layoutManager.findLastVisibleItemPosition() >= adapter.getItemCount() - 3);
    }

    @Override
    public void hideProgress() {
        // Returns the list to the top.
        mRecyclerView.scrollToPosition(0);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == SPEECH_REQUEST_CODE && resultCode == RESULT_OK) {
            // The first recognition result is used. Setting it on the field fires a text change,
            // which reaches the presenter through textQueries.
            List<String> results = data.getStringArrayListExtra(
                    RecognizerIntent.EXTRA_RESULTS);
            String spokenText = results.get(0);
            navigationViewProvider.getSearchView().setText(spokenText);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /*
     * Lifecycle
     */

    @Override
    protected void onCreate(Bundle state) {
        // Injection happens before super.onCreate, so the injected fields are set before the base
        // class runs. subscriptions must exist before onStart adds to it.
        AndroidInjection.inject(this);
        subscriptions = new CompositeDisposable();

        super.onCreate(state);
        setContentView(R.layout.activity_search);

        navigationViewProvider = new SearchNavigationViewProvider();
        FrameLayout container = (FrameLayout) findViewById(R.id.container);
        navigationViewProvider.inflate(getLayoutInflater(), container, true);
        toolbarDelegate = new ToolbarDelegate(this, navigationViewProvider, new UpNavigationToolbarConfiguration());
        toolbarDelegate.attach();

        // The content layout must be inflated into the navigation container before
        // ButterKnife.bind, or search_list would not be found.
        getLayoutInflater().inflate(R.layout.activity_search_content, navigationViewProvider.getContent(), true);
        ButterKnife.bind(this);

        setUpRecyclerView();

        // The input manager and string factory are set up before startSearch, because the
        // presenter may call hideKeyboard paths and getStringFactory right away.
        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        stringFactory = new SearchStringResourcesFactory(getResources());
        presenter.startSearch();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search, menu);
        setMenuIcon(menu, R.id.search_mic, R.drawable.ic_mic_white_24dp);
        setMenuIcon(menu, R.id.search_cancel, R.drawable.ic_clear_white_24dp);
        return true;
    }

    @Override
    protected void onDestroy() {
        // The toolbar is detached and the presenter stopped before the base class tears down.
        toolbarDelegate.detach();
        presenter.stop();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            // Cancel empties the field and drops focus. The mic item launches free-form speech
            // input that ends after 750 ms of silence.
            case R.id.search_cancel:
                TextView inputEditText = navigationViewProvider.getSearchView();
                inputEditText.setText("");
                inputEditText.clearFocus();
                return true;
            case R.id.search_mic:
                Intent speechIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
                speechIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
                speechIntent.putExtra(RecognizerIntent.EXTRA_SPEECH_INPUT_COMPLETE_SILENCE_LENGTH_MILLIS, 750);

                startActivityForResult(speechIntent, SPEECH_REQUEST_CODE);
                return true;
        }

        return false;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        TextView searchInput = navigationViewProvider.getSearchView();
        boolean isEmpty = searchInput.getText().toString().isEmpty();
        menu.findItem(R.id.search_mic).setVisible(false);
        menu.findItem(R.id.search_cancel).setVisible(!isEmpty);
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Each click is mapped using the id of the payload's first destination, so every payload
        // needs at least one destination. The screen request is then launched from this activity.
        subscriptions.add(adapter
                .itemClicks()
                .map(itemClickIntent -> requestMapper.map(
                        itemClickIntent,
                        itemClickIntent.getPayload().getDestinations().get(0).getId(),
                        Collections.emptyList(),
                        null))
                .subscribe(screenRequest -> launcher.launch(SearchActivity.this, screenRequest)));
    }

    @Override
    protected void onStop() {
        subscriptions.clear();
        super.onStop();
    }

    /*
    Utilties
     */

    private boolean hideKeyboard(TextView searchInput) {
        return inputMethodManager.hideSoftInputFromWindow(searchInput.getWindowToken(), 0);
    }

    private void setMenuIcon(Menu menu, @IdRes int item, @DrawableRes int icon) {
        menu.findItem(item).setIcon(VectorDrawableCompat.create(getResources(), icon, getTheme()));
    }

    @Override
    public Observable<DiffResultWrapper<List<Diffable>>> diff(List<Diffable> newItems) {
        // Runs DiffUtil on the calling thread, comparing the adapter's current items with
        // newItems, and keeps the new list with the result.
        return Observable.just(DiffResultWrapper.of(DiffUtil.calculateDiff(new DiffUtilCallback(adapter.getItems(), newItems)), newItems));
    }

    @Override
    public void applyDiff(DiffResultWrapper<List<Diffable>> diffResultWrapper) {
        // The items are replaced before the updates are dispatched, so the adapter already reports
        // the new count when RecyclerView handles the change notifications.
        adapter.setItems(diffResultWrapper.getItem());
        diffResultWrapper.getDiffResult().dispatchUpdatesTo(adapter);
    }

}
