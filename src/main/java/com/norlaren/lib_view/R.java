package com.norlaren.lib_view;

public final class R {
  private R() {}

  public static final class attr {
    public static final int boxColor = 0x7f040275;
    public static final int boxCorner = 0x7f040276;
    public static final int boxSize = 0x7f04027b;
    public static final int digitSpacing = 0x7f0403c8;
    public static final int numberColor = 0x7f04066e;
    public static final int textSize = 0x7f040898;
    public static final int unitColor = 0x7f040905;
    public static final int unitSpacing = 0x7f040906;

    private attr() {}
  }

  public static final class styleable {
    public static final int[] CountdownView = {
      0x7f040275, 0x7f040276, 0x7f04027b, 0x7f0403c8,
      0x7f04066e, 0x7f040898, 0x7f040905, 0x7f040906
    };
    public static final int CountdownView_boxColor = 0;
    public static final int CountdownView_boxCorner = 1;
    public static final int CountdownView_boxSize = 2;
    public static final int CountdownView_digitSpacing = 3;
    public static final int CountdownView_numberColor = 4;
    public static final int CountdownView_textSize = 5;
    public static final int CountdownView_unitColor = 6;
    public static final int CountdownView_unitSpacing = 7;

    private styleable() {}
  }
}
