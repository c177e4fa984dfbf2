/*
 * Routes a deep link URL or a push notification to in-app content, then finishes itself. Static
 * factories put the URL in the intent data or the notification in an extra, along with a referral
 * source. onCreate turns that into a DeepLinkingViewModel and a presenter, and each onResume asks
 * the presenter to load it. The presenter calls back through the View methods: opening content or
 * a web page ends the activity, while failures show a push-unavailable dialog or a retry dialog.
 */
package bbc.mobile.news.v3.ui.deeplinking;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.ContextThemeWrapper;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.actions.ItemActions;
import bbc.mobile.news.v3.app.BBCNewsApp;
import bbc.mobile.news.v3.app.BaseActivity;
import bbc.mobile.news.v3.app.Navigation;
import bbc.mobile.news.v3.common.provider.AppConfigurationProvider;
import bbc.mobile.news.v3.common.provider.DefaultContentProvider;
import bbc.mobile.news.v3.common.provider.FeatureSetProvider;
import bbc.mobile.news.v3.common.push.PushNotification;
import bbc.mobile.news.v3.model.content.ItemContent;
import bbc.mobile.news.v3.ui.dialog.NetworkErrorDialogFragment;
import bbc.mobile.news.v3.ui.dialog.PushUnavailableDialogFragment;
import bbc.mobile.news.v3.ui.web.InAppBrowserHelper;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

import uk.co.quarator.news.push.PushService;
import uk.co.quarator.rubik.uiaction.ScreenLauncherContract;

/**
 * Delegate activity that loads deep-linked or pushed content in-app.
 */
public class DeepLinkingActivity extends BaseActivity implements DeepLinkingPresenter.View {
    @Inject
    PushService pushService;
    @Inject
    DefaultContentProvider contentProvider;
    @Inject
    FeatureSetProvider featureSetProvider;
    @Inject
    AppConfigurationProvider appConfigurationProvider;
    @Inject
    ScreenLauncherContract.Launcher launcher;

    private ItemActions itemActions;
    private DeepLinkingPresenter presenter;
    private DeepLinkingViewModel viewModel;
    private PushUnavailableDialogFragment pushUnavailableDialog;

    public static Intent createDeepLinkIntent(Context context, String articleUrl, Navigation.ReferralSource referralSource) {
        Intent intent = new Intent(context, DeepLinkingActivity.class);
        // The same "referral_source" key is read back by getReferralSource.
        intent.putExtra("referral_source", referralSource);

        Uri data = Uri.parse(articleUrl);

        intent.setData(data);

        return intent;
    }

    public static Intent createPushIntent(Context context, PushNotification pushNotification) {
        Intent intent = new Intent(context, DeepLinkingActivity.class);
        // The cast selects the Parcelable overload of putExtra; onCreate reads the value back with
        // getParcelableExtra under the same key.
        intent.putExtra("extraNotification", (Parcelable) pushNotification);
        intent.putExtra("referral_source", Navigation.ReferralSource.PUSH);

        return intent;
    }

    @Nullable
    private DeepLinkingViewModel createViewModel(@Nullable PushNotification pushNotification, Navigation.ReferralSource source) {
        // A push notification takes priority over any URL in the intent data.
        if (pushNotification != null) {
            return DeepLinkingViewModel.fromPushNotification(pushNotification, source);
        }

        final Uri data = getIntent().getData();
        final String dataUrl = data == null ? null : data.toString();
        // A missing or empty URL falls through to null, which onCreate treats as unlinkable.
        if (dataUrl != null && !dataUrl.isEmpty()) {
            return DeepLinkingViewModel.fromUrl(dataUrl, source);
        }

        return null;
    }

    private Navigation.ReferralSource getReferralSource() {
        Navigation.ReferralSource referralSource = (Navigation.ReferralSource) getIntent().getSerializableExtra("referral_source");

        // Intents without the extra default to NONE.
        return referralSource == null ? Navigation.ReferralSource.NONE : referralSource;
    }

    @Override
    public void openContent(ItemContent content) {
        this.itemActions.openItem(launcher, content, viewModel.getReferralSource());
        // Finishing after the launch keeps this routing screen out of the back stack.
        finish();
    }

    @Override
    public void showPushUnavailable(DeepLinkingViewModel viewModel) {
        final ContextThemeWrapper theme = new ContextThemeWrapper(this, R.style.BaseDialogTheme);
        final FragmentManager fmgr = getSupportFragmentManager();

        SpannableStringBuilder alertText = new SpannableStringBuilder();
        if (viewModel.getTitle() != null) {
            alertText.append(viewModel.getTitle());
            // Only the title is bolded: for a title "Storm" the span covers characters 0 to 5,
            // while the two newlines and the message after it stay plain.
            alertText.setSpan(new StyleSpan(Typeface.BOLD), 0, viewModel.getTitle().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            alertText.append("\n\n");
        }

        alertText.append(theme.getString(R.string.no_push_article_text));
        // Kept in a field so onPause can dismiss it.
        this.pushUnavailableDialog = PushUnavailableDialogFragment.newInstance(alertText);
        this.pushUnavailableDialog.show(fmgr, "PUSH_DIALOG");
    }

    @Override
    public void openInAppBrowser(String url) {
        Intent intent = InAppBrowserHelper.createOpenUrlIntent(this, url, null);
        startActivity(intent);
        finish();
    }

    @Override
    public void showError() {
        final FragmentManager fmgr = getSupportFragmentManager();
        // The dialog's retry action calls loadContent, which reruns the same fetch.
        NetworkErrorDialogFragment.newInstance(getString(R.string.error_other), this::loadContent)
                .show(fmgr, "ERROR_DIALOG");
    }

    private void loadContent() {
        presenter.load(this.viewModel);
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);

        setContentView(R.layout.activity_deep_linking);
        super.onCreate(savedInstanceState);

        final PushNotification pushNotification = getIntent().getParcelableExtra("extraNotification");
        this.viewModel = createViewModel(pushNotification, getReferralSource());
        if (this.viewModel == null) {
            Toast.makeText(this, "Unable to link to the content", Toast.LENGTH_SHORT).show();
            finish();
        }
        this.itemActions = new ItemActions(this, featureSetProvider, appConfigurationProvider);
        // The presenter gets its item fetcher from the application injector; start must run before
        // any load because it creates the disposable container.
        this.presenter = new DeepLinkingPresenter(this, ((BBCNewsApp) getApplication()).getApplicationInjector());
        this.presenter.start();
    }

    @Override
    protected void onDestroy() {
        // Stopping clears pending fetches so their callbacks do not reach a destroyed activity.
        this.presenter.stop();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        if (this.pushUnavailableDialog != null) {
            // Dismissing on pause keeps the dialog from outliving the visible screen; onResume
            // then loads again and can show it anew.
            this.pushUnavailableDialog.dismiss();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, the first one included, so each return to the screen starts a new
        // fetch.
        this.presenter.load(this.viewModel);
    }
}
