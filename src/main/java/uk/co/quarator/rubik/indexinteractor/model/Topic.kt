/*
 * Names a topic and pairs it with a link that may be null.
 */
package uk.co.quarator.rubik.indexinteractor.model

data class Topic(
        val name: String,
        val link: Link?
)
