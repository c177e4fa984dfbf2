/*
 * Pairs a computed DiffUtil result with an item as one immutable value built through the static
 * factory, so a caller can pass both around together and read each back through its getter.
 */
package bbc.mobile.news.v3.ui.adapters.common.diff;

import androidx.recyclerview.widget.DiffUtil;

public class DiffResultWrapper<T> {

    private final DiffUtil.DiffResult diffResult;
    private final T                   item;

    private DiffResultWrapper(DiffUtil.DiffResult diffResult, T item) {
        this.diffResult = diffResult;
        this.item = item;
    }

    public static <T> DiffResultWrapper<T> of(DiffUtil.DiffResult diffResult, T item) {
        return new DiffResultWrapper<>(diffResult, item);
    }

    public T getItem() {
        return item;
    }

    public DiffUtil.DiffResult getDiffResult() {
        return diffResult;
    }
}
