/*
 * A content item holding one styled Text, typed either as a crosshead or as body text.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems

import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Text

data class TextContainer(
    val type: ContainerType,
    val text: Text
) : ContentItem {
    enum class ContainerType {
        CROSSHEAD,
        BODY
    }
}
