package com.sollavik.ancode;

public final class R {
  private R() {}

  public static final class drawable {
    private drawable() {}

    public static int ic_brand = 2131165294;
    public static int ic_icon_logo = 2131165301;
    public static int ic_launcher_logo = 2131165302;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int hdpi = 2131492864;
    public static int ic_launcher = 2131492865;
  }

  public static final class string {
    private string() {}

    public static int app_name = 2131558430;
    public static int crash_close = 2131558459;
    public static int crash_copied = 2131558460;
    public static int crash_copy_log = 2131558461;
    public static int crash_details_hint = 2131558462;
    public static int crash_restart = 2131558463;
    public static int crash_title = 2131558464;
    public static int crash_unknown = 2131558465;
    public static int crash_version_unknown = 2131558466;
  }

  public static final class style {
    private style() {}

    public static int Theme_AnCode = 2131624199;
    public static int Theme_AnCode_Starting = 2131624200;
  }

  public static final class xml {
    private xml() {}

    public static int file_paths = 2131755008;
    public static int network_security_config = 2131755009;
  }
}
