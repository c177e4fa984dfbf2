/*
 * Base for the app's activities, marked deprecated. It injects its fields before the framework
 * onCreate, hands out a font-aware inflater for layout inflation, and reports each start to the
 * interstitial managers. While resumed it listens for policy changes and shows a dialog when a
 * policy's version is above the stored one and its message has text. The subscription ends on
 * pause, and subclasses can add their own subscriptions to a shared CompositeDisposable that is
 * cleared on destroy.
 */
package bbc.mobile.news.v3.app;

import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import bbc.mobile.news.v3.ads.common.renderers.InterstitialManager;
import bbc.mobile.news.v3.common.managers.InterstitialAdvertManagerInterface;
import bbc.mobile.news.v3.common.notifiers.PolicyChangeNotifier;
import bbc.mobile.news.v3.common.util.BBCLog;
import bbc.mobile.news.v3.common.util.SharedPreferencesManager;
import bbc.mobile.news.v3.inflaters.CustomFontLayoutInflater;
import bbc.mobile.news.v3.model.app.PolicyModel;
import bbc.mobile.news.v3.ui.dialog.UserMessageDialogFragment;
import bbc.mobile.news.v3.ui.view.BBCNewsImageView;
import bbc.mobile.news.v3.util.LocaleUtils;

import dagger.android.AndroidInjection;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@Deprecated
public abstract class BaseActivity extends AppCompatActivity {

    private static final String TAG = BaseActivity.class.getSimpleName();

    @Inject
    PolicyChangeNotifier policyChangeNotifier;
    @Inject
    InterstitialAdvertManagerInterface interstitialAdvertManager;
    @Inject
    InterstitialManager interstitialManager;

    private Disposable policyDisposable;

    private CompositeDisposable disposables = new CompositeDisposable();

    private CustomFontLayoutInflater layoutInflater;

    @SuppressWarnings("WeakerAccess")
    public BaseActivity() {
        LocaleUtils.applyRtlOverride(this);
    }

    private void showUserMessage(PolicyModel policy) {
        PolicyModel.UserMessage userMessage = getPendingUserMessage(policy);
        if (userMessage != null) {
            getSupportFragmentManager().beginTransaction()
                    .add(UserMessageDialogFragment.newInstance(policy.getUserMessage()), "userMessage")
                    .commit();
        }
    }

    @Override
    public Object getSystemService(@NonNull String name) {
        // The inflater is created on the first request and then reused, so every
        // LAYOUT_INFLATER_SERVICE lookup through this activity returns the same
        // CustomFontLayoutInflater. Other services use the default lookup.
        if (LAYOUT_INFLATER_SERVICE.equals(name)) {
            if (layoutInflater == null) {
                layoutInflater = new CustomFontLayoutInflater(this);
            }
            return layoutInflater;
        }
        return super.getSystemService(name);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate so the notifier and managers are set before
        // restored fragments or later callbacks use them.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        // On API 21 and above the window draws the system bar backgrounds itself and the status
        // bar is made opaque, so a status bar colour can take effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BBCNewsImageView.saveImageSizeStats();
        // clear() disposes every subscription added through getDisposables() and leaves the
        // container usable.
        disposables.clear();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            openOptionsMenu();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        // Disposed before super.onPause so a policy event cannot start a dialog transaction once
        // the activity is pausing; onResume subscribes again.
        if (policyDisposable != null && !policyDisposable.isDisposed()) {
            policyDisposable.dispose();
        }
        super.onPause();
    }

    @SuppressWarnings("deprecation")
    @Override
    protected void onResume() {
        super.onResume();

        // Work runs on the io scheduler and results arrive on the main thread, where
        // showUserMessage's fragment transaction runs. An error is only logged, and it ends the
        // subscription.
        policyDisposable = policyChangeNotifier.observePolicyChanges()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showUserMessage, error -> {
                    BBCLog.e(TAG, "Received error from policy change notifier: " + error.getMessage());
                });
    }

    @Override
    protected void onStart() {
        super.onStart();

        // A start caused by a configuration change, such as rotation, only resets the pending
        // interstitial ad. Any other start counts as a return to the foreground and resets the
        // interstitial session.
        if (!isChangingConfigurations()) {
            interstitialAdvertManager.registerAppForegrounded();
            interstitialManager.resetSession();
        } else {
            interstitialAdvertManager.resetInterstitialAd();
        }
    }

    public CompositeDisposable getDisposables() {
        return disposables;
    }

    @Nullable
    private PolicyModel.UserMessage getPendingUserMessage(PolicyModel policyModel) {
        // Only a version above the stored one yields a message. The version is saved only when the
        // message allows continuing, so a blocking message comes back with each later policy
        // event. Example: stored 3, policy 4 with canContinue true and text set stores 4 and
        // returns the message; the next event with version 4 returns null.
        if (SharedPreferencesManager.getUserMessage() < policyModel.getVersion()) {
            if (policyModel.getUserMessage() != null &&
                    policyModel.getUserMessage().canContinue()) {
                SharedPreferencesManager.setUserMessage(policyModel.getVersion());
            }
            if (policyModel.getUserMessage() != null &&
                    policyModel.getUserMessage().getText() != null) {
                return policyModel.getUserMessage();
            }
        }
        return null;
    }
}
