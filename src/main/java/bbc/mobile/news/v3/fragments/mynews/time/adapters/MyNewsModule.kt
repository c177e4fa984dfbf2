package bbc.mobile.news.v3.fragments.mynews.time.adapters

import android.content.Context

import dagger.Module
import dagger.Provides
import dagger.Reusable

import kotlin.jvm.JvmStatic

import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.adapter.ImageLoader
import uk.co.quarator.cubit.glide.DiffableImageLoader
import uk.co.quarator.rubik.plugin.cell.copyright.CopyrightCellPlugin

@Module
object MyNewsModule {
    @Provides
    @JvmStatic
    @Reusable
    fun provideImageLoader(context: Context): ImageLoader<Diffable> {
        return DiffableImageLoader(context, 100)
    }

    @Provides
    @Reusable
    fun provideCopyrightCellPlugin(context: Context): CopyrightCellPlugin {
        return CopyrightCellPlugin(context)
    }
}
