/*
 * Bundles the content, image, visual journalism and feature configs with a list of passport
 * category strings. Every field is required.
 */
package bbc.mobile.news.trevorarticleinteractor.model

data class ArticleConfig(
    val content: ContentConfig,
    val image: ImageConfig,
    val visualJournalism: VisualJournalismConfig,
    val featureConfig:FeatureConfig,
    val passportCategory:List<String>
)
