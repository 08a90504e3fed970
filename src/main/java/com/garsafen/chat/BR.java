/*
 * Assigns a fixed integer id to each data-binding property name, numbered from 0 upward in
 * alphabetical order of the names, for calls such as notifyPropertyChanged and setVariable that
 * take a property id rather than a name.
 */
package com.garsafen.chat;

public class BR {
  /**
   * The data-binding library reserves id 0: passing _all reports that every property of an
   * observable changed, not just one.
   */
  public static final int _all = 0;

  /**
   * The ids follow alphabetical order, so adding a name shifts the number of every name after it;
   * code should use these constants, never the literal numbers.
   */
  public static final int agreeCheck = 1;

  public static final int bean = 2;

  public static final int cancelBtnText = 3;

  public static final int checked = 4;

  public static final int description = 5;

  public static final int hint = 6;

  public static final int isCollect = 7;

  public static final int isLike = 8;

  public static final int isMale = 9;

  public static final int isOneClickLogin = 10;

  public static final int isRecommend = 11;

  public static final int isShowEdit = 12;

  public static final int isShowFloat = 13;

  public static final int isShowUnpaid = 14;

  public static final int isVideo = 15;

  public static final int name = 16;

  public static final int nineSelected = 17;

  public static final int orderSelectHint = 18;

  public static final int showBanner = 19;

  public static final int showBannerShadow = 20;

  public static final int showBgColor = 21;

  public static final int showCharacter = 22;

  public static final int showComment = 23;

  public static final int showCountdown = 24;

  public static final int showCourse = 25;

  public static final int showDescription = 26;

  public static final int showInputMethodView = 27;

  public static final int showLoading = 28;

  public static final int showNewbieGift = 29;

  public static final int showOrderLayout = 30;

  public static final int showPayLoading = 31;

  public static final int showPhoneLogin = 32;

  public static final int showRecommend = 33;

  public static final int showReplay = 34;

  public static final int showVipEntrance = 35;

  public static final int showWXLogin = 36;

  public static final int sureBtnText = 37;

  public static final int title = 38;

  public static final int triangleType = 39;

  public static final int vipFrameShow = 40;

  /**
   * The last and highest id is 41.
   */
  public static final int wxSelected = 41;
}
