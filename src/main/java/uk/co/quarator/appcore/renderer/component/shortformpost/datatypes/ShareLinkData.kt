package uk.co.quarator.appcore.renderer.component.shortformpost.datatypes

import uk.co.quarator.appcore.renderer.shared.datatypes.AppCoreLink

/** The post's share button: its label and the link it opens. */
data class ShareLinkData(val text: String, val link: AppCoreLink)
