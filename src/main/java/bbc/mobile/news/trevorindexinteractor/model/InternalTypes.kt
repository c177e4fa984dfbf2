/*
 * An empty class whose only member is an empty companion object.
 */
package bbc.mobile.news.trevorindexinteractor.model

class InternalTypes {
    companion object
}
