/*
 * Maps this module's layout resource ids and root-view tags to their data binding classes, and
 * maps numeric variable ids to variable names. getDataBinder turns a resource id into a small
 * local number through INTERNAL_LAYOUT_ID_LOOKUP, switches on that number, checks that the root
 * view's tag is exactly "layout/" plus the layout name plus "_0", and then constructs the matching
 * binding. getLayoutId goes the other way, from such a tag back to the resource id, through
 * InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup. Static initializers fill every
 * table, and after that the tables are only read. collectDependencies returns two further mappers,
 * one from the library adapters and one from com.branoto.base.
 */
package com.branoto.zyydt;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.branoto.zyydt.databinding.ActivityAboutBindingImpl;
import com.branoto.zyydt.databinding.ActivityAccountCancellationBindingImpl;
import com.branoto.zyydt.databinding.ActivityAgreementBindingImpl;
import com.branoto.zyydt.databinding.ActivityChangeUserPasswordBindingImpl;
import com.branoto.zyydt.databinding.ActivityChangeUserPhone1BindingImpl;
import com.branoto.zyydt.databinding.ActivityChangeUserPhone2BindingImpl;
import com.branoto.zyydt.databinding.ActivityChangeUserPhone3BindingImpl;
import com.branoto.zyydt.databinding.ActivityCustomerServiceBindingImpl;
import com.branoto.zyydt.databinding.ActivityEvaluationBindingImpl;
import com.branoto.zyydt.databinding.ActivityEvaluationExamBindingImpl;
import com.branoto.zyydt.databinding.ActivityEvaluationResultBindingImpl;
import com.branoto.zyydt.databinding.ActivityFeedbackBindingImpl;
import com.branoto.zyydt.databinding.ActivityFmInfoBindingImpl;
import com.branoto.zyydt.databinding.ActivityFmListBindingImpl;
import com.branoto.zyydt.databinding.ActivityForgetPasswordBindingImpl;
import com.branoto.zyydt.databinding.ActivityHistoricalBindingImpl;
import com.branoto.zyydt.databinding.ActivityHistoricalCiBindingImpl;
import com.branoto.zyydt.databinding.ActivityHistoricalFenBindingImpl;
import com.branoto.zyydt.databinding.ActivityHistoricalMajorBindingImpl;
import com.branoto.zyydt.databinding.ActivityHistoricalNameBindingImpl;
import com.branoto.zyydt.databinding.ActivityHistoricalSchoolBindingImpl;
import com.branoto.zyydt.databinding.ActivityLoginBindingImpl;
import com.branoto.zyydt.databinding.ActivityLoginPasswordBindingImpl;
import com.branoto.zyydt.databinding.ActivityMainBindingImpl;
import com.branoto.zyydt.databinding.ActivityMajorBindingImpl;
import com.branoto.zyydt.databinding.ActivityRecruitStudentsBindingImpl;
import com.branoto.zyydt.databinding.ActivityRecruitStudentsListBindingImpl;
import com.branoto.zyydt.databinding.ActivitySchoolBindingImpl;
import com.branoto.zyydt.databinding.ActivitySchoolListBindingImpl;
import com.branoto.zyydt.databinding.ActivitySearchBindingImpl;
import com.branoto.zyydt.databinding.ActivitySelectingSubjectsSchoolBindingImpl;
import com.branoto.zyydt.databinding.ActivitySelectingSubjectsSelectBindingImpl;
import com.branoto.zyydt.databinding.ActivitySelectingSubjectsSelectSchoolBindingImpl;
import com.branoto.zyydt.databinding.ActivitySelectingSubjectsSetBindingImpl;
import com.branoto.zyydt.databinding.ActivitySelectingSubjectsSpecialBindingImpl;
import com.branoto.zyydt.databinding.ActivitySetBindingImpl;
import com.branoto.zyydt.databinding.ActivitySetUserPasswordBindingImpl;
import com.branoto.zyydt.databinding.ActivityUserChangeVolunteerBindingImpl;
import com.branoto.zyydt.databinding.ActivityUserFollowBindingImpl;
import com.branoto.zyydt.databinding.ActivityUserInfoBindingImpl;
import com.branoto.zyydt.databinding.ActivityUserMatchingSchoolBindingImpl;
import com.branoto.zyydt.databinding.ActivityUserMatchingSchoolMajorBindingImpl;
import com.branoto.zyydt.databinding.ActivityUserPerfectVolunteerBindingImpl;
import com.branoto.zyydt.databinding.ActivityVideoBindingImpl;
import com.branoto.zyydt.databinding.ActivityVipActivationBindingImpl;
import com.branoto.zyydt.databinding.ActivityVipCenterBindingImpl;
import com.branoto.zyydt.databinding.ActivityVipOrderBindingImpl;
import com.branoto.zyydt.databinding.ActivityVocationBindingImpl;
import com.branoto.zyydt.databinding.ActivityWebBindingImpl;
import com.branoto.zyydt.databinding.ActivityWelcomeBindingImpl;
import com.branoto.zyydt.databinding.DialogOutBindingImpl;
import com.branoto.zyydt.databinding.DialogSelectAddressBindingImpl;
import com.branoto.zyydt.databinding.DialogSelectExamBindingImpl;
import com.branoto.zyydt.databinding.DialogSelectExamYearBindingImpl;
import com.branoto.zyydt.databinding.DialogSelectSingleBindingImpl;
import com.branoto.zyydt.databinding.DialogSelectTwoLevelBindingImpl;
import com.branoto.zyydt.databinding.DialogTipBindingImpl;
import com.branoto.zyydt.databinding.DragViewBindingImpl;
import com.branoto.zyydt.databinding.FragmentEvaluationBindingImpl;
import com.branoto.zyydt.databinding.FragmentHomeBindingImpl;
import com.branoto.zyydt.databinding.FragmentMajorInfoBindingImpl;
import com.branoto.zyydt.databinding.FragmentMajorJobBindingImpl;
import com.branoto.zyydt.databinding.FragmentMajorSchoolBindingImpl;
import com.branoto.zyydt.databinding.FragmentMeBindingImpl;
import com.branoto.zyydt.databinding.FragmentSchoolHistoricalScoreBindingImpl;
import com.branoto.zyydt.databinding.FragmentSchoolInfoBindingImpl;
import com.branoto.zyydt.databinding.FragmentSchoolMajorBindingImpl;
import com.branoto.zyydt.databinding.FragmentSchoolRecruitStudentsBindingImpl;
import com.branoto.zyydt.databinding.FragmentSearchHistoryBindingImpl;
import com.branoto.zyydt.databinding.FragmentSelectingSubjectsBindingImpl;
import com.branoto.zyydt.databinding.FragmentVocationInfoBindingImpl;
import com.branoto.zyydt.databinding.FragmentVocationProspectBindingImpl;
import com.branoto.zyydt.databinding.FragmentVocationSeniorityBindingImpl;
import com.branoto.zyydt.databinding.ItemBannerImgBindingImpl;
import com.branoto.zyydt.databinding.ItemCard2BindingImpl;
import com.branoto.zyydt.databinding.ItemCardBindingImpl;
import com.branoto.zyydt.databinding.ItemCareerCourseBindingImpl;
import com.branoto.zyydt.databinding.ItemChipBindingImpl;
import com.branoto.zyydt.databinding.ItemChipChoiceBindingImpl;
import com.branoto.zyydt.databinding.ItemEvaluationExamBindingImpl;
import com.branoto.zyydt.databinding.ItemEvaluationImg2BindingImpl;
import com.branoto.zyydt.databinding.ItemEvaluationImgBindingImpl;
import com.branoto.zyydt.databinding.ItemEvaluationTitleItemBindingImpl;
import com.branoto.zyydt.databinding.ItemEvaluationTopImgBindingImpl;
import com.branoto.zyydt.databinding.ItemExamModelContentBindingImpl;
import com.branoto.zyydt.databinding.ItemExamModelTitleBindingImpl;
import com.branoto.zyydt.databinding.ItemFeedbackImageAddBindingImpl;
import com.branoto.zyydt.databinding.ItemFeedbackImageBindingImpl;
import com.branoto.zyydt.databinding.ItemFmBindingImpl;
import com.branoto.zyydt.databinding.ItemHeadlinesBindingImpl;
import com.branoto.zyydt.databinding.ItemHistoricalSchoolBindingImpl;
import com.branoto.zyydt.databinding.ItemHistoricalSchoolMajorBindingImpl;
import com.branoto.zyydt.databinding.ItemHistoricalScoreBindingImpl;
import com.branoto.zyydt.databinding.ItemIntroduceCardBindingImpl;
import com.branoto.zyydt.databinding.ItemMajorBindingImpl;
import com.branoto.zyydt.databinding.ItemMajorInfoBindingImpl;
import com.branoto.zyydt.databinding.ItemMajorJobBindingImpl;
import com.branoto.zyydt.databinding.ItemMatchingSchoolMajorBindingImpl;
import com.branoto.zyydt.databinding.ItemMatchingSchoolMajorContentBindingImpl;
import com.branoto.zyydt.databinding.ItemMySelectingSubjectsBindingImpl;
import com.branoto.zyydt.databinding.ItemPayModeBindingImpl;
import com.branoto.zyydt.databinding.ItemPayModelBindingImpl;
import com.branoto.zyydt.databinding.ItemProvincialControlBranchBindingImpl;
import com.branoto.zyydt.databinding.ItemProvincialControlBranchMeBindingImpl;
import com.branoto.zyydt.databinding.ItemProvincialControlBranchTitleBindingImpl;
import com.branoto.zyydt.databinding.ItemProvincialControlLineBindingImpl;
import com.branoto.zyydt.databinding.ItemProvincialControlLineTitleBindingImpl;
import com.branoto.zyydt.databinding.ItemRecruitStudentsBindingImpl;
import com.branoto.zyydt.databinding.ItemRecruitStudentsSchoolBindingImpl;
import com.branoto.zyydt.databinding.ItemSchoolBindingImpl;
import com.branoto.zyydt.databinding.ItemSchoolMajorBindingImpl;
import com.branoto.zyydt.databinding.ItemSchoolRankBindingImpl;
import com.branoto.zyydt.databinding.ItemSchoolRankingBindingImpl;
import com.branoto.zyydt.databinding.ItemSchoolRankingListBindingImpl;
import com.branoto.zyydt.databinding.ItemSchoolTitleBindingImpl;
import com.branoto.zyydt.databinding.ItemSearchContentBindingImpl;
import com.branoto.zyydt.databinding.ItemSearchTitleBindingImpl;
import com.branoto.zyydt.databinding.ItemSeekDownBindingImpl;
import com.branoto.zyydt.databinding.ItemSelectStringBindingImpl;
import com.branoto.zyydt.databinding.ItemSelectTextBindingImpl;
import com.branoto.zyydt.databinding.ItemSelectingSubjectInfoBindingImpl;
import com.branoto.zyydt.databinding.ItemSelectingSubjectsSchoolBindingImpl;
import com.branoto.zyydt.databinding.ItemSelectingSubjectsSchoolFreedomBindingImpl;
import com.branoto.zyydt.databinding.ItemSelectingSubjectsSchoolFreedomContentBindingImpl;
import com.branoto.zyydt.databinding.ItemSelectingSubjectsSchoolInfoBindingImpl;
import com.branoto.zyydt.databinding.ItemSelectingSubjectsSpecialBindingImpl;
import com.branoto.zyydt.databinding.ItemSelectingSubjectsSpecialInfoContentBindingImpl;
import com.branoto.zyydt.databinding.ItemSelectingSubjectsSpecialInfoTitleBindingImpl;
import com.branoto.zyydt.databinding.ItemThemeBindingImpl;
import com.branoto.zyydt.databinding.ItemTitleBindingImpl;
import com.branoto.zyydt.databinding.ItemUserElectiveBindingImpl;
import com.branoto.zyydt.databinding.ItemUserEvaluationBindingImpl;
import com.branoto.zyydt.databinding.ItemUserMatchingSchoolBindingImpl;
import com.branoto.zyydt.databinding.ItemUserMatchingSchoolCollectionBindingImpl;
import com.branoto.zyydt.databinding.ItemUserMatchingSchoolCollectionContentBindingImpl;
import com.branoto.zyydt.databinding.ItemUserMatchingSchoolMajor2BindingImpl;
import com.branoto.zyydt.databinding.ItemUserMatchingSchoolMajorBindingImpl;
import com.branoto.zyydt.databinding.ItemUserMatchingSchoolMajorContentBindingImpl;
import com.branoto.zyydt.databinding.ItemUserStateBindingImpl;
import com.branoto.zyydt.databinding.ItemVipCenterBindingImpl;
import com.branoto.zyydt.databinding.ItemVipCenterTitleBindingImpl;
import com.branoto.zyydt.databinding.ItemVocationBindingImpl;
import com.branoto.zyydt.databinding.ItemVocationFilterBindingImpl;
import com.branoto.zyydt.databinding.ItemVocationFilterChildBindingImpl;
import com.branoto.zyydt.databinding.ItemVocationFilterChildChildBindingImpl;
import com.branoto.zyydt.databinding.ItemWidgetBindingImpl;
import com.branoto.zyydt.databinding.LayoutHomeToolbarBindingImpl;
import com.branoto.zyydt.databinding.LayoutSRBindingImpl;
import com.branoto.zyydt.databinding.LayoutSearchRRSBindingImpl;
import com.branoto.zyydt.databinding.LayoutTRRSBindingImpl;
import com.branoto.zyydt.databinding.LayoutTRSBindingImpl;
import com.branoto.zyydt.databinding.LayoutTSBindingImpl;
import com.branoto.zyydt.databinding.LayoutTWRBindingImpl;
import com.branoto.zyydt.databinding.LayoutToolbarBindingImpl;
import com.branoto.zyydt.databinding.LayoutToolbarCollectionBindingImpl;
import com.branoto.zyydt.databinding.LayoutToolbarFragmentBindingImpl;
import com.branoto.zyydt.databinding.LayoutToolbarSearchBindingImpl;
import com.branoto.zyydt.databinding.LayoutWRBindingImpl;
import com.branoto.zyydt.databinding.ViewFmBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The class has no instance fields, so all of its state is in static tables that every instance
 * shares. Each layout appears in four places that must stay in step: a LAYOUT_ constant, a put
 * into INTERNAL_LAYOUT_ID_LOOKUP, a case in getDataBinder, and a tag entry in InnerLayoutIdLookup.
 * If a layout is left out of one of these, getDataBinder returns null for it or getLayoutId
 * returns 0 for its tag, instead of a binding being built.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats anything not above 0 as a layout it does not handle. The activity layouts
   * take 1 to 50, numbered in the character order of their layout file names.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  /**
   * The character order of the file names puts activity_about at 1, ahead of
   * activity_account_cancellation at 2 and activity_agreement at 3, since "ab" sorts before "ac"
   * and "ac" sorts before "ag". Any new activity layout slots into this order, and every later
   * number then shifts.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTCANCELLATION = 2;

  private static final int LAYOUT_ACTIVITYAGREEMENT = 3;

  /**
   * change_user_password takes 4 and change_user_phone_1 takes 5 because "pas" sorts before "pho".
   * Both layouts share the change_user prefix, but they are separate resources with separate
   * numbers and separate binding classes.
   */
  private static final int LAYOUT_ACTIVITYCHANGEUSERPASSWORD = 4;

  /**
   * The digit at the end of PHONE1, PHONE2 and PHONE3 comes from layout names ending in _1, _2 and
   * _3. Those digits are part of the names, so the tags these layouts expect end in "_1_0", "_2_0"
   * and "_3_0", not in a bare "_0".
   */
  private static final int LAYOUT_ACTIVITYCHANGEUSERPHONE1 = 5;

  private static final int LAYOUT_ACTIVITYCHANGEUSERPHONE2 = 6;

  private static final int LAYOUT_ACTIVITYCHANGEUSERPHONE3 = 7;

  private static final int LAYOUT_ACTIVITYCUSTOMERSERVICE = 8;

  private static final int LAYOUT_ACTIVITYEVALUATION = 9;

  private static final int LAYOUT_ACTIVITYEVALUATIONEXAM = 10;

  private static final int LAYOUT_ACTIVITYEVALUATIONRESULT = 11;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 12;

  /**
   * activity_fm_info (13) and activity_fm_list (14) come after activity_feedback (12) and before
   * activity_forget_password (15), because "fe" sorts before "fm" and "fm" sorts before "fo".
   */
  private static final int LAYOUT_ACTIVITYFMINFO = 13;

  private static final int LAYOUT_ACTIVITYFMLIST = 14;

  private static final int LAYOUT_ACTIVITYFORGETPASSWORD = 15;

  /**
   * activity_historical is 16, and its five variants with suffixes (ci, fen, major, name, school)
   * follow as 17 to 21. The tag comparison in getDataBinder is exact, so the tag for 16 never
   * matches any of the variants, and no variant's tag matches 16.
   */
  private static final int LAYOUT_ACTIVITYHISTORICAL = 16;

  private static final int LAYOUT_ACTIVITYHISTORICALCI = 17;

  private static final int LAYOUT_ACTIVITYHISTORICALFEN = 18;

  private static final int LAYOUT_ACTIVITYHISTORICALMAJOR = 19;

  private static final int LAYOUT_ACTIVITYHISTORICALNAME = 20;

  private static final int LAYOUT_ACTIVITYHISTORICALSCHOOL = 21;

  private static final int LAYOUT_ACTIVITYLOGIN = 22;

  private static final int LAYOUT_ACTIVITYLOGINPASSWORD = 23;

  /**
   * activity_main (24) comes before activity_major (25) because "mai" sorts before "maj". The
   * constant names differ only in their final letters, so the value, not the spelling, is what
   * ties each one to its case.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 24;

  private static final int LAYOUT_ACTIVITYMAJOR = 25;

  private static final int LAYOUT_ACTIVITYRECRUITSTUDENTS = 26;

  private static final int LAYOUT_ACTIVITYRECRUITSTUDENTSLIST = 27;

  private static final int LAYOUT_ACTIVITYSCHOOL = 28;

  private static final int LAYOUT_ACTIVITYSCHOOLLIST = 29;

  private static final int LAYOUT_ACTIVITYSEARCH = 30;

  private static final int LAYOUT_ACTIVITYSELECTINGSUBJECTSSCHOOL = 31;

  private static final int LAYOUT_ACTIVITYSELECTINGSUBJECTSSELECT = 32;

  private static final int LAYOUT_ACTIVITYSELECTINGSUBJECTSSELECTSCHOOL = 33;

  private static final int LAYOUT_ACTIVITYSELECTINGSUBJECTSSET = 34;

  private static final int LAYOUT_ACTIVITYSELECTINGSUBJECTSSPECIAL = 35;

  /**
   * activity_set (36) comes after the activity_selecting_subjects_* group (31 to 35), because
   * "sel" sorts before "set". activity_set_user_password follows at 37, because a name that is a
   * prefix of another sorts first.
   */
  private static final int LAYOUT_ACTIVITYSET = 36;

  private static final int LAYOUT_ACTIVITYSETUSERPASSWORD = 37;

  private static final int LAYOUT_ACTIVITYUSERCHANGEVOLUNTEER = 38;

  private static final int LAYOUT_ACTIVITYUSERFOLLOW = 39;

  private static final int LAYOUT_ACTIVITYUSERINFO = 40;

  private static final int LAYOUT_ACTIVITYUSERMATCHINGSCHOOL = 41;

  private static final int LAYOUT_ACTIVITYUSERMATCHINGSCHOOLMAJOR = 42;

  private static final int LAYOUT_ACTIVITYUSERPERFECTVOLUNTEER = 43;

  private static final int LAYOUT_ACTIVITYVIDEO = 44;

  private static final int LAYOUT_ACTIVITYVIPACTIVATION = 45;

  private static final int LAYOUT_ACTIVITYVIPCENTER = 46;

  private static final int LAYOUT_ACTIVITYVIPORDER = 47;

  private static final int LAYOUT_ACTIVITYVOCATION = 48;

  private static final int LAYOUT_ACTIVITYWEB = 49;

  /**
   * activity_welcome closes the activity range at 50. The dialogs start straight after at 51, so
   * the numbers form one unbroken run.
   */
  private static final int LAYOUT_ACTIVITYWELCOME = 50;

  /**
   * Dialog layouts take 51 to 57, so the whole set stays one unbroken run from 1 to 159 with no
   * value used twice. A repeated value would make two identical case labels in getDataBinder's
   * switch, which Java rejects.
   */
  private static final int LAYOUT_DIALOGOUT = 51;

  private static final int LAYOUT_DIALOGSELECTADDRESS = 52;

  private static final int LAYOUT_DIALOGSELECTEXAM = 53;

  /**
   * dialog_select_exam (53) comes before dialog_select_exam_year (54) because a name that is a
   * prefix of another sorts first. The tags "layout/dialog_select_exam_0" and
   * "layout/dialog_select_exam_year_0" are still told apart only by exact comparison.
   */
  private static final int LAYOUT_DIALOGSELECTEXAMYEAR = 54;

  private static final int LAYOUT_DIALOGSELECTSINGLE = 55;

  private static final int LAYOUT_DIALOGSELECTTWOLEVEL = 56;

  private static final int LAYOUT_DIALOGTIP = 57;

  /**
   * drag_view stands alone at 58, between the dialogs and the fragments, because the numbers
   * follow name order and "dr" falls between "di" and "fr".
   */
  private static final int LAYOUT_DRAGVIEW = 58;

  /**
   * Fragment layouts take 59 to 73, starting with fragment_evaluation and ending with
   * fragment_vocation_seniority.
   */
  private static final int LAYOUT_FRAGMENTEVALUATION = 59;

  private static final int LAYOUT_FRAGMENTHOME = 60;

  private static final int LAYOUT_FRAGMENTMAJORINFO = 61;

  private static final int LAYOUT_FRAGMENTMAJORJOB = 62;

  private static final int LAYOUT_FRAGMENTMAJORSCHOOL = 63;

  /**
   * fragment_me is 64, after the three fragment_major_* layouts (61 to 63), because "maj" sorts
   * before "me". It is followed by the fragment_school_* layouts from 65 on.
   */
  private static final int LAYOUT_FRAGMENTME = 64;

  private static final int LAYOUT_FRAGMENTSCHOOLHISTORICALSCORE = 65;

  private static final int LAYOUT_FRAGMENTSCHOOLINFO = 66;

  private static final int LAYOUT_FRAGMENTSCHOOLMAJOR = 67;

  private static final int LAYOUT_FRAGMENTSCHOOLRECRUITSTUDENTS = 68;

  private static final int LAYOUT_FRAGMENTSEARCHHISTORY = 69;

  private static final int LAYOUT_FRAGMENTSELECTINGSUBJECTS = 70;

  private static final int LAYOUT_FRAGMENTVOCATIONINFO = 71;

  private static final int LAYOUT_FRAGMENTVOCATIONPROSPECT = 72;

  private static final int LAYOUT_FRAGMENTVOCATIONSENIORITY = 73;

  /**
   * Item layouts take 74 to 146, the largest group. Most of them are row or cell layouts whose
   * bindings getDataBinder builds one at a time, each from a single tagged root view.
   */
  private static final int LAYOUT_ITEMBANNERIMG = 74;

  /**
   * item_card is 75 and item_card_2 is 76, and item_career_course follows at 77. Within the names,
   * an underscore sorts before any lowercase letter, so "item_card_2" still sorts ahead of
   * "item_career".
   */
  private static final int LAYOUT_ITEMCARD = 75;

  private static final int LAYOUT_ITEMCARD2 = 76;

  private static final int LAYOUT_ITEMCAREERCOURSE = 77;

  private static final int LAYOUT_ITEMCHIP = 78;

  private static final int LAYOUT_ITEMCHIPCHOICE = 79;

  private static final int LAYOUT_ITEMEVALUATIONEXAM = 80;

  /**
   * item_evaluation_img (81) and item_evaluation_img_2 (82) follow the same prefix-first rule as
   * item_card and item_card_2. The matching tags are "layout/item_evaluation_img_0" and
   * "layout/item_evaluation_img_2_0".
   */
  private static final int LAYOUT_ITEMEVALUATIONIMG = 81;

  private static final int LAYOUT_ITEMEVALUATIONIMG2 = 82;

  private static final int LAYOUT_ITEMEVALUATIONTITLEITEM = 83;

  private static final int LAYOUT_ITEMEVALUATIONTOPIMG = 84;

  private static final int LAYOUT_ITEMEXAMMODELCONTENT = 85;

  private static final int LAYOUT_ITEMEXAMMODELTITLE = 86;

  private static final int LAYOUT_ITEMFEEDBACKIMAGE = 87;

  private static final int LAYOUT_ITEMFEEDBACKIMAGEADD = 88;

  private static final int LAYOUT_ITEMFM = 89;

  private static final int LAYOUT_ITEMHEADLINES = 90;

  private static final int LAYOUT_ITEMHISTORICALSCHOOL = 91;

  private static final int LAYOUT_ITEMHISTORICALSCHOOLMAJOR = 92;

  private static final int LAYOUT_ITEMHISTORICALSCORE = 93;

  private static final int LAYOUT_ITEMINTRODUCECARD = 94;

  private static final int LAYOUT_ITEMMAJOR = 95;

  private static final int LAYOUT_ITEMMAJORINFO = 96;

  private static final int LAYOUT_ITEMMAJORJOB = 97;

  private static final int LAYOUT_ITEMMATCHINGSCHOOLMAJOR = 98;

  private static final int LAYOUT_ITEMMATCHINGSCHOOLMAJORCONTENT = 99;

  private static final int LAYOUT_ITEMMYSELECTINGSUBJECTS = 100;

  /**
   * item_pay_mode (101) and item_pay_model (102) differ by one letter. Each has its own number,
   * tag and binding class, and a tag for one is rejected by the case for the other.
   */
  private static final int LAYOUT_ITEMPAYMODE = 101;

  private static final int LAYOUT_ITEMPAYMODEL = 102;

  private static final int LAYOUT_ITEMPROVINCIALCONTROLBRANCH = 103;

  private static final int LAYOUT_ITEMPROVINCIALCONTROLBRANCHME = 104;

  private static final int LAYOUT_ITEMPROVINCIALCONTROLBRANCHTITLE = 105;

  private static final int LAYOUT_ITEMPROVINCIALCONTROLLINE = 106;

  private static final int LAYOUT_ITEMPROVINCIALCONTROLLINETITLE = 107;

  private static final int LAYOUT_ITEMRECRUITSTUDENTS = 108;

  private static final int LAYOUT_ITEMRECRUITSTUDENTSSCHOOL = 109;

  private static final int LAYOUT_ITEMSCHOOL = 110;

  private static final int LAYOUT_ITEMSCHOOLMAJOR = 111;

  /**
   * item_school_rank (112), item_school_ranking (113) and item_school_ranking_list (114) run in
   * prefix order. Each is still matched only by its own full tag.
   */
  private static final int LAYOUT_ITEMSCHOOLRANK = 112;

  private static final int LAYOUT_ITEMSCHOOLRANKING = 113;

  private static final int LAYOUT_ITEMSCHOOLRANKINGLIST = 114;

  private static final int LAYOUT_ITEMSCHOOLTITLE = 115;

  private static final int LAYOUT_ITEMSEARCHCONTENT = 116;

  private static final int LAYOUT_ITEMSEARCHTITLE = 117;

  private static final int LAYOUT_ITEMSEEKDOWN = 118;

  private static final int LAYOUT_ITEMSELECTSTRING = 119;

  private static final int LAYOUT_ITEMSELECTTEXT = 120;

  /**
   * item_selecting_subject_info (121) sorts before item_selecting_subjects_school (122), because
   * the underscore after "subject" sorts before the "s" of "subjects".
   */
  private static final int LAYOUT_ITEMSELECTINGSUBJECTINFO = 121;

  private static final int LAYOUT_ITEMSELECTINGSUBJECTSSCHOOL = 122;

  private static final int LAYOUT_ITEMSELECTINGSUBJECTSSCHOOLFREEDOM = 123;

  private static final int LAYOUT_ITEMSELECTINGSUBJECTSSCHOOLFREEDOMCONTENT = 124;

  private static final int LAYOUT_ITEMSELECTINGSUBJECTSSCHOOLINFO = 125;

  private static final int LAYOUT_ITEMSELECTINGSUBJECTSSPECIAL = 126;

  private static final int LAYOUT_ITEMSELECTINGSUBJECTSSPECIALINFOCONTENT = 127;

  private static final int LAYOUT_ITEMSELECTINGSUBJECTSSPECIALINFOTITLE = 128;

  private static final int LAYOUT_ITEMTHEME = 129;

  private static final int LAYOUT_ITEMTITLE = 130;

  private static final int LAYOUT_ITEMUSERELECTIVE = 131;

  private static final int LAYOUT_ITEMUSEREVALUATION = 132;

  private static final int LAYOUT_ITEMUSERMATCHINGSCHOOL = 133;

  private static final int LAYOUT_ITEMUSERMATCHINGSCHOOLCOLLECTION = 134;

  /**
   * item_user_matching_school_collection_content (135) is one of the longest names. Its tag is
   * "layout/item_user_matching_school_collection_content_0", and getLayoutId can reverse only that
   * exact string.
   */
  private static final int LAYOUT_ITEMUSERMATCHINGSCHOOLCOLLECTIONCONTENT = 135;

  private static final int LAYOUT_ITEMUSERMATCHINGSCHOOLMAJOR = 136;

  /**
   * The major_2 variant is 137, between item_user_matching_school_major (136) and
   * item_user_matching_school_major_content (138). In the comparison, "_2" sorts before "_c".
   */
  private static final int LAYOUT_ITEMUSERMATCHINGSCHOOLMAJOR2 = 137;

  private static final int LAYOUT_ITEMUSERMATCHINGSCHOOLMAJORCONTENT = 138;

  private static final int LAYOUT_ITEMUSERSTATE = 139;

  private static final int LAYOUT_ITEMVIPCENTER = 140;

  private static final int LAYOUT_ITEMVIPCENTERTITLE = 141;

  private static final int LAYOUT_ITEMVOCATION = 142;

  private static final int LAYOUT_ITEMVOCATIONFILTER = 143;

  private static final int LAYOUT_ITEMVOCATIONFILTERCHILD = 144;

  private static final int LAYOUT_ITEMVOCATIONFILTERCHILDCHILD = 145;

  /**
   * item_widget closes the item range at 146.
   */
  private static final int LAYOUT_ITEMWIDGET = 146;

  /**
   * The layouts named layout_* take 147 to 158. In this stretch the declaration order differs from
   * the numeric order, because the declarations are ordered by constant name while the values
   * follow the layout file names.
   */
  private static final int LAYOUT_LAYOUTHOMETOOLBAR = 147;

  /**
   * This constant is 149 but is declared before LAYOUT_LAYOUTSR (148). As constant names,
   * "SEARCHRRS" sorts before "SR". As file names, "layout_s_r" sorts before "layout_search_r_r_s",
   * because the underscore sorts before "e".
   */
  private static final int LAYOUT_LAYOUTSEARCHRRS = 149;

  /**
   * Value 148 belongs to layout_s_r. Its tag is "layout/layout_s_r_0".
   */
  private static final int LAYOUT_LAYOUTSR = 148;

  /**
   * The four toolbar layouts are 154 to 157. They come after layout_t_w_r (153) because "t_" sorts
   * before "to" in the file names, although their constants are declared ahead of
   * LAYOUT_LAYOUTTRRS.
   */
  private static final int LAYOUT_LAYOUTTOOLBAR = 154;

  private static final int LAYOUT_LAYOUTTOOLBARCOLLECTION = 155;

  private static final int LAYOUT_LAYOUTTOOLBARFRAGMENT = 156;

  private static final int LAYOUT_LAYOUTTOOLBARSEARCH = 157;

  /**
   * layout_t_r_r_s (150), layout_t_r_s (151), layout_t_s (152) and layout_t_w_r (153) are numbered
   * in file-name order, even though their constants sit below the toolbar ones here.
   */
  private static final int LAYOUT_LAYOUTTRRS = 150;

  private static final int LAYOUT_LAYOUTTRS = 151;

  private static final int LAYOUT_LAYOUTTS = 152;

  private static final int LAYOUT_LAYOUTTWR = 153;

  /**
   * layout_w_r is 158, the last of the layout_* range.
   */
  private static final int LAYOUT_LAYOUTWR = 158;

  /**
   * view_fm is 159, the highest value. It is also the capacity given to INTERNAL_LAYOUT_ID_LOOKUP
   * and InnerLayoutIdLookup, since there is one entry per layout.
   */
  private static final int LAYOUT_VIEWFM = 159;

  /**
   * Keys are resource ids from the app's R.layout class, and values are the LAYOUT_ numbers above.
   * The initial capacity of 159 matches the 159 puts below. Looking up any other id gives
   * SparseIntArray's default of 0, which getDataBinder treats as a layout this mapper does not
   * handle.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(159);

  static {
    // Each put pairs a layout's resource id with its local number. For example,
    // R.layout.activity_about maps to 1, so getDataBinder takes the LAYOUT_ACTIVITYABOUT case for
    // that id. Each layout must be put exactly once, because a second put with the same key
    // overwrites the first value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_cancellation, LAYOUT_ACTIVITYACCOUNTCANCELLATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_agreement, LAYOUT_ACTIVITYAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_user_password, LAYOUT_ACTIVITYCHANGEUSERPASSWORD);
    // The three phone layouts get 5, 6 and 7 here, in the same order as their declarations. The
    // layout name decides the key, and the constant decides which case in getDataBinder handles
    // it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_user_phone_1, LAYOUT_ACTIVITYCHANGEUSERPHONE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_user_phone_2, LAYOUT_ACTIVITYCHANGEUSERPHONE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_user_phone_3, LAYOUT_ACTIVITYCHANGEUSERPHONE3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customer_service, LAYOUT_ACTIVITYCUSTOMERSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_evaluation, LAYOUT_ACTIVITYEVALUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_evaluation_exam, LAYOUT_ACTIVITYEVALUATIONEXAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_evaluation_result, LAYOUT_ACTIVITYEVALUATIONRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fm_info, LAYOUT_ACTIVITYFMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fm_list, LAYOUT_ACTIVITYFMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_password, LAYOUT_ACTIVITYFORGETPASSWORD);
    // activity_historical and its suffixed variants go in as six separate keys. A lookup needs the
    // exact resource id, so there is no matching by prefix.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_historical, LAYOUT_ACTIVITYHISTORICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_historical_ci, LAYOUT_ACTIVITYHISTORICALCI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_historical_fen, LAYOUT_ACTIVITYHISTORICALFEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_historical_major, LAYOUT_ACTIVITYHISTORICALMAJOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_historical_name, LAYOUT_ACTIVITYHISTORICALNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_historical_school, LAYOUT_ACTIVITYHISTORICALSCHOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_password, LAYOUT_ACTIVITYLOGINPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_major, LAYOUT_ACTIVITYMAJOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recruit_students, LAYOUT_ACTIVITYRECRUITSTUDENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recruit_students_list, LAYOUT_ACTIVITYRECRUITSTUDENTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_school, LAYOUT_ACTIVITYSCHOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_school_list, LAYOUT_ACTIVITYSCHOOLLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_selecting_subjects_school, LAYOUT_ACTIVITYSELECTINGSUBJECTSSCHOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_selecting_subjects_select, LAYOUT_ACTIVITYSELECTINGSUBJECTSSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_selecting_subjects_select_school, LAYOUT_ACTIVITYSELECTINGSUBJECTSSELECTSCHOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_selecting_subjects_set, LAYOUT_ACTIVITYSELECTINGSUBJECTSSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_selecting_subjects_special, LAYOUT_ACTIVITYSELECTINGSUBJECTSSPECIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set, LAYOUT_ACTIVITYSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_user_password, LAYOUT_ACTIVITYSETUSERPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_change_volunteer, LAYOUT_ACTIVITYUSERCHANGEVOLUNTEER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_follow, LAYOUT_ACTIVITYUSERFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_matching_school, LAYOUT_ACTIVITYUSERMATCHINGSCHOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_matching_school_major, LAYOUT_ACTIVITYUSERMATCHINGSCHOOLMAJOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_perfect_volunteer, LAYOUT_ACTIVITYUSERPERFECTVOLUNTEER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video, LAYOUT_ACTIVITYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_activation, LAYOUT_ACTIVITYVIPACTIVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_center, LAYOUT_ACTIVITYVIPCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_order, LAYOUT_ACTIVITYVIPORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vocation, LAYOUT_ACTIVITYVOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    // This is the last activity entry (50). The dialog entries that follow continue at 51.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    // The dialog layouts are registered from here to dialog_tip (57). Any dialog layout that has
    // no put here makes getDataBinder return null for its id, even though a case for its number
    // exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_out, LAYOUT_DIALOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_address, LAYOUT_DIALOGSELECTADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_exam, LAYOUT_DIALOGSELECTEXAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_exam_year, LAYOUT_DIALOGSELECTEXAMYEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_single, LAYOUT_DIALOGSELECTSINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_two_level, LAYOUT_DIALOGSELECTTWOLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tip, LAYOUT_DIALOGTIP);
    // drag_view gets 58, the only entry between the dialog and fragment groups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drag_view, LAYOUT_DRAGVIEW);
    // The fragment entries begin here at 59 and run to 73.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_evaluation, LAYOUT_FRAGMENTEVALUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_major_info, LAYOUT_FRAGMENTMAJORINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_major_job, LAYOUT_FRAGMENTMAJORJOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_major_school, LAYOUT_FRAGMENTMAJORSCHOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me, LAYOUT_FRAGMENTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_school_historical_score, LAYOUT_FRAGMENTSCHOOLHISTORICALSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_school_info, LAYOUT_FRAGMENTSCHOOLINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_school_major, LAYOUT_FRAGMENTSCHOOLMAJOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_school_recruit_students, LAYOUT_FRAGMENTSCHOOLRECRUITSTUDENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_history, LAYOUT_FRAGMENTSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_selecting_subjects, LAYOUT_FRAGMENTSELECTINGSUBJECTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vocation_info, LAYOUT_FRAGMENTVOCATIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vocation_prospect, LAYOUT_FRAGMENTVOCATIONPROSPECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vocation_seniority, LAYOUT_FRAGMENTVOCATIONSENIORITY);
    // The item entries begin here at 74. From here to item_widget (146) each put covers one row or
    // cell layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner_img, LAYOUT_ITEMBANNERIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card, LAYOUT_ITEMCARD);
    // item_card_2 gets 76, one more than item_card. Swapping these two values would make each id
    // construct the other layout's binding, which would then fail or misbehave against a view tree
    // it was not built for.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card_2, LAYOUT_ITEMCARD2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_career_course, LAYOUT_ITEMCAREERCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chip, LAYOUT_ITEMCHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chip_choice, LAYOUT_ITEMCHIPCHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_evaluation_exam, LAYOUT_ITEMEVALUATIONEXAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_evaluation_img, LAYOUT_ITEMEVALUATIONIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_evaluation_img_2, LAYOUT_ITEMEVALUATIONIMG2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_evaluation_title_item, LAYOUT_ITEMEVALUATIONTITLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_evaluation_top_img, LAYOUT_ITEMEVALUATIONTOPIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exam_model_content, LAYOUT_ITEMEXAMMODELCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exam_model_title, LAYOUT_ITEMEXAMMODELTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feedback_image, LAYOUT_ITEMFEEDBACKIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feedback_image_add, LAYOUT_ITEMFEEDBACKIMAGEADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fm, LAYOUT_ITEMFM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_headlines, LAYOUT_ITEMHEADLINES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_historical_school, LAYOUT_ITEMHISTORICALSCHOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_historical_school_major, LAYOUT_ITEMHISTORICALSCHOOLMAJOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_historical_score, LAYOUT_ITEMHISTORICALSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_introduce_card, LAYOUT_ITEMINTRODUCECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_major, LAYOUT_ITEMMAJOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_major_info, LAYOUT_ITEMMAJORINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_major_job, LAYOUT_ITEMMAJORJOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_matching_school_major, LAYOUT_ITEMMATCHINGSCHOOLMAJOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_matching_school_major_content, LAYOUT_ITEMMATCHINGSCHOOLMAJORCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_selecting_subjects, LAYOUT_ITEMMYSELECTINGSUBJECTS);
    // item_pay_mode goes in as 101 and item_pay_model as 102. Their keys are different resource
    // ids, so they cannot overwrite each other.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pay_mode, LAYOUT_ITEMPAYMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pay_model, LAYOUT_ITEMPAYMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_provincial_control_branch, LAYOUT_ITEMPROVINCIALCONTROLBRANCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_provincial_control_branch_me, LAYOUT_ITEMPROVINCIALCONTROLBRANCHME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_provincial_control_branch_title, LAYOUT_ITEMPROVINCIALCONTROLBRANCHTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_provincial_control_line, LAYOUT_ITEMPROVINCIALCONTROLLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_provincial_control_line_title, LAYOUT_ITEMPROVINCIALCONTROLLINETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recruit_students, LAYOUT_ITEMRECRUITSTUDENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recruit_students_school, LAYOUT_ITEMRECRUITSTUDENTSSCHOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_school, LAYOUT_ITEMSCHOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_school_major, LAYOUT_ITEMSCHOOLMAJOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_school_rank, LAYOUT_ITEMSCHOOLRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_school_ranking, LAYOUT_ITEMSCHOOLRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_school_ranking_list, LAYOUT_ITEMSCHOOLRANKINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_school_title, LAYOUT_ITEMSCHOOLTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_content, LAYOUT_ITEMSEARCHCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_title, LAYOUT_ITEMSEARCHTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_seek_down, LAYOUT_ITEMSEEKDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_string, LAYOUT_ITEMSELECTSTRING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_text, LAYOUT_ITEMSELECTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_selecting_subject_info, LAYOUT_ITEMSELECTINGSUBJECTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_selecting_subjects_school, LAYOUT_ITEMSELECTINGSUBJECTSSCHOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_selecting_subjects_school_freedom, LAYOUT_ITEMSELECTINGSUBJECTSSCHOOLFREEDOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_selecting_subjects_school_freedom_content, LAYOUT_ITEMSELECTINGSUBJECTSSCHOOLFREEDOMCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_selecting_subjects_school_info, LAYOUT_ITEMSELECTINGSUBJECTSSCHOOLINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_selecting_subjects_special, LAYOUT_ITEMSELECTINGSUBJECTSSPECIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_selecting_subjects_special_info_content, LAYOUT_ITEMSELECTINGSUBJECTSSPECIALINFOCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_selecting_subjects_special_info_title, LAYOUT_ITEMSELECTINGSUBJECTSSPECIALINFOTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_theme, LAYOUT_ITEMTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_title, LAYOUT_ITEMTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_elective, LAYOUT_ITEMUSERELECTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_evaluation, LAYOUT_ITEMUSEREVALUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_matching_school, LAYOUT_ITEMUSERMATCHINGSCHOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_matching_school_collection, LAYOUT_ITEMUSERMATCHINGSCHOOLCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_matching_school_collection_content, LAYOUT_ITEMUSERMATCHINGSCHOOLCOLLECTIONCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_matching_school_major, LAYOUT_ITEMUSERMATCHINGSCHOOLMAJOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_matching_school_major_2, LAYOUT_ITEMUSERMATCHINGSCHOOLMAJOR2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_matching_school_major_content, LAYOUT_ITEMUSERMATCHINGSCHOOLMAJORCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_state, LAYOUT_ITEMUSERSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip_center, LAYOUT_ITEMVIPCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip_center_title, LAYOUT_ITEMVIPCENTERTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vocation, LAYOUT_ITEMVOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vocation_filter, LAYOUT_ITEMVOCATIONFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vocation_filter_child, LAYOUT_ITEMVOCATIONFILTERCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vocation_filter_child_child, LAYOUT_ITEMVOCATIONFILTERCHILDCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_widget, LAYOUT_ITEMWIDGET);
    // The layout_* entries begin here at 147. They are put in file-name order, so layout_s_r (148)
    // is put before layout_search_r_r_s (149), which is the reverse of their declaration order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_toolbar, LAYOUT_LAYOUTHOMETOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_s_r, LAYOUT_LAYOUTSR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search_r_r_s, LAYOUT_LAYOUTSEARCHRRS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_t_r_r_s, LAYOUT_LAYOUTTRRS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_t_r_s, LAYOUT_LAYOUTTRS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_t_s, LAYOUT_LAYOUTTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_t_w_r, LAYOUT_LAYOUTTWR);
    // The toolbar layouts go in as 154 to 157, directly after layout_t_w_r (153).
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar, LAYOUT_LAYOUTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar_collection, LAYOUT_LAYOUTTOOLBARCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar_fragment, LAYOUT_LAYOUTTOOLBARFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar_search, LAYOUT_LAYOUTTOOLBARSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_w_r, LAYOUT_LAYOUTWR);
    // view_fm is the 159th and last put, which fills the table to the capacity given when it was
    // created.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_fm, LAYOUT_VIEWFM);
  }

  /**
   * Builds the binding for a layout inflated with one root view. It turns the resource id into a
   * local number, checks that the root's tag is the one expected for that layout, and constructs
   * that layout's binding class with the given component and view. It returns null only when the
   * id is not one of this module's layouts, and throws when the id is known but the tag is missing
   * or different.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id this module does not own gives 0 here, because that is SparseIntArray.get's default
    // for a missing key.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids found in the table go further. For any other id the method skips the tag check and
    // returns null, so a view without a tag is not an error when its layout is unknown here.
    if(localizedLayoutId > 0) {
      // The root view's tag is read once and kept as an Object. A tag of any type other than
      // String fails every string comparison below and ends in that case's
      // IllegalArgumentException.
      final Object tag = view.getTag();
      // The null check comes before any case is chosen, so a known layout whose root has no tag
      // always ends in this RuntimeException and never reaches the case-specific message.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case ends in either return or throw, so no case falls through into the next. The
      // switch reaches its end only for a number that has no case, and every value from 1 to 159
      // currently has one.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUT: {
          // Example: for R.layout.activity_about the lookup gives 1 and this case runs. A tag of
          // "layout/activity_about_0" builds ActivityAboutBindingImpl. Any other tag, even one for
          // another layout such as "layout/activity_agreement_0", goes to the exception below.
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          // The message holds the layout name and the tag actually found. The tag is joined by
          // string concatenation, so a tag that is not a String appears through its toString.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNTCANCELLATION: {
          if ("layout/activity_account_cancellation_0".equals(tag)) {
            return new ActivityAccountCancellationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_cancellation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAGREEMENT: {
          if ("layout/activity_agreement_0".equals(tag)) {
            return new ActivityAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEUSERPASSWORD: {
          if ("layout/activity_change_user_password_0".equals(tag)) {
            return new ActivityChangeUserPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_user_password is invalid. Received: " + tag);
        }
        // The lookup gives 5 for R.layout.activity_change_user_phone_1. The expected tag keeps the
        // layout's own "_1" and then adds "_0", giving "layout/activity_change_user_phone_1_0".
        case  LAYOUT_ACTIVITYCHANGEUSERPHONE1: {
          if ("layout/activity_change_user_phone_1_0".equals(tag)) {
            return new ActivityChangeUserPhone1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_user_phone_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEUSERPHONE2: {
          if ("layout/activity_change_user_phone_2_0".equals(tag)) {
            return new ActivityChangeUserPhone2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_user_phone_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEUSERPHONE3: {
          if ("layout/activity_change_user_phone_3_0".equals(tag)) {
            return new ActivityChangeUserPhone3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_user_phone_3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMERSERVICE: {
          if ("layout/activity_customer_service_0".equals(tag)) {
            return new ActivityCustomerServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_customer_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEVALUATION: {
          if ("layout/activity_evaluation_0".equals(tag)) {
            return new ActivityEvaluationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_evaluation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEVALUATIONEXAM: {
          if ("layout/activity_evaluation_exam_0".equals(tag)) {
            return new ActivityEvaluationExamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_evaluation_exam is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEVALUATIONRESULT: {
          if ("layout/activity_evaluation_result_0".equals(tag)) {
            return new ActivityEvaluationResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_evaluation_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFMINFO: {
          if ("layout/activity_fm_info_0".equals(tag)) {
            return new ActivityFmInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fm_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFMLIST: {
          if ("layout/activity_fm_list_0".equals(tag)) {
            return new ActivityFmListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fm_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGETPASSWORD: {
          if ("layout/activity_forget_password_0".equals(tag)) {
            return new ActivityForgetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
        }
        // Number 16 accepts only "layout/activity_historical_0". A view tagged for
        // activity_historical_ci lands in this case only if the caller passed the plain
        // activity_historical id, and the exact comparison then makes it throw.
        case  LAYOUT_ACTIVITYHISTORICAL: {
          if ("layout/activity_historical_0".equals(tag)) {
            return new ActivityHistoricalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_historical is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHISTORICALCI: {
          if ("layout/activity_historical_ci_0".equals(tag)) {
            return new ActivityHistoricalCiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_historical_ci is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHISTORICALFEN: {
          if ("layout/activity_historical_fen_0".equals(tag)) {
            return new ActivityHistoricalFenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_historical_fen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHISTORICALMAJOR: {
          if ("layout/activity_historical_major_0".equals(tag)) {
            return new ActivityHistoricalMajorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_historical_major is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHISTORICALNAME: {
          if ("layout/activity_historical_name_0".equals(tag)) {
            return new ActivityHistoricalNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_historical_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHISTORICALSCHOOL: {
          if ("layout/activity_historical_school_0".equals(tag)) {
            return new ActivityHistoricalSchoolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_historical_school is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINPASSWORD: {
          if ("layout/activity_login_password_0".equals(tag)) {
            return new ActivityLoginPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_password is invalid. Received: " + tag);
        }
        // For R.layout.activity_main the number is 24. A matching tag builds
        // ActivityMainBindingImpl, and a view tagged for activity_major (25) is rejected here,
        // because the comparison is of the whole string.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAJOR: {
          if ("layout/activity_major_0".equals(tag)) {
            return new ActivityMajorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_major is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECRUITSTUDENTS: {
          if ("layout/activity_recruit_students_0".equals(tag)) {
            return new ActivityRecruitStudentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recruit_students is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECRUITSTUDENTSLIST: {
          if ("layout/activity_recruit_students_list_0".equals(tag)) {
            return new ActivityRecruitStudentsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recruit_students_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCHOOL: {
          if ("layout/activity_school_0".equals(tag)) {
            return new ActivitySchoolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_school is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCHOOLLIST: {
          if ("layout/activity_school_list_0".equals(tag)) {
            return new ActivitySchoolListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_school_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTINGSUBJECTSSCHOOL: {
          if ("layout/activity_selecting_subjects_school_0".equals(tag)) {
            return new ActivitySelectingSubjectsSchoolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_selecting_subjects_school is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTINGSUBJECTSSELECT: {
          if ("layout/activity_selecting_subjects_select_0".equals(tag)) {
            return new ActivitySelectingSubjectsSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_selecting_subjects_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTINGSUBJECTSSELECTSCHOOL: {
          if ("layout/activity_selecting_subjects_select_school_0".equals(tag)) {
            return new ActivitySelectingSubjectsSelectSchoolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_selecting_subjects_select_school is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTINGSUBJECTSSET: {
          if ("layout/activity_selecting_subjects_set_0".equals(tag)) {
            return new ActivitySelectingSubjectsSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_selecting_subjects_set is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTINGSUBJECTSSPECIAL: {
          if ("layout/activity_selecting_subjects_special_0".equals(tag)) {
            return new ActivitySelectingSubjectsSpecialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_selecting_subjects_special is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSET: {
          if ("layout/activity_set_0".equals(tag)) {
            return new ActivitySetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETUSERPASSWORD: {
          if ("layout/activity_set_user_password_0".equals(tag)) {
            return new ActivitySetUserPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_user_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERCHANGEVOLUNTEER: {
          if ("layout/activity_user_change_volunteer_0".equals(tag)) {
            return new ActivityUserChangeVolunteerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_change_volunteer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERFOLLOW: {
          if ("layout/activity_user_follow_0".equals(tag)) {
            return new ActivityUserFollowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_follow is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERINFO: {
          if ("layout/activity_user_info_0".equals(tag)) {
            return new ActivityUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERMATCHINGSCHOOL: {
          if ("layout/activity_user_matching_school_0".equals(tag)) {
            return new ActivityUserMatchingSchoolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_matching_school is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERMATCHINGSCHOOLMAJOR: {
          if ("layout/activity_user_matching_school_major_0".equals(tag)) {
            return new ActivityUserMatchingSchoolMajorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_matching_school_major is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERPERFECTVOLUNTEER: {
          if ("layout/activity_user_perfect_volunteer_0".equals(tag)) {
            return new ActivityUserPerfectVolunteerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_perfect_volunteer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEO: {
          if ("layout/activity_video_0".equals(tag)) {
            return new ActivityVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIPACTIVATION: {
          if ("layout/activity_vip_activation_0".equals(tag)) {
            return new ActivityVipActivationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_activation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIPCENTER: {
          if ("layout/activity_vip_center_0".equals(tag)) {
            return new ActivityVipCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIPORDER: {
          if ("layout/activity_vip_order_0".equals(tag)) {
            return new ActivityVipOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVOCATION: {
          if ("layout/activity_vocation_0".equals(tag)) {
            return new ActivityVocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vocation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        // activity_welcome (50) is the last activity case. Its tag is "layout/activity_welcome_0".
        case  LAYOUT_ACTIVITYWELCOME: {
          if ("layout/activity_welcome_0".equals(tag)) {
            return new ActivityWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        }
        // The dialog cases, 51 to 57, follow the same pattern as the activity cases: one exact
        // tag, one binding class, and otherwise an IllegalArgumentException naming the dialog
        // layout.
        case  LAYOUT_DIALOGOUT: {
          if ("layout/dialog_out_0".equals(tag)) {
            return new DialogOutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_out is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTADDRESS: {
          if ("layout/dialog_select_address_0".equals(tag)) {
            return new DialogSelectAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_address is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTEXAM: {
          if ("layout/dialog_select_exam_0".equals(tag)) {
            return new DialogSelectExamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_exam is invalid. Received: " + tag);
        }
        // Number 54 needs "layout/dialog_select_exam_year_0". A view tagged
        // "layout/dialog_select_exam_0" fails here, even though the dialog_select_exam name is a
        // prefix of this one.
        case  LAYOUT_DIALOGSELECTEXAMYEAR: {
          if ("layout/dialog_select_exam_year_0".equals(tag)) {
            return new DialogSelectExamYearBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_exam_year is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTSINGLE: {
          if ("layout/dialog_select_single_0".equals(tag)) {
            return new DialogSelectSingleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_single is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTTWOLEVEL: {
          if ("layout/dialog_select_two_level_0".equals(tag)) {
            return new DialogSelectTwoLevelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_two_level is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTIP: {
          if ("layout/dialog_tip_0".equals(tag)) {
            return new DialogTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tip is invalid. Received: " + tag);
        }
        // drag_view (58) is handled in the same way as the dialogs and fragments around it. Only
        // the tag "layout/drag_view_0" builds DragViewBindingImpl.
        case  LAYOUT_DRAGVIEW: {
          if ("layout/drag_view_0".equals(tag)) {
            return new DragViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for drag_view is invalid. Received: " + tag);
        }
        // The fragment cases run from 59 to 73. Each of them builds a Fragment...BindingImpl over
        // the fragment's root view, once that root carries its "_0" tag.
        case  LAYOUT_FRAGMENTEVALUATION: {
          if ("layout/fragment_evaluation_0".equals(tag)) {
            return new FragmentEvaluationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_evaluation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAJORINFO: {
          if ("layout/fragment_major_info_0".equals(tag)) {
            return new FragmentMajorInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_major_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAJORJOB: {
          if ("layout/fragment_major_job_0".equals(tag)) {
            return new FragmentMajorJobBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_major_job is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAJORSCHOOL: {
          if ("layout/fragment_major_school_0".equals(tag)) {
            return new FragmentMajorSchoolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_major_school is invalid. Received: " + tag);
        }
        // fragment_me (64) needs "layout/fragment_me_0". The shared "fragment_m" start with the
        // fragment_major_* layouts does not matter, because the comparison is of the whole string.
        case  LAYOUT_FRAGMENTME: {
          if ("layout/fragment_me_0".equals(tag)) {
            return new FragmentMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCHOOLHISTORICALSCORE: {
          if ("layout/fragment_school_historical_score_0".equals(tag)) {
            return new FragmentSchoolHistoricalScoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_school_historical_score is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCHOOLINFO: {
          if ("layout/fragment_school_info_0".equals(tag)) {
            return new FragmentSchoolInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_school_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCHOOLMAJOR: {
          if ("layout/fragment_school_major_0".equals(tag)) {
            return new FragmentSchoolMajorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_school_major is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCHOOLRECRUITSTUDENTS: {
          if ("layout/fragment_school_recruit_students_0".equals(tag)) {
            return new FragmentSchoolRecruitStudentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_school_recruit_students is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHHISTORY: {
          if ("layout/fragment_search_history_0".equals(tag)) {
            return new FragmentSearchHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTINGSUBJECTS: {
          if ("layout/fragment_selecting_subjects_0".equals(tag)) {
            return new FragmentSelectingSubjectsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_selecting_subjects is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVOCATIONINFO: {
          if ("layout/fragment_vocation_info_0".equals(tag)) {
            return new FragmentVocationInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vocation_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVOCATIONPROSPECT: {
          if ("layout/fragment_vocation_prospect_0".equals(tag)) {
            return new FragmentVocationProspectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vocation_prospect is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVOCATIONSENIORITY: {
          if ("layout/fragment_vocation_seniority_0".equals(tag)) {
            return new FragmentVocationSeniorityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vocation_seniority is invalid. Received: " + tag);
        }
        // The item cases begin here at 74 and run to 146. Each builds the binding for one layout,
        // such as a list row, from that layout's single root view.
        case  LAYOUT_ITEMBANNERIMG: {
          if ("layout/item_banner_img_0".equals(tag)) {
            return new ItemBannerImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_banner_img is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARD: {
          if ("layout/item_card_0".equals(tag)) {
            return new ItemCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_card is invalid. Received: " + tag);
        }
        // Example: R.layout.item_card_2 maps to 76, and this case needs "layout/item_card_2_0". A
        // root tagged "layout/item_card_0" is rejected here with the item_card_2 name in the
        // message.
        case  LAYOUT_ITEMCARD2: {
          if ("layout/item_card_2_0".equals(tag)) {
            return new ItemCard2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_card_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCAREERCOURSE: {
          if ("layout/item_career_course_0".equals(tag)) {
            return new ItemCareerCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_career_course is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHIP: {
          if ("layout/item_chip_0".equals(tag)) {
            return new ItemChipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chip is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHIPCHOICE: {
          if ("layout/item_chip_choice_0".equals(tag)) {
            return new ItemChipChoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chip_choice is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEVALUATIONEXAM: {
          if ("layout/item_evaluation_exam_0".equals(tag)) {
            return new ItemEvaluationExamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_evaluation_exam is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEVALUATIONIMG: {
          if ("layout/item_evaluation_img_0".equals(tag)) {
            return new ItemEvaluationImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_evaluation_img is invalid. Received: " + tag);
        }
        // item_evaluation_img_2 (82) needs the tag "layout/item_evaluation_img_2_0". The plain
        // image layout's tag ends in "img_0" and never matches here.
        case  LAYOUT_ITEMEVALUATIONIMG2: {
          if ("layout/item_evaluation_img_2_0".equals(tag)) {
            return new ItemEvaluationImg2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_evaluation_img_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEVALUATIONTITLEITEM: {
          if ("layout/item_evaluation_title_item_0".equals(tag)) {
            return new ItemEvaluationTitleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_evaluation_title_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEVALUATIONTOPIMG: {
          if ("layout/item_evaluation_top_img_0".equals(tag)) {
            return new ItemEvaluationTopImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_evaluation_top_img is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXAMMODELCONTENT: {
          if ("layout/item_exam_model_content_0".equals(tag)) {
            return new ItemExamModelContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_exam_model_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXAMMODELTITLE: {
          if ("layout/item_exam_model_title_0".equals(tag)) {
            return new ItemExamModelTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_exam_model_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDBACKIMAGE: {
          if ("layout/item_feedback_image_0".equals(tag)) {
            return new ItemFeedbackImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feedback_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDBACKIMAGEADD: {
          if ("layout/item_feedback_image_add_0".equals(tag)) {
            return new ItemFeedbackImageAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feedback_image_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFM: {
          if ("layout/item_fm_0".equals(tag)) {
            return new ItemFmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fm is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHEADLINES: {
          if ("layout/item_headlines_0".equals(tag)) {
            return new ItemHeadlinesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_headlines is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHISTORICALSCHOOL: {
          if ("layout/item_historical_school_0".equals(tag)) {
            return new ItemHistoricalSchoolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_historical_school is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHISTORICALSCHOOLMAJOR: {
          if ("layout/item_historical_school_major_0".equals(tag)) {
            return new ItemHistoricalSchoolMajorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_historical_school_major is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHISTORICALSCORE: {
          if ("layout/item_historical_score_0".equals(tag)) {
            return new ItemHistoricalScoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_historical_score is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINTRODUCECARD: {
          if ("layout/item_introduce_card_0".equals(tag)) {
            return new ItemIntroduceCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_introduce_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAJOR: {
          if ("layout/item_major_0".equals(tag)) {
            return new ItemMajorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_major is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAJORINFO: {
          if ("layout/item_major_info_0".equals(tag)) {
            return new ItemMajorInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_major_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAJORJOB: {
          if ("layout/item_major_job_0".equals(tag)) {
            return new ItemMajorJobBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_major_job is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMATCHINGSCHOOLMAJOR: {
          if ("layout/item_matching_school_major_0".equals(tag)) {
            return new ItemMatchingSchoolMajorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_matching_school_major is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMATCHINGSCHOOLMAJORCONTENT: {
          if ("layout/item_matching_school_major_content_0".equals(tag)) {
            return new ItemMatchingSchoolMajorContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_matching_school_major_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYSELECTINGSUBJECTS: {
          if ("layout/item_my_selecting_subjects_0".equals(tag)) {
            return new ItemMySelectingSubjectsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_selecting_subjects is invalid. Received: " + tag);
        }
        // item_pay_mode (101) and item_pay_model (102, next case) each accept only their own full
        // tag.
        case  LAYOUT_ITEMPAYMODE: {
          if ("layout/item_pay_mode_0".equals(tag)) {
            return new ItemPayModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pay_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYMODEL: {
          if ("layout/item_pay_model_0".equals(tag)) {
            return new ItemPayModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pay_model is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROVINCIALCONTROLBRANCH: {
          if ("layout/item_provincial_control_branch_0".equals(tag)) {
            return new ItemProvincialControlBranchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_provincial_control_branch is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROVINCIALCONTROLBRANCHME: {
          if ("layout/item_provincial_control_branch_me_0".equals(tag)) {
            return new ItemProvincialControlBranchMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_provincial_control_branch_me is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROVINCIALCONTROLBRANCHTITLE: {
          if ("layout/item_provincial_control_branch_title_0".equals(tag)) {
            return new ItemProvincialControlBranchTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_provincial_control_branch_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROVINCIALCONTROLLINE: {
          if ("layout/item_provincial_control_line_0".equals(tag)) {
            return new ItemProvincialControlLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_provincial_control_line is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROVINCIALCONTROLLINETITLE: {
          if ("layout/item_provincial_control_line_title_0".equals(tag)) {
            return new ItemProvincialControlLineTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_provincial_control_line_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECRUITSTUDENTS: {
          if ("layout/item_recruit_students_0".equals(tag)) {
            return new ItemRecruitStudentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recruit_students is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECRUITSTUDENTSSCHOOL: {
          if ("layout/item_recruit_students_school_0".equals(tag)) {
            return new ItemRecruitStudentsSchoolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recruit_students_school is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCHOOL: {
          if ("layout/item_school_0".equals(tag)) {
            return new ItemSchoolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_school is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCHOOLMAJOR: {
          if ("layout/item_school_major_0".equals(tag)) {
            return new ItemSchoolMajorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_school_major is invalid. Received: " + tag);
        }
        // item_school_rank (112) accepts only "layout/item_school_rank_0". A root from
        // item_school_ranking or item_school_ranking_list fails here, because the comparison is of
        // the whole string.
        case  LAYOUT_ITEMSCHOOLRANK: {
          if ("layout/item_school_rank_0".equals(tag)) {
            return new ItemSchoolRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_school_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCHOOLRANKING: {
          if ("layout/item_school_ranking_0".equals(tag)) {
            return new ItemSchoolRankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_school_ranking is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCHOOLRANKINGLIST: {
          if ("layout/item_school_ranking_list_0".equals(tag)) {
            return new ItemSchoolRankingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_school_ranking_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCHOOLTITLE: {
          if ("layout/item_school_title_0".equals(tag)) {
            return new ItemSchoolTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_school_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHCONTENT: {
          if ("layout/item_search_content_0".equals(tag)) {
            return new ItemSearchContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHTITLE: {
          if ("layout/item_search_title_0".equals(tag)) {
            return new ItemSearchTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEEKDOWN: {
          if ("layout/item_seek_down_0".equals(tag)) {
            return new ItemSeekDownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_seek_down is invalid. Received: " + tag);
        }
        // item_select_string (119) and item_select_text (120) are separate layouts with separate
        // binding classes. A root from one fails the tag check for the other.
        case  LAYOUT_ITEMSELECTSTRING: {
          if ("layout/item_select_string_0".equals(tag)) {
            return new ItemSelectStringBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_string is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTTEXT: {
          if ("layout/item_select_text_0".equals(tag)) {
            return new ItemSelectTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTINGSUBJECTINFO: {
          if ("layout/item_selecting_subject_info_0".equals(tag)) {
            return new ItemSelectingSubjectInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_selecting_subject_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTINGSUBJECTSSCHOOL: {
          if ("layout/item_selecting_subjects_school_0".equals(tag)) {
            return new ItemSelectingSubjectsSchoolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_selecting_subjects_school is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTINGSUBJECTSSCHOOLFREEDOM: {
          if ("layout/item_selecting_subjects_school_freedom_0".equals(tag)) {
            return new ItemSelectingSubjectsSchoolFreedomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_selecting_subjects_school_freedom is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTINGSUBJECTSSCHOOLFREEDOMCONTENT: {
          if ("layout/item_selecting_subjects_school_freedom_content_0".equals(tag)) {
            return new ItemSelectingSubjectsSchoolFreedomContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_selecting_subjects_school_freedom_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTINGSUBJECTSSCHOOLINFO: {
          if ("layout/item_selecting_subjects_school_info_0".equals(tag)) {
            return new ItemSelectingSubjectsSchoolInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_selecting_subjects_school_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTINGSUBJECTSSPECIAL: {
          if ("layout/item_selecting_subjects_special_0".equals(tag)) {
            return new ItemSelectingSubjectsSpecialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_selecting_subjects_special is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTINGSUBJECTSSPECIALINFOCONTENT: {
          if ("layout/item_selecting_subjects_special_info_content_0".equals(tag)) {
            return new ItemSelectingSubjectsSpecialInfoContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_selecting_subjects_special_info_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTINGSUBJECTSSPECIALINFOTITLE: {
          if ("layout/item_selecting_subjects_special_info_title_0".equals(tag)) {
            return new ItemSelectingSubjectsSpecialInfoTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_selecting_subjects_special_info_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTHEME: {
          if ("layout/item_theme_0".equals(tag)) {
            return new ItemThemeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_theme is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTITLE: {
          if ("layout/item_title_0".equals(tag)) {
            return new ItemTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERELECTIVE: {
          if ("layout/item_user_elective_0".equals(tag)) {
            return new ItemUserElectiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_elective is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSEREVALUATION: {
          if ("layout/item_user_evaluation_0".equals(tag)) {
            return new ItemUserEvaluationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_evaluation is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERMATCHINGSCHOOL: {
          if ("layout/item_user_matching_school_0".equals(tag)) {
            return new ItemUserMatchingSchoolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_matching_school is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERMATCHINGSCHOOLCOLLECTION: {
          if ("layout/item_user_matching_school_collection_0".equals(tag)) {
            return new ItemUserMatchingSchoolCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_matching_school_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERMATCHINGSCHOOLCOLLECTIONCONTENT: {
          if ("layout/item_user_matching_school_collection_content_0".equals(tag)) {
            return new ItemUserMatchingSchoolCollectionContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_matching_school_collection_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERMATCHINGSCHOOLMAJOR: {
          if ("layout/item_user_matching_school_major_0".equals(tag)) {
            return new ItemUserMatchingSchoolMajorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_matching_school_major is invalid. Received: " + tag);
        }
        // Number 137 builds ItemUserMatchingSchoolMajor2BindingImpl from the tag
        // "layout/item_user_matching_school_major_2_0", where the layout's "_2" again comes before
        // the "_0".
        case  LAYOUT_ITEMUSERMATCHINGSCHOOLMAJOR2: {
          if ("layout/item_user_matching_school_major_2_0".equals(tag)) {
            return new ItemUserMatchingSchoolMajor2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_matching_school_major_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERMATCHINGSCHOOLMAJORCONTENT: {
          if ("layout/item_user_matching_school_major_content_0".equals(tag)) {
            return new ItemUserMatchingSchoolMajorContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_matching_school_major_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERSTATE: {
          if ("layout/item_user_state_0".equals(tag)) {
            return new ItemUserStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_state is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIPCENTER: {
          if ("layout/item_vip_center_0".equals(tag)) {
            return new ItemVipCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vip_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIPCENTERTITLE: {
          if ("layout/item_vip_center_title_0".equals(tag)) {
            return new ItemVipCenterTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vip_center_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVOCATION: {
          if ("layout/item_vocation_0".equals(tag)) {
            return new ItemVocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vocation is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVOCATIONFILTER: {
          if ("layout/item_vocation_filter_0".equals(tag)) {
            return new ItemVocationFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vocation_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVOCATIONFILTERCHILD: {
          if ("layout/item_vocation_filter_child_0".equals(tag)) {
            return new ItemVocationFilterChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vocation_filter_child is invalid. Received: " + tag);
        }
        // item_vocation_filter_child_child (145) is the third of the vocation filter layouts (143
        // to 145). Each has its own binding class.
        case  LAYOUT_ITEMVOCATIONFILTERCHILDCHILD: {
          if ("layout/item_vocation_filter_child_child_0".equals(tag)) {
            return new ItemVocationFilterChildChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vocation_filter_child_child is invalid. Received: " + tag);
        }
        // item_widget (146) is the last item case.
        case  LAYOUT_ITEMWIDGET: {
          if ("layout/item_widget_0".equals(tag)) {
            return new ItemWidgetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_widget is invalid. Received: " + tag);
        }
        // The layout_* cases begin here at 147. From this point the case order follows the file
        // names, so 148 (layout_s_r) is handled before 149.
        case  LAYOUT_LAYOUTHOMETOOLBAR: {
          if ("layout/layout_home_toolbar_0".equals(tag)) {
            return new LayoutHomeToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_toolbar is invalid. Received: " + tag);
        }
        // Number 148 builds LayoutSRBindingImpl when the tag is "layout/layout_s_r_0".
        case  LAYOUT_LAYOUTSR: {
          if ("layout/layout_s_r_0".equals(tag)) {
            return new LayoutSRBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_s_r is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSEARCHRRS: {
          if ("layout/layout_search_r_r_s_0".equals(tag)) {
            return new LayoutSearchRRSBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_search_r_r_s is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTRRS: {
          if ("layout/layout_t_r_r_s_0".equals(tag)) {
            return new LayoutTRRSBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_t_r_r_s is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTRS: {
          if ("layout/layout_t_r_s_0".equals(tag)) {
            return new LayoutTRSBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_t_r_s is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTS: {
          if ("layout/layout_t_s_0".equals(tag)) {
            return new LayoutTSBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_t_s is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTWR: {
          if ("layout/layout_t_w_r_0".equals(tag)) {
            return new LayoutTWRBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_t_w_r is invalid. Received: " + tag);
        }
        // The toolbar cases, 154 to 157, appear after layout_t_w_r (153) and match the file-name
        // order of the table.
        case  LAYOUT_LAYOUTTOOLBAR: {
          if ("layout/layout_toolbar_0".equals(tag)) {
            return new LayoutToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTOOLBARCOLLECTION: {
          if ("layout/layout_toolbar_collection_0".equals(tag)) {
            return new LayoutToolbarCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_toolbar_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTOOLBARFRAGMENT: {
          if ("layout/layout_toolbar_fragment_0".equals(tag)) {
            return new LayoutToolbarFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_toolbar_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTOOLBARSEARCH: {
          if ("layout/layout_toolbar_search_0".equals(tag)) {
            return new LayoutToolbarSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_toolbar_search is invalid. Received: " + tag);
        }
        // layout_w_r (158) is the last layout_* case.
        case  LAYOUT_LAYOUTWR: {
          if ("layout/layout_w_r_0".equals(tag)) {
            return new LayoutWRBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_w_r is invalid. Received: " + tag);
        }
        // view_fm (159) is the last case and the highest local number. Its binding is
        // ViewFmBindingImpl.
        case  LAYOUT_VIEWFM: {
          if ("layout/view_fm_0".equals(tag)) {
            return new ViewFmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_fm is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, or when it maps to a
    // number with no case. Every number from 1 to 159 has a case, so in practice null means the id
    // is not one of this module's layouts.
    return null;
  }

  /**
   * This overload takes the layout's root views as an array. It reads the tag from the first view
   * only, and its switch has no cases, so for every input it returns null or throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the table is read, so neither input throws.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same resource-id lookup as the single-view overload. An unknown id gives 0 and goes
    // straight to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is checked, so views[0] must be non-null for a known layout.
      // The tags of any later views are not read.
      final Object tag = views[0].getTag();
      // As in the single-view overload, a known layout whose first root has no tag throws, here
      // before the empty switch.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases. After the null check on the tag, every known layout therefore
      // reaches return null, and this overload builds no binding for any of this module's layouts.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Turns a root-view tag string into the layout's resource id. For a null tag or a tag with no
   * entry it returns 0, the same value SparseIntArray gives for a missing id.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, without looking in the HashMap.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/item_card_2_0" gives R.layout.item_card_2. INTERNAL_LAYOUT_ID_LOOKUP maps
    // that id to 76, and getDataBinder then builds ItemCard2BindingImpl. A tag missing the "_0",
    // such as "layout/item_card_2", finds nothing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The HashMap returns null for a missing key, so the check must come before unboxing the
    // Integer; otherwise an unknown tag would raise a NullPointerException instead of returning 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name stored for a numeric id in InnerBrLookup, or null when the id has no
   * entry.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 8 give names; for example, 2 gives "item" and 7 gives "schoolRank". Any other id,
    // including a negative one, gives SparseArray's default of null, which is returned unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on every call, holding two mapper instances created just for that call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two add calls below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Library adapters mapper first, then the com.branoto.base module's mapper. The list keeps
    // this insertion order.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Each call creates a new instance of the com.branoto.base mapper rather than reusing a stored
    // one, because this class keeps no field for it.
    result.add(new com.branoto.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the variable names by numeric id. As a nested static class it is initialized the first
   * time convertBrIdToString reads sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 9 matches the nine puts below, ids 0 through 8.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      // Id 0 is "_all". Ids 1 to 8 follow the alphabetical order of the names, from "bean" to
      // "vocation", so a shorter name comes before a longer one it begins, as "major" before
      // "majorJob" and "school" before "schoolRank".
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "item");
      sKeys.put(3, "major");
      sKeys.put(4, "majorJob");
      sKeys.put(5, "recruitStudents");
      sKeys.put(6, "school");
      sKeys.put(7, "schoolRank");
      sKeys.put(8, "vocation");
    }
  }

  /**
   * Maps each root-view tag back to its layout resource id, the reverse of the tag checks in
   * getDataBinder. Like InnerBrLookup, it is initialized on first use, here by getLayoutId, and it
   * is only read after its static block has run.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 159 keys, one per layout, matching the 159 cases in getDataBinder.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(159);

    static {
      // Keys have the form "layout/" plus the layout name plus "_0". For example,
      // "layout/activity_about_0" maps to R.layout.activity_about, which INTERNAL_LAYOUT_ID_LOOKUP
      // turns into 1. Each key here is the same string the matching case compares against, so a
      // tag that resolves here also passes that case's check.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_account_cancellation_0", R.layout.activity_account_cancellation);
      sKeys.put("layout/activity_agreement_0", R.layout.activity_agreement);
      sKeys.put("layout/activity_change_user_password_0", R.layout.activity_change_user_password);
      // The phone layouts show how the suffix is added: "layout/activity_change_user_phone_1_0"
      // maps to R.layout.activity_change_user_phone_1, and the layout's "_1" stays in front of the
      // final "_0".
      sKeys.put("layout/activity_change_user_phone_1_0", R.layout.activity_change_user_phone_1);
      sKeys.put("layout/activity_change_user_phone_2_0", R.layout.activity_change_user_phone_2);
      sKeys.put("layout/activity_change_user_phone_3_0", R.layout.activity_change_user_phone_3);
      sKeys.put("layout/activity_customer_service_0", R.layout.activity_customer_service);
      sKeys.put("layout/activity_evaluation_0", R.layout.activity_evaluation);
      sKeys.put("layout/activity_evaluation_exam_0", R.layout.activity_evaluation_exam);
      sKeys.put("layout/activity_evaluation_result_0", R.layout.activity_evaluation_result);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_fm_info_0", R.layout.activity_fm_info);
      sKeys.put("layout/activity_fm_list_0", R.layout.activity_fm_list);
      sKeys.put("layout/activity_forget_password_0", R.layout.activity_forget_password);
      // Six historical keys are stored as six distinct strings. HashMap matches whole keys, so
      // "layout/activity_historical_0" resolves only to R.layout.activity_historical.
      sKeys.put("layout/activity_historical_0", R.layout.activity_historical);
      sKeys.put("layout/activity_historical_ci_0", R.layout.activity_historical_ci);
      sKeys.put("layout/activity_historical_fen_0", R.layout.activity_historical_fen);
      sKeys.put("layout/activity_historical_major_0", R.layout.activity_historical_major);
      sKeys.put("layout/activity_historical_name_0", R.layout.activity_historical_name);
      sKeys.put("layout/activity_historical_school_0", R.layout.activity_historical_school);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_login_password_0", R.layout.activity_login_password);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_major_0", R.layout.activity_major);
      sKeys.put("layout/activity_recruit_students_0", R.layout.activity_recruit_students);
      sKeys.put("layout/activity_recruit_students_list_0", R.layout.activity_recruit_students_list);
      sKeys.put("layout/activity_school_0", R.layout.activity_school);
      sKeys.put("layout/activity_school_list_0", R.layout.activity_school_list);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_selecting_subjects_school_0", R.layout.activity_selecting_subjects_school);
      sKeys.put("layout/activity_selecting_subjects_select_0", R.layout.activity_selecting_subjects_select);
      sKeys.put("layout/activity_selecting_subjects_select_school_0", R.layout.activity_selecting_subjects_select_school);
      sKeys.put("layout/activity_selecting_subjects_set_0", R.layout.activity_selecting_subjects_set);
      sKeys.put("layout/activity_selecting_subjects_special_0", R.layout.activity_selecting_subjects_special);
      sKeys.put("layout/activity_set_0", R.layout.activity_set);
      sKeys.put("layout/activity_set_user_password_0", R.layout.activity_set_user_password);
      sKeys.put("layout/activity_user_change_volunteer_0", R.layout.activity_user_change_volunteer);
      sKeys.put("layout/activity_user_follow_0", R.layout.activity_user_follow);
      sKeys.put("layout/activity_user_info_0", R.layout.activity_user_info);
      sKeys.put("layout/activity_user_matching_school_0", R.layout.activity_user_matching_school);
      sKeys.put("layout/activity_user_matching_school_major_0", R.layout.activity_user_matching_school_major);
      sKeys.put("layout/activity_user_perfect_volunteer_0", R.layout.activity_user_perfect_volunteer);
      sKeys.put("layout/activity_video_0", R.layout.activity_video);
      sKeys.put("layout/activity_vip_activation_0", R.layout.activity_vip_activation);
      sKeys.put("layout/activity_vip_center_0", R.layout.activity_vip_center);
      sKeys.put("layout/activity_vip_order_0", R.layout.activity_vip_order);
      sKeys.put("layout/activity_vocation_0", R.layout.activity_vocation);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/activity_welcome_0", R.layout.activity_welcome);
      // The dialog tags start here. Each one maps to a dialog resource id that
      // INTERNAL_LAYOUT_ID_LOOKUP turns into a number from 51 to 57.
      sKeys.put("layout/dialog_out_0", R.layout.dialog_out);
      sKeys.put("layout/dialog_select_address_0", R.layout.dialog_select_address);
      sKeys.put("layout/dialog_select_exam_0", R.layout.dialog_select_exam);
      sKeys.put("layout/dialog_select_exam_year_0", R.layout.dialog_select_exam_year);
      sKeys.put("layout/dialog_select_single_0", R.layout.dialog_select_single);
      sKeys.put("layout/dialog_select_two_level_0", R.layout.dialog_select_two_level);
      sKeys.put("layout/dialog_tip_0", R.layout.dialog_tip);
      // "layout/drag_view_0" maps to R.layout.drag_view, which turns into 58.
      sKeys.put("layout/drag_view_0", R.layout.drag_view);
      // The fragment tags begin here. They resolve to resource ids that INTERNAL_LAYOUT_ID_LOOKUP
      // turns into 59 to 73.
      sKeys.put("layout/fragment_evaluation_0", R.layout.fragment_evaluation);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_major_info_0", R.layout.fragment_major_info);
      sKeys.put("layout/fragment_major_job_0", R.layout.fragment_major_job);
      sKeys.put("layout/fragment_major_school_0", R.layout.fragment_major_school);
      sKeys.put("layout/fragment_me_0", R.layout.fragment_me);
      sKeys.put("layout/fragment_school_historical_score_0", R.layout.fragment_school_historical_score);
      sKeys.put("layout/fragment_school_info_0", R.layout.fragment_school_info);
      sKeys.put("layout/fragment_school_major_0", R.layout.fragment_school_major);
      sKeys.put("layout/fragment_school_recruit_students_0", R.layout.fragment_school_recruit_students);
      sKeys.put("layout/fragment_search_history_0", R.layout.fragment_search_history);
      sKeys.put("layout/fragment_selecting_subjects_0", R.layout.fragment_selecting_subjects);
      sKeys.put("layout/fragment_vocation_info_0", R.layout.fragment_vocation_info);
      sKeys.put("layout/fragment_vocation_prospect_0", R.layout.fragment_vocation_prospect);
      sKeys.put("layout/fragment_vocation_seniority_0", R.layout.fragment_vocation_seniority);
      // The item tags begin here. They resolve to resource ids that turn into 74 to 146.
      sKeys.put("layout/item_banner_img_0", R.layout.item_banner_img);
      sKeys.put("layout/item_card_0", R.layout.item_card);
      // "layout/item_card_2_0" and "layout/item_card_0" are separate keys. Dropping either one
      // would make getLayoutId return 0 for that tag, while getDataBinder would still accept the
      // tag when given the resource id directly.
      sKeys.put("layout/item_card_2_0", R.layout.item_card_2);
      sKeys.put("layout/item_career_course_0", R.layout.item_career_course);
      sKeys.put("layout/item_chip_0", R.layout.item_chip);
      sKeys.put("layout/item_chip_choice_0", R.layout.item_chip_choice);
      sKeys.put("layout/item_evaluation_exam_0", R.layout.item_evaluation_exam);
      sKeys.put("layout/item_evaluation_img_0", R.layout.item_evaluation_img);
      sKeys.put("layout/item_evaluation_img_2_0", R.layout.item_evaluation_img_2);
      sKeys.put("layout/item_evaluation_title_item_0", R.layout.item_evaluation_title_item);
      sKeys.put("layout/item_evaluation_top_img_0", R.layout.item_evaluation_top_img);
      sKeys.put("layout/item_exam_model_content_0", R.layout.item_exam_model_content);
      sKeys.put("layout/item_exam_model_title_0", R.layout.item_exam_model_title);
      sKeys.put("layout/item_feedback_image_0", R.layout.item_feedback_image);
      sKeys.put("layout/item_feedback_image_add_0", R.layout.item_feedback_image_add);
      sKeys.put("layout/item_fm_0", R.layout.item_fm);
      sKeys.put("layout/item_headlines_0", R.layout.item_headlines);
      sKeys.put("layout/item_historical_school_0", R.layout.item_historical_school);
      sKeys.put("layout/item_historical_school_major_0", R.layout.item_historical_school_major);
      sKeys.put("layout/item_historical_score_0", R.layout.item_historical_score);
      sKeys.put("layout/item_introduce_card_0", R.layout.item_introduce_card);
      sKeys.put("layout/item_major_0", R.layout.item_major);
      sKeys.put("layout/item_major_info_0", R.layout.item_major_info);
      sKeys.put("layout/item_major_job_0", R.layout.item_major_job);
      sKeys.put("layout/item_matching_school_major_0", R.layout.item_matching_school_major);
      sKeys.put("layout/item_matching_school_major_content_0", R.layout.item_matching_school_major_content);
      sKeys.put("layout/item_my_selecting_subjects_0", R.layout.item_my_selecting_subjects);
      sKeys.put("layout/item_pay_mode_0", R.layout.item_pay_mode);
      // "layout/item_pay_model_0" maps to R.layout.item_pay_model, while the previous key,
      // "layout/item_pay_mode_0", maps to R.layout.item_pay_mode. The keys differ by one letter,
      // but HashMap keeps them apart.
      sKeys.put("layout/item_pay_model_0", R.layout.item_pay_model);
      sKeys.put("layout/item_provincial_control_branch_0", R.layout.item_provincial_control_branch);
      sKeys.put("layout/item_provincial_control_branch_me_0", R.layout.item_provincial_control_branch_me);
      sKeys.put("layout/item_provincial_control_branch_title_0", R.layout.item_provincial_control_branch_title);
      sKeys.put("layout/item_provincial_control_line_0", R.layout.item_provincial_control_line);
      sKeys.put("layout/item_provincial_control_line_title_0", R.layout.item_provincial_control_line_title);
      sKeys.put("layout/item_recruit_students_0", R.layout.item_recruit_students);
      sKeys.put("layout/item_recruit_students_school_0", R.layout.item_recruit_students_school);
      sKeys.put("layout/item_school_0", R.layout.item_school);
      sKeys.put("layout/item_school_major_0", R.layout.item_school_major);
      sKeys.put("layout/item_school_rank_0", R.layout.item_school_rank);
      sKeys.put("layout/item_school_ranking_0", R.layout.item_school_ranking);
      sKeys.put("layout/item_school_ranking_list_0", R.layout.item_school_ranking_list);
      sKeys.put("layout/item_school_title_0", R.layout.item_school_title);
      sKeys.put("layout/item_search_content_0", R.layout.item_search_content);
      sKeys.put("layout/item_search_title_0", R.layout.item_search_title);
      sKeys.put("layout/item_seek_down_0", R.layout.item_seek_down);
      sKeys.put("layout/item_select_string_0", R.layout.item_select_string);
      sKeys.put("layout/item_select_text_0", R.layout.item_select_text);
      sKeys.put("layout/item_selecting_subject_info_0", R.layout.item_selecting_subject_info);
      sKeys.put("layout/item_selecting_subjects_school_0", R.layout.item_selecting_subjects_school);
      sKeys.put("layout/item_selecting_subjects_school_freedom_0", R.layout.item_selecting_subjects_school_freedom);
      sKeys.put("layout/item_selecting_subjects_school_freedom_content_0", R.layout.item_selecting_subjects_school_freedom_content);
      sKeys.put("layout/item_selecting_subjects_school_info_0", R.layout.item_selecting_subjects_school_info);
      sKeys.put("layout/item_selecting_subjects_special_0", R.layout.item_selecting_subjects_special);
      sKeys.put("layout/item_selecting_subjects_special_info_content_0", R.layout.item_selecting_subjects_special_info_content);
      sKeys.put("layout/item_selecting_subjects_special_info_title_0", R.layout.item_selecting_subjects_special_info_title);
      sKeys.put("layout/item_theme_0", R.layout.item_theme);
      sKeys.put("layout/item_title_0", R.layout.item_title);
      sKeys.put("layout/item_user_elective_0", R.layout.item_user_elective);
      sKeys.put("layout/item_user_evaluation_0", R.layout.item_user_evaluation);
      sKeys.put("layout/item_user_matching_school_0", R.layout.item_user_matching_school);
      sKeys.put("layout/item_user_matching_school_collection_0", R.layout.item_user_matching_school_collection);
      sKeys.put("layout/item_user_matching_school_collection_content_0", R.layout.item_user_matching_school_collection_content);
      sKeys.put("layout/item_user_matching_school_major_0", R.layout.item_user_matching_school_major);
      sKeys.put("layout/item_user_matching_school_major_2_0", R.layout.item_user_matching_school_major_2);
      sKeys.put("layout/item_user_matching_school_major_content_0", R.layout.item_user_matching_school_major_content);
      sKeys.put("layout/item_user_state_0", R.layout.item_user_state);
      sKeys.put("layout/item_vip_center_0", R.layout.item_vip_center);
      sKeys.put("layout/item_vip_center_title_0", R.layout.item_vip_center_title);
      sKeys.put("layout/item_vocation_0", R.layout.item_vocation);
      sKeys.put("layout/item_vocation_filter_0", R.layout.item_vocation_filter);
      sKeys.put("layout/item_vocation_filter_child_0", R.layout.item_vocation_filter_child);
      sKeys.put("layout/item_vocation_filter_child_child_0", R.layout.item_vocation_filter_child_child);
      sKeys.put("layout/item_widget_0", R.layout.item_widget);
      // The layout_* tags begin here. Their order follows the file names, which is also the order
      // of their numbers, 147 to 158.
      sKeys.put("layout/layout_home_toolbar_0", R.layout.layout_home_toolbar);
      // "layout/layout_s_r_0" maps to R.layout.layout_s_r, which turns into 148. The next key, for
      // layout_search_r_r_s, leads to 149.
      sKeys.put("layout/layout_s_r_0", R.layout.layout_s_r);
      sKeys.put("layout/layout_search_r_r_s_0", R.layout.layout_search_r_r_s);
      sKeys.put("layout/layout_t_r_r_s_0", R.layout.layout_t_r_r_s);
      sKeys.put("layout/layout_t_r_s_0", R.layout.layout_t_r_s);
      sKeys.put("layout/layout_t_s_0", R.layout.layout_t_s);
      sKeys.put("layout/layout_t_w_r_0", R.layout.layout_t_w_r);
      sKeys.put("layout/layout_toolbar_0", R.layout.layout_toolbar);
      sKeys.put("layout/layout_toolbar_collection_0", R.layout.layout_toolbar_collection);
      sKeys.put("layout/layout_toolbar_fragment_0", R.layout.layout_toolbar_fragment);
      sKeys.put("layout/layout_toolbar_search_0", R.layout.layout_toolbar_search);
      // "layout/layout_w_r_0" leads to 158, the last of the layout_* numbers.
      sKeys.put("layout/layout_w_r_0", R.layout.layout_w_r);
      // The last key, "layout/view_fm_0", maps to R.layout.view_fm, which turns into 159 and
      // builds ViewFmBindingImpl in getDataBinder.
      sKeys.put("layout/view_fm_0", R.layout.view_fm);
    }
  }
}
