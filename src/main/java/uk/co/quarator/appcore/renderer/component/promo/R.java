package uk.co.quarator.appcore.renderer.component.promo;

public final class R {
    public static final class drawable {
        public static int bbc_placeholder_image = 2131230885;
        public static int gel_ads_clock = 2131231032;
        public static int gel_ads_listen = 2131231033;
        public static int gel_listen = 2131231042;
        public static int gel_play = 2131231044;
        public static int live_pulse = 2131231149;
        public static int live_pulse_inner = 2131231150;
    }
}
