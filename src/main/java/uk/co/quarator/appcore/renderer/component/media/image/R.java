package uk.co.quarator.appcore.renderer.component.media.image;

public final class R {
    public static final class drawable {
        public static int ic_audio = 2131231055;
        public static int ic_guidance = 2131231115;
        public static int ic_play = 2131231133;
    }
}
