/*
 * Turns Android data binding requests for this package's 121 layouts into binding objects.
 * getDataBinder maps a layout resource id to a local id from 1 to 121 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then splits that id into one of three groups of at most 50 and
 * calls the matching group method, which checks the root view's tag string before it constructs
 * the layout's binding class. getLayoutId works the other way, from a tag string to a resource id,
 * and convertBrIdToString turns a bindable property id into its name. Static initializers fill
 * every table before it is first read, and collectDependencies hands back three further mappers.
 */
package com.garsafen.chat;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.databinding.ActivityAboutBindingImpl;
import com.garsafen.chat.databinding.ActivityArticleDetailBindingImpl;
import com.garsafen.chat.databinding.ActivityBackDoorBindingImpl;
import com.garsafen.chat.databinding.ActivityCharacterRankBindingImpl;
import com.garsafen.chat.databinding.ActivityCharacterSearchBindingImpl;
import com.garsafen.chat.databinding.ActivityCloseAccountBindingImpl;
import com.garsafen.chat.databinding.ActivityFeedbackBindingImpl;
import com.garsafen.chat.databinding.ActivityGuidePermissionBindingImpl;
import com.garsafen.chat.databinding.ActivityGuideSetInfoBindingImpl;
import com.garsafen.chat.databinding.ActivityInputMethodChoiceBindingImpl;
import com.garsafen.chat.databinding.ActivityIntimacyBindingImpl;
import com.garsafen.chat.databinding.ActivityKeyboardPreviewBindingImpl;
import com.garsafen.chat.databinding.ActivityKeyboardSettingBindingImpl;
import com.garsafen.chat.databinding.ActivityKeyboardSettingNewBindingImpl;
import com.garsafen.chat.databinding.ActivityLoginBindingImpl;
import com.garsafen.chat.databinding.ActivityMainBindingImpl;
import com.garsafen.chat.databinding.ActivityMineLikeCollectBindingImpl;
import com.garsafen.chat.databinding.ActivityMyKeyboardBindingImpl;
import com.garsafen.chat.databinding.ActivityOpenKeyboardBindingImpl;
import com.garsafen.chat.databinding.ActivityPersonalSettingBindingImpl;
import com.garsafen.chat.databinding.ActivityScreenShotDemoBindingImpl;
import com.garsafen.chat.databinding.ActivityScreenshotAnalysisBindingImpl;
import com.garsafen.chat.databinding.ActivityScreenshotAnalysisHistoryBindingImpl;
import com.garsafen.chat.databinding.ActivityScreenshotAnalysisResultBindingImpl;
import com.garsafen.chat.databinding.ActivitySearchBindingImpl;
import com.garsafen.chat.databinding.ActivitySettingsBindingImpl;
import com.garsafen.chat.databinding.ActivitySplashBindingImpl;
import com.garsafen.chat.databinding.ActivitySubscribeBindingImpl;
import com.garsafen.chat.databinding.ActivitySubscribeColdBootBindingImpl;
import com.garsafen.chat.databinding.ActivityTutorialsBindingImpl;
import com.garsafen.chat.databinding.ActivityTutorialsDetailBindingImpl;
import com.garsafen.chat.databinding.ActivityTyroTutorialsBindingImpl;
import com.garsafen.chat.databinding.ActivityVideoBindingImpl;
import com.garsafen.chat.databinding.ActivityWebViewBindingImpl;
import com.garsafen.chat.databinding.AdapterFeecbackImageBindingImpl;
import com.garsafen.chat.databinding.AdapterFeecbackQuestionTypeBindingImpl;
import com.garsafen.chat.databinding.CommonLoadingLayoutBindingImpl;
import com.garsafen.chat.databinding.DialogAddToKeyboardBindingImpl;
import com.garsafen.chat.databinding.DialogCommonHintBindingImpl;
import com.garsafen.chat.databinding.DialogLoadingBindingImpl;
import com.garsafen.chat.databinding.DialogLoginAgreementBindingImpl;
import com.garsafen.chat.databinding.DialogLoginBindingImpl;
import com.garsafen.chat.databinding.DialogNewSpecialOfferBindingImpl;
import com.garsafen.chat.databinding.DialogPayDetainmentBindingImpl;
import com.garsafen.chat.databinding.DialogPaySuccessBindingImpl;
import com.garsafen.chat.databinding.DialogPaySuccessMentorBindingImpl;
import com.garsafen.chat.databinding.DialogPromotionBindingImpl;
import com.garsafen.chat.databinding.DialogScreenShotTipsBindingImpl;
import com.garsafen.chat.databinding.DialogScreenshotHistoryDelBindingImpl;
import com.garsafen.chat.databinding.DialogSubscribeAgreeBindingImpl;
import com.garsafen.chat.databinding.DialogSubscribeDetainmentBindingImpl;
import com.garsafen.chat.databinding.DialogTutorialsChannelBindingImpl;
import com.garsafen.chat.databinding.DialogUserAgreementBindingImpl;
import com.garsafen.chat.databinding.DialogVersionUpdateBindingImpl;
import com.garsafen.chat.databinding.FragmentCharacterSearchResultBindingImpl;
import com.garsafen.chat.databinding.FragmentCourseBindingImpl;
import com.garsafen.chat.databinding.FragmentCoursePageBindingImpl;
import com.garsafen.chat.databinding.FragmentGuideExperienceBindingImpl;
import com.garsafen.chat.databinding.FragmentGuideOneBindingImpl;
import com.garsafen.chat.databinding.FragmentGuideSetBirthdayBindingImpl;
import com.garsafen.chat.databinding.FragmentGuideSetGenderBindingImpl;
import com.garsafen.chat.databinding.FragmentGuideThreeBindingImpl;
import com.garsafen.chat.databinding.FragmentGuideTwoBindingImpl;
import com.garsafen.chat.databinding.FragmentHomeBindingImpl;
import com.garsafen.chat.databinding.FragmentMineBindingImpl;
import com.garsafen.chat.databinding.FragmentPersonalSettingBindingImpl;
import com.garsafen.chat.databinding.FragmentPersonalSettingPageBindingImpl;
import com.garsafen.chat.databinding.FragmentScreenshotReplayBindingImpl;
import com.garsafen.chat.databinding.FragmentSearchRecommendBindingImpl;
import com.garsafen.chat.databinding.FragmentSearchResultBindingImpl;
import com.garsafen.chat.databinding.FragmentTutorialsBindingImpl;
import com.garsafen.chat.databinding.IncludeArticleBottomVipShadowBindingImpl;
import com.garsafen.chat.databinding.IncludeItemColdBootPayModelBindingImpl;
import com.garsafen.chat.databinding.IncludePermissionExplainBindingImpl;
import com.garsafen.chat.databinding.IncludeSubscribePayModelBindingImpl;
import com.garsafen.chat.databinding.ItemArticleDetailBindingImpl;
import com.garsafen.chat.databinding.ItemCharacterRankBindingImpl;
import com.garsafen.chat.databinding.ItemCharacterRankTopBindingImpl;
import com.garsafen.chat.databinding.ItemCharacterSearchHotBindingImpl;
import com.garsafen.chat.databinding.ItemDialogChannelRecyclerBindingImpl;
import com.garsafen.chat.databinding.ItemGuideExperienceLeftBindingImpl;
import com.garsafen.chat.databinding.ItemGuideExperienceRightBindingImpl;
import com.garsafen.chat.databinding.ItemHomeHotCharacterBindingImpl;
import com.garsafen.chat.databinding.ItemHomeMineKeyboardBindingImpl;
import com.garsafen.chat.databinding.ItemKeyboardWordBindingImpl;
import com.garsafen.chat.databinding.ItemMyKeyboardBindingImpl;
import com.garsafen.chat.databinding.ItemNewSpecialOfferPermissionBindingImpl;
import com.garsafen.chat.databinding.ItemNewTutorialsBindingImpl;
import com.garsafen.chat.databinding.ItemPersonalBindingImpl;
import com.garsafen.chat.databinding.ItemPersonalCategoryBindingImpl;
import com.garsafen.chat.databinding.ItemPersonalSettingTvBindingImpl;
import com.garsafen.chat.databinding.ItemPromotionPermissionBindingImpl;
import com.garsafen.chat.databinding.ItemScreenshotHistoryBindingImpl;
import com.garsafen.chat.databinding.ItemSearchHotListBindingImpl;
import com.garsafen.chat.databinding.ItemSubscribeActivitiesPayModelBindingImpl;
import com.garsafen.chat.databinding.ItemSubscribeCommentBindingImpl;
import com.garsafen.chat.databinding.ItemSubscribeOptionColdBootBindingImpl;
import com.garsafen.chat.databinding.ItemSubscribeOptionDailyCostBindingImpl;
import com.garsafen.chat.databinding.ItemSubscribeOptionPriceBindingImpl;
import com.garsafen.chat.databinding.ItemSubscribeOptionYearBindingImpl;
import com.garsafen.chat.databinding.ItemSubscribePayModelBindingImpl;
import com.garsafen.chat.databinding.ItemSubscribePermissionBindingImpl;
import com.garsafen.chat.databinding.ItemTraitSelectedBindingImpl;
import com.garsafen.chat.databinding.ItemTryOutLeftMessageBindingImpl;
import com.garsafen.chat.databinding.ItemTryOutRightMessageBindingImpl;
import com.garsafen.chat.databinding.ItemTryOutTopMessageBindingImpl;
import com.garsafen.chat.databinding.ItemTryOutWxBindingImpl;
import com.garsafen.chat.databinding.ItemTutorialsBindingImpl;
import com.garsafen.chat.databinding.ItemTutorialsImageBindingImpl;
import com.garsafen.chat.databinding.ItemTutorialsMainItemBindingImpl;
import com.garsafen.chat.databinding.ItemTutorialsMainItemChildBindingImpl;
import com.garsafen.chat.databinding.ItemTutorialsTextBindingImpl;
import com.garsafen.chat.databinding.ItemTutorialsVideoBindingImpl;
import com.garsafen.chat.databinding.ItemVideoBindingImpl;
import com.garsafen.chat.databinding.KeyboardParentViewBindingImpl;
import com.garsafen.chat.databinding.KeyboardViewIntimacyBindingImpl;
import com.garsafen.chat.databinding.KeyboardViewScreenShotTabBindingImpl;
import com.garsafen.chat.databinding.KeyboardViewSettingBindingImpl;
import com.garsafen.chat.databinding.KeyboardViewSettingImChoiceBindingImpl;
import com.garsafen.chat.databinding.KeyboardViewToVipBindingImpl;
import com.garsafen.chat.databinding.KeyboardViewToVipDetainmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every lookup here is keyed by one of three things: a resource id (getDataBinder), a tag string
 * (getLayoutId) or a property id (convertBrIdToString). Each of them answers null or 0 for a key
 * it does not hold, so a caller can tell an unknown layout from a real error. This class throws
 * only when a view for one of its own layouts has no tag, or a tag that does not match. The
 * constants below are local ids, not resource ids.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder treats only values above 0 as known layouts. Id 1 is also the first id of group
   * 0, since (1 - 1) / 50 = 0.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  /**
   * Numbers follow the alphabetical order of the layout file names, checked entry by entry through
   * the whole list, so each value is the layout's position in that sorted list.
   */
  private static final int LAYOUT_ACTIVITYARTICLEDETAIL = 2;

  private static final int LAYOUT_ACTIVITYBACKDOOR = 3;

  private static final int LAYOUT_ACTIVITYCHARACTERRANK = 4;

  private static final int LAYOUT_ACTIVITYCHARACTERSEARCH = 5;

  private static final int LAYOUT_ACTIVITYCLOSEACCOUNT = 6;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 7;

  private static final int LAYOUT_ACTIVITYGUIDEPERMISSION = 8;

  private static final int LAYOUT_ACTIVITYGUIDESETINFO = 9;

  private static final int LAYOUT_ACTIVITYINPUTMETHODCHOICE = 10;

  private static final int LAYOUT_ACTIVITYINTIMACY = 11;

  private static final int LAYOUT_ACTIVITYKEYBOARDPREVIEW = 12;

  private static final int LAYOUT_ACTIVITYKEYBOARDSETTING = 13;

  /**
   * Id 14 directly follows id 13 because "activity_keyboard_setting" is a prefix of
   * "activity_keyboard_setting_new", and the shorter name sorts first.
   */
  private static final int LAYOUT_ACTIVITYKEYBOARDSETTINGNEW = 14;

  private static final int LAYOUT_ACTIVITYLOGIN = 15;

  private static final int LAYOUT_ACTIVITYMAIN = 16;

  private static final int LAYOUT_ACTIVITYMINELIKECOLLECT = 17;

  private static final int LAYOUT_ACTIVITYMYKEYBOARD = 18;

  private static final int LAYOUT_ACTIVITYOPENKEYBOARD = 19;

  /**
   * Id 20 is followed by 21, which belongs to LAYOUT_ACTIVITYSCREENSHOTDEMO, declared further
   * down. Declaration order here is not numeric order.
   */
  private static final int LAYOUT_ACTIVITYPERSONALSETTING = 20;

  /**
   * activity_screenshot_analysis gets 22 while activity_screen_shot_demo gets 21, because at the
   * seventh character '_' sorts before 's'. The switch in getDataBinderGroup0 matches by value, so
   * where a constant is declared has no effect.
   */
  private static final int LAYOUT_ACTIVITYSCREENSHOTANALYSIS = 22;

  private static final int LAYOUT_ACTIVITYSCREENSHOTANALYSISHISTORY = 23;

  private static final int LAYOUT_ACTIVITYSCREENSHOTANALYSISRESULT = 24;

  /**
   * Values must stay unique. Two equal values always fall into the same group, where they would be
   * duplicate case labels in one switch, and javac rejects that.
   */
  private static final int LAYOUT_ACTIVITYSCREENSHOTDEMO = 21;

  private static final int LAYOUT_ACTIVITYSEARCH = 25;

  private static final int LAYOUT_ACTIVITYSETTINGS = 26;

  private static final int LAYOUT_ACTIVITYSPLASH = 27;

  private static final int LAYOUT_ACTIVITYSUBSCRIBE = 28;

  private static final int LAYOUT_ACTIVITYSUBSCRIBECOLDBOOT = 29;

  private static final int LAYOUT_ACTIVITYTUTORIALS = 30;

  private static final int LAYOUT_ACTIVITYTUTORIALSDETAIL = 31;

  private static final int LAYOUT_ACTIVITYTYROTUTORIALS = 32;

  private static final int LAYOUT_ACTIVITYVIDEO = 33;

  /**
   * Id 34 is the last activity layout; adapter, common and dialog layouts continue from 35 in name
   * order.
   */
  private static final int LAYOUT_ACTIVITYWEBVIEW = 34;

  /**
   * The spelling "feecback" is shared by the constant, the layout file name, the tag string and
   * the lookup key. The tag check only succeeds if these stay identical.
   */
  private static final int LAYOUT_ADAPTERFEECBACKIMAGE = 35;

  private static final int LAYOUT_ADAPTERFEECBACKQUESTIONTYPE = 36;

  private static final int LAYOUT_COMMONLOADINGLAYOUT = 37;

  private static final int LAYOUT_DIALOGADDTOKEYBOARD = 38;

  private static final int LAYOUT_DIALOGCOMMONHINT = 39;

  private static final int LAYOUT_DIALOGLOADING = 40;

  /**
   * dialog_login takes 41 and dialog_login_agreement takes 42, again because a name that is a
   * prefix of another sorts first.
   */
  private static final int LAYOUT_DIALOGLOGIN = 41;

  private static final int LAYOUT_DIALOGLOGINAGREEMENT = 42;

  private static final int LAYOUT_DIALOGNEWSPECIALOFFER = 43;

  private static final int LAYOUT_DIALOGPAYDETAINMENT = 44;

  private static final int LAYOUT_DIALOGPAYSUCCESS = 45;

  private static final int LAYOUT_DIALOGPAYSUCCESSMENTOR = 46;

  private static final int LAYOUT_DIALOGPROMOTION = 47;

  /**
   * Value 49 sits above the declaration holding 48, for the same '_' before 's' reason as the
   * activity screenshot ids. Only the values reach the switch.
   */
  private static final int LAYOUT_DIALOGSCREENSHOTHISTORYDEL = 49;

  private static final int LAYOUT_DIALOGSCREENSHOTTIPS = 48;

  /**
   * Last id of group 0: (50 - 1) / 50 = 0. A new layout that sorted before this one would push it
   * to 51 and into group 1, so its case would have to move to getDataBinderGroup1 as well.
   */
  private static final int LAYOUT_DIALOGSUBSCRIBEAGREE = 50;

  /**
   * First id of group 1: (51 - 1) / 50 = 1, which is why its case opens getDataBinderGroup1
   * instead of closing getDataBinderGroup0.
   */
  private static final int LAYOUT_DIALOGSUBSCRIBEDETAINMENT = 51;

  private static final int LAYOUT_DIALOGTUTORIALSCHANNEL = 52;

  private static final int LAYOUT_DIALOGUSERAGREEMENT = 53;

  private static final int LAYOUT_DIALOGVERSIONUPDATE = 54;

  /**
   * Fragment layouts occupy 55 to 71. All of them fall in group 1, because (55 - 1) / 50 and (71 -
   * 1) / 50 both equal 1.
   */
  private static final int LAYOUT_FRAGMENTCHARACTERSEARCHRESULT = 55;

  private static final int LAYOUT_FRAGMENTCOURSE = 56;

  private static final int LAYOUT_FRAGMENTCOURSEPAGE = 57;

  private static final int LAYOUT_FRAGMENTGUIDEEXPERIENCE = 58;

  private static final int LAYOUT_FRAGMENTGUIDEONE = 59;

  private static final int LAYOUT_FRAGMENTGUIDESETBIRTHDAY = 60;

  private static final int LAYOUT_FRAGMENTGUIDESETGENDER = 61;

  private static final int LAYOUT_FRAGMENTGUIDETHREE = 62;

  private static final int LAYOUT_FRAGMENTGUIDETWO = 63;

  private static final int LAYOUT_FRAGMENTHOME = 64;

  private static final int LAYOUT_FRAGMENTMINE = 65;

  private static final int LAYOUT_FRAGMENTPERSONALSETTING = 66;

  private static final int LAYOUT_FRAGMENTPERSONALSETTINGPAGE = 67;

  private static final int LAYOUT_FRAGMENTSCREENSHOTREPLAY = 68;

  private static final int LAYOUT_FRAGMENTSEARCHRECOMMEND = 69;

  private static final int LAYOUT_FRAGMENTSEARCHRESULT = 70;

  private static final int LAYOUT_FRAGMENTTUTORIALS = 71;

  /**
   * Ids 72 to 75 are the include layouts, which are routed and tag-checked like any top-level
   * layout.
   */
  private static final int LAYOUT_INCLUDEARTICLEBOTTOMVIPSHADOW = 72;

  private static final int LAYOUT_INCLUDEITEMCOLDBOOTPAYMODEL = 73;

  private static final int LAYOUT_INCLUDEPERMISSIONEXPLAIN = 74;

  private static final int LAYOUT_INCLUDESUBSCRIBEPAYMODEL = 75;

  private static final int LAYOUT_ITEMARTICLEDETAIL = 76;

  private static final int LAYOUT_ITEMCHARACTERRANK = 77;

  private static final int LAYOUT_ITEMCHARACTERRANKTOP = 78;

  private static final int LAYOUT_ITEMCHARACTERSEARCHHOT = 79;

  private static final int LAYOUT_ITEMDIALOGCHANNELRECYCLER = 80;

  private static final int LAYOUT_ITEMGUIDEEXPERIENCELEFT = 81;

  private static final int LAYOUT_ITEMGUIDEEXPERIENCERIGHT = 82;

  private static final int LAYOUT_ITEMHOMEHOTCHARACTER = 83;

  private static final int LAYOUT_ITEMHOMEMINEKEYBOARD = 84;

  private static final int LAYOUT_ITEMKEYBOARDWORD = 85;

  private static final int LAYOUT_ITEMMYKEYBOARD = 86;

  private static final int LAYOUT_ITEMNEWSPECIALOFFERPERMISSION = 87;

  private static final int LAYOUT_ITEMNEWTUTORIALS = 88;

  private static final int LAYOUT_ITEMPERSONAL = 89;

  private static final int LAYOUT_ITEMPERSONALCATEGORY = 90;

  private static final int LAYOUT_ITEMPERSONALSETTINGTV = 91;

  private static final int LAYOUT_ITEMPROMOTIONPERMISSION = 92;

  private static final int LAYOUT_ITEMSCREENSHOTHISTORY = 93;

  private static final int LAYOUT_ITEMSEARCHHOTLIST = 94;

  private static final int LAYOUT_ITEMSUBSCRIBEACTIVITIESPAYMODEL = 95;

  private static final int LAYOUT_ITEMSUBSCRIBECOMMENT = 96;

  private static final int LAYOUT_ITEMSUBSCRIBEOPTIONCOLDBOOT = 97;

  private static final int LAYOUT_ITEMSUBSCRIBEOPTIONDAILYCOST = 98;

  private static final int LAYOUT_ITEMSUBSCRIBEOPTIONPRICE = 99;

  /**
   * Last id of group 1: (100 - 1) / 50 = 1 by integer division.
   */
  private static final int LAYOUT_ITEMSUBSCRIBEOPTIONYEAR = 100;

  /**
   * First id of group 2: (101 - 1) / 50 = 2. Its case opens getDataBinderGroup2.
   */
  private static final int LAYOUT_ITEMSUBSCRIBEPAYMODEL = 101;

  private static final int LAYOUT_ITEMSUBSCRIBEPERMISSION = 102;

  private static final int LAYOUT_ITEMTRAITSELECTED = 103;

  private static final int LAYOUT_ITEMTRYOUTLEFTMESSAGE = 104;

  private static final int LAYOUT_ITEMTRYOUTRIGHTMESSAGE = 105;

  private static final int LAYOUT_ITEMTRYOUTTOPMESSAGE = 106;

  private static final int LAYOUT_ITEMTRYOUTWX = 107;

  private static final int LAYOUT_ITEMTUTORIALS = 108;

  private static final int LAYOUT_ITEMTUTORIALSIMAGE = 109;

  private static final int LAYOUT_ITEMTUTORIALSMAINITEM = 110;

  private static final int LAYOUT_ITEMTUTORIALSMAINITEMCHILD = 111;

  private static final int LAYOUT_ITEMTUTORIALSTEXT = 112;

  private static final int LAYOUT_ITEMTUTORIALSVIDEO = 113;

  /**
   * item_video (114) sorts after every item_tutorials_* name and before the keyboard_* names,
   * which take the remaining ids 115 to 121.
   */
  private static final int LAYOUT_ITEMVIDEO = 114;

  private static final int LAYOUT_KEYBOARDPARENTVIEW = 115;

  private static final int LAYOUT_KEYBOARDVIEWINTIMACY = 116;

  private static final int LAYOUT_KEYBOARDVIEWSCREENSHOTTAB = 117;

  private static final int LAYOUT_KEYBOARDVIEWSETTING = 118;

  private static final int LAYOUT_KEYBOARDVIEWSETTINGIMCHOICE = 119;

  private static final int LAYOUT_KEYBOARDVIEWTOVIP = 120;

  /**
   * Highest id. (121 - 1) / 50 = 2, so group 2 holds 21 layouts (101 to 121). getDataBinder has
   * cases only for groups 0 to 2, so any id from 151 upward would reach its final null.
   */
  private static final int LAYOUT_KEYBOARDVIEWTOVIPDETAINMENT = 121;

  /**
   * Keys are R.layout resource ids and values are the local ids above. The capacity of 121 matches
   * the number of put calls in the static block, so the arrays need not grow while it is being
   * filled.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(121);

  static {
    // Runs once, when the class is initialized, so the table is complete before getDataBinder, its
    // only reader, can execute. SparseIntArray keeps its keys sorted and finds them by binary
    // search, so the order of these puts does not affect lookups. A repeated resource id would
    // overwrite the earlier local id rather than add a second entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_article_detail, LAYOUT_ACTIVITYARTICLEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_back_door, LAYOUT_ACTIVITYBACKDOOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_character_rank, LAYOUT_ACTIVITYCHARACTERRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_character_search, LAYOUT_ACTIVITYCHARACTERSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_close_account, LAYOUT_ACTIVITYCLOSEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide_permission, LAYOUT_ACTIVITYGUIDEPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide_set_info, LAYOUT_ACTIVITYGUIDESETINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_input_method_choice, LAYOUT_ACTIVITYINPUTMETHODCHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_intimacy, LAYOUT_ACTIVITYINTIMACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_keyboard_preview, LAYOUT_ACTIVITYKEYBOARDPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_keyboard_setting, LAYOUT_ACTIVITYKEYBOARDSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_keyboard_setting_new, LAYOUT_ACTIVITYKEYBOARDSETTINGNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_like_collect, LAYOUT_ACTIVITYMINELIKECOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_keyboard, LAYOUT_ACTIVITYMYKEYBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_open_keyboard, LAYOUT_ACTIVITYOPENKEYBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_setting, LAYOUT_ACTIVITYPERSONALSETTING);
    // This put follows activity_personal_setting (20) and stores 21. The table takes whatever
    // value the constant holds, so put order and numeric order agree here only because the names
    // sort that way.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_screen_shot_demo, LAYOUT_ACTIVITYSCREENSHOTDEMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_screenshot_analysis, LAYOUT_ACTIVITYSCREENSHOTANALYSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_screenshot_analysis_history, LAYOUT_ACTIVITYSCREENSHOTANALYSISHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_screenshot_analysis_result, LAYOUT_ACTIVITYSCREENSHOTANALYSISRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subscribe, LAYOUT_ACTIVITYSUBSCRIBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subscribe_cold_boot, LAYOUT_ACTIVITYSUBSCRIBECOLDBOOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tutorials, LAYOUT_ACTIVITYTUTORIALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tutorials_detail, LAYOUT_ACTIVITYTUTORIALSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tyro_tutorials, LAYOUT_ACTIVITYTYROTUTORIALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video, LAYOUT_ACTIVITYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    // Both feecback layouts go through the same put as any other layout. A resource id missing
    // from this table makes getDataBinder return null even if a case exists for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_feecback_image, LAYOUT_ADAPTERFEECBACKIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_feecback_question_type, LAYOUT_ADAPTERFEECBACKQUESTIONTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_loading_layout, LAYOUT_COMMONLOADINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_to_keyboard, LAYOUT_DIALOGADDTOKEYBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_hint, LAYOUT_DIALOGCOMMONHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_login, LAYOUT_DIALOGLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_login_agreement, LAYOUT_DIALOGLOGINAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_special_offer, LAYOUT_DIALOGNEWSPECIALOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pay_detainment, LAYOUT_DIALOGPAYDETAINMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pay_success, LAYOUT_DIALOGPAYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pay_success_mentor, LAYOUT_DIALOGPAYSUCCESSMENTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_promotion, LAYOUT_DIALOGPROMOTION);
    // Local 48 is put before 49, matching the sorted names, even though the constants are declared
    // the other way round.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_screen_shot_tips, LAYOUT_DIALOGSCREENSHOTTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_screenshot_history_del, LAYOUT_DIALOGSCREENSHOTHISTORYDEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_subscribe_agree, LAYOUT_DIALOGSUBSCRIBEAGREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_subscribe_detainment, LAYOUT_DIALOGSUBSCRIBEDETAINMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tutorials_channel, LAYOUT_DIALOGTUTORIALSCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_user_agreement, LAYOUT_DIALOGUSERAGREEMENT);
    // Value 54 ends the dialog layouts. Together with 51 to 53 these are the dialog entries that
    // land in group 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_version_update, LAYOUT_DIALOGVERSIONUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_character_search_result, LAYOUT_FRAGMENTCHARACTERSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course, LAYOUT_FRAGMENTCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_page, LAYOUT_FRAGMENTCOURSEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guide_experience, LAYOUT_FRAGMENTGUIDEEXPERIENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guide_one, LAYOUT_FRAGMENTGUIDEONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guide_set_birthday, LAYOUT_FRAGMENTGUIDESETBIRTHDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guide_set_gender, LAYOUT_FRAGMENTGUIDESETGENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guide_three, LAYOUT_FRAGMENTGUIDETHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guide_two, LAYOUT_FRAGMENTGUIDETWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_setting, LAYOUT_FRAGMENTPERSONALSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_setting_page, LAYOUT_FRAGMENTPERSONALSETTINGPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_screenshot_replay, LAYOUT_FRAGMENTSCREENSHOTREPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_recommend, LAYOUT_FRAGMENTSEARCHRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_result, LAYOUT_FRAGMENTSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tutorials, LAYOUT_FRAGMENTTUTORIALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_article_bottom_vip_shadow, LAYOUT_INCLUDEARTICLEBOTTOMVIPSHADOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_item_cold_boot_pay_model, LAYOUT_INCLUDEITEMCOLDBOOTPAYMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_permission_explain, LAYOUT_INCLUDEPERMISSIONEXPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_subscribe_pay_model, LAYOUT_INCLUDESUBSCRIBEPAYMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article_detail, LAYOUT_ITEMARTICLEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_character_rank, LAYOUT_ITEMCHARACTERRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_character_rank_top, LAYOUT_ITEMCHARACTERRANKTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_character_search_hot, LAYOUT_ITEMCHARACTERSEARCHHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_channel_recycler, LAYOUT_ITEMDIALOGCHANNELRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_guide_experience_left, LAYOUT_ITEMGUIDEEXPERIENCELEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_guide_experience_right, LAYOUT_ITEMGUIDEEXPERIENCERIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_hot_character, LAYOUT_ITEMHOMEHOTCHARACTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_mine_keyboard, LAYOUT_ITEMHOMEMINEKEYBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_keyboard_word, LAYOUT_ITEMKEYBOARDWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_keyboard, LAYOUT_ITEMMYKEYBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_special_offer_permission, LAYOUT_ITEMNEWSPECIALOFFERPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_tutorials, LAYOUT_ITEMNEWTUTORIALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_personal, LAYOUT_ITEMPERSONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_personal_category, LAYOUT_ITEMPERSONALCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_personal_setting_tv, LAYOUT_ITEMPERSONALSETTINGTV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_promotion_permission, LAYOUT_ITEMPROMOTIONPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_screenshot_history, LAYOUT_ITEMSCREENSHOTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_hot_list, LAYOUT_ITEMSEARCHHOTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subscribe_activities_pay_model, LAYOUT_ITEMSUBSCRIBEACTIVITIESPAYMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subscribe_comment, LAYOUT_ITEMSUBSCRIBECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subscribe_option_cold_boot, LAYOUT_ITEMSUBSCRIBEOPTIONCOLDBOOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subscribe_option_daily_cost, LAYOUT_ITEMSUBSCRIBEOPTIONDAILYCOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subscribe_option_price, LAYOUT_ITEMSUBSCRIBEOPTIONPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subscribe_option_year, LAYOUT_ITEMSUBSCRIBEOPTIONYEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subscribe_pay_model, LAYOUT_ITEMSUBSCRIBEPAYMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subscribe_permission, LAYOUT_ITEMSUBSCRIBEPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trait_selected, LAYOUT_ITEMTRAITSELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_try_out_left_message, LAYOUT_ITEMTRYOUTLEFTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_try_out_right_message, LAYOUT_ITEMTRYOUTRIGHTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_try_out_top_message, LAYOUT_ITEMTRYOUTTOPMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_try_out_wx, LAYOUT_ITEMTRYOUTWX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tutorials, LAYOUT_ITEMTUTORIALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tutorials_image, LAYOUT_ITEMTUTORIALSIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tutorials_main_item, LAYOUT_ITEMTUTORIALSMAINITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tutorials_main_item_child, LAYOUT_ITEMTUTORIALSMAINITEMCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tutorials_text, LAYOUT_ITEMTUTORIALSTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tutorials_video, LAYOUT_ITEMTUTORIALSVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video, LAYOUT_ITEMVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.keyboard_parent_view, LAYOUT_KEYBOARDPARENTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.keyboard_view_intimacy, LAYOUT_KEYBOARDVIEWINTIMACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.keyboard_view_screen_shot_tab, LAYOUT_KEYBOARDVIEWSCREENSHOTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.keyboard_view_setting, LAYOUT_KEYBOARDVIEWSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.keyboard_view_setting_im_choice, LAYOUT_KEYBOARDVIEWSETTINGIMCHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.keyboard_view_to_vip, LAYOUT_KEYBOARDVIEWTOVIP);
    // The 121st entry. A new data-bound layout needs four things: a put here, its own constant, a
    // case in the group method its id falls into, and a key in InnerLayoutIdLookup. Without the
    // put, getDataBinder returns null for it; without the case, it also returns null after the tag
    // check.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.keyboard_view_to_vip_detainment, LAYOUT_KEYBOARDVIEWTOVIPDETAINMENT);
  }

  /**
   * Turns an inflated layout's root view into its binding object. The resource id is first
   * narrowed to a local id, and 0 means the layout is not one of this mapper's 121, so null is
   * returned without touching the view. For a known layout the root view must carry a tag, and the
   * local id then picks a group method. Example: R.layout.fragment_home maps to 64, (64 - 1) / 50
   * = 1, so getDataBinderGroup1 runs and, if the tag is "layout/fragment_home_0", returns a new
   * FragmentHomeBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Yields 0 for any resource id never put into the table, including layouts that this mapper
    // does not bind.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Found ids are always 1 to 121, so "above 0" is exactly the test for "known layout". No
    // negative value is ever stored.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so the group method compares the same object against
      // its expected string.
      final Object tag = view.getTag();
      // Checked only for known layouts. An untagged view passed with an unrelated resource id
      // still yields null, but a known layout without a tag is reported as an error, not a miss.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in groups of 50 per method
      int group = (localizedLayoutId - 1) / 50;
      // Integer division sends 1–50 to 0, 51–100 to 1 and 101–121 to 2; for instance, 100 gives 99
      // / 50 = 1 and 101 gives 100 / 50 = 2. Local id 0 never gets here, so the (0 - 1) / 50 = 0
      // case does not arise.
      switch(group) {
        case 0:
          return getDataBinderGroup0(component, view, localizedLayoutId, tag);
        case 1:
          return getDataBinderGroup1(component, view, localizedLayoutId, tag);
        case 2:
          return getDataBinderGroup2(component, view, localizedLayoutId, tag);
      }
    }
    // Reached for unknown resource ids, and for any group number without a case. Both give null,
    // never an exception.
    return null;
  }

  /**
   * Handles local ids 1 to 50. Each case accepts only the exact tag "layout/" + file name + "_0";
   * anything else throws IllegalArgumentException naming the layout and the received tag. equals
   * is called on the constant, so a tag that is not a String, or a tag for another layout, is
   * rejected the same way instead of causing a ClassCastException. Every case returns or throws,
   * so no case falls through into the next.
   */
  public final ViewDataBinding getDataBinderGroup0(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // The switch matches by value, so listing id 21 between 20 and 22 below is independent of
    // where its constant is declared.
    switch(localizedLayoutId) {
      // Local id 1, group 0. The result is a new binding object on every call, built on the view
      // passed in. This method neither caches nor reuses bindings.
      case  LAYOUT_ACTIVITYABOUT: {
        if ("layout/activity_about_0".equals(tag)) {
          return new ActivityAboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYARTICLEDETAIL: {
        if ("layout/activity_article_detail_0".equals(tag)) {
          return new ActivityArticleDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_article_detail is invalid. Received: " + tag);
      }
      // Local id 3. It follows activity_article_detail (2) because the ids come from name order,
      // not from any grouping by purpose.
      case  LAYOUT_ACTIVITYBACKDOOR: {
        if ("layout/activity_back_door_0".equals(tag)) {
          return new ActivityBackDoorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_back_door is invalid. Received: " + tag);
      }
      // Local id 4. A tag such as "layout/activity_character_search_0" is valid elsewhere but
      // fails here, because equals compares the whole string.
      case  LAYOUT_ACTIVITYCHARACTERRANK: {
        if ("layout/activity_character_rank_0".equals(tag)) {
          return new ActivityCharacterRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_character_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHARACTERSEARCH: {
        if ("layout/activity_character_search_0".equals(tag)) {
          return new ActivityCharacterSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_character_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLOSEACCOUNT: {
        if ("layout/activity_close_account_0".equals(tag)) {
          return new ActivityCloseAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_close_account is invalid. Received: " + tag);
      }
      // Local id 7. The message built on failure includes the received tag's string form, which
      // shows which layout the view really came from.
      case  LAYOUT_ACTIVITYFEEDBACK: {
        if ("layout/activity_feedback_0".equals(tag)) {
          return new ActivityFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGUIDEPERMISSION: {
        if ("layout/activity_guide_permission_0".equals(tag)) {
          return new ActivityGuidePermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guide_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGUIDESETINFO: {
        if ("layout/activity_guide_set_info_0".equals(tag)) {
          return new ActivityGuideSetInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guide_set_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINPUTMETHODCHOICE: {
        if ("layout/activity_input_method_choice_0".equals(tag)) {
          return new ActivityInputMethodChoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_input_method_choice is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINTIMACY: {
        if ("layout/activity_intimacy_0".equals(tag)) {
          return new ActivityIntimacyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_intimacy is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYKEYBOARDPREVIEW: {
        if ("layout/activity_keyboard_preview_0".equals(tag)) {
          return new ActivityKeyboardPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_keyboard_preview is invalid. Received: " + tag);
      }
      // Local id 13 shares a prefix with id 14, but "layout/activity_keyboard_setting_new_0" does
      // not satisfy this case, because matching is on the full string and not on a prefix.
      case  LAYOUT_ACTIVITYKEYBOARDSETTING: {
        if ("layout/activity_keyboard_setting_0".equals(tag)) {
          return new ActivityKeyboardSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_keyboard_setting is invalid. Received: " + tag);
      }
      // Local id 14. It accepts only the _new variant, so a view tagged
      // "layout/activity_keyboard_setting_0" passed with this resource id throws.
      case  LAYOUT_ACTIVITYKEYBOARDSETTINGNEW: {
        if ("layout/activity_keyboard_setting_new_0".equals(tag)) {
          return new ActivityKeyboardSettingNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_keyboard_setting_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      // Local id 16, group 0, since (16 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINELIKECOLLECT: {
        if ("layout/activity_mine_like_collect_0".equals(tag)) {
          return new ActivityMineLikeCollectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_like_collect is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYKEYBOARD: {
        if ("layout/activity_my_keyboard_0".equals(tag)) {
          return new ActivityMyKeyboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_keyboard is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOPENKEYBOARD: {
        if ("layout/activity_open_keyboard_0".equals(tag)) {
          return new ActivityOpenKeyboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_open_keyboard is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSONALSETTING: {
        if ("layout/activity_personal_setting_0".equals(tag)) {
          return new ActivityPersonalSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_setting is invalid. Received: " + tag);
      }
      // Local id 21 is handled here, between 20 and 22, even though its constant is declared after
      // 24.
      case  LAYOUT_ACTIVITYSCREENSHOTDEMO: {
        if ("layout/activity_screen_shot_demo_0".equals(tag)) {
          return new ActivityScreenShotDemoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_screen_shot_demo is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCREENSHOTANALYSIS: {
        if ("layout/activity_screenshot_analysis_0".equals(tag)) {
          return new ActivityScreenshotAnalysisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_screenshot_analysis is invalid. Received: " + tag);
      }
      // Local id 23. Of the screenshot activity layouts, only the one with the exact "_history_0"
      // suffix reaches this constructor.
      case  LAYOUT_ACTIVITYSCREENSHOTANALYSISHISTORY: {
        if ("layout/activity_screenshot_analysis_history_0".equals(tag)) {
          return new ActivityScreenshotAnalysisHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_screenshot_analysis_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCREENSHOTANALYSISRESULT: {
        if ("layout/activity_screenshot_analysis_result_0".equals(tag)) {
          return new ActivityScreenshotAnalysisResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_screenshot_analysis_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGS: {
        if ("layout/activity_settings_0".equals(tag)) {
          return new ActivitySettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUBSCRIBE: {
        if ("layout/activity_subscribe_0".equals(tag)) {
          return new ActivitySubscribeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_subscribe is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUBSCRIBECOLDBOOT: {
        if ("layout/activity_subscribe_cold_boot_0".equals(tag)) {
          return new ActivitySubscribeColdBootBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_subscribe_cold_boot is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTUTORIALS: {
        if ("layout/activity_tutorials_0".equals(tag)) {
          return new ActivityTutorialsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tutorials is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTUTORIALSDETAIL: {
        if ("layout/activity_tutorials_detail_0".equals(tag)) {
          return new ActivityTutorialsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tutorials_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTYROTUTORIALS: {
        if ("layout/activity_tyro_tutorials_0".equals(tag)) {
          return new ActivityTyroTutorialsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tyro_tutorials is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEO: {
        if ("layout/activity_video_0".equals(tag)) {
          return new ActivityVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video is invalid. Received: " + tag);
      }
      // Local id 34, the last of the activity cases in this switch.
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_web_view_0".equals(tag)) {
          return new ActivityWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
      }
      // Local id 35. The "feecback" spelling must stay the same in this tag string and in the
      // InnerLayoutIdLookup key for both lookups to agree.
      case  LAYOUT_ADAPTERFEECBACKIMAGE: {
        if ("layout/adapter_feecback_image_0".equals(tag)) {
          return new AdapterFeecbackImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_feecback_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERFEECBACKQUESTIONTYPE: {
        if ("layout/adapter_feecback_question_type_0".equals(tag)) {
          return new AdapterFeecbackQuestionTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_feecback_question_type is invalid. Received: " + tag);
      }
      // Local id 37, the only layout with the common_ prefix, so it sits between the adapter and
      // dialog ids.
      case  LAYOUT_COMMONLOADINGLAYOUT: {
        if ("layout/common_loading_layout_0".equals(tag)) {
          return new CommonLoadingLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_loading_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGADDTOKEYBOARD: {
        if ("layout/dialog_add_to_keyboard_0".equals(tag)) {
          return new DialogAddToKeyboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_to_keyboard is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOMMONHINT: {
        if ("layout/dialog_common_hint_0".equals(tag)) {
          return new DialogCommonHintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common_hint is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLOADING: {
        if ("layout/dialog_loading_0".equals(tag)) {
          return new DialogLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
      }
      // Local id 41. A view tagged "layout/dialog_login_agreement_0" fails here and belongs to the
      // next case (42).
      case  LAYOUT_DIALOGLOGIN: {
        if ("layout/dialog_login_0".equals(tag)) {
          return new DialogLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_login is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLOGINAGREEMENT: {
        if ("layout/dialog_login_agreement_0".equals(tag)) {
          return new DialogLoginAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_login_agreement is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNEWSPECIALOFFER: {
        if ("layout/dialog_new_special_offer_0".equals(tag)) {
          return new DialogNewSpecialOfferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_special_offer is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPAYDETAINMENT: {
        if ("layout/dialog_pay_detainment_0".equals(tag)) {
          return new DialogPayDetainmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pay_detainment is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPAYSUCCESS: {
        if ("layout/dialog_pay_success_0".equals(tag)) {
          return new DialogPaySuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pay_success is invalid. Received: " + tag);
      }
      // Local id 46 differs from 45 only by the "_mentor" suffix in its tag. Each id has a
      // constructor of its own.
      case  LAYOUT_DIALOGPAYSUCCESSMENTOR: {
        if ("layout/dialog_pay_success_mentor_0".equals(tag)) {
          return new DialogPaySuccessMentorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pay_success_mentor is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPROMOTION: {
        if ("layout/dialog_promotion_0".equals(tag)) {
          return new DialogPromotionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_promotion is invalid. Received: " + tag);
      }
      // Local id 48. The case sits before 49, in numeric order, unlike the constant declarations
      // above.
      case  LAYOUT_DIALOGSCREENSHOTTIPS: {
        if ("layout/dialog_screen_shot_tips_0".equals(tag)) {
          return new DialogScreenShotTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_screen_shot_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSCREENSHOTHISTORYDEL: {
        if ("layout/dialog_screenshot_history_del_0".equals(tag)) {
          return new DialogScreenshotHistoryDelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_screenshot_history_del is invalid. Received: " + tag);
      }
      // Local id 50, the last case of group 0. Any id from 51 up is routed to getDataBinderGroup1
      // and never tested here.
      case  LAYOUT_DIALOGSUBSCRIBEAGREE: {
        if ("layout/dialog_subscribe_agree_0".equals(tag)) {
          return new DialogSubscribeAgreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_subscribe_agree is invalid. Received: " + tag);
      }
    }
    // Reached only when this public method is called directly with an id outside 1 to 50.
    // getDataBinder never passes such an id here, because it uses the same division to pick the
    // group.
    return null;
  }

  /**
   * Handles local ids 51 to 100, with the same per-case rule: the exact "_0" tag returns a new
   * binding, and any other tag throws IllegalArgumentException with the received value. Example:
   * local id 77 is reached because (77 - 1) / 50 = 1, and the tag "layout/item_character_rank_0"
   * yields an ItemCharacterRankBindingImpl.
   */
  public final ViewDataBinding getDataBinderGroup1(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Local id 51, the first case of group 1: (51 - 1) / 50 = 1.
      case  LAYOUT_DIALOGSUBSCRIBEDETAINMENT: {
        if ("layout/dialog_subscribe_detainment_0".equals(tag)) {
          return new DialogSubscribeDetainmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_subscribe_detainment is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTUTORIALSCHANNEL: {
        if ("layout/dialog_tutorials_channel_0".equals(tag)) {
          return new DialogTutorialsChannelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_tutorials_channel is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUSERAGREEMENT: {
        if ("layout/dialog_user_agreement_0".equals(tag)) {
          return new DialogUserAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_user_agreement is invalid. Received: " + tag);
      }
      // Local id 54, the last dialog layout, after which the fragment ids begin.
      case  LAYOUT_DIALOGVERSIONUPDATE: {
        if ("layout/dialog_version_update_0".equals(tag)) {
          return new DialogVersionUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_version_update is invalid. Received: " + tag);
      }
      // Local id 55, the first fragment layout.
      case  LAYOUT_FRAGMENTCHARACTERSEARCHRESULT: {
        if ("layout/fragment_character_search_result_0".equals(tag)) {
          return new FragmentCharacterSearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_character_search_result is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOURSE: {
        if ("layout/fragment_course_0".equals(tag)) {
          return new FragmentCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOURSEPAGE: {
        if ("layout/fragment_course_page_0".equals(tag)) {
          return new FragmentCoursePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGUIDEEXPERIENCE: {
        if ("layout/fragment_guide_experience_0".equals(tag)) {
          return new FragmentGuideExperienceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guide_experience is invalid. Received: " + tag);
      }
      // Local id 59. The guide fragment ids run 58 to 63 in name order, so "one", "three" and
      // "two" are not numbered in counting order.
      case  LAYOUT_FRAGMENTGUIDEONE: {
        if ("layout/fragment_guide_one_0".equals(tag)) {
          return new FragmentGuideOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guide_one is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGUIDESETBIRTHDAY: {
        if ("layout/fragment_guide_set_birthday_0".equals(tag)) {
          return new FragmentGuideSetBirthdayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guide_set_birthday is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGUIDESETGENDER: {
        if ("layout/fragment_guide_set_gender_0".equals(tag)) {
          return new FragmentGuideSetGenderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guide_set_gender is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGUIDETHREE: {
        if ("layout/fragment_guide_three_0".equals(tag)) {
          return new FragmentGuideThreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guide_three is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGUIDETWO: {
        if ("layout/fragment_guide_two_0".equals(tag)) {
          return new FragmentGuideTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guide_two is invalid. Received: " + tag);
      }
      // Local id 64, the worked example in getDataBinder: (64 - 1) / 50 = 1.
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPERSONALSETTING: {
        if ("layout/fragment_personal_setting_0".equals(tag)) {
          return new FragmentPersonalSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_personal_setting is invalid. Received: " + tag);
      }
      // Local id 67. It is accepted only with the "_page_0" tag, never with the tag of id 66.
      case  LAYOUT_FRAGMENTPERSONALSETTINGPAGE: {
        if ("layout/fragment_personal_setting_page_0".equals(tag)) {
          return new FragmentPersonalSettingPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_personal_setting_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCREENSHOTREPLAY: {
        if ("layout/fragment_screenshot_replay_0".equals(tag)) {
          return new FragmentScreenshotReplayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_screenshot_replay is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHRECOMMEND: {
        if ("layout/fragment_search_recommend_0".equals(tag)) {
          return new FragmentSearchRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHRESULT: {
        if ("layout/fragment_search_result_0".equals(tag)) {
          return new FragmentSearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_result is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTUTORIALS: {
        if ("layout/fragment_tutorials_0".equals(tag)) {
          return new FragmentTutorialsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tutorials is invalid. Received: " + tag);
      }
      // Local id 72, the first of four include layouts. These are tag-checked like the others.
      case  LAYOUT_INCLUDEARTICLEBOTTOMVIPSHADOW: {
        if ("layout/include_article_bottom_vip_shadow_0".equals(tag)) {
          return new IncludeArticleBottomVipShadowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_article_bottom_vip_shadow is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEITEMCOLDBOOTPAYMODEL: {
        if ("layout/include_item_cold_boot_pay_model_0".equals(tag)) {
          return new IncludeItemColdBootPayModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_item_cold_boot_pay_model is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEPERMISSIONEXPLAIN: {
        if ("layout/include_permission_explain_0".equals(tag)) {
          return new IncludePermissionExplainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_permission_explain is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDESUBSCRIBEPAYMODEL: {
        if ("layout/include_subscribe_pay_model_0".equals(tag)) {
          return new IncludeSubscribePayModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_subscribe_pay_model is invalid. Received: " + tag);
      }
      // Local id 76, the first item layout. Item ids continue up to 114, across the boundary into
      // group 2.
      case  LAYOUT_ITEMARTICLEDETAIL: {
        if ("layout/item_article_detail_0".equals(tag)) {
          return new ItemArticleDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_article_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHARACTERRANK: {
        if ("layout/item_character_rank_0".equals(tag)) {
          return new ItemCharacterRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_character_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHARACTERRANKTOP: {
        if ("layout/item_character_rank_top_0".equals(tag)) {
          return new ItemCharacterRankTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_character_rank_top is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHARACTERSEARCHHOT: {
        if ("layout/item_character_search_hot_0".equals(tag)) {
          return new ItemCharacterSearchHotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_character_search_hot is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDIALOGCHANNELRECYCLER: {
        if ("layout/item_dialog_channel_recycler_0".equals(tag)) {
          return new ItemDialogChannelRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_channel_recycler is invalid. Received: " + tag);
      }
      // Local id 81. The left and right variants (81, 82) are separate layouts with separate tags
      // and binding classes.
      case  LAYOUT_ITEMGUIDEEXPERIENCELEFT: {
        if ("layout/item_guide_experience_left_0".equals(tag)) {
          return new ItemGuideExperienceLeftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_guide_experience_left is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGUIDEEXPERIENCERIGHT: {
        if ("layout/item_guide_experience_right_0".equals(tag)) {
          return new ItemGuideExperienceRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_guide_experience_right is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEHOTCHARACTER: {
        if ("layout/item_home_hot_character_0".equals(tag)) {
          return new ItemHomeHotCharacterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_hot_character is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEMINEKEYBOARD: {
        if ("layout/item_home_mine_keyboard_0".equals(tag)) {
          return new ItemHomeMineKeyboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_mine_keyboard is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMKEYBOARDWORD: {
        if ("layout/item_keyboard_word_0".equals(tag)) {
          return new ItemKeyboardWordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_keyboard_word is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYKEYBOARD: {
        if ("layout/item_my_keyboard_0".equals(tag)) {
          return new ItemMyKeyboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_keyboard is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWSPECIALOFFERPERMISSION: {
        if ("layout/item_new_special_offer_permission_0".equals(tag)) {
          return new ItemNewSpecialOfferPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_special_offer_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWTUTORIALS: {
        if ("layout/item_new_tutorials_0".equals(tag)) {
          return new ItemNewTutorialsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_tutorials is invalid. Received: " + tag);
      }
      // Local id 89. item_personal sorts before item_personal_category (90) and
      // item_personal_setting_tv (91) because it is their shared prefix.
      case  LAYOUT_ITEMPERSONAL: {
        if ("layout/item_personal_0".equals(tag)) {
          return new ItemPersonalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_personal is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPERSONALCATEGORY: {
        if ("layout/item_personal_category_0".equals(tag)) {
          return new ItemPersonalCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_personal_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPERSONALSETTINGTV: {
        if ("layout/item_personal_setting_tv_0".equals(tag)) {
          return new ItemPersonalSettingTvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_personal_setting_tv is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROMOTIONPERMISSION: {
        if ("layout/item_promotion_permission_0".equals(tag)) {
          return new ItemPromotionPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_promotion_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCREENSHOTHISTORY: {
        if ("layout/item_screenshot_history_0".equals(tag)) {
          return new ItemScreenshotHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_screenshot_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHHOTLIST: {
        if ("layout/item_search_hot_list_0".equals(tag)) {
          return new ItemSearchHotListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_hot_list is invalid. Received: " + tag);
      }
      // Local id 95, the first of the item_subscribe layouts, which run to 102 and span groups 1
      // and 2.
      case  LAYOUT_ITEMSUBSCRIBEACTIVITIESPAYMODEL: {
        if ("layout/item_subscribe_activities_pay_model_0".equals(tag)) {
          return new ItemSubscribeActivitiesPayModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subscribe_activities_pay_model is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBSCRIBECOMMENT: {
        if ("layout/item_subscribe_comment_0".equals(tag)) {
          return new ItemSubscribeCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subscribe_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBSCRIBEOPTIONCOLDBOOT: {
        if ("layout/item_subscribe_option_cold_boot_0".equals(tag)) {
          return new ItemSubscribeOptionColdBootBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subscribe_option_cold_boot is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBSCRIBEOPTIONDAILYCOST: {
        if ("layout/item_subscribe_option_daily_cost_0".equals(tag)) {
          return new ItemSubscribeOptionDailyCostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subscribe_option_daily_cost is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBSCRIBEOPTIONPRICE: {
        if ("layout/item_subscribe_option_price_0".equals(tag)) {
          return new ItemSubscribeOptionPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subscribe_option_price is invalid. Received: " + tag);
      }
      // Local id 100, the last case of group 1: 99 / 50 = 1.
      case  LAYOUT_ITEMSUBSCRIBEOPTIONYEAR: {
        if ("layout/item_subscribe_option_year_0".equals(tag)) {
          return new ItemSubscribeOptionYearBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subscribe_option_year is invalid. Received: " + tag);
      }
    }
    // Reached only on a direct call with an id outside 51 to 100. getDataBinder's division never
    // sends such an id here.
    return null;
  }

  /**
   * Handles local ids 101 to 121, 21 cases in all, with the same exact-tag rule as the other group
   * methods. Example: local id 121 gives (121 - 1) / 50 = 2, and only the tag
   * "layout/keyboard_view_to_vip_detainment_0" produces its binding.
   */
  public final ViewDataBinding getDataBinderGroup2(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Local id 101, the first case of group 2: (101 - 1) / 50 = 2.
      case  LAYOUT_ITEMSUBSCRIBEPAYMODEL: {
        if ("layout/item_subscribe_pay_model_0".equals(tag)) {
          return new ItemSubscribePayModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subscribe_pay_model is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBSCRIBEPERMISSION: {
        if ("layout/item_subscribe_permission_0".equals(tag)) {
          return new ItemSubscribePermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subscribe_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRAITSELECTED: {
        if ("layout/item_trait_selected_0".equals(tag)) {
          return new ItemTraitSelectedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trait_selected is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRYOUTLEFTMESSAGE: {
        if ("layout/item_try_out_left_message_0".equals(tag)) {
          return new ItemTryOutLeftMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_try_out_left_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRYOUTRIGHTMESSAGE: {
        if ("layout/item_try_out_right_message_0".equals(tag)) {
          return new ItemTryOutRightMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_try_out_right_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRYOUTTOPMESSAGE: {
        if ("layout/item_try_out_top_message_0".equals(tag)) {
          return new ItemTryOutTopMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_try_out_top_message is invalid. Received: " + tag);
      }
      // Local id 107, the last of the item_try_out layouts (104 to 107).
      case  LAYOUT_ITEMTRYOUTWX: {
        if ("layout/item_try_out_wx_0".equals(tag)) {
          return new ItemTryOutWxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_try_out_wx is invalid. Received: " + tag);
      }
      // Local id 108. It is followed by five item_tutorials_* layouts (109 to 113), each with its
      // own tag.
      case  LAYOUT_ITEMTUTORIALS: {
        if ("layout/item_tutorials_0".equals(tag)) {
          return new ItemTutorialsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tutorials is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTUTORIALSIMAGE: {
        if ("layout/item_tutorials_image_0".equals(tag)) {
          return new ItemTutorialsImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tutorials_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTUTORIALSMAINITEM: {
        if ("layout/item_tutorials_main_item_0".equals(tag)) {
          return new ItemTutorialsMainItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tutorials_main_item is invalid. Received: " + tag);
      }
      // Local id 111 differs from 110 only by the "_child" suffix. The full-string match keeps
      // them apart.
      case  LAYOUT_ITEMTUTORIALSMAINITEMCHILD: {
        if ("layout/item_tutorials_main_item_child_0".equals(tag)) {
          return new ItemTutorialsMainItemChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tutorials_main_item_child is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTUTORIALSTEXT: {
        if ("layout/item_tutorials_text_0".equals(tag)) {
          return new ItemTutorialsTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tutorials_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTUTORIALSVIDEO: {
        if ("layout/item_tutorials_video_0".equals(tag)) {
          return new ItemTutorialsVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tutorials_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEO: {
        if ("layout/item_video_0".equals(tag)) {
          return new ItemVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video is invalid. Received: " + tag);
      }
      // Local id 115, the first keyboard layout. keyboard_parent_view sorts before every
      // keyboard_view_* name.
      case  LAYOUT_KEYBOARDPARENTVIEW: {
        if ("layout/keyboard_parent_view_0".equals(tag)) {
          return new KeyboardParentViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for keyboard_parent_view is invalid. Received: " + tag);
      }
      case  LAYOUT_KEYBOARDVIEWINTIMACY: {
        if ("layout/keyboard_view_intimacy_0".equals(tag)) {
          return new KeyboardViewIntimacyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for keyboard_view_intimacy is invalid. Received: " + tag);
      }
      case  LAYOUT_KEYBOARDVIEWSCREENSHOTTAB: {
        if ("layout/keyboard_view_screen_shot_tab_0".equals(tag)) {
          return new KeyboardViewScreenShotTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for keyboard_view_screen_shot_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_KEYBOARDVIEWSETTING: {
        if ("layout/keyboard_view_setting_0".equals(tag)) {
          return new KeyboardViewSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for keyboard_view_setting is invalid. Received: " + tag);
      }
      // Local id 119. Its tag extends that of id 118 with "_im_choice", and each tag is accepted
      // only by its own case.
      case  LAYOUT_KEYBOARDVIEWSETTINGIMCHOICE: {
        if ("layout/keyboard_view_setting_im_choice_0".equals(tag)) {
          return new KeyboardViewSettingImChoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for keyboard_view_setting_im_choice is invalid. Received: " + tag);
      }
      case  LAYOUT_KEYBOARDVIEWTOVIP: {
        if ("layout/keyboard_view_to_vip_0".equals(tag)) {
          return new KeyboardViewToVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for keyboard_view_to_vip is invalid. Received: " + tag);
      }
      // Local id 121, the highest id and the last case of any group.
      case  LAYOUT_KEYBOARDVIEWTOVIPDETAINMENT: {
        if ("layout/keyboard_view_to_vip_detainment_0".equals(tag)) {
          return new KeyboardViewToVipDetainmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for keyboard_view_to_vip_detainment is invalid. Received: " + tag);
      }
    }
    // Reached only on a direct call with an id outside 101 to 121.
    return null;
  }

  /**
   * Overload for a binding given as an array of root views. A null or empty array returns null at
   * once, and an unknown resource id returns null after the lookup. For a known layout only the
   * first view's tag is examined, and a missing tag throws RuntimeException. No case follows that
   * check, so every path of this method ends in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so an empty array cannot raise
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same table and same 0-means-absent rule as the single-view overload.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element is inspected. Tags on the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the table used by getDataBinder: from a root tag string such as
   * "layout/item_video_0" to R.layout.item_video. A null tag, or a string not in
   * InnerLayoutIdLookup, gives 0, which is not a valid resource id. This follows the same
   * 0-means-absent rule as INTERNAL_LAYOUT_ID_LOOKUP.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 before the map is consulted.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys initializes that nested class. Its 121 puts
    // therefore run on the first getLayoutId call, not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null test. Returning tmpVal directly for an unknown tag
    // would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a property id to its name through InnerBrLookup. Ids 0 to 41 are present, with 0 mapping
   * to "_all". Any other id returns null, because SparseArray.get gives null for a missing key:
   * convertBrIdToString(16) returns "name", while convertBrIdToString(42) returns null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initializes InnerBrLookup and fills its 42 entries. Later calls only do the
    // binary search.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Supplies three more mappers: the data binding library's base-adapters mapper and the mappers
   * from two other packages. Each call builds new instances, and the list is sized for exactly
   * three, so it never grows. Layouts and property ids of those packages are not in this class's
   * tables, which hold only this package's 121 layouts and 42 property names.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Written fully qualified because each dependency class has the simple name
    // DataBinderMapperImpl, which would clash with this class's own name in an import.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ixrivio.base.DataBinderMapperImpl());
    result.add(new com.valmetia.imemodule.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table read by convertBrIdToString. It is abstract so it cannot be
   * instantiated, and it is used only for its static field. As a nested static class it is
   * initialized on first access to sKeys, not when the outer class loads.
   */
  public abstract static class InnerBrLookup {
    /**
     * The capacity of 42 equals the number of entries, ids 0 through 41 with no gaps, so the
     * backing arrays are not regrown while the static block runs.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(42);

    static {
      // Id 0 is "_all". Ids 1 to 41 follow the alphabetical order of the property names, checked
      // entry by entry, so a name's position in that sorted list is its id.
      sKeys.put(0, "_all");
      sKeys.put(1, "agreeCheck");
      sKeys.put(2, "bean");
      sKeys.put(3, "cancelBtnText");
      sKeys.put(4, "checked");
      sKeys.put(5, "description");
      sKeys.put(6, "hint");
      // Ids 7 to 15 are the "is" names. They sort together, isCollect first and isVideo last,
      // between hint (6) and name (16).
      sKeys.put(7, "isCollect");
      sKeys.put(8, "isLike");
      sKeys.put(9, "isMale");
      sKeys.put(10, "isOneClickLogin");
      sKeys.put(11, "isRecommend");
      sKeys.put(12, "isShowEdit");
      sKeys.put(13, "isShowFloat");
      sKeys.put(14, "isShowUnpaid");
      sKeys.put(15, "isVideo");
      sKeys.put(16, "name");
      sKeys.put(17, "nineSelected");
      sKeys.put(18, "orderSelectHint");
      sKeys.put(19, "showBanner");
      // "showBanner" is a prefix of "showBannerShadow", so it takes 19 and the longer name takes
      // 20.
      sKeys.put(20, "showBannerShadow");
      sKeys.put(21, "showBgColor");
      // Ids 19 to 36 are the "show" names, in case-sensitive alphabetical order; showWXLogin (36)
      // comes after showVipEntrance (35) because 'W' sorts after 'V'.
      sKeys.put(22, "showCharacter");
      sKeys.put(23, "showComment");
      sKeys.put(24, "showCountdown");
      sKeys.put(25, "showCourse");
      sKeys.put(26, "showDescription");
      sKeys.put(27, "showInputMethodView");
      sKeys.put(28, "showLoading");
      sKeys.put(29, "showNewbieGift");
      sKeys.put(30, "showOrderLayout");
      sKeys.put(31, "showPayLoading");
      sKeys.put(32, "showPhoneLogin");
      sKeys.put(33, "showRecommend");
      sKeys.put(34, "showReplay");
      sKeys.put(35, "showVipEntrance");
      sKeys.put(36, "showWXLogin");
      sKeys.put(37, "sureBtnText");
      sKeys.put(38, "title");
      sKeys.put(39, "triangleType");
      sKeys.put(40, "vipFrameShow");
      // Id 41, the last entry. The table's size, 42, is one more than this id because numbering
      // starts at 0.
      sKeys.put(41, "wxSelected");
    }
  }

  /**
   * String-keyed counterpart of INTERNAL_LAYOUT_ID_LOOKUP, read by getLayoutId. Each key is
   * exactly the tag string that the group methods accept for the same layout, so a tag that passes
   * getDataBinder also resolves here: "layout/dialog_loading_0" gives R.layout.dialog_loading.
   * Like InnerBrLookup it is abstract and static, never instantiated, and initialized on first
   * access.
   */
  public abstract static class InnerLayoutIdLookup {
    /**
     * Holds 121 entries, one per layout, the same count as INTERNAL_LAYOUT_ID_LOOKUP. HashMap
     * treats 121 only as a capacity hint and rounds it up to 128 buckets.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(121);

    static {
      // Keys are distinct strings, so put order does not matter here. A repeated key would
      // silently replace the earlier resource id.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_article_detail_0", R.layout.activity_article_detail);
      sKeys.put("layout/activity_back_door_0", R.layout.activity_back_door);
      sKeys.put("layout/activity_character_rank_0", R.layout.activity_character_rank);
      sKeys.put("layout/activity_character_search_0", R.layout.activity_character_search);
      sKeys.put("layout/activity_close_account_0", R.layout.activity_close_account);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_guide_permission_0", R.layout.activity_guide_permission);
      sKeys.put("layout/activity_guide_set_info_0", R.layout.activity_guide_set_info);
      sKeys.put("layout/activity_input_method_choice_0", R.layout.activity_input_method_choice);
      sKeys.put("layout/activity_intimacy_0", R.layout.activity_intimacy);
      sKeys.put("layout/activity_keyboard_preview_0", R.layout.activity_keyboard_preview);
      sKeys.put("layout/activity_keyboard_setting_0", R.layout.activity_keyboard_setting);
      sKeys.put("layout/activity_keyboard_setting_new_0", R.layout.activity_keyboard_setting_new);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_mine_like_collect_0", R.layout.activity_mine_like_collect);
      sKeys.put("layout/activity_my_keyboard_0", R.layout.activity_my_keyboard);
      sKeys.put("layout/activity_open_keyboard_0", R.layout.activity_open_keyboard);
      sKeys.put("layout/activity_personal_setting_0", R.layout.activity_personal_setting);
      // This key keeps the same '_' spelling as the tag tested for local id 21. Both strings must
      // be identical for getLayoutId and getDataBinder to agree on this layout.
      sKeys.put("layout/activity_screen_shot_demo_0", R.layout.activity_screen_shot_demo);
      sKeys.put("layout/activity_screenshot_analysis_0", R.layout.activity_screenshot_analysis);
      sKeys.put("layout/activity_screenshot_analysis_history_0", R.layout.activity_screenshot_analysis_history);
      sKeys.put("layout/activity_screenshot_analysis_result_0", R.layout.activity_screenshot_analysis_result);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_settings_0", R.layout.activity_settings);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_subscribe_0", R.layout.activity_subscribe);
      sKeys.put("layout/activity_subscribe_cold_boot_0", R.layout.activity_subscribe_cold_boot);
      sKeys.put("layout/activity_tutorials_0", R.layout.activity_tutorials);
      sKeys.put("layout/activity_tutorials_detail_0", R.layout.activity_tutorials_detail);
      sKeys.put("layout/activity_tyro_tutorials_0", R.layout.activity_tyro_tutorials);
      sKeys.put("layout/activity_video_0", R.layout.activity_video);
      sKeys.put("layout/activity_web_view_0", R.layout.activity_web_view);
      // The key uses the same "feecback" spelling as the case for local id 35. A tag that matches
      // one matches the other.
      sKeys.put("layout/adapter_feecback_image_0", R.layout.adapter_feecback_image);
      sKeys.put("layout/adapter_feecback_question_type_0", R.layout.adapter_feecback_question_type);
      sKeys.put("layout/common_loading_layout_0", R.layout.common_loading_layout);
      sKeys.put("layout/dialog_add_to_keyboard_0", R.layout.dialog_add_to_keyboard);
      sKeys.put("layout/dialog_common_hint_0", R.layout.dialog_common_hint);
      sKeys.put("layout/dialog_loading_0", R.layout.dialog_loading);
      sKeys.put("layout/dialog_login_0", R.layout.dialog_login);
      sKeys.put("layout/dialog_login_agreement_0", R.layout.dialog_login_agreement);
      sKeys.put("layout/dialog_new_special_offer_0", R.layout.dialog_new_special_offer);
      sKeys.put("layout/dialog_pay_detainment_0", R.layout.dialog_pay_detainment);
      sKeys.put("layout/dialog_pay_success_0", R.layout.dialog_pay_success);
      sKeys.put("layout/dialog_pay_success_mentor_0", R.layout.dialog_pay_success_mentor);
      sKeys.put("layout/dialog_promotion_0", R.layout.dialog_promotion);
      sKeys.put("layout/dialog_screen_shot_tips_0", R.layout.dialog_screen_shot_tips);
      sKeys.put("layout/dialog_screenshot_history_del_0", R.layout.dialog_screenshot_history_del);
      sKeys.put("layout/dialog_subscribe_agree_0", R.layout.dialog_subscribe_agree);
      sKeys.put("layout/dialog_subscribe_detainment_0", R.layout.dialog_subscribe_detainment);
      sKeys.put("layout/dialog_tutorials_channel_0", R.layout.dialog_tutorials_channel);
      sKeys.put("layout/dialog_user_agreement_0", R.layout.dialog_user_agreement);
      sKeys.put("layout/dialog_version_update_0", R.layout.dialog_version_update);
      sKeys.put("layout/fragment_character_search_result_0", R.layout.fragment_character_search_result);
      sKeys.put("layout/fragment_course_0", R.layout.fragment_course);
      sKeys.put("layout/fragment_course_page_0", R.layout.fragment_course_page);
      sKeys.put("layout/fragment_guide_experience_0", R.layout.fragment_guide_experience);
      sKeys.put("layout/fragment_guide_one_0", R.layout.fragment_guide_one);
      sKeys.put("layout/fragment_guide_set_birthday_0", R.layout.fragment_guide_set_birthday);
      sKeys.put("layout/fragment_guide_set_gender_0", R.layout.fragment_guide_set_gender);
      sKeys.put("layout/fragment_guide_three_0", R.layout.fragment_guide_three);
      sKeys.put("layout/fragment_guide_two_0", R.layout.fragment_guide_two);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_personal_setting_0", R.layout.fragment_personal_setting);
      sKeys.put("layout/fragment_personal_setting_page_0", R.layout.fragment_personal_setting_page);
      sKeys.put("layout/fragment_screenshot_replay_0", R.layout.fragment_screenshot_replay);
      sKeys.put("layout/fragment_search_recommend_0", R.layout.fragment_search_recommend);
      sKeys.put("layout/fragment_search_result_0", R.layout.fragment_search_result);
      sKeys.put("layout/fragment_tutorials_0", R.layout.fragment_tutorials);
      // Include layouts are keyed exactly like top-level layouts, with "layout/" in front and "_0"
      // at the end.
      sKeys.put("layout/include_article_bottom_vip_shadow_0", R.layout.include_article_bottom_vip_shadow);
      sKeys.put("layout/include_item_cold_boot_pay_model_0", R.layout.include_item_cold_boot_pay_model);
      sKeys.put("layout/include_permission_explain_0", R.layout.include_permission_explain);
      sKeys.put("layout/include_subscribe_pay_model_0", R.layout.include_subscribe_pay_model);
      sKeys.put("layout/item_article_detail_0", R.layout.item_article_detail);
      sKeys.put("layout/item_character_rank_0", R.layout.item_character_rank);
      sKeys.put("layout/item_character_rank_top_0", R.layout.item_character_rank_top);
      sKeys.put("layout/item_character_search_hot_0", R.layout.item_character_search_hot);
      sKeys.put("layout/item_dialog_channel_recycler_0", R.layout.item_dialog_channel_recycler);
      sKeys.put("layout/item_guide_experience_left_0", R.layout.item_guide_experience_left);
      sKeys.put("layout/item_guide_experience_right_0", R.layout.item_guide_experience_right);
      sKeys.put("layout/item_home_hot_character_0", R.layout.item_home_hot_character);
      sKeys.put("layout/item_home_mine_keyboard_0", R.layout.item_home_mine_keyboard);
      sKeys.put("layout/item_keyboard_word_0", R.layout.item_keyboard_word);
      sKeys.put("layout/item_my_keyboard_0", R.layout.item_my_keyboard);
      sKeys.put("layout/item_new_special_offer_permission_0", R.layout.item_new_special_offer_permission);
      sKeys.put("layout/item_new_tutorials_0", R.layout.item_new_tutorials);
      sKeys.put("layout/item_personal_0", R.layout.item_personal);
      sKeys.put("layout/item_personal_category_0", R.layout.item_personal_category);
      sKeys.put("layout/item_personal_setting_tv_0", R.layout.item_personal_setting_tv);
      sKeys.put("layout/item_promotion_permission_0", R.layout.item_promotion_permission);
      sKeys.put("layout/item_screenshot_history_0", R.layout.item_screenshot_history);
      sKeys.put("layout/item_search_hot_list_0", R.layout.item_search_hot_list);
      sKeys.put("layout/item_subscribe_activities_pay_model_0", R.layout.item_subscribe_activities_pay_model);
      sKeys.put("layout/item_subscribe_comment_0", R.layout.item_subscribe_comment);
      sKeys.put("layout/item_subscribe_option_cold_boot_0", R.layout.item_subscribe_option_cold_boot);
      sKeys.put("layout/item_subscribe_option_daily_cost_0", R.layout.item_subscribe_option_daily_cost);
      sKeys.put("layout/item_subscribe_option_price_0", R.layout.item_subscribe_option_price);
      sKeys.put("layout/item_subscribe_option_year_0", R.layout.item_subscribe_option_year);
      sKeys.put("layout/item_subscribe_pay_model_0", R.layout.item_subscribe_pay_model);
      sKeys.put("layout/item_subscribe_permission_0", R.layout.item_subscribe_permission);
      sKeys.put("layout/item_trait_selected_0", R.layout.item_trait_selected);
      sKeys.put("layout/item_try_out_left_message_0", R.layout.item_try_out_left_message);
      sKeys.put("layout/item_try_out_right_message_0", R.layout.item_try_out_right_message);
      sKeys.put("layout/item_try_out_top_message_0", R.layout.item_try_out_top_message);
      sKeys.put("layout/item_try_out_wx_0", R.layout.item_try_out_wx);
      sKeys.put("layout/item_tutorials_0", R.layout.item_tutorials);
      sKeys.put("layout/item_tutorials_image_0", R.layout.item_tutorials_image);
      sKeys.put("layout/item_tutorials_main_item_0", R.layout.item_tutorials_main_item);
      sKeys.put("layout/item_tutorials_main_item_child_0", R.layout.item_tutorials_main_item_child);
      sKeys.put("layout/item_tutorials_text_0", R.layout.item_tutorials_text);
      sKeys.put("layout/item_tutorials_video_0", R.layout.item_tutorials_video);
      sKeys.put("layout/item_video_0", R.layout.item_video);
      sKeys.put("layout/keyboard_parent_view_0", R.layout.keyboard_parent_view);
      sKeys.put("layout/keyboard_view_intimacy_0", R.layout.keyboard_view_intimacy);
      sKeys.put("layout/keyboard_view_screen_shot_tab_0", R.layout.keyboard_view_screen_shot_tab);
      sKeys.put("layout/keyboard_view_setting_0", R.layout.keyboard_view_setting);
      sKeys.put("layout/keyboard_view_setting_im_choice_0", R.layout.keyboard_view_setting_im_choice);
      sKeys.put("layout/keyboard_view_to_vip_0", R.layout.keyboard_view_to_vip);
      // The last of the 121 keys. Its value matches the resource id that INTERNAL_LAYOUT_ID_LOOKUP
      // maps to local id 121, so the two tables translate in opposite directions for the same
      // layout.
      sKeys.put("layout/keyboard_view_to_vip_detainment_0", R.layout.keyboard_view_to_vip_detainment);
    }
  }
}
