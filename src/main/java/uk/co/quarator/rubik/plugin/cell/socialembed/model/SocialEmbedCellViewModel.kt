/*
 * Holds what a social embed cell needs: optional embed HTML, an id, a URL and error text.
 * Equality, hash and text form cover all four fields, so two models with equal content compare
 * equal and hash alike.
 */
package uk.co.quarator.rubik.plugin.cell.socialembed.model

import uk.co.quarator.rubik.plugin.cell.CellViewModel

class SocialEmbedCellViewModel(
    val embedHtml: String?,
    private val id: String,
    val url: String,
    val errorText: String
) : CellViewModel() {
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is SocialEmbedCellViewModel) {
                return (embedHtml == other.embedHtml) && (id == other.id) &&
                    (url == other.url) && (errorText == other.errorText)
            }
            return false
        }
        return true
    }
    override fun hashCode(): Int {
        // A null embedHtml counts as 0, and each later field is folded in with the multiplier 31.
        var result = embedHtml?.hashCode() ?: 0
        result = 31 * result + id.hashCode()
        result = 31 * result + url.hashCode()
        result = 31 * result + errorText.hashCode()
        return result
    }
    override fun toString(): String {
        return "SocialEmbedCellViewModel(embedHtml=$embedHtml, id=$id, url=$url, errorText=$errorText)"
    }
}
