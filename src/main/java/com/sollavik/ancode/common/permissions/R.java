package com.sollavik.ancode.common.permissions;

public final class R {
  private R() {}

  public static final class string {
    private string() {}

    public static int keepalive_step_android_1 = 2131558489;
    public static int keepalive_step_android_2 = 2131558490;
    public static int keepalive_step_android_3 = 2131558491;
    public static int keepalive_step_huawei_1 = 2131558492;
    public static int keepalive_step_huawei_2 = 2131558493;
    public static int keepalive_step_huawei_3 = 2131558494;
    public static int keepalive_step_oppo_1 = 2131558495;
    public static int keepalive_step_oppo_2 = 2131558496;
    public static int keepalive_step_oppo_3 = 2131558497;
    public static int keepalive_step_vivo_1 = 2131558498;
    public static int keepalive_step_vivo_2 = 2131558499;
    public static int keepalive_step_vivo_3 = 2131558500;
    public static int keepalive_step_xiaomi_1 = 2131558501;
    public static int keepalive_step_xiaomi_2 = 2131558502;
    public static int keepalive_step_xiaomi_3 = 2131558503;
    public static int keepalive_summary_android = 2131558504;
    public static int keepalive_summary_huawei = 2131558505;
    public static int keepalive_summary_oppo = 2131558506;
    public static int keepalive_summary_vivo = 2131558507;
    public static int keepalive_summary_xiaomi = 2131558508;
    public static int keepalive_title_android = 2131558509;
    public static int keepalive_title_huawei = 2131558510;
    public static int keepalive_title_oppo = 2131558511;
    public static int keepalive_title_vivo = 2131558512;
    public static int keepalive_title_xiaomi = 2131558513;
    public static int keepalive_vendor_android = 2131558514;
    public static int keepalive_vendor_huawei = 2131558515;
    public static int keepalive_vendor_oppo = 2131558516;
    public static int keepalive_vendor_vivo = 2131558517;
    public static int keepalive_vendor_xiaomi = 2131558518;
  }
}
