package uk.co.quarator.nswapps.remoteconfig.sport

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * The "services" block of the remote configuration: one entry for each service the app can use.
 */
@Keep
@Serializable
data class ServicesConfig(
    val account: AccountConfig,
    val allSport: AllSportConfig,
    val appRating: AppRatingConfig,
    val articles: ArticlesConfig = ArticlesConfig(),
    val autoRefreshTime: AutoRefreshTimeConfig,
    val experiment: ExperimentConfig,
    val externalLinks: ExternalLinksConfig = ExternalLinksConfig(),
    val follows: FollowsConfig,
    val gama: GamaConfig,
    val images: ImagesConfig,
    val mediaSelector: MediaSelectorConfig,
    val mySport: MySportConfig,
    val nativeTopics: NativeTopicsConfig,
    val notifications: NotificationsConfig,
    val onboarding: OnboardingConfig,
    val personalisedHomepage: PersonalisedHomepageConfig,
    val signIn: SignInConfig,
    val statistics: StatisticsConfig,
    val topicCarousel: TopicCarouselConfig,
    val uas: UasConfig,
    val whatsNew: WhatsNewConfig
)
