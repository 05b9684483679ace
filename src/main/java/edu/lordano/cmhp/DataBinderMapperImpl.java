/*
 * Maps Android layout resource ids to data binding classes and back. A table built when the class
 * loads turns each R.layout id into an internal number from 1 to 122. getDataBinder splits that
 * number into blocks of fifty and hands it to one of three switch methods, where each case checks
 * the root view's tag string before constructing the matching binding. getLayoutId runs the
 * reverse path, from tag string to R.layout id, through a separate map, and convertBrIdToString
 * turns a small property number into its name. The tables and switch cases must stay in step, or a
 * layout is reported as unknown through null or 0.
 */
package edu.lordano.cmhp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import edu.lordano.cmhp.databinding.ActivityDiaryChatResultBindingImpl;
import edu.lordano.cmhp.databinding.ActivityHealthAdviceBindingImpl;
import edu.lordano.cmhp.databinding.ActivityHealthCalendarFinishBindingImpl;
import edu.lordano.cmhp.databinding.ActivityHealthCalendarFormBindingImpl;
import edu.lordano.cmhp.databinding.ActivityHomeBindingImpl;
import edu.lordano.cmhp.databinding.ActivityHowToEarnRewardPointBindingImpl;
import edu.lordano.cmhp.databinding.ActivityLoginBindingImpl;
import edu.lordano.cmhp.databinding.ActivityPhysiqueBindingImpl;
import edu.lordano.cmhp.databinding.ActivityProfileQrBindingImpl;
import edu.lordano.cmhp.databinding.ActivityQuestionnaireBindingImpl;
import edu.lordano.cmhp.databinding.ActivityQuestionnaireTestBindingImpl;
import edu.lordano.cmhp.databinding.ActivitySplashBindingImpl;
import edu.lordano.cmhp.databinding.ActivityTutorialBindingImpl;
import edu.lordano.cmhp.databinding.CellCalendarDayMyActivitiesBindingImpl;
import edu.lordano.cmhp.databinding.CellCalendarDiabetesBindingImpl;
import edu.lordano.cmhp.databinding.CellCalendarFromGroupBindingImpl;
import edu.lordano.cmhp.databinding.CellCalendarHeartdiseaseBindingImpl;
import edu.lordano.cmhp.databinding.CellCalendarHypertensionBindingImpl;
import edu.lordano.cmhp.databinding.CellCalendarMoodBindingImpl;
import edu.lordano.cmhp.databinding.CellCalendarMpsBindingImpl;
import edu.lordano.cmhp.databinding.CellCalendarObesityBindingImpl;
import edu.lordano.cmhp.databinding.CellCalendarOtherBindingImpl;
import edu.lordano.cmhp.databinding.CellCalendarPainBindingImpl;
import edu.lordano.cmhp.databinding.CellCalendarSleepQualityBindingImpl;
import edu.lordano.cmhp.databinding.CellCalendarToiletBindingImpl;
import edu.lordano.cmhp.databinding.CellCartProductItemBindingImpl;
import edu.lordano.cmhp.databinding.CellCenterInfoBindingImpl;
import edu.lordano.cmhp.databinding.CellCenterInfoContentImageBindingImpl;
import edu.lordano.cmhp.databinding.CellCenterInfoContentRoundedImageBindingImpl;
import edu.lordano.cmhp.databinding.CellCenterInfoHeaderBindingImpl;
import edu.lordano.cmhp.databinding.CellComingSoonActivitiesBindingImpl;
import edu.lordano.cmhp.databinding.CellDropDownExpandableBindingImpl;
import edu.lordano.cmhp.databinding.CellDropDownExpandableHeaderBindingImpl;
import edu.lordano.cmhp.databinding.CellEclassArticleAuthorBindingImpl;
import edu.lordano.cmhp.databinding.CellEclassArticleHeaderBindingImpl;
import edu.lordano.cmhp.databinding.CellEclassBookBindingImpl;
import edu.lordano.cmhp.databinding.CellEclassBookDetailChapterControlBindingImpl;
import edu.lordano.cmhp.databinding.CellEclassBookDetailHeaderBindingImpl;
import edu.lordano.cmhp.databinding.CellEclassBookGroupBindingImpl;
import edu.lordano.cmhp.databinding.CellEclassBookHeaderBindingImpl;
import edu.lordano.cmhp.databinding.CellEclassContentBindingImpl;
import edu.lordano.cmhp.databinding.CellEclassContentHighlightBindingImpl;
import edu.lordano.cmhp.databinding.CellEclassContentImageBindingImpl;
import edu.lordano.cmhp.databinding.CellEclassContentNormalBindingImpl;
import edu.lordano.cmhp.databinding.CellEclassGenericHeaderBindingImpl;
import edu.lordano.cmhp.databinding.CellEclassHomeBindingImpl;
import edu.lordano.cmhp.databinding.CellEclassQuestionBindingImpl;
import edu.lordano.cmhp.databinding.CellEclassQuestionsGroupBindingImpl;
import edu.lordano.cmhp.databinding.CellEclassShareBindingImpl;
import edu.lordano.cmhp.databinding.CellHealthCalendarChartBindingImpl;
import edu.lordano.cmhp.databinding.CellMessageBindingImpl;
import edu.lordano.cmhp.databinding.CellMessageHeaderBindingImpl;
import edu.lordano.cmhp.databinding.CellMyQnaQuestionBindingImpl;
import edu.lordano.cmhp.databinding.CellPassActivitiesBindingImpl;
import edu.lordano.cmhp.databinding.CellProductListItemBindingImpl;
import edu.lordano.cmhp.databinding.CellQnaAnswerBindingImpl;
import edu.lordano.cmhp.databinding.CellQnaQuestionBindingImpl;
import edu.lordano.cmhp.databinding.CellUnderstandPhysiqueListBindingImpl;
import edu.lordano.cmhp.databinding.FragmentActivityDetailBindingImpl;
import edu.lordano.cmhp.databinding.FragmentActivitylistBindingImpl;
import edu.lordano.cmhp.databinding.FragmentCalendaryBindingImpl;
import edu.lordano.cmhp.databinding.FragmentCenterInfoBindingImpl;
import edu.lordano.cmhp.databinding.FragmentCenterInfoContentBindingImpl;
import edu.lordano.cmhp.databinding.FragmentCheckoutFinishBindingImpl;
import edu.lordano.cmhp.databinding.FragmentCheckoutFirstStepBindingImpl;
import edu.lordano.cmhp.databinding.FragmentDiaryResultBindingImpl;
import edu.lordano.cmhp.databinding.FragmentDoctorMailBoxBindingImpl;
import edu.lordano.cmhp.databinding.FragmentDoctorMailBoxNormalBindingImpl;
import edu.lordano.cmhp.databinding.FragmentDoctorMailBoxVipBindingImpl;
import edu.lordano.cmhp.databinding.FragmentEclassArticleDetailBindingImpl;
import edu.lordano.cmhp.databinding.FragmentEclassAuthorIntroductionBindingImpl;
import edu.lordano.cmhp.databinding.FragmentEclassBookChapterlistBindingImpl;
import edu.lordano.cmhp.databinding.FragmentEclassBookDetailBindingImpl;
import edu.lordano.cmhp.databinding.FragmentEclassBookIntroductionBindingImpl;
import edu.lordano.cmhp.databinding.FragmentEclassHomeBindingImpl;
import edu.lordano.cmhp.databinding.FragmentEclassVideoDetailBindingImpl;
import edu.lordano.cmhp.databinding.FragmentHealthschoolAboutAurthorBindingImpl;
import edu.lordano.cmhp.databinding.FragmentHomeBindingImpl;
import edu.lordano.cmhp.databinding.FragmentImageBindingImpl;
import edu.lordano.cmhp.databinding.FragmentLoginBindingImpl;
import edu.lordano.cmhp.databinding.FragmentMessageBindingImpl;
import edu.lordano.cmhp.databinding.FragmentMessageDetailBindingImpl;
import edu.lordano.cmhp.databinding.FragmentMyQuestionBindingImpl;
import edu.lordano.cmhp.databinding.FragmentPhysiqueStatBindingImpl;
import edu.lordano.cmhp.databinding.FragmentProductDetailBindingImpl;
import edu.lordano.cmhp.databinding.FragmentProductInfoBindingImpl;
import edu.lordano.cmhp.databinding.FragmentProductListBindingImpl;
import edu.lordano.cmhp.databinding.FragmentProfileActivityListBindingImpl;
import edu.lordano.cmhp.databinding.FragmentProfileBadgeListBindingImpl;
import edu.lordano.cmhp.databinding.FragmentProfileBindingImpl;
import edu.lordano.cmhp.databinding.FragmentProfileFavoriteListBindingImpl;
import edu.lordano.cmhp.databinding.FragmentProfileOrderDetailBindingImpl;
import edu.lordano.cmhp.databinding.FragmentProfileOrderListBindingImpl;
import edu.lordano.cmhp.databinding.FragmentProfileQrBindingImpl;
import edu.lordano.cmhp.databinding.FragmentQnaVipSubmitBindingImpl;
import edu.lordano.cmhp.databinding.FragmentQuestionnaireBindingImpl;
import edu.lordano.cmhp.databinding.FragmentRewardBindingImpl;
import edu.lordano.cmhp.databinding.FragmentRewardGiftListBindingImpl;
import edu.lordano.cmhp.databinding.FragmentRewardHowToEarnPointItemBindingImpl;
import edu.lordano.cmhp.databinding.FragmentRewardRecordListBindingImpl;
import edu.lordano.cmhp.databinding.FragmentSettingBindingImpl;
import edu.lordano.cmhp.databinding.FragmentSettingGenericContentBindingImpl;
import edu.lordano.cmhp.databinding.FragmentShoppingCartBindingImpl;
import edu.lordano.cmhp.databinding.FragmentTrendingQuestionBindingImpl;
import edu.lordano.cmhp.databinding.FragmentWebViewBindingImpl;
import edu.lordano.cmhp.databinding.HeaderPhysiqueStatBindingImpl;
import edu.lordano.cmhp.databinding.ViewCalendarSeekBarBindingImpl;
import edu.lordano.cmhp.databinding.ViewDialogTreatmentBindingImpl;
import edu.lordano.cmhp.databinding.ViewHolderActivityLatestListBindingImpl;
import edu.lordano.cmhp.databinding.ViewHolderBadgeListItemBindingImpl;
import edu.lordano.cmhp.databinding.ViewHolderOrderListItemBindingImpl;
import edu.lordano.cmhp.databinding.ViewHolderProfileFavoriteListItemBindingImpl;
import edu.lordano.cmhp.databinding.ViewHolderSolarBindingImpl;
import edu.lordano.cmhp.databinding.ViewHomeBannerBindingImpl;
import edu.lordano.cmhp.databinding.ViewOrderProductBindingImpl;
import edu.lordano.cmhp.databinding.ViewTopBarBindingImpl;
import edu.lordano.cmhp.databinding.ViewTutorial1BindingImpl;
import edu.lordano.cmhp.databinding.ViewTutorial2BindingImpl;
import edu.lordano.cmhp.databinding.ViewTutorial3BindingImpl;
import edu.lordano.cmhp.databinding.ViewTutorial4BindingImpl;
import edu.lordano.cmhp.databinding.ViewTutorial5BindingImpl;
import edu.lordano.cmhp.databinding.ViewTutorial6BindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper, so the overridden lookup methods and collectDependencies
 * are its entry points. All state is static and filled in static initializers, so every instance
 * shares the same tables and none of them changes after class initialization. Instances hold no
 * fields of their own, so any number of them answer every query identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout numbers run densely from 1 to 122 with no gaps, and 0 is never assigned,
   * because SparseIntArray.get returns 0 for an absent key and getDataBinder treats anything not
   * above 0 as an unknown layout. Each constant is a compile-time constant, which Java requires
   * for it to serve as a case label in the switch methods below. Renumbering one means its case
   * must move to the method whose block of fifty now contains it.
   */
  private static final int LAYOUT_ACTIVITYDIARYCHATRESULT = 1;

  private static final int LAYOUT_ACTIVITYHEALTHADVICE = 2;

  private static final int LAYOUT_ACTIVITYHEALTHCALENDARFINISH = 3;

  private static final int LAYOUT_ACTIVITYHEALTHCALENDARFORM = 4;

  private static final int LAYOUT_ACTIVITYHOME = 5;

  private static final int LAYOUT_ACTIVITYHOWTOEARNREWARDPOINT = 6;

  private static final int LAYOUT_ACTIVITYLOGIN = 7;

  private static final int LAYOUT_ACTIVITYPHYSIQUE = 8;

  private static final int LAYOUT_ACTIVITYPROFILEQR = 9;

  private static final int LAYOUT_ACTIVITYQUESTIONNAIRE = 10;

  private static final int LAYOUT_ACTIVITYQUESTIONNAIRETEST = 11;

  private static final int LAYOUT_ACTIVITYSPLASH = 12;

  private static final int LAYOUT_ACTIVITYTUTORIAL = 13;

  /**
   * The numbers follow the alphabetical order of the layout names: the activity_ layouts take 1 to
   * 13, and the cell_ layouts run from 14 to 58. The puts in the static initializer and the switch
   * cases use the same order, which makes it easy to check one list against the others.
   */
  private static final int LAYOUT_CELLCALENDARDAYMYACTIVITIES = 14;

  private static final int LAYOUT_CELLCALENDARDIABETES = 15;

  private static final int LAYOUT_CELLCALENDARFROMGROUP = 16;

  private static final int LAYOUT_CELLCALENDARHEARTDISEASE = 17;

  private static final int LAYOUT_CELLCALENDARHYPERTENSION = 18;

  private static final int LAYOUT_CELLCALENDARMOOD = 19;

  private static final int LAYOUT_CELLCALENDARMPS = 20;

  private static final int LAYOUT_CELLCALENDAROBESITY = 21;

  private static final int LAYOUT_CELLCALENDAROTHER = 22;

  private static final int LAYOUT_CELLCALENDARPAIN = 23;

  private static final int LAYOUT_CELLCALENDARSLEEPQUALITY = 24;

  private static final int LAYOUT_CELLCALENDARTOILET = 25;

  private static final int LAYOUT_CELLCARTPRODUCTITEM = 26;

  private static final int LAYOUT_CELLCENTERINFO = 27;

  private static final int LAYOUT_CELLCENTERINFOCONTENTIMAGE = 28;

  private static final int LAYOUT_CELLCENTERINFOCONTENTROUNDEDIMAGE = 29;

  private static final int LAYOUT_CELLCENTERINFOHEADER = 30;

  private static final int LAYOUT_CELLCOMINGSOONACTIVITIES = 31;

  private static final int LAYOUT_CELLDROPDOWNEXPANDABLE = 32;

  private static final int LAYOUT_CELLDROPDOWNEXPANDABLEHEADER = 33;

  private static final int LAYOUT_CELLECLASSARTICLEAUTHOR = 34;

  private static final int LAYOUT_CELLECLASSARTICLEHEADER = 35;

  private static final int LAYOUT_CELLECLASSBOOK = 36;

  private static final int LAYOUT_CELLECLASSBOOKDETAILCHAPTERCONTROL = 37;

  private static final int LAYOUT_CELLECLASSBOOKDETAILHEADER = 38;

  private static final int LAYOUT_CELLECLASSBOOKGROUP = 39;

  private static final int LAYOUT_CELLECLASSBOOKHEADER = 40;

  private static final int LAYOUT_CELLECLASSCONTENT = 41;

  private static final int LAYOUT_CELLECLASSCONTENTHIGHLIGHT = 42;

  private static final int LAYOUT_CELLECLASSCONTENTIMAGE = 43;

  private static final int LAYOUT_CELLECLASSCONTENTNORMAL = 44;

  private static final int LAYOUT_CELLECLASSGENERICHEADER = 45;

  private static final int LAYOUT_CELLECLASSHOME = 46;

  private static final int LAYOUT_CELLECLASSQUESTION = 47;

  private static final int LAYOUT_CELLECLASSQUESTIONSGROUP = 48;

  private static final int LAYOUT_CELLECLASSSHARE = 49;

  /**
   * Number 50 is the last one handled by internalGetViewDataBinding0, since (50 - 1) / 50 is 0.
   * The next number, 51, gives (51 - 1) / 50 = 1 and goes to the second method.
   */
  private static final int LAYOUT_CELLHEALTHCALENDARCHART = 50;

  /**
   * First number of the second block; internalGetViewDataBinding1 holds the cases for 51 through
   * 100.
   */
  private static final int LAYOUT_CELLMESSAGE = 51;

  private static final int LAYOUT_CELLMESSAGEHEADER = 52;

  private static final int LAYOUT_CELLMYQNAQUESTION = 53;

  private static final int LAYOUT_CELLPASSACTIVITIES = 54;

  private static final int LAYOUT_CELLPRODUCTLISTITEM = 55;

  private static final int LAYOUT_CELLQNAANSWER = 56;

  private static final int LAYOUT_CELLQNAQUESTION = 57;

  private static final int LAYOUT_CELLUNDERSTANDPHYSIQUELIST = 58;

  /**
   * The fragment_ layouts take 59 to 105, still in alphabetical order, so they straddle the block
   * boundary between 100 and 101 and are split across the second and third switch methods.
   */
  private static final int LAYOUT_FRAGMENTACTIVITYDETAIL = 59;

  private static final int LAYOUT_FRAGMENTACTIVITYLIST = 60;

  private static final int LAYOUT_FRAGMENTCALENDARY = 61;

  private static final int LAYOUT_FRAGMENTCENTERINFO = 62;

  private static final int LAYOUT_FRAGMENTCENTERINFOCONTENT = 63;

  private static final int LAYOUT_FRAGMENTCHECKOUTFINISH = 64;

  private static final int LAYOUT_FRAGMENTCHECKOUTFIRSTSTEP = 65;

  private static final int LAYOUT_FRAGMENTDIARYRESULT = 66;

  private static final int LAYOUT_FRAGMENTDOCTORMAILBOX = 67;

  private static final int LAYOUT_FRAGMENTDOCTORMAILBOXNORMAL = 68;

  private static final int LAYOUT_FRAGMENTDOCTORMAILBOXVIP = 69;

  private static final int LAYOUT_FRAGMENTECLASSARTICLEDETAIL = 70;

  private static final int LAYOUT_FRAGMENTECLASSAUTHORINTRODUCTION = 71;

  private static final int LAYOUT_FRAGMENTECLASSBOOKCHAPTERLIST = 72;

  private static final int LAYOUT_FRAGMENTECLASSBOOKDETAIL = 73;

  private static final int LAYOUT_FRAGMENTECLASSBOOKINTRODUCTION = 74;

  private static final int LAYOUT_FRAGMENTECLASSHOME = 75;

  private static final int LAYOUT_FRAGMENTECLASSVIDEODETAIL = 76;

  private static final int LAYOUT_FRAGMENTHEALTHSCHOOLABOUTAURTHOR = 77;

  private static final int LAYOUT_FRAGMENTHOME = 78;

  private static final int LAYOUT_FRAGMENTIMAGE = 79;

  private static final int LAYOUT_FRAGMENTLOGIN = 80;

  private static final int LAYOUT_FRAGMENTMESSAGE = 81;

  private static final int LAYOUT_FRAGMENTMESSAGEDETAIL = 82;

  private static final int LAYOUT_FRAGMENTMYQUESTION = 83;

  private static final int LAYOUT_FRAGMENTPHYSIQUESTAT = 84;

  private static final int LAYOUT_FRAGMENTPRODUCTDETAIL = 85;

  private static final int LAYOUT_FRAGMENTPRODUCTINFO = 86;

  private static final int LAYOUT_FRAGMENTPRODUCTLIST = 87;

  private static final int LAYOUT_FRAGMENTPROFILE = 88;

  private static final int LAYOUT_FRAGMENTPROFILEACTIVITYLIST = 89;

  private static final int LAYOUT_FRAGMENTPROFILEBADGELIST = 90;

  private static final int LAYOUT_FRAGMENTPROFILEFAVORITELIST = 91;

  private static final int LAYOUT_FRAGMENTPROFILEORDERDETAIL = 92;

  private static final int LAYOUT_FRAGMENTPROFILEORDERLIST = 93;

  private static final int LAYOUT_FRAGMENTPROFILEQR = 94;

  private static final int LAYOUT_FRAGMENTQNAVIPSUBMIT = 95;

  private static final int LAYOUT_FRAGMENTQUESTIONNAIRE = 96;

  private static final int LAYOUT_FRAGMENTREWARD = 97;

  private static final int LAYOUT_FRAGMENTREWARDGIFTLIST = 98;

  private static final int LAYOUT_FRAGMENTREWARDHOWTOEARNPOINTITEM = 99;

  /**
   * Number 100 still belongs to the second block, because (100 - 1) / 50 = 1 under integer
   * division.
   */
  private static final int LAYOUT_FRAGMENTREWARDRECORDLIST = 100;

  /**
   * Number 101 opens the third block: (101 - 1) / 50 = 2, so its case lives in
   * internalGetViewDataBinding2 together with every number up to 122.
   */
  private static final int LAYOUT_FRAGMENTSETTING = 101;

  private static final int LAYOUT_FRAGMENTSETTINGGENERICCONTENT = 102;

  private static final int LAYOUT_FRAGMENTSHOPPINGCART = 103;

  private static final int LAYOUT_FRAGMENTTRENDINGQUESTION = 104;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 105;

  /**
   * Numbers 106 to 122 cover the header_ and view_ layouts, and all of them fall in the third
   * block.
   */
  private static final int LAYOUT_HEADERPHYSIQUESTAT = 106;

  private static final int LAYOUT_VIEWCALENDARSEEKBAR = 107;

  private static final int LAYOUT_VIEWDIALOGTREATMENT = 108;

  private static final int LAYOUT_VIEWHOLDERACTIVITYLATESTLIST = 109;

  private static final int LAYOUT_VIEWHOLDERBADGELISTITEM = 110;

  private static final int LAYOUT_VIEWHOLDERORDERLISTITEM = 111;

  private static final int LAYOUT_VIEWHOLDERPROFILEFAVORITELISTITEM = 112;

  private static final int LAYOUT_VIEWHOLDERSOLAR = 113;

  private static final int LAYOUT_VIEWHOMEBANNER = 114;

  private static final int LAYOUT_VIEWORDERPRODUCT = 115;

  private static final int LAYOUT_VIEWTOPBAR = 116;

  /**
   * The six tutorial layouts take consecutive numbers 117 to 122, in the same order as the digits
   * in their names.
   */
  private static final int LAYOUT_VIEWTUTORIAL1 = 117;

  private static final int LAYOUT_VIEWTUTORIAL2 = 118;

  private static final int LAYOUT_VIEWTUTORIAL3 = 119;

  private static final int LAYOUT_VIEWTUTORIAL4 = 120;

  private static final int LAYOUT_VIEWTUTORIAL5 = 121;

  /**
   * Highest internal number. A new layout given 123 would still fall in block 2, as (123 - 1) / 50
   * = 2. One numbered 151 or more would give block 3, for which getDataBinder has no case, so it
   * would return null until a fourth switch method and a matching case are added.
   */
  private static final int LAYOUT_VIEWTUTORIAL6 = 122;

  /**
   * Keyed by R.layout resource id, with the internal numbers above as values. The argument 122 is
   * only an initial capacity, matching the number of puts below, so the arrays need not grow
   * during static initialization. A resource id that was never put reads back as 0 through get,
   * which is how getDataBinder recognises layouts it does not handle.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(122);

  static {
    // Filled once when the class is initialized, before any instance method can run, so
    // getDataBinder never sees a partly built table. Each layout name appears in one put. If two
    // puts used the same key, SparseIntArray.put would replace the earlier value, and the first
    // layout's number would become unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_diary_chat_result, LAYOUT_ACTIVITYDIARYCHATRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_health_advice, LAYOUT_ACTIVITYHEALTHADVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_health_calendar_finish, LAYOUT_ACTIVITYHEALTHCALENDARFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_health_calendar_form, LAYOUT_ACTIVITYHEALTHCALENDARFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_how_to_earn_reward_point, LAYOUT_ACTIVITYHOWTOEARNREWARDPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_physique, LAYOUT_ACTIVITYPHYSIQUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile_qr, LAYOUT_ACTIVITYPROFILEQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_questionnaire, LAYOUT_ACTIVITYQUESTIONNAIRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_questionnaire_test, LAYOUT_ACTIVITYQUESTIONNAIRETEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tutorial, LAYOUT_ACTIVITYTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_calendar_day_my_activities, LAYOUT_CELLCALENDARDAYMYACTIVITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_calendar_diabetes, LAYOUT_CELLCALENDARDIABETES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_calendar_from_group, LAYOUT_CELLCALENDARFROMGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_calendar_heartdisease, LAYOUT_CELLCALENDARHEARTDISEASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_calendar_hypertension, LAYOUT_CELLCALENDARHYPERTENSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_calendar_mood, LAYOUT_CELLCALENDARMOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_calendar_mps, LAYOUT_CELLCALENDARMPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_calendar_obesity, LAYOUT_CELLCALENDAROBESITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_calendar_other, LAYOUT_CELLCALENDAROTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_calendar_pain, LAYOUT_CELLCALENDARPAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_calendar_sleep_quality, LAYOUT_CELLCALENDARSLEEPQUALITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_calendar_toilet, LAYOUT_CELLCALENDARTOILET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_cart_product_item, LAYOUT_CELLCARTPRODUCTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_center_info, LAYOUT_CELLCENTERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_center_info_content_image, LAYOUT_CELLCENTERINFOCONTENTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_center_info_content_rounded_image, LAYOUT_CELLCENTERINFOCONTENTROUNDEDIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_center_info_header, LAYOUT_CELLCENTERINFOHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_coming_soon_activities, LAYOUT_CELLCOMINGSOONACTIVITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_drop_down_expandable, LAYOUT_CELLDROPDOWNEXPANDABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_drop_down_expandable_header, LAYOUT_CELLDROPDOWNEXPANDABLEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_eclass_article_author, LAYOUT_CELLECLASSARTICLEAUTHOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_eclass_article_header, LAYOUT_CELLECLASSARTICLEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_eclass_book, LAYOUT_CELLECLASSBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_eclass_book_detail_chapter_control, LAYOUT_CELLECLASSBOOKDETAILCHAPTERCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_eclass_book_detail_header, LAYOUT_CELLECLASSBOOKDETAILHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_eclass_book_group, LAYOUT_CELLECLASSBOOKGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_eclass_book_header, LAYOUT_CELLECLASSBOOKHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_eclass_content, LAYOUT_CELLECLASSCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_eclass_content_highlight, LAYOUT_CELLECLASSCONTENTHIGHLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_eclass_content_image, LAYOUT_CELLECLASSCONTENTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_eclass_content_normal, LAYOUT_CELLECLASSCONTENTNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_eclass_generic_header, LAYOUT_CELLECLASSGENERICHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_eclass_home, LAYOUT_CELLECLASSHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_eclass_question, LAYOUT_CELLECLASSQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_eclass_questions_group, LAYOUT_CELLECLASSQUESTIONSGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_eclass_share, LAYOUT_CELLECLASSSHARE);
    // Last entry of the first block of fifty. The order of these puts has no effect on lookups,
    // because SparseIntArray keeps its keys sorted by resource id whatever the insertion order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_health_calendar_chart, LAYOUT_CELLHEALTHCALENDARCHART);
    // From here the values are 51 and up, which getDataBinder routes to
    // internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_message, LAYOUT_CELLMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_message_header, LAYOUT_CELLMESSAGEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_my_qna_question, LAYOUT_CELLMYQNAQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_pass_activities, LAYOUT_CELLPASSACTIVITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_product_list_item, LAYOUT_CELLPRODUCTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_qna_answer, LAYOUT_CELLQNAANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_qna_question, LAYOUT_CELLQNAQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_understand_physique_list, LAYOUT_CELLUNDERSTANDPHYSIQUELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_activity_detail, LAYOUT_FRAGMENTACTIVITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_activitylist, LAYOUT_FRAGMENTACTIVITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_calendary, LAYOUT_FRAGMENTCALENDARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_center_info, LAYOUT_FRAGMENTCENTERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_center_info_content, LAYOUT_FRAGMENTCENTERINFOCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_checkout_finish, LAYOUT_FRAGMENTCHECKOUTFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_checkout_first_step, LAYOUT_FRAGMENTCHECKOUTFIRSTSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_diary_result, LAYOUT_FRAGMENTDIARYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_doctor_mail_box, LAYOUT_FRAGMENTDOCTORMAILBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_doctor_mail_box_normal, LAYOUT_FRAGMENTDOCTORMAILBOXNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_doctor_mail_box_vip, LAYOUT_FRAGMENTDOCTORMAILBOXVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_eclass_article_detail, LAYOUT_FRAGMENTECLASSARTICLEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_eclass_author_introduction, LAYOUT_FRAGMENTECLASSAUTHORINTRODUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_eclass_book_chapterlist, LAYOUT_FRAGMENTECLASSBOOKCHAPTERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_eclass_book_detail, LAYOUT_FRAGMENTECLASSBOOKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_eclass_book_introduction, LAYOUT_FRAGMENTECLASSBOOKINTRODUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_eclass_home, LAYOUT_FRAGMENTECLASSHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_eclass_video_detail, LAYOUT_FRAGMENTECLASSVIDEODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_healthschool_about_aurthor, LAYOUT_FRAGMENTHEALTHSCHOOLABOUTAURTHOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image, LAYOUT_FRAGMENTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_detail, LAYOUT_FRAGMENTMESSAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_question, LAYOUT_FRAGMENTMYQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_physique_stat, LAYOUT_FRAGMENTPHYSIQUESTAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_detail, LAYOUT_FRAGMENTPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_info, LAYOUT_FRAGMENTPRODUCTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_list, LAYOUT_FRAGMENTPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_activity_list, LAYOUT_FRAGMENTPROFILEACTIVITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_badge_list, LAYOUT_FRAGMENTPROFILEBADGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_favorite_list, LAYOUT_FRAGMENTPROFILEFAVORITELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_order_detail, LAYOUT_FRAGMENTPROFILEORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_order_list, LAYOUT_FRAGMENTPROFILEORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_qr, LAYOUT_FRAGMENTPROFILEQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qna_vip_submit, LAYOUT_FRAGMENTQNAVIPSUBMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_questionnaire, LAYOUT_FRAGMENTQUESTIONNAIRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reward, LAYOUT_FRAGMENTREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reward_gift_list, LAYOUT_FRAGMENTREWARDGIFTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reward_how_to_earn_point_item, LAYOUT_FRAGMENTREWARDHOWTOEARNPOINTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reward_record_list, LAYOUT_FRAGMENTREWARDRECORDLIST);
    // Values from 101 upward are routed to internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_generic_content, LAYOUT_FRAGMENTSETTINGGENERICCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shopping_cart, LAYOUT_FRAGMENTSHOPPINGCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trending_question, LAYOUT_FRAGMENTTRENDINGQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_view, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_physique_stat, LAYOUT_HEADERPHYSIQUESTAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_calendar_seek_bar, LAYOUT_VIEWCALENDARSEEKBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_dialog_treatment, LAYOUT_VIEWDIALOGTREATMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_activity_latest_list, LAYOUT_VIEWHOLDERACTIVITYLATESTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_badge_list_item, LAYOUT_VIEWHOLDERBADGELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_order_list_item, LAYOUT_VIEWHOLDERORDERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_profile_favorite_list_item, LAYOUT_VIEWHOLDERPROFILEFAVORITELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_solar, LAYOUT_VIEWHOLDERSOLAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_banner, LAYOUT_VIEWHOMEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_order_product, LAYOUT_VIEWORDERPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_top_bar, LAYOUT_VIEWTOPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_tutorial_1, LAYOUT_VIEWTUTORIAL1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_tutorial_2, LAYOUT_VIEWTUTORIAL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_tutorial_3, LAYOUT_VIEWTUTORIAL3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_tutorial_4, LAYOUT_VIEWTUTORIAL4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_tutorial_5, LAYOUT_VIEWTUTORIAL5);
    // Final put. After it the table holds 122 entries, one per internal number, and each number
    // has exactly one case across the three switch methods.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_tutorial_6, LAYOUT_VIEWTUTORIAL6);
  }

  /**
   * Handles internal numbers 1 to 50. The caller has already translated the resource id and
   * checked that the tag is non-null, so this method only confirms that the tag names the expected
   * layout and builds the binding. A number outside this block matches no case and falls through
   * to return null, so getDataBinder must route each number to the method whose switch contains
   * it.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The cases are keyed on internal numbers, not on resource ids. This switch therefore works
    // only with values already converted through INTERNAL_LAYOUT_ID_LOOKUP; passing a raw R.layout
    // id here would match nothing or the wrong layout.
    switch(internalId) {
      // Each case follows the same pattern: compare the view's tag with the fixed string
      // "layout/<name>_0", construct the binding on a match, otherwise throw. The string must
      // equal the key used for the same layout in InnerLayoutIdLookup. That way a tag accepted
      // here is also one that getLayoutId can turn back into this layout's resource id.
      case LAYOUT_ACTIVITYDIARYCHATRESULT: {
        // The literal is the receiver of equals, so the test gives false rather than an exception
        // when the tag is null or some other object such as an Integer. In both cases control
        // reaches the throw below.
        if ("layout/activity_diary_chat_result_0".equals(tag)) {
          // The binding receives both the DataBindingComponent, which may be null, and the root
          // view. Each call creates a new binding object; nothing is cached in this class.
          return new ActivityDiaryChatResultBindingImpl(component, view);
        }
        // Reached when the view carries a tag that names another layout, for example a view
        // inflated from activity_home but passed with activity_diary_chat_result's resource id.
        // The message includes the received tag, which string concatenation renders as "null" if a
        // null ever arrives here through a direct call.
        throw new IllegalArgumentException("The tag for activity_diary_chat_result is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYHEALTHADVICE: {
        if ("layout/activity_health_advice_0".equals(tag)) {
          return new ActivityHealthAdviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_health_advice is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYHEALTHCALENDARFINISH: {
        if ("layout/activity_health_calendar_finish_0".equals(tag)) {
          return new ActivityHealthCalendarFinishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_health_calendar_finish is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYHEALTHCALENDARFORM: {
        if ("layout/activity_health_calendar_form_0".equals(tag)) {
          return new ActivityHealthCalendarFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_health_calendar_form is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYHOME: {
        if ("layout/activity_home_0".equals(tag)) {
          return new ActivityHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYHOWTOEARNREWARDPOINT: {
        if ("layout/activity_how_to_earn_reward_point_0".equals(tag)) {
          return new ActivityHowToEarnRewardPointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_how_to_earn_reward_point is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPHYSIQUE: {
        if ("layout/activity_physique_0".equals(tag)) {
          return new ActivityPhysiqueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_physique is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPROFILEQR: {
        if ("layout/activity_profile_qr_0".equals(tag)) {
          return new ActivityProfileQrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile_qr is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYQUESTIONNAIRE: {
        if ("layout/activity_questionnaire_0".equals(tag)) {
          return new ActivityQuestionnaireBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_questionnaire is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYQUESTIONNAIRETEST: {
        if ("layout/activity_questionnaire_test_0".equals(tag)) {
          return new ActivityQuestionnaireTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_questionnaire_test is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYTUTORIAL: {
        if ("layout/activity_tutorial_0".equals(tag)) {
          return new ActivityTutorialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tutorial is invalid. Received: " + tag);
      }
      // First case for a cell_ layout. Like every case, it depends only on its number and its tag
      // string, so its position inside the switch does not matter; only which of the three methods
      // holds it does.
      case LAYOUT_CELLCALENDARDAYMYACTIVITIES: {
        if ("layout/cell_calendar_day_my_activities_0".equals(tag)) {
          return new CellCalendarDayMyActivitiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_calendar_day_my_activities is invalid. Received: " + tag);
      }
      case LAYOUT_CELLCALENDARDIABETES: {
        if ("layout/cell_calendar_diabetes_0".equals(tag)) {
          return new CellCalendarDiabetesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_calendar_diabetes is invalid. Received: " + tag);
      }
      case LAYOUT_CELLCALENDARFROMGROUP: {
        if ("layout/cell_calendar_from_group_0".equals(tag)) {
          return new CellCalendarFromGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_calendar_from_group is invalid. Received: " + tag);
      }
      case LAYOUT_CELLCALENDARHEARTDISEASE: {
        if ("layout/cell_calendar_heartdisease_0".equals(tag)) {
          return new CellCalendarHeartdiseaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_calendar_heartdisease is invalid. Received: " + tag);
      }
      case LAYOUT_CELLCALENDARHYPERTENSION: {
        if ("layout/cell_calendar_hypertension_0".equals(tag)) {
          return new CellCalendarHypertensionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_calendar_hypertension is invalid. Received: " + tag);
      }
      case LAYOUT_CELLCALENDARMOOD: {
        if ("layout/cell_calendar_mood_0".equals(tag)) {
          return new CellCalendarMoodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_calendar_mood is invalid. Received: " + tag);
      }
      case LAYOUT_CELLCALENDARMPS: {
        if ("layout/cell_calendar_mps_0".equals(tag)) {
          return new CellCalendarMpsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_calendar_mps is invalid. Received: " + tag);
      }
      case LAYOUT_CELLCALENDAROBESITY: {
        if ("layout/cell_calendar_obesity_0".equals(tag)) {
          return new CellCalendarObesityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_calendar_obesity is invalid. Received: " + tag);
      }
      case LAYOUT_CELLCALENDAROTHER: {
        if ("layout/cell_calendar_other_0".equals(tag)) {
          return new CellCalendarOtherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_calendar_other is invalid. Received: " + tag);
      }
      case LAYOUT_CELLCALENDARPAIN: {
        if ("layout/cell_calendar_pain_0".equals(tag)) {
          return new CellCalendarPainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_calendar_pain is invalid. Received: " + tag);
      }
      case LAYOUT_CELLCALENDARSLEEPQUALITY: {
        if ("layout/cell_calendar_sleep_quality_0".equals(tag)) {
          return new CellCalendarSleepQualityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_calendar_sleep_quality is invalid. Received: " + tag);
      }
      case LAYOUT_CELLCALENDARTOILET: {
        if ("layout/cell_calendar_toilet_0".equals(tag)) {
          return new CellCalendarToiletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_calendar_toilet is invalid. Received: " + tag);
      }
      case LAYOUT_CELLCARTPRODUCTITEM: {
        if ("layout/cell_cart_product_item_0".equals(tag)) {
          return new CellCartProductItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_cart_product_item is invalid. Received: " + tag);
      }
      case LAYOUT_CELLCENTERINFO: {
        if ("layout/cell_center_info_0".equals(tag)) {
          return new CellCenterInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_center_info is invalid. Received: " + tag);
      }
      case LAYOUT_CELLCENTERINFOCONTENTIMAGE: {
        if ("layout/cell_center_info_content_image_0".equals(tag)) {
          return new CellCenterInfoContentImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_center_info_content_image is invalid. Received: " + tag);
      }
      case LAYOUT_CELLCENTERINFOCONTENTROUNDEDIMAGE: {
        if ("layout/cell_center_info_content_rounded_image_0".equals(tag)) {
          return new CellCenterInfoContentRoundedImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_center_info_content_rounded_image is invalid. Received: " + tag);
      }
      case LAYOUT_CELLCENTERINFOHEADER: {
        if ("layout/cell_center_info_header_0".equals(tag)) {
          return new CellCenterInfoHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_center_info_header is invalid. Received: " + tag);
      }
      case LAYOUT_CELLCOMINGSOONACTIVITIES: {
        if ("layout/cell_coming_soon_activities_0".equals(tag)) {
          return new CellComingSoonActivitiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_coming_soon_activities is invalid. Received: " + tag);
      }
      case LAYOUT_CELLDROPDOWNEXPANDABLE: {
        if ("layout/cell_drop_down_expandable_0".equals(tag)) {
          return new CellDropDownExpandableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_drop_down_expandable is invalid. Received: " + tag);
      }
      case LAYOUT_CELLDROPDOWNEXPANDABLEHEADER: {
        if ("layout/cell_drop_down_expandable_header_0".equals(tag)) {
          return new CellDropDownExpandableHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_drop_down_expandable_header is invalid. Received: " + tag);
      }
      case LAYOUT_CELLECLASSARTICLEAUTHOR: {
        if ("layout/cell_eclass_article_author_0".equals(tag)) {
          return new CellEclassArticleAuthorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_eclass_article_author is invalid. Received: " + tag);
      }
      case LAYOUT_CELLECLASSARTICLEHEADER: {
        if ("layout/cell_eclass_article_header_0".equals(tag)) {
          return new CellEclassArticleHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_eclass_article_header is invalid. Received: " + tag);
      }
      case LAYOUT_CELLECLASSBOOK: {
        if ("layout/cell_eclass_book_0".equals(tag)) {
          return new CellEclassBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_eclass_book is invalid. Received: " + tag);
      }
      case LAYOUT_CELLECLASSBOOKDETAILCHAPTERCONTROL: {
        if ("layout/cell_eclass_book_detail_chapter_control_0".equals(tag)) {
          return new CellEclassBookDetailChapterControlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_eclass_book_detail_chapter_control is invalid. Received: " + tag);
      }
      case LAYOUT_CELLECLASSBOOKDETAILHEADER: {
        if ("layout/cell_eclass_book_detail_header_0".equals(tag)) {
          return new CellEclassBookDetailHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_eclass_book_detail_header is invalid. Received: " + tag);
      }
      case LAYOUT_CELLECLASSBOOKGROUP: {
        if ("layout/cell_eclass_book_group_0".equals(tag)) {
          return new CellEclassBookGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_eclass_book_group is invalid. Received: " + tag);
      }
      case LAYOUT_CELLECLASSBOOKHEADER: {
        if ("layout/cell_eclass_book_header_0".equals(tag)) {
          return new CellEclassBookHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_eclass_book_header is invalid. Received: " + tag);
      }
      case LAYOUT_CELLECLASSCONTENT: {
        if ("layout/cell_eclass_content_0".equals(tag)) {
          return new CellEclassContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_eclass_content is invalid. Received: " + tag);
      }
      case LAYOUT_CELLECLASSCONTENTHIGHLIGHT: {
        if ("layout/cell_eclass_content_highlight_0".equals(tag)) {
          return new CellEclassContentHighlightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_eclass_content_highlight is invalid. Received: " + tag);
      }
      case LAYOUT_CELLECLASSCONTENTIMAGE: {
        if ("layout/cell_eclass_content_image_0".equals(tag)) {
          return new CellEclassContentImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_eclass_content_image is invalid. Received: " + tag);
      }
      case LAYOUT_CELLECLASSCONTENTNORMAL: {
        if ("layout/cell_eclass_content_normal_0".equals(tag)) {
          return new CellEclassContentNormalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_eclass_content_normal is invalid. Received: " + tag);
      }
      case LAYOUT_CELLECLASSGENERICHEADER: {
        if ("layout/cell_eclass_generic_header_0".equals(tag)) {
          return new CellEclassGenericHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_eclass_generic_header is invalid. Received: " + tag);
      }
      case LAYOUT_CELLECLASSHOME: {
        if ("layout/cell_eclass_home_0".equals(tag)) {
          return new CellEclassHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_eclass_home is invalid. Received: " + tag);
      }
      case LAYOUT_CELLECLASSQUESTION: {
        if ("layout/cell_eclass_question_0".equals(tag)) {
          return new CellEclassQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_eclass_question is invalid. Received: " + tag);
      }
      case LAYOUT_CELLECLASSQUESTIONSGROUP: {
        if ("layout/cell_eclass_questions_group_0".equals(tag)) {
          return new CellEclassQuestionsGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_eclass_questions_group is invalid. Received: " + tag);
      }
      case LAYOUT_CELLECLASSSHARE: {
        if ("layout/cell_eclass_share_0".equals(tag)) {
          return new CellEclassShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_eclass_share is invalid. Received: " + tag);
      }
      // Last case in this method, for internal number 50. The next layout in alphabetical order,
      // cell_message, is numbered 51 and is handled by internalGetViewDataBinding1.
      case LAYOUT_CELLHEALTHCALENDARCHART: {
        if ("layout/cell_health_calendar_chart_0".equals(tag)) {
          return new CellHealthCalendarChartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_health_calendar_chart is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers this switch has no case for, that is, any number outside 1 to 50. A
    // misrouted number therefore comes back as null, the same result as an unknown layout, rather
    // than as a tag error.
    return null;
  }

  /**
   * Same contract as internalGetViewDataBinding0, for internal numbers 51 to 100; getDataBinder
   * picks it when (number - 1) / 50 equals 1. The tags checked here must match the
   * InnerLayoutIdLookup keys for the same layouts.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Cases begin at 51, so a number from the first block passed here matches nothing and yields
    // null.
    switch(internalId) {
      // Example: cell_message maps to 51, and (51 - 1) / 50 = 1, so a view tagged
      // "layout/cell_message_0" is bound here; any other non-null tag throws.
      case LAYOUT_CELLMESSAGE: {
        if ("layout/cell_message_0".equals(tag)) {
          return new CellMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_message is invalid. Received: " + tag);
      }
      case LAYOUT_CELLMESSAGEHEADER: {
        if ("layout/cell_message_header_0".equals(tag)) {
          return new CellMessageHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_message_header is invalid. Received: " + tag);
      }
      case LAYOUT_CELLMYQNAQUESTION: {
        if ("layout/cell_my_qna_question_0".equals(tag)) {
          return new CellMyQnaQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_my_qna_question is invalid. Received: " + tag);
      }
      case LAYOUT_CELLPASSACTIVITIES: {
        if ("layout/cell_pass_activities_0".equals(tag)) {
          return new CellPassActivitiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_pass_activities is invalid. Received: " + tag);
      }
      case LAYOUT_CELLPRODUCTLISTITEM: {
        if ("layout/cell_product_list_item_0".equals(tag)) {
          return new CellProductListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_product_list_item is invalid. Received: " + tag);
      }
      case LAYOUT_CELLQNAANSWER: {
        if ("layout/cell_qna_answer_0".equals(tag)) {
          return new CellQnaAnswerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_qna_answer is invalid. Received: " + tag);
      }
      case LAYOUT_CELLQNAQUESTION: {
        if ("layout/cell_qna_question_0".equals(tag)) {
          return new CellQnaQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_qna_question is invalid. Received: " + tag);
      }
      case LAYOUT_CELLUNDERSTANDPHYSIQUELIST: {
        if ("layout/cell_understand_physique_list_0".equals(tag)) {
          return new CellUnderstandPhysiqueListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_understand_physique_list is invalid. Received: " + tag);
      }
      // Block boundaries ignore naming groups: the cell_ layouts end at 58 in this method, and the
      // fragment_ layouts begin here at 59 and continue into the third method.
      case LAYOUT_FRAGMENTACTIVITYDETAIL: {
        if ("layout/fragment_activity_detail_0".equals(tag)) {
          return new FragmentActivityDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_activity_detail is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTACTIVITYLIST: {
        if ("layout/fragment_activitylist_0".equals(tag)) {
          return new FragmentActivitylistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_activitylist is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTCALENDARY: {
        if ("layout/fragment_calendary_0".equals(tag)) {
          return new FragmentCalendaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_calendary is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTCENTERINFO: {
        if ("layout/fragment_center_info_0".equals(tag)) {
          return new FragmentCenterInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_center_info is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTCENTERINFOCONTENT: {
        if ("layout/fragment_center_info_content_0".equals(tag)) {
          return new FragmentCenterInfoContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_center_info_content is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTCHECKOUTFINISH: {
        if ("layout/fragment_checkout_finish_0".equals(tag)) {
          return new FragmentCheckoutFinishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_checkout_finish is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTCHECKOUTFIRSTSTEP: {
        if ("layout/fragment_checkout_first_step_0".equals(tag)) {
          return new FragmentCheckoutFirstStepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_checkout_first_step is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTDIARYRESULT: {
        if ("layout/fragment_diary_result_0".equals(tag)) {
          return new FragmentDiaryResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_diary_result is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTDOCTORMAILBOX: {
        if ("layout/fragment_doctor_mail_box_0".equals(tag)) {
          return new FragmentDoctorMailBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_doctor_mail_box is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTDOCTORMAILBOXNORMAL: {
        if ("layout/fragment_doctor_mail_box_normal_0".equals(tag)) {
          return new FragmentDoctorMailBoxNormalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_doctor_mail_box_normal is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTDOCTORMAILBOXVIP: {
        if ("layout/fragment_doctor_mail_box_vip_0".equals(tag)) {
          return new FragmentDoctorMailBoxVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_doctor_mail_box_vip is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTECLASSARTICLEDETAIL: {
        if ("layout/fragment_eclass_article_detail_0".equals(tag)) {
          return new FragmentEclassArticleDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_eclass_article_detail is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTECLASSAUTHORINTRODUCTION: {
        if ("layout/fragment_eclass_author_introduction_0".equals(tag)) {
          return new FragmentEclassAuthorIntroductionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_eclass_author_introduction is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTECLASSBOOKCHAPTERLIST: {
        if ("layout/fragment_eclass_book_chapterlist_0".equals(tag)) {
          return new FragmentEclassBookChapterlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_eclass_book_chapterlist is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTECLASSBOOKDETAIL: {
        if ("layout/fragment_eclass_book_detail_0".equals(tag)) {
          return new FragmentEclassBookDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_eclass_book_detail is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTECLASSBOOKINTRODUCTION: {
        if ("layout/fragment_eclass_book_introduction_0".equals(tag)) {
          return new FragmentEclassBookIntroductionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_eclass_book_introduction is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTECLASSHOME: {
        if ("layout/fragment_eclass_home_0".equals(tag)) {
          return new FragmentEclassHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_eclass_home is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTECLASSVIDEODETAIL: {
        if ("layout/fragment_eclass_video_detail_0".equals(tag)) {
          return new FragmentEclassVideoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_eclass_video_detail is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTHEALTHSCHOOLABOUTAURTHOR: {
        if ("layout/fragment_healthschool_about_aurthor_0".equals(tag)) {
          return new FragmentHealthschoolAboutAurthorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_healthschool_about_aurthor is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTIMAGE: {
        if ("layout/fragment_image_0".equals(tag)) {
          return new FragmentImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_image is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTLOGIN: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTMESSAGE: {
        if ("layout/fragment_message_0".equals(tag)) {
          return new FragmentMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTMESSAGEDETAIL: {
        if ("layout/fragment_message_detail_0".equals(tag)) {
          return new FragmentMessageDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message_detail is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTMYQUESTION: {
        if ("layout/fragment_my_question_0".equals(tag)) {
          return new FragmentMyQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_question is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTPHYSIQUESTAT: {
        if ("layout/fragment_physique_stat_0".equals(tag)) {
          return new FragmentPhysiqueStatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_physique_stat is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTPRODUCTDETAIL: {
        if ("layout/fragment_product_detail_0".equals(tag)) {
          return new FragmentProductDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_detail is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTPRODUCTINFO: {
        if ("layout/fragment_product_info_0".equals(tag)) {
          return new FragmentProductInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_info is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTPRODUCTLIST: {
        if ("layout/fragment_product_list_0".equals(tag)) {
          return new FragmentProductListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_list is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTPROFILE: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new FragmentProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTPROFILEACTIVITYLIST: {
        if ("layout/fragment_profile_activity_list_0".equals(tag)) {
          return new FragmentProfileActivityListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_activity_list is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTPROFILEBADGELIST: {
        if ("layout/fragment_profile_badge_list_0".equals(tag)) {
          return new FragmentProfileBadgeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_badge_list is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTPROFILEFAVORITELIST: {
        if ("layout/fragment_profile_favorite_list_0".equals(tag)) {
          return new FragmentProfileFavoriteListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_favorite_list is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTPROFILEORDERDETAIL: {
        if ("layout/fragment_profile_order_detail_0".equals(tag)) {
          return new FragmentProfileOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_order_detail is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTPROFILEORDERLIST: {
        if ("layout/fragment_profile_order_list_0".equals(tag)) {
          return new FragmentProfileOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_order_list is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTPROFILEQR: {
        if ("layout/fragment_profile_qr_0".equals(tag)) {
          return new FragmentProfileQrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_qr is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTQNAVIPSUBMIT: {
        if ("layout/fragment_qna_vip_submit_0".equals(tag)) {
          return new FragmentQnaVipSubmitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_qna_vip_submit is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTQUESTIONNAIRE: {
        if ("layout/fragment_questionnaire_0".equals(tag)) {
          return new FragmentQuestionnaireBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_questionnaire is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTREWARD: {
        if ("layout/fragment_reward_0".equals(tag)) {
          return new FragmentRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reward is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTREWARDGIFTLIST: {
        if ("layout/fragment_reward_gift_list_0".equals(tag)) {
          return new FragmentRewardGiftListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reward_gift_list is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTREWARDHOWTOEARNPOINTITEM: {
        if ("layout/fragment_reward_how_to_earn_point_item_0".equals(tag)) {
          return new FragmentRewardHowToEarnPointItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reward_how_to_earn_point_item is invalid. Received: " + tag);
      }
      // Internal number 100, the last one in this block. fragment_setting, numbered 101, continues
      // in internalGetViewDataBinding2.
      case LAYOUT_FRAGMENTREWARDRECORDLIST: {
        if ("layout/fragment_reward_record_list_0".equals(tag)) {
          return new FragmentRewardRecordListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reward_record_list is invalid. Received: " + tag);
      }
    }
    // Null for any number outside 51 to 100.
    return null;
  }

  /**
   * Handles internal numbers 101 to 122. That is only 22 cases, so this block has room for 28 more
   * layouts, up to number 150, before getDataBinder would need a fourth method.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // With no default branch, any number below 101 or above 122 skips every case and reaches the
    // final return.
    switch(internalId) {
      // fragment_setting and the four fragment_ layouts after it are handled here rather than in
      // internalGetViewDataBinding1 only because their numbers exceed 100.
      case LAYOUT_FRAGMENTSETTING: {
        if ("layout/fragment_setting_0".equals(tag)) {
          return new FragmentSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSETTINGGENERICCONTENT: {
        if ("layout/fragment_setting_generic_content_0".equals(tag)) {
          return new FragmentSettingGenericContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting_generic_content is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSHOPPINGCART: {
        if ("layout/fragment_shopping_cart_0".equals(tag)) {
          return new FragmentShoppingCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shopping_cart is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTTRENDINGQUESTION: {
        if ("layout/fragment_trending_question_0".equals(tag)) {
          return new FragmentTrendingQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trending_question is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTWEBVIEW: {
        if ("layout/fragment_web_view_0".equals(tag)) {
          return new FragmentWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
      }
      case LAYOUT_HEADERPHYSIQUESTAT: {
        if ("layout/header_physique_stat_0".equals(tag)) {
          return new HeaderPhysiqueStatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_physique_stat is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWCALENDARSEEKBAR: {
        if ("layout/view_calendar_seek_bar_0".equals(tag)) {
          return new ViewCalendarSeekBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_calendar_seek_bar is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWDIALOGTREATMENT: {
        if ("layout/view_dialog_treatment_0".equals(tag)) {
          return new ViewDialogTreatmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_dialog_treatment is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWHOLDERACTIVITYLATESTLIST: {
        if ("layout/view_holder_activity_latest_list_0".equals(tag)) {
          return new ViewHolderActivityLatestListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_activity_latest_list is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWHOLDERBADGELISTITEM: {
        if ("layout/view_holder_badge_list_item_0".equals(tag)) {
          return new ViewHolderBadgeListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_badge_list_item is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWHOLDERORDERLISTITEM: {
        if ("layout/view_holder_order_list_item_0".equals(tag)) {
          return new ViewHolderOrderListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_order_list_item is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWHOLDERPROFILEFAVORITELISTITEM: {
        if ("layout/view_holder_profile_favorite_list_item_0".equals(tag)) {
          return new ViewHolderProfileFavoriteListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_profile_favorite_list_item is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWHOLDERSOLAR: {
        if ("layout/view_holder_solar_0".equals(tag)) {
          return new ViewHolderSolarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_solar is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWHOMEBANNER: {
        if ("layout/view_home_banner_0".equals(tag)) {
          return new ViewHomeBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_home_banner is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWORDERPRODUCT: {
        if ("layout/view_order_product_0".equals(tag)) {
          return new ViewOrderProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_order_product is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWTOPBAR: {
        if ("layout/view_top_bar_0".equals(tag)) {
          return new ViewTopBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_top_bar is invalid. Received: " + tag);
      }
      // The tutorial layouts carry a digit in their names, so their tags end with that digit
      // followed by the "_0" suffix every case uses, for example "layout/view_tutorial_1_0". The
      // suffix is appended to the full layout name exactly as in the other cases.
      case LAYOUT_VIEWTUTORIAL1: {
        if ("layout/view_tutorial_1_0".equals(tag)) {
          return new ViewTutorial1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_tutorial_1 is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWTUTORIAL2: {
        if ("layout/view_tutorial_2_0".equals(tag)) {
          return new ViewTutorial2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_tutorial_2 is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWTUTORIAL3: {
        if ("layout/view_tutorial_3_0".equals(tag)) {
          return new ViewTutorial3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_tutorial_3 is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWTUTORIAL4: {
        if ("layout/view_tutorial_4_0".equals(tag)) {
          return new ViewTutorial4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_tutorial_4 is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWTUTORIAL5: {
        if ("layout/view_tutorial_5_0".equals(tag)) {
          return new ViewTutorial5BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_tutorial_5 is invalid. Received: " + tag);
      }
      // Internal number 122, the highest in the table: (122 - 1) / 50 = 2, so it is dispatched
      // here.
      case LAYOUT_VIEWTUTORIAL6: {
        if ("layout/view_tutorial_6_0".equals(tag)) {
          return new ViewTutorial6BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_tutorial_6 is invalid. Received: " + tag);
      }
    }
    // Null for numbers outside 101 to 122.
    return null;
  }

  /**
   * Turns a layout resource id and its inflated root view into a binding. The resource id becomes
   * an internal number through INTERNAL_LAYOUT_ID_LOOKUP, then the tag is null-checked, then a
   * block is selected, and the chosen switch method runs the per-layout tag check and constructor.
   * Unknown resource ids return null without touching the view. Known ids with a missing tag or a
   * mismatched tag throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when layoutId was never put, so localizedLayoutId is either 0
    // or a number from 1 to 122.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only known layouts go further. For 0 the method goes straight to return null and never reads
    // the view's tag, so an untagged view is accepted when its layout is not handled here.
    if(localizedLayoutId > 0) {
      // Read once and passed down, so the switch methods compare the same object that is
      // null-checked here.
      final Object tag = view.getTag();
      // A null tag is reported with a plain RuntimeException before dispatch, so on this path the
      // switch methods never see a null tag. A non-null tag with the wrong value instead produces
      // the IllegalArgumentException thrown inside the matching case.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The lookup is split into blocks of 50 layouts per method.
      switch((localizedLayoutId - 1) / 50) {
        // Numbers 1 to 50 give (n - 1) / 50 = 0. Subtracting 1 first is what keeps 50 in this
        // block. Without it, 50 / 50 would be 1, and number 50 would go to a method with no case
        // for it and return null.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Numbers 51 to 100. For example, 75 gives 74 / 50 = 1, which reaches the case for
        // fragment_eclass_home.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Numbers 101 to 122. With the current table no other quotient can occur, so the switch
        // reaches no further case.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Null means this mapper does not handle layoutId. It is returned when the resource id is
    // absent from the table, or when a known id's number has no case in the selected block.
    return null;
  }

  /**
   * Overload taking several root views as an array. It validates its inputs and the first view's
   * tag but constructs no binding; every path that does not throw ends in return null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The guard runs before views[0] is read, so a null or empty array returns null instead of
    // throwing NullPointerException or ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload: 0 means the resource id is not in the
    // table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other array entries are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for unknown ids and for known ids whose first view carries a tag.
    return null;
  }

  /**
   * Reverse lookup from a tag string, as found on an inflated root view, to its R.layout resource
   * id, with 0 meaning the tag is not one this mapper knows. The first read of
   * InnerLayoutIdLookup.sKeys triggers that nested class's initialization, so the map is built
   * only when this method first gets a non-null tag.
   */
  @Override
  public int getLayoutId(String tag) {
    // Handled before the map is touched, so a null tag never triggers the nested class's
    // initialization and returns 0 like any unknown tag.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for any key that is not an exact match, for example
    // "layout/activity_home" without the "_0" suffix, or the same text in different letter case.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The explicit null test is needed because unboxing a null Integer into the int return value
    // would throw NullPointerException. For "layout/activity_home_0" the result is
    // R.layout.activity_home.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a bindable-property number into its name through InnerBrLookup. Numbers outside 0 to 5
   * give null, because SparseArray.get returns null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Example: 2 yields "dataModel" and 6 yields null. As with getLayoutId, the first call
    // initializes the nested class that holds the table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Reports the other mappers this one depends on; here there is only the one from the androidx
   * data binding base adapters library. A new list and a new mapper instance are created on every
   * call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single entry added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Written fully qualified because that class has the same simple name as this one, and
    // importing it would clash with the DataBinderMapperImpl declared here.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the number-to-name table for bindable properties in its own static nested class. The
   * table is therefore created only when convertBrIdToString first reads sKeys, not when the outer
   * class loads.
   */
  private static class InnerBrLookup {
    /**
     * Initial capacity 6 equals the six puts below, whose keys run densely from 0 to 5.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Key 0 maps to "_all". The following five keys run from 1 to 5 in alphabetical order of
      // their names.
      sKeys.put(0, "_all");
      sKeys.put(1, "calendarModel");
      sKeys.put(2, "dataModel");
      sKeys.put(3, "desc");
      sKeys.put(4, "expireDate");
      sKeys.put(5, "temp");
    }
  }

  /**
   * Tag-string-to-resource-id map, used only by getLayoutId. It sits in a nested class so that its
   * 122 entries are built on the first getLayoutId call with a non-null tag, rather than when the
   * outer class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same strings the switch methods compare against. Values are R.layout ids, the
     * same keys INTERNAL_LAYOUT_ID_LOOKUP uses, so going from tag to id to internal number lands
     * on the case whose tag check accepts that tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(122);

    static {
      // Each put pairs "layout/<name>_0" with R.layout.<name>, and spelling both halves the same
      // keeps getLayoutId and getDataBinder in agreement. A second put with the same string key
      // would overwrite the first in the HashMap.
      sKeys.put("layout/activity_diary_chat_result_0", R.layout.activity_diary_chat_result);
      sKeys.put("layout/activity_health_advice_0", R.layout.activity_health_advice);
      sKeys.put("layout/activity_health_calendar_finish_0", R.layout.activity_health_calendar_finish);
      sKeys.put("layout/activity_health_calendar_form_0", R.layout.activity_health_calendar_form);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_how_to_earn_reward_point_0", R.layout.activity_how_to_earn_reward_point);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_physique_0", R.layout.activity_physique);
      sKeys.put("layout/activity_profile_qr_0", R.layout.activity_profile_qr);
      sKeys.put("layout/activity_questionnaire_0", R.layout.activity_questionnaire);
      sKeys.put("layout/activity_questionnaire_test_0", R.layout.activity_questionnaire_test);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_tutorial_0", R.layout.activity_tutorial);
      sKeys.put("layout/cell_calendar_day_my_activities_0", R.layout.cell_calendar_day_my_activities);
      sKeys.put("layout/cell_calendar_diabetes_0", R.layout.cell_calendar_diabetes);
      sKeys.put("layout/cell_calendar_from_group_0", R.layout.cell_calendar_from_group);
      sKeys.put("layout/cell_calendar_heartdisease_0", R.layout.cell_calendar_heartdisease);
      sKeys.put("layout/cell_calendar_hypertension_0", R.layout.cell_calendar_hypertension);
      sKeys.put("layout/cell_calendar_mood_0", R.layout.cell_calendar_mood);
      sKeys.put("layout/cell_calendar_mps_0", R.layout.cell_calendar_mps);
      sKeys.put("layout/cell_calendar_obesity_0", R.layout.cell_calendar_obesity);
      sKeys.put("layout/cell_calendar_other_0", R.layout.cell_calendar_other);
      sKeys.put("layout/cell_calendar_pain_0", R.layout.cell_calendar_pain);
      sKeys.put("layout/cell_calendar_sleep_quality_0", R.layout.cell_calendar_sleep_quality);
      sKeys.put("layout/cell_calendar_toilet_0", R.layout.cell_calendar_toilet);
      sKeys.put("layout/cell_cart_product_item_0", R.layout.cell_cart_product_item);
      sKeys.put("layout/cell_center_info_0", R.layout.cell_center_info);
      sKeys.put("layout/cell_center_info_content_image_0", R.layout.cell_center_info_content_image);
      sKeys.put("layout/cell_center_info_content_rounded_image_0", R.layout.cell_center_info_content_rounded_image);
      sKeys.put("layout/cell_center_info_header_0", R.layout.cell_center_info_header);
      sKeys.put("layout/cell_coming_soon_activities_0", R.layout.cell_coming_soon_activities);
      sKeys.put("layout/cell_drop_down_expandable_0", R.layout.cell_drop_down_expandable);
      sKeys.put("layout/cell_drop_down_expandable_header_0", R.layout.cell_drop_down_expandable_header);
      sKeys.put("layout/cell_eclass_article_author_0", R.layout.cell_eclass_article_author);
      sKeys.put("layout/cell_eclass_article_header_0", R.layout.cell_eclass_article_header);
      sKeys.put("layout/cell_eclass_book_0", R.layout.cell_eclass_book);
      sKeys.put("layout/cell_eclass_book_detail_chapter_control_0", R.layout.cell_eclass_book_detail_chapter_control);
      sKeys.put("layout/cell_eclass_book_detail_header_0", R.layout.cell_eclass_book_detail_header);
      sKeys.put("layout/cell_eclass_book_group_0", R.layout.cell_eclass_book_group);
      sKeys.put("layout/cell_eclass_book_header_0", R.layout.cell_eclass_book_header);
      sKeys.put("layout/cell_eclass_content_0", R.layout.cell_eclass_content);
      sKeys.put("layout/cell_eclass_content_highlight_0", R.layout.cell_eclass_content_highlight);
      sKeys.put("layout/cell_eclass_content_image_0", R.layout.cell_eclass_content_image);
      sKeys.put("layout/cell_eclass_content_normal_0", R.layout.cell_eclass_content_normal);
      sKeys.put("layout/cell_eclass_generic_header_0", R.layout.cell_eclass_generic_header);
      sKeys.put("layout/cell_eclass_home_0", R.layout.cell_eclass_home);
      sKeys.put("layout/cell_eclass_question_0", R.layout.cell_eclass_question);
      sKeys.put("layout/cell_eclass_questions_group_0", R.layout.cell_eclass_questions_group);
      sKeys.put("layout/cell_eclass_share_0", R.layout.cell_eclass_share);
      sKeys.put("layout/cell_health_calendar_chart_0", R.layout.cell_health_calendar_chart);
      sKeys.put("layout/cell_message_0", R.layout.cell_message);
      sKeys.put("layout/cell_message_header_0", R.layout.cell_message_header);
      sKeys.put("layout/cell_my_qna_question_0", R.layout.cell_my_qna_question);
      sKeys.put("layout/cell_pass_activities_0", R.layout.cell_pass_activities);
      sKeys.put("layout/cell_product_list_item_0", R.layout.cell_product_list_item);
      sKeys.put("layout/cell_qna_answer_0", R.layout.cell_qna_answer);
      sKeys.put("layout/cell_qna_question_0", R.layout.cell_qna_question);
      sKeys.put("layout/cell_understand_physique_list_0", R.layout.cell_understand_physique_list);
      sKeys.put("layout/fragment_activity_detail_0", R.layout.fragment_activity_detail);
      sKeys.put("layout/fragment_activitylist_0", R.layout.fragment_activitylist);
      sKeys.put("layout/fragment_calendary_0", R.layout.fragment_calendary);
      sKeys.put("layout/fragment_center_info_0", R.layout.fragment_center_info);
      sKeys.put("layout/fragment_center_info_content_0", R.layout.fragment_center_info_content);
      sKeys.put("layout/fragment_checkout_finish_0", R.layout.fragment_checkout_finish);
      sKeys.put("layout/fragment_checkout_first_step_0", R.layout.fragment_checkout_first_step);
      sKeys.put("layout/fragment_diary_result_0", R.layout.fragment_diary_result);
      sKeys.put("layout/fragment_doctor_mail_box_0", R.layout.fragment_doctor_mail_box);
      sKeys.put("layout/fragment_doctor_mail_box_normal_0", R.layout.fragment_doctor_mail_box_normal);
      sKeys.put("layout/fragment_doctor_mail_box_vip_0", R.layout.fragment_doctor_mail_box_vip);
      sKeys.put("layout/fragment_eclass_article_detail_0", R.layout.fragment_eclass_article_detail);
      sKeys.put("layout/fragment_eclass_author_introduction_0", R.layout.fragment_eclass_author_introduction);
      sKeys.put("layout/fragment_eclass_book_chapterlist_0", R.layout.fragment_eclass_book_chapterlist);
      sKeys.put("layout/fragment_eclass_book_detail_0", R.layout.fragment_eclass_book_detail);
      sKeys.put("layout/fragment_eclass_book_introduction_0", R.layout.fragment_eclass_book_introduction);
      sKeys.put("layout/fragment_eclass_home_0", R.layout.fragment_eclass_home);
      sKeys.put("layout/fragment_eclass_video_detail_0", R.layout.fragment_eclass_video_detail);
      sKeys.put("layout/fragment_healthschool_about_aurthor_0", R.layout.fragment_healthschool_about_aurthor);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_image_0", R.layout.fragment_image);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_message_0", R.layout.fragment_message);
      sKeys.put("layout/fragment_message_detail_0", R.layout.fragment_message_detail);
      sKeys.put("layout/fragment_my_question_0", R.layout.fragment_my_question);
      sKeys.put("layout/fragment_physique_stat_0", R.layout.fragment_physique_stat);
      sKeys.put("layout/fragment_product_detail_0", R.layout.fragment_product_detail);
      sKeys.put("layout/fragment_product_info_0", R.layout.fragment_product_info);
      sKeys.put("layout/fragment_product_list_0", R.layout.fragment_product_list);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/fragment_profile_activity_list_0", R.layout.fragment_profile_activity_list);
      sKeys.put("layout/fragment_profile_badge_list_0", R.layout.fragment_profile_badge_list);
      sKeys.put("layout/fragment_profile_favorite_list_0", R.layout.fragment_profile_favorite_list);
      sKeys.put("layout/fragment_profile_order_detail_0", R.layout.fragment_profile_order_detail);
      sKeys.put("layout/fragment_profile_order_list_0", R.layout.fragment_profile_order_list);
      sKeys.put("layout/fragment_profile_qr_0", R.layout.fragment_profile_qr);
      sKeys.put("layout/fragment_qna_vip_submit_0", R.layout.fragment_qna_vip_submit);
      sKeys.put("layout/fragment_questionnaire_0", R.layout.fragment_questionnaire);
      sKeys.put("layout/fragment_reward_0", R.layout.fragment_reward);
      sKeys.put("layout/fragment_reward_gift_list_0", R.layout.fragment_reward_gift_list);
      sKeys.put("layout/fragment_reward_how_to_earn_point_item_0", R.layout.fragment_reward_how_to_earn_point_item);
      sKeys.put("layout/fragment_reward_record_list_0", R.layout.fragment_reward_record_list);
      sKeys.put("layout/fragment_setting_0", R.layout.fragment_setting);
      sKeys.put("layout/fragment_setting_generic_content_0", R.layout.fragment_setting_generic_content);
      sKeys.put("layout/fragment_shopping_cart_0", R.layout.fragment_shopping_cart);
      sKeys.put("layout/fragment_trending_question_0", R.layout.fragment_trending_question);
      sKeys.put("layout/fragment_web_view_0", R.layout.fragment_web_view);
      sKeys.put("layout/header_physique_stat_0", R.layout.header_physique_stat);
      sKeys.put("layout/view_calendar_seek_bar_0", R.layout.view_calendar_seek_bar);
      sKeys.put("layout/view_dialog_treatment_0", R.layout.view_dialog_treatment);
      sKeys.put("layout/view_holder_activity_latest_list_0", R.layout.view_holder_activity_latest_list);
      sKeys.put("layout/view_holder_badge_list_item_0", R.layout.view_holder_badge_list_item);
      sKeys.put("layout/view_holder_order_list_item_0", R.layout.view_holder_order_list_item);
      sKeys.put("layout/view_holder_profile_favorite_list_item_0", R.layout.view_holder_profile_favorite_list_item);
      sKeys.put("layout/view_holder_solar_0", R.layout.view_holder_solar);
      sKeys.put("layout/view_home_banner_0", R.layout.view_home_banner);
      sKeys.put("layout/view_order_product_0", R.layout.view_order_product);
      sKeys.put("layout/view_top_bar_0", R.layout.view_top_bar);
      sKeys.put("layout/view_tutorial_1_0", R.layout.view_tutorial_1);
      sKeys.put("layout/view_tutorial_2_0", R.layout.view_tutorial_2);
      sKeys.put("layout/view_tutorial_3_0", R.layout.view_tutorial_3);
      sKeys.put("layout/view_tutorial_4_0", R.layout.view_tutorial_4);
      sKeys.put("layout/view_tutorial_5_0", R.layout.view_tutorial_5);
      // Last of 122 puts, one for each entry of INTERNAL_LAYOUT_ID_LOOKUP. A layout added to only
      // one of the two tables would either be bindable but not found by tag, or found by tag but
      // never bound.
      sKeys.put("layout/view_tutorial_6_0", R.layout.view_tutorial_6);
    }
  }
}
