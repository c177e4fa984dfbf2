/*
 * Marker interface with no members. AtiMetadata implements it, so analytics data can be passed as
 * this type.
 */
package bbc.mobile.news.trevorarticleinteractor.model

interface AnalyticMetadata
