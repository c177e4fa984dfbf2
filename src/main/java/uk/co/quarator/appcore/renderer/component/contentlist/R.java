package uk.co.quarator.appcore.renderer.component.contentlist;

public final class R {
    public static final class string {
        public static int ordered_indicator = 2132083527;
        public static int un_ordered_indicator = 2132083867;
    }
}
