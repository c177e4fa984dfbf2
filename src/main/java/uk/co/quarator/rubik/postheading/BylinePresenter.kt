package uk.co.quarator.rubik.postheading

import android.view.View

/**
 * Shows a byline model on its view: each part the model has is set and shown, each part it lacks
 * (null or empty) is hidden.
 */
class BylinePresenter(private val view: BylineView) {

    fun render(model: BylineViewModel) {
        showText(model.name, view::setName, view::setNameVisibility)
        showText(model.function, view::setFunction, view::setFunctionVisibility)

        val imageModel = model.imageModel
        if (imageModel == null) {
            view.setImageVisibility(View.GONE)
        } else {
            view.setImage(imageModel.image, imageModel.supportedImageWidths)
            view.setImageVisibility(View.VISIBLE)
        }
    }

    private fun showText(text: String?, set: (String) -> Unit, setVisibility: (Int) -> Unit) {
        if (text.isNullOrEmpty()) {
            setVisibility(View.GONE)
        } else {
            set(text)
            setVisibility(View.VISIBLE)
        }
    }
}
