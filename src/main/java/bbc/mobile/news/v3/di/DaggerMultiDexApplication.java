/*
 * Dagger Android application base that installs MultiDex in attachBaseContext, after super has
 * attached the base context MultiDex reads.
 */
package bbc.mobile.news.v3.di;

import android.content.Context;

import androidx.multidex.MultiDex;

import dagger.android.support.DaggerApplication;

public abstract class DaggerMultiDexApplication extends DaggerApplication {
    @Override
    protected void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        MultiDex.install(this);
    }
}
