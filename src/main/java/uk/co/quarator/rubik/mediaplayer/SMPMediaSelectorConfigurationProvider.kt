/*
 * Builds the player's media-selector configuration by pairing injected insecure and secure base
 * URLs with the agent's user-agent string. createConfiguration zips the two URL streams into
 * configurations, and a private subclass fixes the media set to one constant.
 */
package uk.co.quarator.rubik.mediaplayer

import io.reactivex.Observable
import io.reactivex.functions.BiFunction

import javax.inject.Inject

import uk.co.quarator.mediaselector.MediaSet
import uk.co.quarator.rubik.di.RubikScope
import uk.co.quarator.smpan.MediaSelectorBaseUrl
import uk.co.quarator.smpan.SMPMediaSelectorConfiguration
import uk.co.quarator.smpan.SecureMediaSelectorBaseUrl

@RubikScope
class SMPMediaSelectorConfigurationProvider @Inject constructor(
    private val insecureMediaSelector: Observable<MediaSelectorBaseUrl>,
    private val secureMediaSelector: Observable<SecureMediaSelectorBaseUrl>,
    private val smpAgentConfig: SmpAgentConfig) {

    /**
     * zip pairs values by position, so the second insecure URL waits for the second secure one;
     * the result completes once either source completes, and userAgentString is read again for
     * each pair.
     */
    fun createConfiguration(): Observable<SMPMediaSelectorConfiguration> =
        Observable.zip(
            insecureMediaSelector,
            secureMediaSelector,
            BiFunction<MediaSelectorBaseUrl, SecureMediaSelectorBaseUrl, SMPMediaSelectorConfiguration> { insecureMediaSelectorBaseUrl, secureMediaSelectorBaseUrl ->
                RemoteSMPMediaSelectorConfiguration(
                    insecureMediaSelectorBaseUrl,
                    secureMediaSelectorBaseUrl,
                    smpAgentConfig.userAgentString())
            })

    private class RemoteSMPMediaSelectorConfiguration(
        mediaSelectorBaseUrl: MediaSelectorBaseUrl,
        secureMediaSelectorBaseUrl: SecureMediaSelectorBaseUrl,
        userAgentString: String) : SMPMediaSelectorConfiguration(
        mediaSelectorBaseUrl,
        secureMediaSelectorBaseUrl,
        userAgentString) {

        // Every configuration built here returns this same media set.
        override fun getMediaSet(): MediaSet = MediaSet.fromString("mobile-phone-main")
    }
}
