package com.huawei.hms.pay;

public final class R {
  private R() {
  }

  public static final class color {
    private color() {
    }

    public static final int emui_color_gray_1 = 0x7f040031;

    public static final int emui_color_gray_10 = 0x7f040032;

    public static final int emui_color_gray_7 = 0x7f040033;

    public static final int upsdk_color_gray_1 = 0x7f0400c4;

    public static final int upsdk_color_gray_10 = 0x7f0400c5;

    public static final int upsdk_color_gray_7 = 0x7f0400c6;
  }

  public static final class dimen {
    private dimen() {
    }

    public static final int upsdk_margin_l = 0x7f0500f3;

    public static final int upsdk_margin_m = 0x7f0500f4;

    public static final int upsdk_margin_xs = 0x7f0500f5;

    public static final int upsdk_master_body_2 = 0x7f0500f6;

    public static final int upsdk_master_subtitle = 0x7f0500f7;
  }

  public static final class drawable {
    private drawable() {
    }

    public static final int upsdk_cancel_bg = 0x7f0600ce;

    public static final int upsdk_cancel_normal = 0x7f0600cf;

    public static final int upsdk_cancel_pressed_bg = 0x7f0600d0;

    public static final int upsdk_third_download_bg = 0x7f0600d1;
  }

  public static final class id {
    private id() {
    }

    public static final int action = 0x7f070009;

    public static final int allsize_textview = 0x7f07002e;

    public static final int appsize_textview = 0x7f070032;

    public static final int cancel_bg = 0x7f070049;

    public static final int cancel_imageview = 0x7f07004a;

    public static final int content_layout = 0x7f070060;

    public static final int content_textview = 0x7f070061;

    public static final int divider = 0x7f070069;

    public static final int enable_service_text = 0x7f070072;

    public static final int name_layout = 0x7f070119;

    public static final int name_textview = 0x7f07011a;

    public static final int scroll_layout = 0x7f07013c;

    public static final int size_layout = 0x7f070157;

    public static final int third_app_dl_progress_text = 0x7f070174;

    public static final int third_app_dl_progressbar = 0x7f070175;

    public static final int third_app_warn_text = 0x7f070176;

    public static final int version_layout = 0x7f070190;

    public static final int version_textview = 0x7f070191;
  }

  public static final class layout {
    private layout() {
    }

    public static final int activity_endisable_service = 0x7f09001c;

    public static final int upsdk_app_dl_progress_dialog = 0x7f09006b;

    public static final int upsdk_ota_update_view = 0x7f09006c;
  }

  public static final class string {
    private string() {
    }

    public static final int hms_bindfaildlg_message = 0x7f0c0102;

    public static final int hms_bindfaildlg_title = 0x7f0c0103;

    public static final int hms_confirm = 0x7f0c0104;

    public static final int hms_is_spoof = 0x7f0c0109;

    public static final int hms_spoof_hints = 0x7f0c010a;

    public static final int upsdk_app_download_info_new = 0x7f0c014e;

    public static final int upsdk_app_download_installing = 0x7f0c014f;

    public static final int upsdk_app_size = 0x7f0c0150;

    public static final int upsdk_app_version = 0x7f0c0151;

    public static final int upsdk_appstore_install = 0x7f0c0152;

    public static final int upsdk_cancel = 0x7f0c0153;

    public static final int upsdk_checking_update_prompt = 0x7f0c0154;

    public static final int upsdk_choice_update = 0x7f0c0155;

    public static final int upsdk_detail = 0x7f0c0156;

    public static final int upsdk_getting_message_fail_prompt_toast = 0x7f0c0157;

    public static final int upsdk_mobile_dld_warn = 0x7f0c0158;

    public static final int upsdk_no_available_network_prompt_toast = 0x7f0c0159;

    public static final int upsdk_ota_app_name = 0x7f0c015a;

    public static final int upsdk_ota_cancel = 0x7f0c015b;

    public static final int upsdk_ota_force_cancel_new = 0x7f0c015c;

    public static final int upsdk_ota_notify_updatebtn = 0x7f0c015d;

    public static final int upsdk_ota_title = 0x7f0c015e;

    public static final int upsdk_storage_utils = 0x7f0c015f;

    public static final int upsdk_store_url = 0x7f0c0160;

    public static final int upsdk_third_app_dl_cancel_download_prompt_ex = 0x7f0c0161;

    public static final int upsdk_third_app_dl_install_failed = 0x7f0c0162;

    public static final int upsdk_third_app_dl_sure_cancel_download = 0x7f0c0163;

    public static final int upsdk_update_check_no_new_version = 0x7f0c0164;
  }

  public static final class style {
    private style() {
    }

    public static final int Base_Translucent = 0x7f0d00a5;
  }
}
