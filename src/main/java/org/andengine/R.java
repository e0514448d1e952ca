package org.andengine;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class attr {
        public static int adSize=0x7f010000;
        public static int adSizes=0x7f010001;
        public static int adUnitId=0x7f010002;
        public static int cameraBearing=0x7f010004;
        public static int cameraTargetLat=0x7f010005;
        public static int cameraTargetLng=0x7f010006;
        public static int cameraTilt=0x7f010007;
        public static int cameraZoom=0x7f010008;
        public static int mapType=0x7f010003;
        public static int uiCompass=0x7f010009;
        public static int uiRotateGestures=0x7f01000a;
        public static int uiScrollGestures=0x7f01000b;
        public static int uiTiltGestures=0x7f01000c;
        public static int uiZoomControls=0x7f01000d;
        public static int uiZoomGestures=0x7f01000e;
        public static int useViewLifecycle=0x7f01000f;
        public static int zOrderOnTop=0x7f010010;
    }
    public static final class color {
        public static int common_action_bar_splitter=0x7f040009;
        public static int common_signin_btn_dark_text_default=0x7f040000;
        public static int common_signin_btn_dark_text_disabled=0x7f040002;
        public static int common_signin_btn_dark_text_focused=0x7f040003;
        public static int common_signin_btn_dark_text_pressed=0x7f040001;
        public static int common_signin_btn_default_background=0x7f040008;
        public static int common_signin_btn_light_text_default=0x7f040004;
        public static int common_signin_btn_light_text_disabled=0x7f040006;
        public static int common_signin_btn_light_text_focused=0x7f040007;
        public static int common_signin_btn_light_text_pressed=0x7f040005;
        public static int common_signin_btn_text_dark=0x7f04000a;
        public static int common_signin_btn_text_light=0x7f04000b;
    }
    public static final class dimen {
        public static int activity_horizontal_margin=0x7f080000;
        public static int activity_vertical_margin=0x7f080001;
    }
    public static final class drawable {
        public static int common_signin_btn_icon_dark=0x7f020000;
        public static int common_signin_btn_icon_disabled_dark=0x7f020001;
        public static int common_signin_btn_icon_disabled_focus_dark=0x7f020002;
        public static int common_signin_btn_icon_disabled_focus_light=0x7f020003;
        public static int common_signin_btn_icon_disabled_light=0x7f020004;
        public static int common_signin_btn_icon_focus_dark=0x7f020005;
        public static int common_signin_btn_icon_focus_light=0x7f020006;
        public static int common_signin_btn_icon_light=0x7f020007;
        public static int common_signin_btn_icon_normal_dark=0x7f020008;
        public static int common_signin_btn_icon_normal_light=0x7f020009;
        public static int common_signin_btn_icon_pressed_dark=0x7f02000a;
        public static int common_signin_btn_icon_pressed_light=0x7f02000b;
        public static int common_signin_btn_text_dark=0x7f02000c;
        public static int common_signin_btn_text_disabled_dark=0x7f02000d;
        public static int common_signin_btn_text_disabled_focus_dark=0x7f02000e;
        public static int common_signin_btn_text_disabled_focus_light=0x7f02000f;
        public static int common_signin_btn_text_disabled_light=0x7f020010;
        public static int common_signin_btn_text_focus_dark=0x7f020011;
        public static int common_signin_btn_text_focus_light=0x7f020012;
        public static int common_signin_btn_text_light=0x7f020013;
        public static int common_signin_btn_text_normal_dark=0x7f020014;
        public static int common_signin_btn_text_normal_light=0x7f020015;
        public static int common_signin_btn_text_pressed_dark=0x7f020016;
        public static int common_signin_btn_text_pressed_light=0x7f020017;
        public static int ic_launcher=0x7f020018;
        public static int ic_plusone_medium_off_client=0x7f020019;
        public static int ic_plusone_small_off_client=0x7f02001a;
        public static int ic_plusone_standard_off_client=0x7f02001b;
        public static int ic_plusone_tall_off_client=0x7f02001c;
    }
    public static final class id {
        public static int action_settings=0x7f050005;
        public static int hybrid=0x7f050004;
        public static int none=0x7f050000;
        public static int normal=0x7f050001;
        public static int satellite=0x7f050002;
        public static int terrain=0x7f050003;
    }
    public static final class integer {
        /** The version code of the Google Play services SDK.
         */
        public static int google_play_services_version=0x7f070000;
    }
    public static final class layout {
        public static int activity_main=0x7f030000;
    }
    public static final class menu {
        public static int main=0x7f0a0000;
    }
    public static final class string {
        public static int Continuous_Complete=0x7f060021;
        public static int First_Game_Completed=0x7f060031;
        public static int Knock_off_10_balls=0x7f060024;
        public static int Knock_off_15_balls=0x7f060025;
        public static int Knock_off_20_balls=0x7f060026;
        public static int Knock_off_25_balls=0x7f060027;
        public static int Knock_off_30_balls=0x7f060028;
        public static int Knock_off_35_balls=0x7f060029;
        public static int Knock_off_40_balls=0x7f06002a;
        public static int Knock_off_45_balls=0x7f06002b;
        public static int Knock_off_50_balls=0x7f06002c;
        public static int Knock_off_55_balls=0x7f06002d;
        public static int Knock_off_60_balls=0x7f06002e;
        public static int Knock_off_65_balls=0x7f06002f;
        public static int Knock_off_70_balls=0x7f060030;
        public static int MegaShift_Complete=0x7f060023;
        public static int Played_1000_games=0x7f060034;
        public static int Played_100_games=0x7f060033;
        public static int Played_10_games=0x7f060032;
        public static int Shift_Complete=0x7f060022;
        public static int Standard_Complete=0x7f060020;
        public static int action_settings=0x7f060036;
        public static int app_id=0x7f06001b;
        public static int app_name=0x7f060035;
        public static int auth_client_needs_enabling_title=0x7f060015;
        public static int auth_client_needs_installation_title=0x7f060016;
        public static int auth_client_needs_update_title=0x7f060017;
        public static int auth_client_play_services_err_notification_msg=0x7f060018;
        public static int auth_client_requested_by_msg=0x7f060019;
        public static int auth_client_using_bad_version_title=0x7f060014;
        public static int common_google_play_services_enable_button=0x7f060006;
        public static int common_google_play_services_enable_text=0x7f060005;
        public static int common_google_play_services_enable_title=0x7f060004;
        public static int common_google_play_services_install_button=0x7f060003;
        public static int common_google_play_services_install_text_phone=0x7f060001;
        public static int common_google_play_services_install_text_tablet=0x7f060002;
        public static int common_google_play_services_install_title=0x7f060000;
        public static int common_google_play_services_invalid_account_text=0x7f06000c;
        public static int common_google_play_services_invalid_account_title=0x7f06000b;
        public static int common_google_play_services_network_error_text=0x7f06000a;
        public static int common_google_play_services_network_error_title=0x7f060009;
        public static int common_google_play_services_unknown_issue=0x7f06000d;
        public static int common_google_play_services_unsupported_date_text=0x7f060010;
        public static int common_google_play_services_unsupported_text=0x7f06000f;
        public static int common_google_play_services_unsupported_title=0x7f06000e;
        public static int common_google_play_services_update_button=0x7f060011;
        public static int common_google_play_services_update_text=0x7f060008;
        public static int common_google_play_services_update_title=0x7f060007;
        public static int common_signin_button_text=0x7f060012;
        public static int common_signin_button_text_long=0x7f060013;
        public static int gamehelper_app_misconfigured=0x7f060038;
        public static int gamehelper_license_failed=0x7f060039;
        public static int gamehelper_sign_in_failed=0x7f060037;
        public static int gamehelper_unknown_error=0x7f06003a;
        public static int leaderboard_id_continuous=0x7f06001d;
        public static int leaderboard_id_megashift=0x7f06001f;
        public static int leaderboard_id_shift=0x7f06001e;
        public static int leaderboard_id_standard=0x7f06001c;
        public static int location_client_powered_by_google=0x7f06001a;
    }
    public static final class style {
        /** Application theme.
         */
        public static int AppBaseTheme=0x7f090000;
        /** Application theme.
         */
        public static int AppTheme=0x7f090001;
        /** Default background theme
         */
        public static int Theme_NoBackground=0x7f090002;
    }
    public static final class styleable {
        /** Attributes that can be used with a AdsAttrs.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #AdsAttrs_adSize org.andengine:adSize}</code></td><td></td></tr>
           <tr><td><code>{@link #AdsAttrs_adSizes org.andengine:adSizes}</code></td><td></td></tr>
           <tr><td><code>{@link #AdsAttrs_adUnitId org.andengine:adUnitId}</code></td><td></td></tr>
           </table>
           @see #AdsAttrs_adSize
           @see #AdsAttrs_adSizes
           @see #AdsAttrs_adUnitId
         */
        public static final int[] AdsAttrs = {
            0x7f010000, 0x7f010001, 0x7f010002
        };
        /**
          <p>This symbol is the offset where the {@link org.andengine.R.attr#adSize}
          attribute's value can be found in the {@link #AdsAttrs} array.

          @attr name org.andengine:adSize
        */
        public static int AdsAttrs_adSize = 0;
        /**
          <p>This symbol is the offset where the {@link org.andengine.R.attr#adSizes}
          attribute's value can be found in the {@link #AdsAttrs} array.

          @attr name org.andengine:adSizes
        */
        public static int AdsAttrs_adSizes = 1;
        /**
          <p>This symbol is the offset where the {@link org.andengine.R.attr#adUnitId}
          attribute's value can be found in the {@link #AdsAttrs} array.

          @attr name org.andengine:adUnitId
        */
        public static int AdsAttrs_adUnitId = 2;
        /** Attributes that can be used with a MapAttrs.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #MapAttrs_cameraBearing org.andengine:cameraBearing}</code></td><td></td></tr>
           <tr><td><code>{@link #MapAttrs_cameraTargetLat org.andengine:cameraTargetLat}</code></td><td></td></tr>
           <tr><td><code>{@link #MapAttrs_cameraTargetLng org.andengine:cameraTargetLng}</code></td><td></td></tr>
           <tr><td><code>{@link #MapAttrs_cameraTilt org.andengine:cameraTilt}</code></td><td></td></tr>
           <tr><td><code>{@link #MapAttrs_cameraZoom org.andengine:cameraZoom}</code></td><td></td></tr>
           <tr><td><code>{@link #MapAttrs_mapType org.andengine:mapType}</code></td><td></td></tr>
           <tr><td><code>{@link #MapAttrs_uiCompass org.andengine:uiCompass}</code></td><td></td></tr>
           <tr><td><code>{@link #MapAttrs_uiRotateGestures org.andengine:uiRotateGestures}</code></td><td></td></tr>
           <tr><td><code>{@link #MapAttrs_uiScrollGestures org.andengine:uiScrollGestures}</code></td><td></td></tr>
           <tr><td><code>{@link #MapAttrs_uiTiltGestures org.andengine:uiTiltGestures}</code></td><td></td></tr>
           <tr><td><code>{@link #MapAttrs_uiZoomControls org.andengine:uiZoomControls}</code></td><td></td></tr>
           <tr><td><code>{@link #MapAttrs_uiZoomGestures org.andengine:uiZoomGestures}</code></td><td></td></tr>
           <tr><td><code>{@link #MapAttrs_useViewLifecycle org.andengine:useViewLifecycle}</code></td><td></td></tr>
           <tr><td><code>{@link #MapAttrs_zOrderOnTop org.andengine:zOrderOnTop}</code></td><td></td></tr>
           </table>
           @see #MapAttrs_cameraBearing
           @see #MapAttrs_cameraTargetLat
           @see #MapAttrs_cameraTargetLng
           @see #MapAttrs_cameraTilt
           @see #MapAttrs_cameraZoom
           @see #MapAttrs_mapType
           @see #MapAttrs_uiCompass
           @see #MapAttrs_uiRotateGestures
           @see #MapAttrs_uiScrollGestures
           @see #MapAttrs_uiTiltGestures
           @see #MapAttrs_uiZoomControls
           @see #MapAttrs_uiZoomGestures
           @see #MapAttrs_useViewLifecycle
           @see #MapAttrs_zOrderOnTop
         */
        public static final int[] MapAttrs = {
            0x7f010003, 0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007,
            0x7f010008, 0x7f010009, 0x7f01000a, 0x7f01000b, 0x7f01000c,
            0x7f01000d, 0x7f01000e, 0x7f01000f, 0x7f010010
        };
        /**
          <p>This symbol is the offset where the {@link org.andengine.R.attr#cameraBearing}
          attribute's value can be found in the {@link #MapAttrs} array.

          @attr name org.andengine:cameraBearing
        */
        public static int MapAttrs_cameraBearing = 1;
        /**
          <p>This symbol is the offset where the {@link org.andengine.R.attr#cameraTargetLat}
          attribute's value can be found in the {@link #MapAttrs} array.

          @attr name org.andengine:cameraTargetLat
        */
        public static int MapAttrs_cameraTargetLat = 2;
        /**
          <p>This symbol is the offset where the {@link org.andengine.R.attr#cameraTargetLng}
          attribute's value can be found in the {@link #MapAttrs} array.

          @attr name org.andengine:cameraTargetLng
        */
        public static int MapAttrs_cameraTargetLng = 3;
        /**
          <p>This symbol is the offset where the {@link org.andengine.R.attr#cameraTilt}
          attribute's value can be found in the {@link #MapAttrs} array.

          @attr name org.andengine:cameraTilt
        */
        public static int MapAttrs_cameraTilt = 4;
        /**
          <p>This symbol is the offset where the {@link org.andengine.R.attr#cameraZoom}
          attribute's value can be found in the {@link #MapAttrs} array.

          @attr name org.andengine:cameraZoom
        */
        public static int MapAttrs_cameraZoom = 5;
        /**
          <p>This symbol is the offset where the {@link org.andengine.R.attr#mapType}
          attribute's value can be found in the {@link #MapAttrs} array.

          @attr name org.andengine:mapType
        */
        public static int MapAttrs_mapType = 0;
        /**
          <p>This symbol is the offset where the {@link org.andengine.R.attr#uiCompass}
          attribute's value can be found in the {@link #MapAttrs} array.

          @attr name org.andengine:uiCompass
        */
        public static int MapAttrs_uiCompass = 6;
        /**
          <p>This symbol is the offset where the {@link org.andengine.R.attr#uiRotateGestures}
          attribute's value can be found in the {@link #MapAttrs} array.

          @attr name org.andengine:uiRotateGestures
        */
        public static int MapAttrs_uiRotateGestures = 7;
        /**
          <p>This symbol is the offset where the {@link org.andengine.R.attr#uiScrollGestures}
          attribute's value can be found in the {@link #MapAttrs} array.

          @attr name org.andengine:uiScrollGestures
        */
        public static int MapAttrs_uiScrollGestures = 8;
        /**
          <p>This symbol is the offset where the {@link org.andengine.R.attr#uiTiltGestures}
          attribute's value can be found in the {@link #MapAttrs} array.

          @attr name org.andengine:uiTiltGestures
        */
        public static int MapAttrs_uiTiltGestures = 9;
        /**
          <p>This symbol is the offset where the {@link org.andengine.R.attr#uiZoomControls}
          attribute's value can be found in the {@link #MapAttrs} array.

          @attr name org.andengine:uiZoomControls
        */
        public static int MapAttrs_uiZoomControls = 10;
        /**
          <p>This symbol is the offset where the {@link org.andengine.R.attr#uiZoomGestures}
          attribute's value can be found in the {@link #MapAttrs} array.

          @attr name org.andengine:uiZoomGestures
        */
        public static int MapAttrs_uiZoomGestures = 11;
        /**
          <p>This symbol is the offset where the {@link org.andengine.R.attr#useViewLifecycle}
          attribute's value can be found in the {@link #MapAttrs} array.

          @attr name org.andengine:useViewLifecycle
        */
        public static int MapAttrs_useViewLifecycle = 12;
        /**
          <p>This symbol is the offset where the {@link org.andengine.R.attr#zOrderOnTop}
          attribute's value can be found in the {@link #MapAttrs} array.

          @attr name org.andengine:zOrderOnTop
        */
        public static int MapAttrs_zOrderOnTop = 13;
    };
}
