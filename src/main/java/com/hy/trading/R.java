package com.hy.trading;

public final class R {
    private R() {}

    public static final class anim {
        public static final int trading_dialog_enter = 2130772010;
        public static final int trading_dialog_exit = 2130772011;
        public static final int trading_dialog_slide_dismiss = 2130772012;
        public static final int trading_dialog_slide_show = 2130772013;
        public static final int trading_fade_enter = 2130772014;
        public static final int trading_fade_exit = 2130772015;
        public static final int trading_push_bottom_in = 2130772016;
        public static final int trading_push_bottom_out = 2130772017;
        public static final int trading_push_up_in = 2130772018;
        public static final int trading_push_up_out = 2130772019;

        private anim() {}
    }

    public static final class color {
        public static final int bg_black = 2131099681;
        public static final int permissionx_default_dialog_bg = 2131099875;
        public static final int permissionx_split_line = 2131099876;
        public static final int permissionx_text_color = 2131099877;
        public static final int permissionx_tint_color = 2131099878;
        public static final int purple_200 = 2131099887;
        public static final int purple_500 = 2131099888;
        public static final int purple_700 = 2131099889;
        public static final int teal_200 = 2131099926;
        public static final int teal_700 = 2131099927;
        public static final int text_bg_gray = 2131099930;
        public static final int text_color_white = 2131099931;
        public static final int tool_bar_color = 2131099932;

        public static final int trading_sdk_black = 2131099935;
        public static final int trading_sdk_white = 2131099936;
        public static final int trading_transparent = 2131099937;

        private color() {}
    }

    public static final class drawable {
        public static final int permissionx_default_dialog_bg = 2131230882;
        public static final int permissionx_ic_alert = 2131230883;
        public static final int permissionx_ic_install = 2131230884;
        public static final int permissionx_ic_notification = 2131230885;
        public static final int permissionx_ic_setting = 2131230886;
        public static final int selector_bt_commit = 2131230887;
        public static final int shape_load_bg = 2131230889;
        public static final int shape_white_corners_5 = 2131230890;

        private drawable() {}
    }

    public static final class id {
        public static final int backToIconImg = 2131296351;
        public static final int clipImageLayout = 2131296391;
        public static final int glide_custom_view_target_tag = 2131296507;


        public static final int iv_actionBar_back = 2131296532;
        public static final int iv_image = 2131296533;
        public static final int iv_item_check = 2131296534;
        public static final int iv_item_gif = 2131296535;
        public static final int iv_item_image = 2131296536;
        public static final int iv_item_imageCover = 2131296537;
        public static final int iv_main_play = 2131296538;
        public static final int ll_back = 2131296562;
        public static final int ll_pre_select = 2131296563;
        public static final int mWebView = 2131296576;
        public static final int message = 2131296599;

        public static final int messageText = 2131296600;
        public static final int negativeBtn = 2131296636;

        public static final int negativeLayout = 2131296637;
        public static final int permissionIcon = 2131296661;
        public static final int permissionText = 2131296662;

        public static final int permissionsLayout = 2131296663;


        public static final int positiveBtn = 2131296668;

        public static final int positiveLayout = 2131296669;
        public static final int rl_main_bottom = 2131296697;
        public static final int rv_main_imageFolders = 2131296701;
        public static final int rv_main_images = 2131296702;

        public static final int srl_item = 2131296852;
        public static final int statusView = 2131296860;

        public static final int testTv = 2131296882;

        public static final int toast = 2131296913;
        public static final int tv_actionBar_commit = 2131296931;
        public static final int tv_actionBar_title = 2131296932;
        public static final int tv_image_time = 2131296933;
        public static final int tv_item_folderName = 2131296934;
        public static final int tv_item_imageSize = 2131296935;
        public static final int tv_item_videoDuration = 2131296936;
        public static final int tv_main_imageFolders = 2131296937;
        public static final int tv_sure = 2131296938;
        public static final int vp_main_preImage = 2131296958;

        public static final int layout_actionBar = 2131296550;
        private id() {}
    }

    public static final class layout {
        public static final int activity_crop_image = 2131492893;
        public static final int activity_imagepicker = 2131492895;
        public static final int activity_pre_image = 2131492896;
        public static final int activity_trading_sdk_main = 2131492899;
        public static final int include_layout_actionbar = 2131492933;
        public static final int item_recyclerview_camera = 2131492934;
        public static final int item_recyclerview_folder = 2131492935;
        public static final int item_recyclerview_image = 2131492936;
        public static final int item_recyclerview_video = 2131492937;

        public static final int layout_loading_view = 2131492940;

        public static final int permissionx_default_dialog_layout = 2131492990;
        public static final int permissionx_permission_item = 2131492991;
        public static final int pop_window_back_to = 2131492992;
        public static final int pop_window_goods_shelves = 2131492993;
        public static final int pop_window_sdkh5 = 2131492994;
        public static final int window_image_folders = 2131493067;

        private layout() {}
    }

    public static final class mipmap {
        public static final int ic_loading = 2131558427;
        public static final int icon_actionbar_back = 2131558428;
        public static final int icon_album_index = 2131558429;
        public static final int icon_gif = 2131558430;
        public static final int icon_image_camera = 2131558431;

        public static final int icon_image_check = 2131558432;
        public static final int icon_image_checked = 2131558433;

        public static final int icon_image_default = 2131558434;
        public static final int icon_image_folder = 2131558435;
        public static final int icon_image_folder_checked = 2131558436;
        public static final int icon_video = 2131558437;
        public static final int icon_video_play = 2131558438;

        public static final int select_back = 2131558439;
        public static final int trading_back_to_icon = 2131558443;
        public static final int zanwushuju = 2131558565;

        private mipmap() {}
    }

    public static final class string {
        public static final int all_media = 2131689524;
        public static final int all_video = 2131689526;

        public static final int confirm = 2131689664;

        public static final int confirm_msg = 2131689665;
        public static final int image_num = 2131689678;

        public static final int image_picker = 2131689679;
        public static final int image_select = 2131689680;
        public static final int loading_desc_str = 2131689694;


        public static final int permission_request_realName = 2131689751;
        public static final int permission_request_sale_img = 2131689752;
        public static final int permission_toast = 2131689753;
        public static final int permissionx_access_background_location = 2131689754;
        public static final int permissionx_body_sensor_background = 2131689755;
        public static final int permissionx_manage_external_storage = 2131689756;

        public static final int permissionx_post_notification = 2131689757;
        public static final int permissionx_request_install_packages = 2131689758;
        public static final int permissionx_system_alert_window = 2131689759;
        public static final int permissionx_write_settings = 2131689760;
        public static final int scanner_image = 2131689767;
        public static final int select_image_max = 2131689769;
        public static final int single_type_choose = 2131689774;
        public static final int take_photo = 2131689897;

        private string() {}
    }

    public static final class style {
        public static final int AnimBottom = 2131755012;
        public static final int AnimFade = 2131755013;
        public static final int AnimUp = 2131755014;
        public static final int CustomDialog = 2131755241;
        public static final int LoadingDialog = 2131755244;

        public static final int PermissionXDefaultDialog = 2131755256;
        public static final int basicDialogAnim = 2131755735;
        public static final int imageFolderAnimator = 2131755738;

        public static final int progress_dialog = 2131755745;
        public static final int transparentActivity = 2131755746;

        private style() {}
    }

    public static final class xml {
        public static final int image_picker = 2131886080;

        private xml() {}
    }
}
