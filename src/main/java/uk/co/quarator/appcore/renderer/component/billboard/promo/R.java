package uk.co.quarator.appcore.renderer.component.billboard.promo;

public final class R {
    public static final class drawable {
        public static int bitesize = 2131230889;
        public static int iplayer = 2131231145;
        public static int news = 2131231211;
        public static int sounds = 2131231276;
        public static int sport = 2131231278;
    }
}
