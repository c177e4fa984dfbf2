/*
 * Builds the intent that opens the news index screen and starts it, using a Context injected when
 * each instance is constructed.
 */
package bbc.mobile.news.v3.ui.index

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent

import bbc.mobile.news.v3.app.BBCNewsApp
import bbc.mobile.news.v3.app.Navigation

import javax.inject.Inject

class IndexLauncher {

  @Inject lateinit var context: Context

  init {
    // Injection runs in the initializer, so context is set before createIntent or launch can be
    // called.
    BBCNewsApp.getInstance().applicationInjector.inject(this)
  }

  fun createIntent(index: String, title: String?, source: Navigation.ReferralSource): Intent {
    return NewsIndexActivity.newIntent(context, index, source)
  }

  @SuppressLint("CheckResult")
  fun launch(index: String, title: String?, source: Navigation.ReferralSource) {
    context.startActivity(createIntent(index, title, source))
  }
}
