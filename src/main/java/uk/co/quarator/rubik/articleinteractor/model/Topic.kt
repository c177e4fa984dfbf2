/*
 * Holds a topic's name and its link, both possibly null.
 */
package uk.co.quarator.rubik.articleinteractor.model

data class Topic(
    val name: String?,
    val link: Link?
)
