package uk.co.quarator.appcore.renderer.atoms;

public final class R {
    public static final class drawable {
        public static int gel_add_follow = 2131231031;
        public static int gel_chevron_right = 2131231035;
        public static int gel_divider = 2131231037;
        public static int gel_following_tick = 2131231039;
        public static int gel_more_vert = 2131231043;
        public static int gel_spinner = 2131231047;
        public static int notification_bell = 2131231215;
        public static int pulse = 2131231241;
    }
}
