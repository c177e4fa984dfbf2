/*
 * Declares the Dagger-android injectors for the two article fragments and the two article
 * activities. SingleItemArticleActivity's AndroidInjection.inject call depends on the injector
 * registered here.
 */
package uk.co.quarator.rubik.articleui.di

import dagger.Module
import dagger.android.ContributesAndroidInjector
import uk.co.quarator.rubik.articleui.ArticleFragment
import uk.co.quarator.rubik.articleui.FullScreenGalleryFragment
import uk.co.quarator.rubik.articleui.MultiItemArticleActivity
import uk.co.quarator.rubik.articleui.SingleItemArticleActivity
import uk.co.quarator.rubik.di.RubikScope

/**
 * The injectors of the article screens, one subcomponent each.
 */
@Module
internal abstract class ArticleUIBindModule {
    /**
     * RubikScope sits on each generated subcomponent, so a RubikScope binding resolved inside it
     * is created once per injected screen instance.
     */
    @RubikScope @ContributesAndroidInjector abstract fun bindArticleFragment(): ArticleFragment
    @RubikScope @ContributesAndroidInjector abstract fun bindFullScreenGalleryFragment(): FullScreenGalleryFragment
    @RubikScope @ContributesAndroidInjector abstract fun bindMultiItemArticleActivity(): MultiItemArticleActivity
    @RubikScope @ContributesAndroidInjector abstract fun bindSingleItemArticleActivity(): SingleItemArticleActivity
}
