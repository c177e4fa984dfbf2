package uk.co.quarator.chrysalis.core.di.modules

import dagger.Module
import dagger.Provides
import uk.co.quarator.chrysalis.core.navigation.BaseNavigator
import uk.co.quarator.chrysalis.core.navigation.Navigator
import uk.co.quarator.chrysalis.core.navigation.UIDestination
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Link
import javax.inject.Singleton

/**
 * One app-wide navigator for links and one for the app's own and system screens; features get
 * them as [Navigator]s, the screen that shows them registers with the [BaseNavigator].
 */
@Module
object NavigatorModule {

    @Provides
    @Singleton
    fun provideBaseNavigator(): BaseNavigator<Link> = BaseNavigator()

    @Provides
    fun provideNavigator(navigator: BaseNavigator<Link>): Navigator<Link> = navigator

    @Provides
    @Singleton
    fun provideSystemUIBaseNavigator(): BaseNavigator<UIDestination> = BaseNavigator()

    @Provides
    fun provideSystemUINavigator(navigator: BaseNavigator<UIDestination>): Navigator<UIDestination> = navigator
}
