/*
 * Maps a CtaViewModel onto a CtaView: the title is always set, the subtitle is shown or hidden by
 * whether it is null, and buttons are shown by count. Every render sets or hides each part, so
 * nothing carries over.
 */
package uk.co.quarator.chrysalis.cta

class CtaPresenter(private val view: CtaView) {

  fun render(model: CtaViewModel) {
    view.setTitle(model.title)
    if (model.subtitle != null) {
      view.setSubtitle(model.subtitle)
    } else {
      view.hideSubtitle()
    }

    // More than two buttons shows the first two.
    when (model.buttons.size) {
      0 -> {
        view.hideFirstButton()
        view.hideSecondButton()
      }
      1 -> {
        view.setFirstButtonTitle(model.buttons.first().title)
        view.hideSecondButton()
      }
      else -> {
        view.setFirstButtonTitle(model.buttons.first().title)
        view.setSecondButtonTitle(model.buttons[1].title)
      }
    }
  }
}
