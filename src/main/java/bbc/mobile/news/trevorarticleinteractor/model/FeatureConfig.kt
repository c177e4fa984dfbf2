/*
 * Maps string keys to Boolean flags, giving the feature switches for an article.
 */
package bbc.mobile.news.trevorarticleinteractor.model

data class FeatureConfig(val featureSet:Map<String,Boolean>)
