package br.com.talverel.libfonts;

public final class R {
    public static final class style {
        public static final int AppBaseTheme=0x7f0e0005;
        public static final int AppTheme=0x7f0e0006;

        private style() {
        }
    }
 
    public static final class string {
        public static final int action_settings=0x7f0d0021;
        public static final int app_name=0x7f0d0023;
        public static final int hello_world=0x7f0d0036;

        private string() {
        }
    }
 
    public static final class raw {
        public static final int imgf_edla=0x7f0c001b; // Fonte Digital 7 Seg
        public static final int imgf_spoa=0x7f0c001c; // Fonte Display Matrix

        private raw() {
        }
    }
 
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f06004d;
        public static final int activity_vertical_margin=0x7f06004e;

        private dimen() {
        }
    }
 
    private R() {
    }
}
