package bbc.mobile.news.v3.actions;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.List;

import bbc.mobile.news.v3.app.AppScreenCreator;
import bbc.mobile.news.v3.app.ItemActivity;
import bbc.mobile.news.v3.app.Navigation;
import bbc.mobile.news.v3.common.provider.AppConfigurationProvider;
import bbc.mobile.news.v3.common.provider.FeatureSetProvider;
import bbc.mobile.news.v3.model.app.FollowModel;
import bbc.mobile.news.v3.model.content.ItemCollection;
import bbc.mobile.news.v3.model.content.ItemContent;
import bbc.mobile.news.v3.util.ScreenLauncherUtils;
import uk.co.quarator.rubik.uiaction.Action;
import uk.co.quarator.rubik.uiaction.MultiArticleData;
import uk.co.quarator.rubik.uiaction.Screen;
import uk.co.quarator.rubik.uiaction.ScreenLauncher;
import uk.co.quarator.rubik.uiaction.ScreenLauncherContract;
import uk.co.quarator.rubik.uiaction.ScreenMetadata;

/**
 * What tapping a story, a link or a topic opens: stories in the item pager over their list, an
 * index or an article for deep-linked content, a topic's index, a link's web page.
 */
public class ItemActions {

    private final Context context;
    private final ScreenLauncher launcher = new ScreenLauncher();

    public ItemActions(Context context, FeatureSetProvider featureSetProvider, @Nullable AppConfigurationProvider appConfigurationProvider) {
        this.context = context;
        // The program's screens, as the launcher the graph provides opens them.
        launcher.registerScreenCreator(new AppScreenCreator(featureSetProvider));
    }

    /**
     * Deep-linked content: a collection opens as an index, anything else as an article; content
     * that a widget links to comes from the widget.
     */
    public void openItem(ScreenLauncherContract.Launcher launcher, ItemContent content, Navigation.ReferralSource referralSource) {
        Screen origin = referralSource == Navigation.ReferralSource.WIDGET ? new Screen.Widget() : new Screen.TopLevel();
        Screen destination = content instanceof ItemCollection
                ? new Screen.Index(content.getId(), ScreenLauncherUtils.createScreenMetadata(content), content.getName())
                : new Screen.Article(content.getId(), ScreenLauncherUtils.createScreenMetadata(content), MultiArticleData.empty());
        launcher.launch(context, new ScreenLauncherContract.Request(Action.DEEP_LINK, origin, destination));
    }

    /** The story at index in the pager over items, titled with the name of the list it came from. */
    public void openItem(List<ItemContent> items, int index, String origin, View view) {
        view.getContext().startActivity(ItemActivity.createIntent(view.getContext(), items, index, origin));
    }

    public void openItem(ItemContent content) {
        context.startActivity(ItemActivity.createIntent(context, Collections.singletonList(content), 0, content.getName()));
    }

    public void openLink(String url, @Nullable String title) {
        launcher.launch(context, new ScreenLauncherContract.Request(Action.INLINE_LINK, new Screen.TopLevel(), new Screen.Web(url)));
    }

    /** A followed topic opens as its index. */
    public void openTopic(FollowModel model, List<FollowModel> models) {
        launcher.launch(context, new ScreenLauncherContract.Request(Action.TOPIC, new Screen.TopLevel(),
                new Screen.Index(model.getUri(), ScreenMetadata.empty(), model.getName())));
    }
}
