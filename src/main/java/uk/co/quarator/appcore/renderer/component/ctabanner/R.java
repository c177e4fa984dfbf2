package uk.co.quarator.appcore.renderer.component.ctabanner;

public final class R {
    public static final class drawable {
        public static int news = 2131231211;
    }
}
