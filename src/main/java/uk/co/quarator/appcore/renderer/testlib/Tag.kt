package uk.co.quarator.appcore.renderer.testlib

/** A component's test tag; its name is the tag set on the node (components keep theirs in enums). */
interface Tag {
    val name: String
}
