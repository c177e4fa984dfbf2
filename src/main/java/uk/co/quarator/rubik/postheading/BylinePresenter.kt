package uk.co.quarator.rubik.postheading

import android.view.View

/**
 * Shows a byline model on its view: each part the model has is set and shown, each part it lacks
 * (null or empty) is hidden.
 */
class BylinePresenter(private val view: BylineView) {

    fun render(model: BylineViewModel) {
        val name = model.name
        if (name.isNullOrEmpty()) {
            view.setNameVisibility(View.GONE)
        } else {
            view.setName(name)
            view.setNameVisibility(View.VISIBLE)
        }

        val function = model.function
        if (function.isNullOrEmpty()) {
            view.setFunctionVisibility(View.GONE)
        } else {
            view.setFunction(function)
            view.setFunctionVisibility(View.VISIBLE)
        }

        val imageModel = model.imageModel
        if (imageModel == null) {
            view.setImageVisibility(View.GONE)
        } else {
            view.setImage(imageModel.image, imageModel.supportedImageWidths)
            view.setImageVisibility(View.VISIBLE)
        }
    }
}
