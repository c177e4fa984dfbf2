package uk.co.quarator.chrysalis.cta

/**
 * What CtaPresenter drives: the card's title, subtitle and two buttons.
 */
interface CtaView {
  fun setTitle(title: String)
  fun setSubtitle(subtitle: String)
  fun hideSubtitle()
  fun setFirstButtonTitle(title: String)
  fun setSecondButtonTitle(title: String)
  fun hideFirstButton()
  fun hideSecondButton()
}
