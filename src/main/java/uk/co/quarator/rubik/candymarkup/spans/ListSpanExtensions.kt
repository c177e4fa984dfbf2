/*
 * Turns a ListSpan into Android spans for bullet or numbered items. Right-to-left bullets get a
 * plain platform BulletSpan, and every other case gets a line-height span plus a custom bullet or
 * number span.
 */
package uk.co.quarator.rubik.candymarkup.spans

import android.content.Context
import android.text.style.BulletSpan
import uk.co.quarator.rubik.candymarkup.R
import uk.co.quarator.rubik.candymarkup.xml.spans.ListSpan
import uk.co.quarator.rubik.candymarkup.xml.spans.ListType

private fun createBulletListSpans(context: Context): List<Any> =
    listOf(
        BBCLineHeightSpan(
            context.resources.getDimension(R.dimen.line_height_extra_list)
        ),
        BBCBulletSpan(context)
    )

/**
 * The platform BulletSpan is given a 40 pixel gap and adds no extra line height, unlike the
 * left-to-right bullet list.
 */
private fun createRtlBulletSpans(): List<Any> =
    listOf(
        BulletSpan(40)
    )


/**
 * Numbered items ignore isRtl and pass the item's own number to the indent span.
 */
private fun createNumericListSpans(listSpan: ListSpan, context: Context): List<Any> =
    listOf(
        BBCLineHeightSpan(
            context.resources.getDimension(R.dimen.line_height_extra_list)
        ),
        BBCNumberIndentSpan(
            40,
            40,
            listSpan.number
        )
    )

internal fun ListSpan.toNativeSpans(context: Context, isRtl: Boolean): List<Any> =
    when (type) {
        ListType.BULLET_POINT -> if (isRtl) createRtlBulletSpans() else createBulletListSpans(context)
        ListType.NUMERIC -> createNumericListSpans(this, context)
    }
