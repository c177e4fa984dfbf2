package uk.co.quarator.rubik.content.span

import android.os.Parcelable

/**
 * A styled stretch of a [Text], from [start] to [end], both inclusive.
 */
interface SpanRange : Parcelable {
    val start: Int
    val end: Int
}
