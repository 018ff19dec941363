package com.example.zip;

public final class R {
    private R() {}

    public static final class string {
        private string() {}

        
        public static final int action_settings = 0x7f0d0021;
        public static final int app_name = 0x7f0d0023;
        public static final int hello_world = 0x7f0d0036;
    }

    public static final class layout {
        private layout() {}

        public static final int activity_main = 0x7f0a001b;
    }

    public static final class drawable {
        private drawable() {}

        public static final int ic_launcher = 0x7f07008c;
    }

    public static final class dimen {
        private dimen() {}

        public static final int activity_horizontal_margin = 0x7f06004d;
        public static final int activity_vertical_margin = 0x7f06004e;
    }
}
