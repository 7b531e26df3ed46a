package com.google.android.gms.tagmanager.impl;

public final class R {
    private R() {
    }

    public static final class string {
        public static int tagmanager_preview_dialog_button = 2132017786;
        public static int tagmanager_preview_dialog_message = 2132017787;
        public static int tagmanager_preview_dialog_title = 2132017788;

        private string() {
        }
    }
}
