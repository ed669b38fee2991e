package com.umeng.message.push;

public final class R {

    public static final class id {
        public static final int notification_bar_image = 2131296796;
        public static final int u_push_notification_banner_image = 2131297258;
        public static final int u_push_notification_content = 2131297259;
        public static final int u_push_notification_icon = 2131297260;
        public static final int u_push_notification_title = 2131297261;
        public static final int u_push_notification_top = 2131297262;
    }

    public static final class layout {
        public static final int upush_bar_image_notification = 2131427536;
        public static final int upush_notification_banner = 2131427537;
    }

    public static final class string {
        public static final int app_name = 2131689511;
    }
}
