package uk.co.quarator.chrysalis.core.di.modules

import androidx.lifecycle.ViewModel
import dagger.Module
import dagger.Provides
import uk.co.quarator.chrysalis.core.AppInfo
import uk.co.quarator.rubik.mediaplayer.SMPViewModel
import uk.co.quarator.rubik.mediaplayer.SmpAgentConfig

/**
 * The media player of the core graph: its view model, and the name and version its play requests
 * carry.
 */
@Module
object SMPModule {

    private const val AGENT_NAME = "ExampleApp"

    @Provides
    fun bindsSMPViewModel(smpViewModel: SMPViewModel): ViewModel = smpViewModel

    @Provides
    fun provideSMPAgentConfig(appInfo: AppInfo): SmpAgentConfig = SmpAgentConfig(AGENT_NAME, appInfo.versionName)
}
