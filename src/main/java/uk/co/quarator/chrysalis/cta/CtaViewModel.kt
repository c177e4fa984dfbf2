package uk.co.quarator.chrysalis.cta

import uk.co.quarator.rubik.content.link.Link

/**
 * A call-to-action card: its title, optional subtitle and its buttons, each opening its own link.
 */
data class CtaViewModel(
  val title: String,
  val subtitle: String?,
  val buttons: List<Button>
) {
  data class Button(val title: String, val link: Link)
}
