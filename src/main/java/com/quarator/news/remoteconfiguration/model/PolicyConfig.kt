/*
 * Groups the image and vj endpoint configs, image widths, passport categories, ads, newstream and
 * feature set into one value. Its hand-written equals, hashCode and toString all cover every
 * constructor property, including the private ads, so two configs are equal exactly when each
 * property is equal.
 */
package com.quarator.news.remoteconfiguration.model

class PolicyConfig(
    val imageEndpoint: EndpointConfig,
    val vjEndpoint: EndpointConfig,
    val supportedImageWidths: ArrayList<Int>?,
    val passportCategory : List<String>?,
    private val ads : AdvertParams?,
    val newstream : Newstream?,
    val featureSet : Map<String, Feature>
) {

    /**
     * Checks the properties in declaration order and returns at the first mismatch; ads is private
     * but still readable on other, because Kotlin private access is per class rather than per
     * instance.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PolicyConfig) return false

        if (imageEndpoint != other.imageEndpoint) return false
        if (vjEndpoint != other.vjEndpoint) return false
        if (supportedImageWidths != other.supportedImageWidths) return false
        if (passportCategory != other.passportCategory) return false
        if (ads != other.ads) return false
        if(newstream != other.newstream) return false
        if (featureSet != other.featureSet) return false

        return true
    }

    /**
     * Uses the same properties as equals, so equal configs hash alike; each step multiplies by 31
     * and adds the next hash, and a null nullable property adds 0.
     */
    override fun hashCode(): Int {
        var result = imageEndpoint.hashCode()
        result = 31 * result + vjEndpoint.hashCode()
        result = 31 * result + (supportedImageWidths?.hashCode() ?: 0)
        result = 31 * result + (passportCategory?.hashCode() ?: 0)
        result = 31 * result + (ads?.hashCode() ?: 0)
        result = 31 * result + (newstream?.hashCode() ?: 0)
        result = 31 * result + featureSet.hashCode()
        return result
    }

    /**
     * Prints the private ads value too, so this text shows ad parameters that callers cannot read
     * through a property.
     */
    override fun toString(): String {
        return "PolicyConfig(" +
                "imageEndpoint=$imageEndpoint, " +
                "vjEndpoint=$vjEndpoint, " +
                "supportedImageWidths=$supportedImageWidths, " +
                "passportCategory=$passportCategory, " +
                "ads=$ads, " +
                "newstream=$newstream, " +
                "featureSet=$featureSet)"
    }


}
