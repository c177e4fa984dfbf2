/*
 * Enumerates six kinds of text container, from paragraph to transmission info.
 */
package uk.co.quarator.rubik.candymarkup.xml.spans

enum class ContainerType {
    PARAGRAPH,
    CROSS_HEAD,
    HEADING,
    SUB_HEADING,
    INTRODUCTION,
    TRANSMISSION_INFO
}
