package uk.co.quarator.appcore.renderer.component.headtohead;

public final class R {
    public static final class drawable {
        public static int arsenal = 2131230846;
        public static int live_pulse = 2131231149;
        public static int live_pulse_inner = 2131231150;
        public static int placeholder_badge = 2131231233;
    }
}
