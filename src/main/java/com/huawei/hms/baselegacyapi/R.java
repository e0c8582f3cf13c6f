package com.huawei.hms.baselegacyapi;

public final class R {
  private R() {
  }

  public static final class color {
    private color() {
    }

    public static final int emui_color_gray_1 = 0x7f040031;

    public static final int emui_color_gray_10 = 0x7f040032;

    public static final int emui_color_gray_7 = 0x7f040033;
  }

  public static final class id {
    private id() {
    }

    public static final int enable_service_text = 0x7f070072;
  }

  public static final class layout {
    private layout() {
    }

    public static final int activity_endisable_service = 0x7f09001c;
  }

  public static final class string {
    private string() {
    }

    public static final int hms_apk_not_installed_hints = 0x7f0c0101;

    public static final int hms_bindfaildlg_message = 0x7f0c0102;

    public static final int hms_bindfaildlg_title = 0x7f0c0103;

    public static final int hms_confirm = 0x7f0c0104;

    public static final int hms_is_spoof = 0x7f0c0109;

    public static final int hms_spoof_hints = 0x7f0c010a;
  }

  public static final class style {
    private style() {
    }

    public static final int Base_Translucent = 0x7f0d00a5;
  }
}
