/*
 * Maps the number of items in a row to the span each item takes out of a full width of 12 columns.
 */
package bbc.mobile.news.v3.ui.adapters.common.span;

public enum SpanSize {
    FULL(12),
    HALF(6),
    THIRD(4),
    QUARTER(3);

    private final int columns;

    SpanSize(int columns) {
        this.columns = columns;
    }

    public int getColumns() {
        return columns;
    }

    /**
     * For example, forColumns(3) gives THIRD, which spans 4 columns; any count not listed, such as
     * 0, 1 or 5, gives FULL.
     */
    public static SpanSize forColumns(int columns) {

        switch (columns) {
            case 2:
                return HALF;
            case 3:
                return THIRD;
            case 4:
                return QUARTER;
            default:
                return FULL;
        }
    }
}
