package uk.co.quarator.rubik

import android.app.Application
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import java.lang.reflect.Proxy
import uk.co.quarator.rubik.mediaplayer.AVStatisticsProviderFactory
import uk.co.quarator.smpan.media.model.MediaMetadata
import uk.co.quarator.smpan.stats.av.AVStatisticsProvider

/**
 * The application of the screen tests: screens inject themselves through it as through the
 * program's DaggerApplication; each test says what its injector does.
 */
class InjectingApp : Application(), HasAndroidInjector {
    lateinit var injector: AndroidInjector<Any>
    override fun androidInjector() = injector
}

/** AV statistics that report nothing. */
object NoAvStatistics : AVStatisticsProviderFactory {
    override fun newInstance(vpid: String, episodeId: String?, mediaName: String?, mediaType: MediaMetadata.MediaType,
                             mediaAvType: MediaMetadata.MediaAvType, nationsProducer: String?) =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AVStatisticsProvider::class.java)) { _, _, _ -> null } as AVStatisticsProvider
}
