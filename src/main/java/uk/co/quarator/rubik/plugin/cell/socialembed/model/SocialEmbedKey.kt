/*
 * A key whose equality, hash and text form all come from its id alone, so keys with equal ids are
 * interchangeable.
 */
package uk.co.quarator.rubik.plugin.cell.socialembed.model

class SocialEmbedKey(private val id: String) {
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is SocialEmbedKey) {
                return id == other.id
            }
            return false
        }
        return true
    }
    override fun hashCode(): Int = id.hashCode()
    override fun toString(): String = "SocialEmbedKey(id=$id)"
}
