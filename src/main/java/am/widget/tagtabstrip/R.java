package am.widget.tagtabstrip;

public final class R {
    public static final class attr {
        public static final int ttsDrawable = 2130772449;
        public static final int ttsDrawablePadding = 2130772450;
        public static final int ttsScale = 2130772451;
    }

    public static final class styleable {
        public static final int TagTabStrip_ttsDrawable = 0x00000000;
        public static final int TagTabStrip_ttsDrawablePadding = 0x00000001;
        public static final int TagTabStrip_ttsScale = 0x00000002;
        public static final int[] TagTabStrip = { 0x7f0101e1, 0x7f0101e2, 0x7f0101e3 };
    }
}
