package uk.co.quarator.deeplink.di.modules

import dagger.Module
import dagger.Provides
import uk.co.quarator.chrysalis.core.di.ActivityScope
import uk.co.quarator.chrysalis.core.navigation.BaseNavigator
import uk.co.quarator.chrysalis.core.navigation.Navigator
import uk.co.quarator.deeplink.ui.ResolveLinkState

/**
 * One navigator of resolve states a deep-link screen: the activity registers its navigator with
 * the [BaseNavigator], the fragment hands states to it as a [Navigator].
 */
@Module
object NavigatorModule {

    @Provides
    @ActivityScope
    fun provideBaseDeepLinkNavigator(): BaseNavigator<ResolveLinkState> = BaseNavigator()

    @Provides
    fun provideDeepLinkNavigator(playerNavigator: BaseNavigator<ResolveLinkState>): Navigator<ResolveLinkState> =
        playerNavigator
}
