/*
 * Provides shared helpers that build an image source from relation content and compute its aspect
 * ratio rounded to two decimals.
 */
package bbc.mobile.news.trevorarticleinteractor.parser.delegate

import bbc.mobile.news.trevorarticleinteractor.model.ArticleConfig
import bbc.mobile.news.trevorarticleinteractor.model.RelationContent

import uk.co.quarator.rubik.articleinteractor.model.ImageSource

fun RelationContent.toImageSource(config: ArticleConfig) =
        ImageSource(
                url = if (this.id.contains(config.image.url)) this.id else config.image.url + this.id,
                expectsWidth = true,
                aspectRatio = this.getAspectRatio(),
                supportedWidths = config.image.supportedImageWidths
        )

fun RelationContent.getAspectRatio() =
        if (width <= 0 || height <= 0) {
            0f
        } else {
            (width.toFloat() / height.toFloat()).roundToTwoDecimals()
        }

private fun Float.roundToTwoDecimals() =
        (Math.round(this * 100) / 100f)
