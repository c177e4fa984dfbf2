/*
 * Builds the parts of the article grid: a twelve-column GridLayoutManager, a span lookup over the
 * same twelve columns, and an item decoration whose margins come from theme attributes. Each
 * margin falls back to a default dimension when the theme does not define it.
 */
package uk.co.quarator.rubik.articleui.grid

import android.content.Context
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.GridLayoutManager
import uk.co.quarator.rubik.articleui.R
import uk.co.quarator.rubik.baseui.offset.ContentItemDecoration

@DimenRes
private fun resolveMarginDimen(context: Context, @AttrRes attr: Int): Int {
    val marginAttribute = TypedValue()
    val marginResolved = context.theme.resolveAttribute(attr, marginAttribute, true)
    // resolveAttribute returns false when the current theme does not define attr; the shared
    // default dimension is then used instead.
    return if (marginResolved) {
        marginAttribute.resourceId
    } else {
        R.dimen.default_article_view_margin
    }
}

fun createArticleDecoration(context: Context): ContentItemDecoration {
    val horizontalMargin = context.resources.getDimension(resolveMarginDimen(context, R.attr.articleHorizontalMargin)).toInt()
    val verticalMargin = context.resources.getDimension(resolveMarginDimen(context, R.attr.articleVerticalMargin)).toInt()
    val paddingTop = context.resources.getDimension(resolveMarginDimen(context, R.attr.articleTopMargin)).toInt()
    return ContentItemDecoration(horizontalMargin, verticalMargin, paddingTop)
}

fun createLayoutManager(context: Context) = GridLayoutManager(context, 12)

fun createSpanSizeLookup(context: Context) = SpanSizeByModelType(context, 12)
