package uk.co.quarator.appcore.renderer.component.copyright;

public final class R {
    public static final class string {
        public static int copyright_debug_label = 2132082935;
        public static int copyright_label = 2132082936;
    }
}
