package com.talratra.map.marker.library;

public final class R {
    private R() {
    }

    public static final class layout {
        public static final int lib_info_window = 2131493933;

        private layout() {
        }
    }

    public static final class id {
        public static final int ll_real_layout = 2131297508;
        public static final int seatView = 2131298009;

        private id() {
        }
    }

    public static final class string {
        public static final int app_name = 2131886260;

        private string() {
        }
    }

    public static final class mipmap {
        public static final int talratra_hot_point = 2131689990;

        private mipmap() {
        }
    }
}
