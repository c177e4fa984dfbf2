/*
 * Translates a schema carousel presentation into a business Presentation. Both branches compare
 * against singleton objects, and because the when has no else, these two objects are the only
 * cases the schema type can take.
 */
package uk.co.quarator.nswapps.ablmodel.mappings.schema2business

import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.presentation.NoPaddingCarouselPresentation
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.presentation.NoPresentation
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.presentation.Presentation
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.presentation.CarouselPresentation
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.presentation.UnrecognisedCarouselPresentation
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.presentation.NoPaddingCarouselPresentation as SchemaNoPaddingCarouselPresentation

class CarouselPresentationMapper {
    /**
     * A carousel whose presentation is not recognised is shown without one.
     */
    fun map(presentation: CarouselPresentation): Presentation = when (presentation) {
        // The schema and business objects share a name, so the schema one is imported under an
        // alias.
        SchemaNoPaddingCarouselPresentation -> NoPaddingCarouselPresentation
        // Unlike LinkMapper's presentation handling, nothing is thrown here; the unrecognised case
        // simply yields NoPresentation.
        UnrecognisedCarouselPresentation -> NoPresentation
    }
}
