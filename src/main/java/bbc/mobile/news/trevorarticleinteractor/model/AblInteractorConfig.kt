/*
 * Holds the Abl interactor's endpoint strings. The list itself may be null.
 */
package bbc.mobile.news.trevorarticleinteractor.model

data class AblInteractorConfig(val endpoints:List<String>?)
