package uk.co.quarator.uas.filters

/**
 * The resource domain part of an activity URN, e.g. "news" in "urn:bbc:news:article:123".
 */
class UASDomainFilter(domain: ResourceDomain) : UASFilter {

    override val value: String = domain.value

    enum class ResourceDomain(val value: String) {
        NEWS("news")
    }
}
