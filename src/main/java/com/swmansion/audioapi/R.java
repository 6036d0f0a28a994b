package com.swmansion.audioapi;

public final class R {
  private R() {}

  public static final class drawable {
    public static int logo = 2131231225;
    public static int next = 2131231362;
    public static int pause = 2131231376;
    public static int play = 2131231379;
    public static int previous = 2131231380;
    public static int skip_backward_15 = 2131231391;
    public static int skip_forward_15 = 2131231392;
    public static int stop = 2131231394;

    private drawable() {}
  }

  public static final class id {
    public static int notification_title = 2131362249;
    public static int notification_content = 2131362246;
    public static int notification_action_btn = 2131362244;

    private id() {}
  }

  public static final class layout {
    public static int notification_expanded = 2131558531;
    public static int notification_collapsed = 2131558530;
    public static int btn_round_ripple = 2131558432;

    private layout() {}
  }
}
