/*
 * Builds four kinds of navigation units, each exposing one source as an Observable of drawer
 * items. The first is a fixed item. The second is the local news item, driven by a settable state.
 * The third is a my news group built from followed topics. The fourth is a set of handrail groups
 * from the fetched handrail model, minus topics already followed. The factory only passes its
 * injected context, fetcher and follow manager to each unit it creates.
 */
package bbc.mobile.news.v3.managers.navigationitem;

import android.content.Context;

import androidx.annotation.NonNull;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.common.fetchers.ModelFetcher;
import bbc.mobile.news.v3.common.local.LocalNewsState;
import bbc.mobile.news.v3.common.managers.FollowManager;
import bbc.mobile.news.v3.content.model.app.NavDrawerItemModel;
import bbc.mobile.news.v3.enums.NavDrawerItemType;
import bbc.mobile.news.v3.model.app.HandrailModel;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class NavigationUnitFactory {

    private final Context context;
    private final ModelFetcher<HandrailModel> modelFetcher;
    private final FollowManager followManager;

    public NavigationUnitFactory(Context context,
                                 ModelFetcher<HandrailModel> modelFetcher,
                                 FollowManager followManager) {
        this.context = context;
        this.modelFetcher = modelFetcher;
        this.followManager = followManager;
    }

    /**
     * Wraps a prebuilt item so it can sit in the same unit list as the dynamic units.
     */
    NavigationUnit createUnchangedUnit(NavDrawerItemModel item) {
        return new UnchangedUnit(item);
    }

    /**
     * Returns the concrete type rather than NavigationUnit so callers can reach setState.
     */
    LocalNewsUnit createLocalNewsUnit() {
        return new LocalNewsUnit(context);
    }

    NavigationUnit createMyNewsUnit() {
        return new MyNewsUnit(context, followManager);
    }

    NavigationUnit createHandrailUnit() {
        return new HandrailUnit(modelFetcher, followManager);
    }

    private static class UnchangedUnit implements NavigationUnit {
        private final NavDrawerItemModel item;

        @Override
        public Observable<NavDrawerItemModel> observeItems() {
            return Observable.just(item);
        }

        private UnchangedUnit(NavDrawerItemModel item) {
            this.item = item;
        }
    }

    public static class LocalNewsUnit implements NavigationUnit {

        private final Context context;
        /**
         * Starts as Unsuccessful, so a unit whose state is never set emits no item.
         */
        private LocalNewsState state = new LocalNewsState.Unsuccessful();

        /**
         * Builds the bare local news item with id "local_news" and no children; the successful
         * path adds children to it.
         */
        @NonNull
        private NavDrawerItemModel createLocalNewsItem(Context context) {
            return new NavDrawerItemModel(context.getString(R.string.navigation_local_news),
                    "local_news",
                    null,
                    NavDrawerItemType.LocalNewsItem,
                    null);
        }

        private LocalNewsUnit(Context context) {
            this.context = context;
        }

        @Override
        public Observable<NavDrawerItemModel> observeItems() {
            // Observable.just captures the state field when observeItems is called, not when the
            // result is subscribed. So setState must run before observeItems for a new state to
            // count. Successful emits the item with children (or nothing), Unsuccessful emits
            // nothing, and PermissionDenied or any other state emits the bare item.
            return Observable.just(state).flatMap(state -> {
                if (state instanceof LocalNewsState.Successful) {
                    return observeSuccessfulState((LocalNewsState.Successful) state);
                } else if (state instanceof LocalNewsState.Unsuccessful) {
                    return Observable.empty();
                } else if (state instanceof LocalNewsState.PermissionDenied) {
                    return Observable.just(createLocalNewsItem(context));
                } else {
                    return Observable.just(createLocalNewsItem(context));
                }
            });
        }

        /**
         * Only affects Observables created by later observeItems calls.
         */
        public void setState(LocalNewsState state) {
            this.state = state;
        }

        /**
         * Emits the local news item with the successful state's items as children,
         * or nothing when there are no items.
         */
        @NonNull
        private Observable<NavDrawerItemModel> observeSuccessfulState(LocalNewsState.Successful state) {
            // toList gathers every mapped MoreTopicsItem child, the filter turns an empty list
            // into an empty result, and map runs only for a non-empty list. Example: two local
            // contents give one local news item with two children.
            return Observable.just(state.getItems())
                    .flatMap(Observable::fromIterable)
                    .map(content ->
                            new NavDrawerItemModel(content.getName(),
                                    "bbc.mobile.news.collection",
                                    content.getId(),
                                    NavDrawerItemType.MoreTopicsItem,
                                    null))
                    .toList()
                    .filter((Predicate<List>) list -> !list.isEmpty())
                    .map(list -> {
                        NavDrawerItemModel item = createLocalNewsItem(context);
                        item.getChildren().addAll(list);
                        return item;
                    })
                    .toObservable();

        }
    }

    private static class MyNewsUnit implements NavigationUnit {

        private final String title;
        private final FollowManager followManager;

        private MyNewsUnit(Context context,
                           FollowManager followManager) {
            // The title string is resolved once, at construction.
            this.title = context.getString((R.string.navigation_my_news));
            this.followManager = followManager;
        }

        @Override
        public Observable<NavDrawerItemModel> observeItems() {
            // Models from every Followed value become MyNewsItem children. toList emits only after
            // getFollowed completes, and then the single group is built. With nothing followed, a
            // childless group is still emitted, which NavigationUIItem.filterItems later drops.
            return followManager.getFollowed()
                    .flatMapIterable(FollowManager.Followed::getModels)
                    .map(model -> new NavDrawerItemModel(
                            model.getName(),
                            "bbc.mobile.news.collection",
                            model.getUri(),
                            NavDrawerItemType.MyNewsItem,
                            null))
                    .toList()
                    .map((Function<List, NavDrawerItemModel>) list -> {
                        NavDrawerItemModel model = new NavDrawerItemModel(title,
                                "bbc.mobile.news.collection",
                                "/newsapps/news/my_news",
                                NavDrawerItemType.MyNewsGroup,
                                null);
                        model.getChildren().addAll(list);
                        return model;
                    })
                    .toObservable();
        }
    }

    static class HandrailUnit implements NavigationUnit {

        private final ModelFetcher<HandrailModel> modelFetcher;
        private final FollowManager followManager;

        @Override
        public Observable<NavDrawerItemModel> observeItems() {
            // zip pairs the n-th handrail fetch result with the n-th Followed value, so output
            // moves at the pace of the slower source; the fetch is subscribed on the io scheduler.
            // Each pair goes through NavigationHandrailExtractor. Every kept section becomes a
            // GroupSecondary item, using the section name as both title and id.
            return Observable.zip(
                    modelFetcher.fetch().subscribeOn(Schedulers.io()),
                    followManager.getFollowed(),
                    (model, followed) -> {

                        List<NavDrawerItemModel> handrailItems = new ArrayList<>();
                        NavigationHandrailExtractor extractor = new NavigationHandrailExtractor(followed, model);
                        for (HandrailModel.Section section : extractor.getSections()) {
                            NavDrawerItemModel item = new NavDrawerItemModel(
                                    section.getName(),
                                    "more_topics",
                                    section.getName(),
                                    NavDrawerItemType.GroupSecondary,
                                    null);

                            // Each child keeps its section item's own type string and content id.
                            for (HandrailModel.Section.Item sectionItem : section.getItems()) {
                                NavDrawerItemModel itemModel = new NavDrawerItemModel(sectionItem.getName(),
                                        sectionItem.getType(),
                                        sectionItem.getContentId(),
                                        NavDrawerItemType.MoreTopicsItem,
                                        null);
                                item.getChildren().add(itemModel);
                            }
                            handrailItems.add(item);
                        }
                        // The list is flattened afterwards, so each group reaches subscribers as a
                        // separate emission.
                        return handrailItems;
                    }).flatMapIterable(list -> list);
        }

        private HandrailUnit(ModelFetcher<HandrailModel> modelFetcher,
                             @NonNull FollowManager followManager) {
            this.modelFetcher = modelFetcher;
            this.followManager = followManager;
        }
    }
}
