package tw.com.belveren.core;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

/**
 * Declares layout id constants and the lookup table used to map layout ids
 * for the data binding mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Codes run without gaps from 184 to 286, one per layout, so this run holds 286 - 184 + 1 = 103
   * codes. Each code must stay unique, because two layouts sharing a code could not be told apart
   * once a layout id is mapped to it. As static final int compile-time constants, they can serve
   * as switch case labels and are inlined wherever they are used.
   */
  private static final int LAYOUT_PLUSPAYSDKFRAGMENTAPPLYBUSINESSCOLLECTION = 184;

  private static final int LAYOUT_PLUSPAYSDKFRAGMENTAPPROVEMINOR = 185;

  private static final int LAYOUT_PLUSPAYSDKFRAGMENTAPPROVEMINORLIST = 186;

  private static final int LAYOUT_PLUSPAYSDKFRAGMENTAUTHIDENTITY = 187;

  private static final int LAYOUT_PLUSPAYSDKFRAGMENTAUTHIDENTITYFOREIGNER = 188;

  private static final int LAYOUT_PLUSPAYSDKFRAGMENTAUTHIDENTITYNOIDCARD = 189;

  private static final int LAYOUT_PLUSPAYSDKFRAGMENTBINDCARDFAIL = 190;

  private static final int LAYOUT_PLUSPAYSDKFRAGMENTBINDCARDSUCCESS = 191;

  private static final int LAYOUT_PLUSPAYSDKFRAGMENTCHANGECELLPHONE = 192;

  private static final int LAYOUT_PLUSPAYSDKFRAGMENTCOLLECTIONFAIL = 193;

  private static final int LAYOUT_PLUSPAYSDKFRAGMENTCOLLECTIONFAILREVIEW = 194;

  private static final int LAYOUT_PLUSPAYSDKFRAGMENTCOLLECTIONNOTAPPLIED = 195;

  private static final int LAYOUT_PLUSPAYSDKFRAGMENTCOLLECTIONPOLICY = 196;

  private static final int LAYOUT_PLUSPAYSDKFRAGMENTCOLLECTIONREFUSE = 197;

  private static final int LAYOUT_PLUSPAYSDKFRAGMENTCOLLECTIONREVIEWWAIT = 198;

  private static final int LAYOUT_PLUSPAYSDKFRAGMENTCOLLECTIONSUCCESS = 199;

  private static final int LAYOUT_PLUSPAYSDKFRAGMENTCOLLECTIONSUCCESSREVIEW = 200;

  private static final int LAYOUT_PLUSPAYSDKFRAGMENTCOLLECTIONUNKNOWN = 201;

  private static final int LAYOUT_PLUSPAYSDKFRAGMENTCROPIMAGE = 202;

  private static final int LAYOUT_PLUSPAYSDKFRAGMENTDIALOGKEYINRECEIVEAMOUNT = 203;

  private static final int LAYOUT_PLUSPAYSDKFRAGMENTDIALOGPHOTOSELECT = 204;

  private static final int LAYOUT_PLUSPAYSDKFRAGMENTDIALOGSTATUS = 205;

  private static final int LAYOUT_PLUSPAYSDKFRAGMENTEXPIREAUTHIDENTITY = 206;

  private static final int LAYOUT_PLUSPAYSDKFRAGMENTEXPIREAUTHIDENTITYFOREIGNER = 207;

  private static final int LAYOUT_PLUSPAYSDKFRAGMENTFIXEDQRCODE = 208;

  private static final int LAYOUT_PLUSPAYSDKFRAGMENTINTRODUCTION = 209;

  private static final int LAYOUT_PLUSPAYSDKFRAGMENTINTRODUCTIONNO1 = 210;

  private static final int LAYOUT_PLUSPAYSDKFRAGMENTINTRODUCTIONNO2 = 211;

  private static final int LAYOUT_PLUSPAYSDKFRAGMENTINTRODUCTIONNO3 = 212;

  private static final int LAYOUT_PLUSPAYSDKFRAGMENTINTRODUCTIONNO4 = 213;

  private static final int LAYOUT_PLUSPAYSDKFRAGMENTIOSBOTTOMSHEET = 214;

  private static final int LAYOUT_PLUSPAYSDKFRAGMENTKEYINAMOUNTQRCODE = 215;

  private static final int LAYOUT_PLUSPAYSDKFRAGMENTLEGALREP = 216;

  private static final int LAYOUT_PLUSPAYSDKFRAGMENTLOGIN = 217;

  private static final int LAYOUT_PLUSPAYSDKFRAGMENTNATIONALITY = 218;

  private static final int LAYOUT_PLUSPAYSDKFRAGMENTNOTIFICATIONINFO = 219;

  private static final int LAYOUT_PLUSPAYSDKFRAGMENTNOTIFICATIONLIST = 220;

  private static final int LAYOUT_PLUSPAYSDKFRAGMENTPAYPAYJPPAYMENTRESULT = 221;

  private static final int LAYOUT_PLUSPAYSDKFRAGMENTPAYPAYTWPAYMENTRESULT = 222;

  private static final int LAYOUT_PLUSPAYSDKFRAGMENTPAYPAYUNSUPPORTEDCODE = 223;

  private static final int LAYOUT_PLUSPAYSDKFRAGMENTPAYPAYUNSUPPORTEDCODEDETAIL = 224;

  /**
   * Numbering does not strictly follow the names: these transaction detail codes come after the
   * unsupported-code ones. Refer to a layout by its constant rather than by its position in this
   * list.
   */
  private static final int LAYOUT_PLUSPAYSDKFRAGMENTPAYPAYTRANSACTIONDETAILCANCEL = 225;

  private static final int LAYOUT_PLUSPAYSDKFRAGMENTPAYPAYTRANSACTIONDETAILPAYMENT = 226;

  private static final int LAYOUT_PLUSPAYSDKFRAGMENTPAYPAYTRANSACTIONDETAILREFUND = 227;

  private static final int LAYOUT_PLUSPAYSDKFRAGMENTREAGREESERVICETERMS = 228;

  private static final int LAYOUT_PLUSPAYSDKFRAGMENTREGISTERSERVICEPOLICY = 229;

  private static final int LAYOUT_PLUSPAYSDKFRAGMENTREGISTERVERIFICATIONFAILED = 230;

  private static final int LAYOUT_PLUSPAYSDKFRAGMENTREGISTRATIONREVIEW = 231;

  private static final int LAYOUT_PLUSPAYSDKFRAGMENTRESIDENCEEXPIREDHOME = 232;

  private static final int LAYOUT_PLUSPAYSDKFRAGMENTRESIDENCEINFO = 233;

  private static final int LAYOUT_PLUSPAYSDKFRAGMENTRESIDENCEPICKER = 234;

  private static final int LAYOUT_PLUSPAYSDKFRAGMENTRESIDENCESCAN = 235;

  private static final int LAYOUT_PLUSPAYSDKFRAGMENTRESIDENCESCANRESULT = 236;

  private static final int LAYOUT_PLUSPAYSDKFRAGMENTRESIDENCEVERIFY = 237;

  private static final int LAYOUT_PLUSPAYSDKFRAGMENTSCANGASFEEBARCODE = 238;

  private static final int LAYOUT_PLUSPAYSDKFRAGMENTSCANPAYMENTQRCODE = 239;

  private static final int LAYOUT_PLUSPAYSDKFRAGMENTSELECTPRODUCTTYPE = 240;

  private static final int LAYOUT_PLUSPAYSDKFRAGMENTSERVICETERMS = 241;

  private static final int LAYOUT_PLUSPAYSDKFRAGMENTSETSECURITYNUMPWD = 242;

  private static final int LAYOUT_PLUSPAYSDKFRAGMENTSETSECURITYPATTERN = 243;

  private static final int LAYOUT_PLUSPAYSDKFRAGMENTSMSVERIFY = 244;

  private static final int LAYOUT_PLUSPAYSDKFRAGMENTTRANSACTIONDETAILCANCEL = 245;

  private static final int LAYOUT_PLUSPAYSDKFRAGMENTTRANSACTIONDETAILPAYMENT = 246;

  private static final int LAYOUT_PLUSPAYSDKFRAGMENTTRANSACTIONDETAILRECEIVE = 247;

  private static final int LAYOUT_PLUSPAYSDKFRAGMENTTRANSACTIONDETAILREFUND = 248;

  private static final int LAYOUT_PLUSPAYSDKFRAGMENTTRANSACTIONDETAILTOPUP = 249;

  private static final int LAYOUT_PLUSPAYSDKFRAGMENTTRANSACTIONDETAILWITHDRAWAL = 250;

  private static final int LAYOUT_PLUSPAYSDKFRAGMENTTRANSPARENTPAGE = 251;

  private static final int LAYOUT_PLUSPAYSDKFRAGMENTUNDERAGEFAIL = 252;

  private static final int LAYOUT_PLUSPAYSDKFRAGMENTUNDERAGEWAIT = 253;

  private static final int LAYOUT_PLUSPAYSDKFRAGMENTUPGRADECOMPLETE = 254;

  private static final int LAYOUT_PLUSPAYSDKFRAGMENTUPLOADLEGALREPDOCUMENT = 255;

  private static final int LAYOUT_PLUSPAYSDKFRAGMENTUPLOADUNIFORMDOCUMENT = 256;

  private static final int LAYOUT_PLUSPAYSDKFRAGMENTVERIFYIDNO = 257;

  private static final int LAYOUT_PLUSPAYSDKFRAGMENTVERIFYIDNOBEFORERESETMATURENUMPWD = 258;

  private static final int LAYOUT_PLUSPAYSDKFRAGMENTVERIFYIDENTITYSECURITYNUMPWD = 259;

  private static final int LAYOUT_PLUSPAYSDKFRAGMENTVERIFYSECURITYNUMPWD = 260;

  private static final int LAYOUT_PLUSPAYSDKFRAGMENTVERIFYSECURITYNUMPWDBEFORERESETNUMPWD = 261;

  private static final int LAYOUT_PLUSPAYSDKFRAGMENTVERIFYSECURITYPATTERN = 262;

  private static final int LAYOUT_PLUSPAYSDKFRAGMENTWEBVIEW = 263;

  private static final int LAYOUT_PLUSPAYSDKFRAGMENTYOUTUBE = 264;

  private static final int LAYOUT_PLUSPAYSDKLAYOUTAD = 265;

  private static final int LAYOUT_PLUSPAYSDKLAYOUTTWQRITEM = 266;

  private static final int LAYOUT_PLUSPAYSDKLISTITEMAPPROVEMINOR = 267;

  private static final int LAYOUT_PLUSPAYSDKLISTITEMIOSBOTTOMSHEET = 268;

  private static final int LAYOUT_PLUSPAYSDKLISTITEMTRANSACTIONDETAILREFUND = 269;

  private static final int LAYOUT_PLUSPAYSDKLISTITEMTRANSACTIONHISTORY = 270;

  private static final int LAYOUT_PLUSPAYSDKLISTPAYMENTCONFIRMBUTTONS = 271;

  private static final int LAYOUT_PLUSPAYSDKPAYMENTSETTINGACCOUNTLINKITEM = 272;

  private static final int LAYOUT_PLUSPAYSDKPAYMENTSETTINGCREDITCARDITEM = 273;

  private static final int LAYOUT_PLUSPAYSDKPAYPAYLISTITEMTRANSACTIONDETAILREFUND = 274;

  private static final int LAYOUT_PLUSPAYSDKREFUNDACTIVITY = 275;

  private static final int LAYOUT_PLUSPAYSDKSTOREDQRCODE = 276;

  private static final int LAYOUT_PLUSPAYSDKUICUSTOMTOAST = 277;

  private static final int LAYOUT_PLUSPAYSDKUITOPUPACCOUNTLINKLISTITEM = 278;

  private static final int LAYOUT_PPSDKACTIVITYTWQRTAXINFO = 279;

  private static final int LAYOUT_PPSDKFRAGMENTTERMDETAIL = 280;

  private static final int LAYOUT_PPSDKSCANPAYMENTCONFIRMBOTTOMSHEET = 281;

  private static final int LAYOUT_TRANSACTIONRECORDDETAILINFOITEM = 282;

  private static final int LAYOUT_UIADS = 283;

  private static final int LAYOUT_UTILFAILEDREASON = 284;

  private static final int LAYOUT_UTILROW2COLUMN = 285;

  /**
   * This is the highest code. A layout added after it would take 287, and the capacity passed to
   * the table below does not change by itself when that happens.
   */
  private static final int LAYOUT_UTILROW2COLUMN2ROWWITHBONUS = 286;

  /**
   * The capacity of 286 equals the highest code above. It is only an initial size, and
   * SparseIntArray grows past it when needed, so adding a layout without changing this number
   * still works, at the cost of a resize. get() on a key that was never put returns 0, and no code
   * above is 0, so a result of 0 can be read as an unmapped layout id.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(286);
}
