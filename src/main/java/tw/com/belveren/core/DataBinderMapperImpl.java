/*
 * Resolves an R.layout id plus the tag on an inflated root view into the matching binding object
 * for the data binding runtime. A static SparseIntArray turns each layout id into a local code
 * from 1 to 310; getDataBinder splits those codes into blocks of 50 with (code - 1) / 50, and the
 * chosen switch helper builds the binding only when the view tag equals that layout's tag string
 * exactly, throwing otherwise. getLayoutId runs the other way, from a tag string to a layout id,
 * and convertBrIdToString turns a variable id into its name, each through its own static table.
 * The tables are filled once in static initializers and only read afterwards, so a layout's code,
 * its put, its case and its tag strings must all change together.
 */
package tw.com.belveren.core;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import tw.com.belveren.core.databinding.ActivityAccessibleBindingImpl;
import tw.com.belveren.core.databinding.ActivityAclWithdrawBindingImpl;
import tw.com.belveren.core.databinding.ActivityCloseAccountBindingImpl;
import tw.com.belveren.core.databinding.ActivityEbikeBindingImpl;
import tw.com.belveren.core.databinding.ActivityEinvoiceSettingBindingImpl;
import tw.com.belveren.core.databinding.ActivityInterTransBindingImpl;
import tw.com.belveren.core.databinding.ActivityMemberCenterBindingImpl;
import tw.com.belveren.core.databinding.ActivityMemberLockedBindingImpl;
import tw.com.belveren.core.databinding.ActivityNewBonusListBindingImpl;
import tw.com.belveren.core.databinding.ActivityOverlayAdBindingImpl;
import tw.com.belveren.core.databinding.ActivityPaymentCarrierBindingImpl;
import tw.com.belveren.core.databinding.ActivityPaymentReverseBindingImpl;
import tw.com.belveren.core.databinding.ActivityPaymentSettingAddResultBindingImpl;
import tw.com.belveren.core.databinding.ActivityPaymentSettingBindingImpl;
import tw.com.belveren.core.databinding.ActivityBelverenTermsBindingImpl;
import tw.com.belveren.core.databinding.ActivitySubscribeManageBindingImpl;
import tw.com.belveren.core.databinding.ActivityTrafficQrBindingImpl;
import tw.com.belveren.core.databinding.ActivityTransactionRecordBindingImpl;
import tw.com.belveren.core.databinding.ActivityTransactionRecordDetailBindingImpl;
import tw.com.belveren.core.databinding.ActivityWalletBindingImpl;
import tw.com.belveren.core.databinding.ActivityWebViewWithApiBindingImpl;
import tw.com.belveren.core.databinding.BottomDialogInputDiscountAmountBindingImpl;
import tw.com.belveren.core.databinding.BottomDialogPaymentSelecteListBindingImpl;
import tw.com.belveren.core.databinding.BottomDialogPaypayExchangeDescriptionBindingImpl;
import tw.com.belveren.core.databinding.ContextDodoSpeechBalloonBindingImpl;
import tw.com.belveren.core.databinding.ContextPaymentSettingEditAclV2BindingImpl;
import tw.com.belveren.core.databinding.ContextPaymentSettingEditCreditCardV2BindingImpl;
import tw.com.belveren.core.databinding.ContextPaymentSettingNonbindBindingImpl;
import tw.com.belveren.core.databinding.DialogAddPaymentMethodTypeBindingImpl;
import tw.com.belveren.core.databinding.DialogEditPaymentMethodBindingImpl;
import tw.com.belveren.core.databinding.DialogFragmentAccessibleDirectionsBindingImpl;
import tw.com.belveren.core.databinding.DialogFragmentConfirmAuthIdentityBindingImpl;
import tw.com.belveren.core.databinding.DialogFragmentCustomQrcodeAmountBindingImpl;
import tw.com.belveren.core.databinding.EcpLibFragmentCameraxBindingImpl;
import tw.com.belveren.core.databinding.EcpLibLayoutIdCardFrontBindingImpl;
import tw.com.belveren.core.databinding.EcpLibLayoutIdCardReverseBindingImpl;
import tw.com.belveren.core.databinding.EcpLibLayoutResidentCertificateFrontBindingImpl;
import tw.com.belveren.core.databinding.EcpLibLayoutResidentCertificateReverseBindingImpl;
import tw.com.belveren.core.databinding.FragmentAccessibleFunctionBindingImpl;
import tw.com.belveren.core.databinding.FragmentAccessiblePaymentCodeBindingImpl;
import tw.com.belveren.core.databinding.FragmentAddTransFromContactsBindingImpl;
import tw.com.belveren.core.databinding.FragmentConfirmTransBindingImpl;
import tw.com.belveren.core.databinding.FragmentCustomRangeRecordBindingImpl;
import tw.com.belveren.core.databinding.FragmentDebitManageBindingImpl;
import tw.com.belveren.core.databinding.FragmentEbikeRegisterResultBindingImpl;
import tw.com.belveren.core.databinding.FragmentEbikeRegisterTermsBindingImpl;
import tw.com.belveren.core.databinding.FragmentInterTransFormBindingImpl;
import tw.com.belveren.core.databinding.FragmentInterTransQrCodeBindingH640dpImpl;
import tw.com.belveren.core.databinding.FragmentInterTransQrCodeBindingImpl;
import tw.com.belveren.core.databinding.FragmentInterTransResultBindingImpl;
import tw.com.belveren.core.databinding.FragmentInterVerifyInstructionsBindingImpl;
import tw.com.belveren.core.databinding.FragmentKeyInEmailBindingImpl;
import tw.com.belveren.core.databinding.FragmentMemberCenterBindingImpl;
import tw.com.belveren.core.databinding.FragmentNavWebViewBindingImpl;
import tw.com.belveren.core.databinding.FragmentNewPaymentConfirmBindingImpl;
import tw.com.belveren.core.databinding.FragmentPayPayPaymentReverseBindingImpl;
import tw.com.belveren.core.databinding.FragmentPaymentBarcodeEnlargeBindingImpl;
import tw.com.belveren.core.databinding.FragmentPaymentCycleListBindingImpl;
import tw.com.belveren.core.databinding.FragmentPaymentCycleTabBindingImpl;
import tw.com.belveren.core.databinding.FragmentPaymentReverseBindingImpl;
import tw.com.belveren.core.databinding.FragmentBelverenTermsListBindingImpl;
import tw.com.belveren.core.databinding.FragmentRegisterTermListBindingImpl;
import tw.com.belveren.core.databinding.FragmentResultBindingImpl;
import tw.com.belveren.core.databinding.FragmentSecondPayToolInstructionsBindingImpl;
import tw.com.belveren.core.databinding.FragmentSelectTransBankBindingImpl;
import tw.com.belveren.core.databinding.FragmentSelectTransFriendBindingImpl;
import tw.com.belveren.core.databinding.FragmentSettingInterTransConditionBindingH640dpImpl;
import tw.com.belveren.core.databinding.FragmentSettingInterTransConditionBindingImpl;
import tw.com.belveren.core.databinding.FragmentSubscriptionActiveDetailBindingImpl;
import tw.com.belveren.core.databinding.FragmentSubscriptionDeActiveDetailBindingImpl;
import tw.com.belveren.core.databinding.FragmentTermsBindingImpl;
import tw.com.belveren.core.databinding.FragmentTrafficQrBindingImpl;
import tw.com.belveren.core.databinding.FragmentTrafficQrDetailBindingImpl;
import tw.com.belveren.core.databinding.FragmentTransactionDetailInterTransferInBindingImpl;
import tw.com.belveren.core.databinding.FragmentTransactionDetailInterTransferOutBindingImpl;
import tw.com.belveren.core.databinding.FragmentTransactionDetailPayFeeBindingImpl;
import tw.com.belveren.core.databinding.FragmentTransactionDetailSalaryBindingImpl;
import tw.com.belveren.core.databinding.FragmentTransactionRecordBindingImpl;
import tw.com.belveren.core.databinding.FragmentTwqrBillInfoBindingImpl;
import tw.com.belveren.core.databinding.FragmentWalletBindingImpl;
import tw.com.belveren.core.databinding.IncludeLayoutConfirmWithdrawBindingImpl;
import tw.com.belveren.core.databinding.ItemAclBankInfoCheckNoticeBindingImpl;
import tw.com.belveren.core.databinding.ItemAddTransFriendBindingImpl;
import tw.com.belveren.core.databinding.ItemBankInfoBindingImpl;
import tw.com.belveren.core.databinding.ItemBonusCardBindingImpl;
import tw.com.belveren.core.databinding.ItemBonusListBindingImpl;
import tw.com.belveren.core.databinding.ItemBonusViewpagerBindingImpl;
import tw.com.belveren.core.databinding.ItemDebitPartnersBindingImpl;
import tw.com.belveren.core.databinding.ItemLayoutAdsBindingImpl;
import tw.com.belveren.core.databinding.ItemLayoutPaymentListAddPaymentMethodBindingImpl;
import tw.com.belveren.core.databinding.ItemLayoutPaymentListMethodAccessibleBindingImpl;
import tw.com.belveren.core.databinding.ItemLayoutPaymentListMethodTitileAccessibleBindingImpl;
import tw.com.belveren.core.databinding.ItemLayoutPaymentListMothodAccountLinkAndCreditCardBindingImpl;
import tw.com.belveren.core.databinding.ItemLayoutPaymentListMothodBelverenAccountBindingImpl;
import tw.com.belveren.core.databinding.ItemLayoutPaymentListMothodTitileBindingImpl;
import tw.com.belveren.core.databinding.ItemLayoutPaymentMethodCardAclBindingImpl;
import tw.com.belveren.core.databinding.ItemLayoutPaymentMethodCardBaseBindingImpl;
import tw.com.belveren.core.databinding.ItemLayoutPaymentMethodCardCreditCardBindingImpl;
import tw.com.belveren.core.databinding.ItemMixCartSubscribeBindingImpl;
import tw.com.belveren.core.databinding.ItemMixCartSubscribeResultBindingImpl;
import tw.com.belveren.core.databinding.ItemPaymentCycleBindingImpl;
import tw.com.belveren.core.databinding.ItemRecordFooterLoadingMoreBindingImpl;
import tw.com.belveren.core.databinding.ItemRecordHasNoMoreDataBindingImpl;
import tw.com.belveren.core.databinding.ItemResultPageBindingImpl;
import tw.com.belveren.core.databinding.ItemSelectTransFriendBindingImpl;
import tw.com.belveren.core.databinding.ItemSubscribeInfoBindingImpl;
import tw.com.belveren.core.databinding.ItemSubscriptionBindingImpl;
import tw.com.belveren.core.databinding.ItemTermsListBindingImpl;
import tw.com.belveren.core.databinding.ItemTrafficQrDetailBindingImpl;
import tw.com.belveren.core.databinding.LayoutBonusProgressBindingImpl;
import tw.com.belveren.core.databinding.LayoutFragmentRegisterCompleteBindingImpl;
import tw.com.belveren.core.databinding.LayoutTwqrFiscItemBindingImpl;
import tw.com.belveren.core.databinding.PaymentUpToLimitAlertBindingImpl;
import tw.com.belveren.core.databinding.BelverenFragmentHomeBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkAccountlinkSmsVerifyBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkActivityAccountlinkBankInfoCheckBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkActivityAclInfoWithBirthdayBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkActivityAppSchemeBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkActivityBindAccountlinkSelectBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkActivityBindCardResultBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkActivityBindNoncoopBankInfoBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkActivityChangeCellphoneBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkActivityCollectionBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkActivityContactUsBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkActivityCropImageBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkActivityFinanceServiceBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkActivityFragmentContainerWithAppBarBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkActivityLoginRegisterBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkActivityMixCartLoadFailBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkActivityMixCartSubscribeConfirmBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkActivityMixCartTermsBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkActivityNationalityBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkActivityNewPaymentResultBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkActivityNotificationDetailBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkActivityNotificationListBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkActivityOnlinePaymentBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkActivityPayPayPaymentResultBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkActivityPayPayPaymentScanCodeBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkActivityPayPayPaymentScanCodeConfirmBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkActivityPayPayUnsupportedCodeBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkActivityPaymentBigQrcodeBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkActivityPaymentConfirmBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkActivityPaymentInfoBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkActivityPaymentMethodSelectBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkActivityPaymentScanQrcodeBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkActivityPaymentSettingAccountInfoBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkActivityPaymentSettingAddCreditcardBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkActivityPaymentSettingEditCreditcardBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkActivityPaymentSettingSelectBankBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkActivityPaymentSettingTermsBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkActivityPersonalInfoBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkActivityReceiveQrcodeBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkActivityResidenceExpiredBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkActivitySelectDateRangeBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkActivitySelectProductTypeBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkActivityServiceTermsBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkActivityServiceTermsListBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkActivitySpinnerBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkActivityStoredCashBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkActivityStoredInvoiceBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkActivityStoredResultBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkActivityTopupAccountlinkBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkActivityTransactionHistoryBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkActivityUserCompetenceBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkActivityUserUpgradeBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkActivityWebviewBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkActivityWithdrawResultBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkActivityYoutubeBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkAdapterLegalRepBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkAdapterNationalityBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkAdapterNotificationBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkAdapterProductImageAddBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkAdapterProductImageFileBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkAdapterProductImageUrlBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkAdapterProductSubTypeBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkAdapterProductSubTypeItemBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkAdapterProductTypeBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkAdapterServiceTermsItemBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkBottomSheetSelectRegionBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkCancelStoredQrCodeBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkContextNewPaymentResultBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkCustomViewAnswerQuestionViewBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkDialogAlertV2BindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkDialogResidenceInfoTutorialBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentAgreeServiceTermsBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentApplyBusinessCollectionBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentApproveMinorBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentApproveMinorListBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentAuthIdentityBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentAuthIdentityForeignerBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentAuthIdentityNoIdcardBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentBindCardFailBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentBindCardSuccessBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentChangeCellphoneBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentCollectionFailBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentCollectionFailReviewBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentCollectionNotAppliedBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentCollectionPolicyBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentCollectionRefuseBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentCollectionReviewWaitBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentCollectionSuccessBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentCollectionSuccessReviewBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentCollectionUnknownBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentCropImageBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentDialogKeyinReceiveAmountBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentDialogPhotoSelectBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentDialogStatusBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentExpireAuthIdentityBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentExpireAuthIdentityForeignerBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentFixedQrcodeBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentIntroductionBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentIntroductionNo1BindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentIntroductionNo2BindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentIntroductionNo3BindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentIntroductionNo4BindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentIosBottomSheetBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentKeyinAmountQrcodeBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentLegalRepBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentLoginBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentNationalityBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentNotificationInfoBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentNotificationListBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentPayPayJpPaymentResultBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentPayPayTwPaymentResultBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentPayPayUnsupportedCodeBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentPayPayUnsupportedCodeDetailBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentPaypayTransactionDetailCancelBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentPaypayTransactionDetailPaymentBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentPaypayTransactionDetailRefundBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentReAgreeServiceTermsBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentRegisterServicePolicyBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentRegisterVerificationFailedBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentRegistrationReviewBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentResidenceExpiredHomeBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentResidenceInfoBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentResidencePickerBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentResidenceScanBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentResidenceScanResultBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentResidenceVerifyBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentScanGasfeeBarcodeBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentScanPaymentQrCodeBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentSelectProductTypeBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentServiceTermsBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentSetSecurityNumPwdBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentSetSecurityPatternBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentSmsVerifyBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentTransactionDetailCancelBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentTransactionDetailPaymentBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentTransactionDetailReceiveBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentTransactionDetailRefundBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentTransactionDetailTopUpBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentTransactionDetailWithdrawalBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentTransparentPageBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentUnderageFailBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentUnderageWaitBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentUpgradeCompleteBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentUploadLegalRepDocumentBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentUploadUniformDocumentBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentVerifyIdNoBeforeResetMatureNumPwdBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentVerifyIdNoBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentVerifyIdentitySecurityNumPwdBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentVerifySecurityNumPwdBeforeResetNumPwdBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentVerifySecurityNumPwdBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentVerifySecurityPatternBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentWebviewBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentYoutubeBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkLayoutAdBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkLayoutTwqrItemBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkListItemApproveMinorBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkListItemIosBottomSheetBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkListItemTransactionDetailRefundBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkListItemTransactionHistoryBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkListPaymentConfirmButtonsBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkPaymentSettingAccountlinkItemBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkPaymentSettingCreditCardItemBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkPaypayListItemTransactionDetailRefundBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkRefundActivityBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkStoredQrCodeBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkUiCustomToastBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkUiTopupAccountlinkListItemBindingImpl;
import tw.com.belveren.core.databinding.PpSdkActivityTwqrTaxInfoBindingImpl;
import tw.com.belveren.core.databinding.PpSdkFragmentTermDetailBindingImpl;
import tw.com.belveren.core.databinding.PpSdkScanPaymentConfirmBottomSheetBindingImpl;
import tw.com.belveren.core.databinding.TransactionRecordDetailInfoItemBindingImpl;
import tw.com.belveren.core.databinding.UiAdsBindingImpl;
import tw.com.belveren.core.databinding.UtilFailedReasonBindingImpl;
import tw.com.belveren.core.databinding.UtilRow2Column2RowWithBonusBindingImpl;
import tw.com.belveren.core.databinding.UtilRow2ColumnBindingImpl;
import tw.com.belveren.core.databinding.ActivitySubscribeBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkActivityAccountLinkCompleteResultBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkActivityAccountlinkBankInfoBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkActivityMainTabbarBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkActivityNotificationInfoBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkActivityPaymentQrcodeBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkActivityPaymentSettingResultBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkActivityStoredAccountlinkBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkAdapterHomePaymentNotBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkAdapterHomePaymentNotPaymentBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkAdapterHomePaymentPaymentBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentAccountBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentBindAccountLinkUpgradeFailBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentCheckNextStepFailBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentNearbyStoreBindingImpl;
import tw.com.belveren.core.databinding.BelverenSdkFragmentWalletBindingImpl;
import tw.com.belveren.core.databinding.ContextPaymentSettingAddNewBindingImpl;
import tw.com.belveren.core.databinding.ContextPaymentSettingEditAclBindingImpl;
import tw.com.belveren.core.databinding.ContextPaymentSettingEditCreditCardBindingImpl;
import tw.com.belveren.core.databinding.DialogAlertWithCheckboxBindingImpl;
import tw.com.belveren.core.databinding.FragmentFailedAndRestartBindingImpl;
import tw.com.belveren.core.databinding.FragmentSubscribeConfirmBindingImpl;
import tw.com.belveren.core.databinding.ItemTransactionRecordBindingImpl;
import tw.com.belveren.core.databinding.LayoutPaymentSelectViewBindingImpl;

/**
 * Declares layout id constants and the lookup table used to map layout ids
 * for the data binding mapper.
 *
 * Maps layout ids and root view tags to their binding classes. Dispatch depends on
 * INTERNAL_LAYOUT_ID_LOOKUP, the LAYOUT_ constants and the tag strings in each case all agreeing
 * with one another.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes belong to this class alone and are not resource ids; the only way from an R.layout
   * id to one of them is INTERNAL_LAYOUT_ID_LOOKUP. Code 1 traces like this: the put for
   * activity_accessible stores 1, getDataBinder computes (1 - 1) / 50 = 0 and calls
   * internalGetViewDataBinding0, and that switch's first case, written as the literal 1, checks
   * the tag. The cases for codes 1 to 250 use literals rather than these names, so changing a
   * value here moves the put but not the case, and the two would stop meeting.
   */
  private static final int LAYOUT_ACTIVITYACCESSIBLE = 1;

  /**
   * Codes 1 to 21 go to the layouts whose names start with activity_, in alphabetical order except
   * for activity_belveren_terms at 15. activity_subscribe is coded 287, far from the rest. The
   * order of this list has no effect at run time; only each value counts, together with the helper
   * that (value - 1) / 50 picks. Code 2 gives 1 / 50 = 0, so it is handled beside code 1 in
   * internalGetViewDataBinding0, and only the tag "layout/activity_acl_withdraw_0" passes its
   * check.
   */
  private static final int LAYOUT_ACTIVITYACLWITHDRAW = 2;

  private static final int LAYOUT_ACTIVITYCLOSEACCOUNT = 3;

  /**
   * activity_ebike at 4 and the two fragment_ebike_register layouts at 45 and 46 are separate
   * layouts with separate keys, codes and tags. All three fall in the first block, because (4 - 1)
   * / 50, (45 - 1) / 50 and (46 - 1) / 50 are all 0, yet none accepts another's tag. A view
   * inflated from fragment_ebike_register_result and tagged with its own "_0" string builds only
   * FragmentEbikeRegisterResultBindingImpl, never the activity binding, however alike the names
   * look.
   */
  private static final int LAYOUT_ACTIVITYEBIKE = 4;

  private static final int LAYOUT_ACTIVITYEINVOICESETTING = 5;

  private static final int LAYOUT_ACTIVITYINTERTRANS = 6;

  private static final int LAYOUT_ACTIVITYMEMBERCENTER = 7;

  private static final int LAYOUT_ACTIVITYMEMBERLOCKED = 8;

  private static final int LAYOUT_ACTIVITYNEWBONUSLIST = 9;

  private static final int LAYOUT_ACTIVITYOVERLAYAD = 10;

  private static final int LAYOUT_ACTIVITYPAYMENTCARRIER = 11;

  private static final int LAYOUT_ACTIVITYPAYMENTREVERSE = 12;

  private static final int LAYOUT_ACTIVITYPAYMENTSETTING = 13;

  private static final int LAYOUT_ACTIVITYPAYMENTSETTINGADDRESULT = 14;

  /**
   * LAYOUT_ACTIVITYPLUSPAYTERMS holds the code for activity_belveren_terms even though its name
   * does not spell that layout; nothing reads the name at run time, only the value 15. The put for
   * R.layout.activity_belveren_terms stores 15, getDataBinder gets (15 - 1) / 50 = 0, and case 15
   * in internalGetViewDataBinding0 expects "layout/activity_belveren_terms_0" and builds
   * ActivityBelverenTermsBindingImpl. When tracing this layout, follow the number: a search by the
   * constant's name finds the put but not the tag or the class.
   */
  private static final int LAYOUT_ACTIVITYPLUSPAYTERMS = 15;

  private static final int LAYOUT_ACTIVITYSUBSCRIBEMANAGE = 16;

  private static final int LAYOUT_ACTIVITYTRAFFICQR = 17;

  private static final int LAYOUT_ACTIVITYTRANSACTIONRECORD = 18;

  private static final int LAYOUT_ACTIVITYTRANSACTIONRECORDDETAIL = 19;

  private static final int LAYOUT_ACTIVITYWALLET = 20;

  private static final int LAYOUT_ACTIVITYWEBVIEWWITHAPI = 21;

  private static final int LAYOUT_BOTTOMDIALOGINPUTDISCOUNTAMOUNT = 22;

  /**
   * Code 23 pairs with bottom_dialog_payment_selecte_list. Spellings inside layout names are part
   * of the resource names and so part of the tag strings, and the tag check is a plain equals, so
   * the letters must match on both sides exactly. A view tagged
   * "layout/bottom_dialog_payment_selecte_list_0" passes case 23; any other spelling of that tag
   * fails it with IllegalArgumentException, even though the layout id found the right code. Trace:
   * 22 / 50 = 0, internalGetViewDataBinding0.
   */
  private static final int LAYOUT_BOTTOMDIALOGPAYMENTSELECTELIST = 23;

  private static final int LAYOUT_BOTTOMDIALOGPAYPAYEXCHANGEDESCRIPTION = 24;

  private static final int LAYOUT_CONTEXTDODOSPEECHBALLOON = 25;

  private static final int LAYOUT_CONTEXTPAYMENTSETTINGEDITACLV2 = 26;

  private static final int LAYOUT_CONTEXTPAYMENTSETTINGEDITCREDITCARDV2 = 27;

  private static final int LAYOUT_CONTEXTPAYMENTSETTINGNONBIND = 28;

  /**
   * Codes 29 to 33 are the dialog_ layouts of the first block. dialog_add_payment_method_type at
   * 29 and dialog_edit_payment_method at 30 share words but are different layouts, each with its
   * own key, case and binding class. A mismatch between them cannot be healed by the lookup: if a
   * view of one carried the other's tag, the id would still pick the first layout's case, whose
   * exact string comparison would then throw.
   */
  private static final int LAYOUT_DIALOGADDPAYMENTMETHODTYPE = 29;

  private static final int LAYOUT_DIALOGEDITPAYMENTMETHOD = 30;

  private static final int LAYOUT_DIALOGFRAGMENTACCESSIBLEDIRECTIONS = 31;

  private static final int LAYOUT_DIALOGFRAGMENTCONFIRMAUTHIDENTITY = 32;

  private static final int LAYOUT_DIALOGFRAGMENTCUSTOMQRCODEAMOUNT = 33;

  /**
   * Codes 34 to 38 are the layouts with the ecp_lib_ prefix. They are mapped, dispatched and
   * tag-checked like every other layout here: (34 - 1) / 50 and (38 - 1) / 50 are both 0, so all
   * five go to internalGetViewDataBinding0. Their binding classes are imported from the same
   * databinding package as the rest, so nothing in this class treats the prefix specially; it
   * exists only in the names and tag strings.
   */
  private static final int LAYOUT_ECPLIBFRAGMENTCAMERAX = 34;

  private static final int LAYOUT_ECPLIBLAYOUTIDCARDFRONT = 35;

  private static final int LAYOUT_ECPLIBLAYOUTIDCARDREVERSE = 36;

  private static final int LAYOUT_ECPLIBLAYOUTRESIDENTCERTIFICATEFRONT = 37;

  private static final int LAYOUT_ECPLIBLAYOUTRESIDENTCERTIFICATEREVERSE = 38;

  private static final int LAYOUT_FRAGMENTACCESSIBLEFUNCTION = 39;

  private static final int LAYOUT_FRAGMENTACCESSIBLEPAYMENTCODE = 40;

  private static final int LAYOUT_FRAGMENTADDTRANSFROMCONTACTS = 41;

  private static final int LAYOUT_FRAGMENTCONFIRMTRANS = 42;

  private static final int LAYOUT_FRAGMENTCUSTOMRANGERECORD = 43;

  private static final int LAYOUT_FRAGMENTDEBITMANAGE = 44;

  private static final int LAYOUT_FRAGMENTEBIKEREGISTERRESULT = 45;

  private static final int LAYOUT_FRAGMENTEBIKEREGISTERTERMS = 46;

  private static final int LAYOUT_FRAGMENTINTERTRANSFORM = 47;

  /**
   * Code 48 is one of two codes that accept two tags. The plain and the layout-h640dp files of
   * fragment_inter_trans_qr_code share one R.layout id, so one put maps it to 48, and (48 - 1) /
   * 50 = 0 selects internalGetViewDataBinding0. There the folder part of the tag decides between
   * FragmentInterTransQrCodeBindingH640dpImpl and FragmentInterTransQrCodeBindingImpl. Android
   * picks a -h640dp folder when the available screen height is at least 640dp, and the tag records
   * which file was actually inflated.
   */
  private static final int LAYOUT_FRAGMENTINTERTRANSQRCODE = 48;

  private static final int LAYOUT_FRAGMENTINTERTRANSRESULT = 49;

  /**
   * Code 50 is the top of the first block: (50 - 1) / 50 = 49 / 50 = 0, so it stays with
   * internalGetViewDataBinding0. The minus one in getDataBinder keeps it there. Without it, 50 /
   * 50 = 1 would pick internalGetViewDataBinding1, which has no case 50, and a mapped, correctly
   * tagged fragment_inter_verify_instructions view would get null back instead of its binding.
   */
  private static final int LAYOUT_FRAGMENTINTERVERIFYINSTRUCTIONS = 50;

  /**
   * Code 51 opens the second block: (51 - 1) / 50 = 1. Each helper starts one above a multiple of
   * 50 and ends on the next multiple, so the first cases are 1, 51, 101, 151, 201, 251 and 301.
   * internalGetViewDataBinding1 calls its switch parameter layoutId, but it receives this local
   * code, never the R.layout id that getDataBinder was given.
   */
  private static final int LAYOUT_FRAGMENTKEYINEMAIL = 51;

  private static final int LAYOUT_FRAGMENTMEMBERCENTER = 52;

  private static final int LAYOUT_FRAGMENTNAVWEBVIEW = 53;

  private static final int LAYOUT_FRAGMENTNEWPAYMENTCONFIRM = 54;

  private static final int LAYOUT_FRAGMENTPAYPAYPAYMENTREVERSE = 55;

  private static final int LAYOUT_FRAGMENTPAYMENTBARCODEENLARGE = 56;

  private static final int LAYOUT_FRAGMENTPAYMENTCYCLELIST = 57;

  private static final int LAYOUT_FRAGMENTPAYMENTCYCLETAB = 58;

  /**
   * Three reverse layouts live in different places: activity_payment_reverse at 12,
   * fragment_pay_pay_payment_reverse at 55 and fragment_payment_reverse at 59. Code 12 gives 11 /
   * 50 = 0 and is built in internalGetViewDataBinding0; codes 55 and 59 give 54 / 50 = 1 and 58 /
   * 50 = 1 and are built in internalGetViewDataBinding1. Their tags differ in the prefix and the
   * middle words, and each case accepts only its own string.
   */
  private static final int LAYOUT_FRAGMENTPAYMENTREVERSE = 59;

  private static final int LAYOUT_FRAGMENTPLUSPAYTERMSLIST = 60;

  private static final int LAYOUT_FRAGMENTREGISTERTERMLIST = 61;

  private static final int LAYOUT_FRAGMENTRESULT = 62;

  private static final int LAYOUT_FRAGMENTSECONDPAYTOOLINSTRUCTIONS = 63;

  private static final int LAYOUT_FRAGMENTSELECTTRANSBANK = 64;

  private static final int LAYOUT_FRAGMENTSELECTTRANSFRIEND = 65;

  /**
   * Code 66 is the other code with two accepted tags, for fragment_setting_inter_trans_condition
   * in the plain layout folder and in layout-h640dp. One put maps the shared R.layout id to 66,
   * and (66 - 1) / 50 = 1 selects internalGetViewDataBinding1. Its case tests the plain tag first
   * and the h640dp tag second, the reverse of code 48. Each test is an exact match on a different
   * string, so the order does not change which class is built.
   */
  private static final int LAYOUT_FRAGMENTSETTINGINTERTRANSCONDITION = 66;

  private static final int LAYOUT_FRAGMENTSUBSCRIPTIONACTIVEDETAIL = 67;

  private static final int LAYOUT_FRAGMENTSUBSCRIPTIONDEACTIVEDETAIL = 68;

  private static final int LAYOUT_FRAGMENTTERMS = 69;

  private static final int LAYOUT_FRAGMENTTRAFFICQR = 70;

  private static final int LAYOUT_FRAGMENTTRAFFICQRDETAIL = 71;

  private static final int LAYOUT_FRAGMENTTRANSACTIONDETAILINTERTRANSFERIN = 72;

  private static final int LAYOUT_FRAGMENTTRANSACTIONDETAILINTERTRANSFEROUT = 73;

  private static final int LAYOUT_FRAGMENTTRANSACTIONDETAILPAYFEE = 74;

  private static final int LAYOUT_FRAGMENTTRANSACTIONDETAILSALARY = 75;

  private static final int LAYOUT_FRAGMENTTRANSACTIONRECORD = 76;

  private static final int LAYOUT_FRAGMENTTWQRBILLINFO = 77;

  private static final int LAYOUT_FRAGMENTWALLET = 78;

  private static final int LAYOUT_INCLUDELAYOUTCONFIRMWITHDRAW = 79;

  /**
   * Code 80 begins the item_ layouts, which run to 107 apart from the later
   * item_transaction_record at 308. Trace: R.layout.item_acl_bank_info_check_notice maps to 80, 79
   * / 50 = 1 selects internalGetViewDataBinding1, and "layout/item_acl_bank_info_check_notice_0"
   * builds ItemAclBankInfoCheckNoticeBindingImpl. item_bank_info at 82 is a shorter, separate
   * name; its tag never satisfies this case.
   */
  private static final int LAYOUT_ITEMACLBANKINFOCHECKNOTICE = 80;

  private static final int LAYOUT_ITEMADDTRANSFRIEND = 81;

  private static final int LAYOUT_ITEMBANKINFO = 82;

  private static final int LAYOUT_ITEMBONUSCARD = 83;

  private static final int LAYOUT_ITEMBONUSLIST = 84;

  private static final int LAYOUT_ITEMBONUSVIEWPAGER = 85;

  private static final int LAYOUT_ITEMDEBITPARTNERS = 86;

  private static final int LAYOUT_ITEMLAYOUTADS = 87;

  private static final int LAYOUT_ITEMLAYOUTPAYMENTLISTADDPAYMENTMETHOD = 88;

  private static final int LAYOUT_ITEMLAYOUTPAYMENTLISTMETHODACCESSIBLE = 89;

  private static final int LAYOUT_ITEMLAYOUTPAYMENTLISTMETHODTITILEACCESSIBLE = 90;

  private static final int LAYOUT_ITEMLAYOUTPAYMENTLISTMOTHODACCOUNTLINKANDCREDITCARD = 91;

  /**
   * Code 92 pairs with item_layout_payment_list_mothod_belveren_account although the constant's
   * name reads differently; the value alone links them. Spellings such as mothod and titile in
   * codes 90 to 93 belong to the resource names and so to the tag strings, and must be kept letter
   * for letter, because the tag check is a plain equals and changing a letter on only one side
   * would make the case throw. Trace: (92 - 1) / 50 = 1, internalGetViewDataBinding1, case 92.
   */
  private static final int LAYOUT_ITEMLAYOUTPAYMENTLISTMOTHODPLUSPAYACCOUNT = 92;

  private static final int LAYOUT_ITEMLAYOUTPAYMENTLISTMOTHODTITILE = 93;

  private static final int LAYOUT_ITEMLAYOUTPAYMENTMETHODCARDACL = 94;

  private static final int LAYOUT_ITEMLAYOUTPAYMENTMETHODCARDBASE = 95;

  private static final int LAYOUT_ITEMLAYOUTPAYMENTMETHODCARDCREDITCARD = 96;

  private static final int LAYOUT_ITEMMIXCARTSUBSCRIBE = 97;

  private static final int LAYOUT_ITEMMIXCARTSUBSCRIBERESULT = 98;

  private static final int LAYOUT_ITEMPAYMENTCYCLE = 99;

  /**
   * Code 100 is the last case in internalGetViewDataBinding1, since 99 / 50 = 1, while 101 gives
   * 100 / 50 = 2. Inserting a layout into the middle of the numbering would shift every later code
   * by one across these borders, so each shifted case would have to move into the helper its new
   * (code - 1) / 50 selects. Giving a new layout the next free code above the highest one avoids
   * that.
   */
  private static final int LAYOUT_ITEMRECORDFOOTERLOADINGMORE = 100;

  /**
   * Code 101 starts the third block, internalGetViewDataBinding2, since (101 - 1) / 50 = 2. Codes
   * 101 to 111 finish the item_, layout_ and payment_ names, and the same helper then carries on
   * into the long run of names that share one prefix, with no change in how codes are found or
   * tags compared.
   */
  private static final int LAYOUT_ITEMRECORDHASNOMOREDATA = 101;

  private static final int LAYOUT_ITEMRESULTPAGE = 102;

  private static final int LAYOUT_ITEMSELECTTRANSFRIEND = 103;

  private static final int LAYOUT_ITEMSUBSCRIBEINFO = 104;

  private static final int LAYOUT_ITEMSUBSCRIPTION = 105;

  private static final int LAYOUT_ITEMTERMSLIST = 106;

  private static final int LAYOUT_ITEMTRAFFICQRDETAIL = 107;

  private static final int LAYOUT_LAYOUTBONUSPROGRESS = 108;

  private static final int LAYOUT_LAYOUTFRAGMENTREGISTERCOMPLETE = 109;

  private static final int LAYOUT_LAYOUTTWQRFISCITEM = 110;

  /**
   * Code 111 pairs with payment_up_to_limit_alert, checked in internalGetViewDataBinding2 after
   * (111 - 1) / 50 = 2 against "layout/payment_up_to_limit_alert_0". Names without an activity_,
   * fragment_ or item_ prefix are handled the same way; nothing in the mapping looks at what kind
   * of screen or list item a layout is for, only at its resource id and its full tag.
   */
  private static final int LAYOUT_PAYMENTUPTOLIMITALERT = 111;

  /**
   * Code 112, for belveren_fragment_home, starts a run through 278 in which every layout name
   * begins with belveren_. The codes keep rising by one through that run and cross the block
   * borders at 150, 200 and 250 like any others, so one family of similarly named layouts is
   * spread over four helpers, internalGetViewDataBinding2 to 5.
   */
  private static final int LAYOUT_PLUSPAYFRAGMENTHOME = 112;

  private static final int LAYOUT_PLUSPAYSDKACCOUNTLINKSMSVERIFY = 113;

  private static final int LAYOUT_PLUSPAYSDKACTIVITYACCOUNTLINKBANKINFOCHECK = 114;

  private static final int LAYOUT_PLUSPAYSDKACTIVITYACLINFOWITHBIRTHDAY = 115;

  private static final int LAYOUT_PLUSPAYSDKACTIVITYAPPSCHEME = 116;

  private static final int LAYOUT_PLUSPAYSDKACTIVITYBINDACCOUNTLINKSELECT = 117;

  private static final int LAYOUT_PLUSPAYSDKACTIVITYBINDCARDRESULT = 118;

  private static final int LAYOUT_PLUSPAYSDKACTIVITYBINDNONCOOPBANKINFO = 119;

  private static final int LAYOUT_PLUSPAYSDKACTIVITYCHANGECELLPHONE = 120;

  private static final int LAYOUT_PLUSPAYSDKACTIVITYCOLLECTION = 121;

  private static final int LAYOUT_PLUSPAYSDKACTIVITYCONTACTUS = 122;

  private static final int LAYOUT_PLUSPAYSDKACTIVITYCROPIMAGE = 123;

  private static final int LAYOUT_PLUSPAYSDKACTIVITYFINANCESERVICE = 124;

  private static final int LAYOUT_PLUSPAYSDKACTIVITYFRAGMENTCONTAINERWITHAPPBAR = 125;

  private static final int LAYOUT_PLUSPAYSDKACTIVITYLOGINREGISTER = 126;

  private static final int LAYOUT_PLUSPAYSDKACTIVITYMIXCARTLOADFAIL = 127;

  private static final int LAYOUT_PLUSPAYSDKACTIVITYMIXCARTSUBSCRIBECONFIRM = 128;

  private static final int LAYOUT_PLUSPAYSDKACTIVITYMIXCARTTERMS = 129;

  private static final int LAYOUT_PLUSPAYSDKACTIVITYNATIONALITY = 130;

  private static final int LAYOUT_PLUSPAYSDKACTIVITYNEWPAYMENTRESULT = 131;

  private static final int LAYOUT_PLUSPAYSDKACTIVITYNOTIFICATIONDETAIL = 132;

  private static final int LAYOUT_PLUSPAYSDKACTIVITYNOTIFICATIONLIST = 133;

  private static final int LAYOUT_PLUSPAYSDKACTIVITYONLINEPAYMENT = 134;

  private static final int LAYOUT_PLUSPAYSDKACTIVITYPAYPAYPAYMENTRESULT = 135;

  private static final int LAYOUT_PLUSPAYSDKACTIVITYPAYPAYPAYMENTSCANCODE = 136;

  private static final int LAYOUT_PLUSPAYSDKACTIVITYPAYPAYPAYMENTSCANCODECONFIRM = 137;

  private static final int LAYOUT_PLUSPAYSDKACTIVITYPAYPAYUNSUPPORTEDCODE = 138;

  private static final int LAYOUT_PLUSPAYSDKACTIVITYPAYMENTBIGQRCODE = 139;

  private static final int LAYOUT_PLUSPAYSDKACTIVITYPAYMENTCONFIRM = 140;

  private static final int LAYOUT_PLUSPAYSDKACTIVITYPAYMENTINFO = 141;

  private static final int LAYOUT_PLUSPAYSDKACTIVITYPAYMENTMETHODSELECT = 142;

  private static final int LAYOUT_PLUSPAYSDKACTIVITYPAYMENTSCANQRCODE = 143;

  private static final int LAYOUT_PLUSPAYSDKACTIVITYPAYMENTSETTINGACCOUNTINFO = 144;

  private static final int LAYOUT_PLUSPAYSDKACTIVITYPAYMENTSETTINGADDCREDITCARD = 145;

  private static final int LAYOUT_PLUSPAYSDKACTIVITYPAYMENTSETTINGEDITCREDITCARD = 146;

  private static final int LAYOUT_PLUSPAYSDKACTIVITYPAYMENTSETTINGSELECTBANK = 147;

  private static final int LAYOUT_PLUSPAYSDKACTIVITYPAYMENTSETTINGTERMS = 148;

  private static final int LAYOUT_PLUSPAYSDKACTIVITYPERSONALINFO = 149;

  /**
   * Code 150 is the last case of internalGetViewDataBinding2, (150 - 1) / 50 = 2, and expects
   * "layout/belveren_sdk_activity_receive_qrcode_0". Its neighbour 151 belongs to
   * internalGetViewDataBinding3, so two layouts next to each other in this list are built in
   * different methods; the split follows the numbers, not the names.
   */
  private static final int LAYOUT_PLUSPAYSDKACTIVITYRECEIVEQRCODE = 150;

  /**
   * Code 151, (151 - 1) / 50 = 3, is the first case of internalGetViewDataBinding3, which covers
   * 151 to 200. That helper calls its parameter internalId, as do internalGetViewDataBinding0 and
   * 4 to 6, while 1 and 2 call it layoutId; in every helper the value is the local code.
   */
  private static final int LAYOUT_PLUSPAYSDKACTIVITYRESIDENCEEXPIRED = 151;

  private static final int LAYOUT_PLUSPAYSDKACTIVITYSELECTDATERANGE = 152;

  private static final int LAYOUT_PLUSPAYSDKACTIVITYSELECTPRODUCTTYPE = 153;

  private static final int LAYOUT_PLUSPAYSDKACTIVITYSERVICETERMS = 154;

  private static final int LAYOUT_PLUSPAYSDKACTIVITYSERVICETERMSLIST = 155;

  private static final int LAYOUT_PLUSPAYSDKACTIVITYSPINNER = 156;

  private static final int LAYOUT_PLUSPAYSDKACTIVITYSTOREDCASH = 157;

  private static final int LAYOUT_PLUSPAYSDKACTIVITYSTOREDINVOICE = 158;

  private static final int LAYOUT_PLUSPAYSDKACTIVITYSTOREDRESULT = 159;

  private static final int LAYOUT_PLUSPAYSDKACTIVITYTOPUPACCOUNTLINK = 160;

  private static final int LAYOUT_PLUSPAYSDKACTIVITYTRANSACTIONHISTORY = 161;

  private static final int LAYOUT_PLUSPAYSDKACTIVITYUSERCOMPETENCE = 162;

  private static final int LAYOUT_PLUSPAYSDKACTIVITYUSERUPGRADE = 163;

  private static final int LAYOUT_PLUSPAYSDKACTIVITYWEBVIEW = 164;

  private static final int LAYOUT_PLUSPAYSDKACTIVITYWITHDRAWRESULT = 165;

  private static final int LAYOUT_PLUSPAYSDKACTIVITYYOUTUBE = 166;

  private static final int LAYOUT_PLUSPAYSDKADAPTERLEGALREP = 167;

  private static final int LAYOUT_PLUSPAYSDKADAPTERNATIONALITY = 168;

  private static final int LAYOUT_PLUSPAYSDKADAPTERNOTIFICATION = 169;

  private static final int LAYOUT_PLUSPAYSDKADAPTERPRODUCTIMAGEADD = 170;

  private static final int LAYOUT_PLUSPAYSDKADAPTERPRODUCTIMAGEFILE = 171;

  private static final int LAYOUT_PLUSPAYSDKADAPTERPRODUCTIMAGEURL = 172;

  private static final int LAYOUT_PLUSPAYSDKADAPTERPRODUCTSUBTYPE = 173;

  private static final int LAYOUT_PLUSPAYSDKADAPTERPRODUCTSUBTYPEITEM = 174;

  private static final int LAYOUT_PLUSPAYSDKADAPTERPRODUCTTYPE = 175;

  private static final int LAYOUT_PLUSPAYSDKADAPTERSERVICETERMSITEM = 176;

  private static final int LAYOUT_PLUSPAYSDKBOTTOMSHEETSELECTREGION = 177;

  private static final int LAYOUT_PLUSPAYSDKCANCELSTOREDQRCODE = 178;

  private static final int LAYOUT_PLUSPAYSDKCONTEXTNEWPAYMENTRESULT = 179;

  private static final int LAYOUT_PLUSPAYSDKCUSTOMVIEWANSWERQUESTIONVIEW = 180;

  /**
   * Code 181 pairs with belveren_sdk_dialog_alert_v2; the _v2 is part of the name and sits before
   * the _0 suffix in its tag, "layout/belveren_sdk_dialog_alert_v2_0". A tag missing either part
   * fails case 181. Trace: 180 / 50 = 3, internalGetViewDataBinding3. dialog_alert_with_checkbox
   * at 305 is an unrelated layout with its own case in internalGetViewDataBinding6.
   */
  private static final int LAYOUT_PLUSPAYSDKDIALOGALERTV2 = 181;

  private static final int LAYOUT_PLUSPAYSDKDIALOGRESIDENCEINFOTUTORIAL = 182;

  /**
   * Code 183 is the last before the run that starts at 184, and it shares
   * internalGetViewDataBinding3 with that run: (183 - 1) / 50 = 3, as for each code up to 200. The
   * boundary at 184 marked by the comment further down has no counterpart in the dispatch, which
   * only looks at multiples of 50.
   */
  private static final int LAYOUT_PLUSPAYSDKFRAGMENTAGREESERVICETERMS = 183;

  /**
   * Codes run without gaps from 184 to 310, one per layout, so this run holds 310 - 184 + 1 = 127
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

  /**
   * Code 200 gives 199 / 50 = 3 and is the last case in internalGetViewDataBinding3. A case for
   * 200 written into internalGetViewDataBinding4 instead would never run, because getDataBinder
   * hands that helper only codes whose (code - 1) / 50 is 4, that is 201 to 250.
   */
  private static final int LAYOUT_PLUSPAYSDKFRAGMENTCOLLECTIONSUCCESSREVIEW = 200;

  /**
   * Code 201, (201 - 1) / 50 = 4, is the first case of internalGetViewDataBinding4 and pairs with
   * belveren_sdk_fragment_collection_unknown, the last of the collection_ layouts that begin at
   * 193. So that group is split between methods: 193 to 200 are built in
   * internalGetViewDataBinding3 and 201 in internalGetViewDataBinding4.
   */
  private static final int LAYOUT_PLUSPAYSDKFRAGMENTCOLLECTIONUNKNOWN = 201;

  private static final int LAYOUT_PLUSPAYSDKFRAGMENTCROPIMAGE = 202;

  private static final int LAYOUT_PLUSPAYSDKFRAGMENTDIALOGKEYINRECEIVEAMOUNT = 203;

  private static final int LAYOUT_PLUSPAYSDKFRAGMENTDIALOGPHOTOSELECT = 204;

  private static final int LAYOUT_PLUSPAYSDKFRAGMENTDIALOGSTATUS = 205;

  private static final int LAYOUT_PLUSPAYSDKFRAGMENTEXPIREAUTHIDENTITY = 206;

  private static final int LAYOUT_PLUSPAYSDKFRAGMENTEXPIREAUTHIDENTITYFOREIGNER = 207;

  private static final int LAYOUT_PLUSPAYSDKFRAGMENTFIXEDQRCODE = 208;

  /**
   * Codes 209 to 213 are five introduction layouts, the plain one and no1 to no4. The digit is
   * part of each layout name, so "layout/belveren_sdk_fragment_introduction_no1_0" carries two
   * numbers, the 1 of the name and the 0 of the suffix; only the suffix is the same in every tag.
   * All five compute (code - 1) / 50 = 4 and are built in internalGetViewDataBinding4.
   */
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

  private static final int LAYOUT_PLUSPAYSDKFRAGMENTPAYPAYTRANSACTIONDETAILCANCEL = 225;

  private static final int LAYOUT_PLUSPAYSDKFRAGMENTPAYPAYTRANSACTIONDETAILPAYMENT = 226;

  private static final int LAYOUT_PLUSPAYSDKFRAGMENTPAYPAYTRANSACTIONDETAILREFUND = 227;

  private static final int LAYOUT_PLUSPAYSDKFRAGMENTREAGREESERVICETERMS = 228;

  private static final int LAYOUT_PLUSPAYSDKFRAGMENTREGISTERSERVICEPOLICY = 229;

  private static final int LAYOUT_PLUSPAYSDKFRAGMENTREGISTERVERIFICATIONFAILED = 230;

  /**
   * Code 231 pairs with belveren_sdk_fragment_registration_review, and 229 and 230 with the
   * register_service_policy and register_verification_failed layouts. register and registration
   * are different words in these names, so their tags differ and each matches only its own case.
   * All three give (code - 1) / 50 = 4 and are built in internalGetViewDataBinding4.
   */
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

  /**
   * Code 250, 249 / 50 = 4, is the last case in internalGetViewDataBinding4 and the last code
   * whose case is written as a number literal. Codes 251 and above are matched in their switches
   * by these constant names, so for them each constant is read both by its put and by its case.
   */
  private static final int LAYOUT_PLUSPAYSDKFRAGMENTTRANSACTIONDETAILWITHDRAWAL = 250;
  /**
   * Local ids run 251 to 310 with no gaps and no duplicates, since each one is a distinct switch
   * case. Those in 251..300 are the block that getDataBinder sends to internalGetViewDataBinding5,
   * those from 301 the block it sends to internalGetViewDataBinding6. The ids from 287 on follow
   * util_row_2_column_2_row_with_bonus rather than the alphabetical order.
   */
  private static final int LAYOUT_PLUSPAYSDKFRAGMENTTRANSPARENTPAGE = 251;

  /**
   * Code 252 is matched in internalGetViewDataBinding5 by the label
   * LAYOUT_PLUSPAYSDKFRAGMENTUNDERAGEFAIL. The put and the case read this one constant, so
   * changing its value moves both together. What must still hold is that (value - 1) / 50 equals
   * 5, so getDataBinder sends it to that helper, and that no other label in the switch has the
   * same value, since Java rejects duplicate case labels.
   */
  private static final int LAYOUT_PLUSPAYSDKFRAGMENTUNDERAGEFAIL = 252;

  private static final int LAYOUT_PLUSPAYSDKFRAGMENTUNDERAGEWAIT = 253;

  private static final int LAYOUT_PLUSPAYSDKFRAGMENTUPGRADECOMPLETE = 254;

  private static final int LAYOUT_PLUSPAYSDKFRAGMENTUPLOADLEGALREPDOCUMENT = 255;

  private static final int LAYOUT_PLUSPAYSDKFRAGMENTUPLOADUNIFORMDOCUMENT = 256;

  private static final int LAYOUT_PLUSPAYSDKFRAGMENTVERIFYIDNO = 257;

  private static final int LAYOUT_PLUSPAYSDKFRAGMENTVERIFYIDNOBEFORERESETMATURENUMPWD = 258;

  /**
   * Codes 257 to 262 are six verify layouts whose names differ only deep inside, such as
   * verify_security_num_pwd at 260 and verify_security_num_pwd_before_reset_num_pwd at 261. equals
   * compares whole strings, so the shorter tag is never taken for the longer one. All six give
   * (code - 1) / 50 = 5 and are matched by constant label in internalGetViewDataBinding5.
   */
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

  /**
   * Code 269 pairs with belveren_sdk_list_item_transaction_detail_refund. Code 248 is the fragment
   * with a similar name and sits in internalGetViewDataBinding4, since 247 / 50 = 4; code 269
   * gives 268 / 50 = 5 and is built in internalGetViewDataBinding5. A similar name gives no shared
   * handling: each layout has its own key, code, case and tag.
   */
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

  /**
   * Code 279 starts three layouts named with pp_sdk_ rather than the prefix used from 112 to 278.
   * They follow the same rules: (279 - 1) / 50 = 5 sends them to internalGetViewDataBinding5, and
   * their tags carry the pp_sdk_ names unchanged, such as "layout/pp_sdk_fragment_term_detail_0"
   * for 280.
   */
  private static final int LAYOUT_PPSDKACTIVITYTWQRTAXINFO = 279;

  private static final int LAYOUT_PPSDKFRAGMENTTERMDETAIL = 280;

  private static final int LAYOUT_PPSDKSCANPAYMENTCONFIRMBOTTOMSHEET = 281;

  private static final int LAYOUT_TRANSACTIONRECORDDETAILINFOITEM = 282;

  private static final int LAYOUT_UIADS = 283;

  private static final int LAYOUT_UTILFAILEDREASON = 284;

  private static final int LAYOUT_UTILROW2COLUMN = 285;

  /**
   * Code 286, util_row_2_column_2_row_with_bonus, and code 285, util_row_2_column, are separate
   * layouts whose names begin alike. The tag check compares whole strings, so
   * "layout/util_row_2_column_0" is accepted only by case 285 and the longer tag only by case 286.
   * Both cases sit in internalGetViewDataBinding5, since 284 / 50 and 285 / 50 are both 5.
   */
  private static final int LAYOUT_UTILROW2COLUMN2ROWWITHBONUS = 286;

  /**
   * Code 287, activity_subscribe, opens the 24 codes up to 310 that follow the alphabetical block.
   * Dispatch does not depend on alphabetical placement: (287 - 1) / 50 = 5 sends it to
   * internalGetViewDataBinding5, case LAYOUT_ACTIVITYSUBSCRIBE, and its put in the static block
   * comes right after util_row_2_column_2_row_with_bonus.
   */
  private static final int LAYOUT_ACTIVITYSUBSCRIBE = 287;

  private static final int LAYOUT_PLUSPAYSDKACTIVITYACCOUNTLINKCOMPLETERESULT = 288;

  private static final int LAYOUT_PLUSPAYSDKACTIVITYACCOUNTLINKBANKINFO = 289;

  private static final int LAYOUT_PLUSPAYSDKACTIVITYMAINTABBAR = 290;

  /**
   * Code 291 pairs with belveren_sdk_activity_notification_info. Code 132 is the
   * notification_detail activity and 219 the notification_info fragment; all three have different
   * tags. Their blocks differ as well: 131 / 50 = 2, 218 / 50 = 4 and 290 / 50 = 5, so they are
   * built in internalGetViewDataBinding2, 4 and 5.
   */
  private static final int LAYOUT_PLUSPAYSDKACTIVITYNOTIFICATIONINFO = 291;

  private static final int LAYOUT_PLUSPAYSDKACTIVITYPAYMENTQRCODE = 292;

  private static final int LAYOUT_PLUSPAYSDKACTIVITYPAYMENTSETTINGRESULT = 293;

  private static final int LAYOUT_PLUSPAYSDKACTIVITYSTOREDACCOUNTLINK = 294;

  private static final int LAYOUT_PLUSPAYSDKADAPTERHOMEPAYMENTNOT = 295;

  /**
   * Codes 295, 296 and 310 are three home payment adapter layouts whose names differ at the end:
   * not, not_payment and payment_payment. 295 and 296 give 294 / 50 = 5 and 295 / 50 = 5 and are
   * built in internalGetViewDataBinding5, while 310 gives 309 / 50 = 6 and is built in
   * internalGetViewDataBinding6, apart from the other two.
   */
  private static final int LAYOUT_PLUSPAYSDKADAPTERHOMEPAYMENTNOTPAYMENT = 296;

  private static final int LAYOUT_PLUSPAYSDKFRAGMENTACCOUNT = 297;

  private static final int LAYOUT_PLUSPAYSDKFRAGMENTBINDACCOUNTLINKUPGRADEFAIL = 298;

  private static final int LAYOUT_PLUSPAYSDKFRAGMENTCHECKNEXTSTEPFAIL = 299;

  private static final int LAYOUT_PLUSPAYSDKFRAGMENTNEARBYSTORE = 300;

  /**
   * Code 301 is the first of the ten codes, 301 to 310, that internalGetViewDataBinding6 handles,
   * the only helper with fewer than 50 cases. It pairs with belveren_sdk_fragment_wallet, a layout
   * separate from fragment_wallet at 78 and activity_wallet at 20 despite the similar names.
   */
  private static final int LAYOUT_PLUSPAYSDKFRAGMENTWALLET = 301;

  private static final int LAYOUT_CONTEXTPAYMENTSETTINGADDNEW = 302;

  /**
   * Codes 303 and 304 are the edit_acl and edit_credit_card context layouts without _v2; the _v2
   * layouts are codes 26 and 27. The two pairs live in different helpers,
   * internalGetViewDataBinding6 for 302 / 50 = 6 and 303 / 50 = 6, and internalGetViewDataBinding0
   * for 25 / 50 = 0 and 26 / 50 = 0, and each accepts only the tag spelled with or without _v2 as
   * its layout is.
   */
  private static final int LAYOUT_CONTEXTPAYMENTSETTINGEDITACL = 303;

  private static final int LAYOUT_CONTEXTPAYMENTSETTINGEDITCREDITCARD = 304;

  private static final int LAYOUT_DIALOGALERTWITHCHECKBOX = 305;

  private static final int LAYOUT_FRAGMENTFAILEDANDRESTART = 306;

  private static final int LAYOUT_FRAGMENTSUBSCRIBECONFIRM = 307;

  private static final int LAYOUT_ITEMTRANSACTIONRECORD = 308;

  private static final int LAYOUT_LAYOUTPAYMENTSELECTVIEW = 309;

  /**
   * Code 310 is the highest code. Trace: 309 / 50 = 6, case
   * LAYOUT_PLUSPAYSDKADAPTERHOMEPAYMENTPAYMENT in internalGetViewDataBinding6, tag
   * "layout/belveren_sdk_adapter_home_payment_payment_0". A new code 311 would compute 310 / 50 =
   * 6 too and would need only a new constant, a put, a case in that helper and a tag key; the same
   * holds up to 350.
   */
  private static final int LAYOUT_PLUSPAYSDKADAPTERHOMEPAYMENTPAYMENT = 310;

  /**
   * The capacity of 310 equals the highest code above. It is only an initial size, and
   * SparseIntArray grows past it when needed, so adding a layout without changing this number
   * still works, at the cost of a resize. get() on a key that was never put returns 0, and no code
   * above is 0, so a result of 0 can be read as an unmapped layout id.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(310);

  static {
    // The static block runs once, when the class is initialized, before any method here can read
    // INTERNAL_LAYOUT_ID_LOOKUP, so getDataBinder never sees a partly filled table. Each put takes
    // an R.layout id from tw.com.belveren.core.R as the key and a local code as the value. The key
    // is what getDataBinder receives from its caller; the value is only used for the block
    // arithmetic and the case match.
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.activity_accessible, LAYOUT_ACTIVITYACCESSIBLE);
    // SparseIntArray keeps its keys sorted and finds them by binary search. These puts follow the
    // local codes, not the resource id values, so a put may have to shift entries to keep the
    // order; that cost falls once, at class initialization, not on each lookup. With distinct keys
    // the finished table is the same whatever order the puts come in.
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.activity_acl_withdraw, LAYOUT_ACTIVITYACLWITHDRAW);
    // A put for a key that is already present replaces its value without error. If one layout were
    // put twice with different codes, the later code would win: the layout would dispatch to that
    // code, whose case expects a different tag and throws IllegalArgumentException, and the
    // earlier code's case could never be reached. So each layout must be put exactly once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.activity_close_account, LAYOUT_ACTIVITYCLOSEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.activity_ebike, LAYOUT_ACTIVITYEBIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.activity_einvoice_setting, LAYOUT_ACTIVITYEINVOICESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.activity_inter_trans, LAYOUT_ACTIVITYINTERTRANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.activity_member_center, LAYOUT_ACTIVITYMEMBERCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.activity_member_locked, LAYOUT_ACTIVITYMEMBERLOCKED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.activity_new_bonus_list, LAYOUT_ACTIVITYNEWBONUSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.activity_overlay_ad, LAYOUT_ACTIVITYOVERLAYAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.activity_payment_carrier, LAYOUT_ACTIVITYPAYMENTCARRIER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.activity_payment_reverse, LAYOUT_ACTIVITYPAYMENTREVERSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.activity_payment_setting, LAYOUT_ACTIVITYPAYMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.activity_payment_setting_add_result, LAYOUT_ACTIVITYPAYMENTSETTINGADDRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.activity_belveren_terms, LAYOUT_ACTIVITYPLUSPAYTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.activity_subscribe_manage, LAYOUT_ACTIVITYSUBSCRIBEMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.activity_traffic_qr, LAYOUT_ACTIVITYTRAFFICQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.activity_transaction_record, LAYOUT_ACTIVITYTRANSACTIONRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.activity_transaction_record_detail, LAYOUT_ACTIVITYTRANSACTIONRECORDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.activity_wallet, LAYOUT_ACTIVITYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.activity_web_view_with_api, LAYOUT_ACTIVITYWEBVIEWWITHAPI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.bottom_dialog_input_discount_amount, LAYOUT_BOTTOMDIALOGINPUTDISCOUNTAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.bottom_dialog_payment_selecte_list, LAYOUT_BOTTOMDIALOGPAYMENTSELECTELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.bottom_dialog_paypay_exchange_description, LAYOUT_BOTTOMDIALOGPAYPAYEXCHANGEDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.context_dodo_speech_balloon, LAYOUT_CONTEXTDODOSPEECHBALLOON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.context_payment_setting_edit_acl_v2, LAYOUT_CONTEXTPAYMENTSETTINGEDITACLV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.context_payment_setting_edit_credit_card_v2, LAYOUT_CONTEXTPAYMENTSETTINGEDITCREDITCARDV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.context_payment_setting_nonbind, LAYOUT_CONTEXTPAYMENTSETTINGNONBIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.dialog_add_payment_method_type, LAYOUT_DIALOGADDPAYMENTMETHODTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.dialog_edit_payment_method, LAYOUT_DIALOGEDITPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.dialog_fragment_accessible_directions, LAYOUT_DIALOGFRAGMENTACCESSIBLEDIRECTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.dialog_fragment_confirm_auth_identity, LAYOUT_DIALOGFRAGMENTCONFIRMAUTHIDENTITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.dialog_fragment_custom_qrcode_amount, LAYOUT_DIALOGFRAGMENTCUSTOMQRCODEAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.ecp_lib_fragment_camerax, LAYOUT_ECPLIBFRAGMENTCAMERAX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.ecp_lib_layout_id_card_front, LAYOUT_ECPLIBLAYOUTIDCARDFRONT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.ecp_lib_layout_id_card_reverse, LAYOUT_ECPLIBLAYOUTIDCARDREVERSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.ecp_lib_layout_resident_certificate_front, LAYOUT_ECPLIBLAYOUTRESIDENTCERTIFICATEFRONT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.ecp_lib_layout_resident_certificate_reverse, LAYOUT_ECPLIBLAYOUTRESIDENTCERTIFICATEREVERSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.fragment_accessible_function, LAYOUT_FRAGMENTACCESSIBLEFUNCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.fragment_accessible_payment_code, LAYOUT_FRAGMENTACCESSIBLEPAYMENTCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.fragment_add_trans_from_contacts, LAYOUT_FRAGMENTADDTRANSFROMCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.fragment_confirm_trans, LAYOUT_FRAGMENTCONFIRMTRANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.fragment_custom_range_record, LAYOUT_FRAGMENTCUSTOMRANGERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.fragment_debit_manage, LAYOUT_FRAGMENTDEBITMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.fragment_ebike_register_result, LAYOUT_FRAGMENTEBIKEREGISTERRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.fragment_ebike_register_terms, LAYOUT_FRAGMENTEBIKEREGISTERTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.fragment_inter_trans_form, LAYOUT_FRAGMENTINTERTRANSFORM);
    // Only one put exists for fragment_inter_trans_qr_code although InnerLayoutIdLookup holds two
    // keys for it, because the plain and h640dp files share this R.layout id and SparseIntArray
    // keeps one value per key. The choice between the two binding classes is left to the tag,
    // which still carries the folder name when case 48 reads it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.fragment_inter_trans_qr_code, LAYOUT_FRAGMENTINTERTRANSQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.fragment_inter_trans_result, LAYOUT_FRAGMENTINTERTRANSRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.fragment_inter_verify_instructions, LAYOUT_FRAGMENTINTERVERIFYINSTRUCTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.fragment_key_in_email, LAYOUT_FRAGMENTKEYINEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.fragment_member_center, LAYOUT_FRAGMENTMEMBERCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.fragment_nav_web_view, LAYOUT_FRAGMENTNAVWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.fragment_new_payment_confirm, LAYOUT_FRAGMENTNEWPAYMENTCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.fragment_pay_pay_payment_reverse, LAYOUT_FRAGMENTPAYPAYPAYMENTREVERSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.fragment_payment_barcode_enlarge, LAYOUT_FRAGMENTPAYMENTBARCODEENLARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.fragment_payment_cycle_list, LAYOUT_FRAGMENTPAYMENTCYCLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.fragment_payment_cycle_tab, LAYOUT_FRAGMENTPAYMENTCYCLETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.fragment_payment_reverse, LAYOUT_FRAGMENTPAYMENTREVERSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.fragment_belveren_terms_list, LAYOUT_FRAGMENTPLUSPAYTERMSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.fragment_register_term_list, LAYOUT_FRAGMENTREGISTERTERMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.fragment_result, LAYOUT_FRAGMENTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.fragment_second_pay_tool_instructions, LAYOUT_FRAGMENTSECONDPAYTOOLINSTRUCTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.fragment_select_trans_bank, LAYOUT_FRAGMENTSELECTTRANSBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.fragment_select_trans_friend, LAYOUT_FRAGMENTSELECTTRANSFRIEND);
    // As with fragment_inter_trans_qr_code, one put serves both the plain and the h640dp file of
    // fragment_setting_inter_trans_condition. A second put with the same key and code 66 would
    // leave the table unchanged, since it would only replace 66 with 66; what tells the two files
    // apart is the tag check in case 66.
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.fragment_setting_inter_trans_condition, LAYOUT_FRAGMENTSETTINGINTERTRANSCONDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.fragment_subscription_active_detail, LAYOUT_FRAGMENTSUBSCRIPTIONACTIVEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.fragment_subscription_de_active_detail, LAYOUT_FRAGMENTSUBSCRIPTIONDEACTIVEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.fragment_terms, LAYOUT_FRAGMENTTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.fragment_traffic_qr, LAYOUT_FRAGMENTTRAFFICQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.fragment_traffic_qr_detail, LAYOUT_FRAGMENTTRAFFICQRDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.fragment_transaction_detail_inter_transfer_in, LAYOUT_FRAGMENTTRANSACTIONDETAILINTERTRANSFERIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.fragment_transaction_detail_inter_transfer_out, LAYOUT_FRAGMENTTRANSACTIONDETAILINTERTRANSFEROUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.fragment_transaction_detail_pay_fee, LAYOUT_FRAGMENTTRANSACTIONDETAILPAYFEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.fragment_transaction_detail_salary, LAYOUT_FRAGMENTTRANSACTIONDETAILSALARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.fragment_transaction_record, LAYOUT_FRAGMENTTRANSACTIONRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.fragment_twqr_bill_info, LAYOUT_FRAGMENTTWQRBILLINFO);
    // fragment_wallet, activity_wallet and belveren_sdk_fragment_wallet are three different
    // layouts with their own R.layout keys, codes 78, 20 and 301, and their own tag strings.
    // Similar names are never merged here: the lookup goes by resource id and the tag check by the
    // full layout name, so a put under the wrong name would send that layout to another case and
    // fail its tag check.
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.fragment_wallet, LAYOUT_FRAGMENTWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.include_layout_confirm_withdraw, LAYOUT_INCLUDELAYOUTCONFIRMWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.item_acl_bank_info_check_notice, LAYOUT_ITEMACLBANKINFOCHECKNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.item_add_trans_friend, LAYOUT_ITEMADDTRANSFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.item_bank_info, LAYOUT_ITEMBANKINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.item_bonus_card, LAYOUT_ITEMBONUSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.item_bonus_list, LAYOUT_ITEMBONUSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.item_bonus_viewpager, LAYOUT_ITEMBONUSVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.item_debit_partners, LAYOUT_ITEMDEBITPARTNERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.item_layout_ads, LAYOUT_ITEMLAYOUTADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.item_layout_payment_list_add_payment_method, LAYOUT_ITEMLAYOUTPAYMENTLISTADDPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.item_layout_payment_list_method_accessible, LAYOUT_ITEMLAYOUTPAYMENTLISTMETHODACCESSIBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.item_layout_payment_list_method_titile_accessible, LAYOUT_ITEMLAYOUTPAYMENTLISTMETHODTITILEACCESSIBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.item_layout_payment_list_mothod_account_link_and_credit_card, LAYOUT_ITEMLAYOUTPAYMENTLISTMOTHODACCOUNTLINKANDCREDITCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.item_layout_payment_list_mothod_belveren_account, LAYOUT_ITEMLAYOUTPAYMENTLISTMOTHODPLUSPAYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.item_layout_payment_list_mothod_titile, LAYOUT_ITEMLAYOUTPAYMENTLISTMOTHODTITILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.item_layout_payment_method_card_acl, LAYOUT_ITEMLAYOUTPAYMENTMETHODCARDACL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.item_layout_payment_method_card_base, LAYOUT_ITEMLAYOUTPAYMENTMETHODCARDBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.item_layout_payment_method_card_credit_card, LAYOUT_ITEMLAYOUTPAYMENTMETHODCARDCREDITCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.item_mix_cart_subscribe, LAYOUT_ITEMMIXCARTSUBSCRIBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.item_mix_cart_subscribe_result, LAYOUT_ITEMMIXCARTSUBSCRIBERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.item_payment_cycle, LAYOUT_ITEMPAYMENTCYCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.item_record_footer_loading_more, LAYOUT_ITEMRECORDFOOTERLOADINGMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.item_record_has_no_more_data, LAYOUT_ITEMRECORDHASNOMOREDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.item_result_page, LAYOUT_ITEMRESULTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.item_select_trans_friend, LAYOUT_ITEMSELECTTRANSFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.item_subscribe_info, LAYOUT_ITEMSUBSCRIBEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.item_subscription, LAYOUT_ITEMSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.item_terms_list, LAYOUT_ITEMTERMSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.item_traffic_qr_detail, LAYOUT_ITEMTRAFFICQRDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.layout_bonus_progress, LAYOUT_LAYOUTBONUSPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.layout_fragment_register_complete, LAYOUT_LAYOUTFRAGMENTREGISTERCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.layout_twqr_fisc_item, LAYOUT_LAYOUTTWQRFISCITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.payment_up_to_limit_alert, LAYOUT_PAYMENTUPTOLIMITALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_fragment_home, LAYOUT_PLUSPAYFRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_accountlink_sms_verify, LAYOUT_PLUSPAYSDKACCOUNTLINKSMSVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_activity_accountlink_bank_info_check, LAYOUT_PLUSPAYSDKACTIVITYACCOUNTLINKBANKINFOCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_activity_acl_info_with_birthday, LAYOUT_PLUSPAYSDKACTIVITYACLINFOWITHBIRTHDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_activity_app_scheme, LAYOUT_PLUSPAYSDKACTIVITYAPPSCHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_activity_bind_accountlink_select, LAYOUT_PLUSPAYSDKACTIVITYBINDACCOUNTLINKSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_activity_bind_card_result, LAYOUT_PLUSPAYSDKACTIVITYBINDCARDRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_activity_bind_noncoop_bank_info, LAYOUT_PLUSPAYSDKACTIVITYBINDNONCOOPBANKINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_activity_change_cellphone, LAYOUT_PLUSPAYSDKACTIVITYCHANGECELLPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_activity_collection, LAYOUT_PLUSPAYSDKACTIVITYCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_activity_contact_us, LAYOUT_PLUSPAYSDKACTIVITYCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_activity_crop_image, LAYOUT_PLUSPAYSDKACTIVITYCROPIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_activity_finance_service, LAYOUT_PLUSPAYSDKACTIVITYFINANCESERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_activity_fragment_container_with_app_bar, LAYOUT_PLUSPAYSDKACTIVITYFRAGMENTCONTAINERWITHAPPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_activity_login_register, LAYOUT_PLUSPAYSDKACTIVITYLOGINREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_activity_mix_cart_load_fail, LAYOUT_PLUSPAYSDKACTIVITYMIXCARTLOADFAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_activity_mix_cart_subscribe_confirm, LAYOUT_PLUSPAYSDKACTIVITYMIXCARTSUBSCRIBECONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_activity_mix_cart_terms, LAYOUT_PLUSPAYSDKACTIVITYMIXCARTTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_activity_nationality, LAYOUT_PLUSPAYSDKACTIVITYNATIONALITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_activity_new_payment_result, LAYOUT_PLUSPAYSDKACTIVITYNEWPAYMENTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_activity_notification_detail, LAYOUT_PLUSPAYSDKACTIVITYNOTIFICATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_activity_notification_list, LAYOUT_PLUSPAYSDKACTIVITYNOTIFICATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_activity_online_payment, LAYOUT_PLUSPAYSDKACTIVITYONLINEPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_activity_pay_pay_payment_result, LAYOUT_PLUSPAYSDKACTIVITYPAYPAYPAYMENTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_activity_pay_pay_payment_scan_code, LAYOUT_PLUSPAYSDKACTIVITYPAYPAYPAYMENTSCANCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_activity_pay_pay_payment_scan_code_confirm, LAYOUT_PLUSPAYSDKACTIVITYPAYPAYPAYMENTSCANCODECONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_activity_pay_pay_unsupported_code, LAYOUT_PLUSPAYSDKACTIVITYPAYPAYUNSUPPORTEDCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_activity_payment_big_qrcode, LAYOUT_PLUSPAYSDKACTIVITYPAYMENTBIGQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_activity_payment_confirm, LAYOUT_PLUSPAYSDKACTIVITYPAYMENTCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_activity_payment_info, LAYOUT_PLUSPAYSDKACTIVITYPAYMENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_activity_payment_method_select, LAYOUT_PLUSPAYSDKACTIVITYPAYMENTMETHODSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_activity_payment_scan_qrcode, LAYOUT_PLUSPAYSDKACTIVITYPAYMENTSCANQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_activity_payment_setting_account_info, LAYOUT_PLUSPAYSDKACTIVITYPAYMENTSETTINGACCOUNTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_activity_payment_setting_add_creditcard, LAYOUT_PLUSPAYSDKACTIVITYPAYMENTSETTINGADDCREDITCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_activity_payment_setting_edit_creditcard, LAYOUT_PLUSPAYSDKACTIVITYPAYMENTSETTINGEDITCREDITCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_activity_payment_setting_select_bank, LAYOUT_PLUSPAYSDKACTIVITYPAYMENTSETTINGSELECTBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_activity_payment_setting_terms, LAYOUT_PLUSPAYSDKACTIVITYPAYMENTSETTINGTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_activity_personal_info, LAYOUT_PLUSPAYSDKACTIVITYPERSONALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_activity_receive_qrcode, LAYOUT_PLUSPAYSDKACTIVITYRECEIVEQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_activity_residence_expired, LAYOUT_PLUSPAYSDKACTIVITYRESIDENCEEXPIRED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_activity_select_date_range, LAYOUT_PLUSPAYSDKACTIVITYSELECTDATERANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_activity_select_product_type, LAYOUT_PLUSPAYSDKACTIVITYSELECTPRODUCTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_activity_service_terms, LAYOUT_PLUSPAYSDKACTIVITYSERVICETERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_activity_service_terms_list, LAYOUT_PLUSPAYSDKACTIVITYSERVICETERMSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_activity_spinner, LAYOUT_PLUSPAYSDKACTIVITYSPINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_activity_stored_cash, LAYOUT_PLUSPAYSDKACTIVITYSTOREDCASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_activity_stored_invoice, LAYOUT_PLUSPAYSDKACTIVITYSTOREDINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_activity_stored_result, LAYOUT_PLUSPAYSDKACTIVITYSTOREDRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_activity_topup_accountlink, LAYOUT_PLUSPAYSDKACTIVITYTOPUPACCOUNTLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_activity_transaction_history, LAYOUT_PLUSPAYSDKACTIVITYTRANSACTIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_activity_user_competence, LAYOUT_PLUSPAYSDKACTIVITYUSERCOMPETENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_activity_user_upgrade, LAYOUT_PLUSPAYSDKACTIVITYUSERUPGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_activity_webview, LAYOUT_PLUSPAYSDKACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_activity_withdraw_result, LAYOUT_PLUSPAYSDKACTIVITYWITHDRAWRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_activity_youtube, LAYOUT_PLUSPAYSDKACTIVITYYOUTUBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_adapter_legal_rep, LAYOUT_PLUSPAYSDKADAPTERLEGALREP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_adapter_nationality, LAYOUT_PLUSPAYSDKADAPTERNATIONALITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_adapter_notification, LAYOUT_PLUSPAYSDKADAPTERNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_adapter_product_image_add, LAYOUT_PLUSPAYSDKADAPTERPRODUCTIMAGEADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_adapter_product_image_file, LAYOUT_PLUSPAYSDKADAPTERPRODUCTIMAGEFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_adapter_product_image_url, LAYOUT_PLUSPAYSDKADAPTERPRODUCTIMAGEURL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_adapter_product_sub_type, LAYOUT_PLUSPAYSDKADAPTERPRODUCTSUBTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_adapter_product_sub_type_item, LAYOUT_PLUSPAYSDKADAPTERPRODUCTSUBTYPEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_adapter_product_type, LAYOUT_PLUSPAYSDKADAPTERPRODUCTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_adapter_service_terms_item, LAYOUT_PLUSPAYSDKADAPTERSERVICETERMSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_bottom_sheet_select_region, LAYOUT_PLUSPAYSDKBOTTOMSHEETSELECTREGION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_cancel_stored_qr_code, LAYOUT_PLUSPAYSDKCANCELSTOREDQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_context_new_payment_result, LAYOUT_PLUSPAYSDKCONTEXTNEWPAYMENTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_custom_view_answer_question_view, LAYOUT_PLUSPAYSDKCUSTOMVIEWANSWERQUESTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_dialog_alert_v2, LAYOUT_PLUSPAYSDKDIALOGALERTV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_dialog_residence_info_tutorial, LAYOUT_PLUSPAYSDKDIALOGRESIDENCEINFOTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_fragment_agree_service_terms, LAYOUT_PLUSPAYSDKFRAGMENTAGREESERVICETERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_fragment_apply_business_collection, LAYOUT_PLUSPAYSDKFRAGMENTAPPLYBUSINESSCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_fragment_approve_minor, LAYOUT_PLUSPAYSDKFRAGMENTAPPROVEMINOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_fragment_approve_minor_list, LAYOUT_PLUSPAYSDKFRAGMENTAPPROVEMINORLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_fragment_auth_identity, LAYOUT_PLUSPAYSDKFRAGMENTAUTHIDENTITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_fragment_auth_identity_foreigner, LAYOUT_PLUSPAYSDKFRAGMENTAUTHIDENTITYFOREIGNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_fragment_auth_identity_no_idcard, LAYOUT_PLUSPAYSDKFRAGMENTAUTHIDENTITYNOIDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_fragment_bind_card_fail, LAYOUT_PLUSPAYSDKFRAGMENTBINDCARDFAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_fragment_bind_card_success, LAYOUT_PLUSPAYSDKFRAGMENTBINDCARDSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_fragment_change_cellphone, LAYOUT_PLUSPAYSDKFRAGMENTCHANGECELLPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_fragment_collection_fail, LAYOUT_PLUSPAYSDKFRAGMENTCOLLECTIONFAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_fragment_collection_fail_review, LAYOUT_PLUSPAYSDKFRAGMENTCOLLECTIONFAILREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_fragment_collection_not_applied, LAYOUT_PLUSPAYSDKFRAGMENTCOLLECTIONNOTAPPLIED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_fragment_collection_policy, LAYOUT_PLUSPAYSDKFRAGMENTCOLLECTIONPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_fragment_collection_refuse, LAYOUT_PLUSPAYSDKFRAGMENTCOLLECTIONREFUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_fragment_collection_review_wait, LAYOUT_PLUSPAYSDKFRAGMENTCOLLECTIONREVIEWWAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_fragment_collection_success, LAYOUT_PLUSPAYSDKFRAGMENTCOLLECTIONSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_fragment_collection_success_review, LAYOUT_PLUSPAYSDKFRAGMENTCOLLECTIONSUCCESSREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_fragment_collection_unknown, LAYOUT_PLUSPAYSDKFRAGMENTCOLLECTIONUNKNOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_fragment_crop_image, LAYOUT_PLUSPAYSDKFRAGMENTCROPIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_fragment_dialog_keyin_receive_amount, LAYOUT_PLUSPAYSDKFRAGMENTDIALOGKEYINRECEIVEAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_fragment_dialog_photo_select, LAYOUT_PLUSPAYSDKFRAGMENTDIALOGPHOTOSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_fragment_dialog_status, LAYOUT_PLUSPAYSDKFRAGMENTDIALOGSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_fragment_expire_auth_identity, LAYOUT_PLUSPAYSDKFRAGMENTEXPIREAUTHIDENTITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_fragment_expire_auth_identity_foreigner, LAYOUT_PLUSPAYSDKFRAGMENTEXPIREAUTHIDENTITYFOREIGNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_fragment_fixed_qrcode, LAYOUT_PLUSPAYSDKFRAGMENTFIXEDQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_fragment_introduction, LAYOUT_PLUSPAYSDKFRAGMENTINTRODUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_fragment_introduction_no1, LAYOUT_PLUSPAYSDKFRAGMENTINTRODUCTIONNO1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_fragment_introduction_no2, LAYOUT_PLUSPAYSDKFRAGMENTINTRODUCTIONNO2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_fragment_introduction_no3, LAYOUT_PLUSPAYSDKFRAGMENTINTRODUCTIONNO3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_fragment_introduction_no4, LAYOUT_PLUSPAYSDKFRAGMENTINTRODUCTIONNO4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_fragment_ios_bottom_sheet, LAYOUT_PLUSPAYSDKFRAGMENTIOSBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_fragment_keyin_amount_qrcode, LAYOUT_PLUSPAYSDKFRAGMENTKEYINAMOUNTQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_fragment_legal_rep, LAYOUT_PLUSPAYSDKFRAGMENTLEGALREP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_fragment_login, LAYOUT_PLUSPAYSDKFRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_fragment_nationality, LAYOUT_PLUSPAYSDKFRAGMENTNATIONALITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_fragment_notification_info, LAYOUT_PLUSPAYSDKFRAGMENTNOTIFICATIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_fragment_notification_list, LAYOUT_PLUSPAYSDKFRAGMENTNOTIFICATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_fragment_pay_pay_jp_payment_result, LAYOUT_PLUSPAYSDKFRAGMENTPAYPAYJPPAYMENTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_fragment_pay_pay_tw_payment_result, LAYOUT_PLUSPAYSDKFRAGMENTPAYPAYTWPAYMENTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_fragment_pay_pay_unsupported_code, LAYOUT_PLUSPAYSDKFRAGMENTPAYPAYUNSUPPORTEDCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_fragment_pay_pay_unsupported_code_detail, LAYOUT_PLUSPAYSDKFRAGMENTPAYPAYUNSUPPORTEDCODEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_fragment_paypay_transaction_detail_cancel, LAYOUT_PLUSPAYSDKFRAGMENTPAYPAYTRANSACTIONDETAILCANCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_fragment_paypay_transaction_detail_payment, LAYOUT_PLUSPAYSDKFRAGMENTPAYPAYTRANSACTIONDETAILPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_fragment_paypay_transaction_detail_refund, LAYOUT_PLUSPAYSDKFRAGMENTPAYPAYTRANSACTIONDETAILREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_fragment_re_agree_service_terms, LAYOUT_PLUSPAYSDKFRAGMENTREAGREESERVICETERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_fragment_register_service_policy, LAYOUT_PLUSPAYSDKFRAGMENTREGISTERSERVICEPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_fragment_register_verification_failed, LAYOUT_PLUSPAYSDKFRAGMENTREGISTERVERIFICATIONFAILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_fragment_registration_review, LAYOUT_PLUSPAYSDKFRAGMENTREGISTRATIONREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_fragment_residence_expired_home, LAYOUT_PLUSPAYSDKFRAGMENTRESIDENCEEXPIREDHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_fragment_residence_info, LAYOUT_PLUSPAYSDKFRAGMENTRESIDENCEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_fragment_residence_picker, LAYOUT_PLUSPAYSDKFRAGMENTRESIDENCEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_fragment_residence_scan, LAYOUT_PLUSPAYSDKFRAGMENTRESIDENCESCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_fragment_residence_scan_result, LAYOUT_PLUSPAYSDKFRAGMENTRESIDENCESCANRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_fragment_residence_verify, LAYOUT_PLUSPAYSDKFRAGMENTRESIDENCEVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_fragment_scan_gasfee_barcode, LAYOUT_PLUSPAYSDKFRAGMENTSCANGASFEEBARCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_fragment_scan_payment_qr_code, LAYOUT_PLUSPAYSDKFRAGMENTSCANPAYMENTQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_fragment_select_product_type, LAYOUT_PLUSPAYSDKFRAGMENTSELECTPRODUCTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_fragment_service_terms, LAYOUT_PLUSPAYSDKFRAGMENTSERVICETERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_fragment_set_security_num_pwd, LAYOUT_PLUSPAYSDKFRAGMENTSETSECURITYNUMPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_fragment_set_security_pattern, LAYOUT_PLUSPAYSDKFRAGMENTSETSECURITYPATTERN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_fragment_sms_verify, LAYOUT_PLUSPAYSDKFRAGMENTSMSVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_fragment_transaction_detail_cancel, LAYOUT_PLUSPAYSDKFRAGMENTTRANSACTIONDETAILCANCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_fragment_transaction_detail_payment, LAYOUT_PLUSPAYSDKFRAGMENTTRANSACTIONDETAILPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_fragment_transaction_detail_receive, LAYOUT_PLUSPAYSDKFRAGMENTTRANSACTIONDETAILRECEIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_fragment_transaction_detail_refund, LAYOUT_PLUSPAYSDKFRAGMENTTRANSACTIONDETAILREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_fragment_transaction_detail_top_up, LAYOUT_PLUSPAYSDKFRAGMENTTRANSACTIONDETAILTOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_fragment_transaction_detail_withdrawal, LAYOUT_PLUSPAYSDKFRAGMENTTRANSACTIONDETAILWITHDRAWAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_fragment_transparent_page, LAYOUT_PLUSPAYSDKFRAGMENTTRANSPARENTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_fragment_underage_fail, LAYOUT_PLUSPAYSDKFRAGMENTUNDERAGEFAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_fragment_underage_wait, LAYOUT_PLUSPAYSDKFRAGMENTUNDERAGEWAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_fragment_upgrade_complete, LAYOUT_PLUSPAYSDKFRAGMENTUPGRADECOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_fragment_upload_legal_rep_document, LAYOUT_PLUSPAYSDKFRAGMENTUPLOADLEGALREPDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_fragment_upload_uniform_document, LAYOUT_PLUSPAYSDKFRAGMENTUPLOADUNIFORMDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_fragment_verify_id_no, LAYOUT_PLUSPAYSDKFRAGMENTVERIFYIDNO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_fragment_verify_id_no_before_reset_mature_num_pwd, LAYOUT_PLUSPAYSDKFRAGMENTVERIFYIDNOBEFORERESETMATURENUMPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_fragment_verify_identity_security_num_pwd, LAYOUT_PLUSPAYSDKFRAGMENTVERIFYIDENTITYSECURITYNUMPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_fragment_verify_security_num_pwd, LAYOUT_PLUSPAYSDKFRAGMENTVERIFYSECURITYNUMPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_fragment_verify_security_num_pwd_before_reset_num_pwd, LAYOUT_PLUSPAYSDKFRAGMENTVERIFYSECURITYNUMPWDBEFORERESETNUMPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_fragment_verify_security_pattern, LAYOUT_PLUSPAYSDKFRAGMENTVERIFYSECURITYPATTERN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_fragment_webview, LAYOUT_PLUSPAYSDKFRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_fragment_youtube, LAYOUT_PLUSPAYSDKFRAGMENTYOUTUBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_layout_ad, LAYOUT_PLUSPAYSDKLAYOUTAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_layout_twqr_item, LAYOUT_PLUSPAYSDKLAYOUTTWQRITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_list_item_approve_minor, LAYOUT_PLUSPAYSDKLISTITEMAPPROVEMINOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_list_item_ios_bottom_sheet, LAYOUT_PLUSPAYSDKLISTITEMIOSBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_list_item_transaction_detail_refund, LAYOUT_PLUSPAYSDKLISTITEMTRANSACTIONDETAILREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_list_item_transaction_history, LAYOUT_PLUSPAYSDKLISTITEMTRANSACTIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_list_payment_confirm_buttons, LAYOUT_PLUSPAYSDKLISTPAYMENTCONFIRMBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_payment_setting_accountlink_item, LAYOUT_PLUSPAYSDKPAYMENTSETTINGACCOUNTLINKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_payment_setting_credit_card_item, LAYOUT_PLUSPAYSDKPAYMENTSETTINGCREDITCARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_paypay_list_item_transaction_detail_refund, LAYOUT_PLUSPAYSDKPAYPAYLISTITEMTRANSACTIONDETAILREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_refund_activity, LAYOUT_PLUSPAYSDKREFUNDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_stored_qr_code, LAYOUT_PLUSPAYSDKSTOREDQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_ui_custom_toast, LAYOUT_PLUSPAYSDKUICUSTOMTOAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_ui_topup_accountlink_list_item, LAYOUT_PLUSPAYSDKUITOPUPACCOUNTLINKLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.pp_sdk_activity_twqr_tax_info, LAYOUT_PPSDKACTIVITYTWQRTAXINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.pp_sdk_fragment_term_detail, LAYOUT_PPSDKFRAGMENTTERMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.pp_sdk_scan_payment_confirm_bottom_sheet, LAYOUT_PPSDKSCANPAYMENTCONFIRMBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.transaction_record_detail_info_item, LAYOUT_TRANSACTIONRECORDDETAILINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.ui_ads, LAYOUT_UIADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.util_failed_reason, LAYOUT_UTILFAILEDREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.util_row_2_column, LAYOUT_UTILROW2COLUMN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.util_row_2_column_2_row_with_bonus, LAYOUT_UTILROW2COLUMN2ROWWITHBONUS);
    // activity_subscribe is put after util_row_2_column_2_row_with_bonus although its name would
    // sort near the top. SparseIntArray orders its entries by key, not by put order, so this
    // position has no effect on lookups; the value 287 is all that ties the layout to its case in
    // internalGetViewDataBinding5.
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.activity_subscribe, LAYOUT_ACTIVITYSUBSCRIBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_activity_account_link_complete_result, LAYOUT_PLUSPAYSDKACTIVITYACCOUNTLINKCOMPLETERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_activity_accountlink_bank_info, LAYOUT_PLUSPAYSDKACTIVITYACCOUNTLINKBANKINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_activity_main_tabbar, LAYOUT_PLUSPAYSDKACTIVITYMAINTABBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_activity_notification_info, LAYOUT_PLUSPAYSDKACTIVITYNOTIFICATIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_activity_payment_qrcode, LAYOUT_PLUSPAYSDKACTIVITYPAYMENTQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_activity_payment_setting_result, LAYOUT_PLUSPAYSDKACTIVITYPAYMENTSETTINGRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_activity_stored_accountlink, LAYOUT_PLUSPAYSDKACTIVITYSTOREDACCOUNTLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_adapter_home_payment_not, LAYOUT_PLUSPAYSDKADAPTERHOMEPAYMENTNOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_adapter_home_payment_not_payment, LAYOUT_PLUSPAYSDKADAPTERHOMEPAYMENTNOTPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_fragment_account, LAYOUT_PLUSPAYSDKFRAGMENTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_fragment_bind_account_link_upgrade_fail, LAYOUT_PLUSPAYSDKFRAGMENTBINDACCOUNTLINKUPGRADEFAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_fragment_check_next_step_fail, LAYOUT_PLUSPAYSDKFRAGMENTCHECKNEXTSTEPFAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_fragment_nearby_store, LAYOUT_PLUSPAYSDKFRAGMENTNEARBYSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_fragment_wallet, LAYOUT_PLUSPAYSDKFRAGMENTWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.context_payment_setting_add_new, LAYOUT_CONTEXTPAYMENTSETTINGADDNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.context_payment_setting_edit_acl, LAYOUT_CONTEXTPAYMENTSETTINGEDITACL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.context_payment_setting_edit_credit_card, LAYOUT_CONTEXTPAYMENTSETTINGEDITCREDITCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.dialog_alert_with_checkbox, LAYOUT_DIALOGALERTWITHCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.fragment_failed_and_restart, LAYOUT_FRAGMENTFAILEDANDRESTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.fragment_subscribe_confirm, LAYOUT_FRAGMENTSUBSCRIBECONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.item_transaction_record, LAYOUT_ITEMTRANSACTIONRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.layout_payment_select_view, LAYOUT_LAYOUTPAYMENTSELECTVIEW);
    // Last put, for code 310. Nothing in this class removes or adds entries afterwards, so the set
    // of mapped layouts is fixed once this block ends. A layout of this module with no put here
    // reaches getDataBinder, gets 0 from get and makes it return null, with no tag check and no
    // exception.
    INTERNAL_LAYOUT_ID_LOOKUP.put(tw.com.belveren.core.R.layout.belveren_sdk_adapter_home_payment_payment, LAYOUT_PLUSPAYSDKADAPTERHOMEPAYMENTPAYMENT);
  }

  /**
   * Maps a layout id and its tag to the matching generated view binding, or null
   * when the id is unknown.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
        // Every case in these helpers has one shape: compare the tag with a fixed string, or with
        // two strings for codes 48 and 66, build the binding from the component and view on a
        // match, and throw otherwise. The constant string is the receiver of equals, so a tag that
        // is null or not a String gives false rather than a NullPointerException or
        // ClassCastException, and surfaces as the IllegalArgumentException below.
        case  1: {
          // The expected tag is a folder name, a slash, the layout name and the suffix _0,
          // compared with case and punctuation intact. A tag of "layout/activity_accessible"
          // without the suffix, or "Layout/activity_accessible_0" with a capital letter, fails
          // this test even though the layout id already picked the right case.
          if ("layout/activity_accessible_0".equals(tag)) {
            // A new binding object is built on every call; nothing here caches or reuses one. The
            // view passed in is the one whose tag was just checked, and the component is handed on
            // without being read in this class, so how the binding treats it, including a null
            // one, is up to the binding's constructor.
            return new ActivityAccessibleBindingImpl(component, view);
          }
          // The message joins its text with the tag by string concatenation, so a non-String tag
          // appears through its toString. The exception is unchecked and nothing in this class
          // catches it, so it reaches the caller of getDataBinder: a wrong tag is a hard failure,
          // not a null result.
          throw new IllegalArgumentException("The tag for activity_accessible is invalid. Received: " + tag);
        }
        // Trace for code 2: the put maps R.layout.activity_acl_withdraw to 2, (2 - 1) / 50 = 0
        // selects this helper, and the tag "layout/activity_acl_withdraw_0" returns
        // ActivityAclWithdrawBindingImpl. Each case accepts only its own string, so a view with
        // the layout id of code 2 but the tag of code 3 throws here instead of building the
        // close-account binding.
        case  2: {
          if ("layout/activity_acl_withdraw_0".equals(tag)) {
            return new ActivityAclWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_acl_withdraw is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_close_account_0".equals(tag)) {
            return new ActivityCloseAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_close_account is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_ebike_0".equals(tag)) {
            return new ActivityEbikeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ebike is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_einvoice_setting_0".equals(tag)) {
            return new ActivityEinvoiceSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_einvoice_setting is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/activity_inter_trans_0".equals(tag)) {
            return new ActivityInterTransBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_inter_trans is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/activity_member_center_0".equals(tag)) {
            return new ActivityMemberCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_member_center is invalid. Received: " + tag);
        }
        // Trace for code 8: R.layout.activity_member_locked maps to 8, 7 / 50 = 0, and
        // "layout/activity_member_locked_0" builds ActivityMemberLockedBindingImpl.
        // activity_member_center at 7 is the neighbouring case; its tag shares the member_ part
        // but not the rest, so a view of one layout can never be built with the other's binding
        // class.
        case  8: {
          if ("layout/activity_member_locked_0".equals(tag)) {
            return new ActivityMemberLockedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_member_locked is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/activity_new_bonus_list_0".equals(tag)) {
            return new ActivityNewBonusListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_bonus_list is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/activity_overlay_ad_0".equals(tag)) {
            return new ActivityOverlayAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_overlay_ad is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/activity_payment_carrier_0".equals(tag)) {
            return new ActivityPaymentCarrierBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_carrier is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/activity_payment_reverse_0".equals(tag)) {
            return new ActivityPaymentReverseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_reverse is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/activity_payment_setting_0".equals(tag)) {
            return new ActivityPaymentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_setting is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/activity_payment_setting_add_result_0".equals(tag)) {
            return new ActivityPaymentSettingAddResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_setting_add_result is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/activity_belveren_terms_0".equals(tag)) {
            return new ActivityBelverenTermsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_belveren_terms is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/activity_subscribe_manage_0".equals(tag)) {
            return new ActivitySubscribeManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_subscribe_manage is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/activity_traffic_qr_0".equals(tag)) {
            return new ActivityTrafficQrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_traffic_qr is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/activity_transaction_record_0".equals(tag)) {
            return new ActivityTransactionRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transaction_record is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/activity_transaction_record_detail_0".equals(tag)) {
            return new ActivityTransactionRecordDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transaction_record_detail is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/activity_wallet_0".equals(tag)) {
            return new ActivityWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/activity_web_view_with_api_0".equals(tag)) {
            return new ActivityWebViewWithApiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view_with_api is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/bottom_dialog_input_discount_amount_0".equals(tag)) {
            return new BottomDialogInputDiscountAmountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_dialog_input_discount_amount is invalid. Received: " + tag);
        }
        // Trace for code 23: 22 / 50 = 0 brings the view here, and only the string
        // "layout/bottom_dialog_payment_selecte_list_0" passes. The bottom_dialog_ layouts at 22
        // to 24 are three separate cases; the one for the discount amount input at 22 shares the
        // prefix but not the tag, so it cannot stand in for this one.
        case  23: {
          if ("layout/bottom_dialog_payment_selecte_list_0".equals(tag)) {
            return new BottomDialogPaymentSelecteListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_dialog_payment_selecte_list is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/bottom_dialog_paypay_exchange_description_0".equals(tag)) {
            return new BottomDialogPaypayExchangeDescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_dialog_paypay_exchange_description is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/context_dodo_speech_balloon_0".equals(tag)) {
            return new ContextDodoSpeechBalloonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for context_dodo_speech_balloon is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/context_payment_setting_edit_acl_v2_0".equals(tag)) {
            return new ContextPaymentSettingEditAclV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for context_payment_setting_edit_acl_v2 is invalid. Received: " + tag);
        }
        // Trace for code 27: R.layout.context_payment_setting_edit_credit_card_v2 maps to 27, 26 /
        // 50 = 0, and the tag "layout/context_payment_setting_edit_credit_card_v2_0" gives
        // ContextPaymentSettingEditCreditCardV2BindingImpl. The _v2 sits before the _0 suffix; a
        // view tagged for the layout without _v2 would carry a different id, reach case 304 in
        // internalGetViewDataBinding6 and be checked there.
        case  27: {
          if ("layout/context_payment_setting_edit_credit_card_v2_0".equals(tag)) {
            return new ContextPaymentSettingEditCreditCardV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for context_payment_setting_edit_credit_card_v2 is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/context_payment_setting_nonbind_0".equals(tag)) {
            return new ContextPaymentSettingNonbindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for context_payment_setting_nonbind is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/dialog_add_payment_method_type_0".equals(tag)) {
            return new DialogAddPaymentMethodTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_payment_method_type is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/dialog_edit_payment_method_0".equals(tag)) {
            return new DialogEditPaymentMethodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_edit_payment_method is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/dialog_fragment_accessible_directions_0".equals(tag)) {
            return new DialogFragmentAccessibleDirectionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_accessible_directions is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/dialog_fragment_confirm_auth_identity_0".equals(tag)) {
            return new DialogFragmentConfirmAuthIdentityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_confirm_auth_identity is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/dialog_fragment_custom_qrcode_amount_0".equals(tag)) {
            return new DialogFragmentCustomQrcodeAmountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_custom_qrcode_amount is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/ecp_lib_fragment_camerax_0".equals(tag)) {
            return new EcpLibFragmentCameraxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ecp_lib_fragment_camerax is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/ecp_lib_layout_id_card_front_0".equals(tag)) {
            return new EcpLibLayoutIdCardFrontBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ecp_lib_layout_id_card_front is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/ecp_lib_layout_id_card_reverse_0".equals(tag)) {
            return new EcpLibLayoutIdCardReverseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ecp_lib_layout_id_card_reverse is invalid. Received: " + tag);
        }
        case  37: {
          if ("layout/ecp_lib_layout_resident_certificate_front_0".equals(tag)) {
            return new EcpLibLayoutResidentCertificateFrontBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ecp_lib_layout_resident_certificate_front is invalid. Received: " + tag);
        }
        // Trace for code 38: R.layout.ecp_lib_layout_resident_certificate_reverse maps to 38, 37 /
        // 50 = 0, and the tag ending in reverse_0 builds
        // EcpLibLayoutResidentCertificateReverseBindingImpl. Codes 35 to 38 are front and reverse
        // layouts of two kinds of card; front and reverse differ in the tag, so a view of one side
        // cannot pass the case of the other.
        case  38: {
          if ("layout/ecp_lib_layout_resident_certificate_reverse_0".equals(tag)) {
            return new EcpLibLayoutResidentCertificateReverseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ecp_lib_layout_resident_certificate_reverse is invalid. Received: " + tag);
        }
        case  39: {
          if ("layout/fragment_accessible_function_0".equals(tag)) {
            return new FragmentAccessibleFunctionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_accessible_function is invalid. Received: " + tag);
        }
        case  40: {
          if ("layout/fragment_accessible_payment_code_0".equals(tag)) {
            return new FragmentAccessiblePaymentCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_accessible_payment_code is invalid. Received: " + tag);
        }
        case  41: {
          if ("layout/fragment_add_trans_from_contacts_0".equals(tag)) {
            return new FragmentAddTransFromContactsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_trans_from_contacts is invalid. Received: " + tag);
        }
        case  42: {
          if ("layout/fragment_confirm_trans_0".equals(tag)) {
            return new FragmentConfirmTransBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_confirm_trans is invalid. Received: " + tag);
        }
        case  43: {
          if ("layout/fragment_custom_range_record_0".equals(tag)) {
            return new FragmentCustomRangeRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_custom_range_record is invalid. Received: " + tag);
        }
        case  44: {
          if ("layout/fragment_debit_manage_0".equals(tag)) {
            return new FragmentDebitManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_debit_manage is invalid. Received: " + tag);
        }
        case  45: {
          if ("layout/fragment_ebike_register_result_0".equals(tag)) {
            return new FragmentEbikeRegisterResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ebike_register_result is invalid. Received: " + tag);
        }
        case  46: {
          if ("layout/fragment_ebike_register_terms_0".equals(tag)) {
            return new FragmentEbikeRegisterTermsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ebike_register_terms is invalid. Received: " + tag);
        }
        case  47: {
          if ("layout/fragment_inter_trans_form_0".equals(tag)) {
            return new FragmentInterTransFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_inter_trans_form is invalid. Received: " + tag);
        }
        // Case 48 is the first case here with two success paths. Both tests must stay ahead of the
        // throw: a throw placed between them would reject the second tag before it was ever
        // compared, and views inflated from that folder would fail every time.
        case  48: {
          // The h640dp tag is tested first. The two strings differ in the folder part, so at most
          // one can match, and testing them in the other order, as case 66 does, gives the same
          // result for every tag.
          if ("layout-h640dp/fragment_inter_trans_qr_code_0".equals(tag)) {
            // Each folder has its own binding class here, so a view tagged
            // "layout-h640dp/fragment_inter_trans_qr_code_0" gets
            // FragmentInterTransQrCodeBindingH640dpImpl and never the plain class, although both
            // are reached through the same code 48.
            return new FragmentInterTransQrCodeBindingH640dpImpl(component, view);
          }
          // Reached only when the tag was not the h640dp one; a view from the plain layout folder,
          // tagged "layout/fragment_inter_trans_qr_code_0", gets
          // FragmentInterTransQrCodeBindingImpl.
          if ("layout/fragment_inter_trans_qr_code_0".equals(tag)) {
            return new FragmentInterTransQrCodeBindingImpl(component, view);
          }
          // Thrown only when neither tag matches. The message names fragment_inter_trans_qr_code
          // without a folder, so it reads the same whichever file was expected; the tag text it
          // prints is what shows the folder and name that were actually found on the view.
          throw new IllegalArgumentException("The tag for fragment_inter_trans_qr_code is invalid. Received: " + tag);
        }
        case  49: {
          if ("layout/fragment_inter_trans_result_0".equals(tag)) {
            return new FragmentInterTransResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_inter_trans_result is invalid. Received: " + tag);
        }
        // Case 50 is the last case of internalGetViewDataBinding0 and is reached through 49 / 50 =
        // 0. Its tag "layout/fragment_inter_verify_instructions_0" builds
        // FragmentInterVerifyInstructionsBindingImpl; code 51 goes to the next helper.
        case  50: {
          if ("layout/fragment_inter_verify_instructions_0".equals(tag)) {
            return new FragmentInterVerifyInstructionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_inter_verify_instructions is invalid. Received: " + tag);
        }
    }
    // Reached only when internalId is outside 1 to 50, because each case above returns or throws
    // and none falls through. getDataBinder passes only codes whose (code - 1) / 50 is 0, so from
    // there this line does not run; it is what the method gives for any other int.
    return null;
  }

  /**
   * Picks the binding implementation for layout ids 51 to 100 and checks the layout tag
   * it receives; returns null for any other id.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int layoutId,
      Object tag) {
    // layoutId holds the local code from INTERNAL_LAYOUT_ID_LOOKUP, 51 to 100 when called from
    // getDataBinder, whatever its name suggests; the R.layout id itself never reaches this method,
    // so comparing it against R.layout fields here would never match.
    switch (layoutId) {
      // Trace for code 51: R.layout.fragment_key_in_email maps to 51, (51 - 1) / 50 = 1, and the
      // tag "layout/fragment_key_in_email_0" gives FragmentKeyInEmailBindingImpl. The switch then
      // runs up to case 100 in steps of one, with no gaps.
      case 51: {
        if ("layout/fragment_key_in_email_0".equals(tag)) {
          return new FragmentKeyInEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_key_in_email is invalid. Received: " + tag);
      }
      case 52: {
        if ("layout/fragment_member_center_0".equals(tag)) {
          return new FragmentMemberCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_member_center is invalid. Received: " + tag);
      }
      case 53: {
        if ("layout/fragment_nav_web_view_0".equals(tag)) {
          return new FragmentNavWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nav_web_view is invalid. Received: " + tag);
      }
      case 54: {
        if ("layout/fragment_new_payment_confirm_0".equals(tag)) {
          return new FragmentNewPaymentConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_payment_confirm is invalid. Received: " + tag);
      }
      case 55: {
        if ("layout/fragment_pay_pay_payment_reverse_0".equals(tag)) {
          return new FragmentPayPayPaymentReverseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pay_pay_payment_reverse is invalid. Received: " + tag);
      }
      case 56: {
        if ("layout/fragment_payment_barcode_enlarge_0".equals(tag)) {
          return new FragmentPaymentBarcodeEnlargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_barcode_enlarge is invalid. Received: " + tag);
      }
      // Trace for code 57: R.layout.fragment_payment_cycle_list maps to 57, 56 / 50 = 1, and
      // "layout/fragment_payment_cycle_list_0" builds FragmentPaymentCycleListBindingImpl.
      // fragment_payment_cycle_tab at 58 and item_payment_cycle at 99 are separate layouts built
      // in this same helper, each from its own tag.
      case 57: {
        if ("layout/fragment_payment_cycle_list_0".equals(tag)) {
          return new FragmentPaymentCycleListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_cycle_list is invalid. Received: " + tag);
      }
      case 58: {
        if ("layout/fragment_payment_cycle_tab_0".equals(tag)) {
          return new FragmentPaymentCycleTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_cycle_tab is invalid. Received: " + tag);
      }
      case 59: {
        if ("layout/fragment_payment_reverse_0".equals(tag)) {
          return new FragmentPaymentReverseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_reverse is invalid. Received: " + tag);
      }
      case 60: {
        if ("layout/fragment_belveren_terms_list_0".equals(tag)) {
          return new FragmentBelverenTermsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_belveren_terms_list is invalid. Received: " + tag);
      }
      case 61: {
        if ("layout/fragment_register_term_list_0".equals(tag)) {
          return new FragmentRegisterTermListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register_term_list is invalid. Received: " + tag);
      }
      case 62: {
        if ("layout/fragment_result_0".equals(tag)) {
          return new FragmentResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_result is invalid. Received: " + tag);
      }
      case 63: {
        if ("layout/fragment_second_pay_tool_instructions_0".equals(tag)) {
          return new FragmentSecondPayToolInstructionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_second_pay_tool_instructions is invalid. Received: " + tag);
      }
      case 64: {
        if ("layout/fragment_select_trans_bank_0".equals(tag)) {
          return new FragmentSelectTransBankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_trans_bank is invalid. Received: " + tag);
      }
      case 65: {
        if ("layout/fragment_select_trans_friend_0".equals(tag)) {
          return new FragmentSelectTransFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_trans_friend is invalid. Received: " + tag);
      }
      // Case 66 has two success paths like case 48, with the plain folder tested first. A view
      // tagged "layout-h640dp/fragment_setting_inter_trans_condition_0" fails the first equals and
      // is then matched by the second; a plain-folder view never reaches the second test.
      case 66: {
        if ("layout/fragment_setting_inter_trans_condition_0".equals(tag)) {
          return new FragmentSettingInterTransConditionBindingImpl(component, view);
        }
        if ("layout-h640dp/fragment_setting_inter_trans_condition_0".equals(tag)) {
          // FragmentSettingInterTransConditionBindingH640dpImpl is the class for the h640dp file.
          // getLayoutId maps both tags of this layout to the same R.layout id, so this tag check
          // is the only point where the two files are told apart.
          return new FragmentSettingInterTransConditionBindingH640dpImpl(component, view);
        }
        // Thrown when the tag is neither folder form, for example the bare layout name or a tag
        // from another layout. The message omits the folder, so the printed tag is the only clue
        // to which file the view came from.
        throw new IllegalArgumentException("The tag for fragment_setting_inter_trans_condition is invalid. Received: " + tag);
      }
      case 67: {
        if ("layout/fragment_subscription_active_detail_0".equals(tag)) {
          return new FragmentSubscriptionActiveDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subscription_active_detail is invalid. Received: " + tag);
      }
      case 68: {
        if ("layout/fragment_subscription_de_active_detail_0".equals(tag)) {
          return new FragmentSubscriptionDeActiveDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subscription_de_active_detail is invalid. Received: " + tag);
      }
      case 69: {
        if ("layout/fragment_terms_0".equals(tag)) {
          return new FragmentTermsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_terms is invalid. Received: " + tag);
      }
      case 70: {
        if ("layout/fragment_traffic_qr_0".equals(tag)) {
          return new FragmentTrafficQrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_traffic_qr is invalid. Received: " + tag);
      }
      case 71: {
        if ("layout/fragment_traffic_qr_detail_0".equals(tag)) {
          return new FragmentTrafficQrDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_traffic_qr_detail is invalid. Received: " + tag);
      }
      case 72: {
        if ("layout/fragment_transaction_detail_inter_transfer_in_0".equals(tag)) {
          return new FragmentTransactionDetailInterTransferInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transaction_detail_inter_transfer_in is invalid. Received: " + tag);
      }
      // Trace for code 73: R.layout.fragment_transaction_detail_inter_transfer_out maps to 73, 72
      // / 50 = 1, and the tag ending in transfer_out_0 builds
      // FragmentTransactionDetailInterTransferOutBindingImpl. The transfer_in layout at 72 differs
      // by two letters in its tag, which is enough for equals to reject it here.
      case 73: {
        if ("layout/fragment_transaction_detail_inter_transfer_out_0".equals(tag)) {
          return new FragmentTransactionDetailInterTransferOutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transaction_detail_inter_transfer_out is invalid. Received: " + tag);
      }
      case 74: {
        if ("layout/fragment_transaction_detail_pay_fee_0".equals(tag)) {
          return new FragmentTransactionDetailPayFeeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transaction_detail_pay_fee is invalid. Received: " + tag);
      }
      case 75: {
        if ("layout/fragment_transaction_detail_salary_0".equals(tag)) {
          return new FragmentTransactionDetailSalaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transaction_detail_salary is invalid. Received: " + tag);
      }
      case 76: {
        if ("layout/fragment_transaction_record_0".equals(tag)) {
          return new FragmentTransactionRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transaction_record is invalid. Received: " + tag);
      }
      case 77: {
        if ("layout/fragment_twqr_bill_info_0".equals(tag)) {
          return new FragmentTwqrBillInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_twqr_bill_info is invalid. Received: " + tag);
      }
      case 78: {
        if ("layout/fragment_wallet_0".equals(tag)) {
          return new FragmentWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wallet is invalid. Received: " + tag);
      }
      case 79: {
        if ("layout/include_layout_confirm_withdraw_0".equals(tag)) {
          return new IncludeLayoutConfirmWithdrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_layout_confirm_withdraw is invalid. Received: " + tag);
      }
      case 80: {
        if ("layout/item_acl_bank_info_check_notice_0".equals(tag)) {
          return new ItemAclBankInfoCheckNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_acl_bank_info_check_notice is invalid. Received: " + tag);
      }
      case 81: {
        if ("layout/item_add_trans_friend_0".equals(tag)) {
          return new ItemAddTransFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_trans_friend is invalid. Received: " + tag);
      }
      case 82: {
        if ("layout/item_bank_info_0".equals(tag)) {
          return new ItemBankInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bank_info is invalid. Received: " + tag);
      }
      case 83: {
        if ("layout/item_bonus_card_0".equals(tag)) {
          return new ItemBonusCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bonus_card is invalid. Received: " + tag);
      }
      case 84: {
        if ("layout/item_bonus_list_0".equals(tag)) {
          return new ItemBonusListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bonus_list is invalid. Received: " + tag);
      }
      case 85: {
        if ("layout/item_bonus_viewpager_0".equals(tag)) {
          return new ItemBonusViewpagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bonus_viewpager is invalid. Received: " + tag);
      }
      case 86: {
        if ("layout/item_debit_partners_0".equals(tag)) {
          return new ItemDebitPartnersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_debit_partners is invalid. Received: " + tag);
      }
      case 87: {
        if ("layout/item_layout_ads_0".equals(tag)) {
          return new ItemLayoutAdsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_ads is invalid. Received: " + tag);
      }
      // Trace for code 88: R.layout.item_layout_payment_list_add_payment_method maps to 88, 87 /
      // 50 = 1, and its tag builds ItemLayoutPaymentListAddPaymentMethodBindingImpl. Codes 88 to
      // 93 are six item_layout_payment_list_ layouts whose tags differ only after that shared
      // start, so each case reads its full string.
      case 88: {
        if ("layout/item_layout_payment_list_add_payment_method_0".equals(tag)) {
          return new ItemLayoutPaymentListAddPaymentMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_payment_list_add_payment_method is invalid. Received: " + tag);
      }
      case 89: {
        if ("layout/item_layout_payment_list_method_accessible_0".equals(tag)) {
          return new ItemLayoutPaymentListMethodAccessibleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_payment_list_method_accessible is invalid. Received: " + tag);
      }
      case 90: {
        if ("layout/item_layout_payment_list_method_titile_accessible_0".equals(tag)) {
          return new ItemLayoutPaymentListMethodTitileAccessibleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_payment_list_method_titile_accessible is invalid. Received: " + tag);
      }
      case 91: {
        if ("layout/item_layout_payment_list_mothod_account_link_and_credit_card_0".equals(tag)) {
          return new ItemLayoutPaymentListMothodAccountLinkAndCreditCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_payment_list_mothod_account_link_and_credit_card is invalid. Received: " + tag);
      }
      case 92: {
        if ("layout/item_layout_payment_list_mothod_belveren_account_0".equals(tag)) {
          return new ItemLayoutPaymentListMothodBelverenAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_payment_list_mothod_belveren_account is invalid. Received: " + tag);
      }
      case 93: {
        if ("layout/item_layout_payment_list_mothod_titile_0".equals(tag)) {
          return new ItemLayoutPaymentListMothodTitileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_payment_list_mothod_titile is invalid. Received: " + tag);
      }
      case 94: {
        if ("layout/item_layout_payment_method_card_acl_0".equals(tag)) {
          return new ItemLayoutPaymentMethodCardAclBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_payment_method_card_acl is invalid. Received: " + tag);
      }
      case 95: {
        if ("layout/item_layout_payment_method_card_base_0".equals(tag)) {
          return new ItemLayoutPaymentMethodCardBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_payment_method_card_base is invalid. Received: " + tag);
      }
      // Trace for code 96: R.layout.item_layout_payment_method_card_credit_card maps to 96, 95 /
      // 50 = 1, and the matching tag builds ItemLayoutPaymentMethodCardCreditCardBindingImpl.
      // Codes 94 to 96 are three card layouts, acl, base and credit_card, each with its own tag
      // and class; none accepts another's tag.
      case 96: {
        if ("layout/item_layout_payment_method_card_credit_card_0".equals(tag)) {
          return new ItemLayoutPaymentMethodCardCreditCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_payment_method_card_credit_card is invalid. Received: " + tag);
      }
      case 97: {
        if ("layout/item_mix_cart_subscribe_0".equals(tag)) {
          return new ItemMixCartSubscribeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mix_cart_subscribe is invalid. Received: " + tag);
      }
      case 98: {
        if ("layout/item_mix_cart_subscribe_result_0".equals(tag)) {
          return new ItemMixCartSubscribeResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mix_cart_subscribe_result is invalid. Received: " + tag);
      }
      case 99: {
        if ("layout/item_payment_cycle_0".equals(tag)) {
          return new ItemPaymentCycleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_cycle is invalid. Received: " + tag);
      }
      // Case 100 is the last in this helper, reached through 99 / 50 = 1, and builds
      // ItemRecordFooterLoadingMoreBindingImpl from "layout/item_record_footer_loading_more_0".
      case 100: {
        if ("layout/item_record_footer_loading_more_0".equals(tag)) {
          return new ItemRecordFooterLoadingMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_record_footer_loading_more is invalid. Received: " + tag);
      }
    }
    // Returned only for a code outside 51 to 100; each case above returns or throws, so a code
    // inside the range never gets here.
    return null;
  }

  /**
   * Turns layout ids 101 to 150 into the matching generated view binding,
   * checking the view's tag for each one.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int layoutId, Object tag) {
    // As in internalGetViewDataBinding1, layoutId holds a local code, 101 to 150 when called from
    // getDataBinder, not a resource id.
    switch(layoutId) {
        // Ids in this block rise with the alphabetical order of the layout names, from
        // item_record_has_no_more_data at 101 to belveren_sdk_activity_receive_qrcode at 150.
        // Inserting a name into that order without renumbering the later cases would put tag
        // strings under ids that no longer match them.
        case  101: {
          // Trace for code 101: (101 - 1) / 50 = 2 brings the view here, and
          // "layout/item_record_has_no_more_data_0" gives ItemRecordHasNoMoreDataBindingImpl.
          // item_record_footer_loading_more at 100 sits in the previous helper although the two
          // names begin the same way.
          if ("layout/item_record_has_no_more_data_0".equals(tag)) {
            return new ItemRecordHasNoMoreDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_record_has_no_more_data is invalid. Received: " + tag);
        }
        case  102: {
          if ("layout/item_result_page_0".equals(tag)) {
            return new ItemResultPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_result_page is invalid. Received: " + tag);
        }
        case  103: {
          if ("layout/item_select_trans_friend_0".equals(tag)) {
            return new ItemSelectTransFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_trans_friend is invalid. Received: " + tag);
        }
        case  104: {
          if ("layout/item_subscribe_info_0".equals(tag)) {
            return new ItemSubscribeInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_subscribe_info is invalid. Received: " + tag);
        }
        case  105: {
          if ("layout/item_subscription_0".equals(tag)) {
            return new ItemSubscriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_subscription is invalid. Received: " + tag);
        }
        case  106: {
          if ("layout/item_terms_list_0".equals(tag)) {
            return new ItemTermsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_terms_list is invalid. Received: " + tag);
        }
        case  107: {
          if ("layout/item_traffic_qr_detail_0".equals(tag)) {
            return new ItemTrafficQrDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_traffic_qr_detail is invalid. Received: " + tag);
        }
        // Trace for code 108: R.layout.layout_bonus_progress maps to 108 and 107 / 50 = 2 selects
        // this helper. The layout name itself begins with layout_, which is why its tag shows the
        // word twice.
        case  108: {
          // Names starting with "payment" sort before those starting with "belveren", which is why
          // this entry sits just ahead of the belveren_ block that begins at 112.
          if ("layout/layout_bonus_progress_0".equals(tag)) {
            // From here to 150 every name carries the belveren prefix. These entries follow the
            // same ordering and exact-tag rule as the item_ and layout_ entries above.
            return new LayoutBonusProgressBindingImpl(component, view);
          }
          // Thrown for code 108 when the tag is not "layout/layout_bonus_progress_0". The first
          // layout in that string is the folder and the second is part of the name; a tag with
          // only one of them fails.
          throw new IllegalArgumentException("The tag for layout_bonus_progress is invalid. Received: " + tag);
        }
        case  109: {
          if ("layout/layout_fragment_register_complete_0".equals(tag)) {
            return new LayoutFragmentRegisterCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_fragment_register_complete is invalid. Received: " + tag);
        }
        case  110: {
          if ("layout/layout_twqr_fisc_item_0".equals(tag)) {
            return new LayoutTwqrFiscItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_twqr_fisc_item is invalid. Received: " + tag);
        }
        case  111: {
          if ("layout/payment_up_to_limit_alert_0".equals(tag)) {
            return new PaymentUpToLimitAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for payment_up_to_limit_alert is invalid. Received: " + tag);
        }
        case  112: {
          // Code 112's tag is "layout/belveren_fragment_home_0", without the sdk part that codes
          // 113 to 278 carry, so this layout and the sdk-prefixed ones are distinct names with
          // distinct tags, and none of their cases accepts this one.
          if ("layout/belveren_fragment_home_0".equals(tag)) {
            return new BelverenFragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for belveren_fragment_home is invalid. Received: " + tag);
        }
        case  113: {
          if ("layout/belveren_sdk_accountlink_sms_verify_0".equals(tag)) {
            return new BelverenSdkAccountlinkSmsVerifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for belveren_sdk_accountlink_sms_verify is invalid. Received: " + tag);
        }
        case  114: {
          if ("layout/belveren_sdk_activity_accountlink_bank_info_check_0".equals(tag)) {
            return new BelverenSdkActivityAccountlinkBankInfoCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for belveren_sdk_activity_accountlink_bank_info_check is invalid. Received: " + tag);
        }
        case  115: {
          if ("layout/belveren_sdk_activity_acl_info_with_birthday_0".equals(tag)) {
            return new BelverenSdkActivityAclInfoWithBirthdayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for belveren_sdk_activity_acl_info_with_birthday is invalid. Received: " + tag);
        }
        case  116: {
          if ("layout/belveren_sdk_activity_app_scheme_0".equals(tag)) {
            return new BelverenSdkActivityAppSchemeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for belveren_sdk_activity_app_scheme is invalid. Received: " + tag);
        }
        case  117: {
          if ("layout/belveren_sdk_activity_bind_accountlink_select_0".equals(tag)) {
            return new BelverenSdkActivityBindAccountlinkSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for belveren_sdk_activity_bind_accountlink_select is invalid. Received: " + tag);
        }
        case  118: {
          if ("layout/belveren_sdk_activity_bind_card_result_0".equals(tag)) {
            return new BelverenSdkActivityBindCardResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for belveren_sdk_activity_bind_card_result is invalid. Received: " + tag);
        }
        case  119: {
          if ("layout/belveren_sdk_activity_bind_noncoop_bank_info_0".equals(tag)) {
            return new BelverenSdkActivityBindNoncoopBankInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for belveren_sdk_activity_bind_noncoop_bank_info is invalid. Received: " + tag);
        }
        case  120: {
          if ("layout/belveren_sdk_activity_change_cellphone_0".equals(tag)) {
            return new BelverenSdkActivityChangeCellphoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for belveren_sdk_activity_change_cellphone is invalid. Received: " + tag);
        }
        case  121: {
          if ("layout/belveren_sdk_activity_collection_0".equals(tag)) {
            return new BelverenSdkActivityCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for belveren_sdk_activity_collection is invalid. Received: " + tag);
        }
        case  122: {
          if ("layout/belveren_sdk_activity_contact_us_0".equals(tag)) {
            return new BelverenSdkActivityContactUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for belveren_sdk_activity_contact_us is invalid. Received: " + tag);
        }
        case  123: {
          if ("layout/belveren_sdk_activity_crop_image_0".equals(tag)) {
            return new BelverenSdkActivityCropImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for belveren_sdk_activity_crop_image is invalid. Received: " + tag);
        }
        case  124: {
          if ("layout/belveren_sdk_activity_finance_service_0".equals(tag)) {
            return new BelverenSdkActivityFinanceServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for belveren_sdk_activity_finance_service is invalid. Received: " + tag);
        }
        case  125: {
          if ("layout/belveren_sdk_activity_fragment_container_with_app_bar_0".equals(tag)) {
            return new BelverenSdkActivityFragmentContainerWithAppBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for belveren_sdk_activity_fragment_container_with_app_bar is invalid. Received: " + tag);
        }
        case  126: {
          if ("layout/belveren_sdk_activity_login_register_0".equals(tag)) {
            return new BelverenSdkActivityLoginRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for belveren_sdk_activity_login_register is invalid. Received: " + tag);
        }
        // Trace for code 127: R.layout.belveren_sdk_activity_mix_cart_load_fail maps to 127, 126 /
        // 50 = 2, and the tag with the _0 suffix builds
        // BelverenSdkActivityMixCartLoadFailBindingImpl. Codes 127 to 129 share the mix_cart part
        // but are three layouts with three tags.
        case  127: {
          if ("layout/belveren_sdk_activity_mix_cart_load_fail_0".equals(tag)) {
            return new BelverenSdkActivityMixCartLoadFailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for belveren_sdk_activity_mix_cart_load_fail is invalid. Received: " + tag);
        }
        case  128: {
          if ("layout/belveren_sdk_activity_mix_cart_subscribe_confirm_0".equals(tag)) {
            return new BelverenSdkActivityMixCartSubscribeConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for belveren_sdk_activity_mix_cart_subscribe_confirm is invalid. Received: " + tag);
        }
        case  129: {
          if ("layout/belveren_sdk_activity_mix_cart_terms_0".equals(tag)) {
            return new BelverenSdkActivityMixCartTermsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for belveren_sdk_activity_mix_cart_terms is invalid. Received: " + tag);
        }
        case  130: {
          if ("layout/belveren_sdk_activity_nationality_0".equals(tag)) {
            return new BelverenSdkActivityNationalityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for belveren_sdk_activity_nationality is invalid. Received: " + tag);
        }
        case  131: {
          if ("layout/belveren_sdk_activity_new_payment_result_0".equals(tag)) {
            return new BelverenSdkActivityNewPaymentResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for belveren_sdk_activity_new_payment_result is invalid. Received: " + tag);
        }
        case  132: {
          if ("layout/belveren_sdk_activity_notification_detail_0".equals(tag)) {
            return new BelverenSdkActivityNotificationDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for belveren_sdk_activity_notification_detail is invalid. Received: " + tag);
        }
        case  133: {
          if ("layout/belveren_sdk_activity_notification_list_0".equals(tag)) {
            return new BelverenSdkActivityNotificationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for belveren_sdk_activity_notification_list is invalid. Received: " + tag);
        }
        // Trace for code 134: R.layout.belveren_sdk_activity_online_payment maps to 134, 133 / 50
        // = 2, and its tag builds BelverenSdkActivityOnlinePaymentBindingImpl. A view reaching
        // this case with any other tag, including one of a neighbouring activity, throws instead
        // of being given this binding.
        case  134: {
          if ("layout/belveren_sdk_activity_online_payment_0".equals(tag)) {
            return new BelverenSdkActivityOnlinePaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for belveren_sdk_activity_online_payment is invalid. Received: " + tag);
        }
        case  135: {
          if ("layout/belveren_sdk_activity_pay_pay_payment_result_0".equals(tag)) {
            return new BelverenSdkActivityPayPayPaymentResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for belveren_sdk_activity_pay_pay_payment_result is invalid. Received: " + tag);
        }
        case  136: {
          if ("layout/belveren_sdk_activity_pay_pay_payment_scan_code_0".equals(tag)) {
            return new BelverenSdkActivityPayPayPaymentScanCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for belveren_sdk_activity_pay_pay_payment_scan_code is invalid. Received: " + tag);
        }
        case  137: {
          if ("layout/belveren_sdk_activity_pay_pay_payment_scan_code_confirm_0".equals(tag)) {
            return new BelverenSdkActivityPayPayPaymentScanCodeConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for belveren_sdk_activity_pay_pay_payment_scan_code_confirm is invalid. Received: " + tag);
        }
        case  138: {
          if ("layout/belveren_sdk_activity_pay_pay_unsupported_code_0".equals(tag)) {
            return new BelverenSdkActivityPayPayUnsupportedCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for belveren_sdk_activity_pay_pay_unsupported_code is invalid. Received: " + tag);
        }
        case  139: {
          if ("layout/belveren_sdk_activity_payment_big_qrcode_0".equals(tag)) {
            return new BelverenSdkActivityPaymentBigQrcodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for belveren_sdk_activity_payment_big_qrcode is invalid. Received: " + tag);
        }
        case  140: {
          if ("layout/belveren_sdk_activity_payment_confirm_0".equals(tag)) {
            return new BelverenSdkActivityPaymentConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for belveren_sdk_activity_payment_confirm is invalid. Received: " + tag);
        }
        case  141: {
          if ("layout/belveren_sdk_activity_payment_info_0".equals(tag)) {
            return new BelverenSdkActivityPaymentInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for belveren_sdk_activity_payment_info is invalid. Received: " + tag);
        }
        case  142: {
          if ("layout/belveren_sdk_activity_payment_method_select_0".equals(tag)) {
            return new BelverenSdkActivityPaymentMethodSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for belveren_sdk_activity_payment_method_select is invalid. Received: " + tag);
        }
        case  143: {
          if ("layout/belveren_sdk_activity_payment_scan_qrcode_0".equals(tag)) {
            return new BelverenSdkActivityPaymentScanQrcodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for belveren_sdk_activity_payment_scan_qrcode is invalid. Received: " + tag);
        }
        // Trace for code 144: 143 / 50 = 2 selects this helper, and the tag ending in
        // payment_setting_account_info_0 builds
        // BelverenSdkActivityPaymentSettingAccountInfoBindingImpl. Codes 144 to 148 are five
        // payment_setting activity layouts told apart only by the words after that shared part.
        case  144: {
          if ("layout/belveren_sdk_activity_payment_setting_account_info_0".equals(tag)) {
            return new BelverenSdkActivityPaymentSettingAccountInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for belveren_sdk_activity_payment_setting_account_info is invalid. Received: " + tag);
        }
        case  145: {
          if ("layout/belveren_sdk_activity_payment_setting_add_creditcard_0".equals(tag)) {
            return new BelverenSdkActivityPaymentSettingAddCreditcardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for belveren_sdk_activity_payment_setting_add_creditcard is invalid. Received: " + tag);
        }
        case  146: {
          if ("layout/belveren_sdk_activity_payment_setting_edit_creditcard_0".equals(tag)) {
            return new BelverenSdkActivityPaymentSettingEditCreditcardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for belveren_sdk_activity_payment_setting_edit_creditcard is invalid. Received: " + tag);
        }
        case  147: {
          if ("layout/belveren_sdk_activity_payment_setting_select_bank_0".equals(tag)) {
            return new BelverenSdkActivityPaymentSettingSelectBankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for belveren_sdk_activity_payment_setting_select_bank is invalid. Received: " + tag);
        }
        case  148: {
          if ("layout/belveren_sdk_activity_payment_setting_terms_0".equals(tag)) {
            return new BelverenSdkActivityPaymentSettingTermsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for belveren_sdk_activity_payment_setting_terms is invalid. Received: " + tag);
        }
        case  149: {
          if ("layout/belveren_sdk_activity_personal_info_0".equals(tag)) {
            return new BelverenSdkActivityPersonalInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for belveren_sdk_activity_personal_info is invalid. Received: " + tag);
        }
        // Case 150, 149 / 50 = 2, is the last case in this helper; code 151 is handled by
        // internalGetViewDataBinding3.
        case  150: {
          if ("layout/belveren_sdk_activity_receive_qrcode_0".equals(tag)) {
            return new BelverenSdkActivityReceiveQrcodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for belveren_sdk_activity_receive_qrcode is invalid. Received: " + tag);
        }
    }
    // Returned only for a code outside 101 to 150; each case above returns or throws.
    return null;
  }

  // Maps a range of internal layout ids to their generated binding implementations,
  // checking the layout tag before creating each one.
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // internalId holds the local code, 151 to 200 when called from getDataBinder.
    switch(internalId) {
      // Trace for code 151: R.layout.belveren_sdk_activity_residence_expired maps to 151, 150 / 50
      // = 3, and the tag "layout/belveren_sdk_activity_residence_expired_0" builds the
      // residence-expired activity binding. The fragment
      // belveren_sdk_fragment_residence_expired_home at 232 is a separate layout handled in
      // internalGetViewDataBinding4.
      case 151: {
        if ("layout/belveren_sdk_activity_residence_expired_0".equals(tag)) {
          return new BelverenSdkActivityResidenceExpiredBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_activity_residence_expired is invalid. Received: " + tag);
      }
      case 152: {
        if ("layout/belveren_sdk_activity_select_date_range_0".equals(tag)) {
          return new BelverenSdkActivitySelectDateRangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_activity_select_date_range is invalid. Received: " + tag);
      }
      case 153: {
        if ("layout/belveren_sdk_activity_select_product_type_0".equals(tag)) {
          return new BelverenSdkActivitySelectProductTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_activity_select_product_type is invalid. Received: " + tag);
      }
      case 154: {
        if ("layout/belveren_sdk_activity_service_terms_0".equals(tag)) {
          return new BelverenSdkActivityServiceTermsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_activity_service_terms is invalid. Received: " + tag);
      }
      case 155: {
        if ("layout/belveren_sdk_activity_service_terms_list_0".equals(tag)) {
          return new BelverenSdkActivityServiceTermsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_activity_service_terms_list is invalid. Received: " + tag);
      }
      case 156: {
        if ("layout/belveren_sdk_activity_spinner_0".equals(tag)) {
          return new BelverenSdkActivitySpinnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_activity_spinner is invalid. Received: " + tag);
      }
      case 157: {
        if ("layout/belveren_sdk_activity_stored_cash_0".equals(tag)) {
          return new BelverenSdkActivityStoredCashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_activity_stored_cash is invalid. Received: " + tag);
      }
      case 158: {
        if ("layout/belveren_sdk_activity_stored_invoice_0".equals(tag)) {
          return new BelverenSdkActivityStoredInvoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_activity_stored_invoice is invalid. Received: " + tag);
      }
      case 159: {
        if ("layout/belveren_sdk_activity_stored_result_0".equals(tag)) {
          return new BelverenSdkActivityStoredResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_activity_stored_result is invalid. Received: " + tag);
      }
      case 160: {
        if ("layout/belveren_sdk_activity_topup_accountlink_0".equals(tag)) {
          return new BelverenSdkActivityTopupAccountlinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_activity_topup_accountlink is invalid. Received: " + tag);
      }
      case 161: {
        if ("layout/belveren_sdk_activity_transaction_history_0".equals(tag)) {
          return new BelverenSdkActivityTransactionHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_activity_transaction_history is invalid. Received: " + tag);
      }
      // Trace for code 162: R.layout.belveren_sdk_activity_user_competence maps to 162, 161 / 50 =
      // 3, and its tag builds BelverenSdkActivityUserCompetenceBindingImpl. user_upgrade at 163 is
      // the next case and accepts only its own tag.
      case 162: {
        if ("layout/belveren_sdk_activity_user_competence_0".equals(tag)) {
          return new BelverenSdkActivityUserCompetenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_activity_user_competence is invalid. Received: " + tag);
      }
      case 163: {
        if ("layout/belveren_sdk_activity_user_upgrade_0".equals(tag)) {
          return new BelverenSdkActivityUserUpgradeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_activity_user_upgrade is invalid. Received: " + tag);
      }
      case 164: {
        if ("layout/belveren_sdk_activity_webview_0".equals(tag)) {
          return new BelverenSdkActivityWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_activity_webview is invalid. Received: " + tag);
      }
      case 165: {
        if ("layout/belveren_sdk_activity_withdraw_result_0".equals(tag)) {
          return new BelverenSdkActivityWithdrawResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_activity_withdraw_result is invalid. Received: " + tag);
      }
      case 166: {
        if ("layout/belveren_sdk_activity_youtube_0".equals(tag)) {
          return new BelverenSdkActivityYoutubeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_activity_youtube is invalid. Received: " + tag);
      }
      case 167: {
        if ("layout/belveren_sdk_adapter_legal_rep_0".equals(tag)) {
          return new BelverenSdkAdapterLegalRepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_adapter_legal_rep is invalid. Received: " + tag);
      }
      case 168: {
        if ("layout/belveren_sdk_adapter_nationality_0".equals(tag)) {
          return new BelverenSdkAdapterNationalityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_adapter_nationality is invalid. Received: " + tag);
      }
      case 169: {
        if ("layout/belveren_sdk_adapter_notification_0".equals(tag)) {
          return new BelverenSdkAdapterNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_adapter_notification is invalid. Received: " + tag);
      }
      case 170: {
        if ("layout/belveren_sdk_adapter_product_image_add_0".equals(tag)) {
          return new BelverenSdkAdapterProductImageAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_adapter_product_image_add is invalid. Received: " + tag);
      }
      case 171: {
        if ("layout/belveren_sdk_adapter_product_image_file_0".equals(tag)) {
          return new BelverenSdkAdapterProductImageFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_adapter_product_image_file is invalid. Received: " + tag);
      }
      case 172: {
        if ("layout/belveren_sdk_adapter_product_image_url_0".equals(tag)) {
          return new BelverenSdkAdapterProductImageUrlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_adapter_product_image_url is invalid. Received: " + tag);
      }
      case 173: {
        if ("layout/belveren_sdk_adapter_product_sub_type_0".equals(tag)) {
          return new BelverenSdkAdapterProductSubTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_adapter_product_sub_type is invalid. Received: " + tag);
      }
      case 174: {
        if ("layout/belveren_sdk_adapter_product_sub_type_item_0".equals(tag)) {
          return new BelverenSdkAdapterProductSubTypeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_adapter_product_sub_type_item is invalid. Received: " + tag);
      }
      case 175: {
        if ("layout/belveren_sdk_adapter_product_type_0".equals(tag)) {
          return new BelverenSdkAdapterProductTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_adapter_product_type is invalid. Received: " + tag);
      }
      case 176: {
        if ("layout/belveren_sdk_adapter_service_terms_item_0".equals(tag)) {
          return new BelverenSdkAdapterServiceTermsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_adapter_service_terms_item is invalid. Received: " + tag);
      }
      case 177: {
        if ("layout/belveren_sdk_bottom_sheet_select_region_0".equals(tag)) {
          return new BelverenSdkBottomSheetSelectRegionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_bottom_sheet_select_region is invalid. Received: " + tag);
      }
      case 178: {
        if ("layout/belveren_sdk_cancel_stored_qr_code_0".equals(tag)) {
          return new BelverenSdkCancelStoredQrCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_cancel_stored_qr_code is invalid. Received: " + tag);
      }
      case 179: {
        if ("layout/belveren_sdk_context_new_payment_result_0".equals(tag)) {
          return new BelverenSdkContextNewPaymentResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_context_new_payment_result is invalid. Received: " + tag);
      }
      // Trace for code 180: 179 / 50 = 3 selects this helper, and only
      // "layout/belveren_sdk_custom_view_answer_question_view_0" builds
      // BelverenSdkCustomViewAnswerQuestionViewBindingImpl. The word view occurs twice in the
      // layout name, and both must be present in the tag for equals to succeed.
      case 180: {
        if ("layout/belveren_sdk_custom_view_answer_question_view_0".equals(tag)) {
          return new BelverenSdkCustomViewAnswerQuestionViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_custom_view_answer_question_view is invalid. Received: " + tag);
      }
      case 181: {
        if ("layout/belveren_sdk_dialog_alert_v2_0".equals(tag)) {
          return new BelverenSdkDialogAlertV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_dialog_alert_v2 is invalid. Received: " + tag);
      }
      case 182: {
        if ("layout/belveren_sdk_dialog_residence_info_tutorial_0".equals(tag)) {
          return new BelverenSdkDialogResidenceInfoTutorialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_dialog_residence_info_tutorial is invalid. Received: " + tag);
      }
      case 183: {
        if ("layout/belveren_sdk_fragment_agree_service_terms_0".equals(tag)) {
          return new BelverenSdkFragmentAgreeServiceTermsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_agree_service_terms is invalid. Received: " + tag);
      }
      // Code 184 is where the run described by the comment on its constant begins, but the switch
      // shows no change: (184 - 1) / 50 = 3 keeps it in this helper with the cases before it, and
      // its tag check works like theirs.
      case 184: {
        if ("layout/belveren_sdk_fragment_apply_business_collection_0".equals(tag)) {
          return new BelverenSdkFragmentApplyBusinessCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_apply_business_collection is invalid. Received: " + tag);
      }
      case 185: {
        if ("layout/belveren_sdk_fragment_approve_minor_0".equals(tag)) {
          return new BelverenSdkFragmentApproveMinorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_approve_minor is invalid. Received: " + tag);
      }
      case 186: {
        if ("layout/belveren_sdk_fragment_approve_minor_list_0".equals(tag)) {
          return new BelverenSdkFragmentApproveMinorListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_approve_minor_list is invalid. Received: " + tag);
      }
      case 187: {
        if ("layout/belveren_sdk_fragment_auth_identity_0".equals(tag)) {
          return new BelverenSdkFragmentAuthIdentityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_auth_identity is invalid. Received: " + tag);
      }
      case 188: {
        if ("layout/belveren_sdk_fragment_auth_identity_foreigner_0".equals(tag)) {
          return new BelverenSdkFragmentAuthIdentityForeignerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_auth_identity_foreigner is invalid. Received: " + tag);
      }
      case 189: {
        if ("layout/belveren_sdk_fragment_auth_identity_no_idcard_0".equals(tag)) {
          return new BelverenSdkFragmentAuthIdentityNoIdcardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_auth_identity_no_idcard is invalid. Received: " + tag);
      }
      case 190: {
        if ("layout/belveren_sdk_fragment_bind_card_fail_0".equals(tag)) {
          return new BelverenSdkFragmentBindCardFailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_bind_card_fail is invalid. Received: " + tag);
      }
      case 191: {
        if ("layout/belveren_sdk_fragment_bind_card_success_0".equals(tag)) {
          return new BelverenSdkFragmentBindCardSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_bind_card_success is invalid. Received: " + tag);
      }
      case 192: {
        if ("layout/belveren_sdk_fragment_change_cellphone_0".equals(tag)) {
          return new BelverenSdkFragmentChangeCellphoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_change_cellphone is invalid. Received: " + tag);
      }
      // Trace for code 193: R.layout.belveren_sdk_fragment_collection_fail maps to 193, 192 / 50 =
      // 3, and its tag builds BelverenSdkFragmentCollectionFailBindingImpl. collection_fail_review
      // at 194 has a longer tag that starts the same way; equals rejects it here, as it does the
      // shorter tag in case 194.
      case 193: {
        if ("layout/belveren_sdk_fragment_collection_fail_0".equals(tag)) {
          return new BelverenSdkFragmentCollectionFailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_collection_fail is invalid. Received: " + tag);
      }
      case 194: {
        if ("layout/belveren_sdk_fragment_collection_fail_review_0".equals(tag)) {
          return new BelverenSdkFragmentCollectionFailReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_collection_fail_review is invalid. Received: " + tag);
      }
      case 195: {
        if ("layout/belveren_sdk_fragment_collection_not_applied_0".equals(tag)) {
          return new BelverenSdkFragmentCollectionNotAppliedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_collection_not_applied is invalid. Received: " + tag);
      }
      case 196: {
        if ("layout/belveren_sdk_fragment_collection_policy_0".equals(tag)) {
          return new BelverenSdkFragmentCollectionPolicyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_collection_policy is invalid. Received: " + tag);
      }
      case 197: {
        if ("layout/belveren_sdk_fragment_collection_refuse_0".equals(tag)) {
          return new BelverenSdkFragmentCollectionRefuseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_collection_refuse is invalid. Received: " + tag);
      }
      case 198: {
        if ("layout/belveren_sdk_fragment_collection_review_wait_0".equals(tag)) {
          return new BelverenSdkFragmentCollectionReviewWaitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_collection_review_wait is invalid. Received: " + tag);
      }
      case 199: {
        if ("layout/belveren_sdk_fragment_collection_success_0".equals(tag)) {
          return new BelverenSdkFragmentCollectionSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_collection_success is invalid. Received: " + tag);
      }
      // Case 200, 199 / 50 = 3, is the last case here; its sibling collection_unknown at 201 is
      // built in internalGetViewDataBinding4.
      case 200: {
        if ("layout/belveren_sdk_fragment_collection_success_review_0".equals(tag)) {
          return new BelverenSdkFragmentCollectionSuccessReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_collection_success_review is invalid. Received: " + tag);
      }
    }
    // Returned only for codes outside 151 to 200; each case above returns or throws.
    return null;
  }

  /**
   * Maps layout IDs 201 to 250 to their generated binding implementations,
   * checking each tag before constructing the binding.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // internalId holds the local code, 201 to 250 when called from getDataBinder.
    switch(internalId) {
      // Worked example: internalId 201 with tag "layout/belveren_sdk_fragment_collection_unknown_0"
      // returns the collection-unknown binding. The same id with any other tag, including the one
      // for 202, throws.
      case  201: {
        if ("layout/belveren_sdk_fragment_collection_unknown_0".equals(tag)) {
          return new BelverenSdkFragmentCollectionUnknownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_collection_unknown is invalid. Received: " + tag);
      }
      case  202: {
        if ("layout/belveren_sdk_fragment_crop_image_0".equals(tag)) {
          return new BelverenSdkFragmentCropImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_crop_image is invalid. Received: " + tag);
      }
      case  203: {
        if ("layout/belveren_sdk_fragment_dialog_keyin_receive_amount_0".equals(tag)) {
          return new BelverenSdkFragmentDialogKeyinReceiveAmountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_dialog_keyin_receive_amount is invalid. Received: " + tag);
      }
      case  204: {
        if ("layout/belveren_sdk_fragment_dialog_photo_select_0".equals(tag)) {
          return new BelverenSdkFragmentDialogPhotoSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_dialog_photo_select is invalid. Received: " + tag);
      }
      case  205: {
        if ("layout/belveren_sdk_fragment_dialog_status_0".equals(tag)) {
          return new BelverenSdkFragmentDialogStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_dialog_status is invalid. Received: " + tag);
      }
      case  206: {
        if ("layout/belveren_sdk_fragment_expire_auth_identity_0".equals(tag)) {
          return new BelverenSdkFragmentExpireAuthIdentityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_expire_auth_identity is invalid. Received: " + tag);
      }
      case  207: {
        if ("layout/belveren_sdk_fragment_expire_auth_identity_foreigner_0".equals(tag)) {
          return new BelverenSdkFragmentExpireAuthIdentityForeignerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_expire_auth_identity_foreigner is invalid. Received: " + tag);
      }
      case  208: {
        if ("layout/belveren_sdk_fragment_fixed_qrcode_0".equals(tag)) {
          return new BelverenSdkFragmentFixedQrcodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_fixed_qrcode is invalid. Received: " + tag);
      }
      // The plain introduction layout at 209 is a separate case from no1 to no4 at 210 to 213. Its
      // tag "layout/belveren_sdk_fragment_introduction_0" is a leading part of theirs in spelling
      // only; equals compares whole strings, so it never matches them.
      case  209: {
        if ("layout/belveren_sdk_fragment_introduction_0".equals(tag)) {
          return new BelverenSdkFragmentIntroductionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_introduction is invalid. Received: " + tag);
      }
      case  210: {
        if ("layout/belveren_sdk_fragment_introduction_no1_0".equals(tag)) {
          return new BelverenSdkFragmentIntroductionNo1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_introduction_no1 is invalid. Received: " + tag);
      }
      case  211: {
        if ("layout/belveren_sdk_fragment_introduction_no2_0".equals(tag)) {
          return new BelverenSdkFragmentIntroductionNo2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_introduction_no2 is invalid. Received: " + tag);
      }
      case  212: {
        if ("layout/belveren_sdk_fragment_introduction_no3_0".equals(tag)) {
          return new BelverenSdkFragmentIntroductionNo3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_introduction_no3 is invalid. Received: " + tag);
      }
      case  213: {
        if ("layout/belveren_sdk_fragment_introduction_no4_0".equals(tag)) {
          return new BelverenSdkFragmentIntroductionNo4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_introduction_no4 is invalid. Received: " + tag);
      }
      case  214: {
        if ("layout/belveren_sdk_fragment_ios_bottom_sheet_0".equals(tag)) {
          return new BelverenSdkFragmentIosBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_ios_bottom_sheet is invalid. Received: " + tag);
      }
      case  215: {
        if ("layout/belveren_sdk_fragment_keyin_amount_qrcode_0".equals(tag)) {
          return new BelverenSdkFragmentKeyinAmountQrcodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_keyin_amount_qrcode is invalid. Received: " + tag);
      }
      case  216: {
        if ("layout/belveren_sdk_fragment_legal_rep_0".equals(tag)) {
          return new BelverenSdkFragmentLegalRepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_legal_rep is invalid. Received: " + tag);
      }
      // Trace for code 217: R.layout.belveren_sdk_fragment_login maps to 217, 216 / 50 = 4, and
      // "layout/belveren_sdk_fragment_login_0" builds BelverenSdkFragmentLoginBindingImpl. The
      // activity layout belveren_sdk_activity_login_register at 126 is separate and handled in
      // internalGetViewDataBinding2.
      case  217: {
        if ("layout/belveren_sdk_fragment_login_0".equals(tag)) {
          return new BelverenSdkFragmentLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_login is invalid. Received: " + tag);
      }
      case  218: {
        if ("layout/belveren_sdk_fragment_nationality_0".equals(tag)) {
          return new BelverenSdkFragmentNationalityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_nationality is invalid. Received: " + tag);
      }
      case  219: {
        if ("layout/belveren_sdk_fragment_notification_info_0".equals(tag)) {
          return new BelverenSdkFragmentNotificationInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_notification_info is invalid. Received: " + tag);
      }
      case  220: {
        if ("layout/belveren_sdk_fragment_notification_list_0".equals(tag)) {
          return new BelverenSdkFragmentNotificationListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_notification_list is invalid. Received: " + tag);
      }
      case  221: {
        if ("layout/belveren_sdk_fragment_pay_pay_jp_payment_result_0".equals(tag)) {
          return new BelverenSdkFragmentPayPayJpPaymentResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_pay_pay_jp_payment_result is invalid. Received: " + tag);
      }
      case  222: {
        if ("layout/belveren_sdk_fragment_pay_pay_tw_payment_result_0".equals(tag)) {
          return new BelverenSdkFragmentPayPayTwPaymentResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_pay_pay_tw_payment_result is invalid. Received: " + tag);
      }
      case  223: {
        if ("layout/belveren_sdk_fragment_pay_pay_unsupported_code_0".equals(tag)) {
          return new BelverenSdkFragmentPayPayUnsupportedCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_pay_pay_unsupported_code is invalid. Received: " + tag);
      }
      case  224: {
        if ("layout/belveren_sdk_fragment_pay_pay_unsupported_code_detail_0".equals(tag)) {
          return new BelverenSdkFragmentPayPayUnsupportedCodeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_pay_pay_unsupported_code_detail is invalid. Received: " + tag);
      }
      case  225: {
        if ("layout/belveren_sdk_fragment_paypay_transaction_detail_cancel_0".equals(tag)) {
          return new BelverenSdkFragmentPaypayTransactionDetailCancelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_paypay_transaction_detail_cancel is invalid. Received: " + tag);
      }
      case  226: {
        if ("layout/belveren_sdk_fragment_paypay_transaction_detail_payment_0".equals(tag)) {
          return new BelverenSdkFragmentPaypayTransactionDetailPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_paypay_transaction_detail_payment is invalid. Received: " + tag);
      }
      case  227: {
        if ("layout/belveren_sdk_fragment_paypay_transaction_detail_refund_0".equals(tag)) {
          return new BelverenSdkFragmentPaypayTransactionDetailRefundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_paypay_transaction_detail_refund is invalid. Received: " + tag);
      }
      case  228: {
        if ("layout/belveren_sdk_fragment_re_agree_service_terms_0".equals(tag)) {
          return new BelverenSdkFragmentReAgreeServiceTermsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_re_agree_service_terms is invalid. Received: " + tag);
      }
      case  229: {
        if ("layout/belveren_sdk_fragment_register_service_policy_0".equals(tag)) {
          return new BelverenSdkFragmentRegisterServicePolicyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_register_service_policy is invalid. Received: " + tag);
      }
      case  230: {
        if ("layout/belveren_sdk_fragment_register_verification_failed_0".equals(tag)) {
          return new BelverenSdkFragmentRegisterVerificationFailedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_register_verification_failed is invalid. Received: " + tag);
      }
      case  231: {
        if ("layout/belveren_sdk_fragment_registration_review_0".equals(tag)) {
          return new BelverenSdkFragmentRegistrationReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_registration_review is invalid. Received: " + tag);
      }
      case  232: {
        if ("layout/belveren_sdk_fragment_residence_expired_home_0".equals(tag)) {
          return new BelverenSdkFragmentResidenceExpiredHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_residence_expired_home is invalid. Received: " + tag);
      }
      case  233: {
        if ("layout/belveren_sdk_fragment_residence_info_0".equals(tag)) {
          return new BelverenSdkFragmentResidenceInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_residence_info is invalid. Received: " + tag);
      }
      case  234: {
        if ("layout/belveren_sdk_fragment_residence_picker_0".equals(tag)) {
          return new BelverenSdkFragmentResidencePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_residence_picker is invalid. Received: " + tag);
      }
      case  235: {
        if ("layout/belveren_sdk_fragment_residence_scan_0".equals(tag)) {
          return new BelverenSdkFragmentResidenceScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_residence_scan is invalid. Received: " + tag);
      }
      case  236: {
        if ("layout/belveren_sdk_fragment_residence_scan_result_0".equals(tag)) {
          return new BelverenSdkFragmentResidenceScanResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_residence_scan_result is invalid. Received: " + tag);
      }
      case  237: {
        if ("layout/belveren_sdk_fragment_residence_verify_0".equals(tag)) {
          return new BelverenSdkFragmentResidenceVerifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_residence_verify is invalid. Received: " + tag);
      }
      case  238: {
        if ("layout/belveren_sdk_fragment_scan_gasfee_barcode_0".equals(tag)) {
          return new BelverenSdkFragmentScanGasfeeBarcodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_scan_gasfee_barcode is invalid. Received: " + tag);
      }
      // Trace for code 239: R.layout.belveren_sdk_fragment_scan_payment_qr_code maps to 239, 238 /
      // 50 = 4, and its tag builds BelverenSdkFragmentScanPaymentQrCodeBindingImpl. The activity
      // layout for scanning, at 143, spells qrcode as one word; each tag is compared as written.
      case  239: {
        if ("layout/belveren_sdk_fragment_scan_payment_qr_code_0".equals(tag)) {
          return new BelverenSdkFragmentScanPaymentQrCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_scan_payment_qr_code is invalid. Received: " + tag);
      }
      case  240: {
        if ("layout/belveren_sdk_fragment_select_product_type_0".equals(tag)) {
          return new BelverenSdkFragmentSelectProductTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_select_product_type is invalid. Received: " + tag);
      }
      case  241: {
        if ("layout/belveren_sdk_fragment_service_terms_0".equals(tag)) {
          return new BelverenSdkFragmentServiceTermsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_service_terms is invalid. Received: " + tag);
      }
      case  242: {
        if ("layout/belveren_sdk_fragment_set_security_num_pwd_0".equals(tag)) {
          return new BelverenSdkFragmentSetSecurityNumPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_set_security_num_pwd is invalid. Received: " + tag);
      }
      case  243: {
        if ("layout/belveren_sdk_fragment_set_security_pattern_0".equals(tag)) {
          return new BelverenSdkFragmentSetSecurityPatternBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_set_security_pattern is invalid. Received: " + tag);
      }
      case  244: {
        if ("layout/belveren_sdk_fragment_sms_verify_0".equals(tag)) {
          return new BelverenSdkFragmentSmsVerifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_sms_verify is invalid. Received: " + tag);
      }
      case  245: {
        if ("layout/belveren_sdk_fragment_transaction_detail_cancel_0".equals(tag)) {
          return new BelverenSdkFragmentTransactionDetailCancelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_transaction_detail_cancel is invalid. Received: " + tag);
      }
      case  246: {
        if ("layout/belveren_sdk_fragment_transaction_detail_payment_0".equals(tag)) {
          return new BelverenSdkFragmentTransactionDetailPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_transaction_detail_payment is invalid. Received: " + tag);
      }
      case  247: {
        if ("layout/belveren_sdk_fragment_transaction_detail_receive_0".equals(tag)) {
          return new BelverenSdkFragmentTransactionDetailReceiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_transaction_detail_receive is invalid. Received: " + tag);
      }
      case  248: {
        if ("layout/belveren_sdk_fragment_transaction_detail_refund_0".equals(tag)) {
          return new BelverenSdkFragmentTransactionDetailRefundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_transaction_detail_refund is invalid. Received: " + tag);
      }
      case  249: {
        if ("layout/belveren_sdk_fragment_transaction_detail_top_up_0".equals(tag)) {
          return new BelverenSdkFragmentTransactionDetailTopUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_transaction_detail_top_up is invalid. Received: " + tag);
      }
      // Case 250, 249 / 50 = 4, is the last case here and the last with a literal label.
      case  250: {
        if ("layout/belveren_sdk_fragment_transaction_detail_withdrawal_0".equals(tag)) {
          return new BelverenSdkFragmentTransactionDetailWithdrawalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_transaction_detail_withdrawal is invalid. Received: " + tag);
      }
    }
    // Returned only for codes outside 201 to 250; each case above returns or throws.
    return null;
  }

  /**
   * Builds the binding for codes 251 to 300 in the same way as the helpers before it: switch on
   * the code, compare the tag with the expected string, construct on a match and throw
   * IllegalArgumentException otherwise. The difference in form is that its case labels are the
   * LAYOUT_ constants rather than literals, holding the same numbers; it returns null for any code
   * not listed.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // This first label, LAYOUT_PLUSPAYSDKFRAGMENTTRANSPARENTPAGE, has the value 251, and the put
      // for R.layout.belveren_sdk_fragment_transparent_page reads the same constant. So a view of
      // that layout, tagged "layout/belveren_sdk_fragment_transparent_page_0", reaches this case
      // by name and by number at once.
      case LAYOUT_PLUSPAYSDKFRAGMENTTRANSPARENTPAGE: {
        if ("layout/belveren_sdk_fragment_transparent_page_0".equals(tag)) {
          return new BelverenSdkFragmentTransparentPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_transparent_page is invalid. Received: " + tag);
      }
      case  LAYOUT_PLUSPAYSDKFRAGMENTUNDERAGEFAIL: {
        if ("layout/belveren_sdk_fragment_underage_fail_0".equals(tag)) {
          return new BelverenSdkFragmentUnderageFailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_underage_fail is invalid. Received: " + tag);
      }
      case  LAYOUT_PLUSPAYSDKFRAGMENTUNDERAGEWAIT: {
        if ("layout/belveren_sdk_fragment_underage_wait_0".equals(tag)) {
          return new BelverenSdkFragmentUnderageWaitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_underage_wait is invalid. Received: " + tag);
      }
      case  LAYOUT_PLUSPAYSDKFRAGMENTUPGRADECOMPLETE: {
        if ("layout/belveren_sdk_fragment_upgrade_complete_0".equals(tag)) {
          return new BelverenSdkFragmentUpgradeCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_upgrade_complete is invalid. Received: " + tag);
      }
      case  LAYOUT_PLUSPAYSDKFRAGMENTUPLOADLEGALREPDOCUMENT: {
        if ("layout/belveren_sdk_fragment_upload_legal_rep_document_0".equals(tag)) {
          return new BelverenSdkFragmentUploadLegalRepDocumentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_upload_legal_rep_document is invalid. Received: " + tag);
      }
      case  LAYOUT_PLUSPAYSDKFRAGMENTUPLOADUNIFORMDOCUMENT: {
        if ("layout/belveren_sdk_fragment_upload_uniform_document_0".equals(tag)) {
          return new BelverenSdkFragmentUploadUniformDocumentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_upload_uniform_document is invalid. Received: " + tag);
      }
      case  LAYOUT_PLUSPAYSDKFRAGMENTVERIFYIDNO: {
        if ("layout/belveren_sdk_fragment_verify_id_no_0".equals(tag)) {
          return new BelverenSdkFragmentVerifyIdNoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_verify_id_no is invalid. Received: " + tag);
      }
      // Trace for code 258:
      // R.layout.belveren_sdk_fragment_verify_id_no_before_reset_mature_num_pwd maps to 258, 257 /
      // 50 = 5, and its long tag builds the matching binding. verify_id_no at 257 has a tag that
      // begins the same way; equals rejects it here because the strings differ in length.
      case  LAYOUT_PLUSPAYSDKFRAGMENTVERIFYIDNOBEFORERESETMATURENUMPWD: {
        if ("layout/belveren_sdk_fragment_verify_id_no_before_reset_mature_num_pwd_0".equals(tag)) {
          return new BelverenSdkFragmentVerifyIdNoBeforeResetMatureNumPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_verify_id_no_before_reset_mature_num_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_PLUSPAYSDKFRAGMENTVERIFYIDENTITYSECURITYNUMPWD: {
        if ("layout/belveren_sdk_fragment_verify_identity_security_num_pwd_0".equals(tag)) {
          return new BelverenSdkFragmentVerifyIdentitySecurityNumPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_verify_identity_security_num_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_PLUSPAYSDKFRAGMENTVERIFYSECURITYNUMPWD: {
        if ("layout/belveren_sdk_fragment_verify_security_num_pwd_0".equals(tag)) {
          return new BelverenSdkFragmentVerifySecurityNumPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_verify_security_num_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_PLUSPAYSDKFRAGMENTVERIFYSECURITYNUMPWDBEFORERESETNUMPWD: {
        if ("layout/belveren_sdk_fragment_verify_security_num_pwd_before_reset_num_pwd_0".equals(tag)) {
          return new BelverenSdkFragmentVerifySecurityNumPwdBeforeResetNumPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_verify_security_num_pwd_before_reset_num_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_PLUSPAYSDKFRAGMENTVERIFYSECURITYPATTERN: {
        if ("layout/belveren_sdk_fragment_verify_security_pattern_0".equals(tag)) {
          return new BelverenSdkFragmentVerifySecurityPatternBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_verify_security_pattern is invalid. Received: " + tag);
      }
      case  LAYOUT_PLUSPAYSDKFRAGMENTWEBVIEW: {
        if ("layout/belveren_sdk_fragment_webview_0".equals(tag)) {
          return new BelverenSdkFragmentWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_PLUSPAYSDKFRAGMENTYOUTUBE: {
        if ("layout/belveren_sdk_fragment_youtube_0".equals(tag)) {
          return new BelverenSdkFragmentYoutubeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_youtube is invalid. Received: " + tag);
      }
      // Case LAYOUT_PLUSPAYSDKLAYOUTAD, code 265, expects "layout/belveren_sdk_layout_ad_0".
      // item_layout_ads at 87 and ui_ads at 283 are other layouts with their own tags, and none of
      // their tags matches here.
      case  LAYOUT_PLUSPAYSDKLAYOUTAD: {
        if ("layout/belveren_sdk_layout_ad_0".equals(tag)) {
          return new BelverenSdkLayoutAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_layout_ad is invalid. Received: " + tag);
      }
      case  LAYOUT_PLUSPAYSDKLAYOUTTWQRITEM: {
        if ("layout/belveren_sdk_layout_twqr_item_0".equals(tag)) {
          return new BelverenSdkLayoutTwqrItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_layout_twqr_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PLUSPAYSDKLISTITEMAPPROVEMINOR: {
        if ("layout/belveren_sdk_list_item_approve_minor_0".equals(tag)) {
          return new BelverenSdkListItemApproveMinorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_list_item_approve_minor is invalid. Received: " + tag);
      }
      case  LAYOUT_PLUSPAYSDKLISTITEMIOSBOTTOMSHEET: {
        if ("layout/belveren_sdk_list_item_ios_bottom_sheet_0".equals(tag)) {
          return new BelverenSdkListItemIosBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_list_item_ios_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_PLUSPAYSDKLISTITEMTRANSACTIONDETAILREFUND: {
        if ("layout/belveren_sdk_list_item_transaction_detail_refund_0".equals(tag)) {
          return new BelverenSdkListItemTransactionDetailRefundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_list_item_transaction_detail_refund is invalid. Received: " + tag);
      }
      case  LAYOUT_PLUSPAYSDKLISTITEMTRANSACTIONHISTORY: {
        if ("layout/belveren_sdk_list_item_transaction_history_0".equals(tag)) {
          return new BelverenSdkListItemTransactionHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_list_item_transaction_history is invalid. Received: " + tag);
      }
      case  LAYOUT_PLUSPAYSDKLISTPAYMENTCONFIRMBUTTONS: {
        if ("layout/belveren_sdk_list_payment_confirm_buttons_0".equals(tag)) {
          return new BelverenSdkListPaymentConfirmButtonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_list_payment_confirm_buttons is invalid. Received: " + tag);
      }
      case  LAYOUT_PLUSPAYSDKPAYMENTSETTINGACCOUNTLINKITEM: {
        if ("layout/belveren_sdk_payment_setting_accountlink_item_0".equals(tag)) {
          return new BelverenSdkPaymentSettingAccountlinkItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_payment_setting_accountlink_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PLUSPAYSDKPAYMENTSETTINGCREDITCARDITEM: {
        if ("layout/belveren_sdk_payment_setting_credit_card_item_0".equals(tag)) {
          return new BelverenSdkPaymentSettingCreditCardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_payment_setting_credit_card_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PLUSPAYSDKPAYPAYLISTITEMTRANSACTIONDETAILREFUND: {
        if ("layout/belveren_sdk_paypay_list_item_transaction_detail_refund_0".equals(tag)) {
          return new BelverenSdkPaypayListItemTransactionDetailRefundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_paypay_list_item_transaction_detail_refund is invalid. Received: " + tag);
      }
      case  LAYOUT_PLUSPAYSDKREFUNDACTIVITY: {
        if ("layout/belveren_sdk_refund_activity_0".equals(tag)) {
          return new BelverenSdkRefundActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_refund_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_PLUSPAYSDKSTOREDQRCODE: {
        if ("layout/belveren_sdk_stored_qr_code_0".equals(tag)) {
          return new BelverenSdkStoredQrCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_stored_qr_code is invalid. Received: " + tag);
      }
      case  LAYOUT_PLUSPAYSDKUICUSTOMTOAST: {
        if ("layout/belveren_sdk_ui_custom_toast_0".equals(tag)) {
          return new BelverenSdkUiCustomToastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_ui_custom_toast is invalid. Received: " + tag);
      }
      case  LAYOUT_PLUSPAYSDKUITOPUPACCOUNTLINKLISTITEM: {
        if ("layout/belveren_sdk_ui_topup_accountlink_list_item_0".equals(tag)) {
          return new BelverenSdkUiTopupAccountlinkListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_ui_topup_accountlink_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PPSDKACTIVITYTWQRTAXINFO: {
        if ("layout/pp_sdk_activity_twqr_tax_info_0".equals(tag)) {
          return new PpSdkActivityTwqrTaxInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pp_sdk_activity_twqr_tax_info is invalid. Received: " + tag);
      }
      case  LAYOUT_PPSDKFRAGMENTTERMDETAIL: {
        if ("layout/pp_sdk_fragment_term_detail_0".equals(tag)) {
          return new PpSdkFragmentTermDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pp_sdk_fragment_term_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_PPSDKSCANPAYMENTCONFIRMBOTTOMSHEET: {
        if ("layout/pp_sdk_scan_payment_confirm_bottom_sheet_0".equals(tag)) {
          return new PpSdkScanPaymentConfirmBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pp_sdk_scan_payment_confirm_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_TRANSACTIONRECORDDETAILINFOITEM: {
        if ("layout/transaction_record_detail_info_item_0".equals(tag)) {
          return new TransactionRecordDetailInfoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for transaction_record_detail_info_item is invalid. Received: " + tag);
      }
      // Case LAYOUT_UIADS, code 283, reached through 282 / 50 = 5. "layout/ui_ads_0" is among the
      // shortest tags here; shortness does not relax the check, since equals needs every character
      // to match.
      case  LAYOUT_UIADS: {
        if ("layout/ui_ads_0".equals(tag)) {
          return new UiAdsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_ads is invalid. Received: " + tag);
      }
      case  LAYOUT_UTILFAILEDREASON: {
        if ("layout/util_failed_reason_0".equals(tag)) {
          return new UtilFailedReasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for util_failed_reason is invalid. Received: " + tag);
      }
      case  LAYOUT_UTILROW2COLUMN: {
        if ("layout/util_row_2_column_0".equals(tag)) {
          return new UtilRow2ColumnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for util_row_2_column is invalid. Received: " + tag);
      }
      case  LAYOUT_UTILROW2COLUMN2ROWWITHBONUS: {
        if ("layout/util_row_2_column_2_row_with_bonus_0".equals(tag)) {
          return new UtilRow2Column2RowWithBonusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for util_row_2_column_2_row_with_bonus is invalid. Received: " + tag);
      }
      // Case LAYOUT_ACTIVITYSUBSCRIBE, code 287, builds ActivitySubscribeBindingImpl.
      // activity_subscribe_manage at 16 is a different layout in internalGetViewDataBinding0, so
      // "layout/activity_subscribe_0" and "layout/activity_subscribe_manage_0" each match only
      // their own case.
      case  LAYOUT_ACTIVITYSUBSCRIBE: {
        if ("layout/activity_subscribe_0".equals(tag)) {
          return new ActivitySubscribeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_subscribe is invalid. Received: " + tag);
      }
      case  LAYOUT_PLUSPAYSDKACTIVITYACCOUNTLINKCOMPLETERESULT: {
        if ("layout/belveren_sdk_activity_account_link_complete_result_0".equals(tag)) {
          return new BelverenSdkActivityAccountLinkCompleteResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_activity_account_link_complete_result is invalid. Received: " + tag);
      }
      case  LAYOUT_PLUSPAYSDKACTIVITYACCOUNTLINKBANKINFO: {
        if ("layout/belveren_sdk_activity_accountlink_bank_info_0".equals(tag)) {
          return new BelverenSdkActivityAccountlinkBankInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_activity_accountlink_bank_info is invalid. Received: " + tag);
      }
      case  LAYOUT_PLUSPAYSDKACTIVITYMAINTABBAR: {
        if ("layout/belveren_sdk_activity_main_tabbar_0".equals(tag)) {
          return new BelverenSdkActivityMainTabbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_activity_main_tabbar is invalid. Received: " + tag);
      }
      case  LAYOUT_PLUSPAYSDKACTIVITYNOTIFICATIONINFO: {
        if ("layout/belveren_sdk_activity_notification_info_0".equals(tag)) {
          return new BelverenSdkActivityNotificationInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_activity_notification_info is invalid. Received: " + tag);
      }
      case  LAYOUT_PLUSPAYSDKACTIVITYPAYMENTQRCODE: {
        if ("layout/belveren_sdk_activity_payment_qrcode_0".equals(tag)) {
          return new BelverenSdkActivityPaymentQrcodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_activity_payment_qrcode is invalid. Received: " + tag);
      }
      case  LAYOUT_PLUSPAYSDKACTIVITYPAYMENTSETTINGRESULT: {
        if ("layout/belveren_sdk_activity_payment_setting_result_0".equals(tag)) {
          return new BelverenSdkActivityPaymentSettingResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_activity_payment_setting_result is invalid. Received: " + tag);
      }
      // Trace for code 294: R.layout.belveren_sdk_activity_stored_accountlink maps to 294, 293 /
      // 50 = 5, and its tag builds BelverenSdkActivityStoredAccountlinkBindingImpl. The
      // stored_cash, stored_invoice and stored_result activities at 157 to 159 are earlier layouts
      // in internalGetViewDataBinding3.
      case  LAYOUT_PLUSPAYSDKACTIVITYSTOREDACCOUNTLINK: {
        if ("layout/belveren_sdk_activity_stored_accountlink_0".equals(tag)) {
          return new BelverenSdkActivityStoredAccountlinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_activity_stored_accountlink is invalid. Received: " + tag);
      }
      case  LAYOUT_PLUSPAYSDKADAPTERHOMEPAYMENTNOT: {
        if ("layout/belveren_sdk_adapter_home_payment_not_0".equals(tag)) {
          return new BelverenSdkAdapterHomePaymentNotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_adapter_home_payment_not is invalid. Received: " + tag);
      }
      case  LAYOUT_PLUSPAYSDKADAPTERHOMEPAYMENTNOTPAYMENT: {
        if ("layout/belveren_sdk_adapter_home_payment_not_payment_0".equals(tag)) {
          return new BelverenSdkAdapterHomePaymentNotPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_adapter_home_payment_not_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_PLUSPAYSDKFRAGMENTACCOUNT: {
        if ("layout/belveren_sdk_fragment_account_0".equals(tag)) {
          return new BelverenSdkFragmentAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_account is invalid. Received: " + tag);
      }
      case  LAYOUT_PLUSPAYSDKFRAGMENTBINDACCOUNTLINKUPGRADEFAIL: {
        if ("layout/belveren_sdk_fragment_bind_account_link_upgrade_fail_0".equals(tag)) {
          return new BelverenSdkFragmentBindAccountLinkUpgradeFailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_bind_account_link_upgrade_fail is invalid. Received: " + tag);
      }
      case  LAYOUT_PLUSPAYSDKFRAGMENTCHECKNEXTSTEPFAIL: {
        if ("layout/belveren_sdk_fragment_check_next_step_fail_0".equals(tag)) {
          return new BelverenSdkFragmentCheckNextStepFailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_check_next_step_fail is invalid. Received: " + tag);
      }
      // Case LAYOUT_PLUSPAYSDKFRAGMENTNEARBYSTORE, code 300, is the last case in this helper.
      case  LAYOUT_PLUSPAYSDKFRAGMENTNEARBYSTORE: {
        if ("layout/belveren_sdk_fragment_nearby_store_0".equals(tag)) {
          return new BelverenSdkFragmentNearbyStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_nearby_store is invalid. Received: " + tag);
      }
    }
    // Returned only for codes outside 251 to 300; each case above returns or throws.
    return null;
  }

  /**
   * Builds the binding for codes 301 to 310, the smallest block, with the same tag check and
   * LAYOUT_ constant labels as internalGetViewDataBinding5. New codes from 311 up to 350 belong in
   * this switch, since (code - 1) / 50 stays 6 for them; it returns null for any code without a
   * case here.
   */
  private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_PLUSPAYSDKFRAGMENTWALLET: {
        if ("layout/belveren_sdk_fragment_wallet_0".equals(tag)) {
          return new BelverenSdkFragmentWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_fragment_wallet is invalid. Received: " + tag);
      }
      // Trace for code 302: R.layout.context_payment_setting_add_new maps to 302, 301 / 50 = 6,
      // and "layout/context_payment_setting_add_new_0" builds
      // ContextPaymentSettingAddNewBindingImpl.
      case  LAYOUT_CONTEXTPAYMENTSETTINGADDNEW: {
        if ("layout/context_payment_setting_add_new_0".equals(tag)) {
          return new ContextPaymentSettingAddNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for context_payment_setting_add_new is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTEXTPAYMENTSETTINGEDITACL: {
        if ("layout/context_payment_setting_edit_acl_0".equals(tag)) {
          return new ContextPaymentSettingEditAclBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for context_payment_setting_edit_acl is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTEXTPAYMENTSETTINGEDITCREDITCARD: {
        if ("layout/context_payment_setting_edit_credit_card_0".equals(tag)) {
          return new ContextPaymentSettingEditCreditCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for context_payment_setting_edit_credit_card is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGALERTWITHCHECKBOX: {
        if ("layout/dialog_alert_with_checkbox_0".equals(tag)) {
          return new DialogAlertWithCheckboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_alert_with_checkbox is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFAILEDANDRESTART: {
        if ("layout/fragment_failed_and_restart_0".equals(tag)) {
          return new FragmentFailedAndRestartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_failed_and_restart is invalid. Received: " + tag);
      }
      // Trace for code 307: R.layout.fragment_subscribe_confirm maps to 307, 306 / 50 = 6, and its
      // tag builds FragmentSubscribeConfirmBindingImpl. activity_subscribe at 287 and
      // activity_subscribe_manage at 16 are different layouts built in other helpers.
      case  LAYOUT_FRAGMENTSUBSCRIBECONFIRM: {
        if ("layout/fragment_subscribe_confirm_0".equals(tag)) {
          return new FragmentSubscribeConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subscribe_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRANSACTIONRECORD: {
        if ("layout/item_transaction_record_0".equals(tag)) {
          return new ItemTransactionRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transaction_record is invalid. Received: " + tag);
      }
      // Trace for code 309: R.layout.layout_payment_select_view maps to 309, 308 / 50 = 6, and
      // "layout/layout_payment_select_view_0" builds LayoutPaymentSelectViewBindingImpl; as with
      // code 108, the tag repeats the word layout, once as folder and once in the name.
      case  LAYOUT_LAYOUTPAYMENTSELECTVIEW: {
        if ("layout/layout_payment_select_view_0".equals(tag)) {
          return new LayoutPaymentSelectViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_payment_select_view is invalid. Received: " + tag);
      }
      case  LAYOUT_PLUSPAYSDKADAPTERHOMEPAYMENTPAYMENT: {
        if ("layout/belveren_sdk_adapter_home_payment_payment_0".equals(tag)) {
          return new BelverenSdkAdapterHomePaymentPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for belveren_sdk_adapter_home_payment_payment is invalid. Received: " + tag);
      }
    }
    // Returned for any code outside 301 to 310. From getDataBinder this can only happen for a code
    // from 311 to 350 that has a put in the lookup but no case here.
    return null;
  }

  /**
   * Single-view entry point. It takes the R.layout id of an inflated layout and its root view, and
   * returns null for ids this class does not map, a new binding when the tag matches, or throws
   * when the view has no tag or the wrong one. Nothing is stored between calls; the only state
   * read is the static lookup table.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // get returns 0 for any key not put in the static block, so every id outside this module's
    // mapped layouts comes back as 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Codes run from 1 to 310, so a positive result means the id was put in the static block. For
    // 0 the method goes straight to the final return null without reading the tag, so an untagged
    // view of an unmapped layout causes no exception here.
    if (localizedLayoutId > 0) {
      // The tag is read once and the same object goes to the helper, where it is compared with the
      // expected string.
      final Object tag = view.getTag();
      // A missing tag is reported apart from a wrong one: null throws RuntimeException here, while
      // a non-null tag that does not match throws IllegalArgumentException inside the helper.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split across helper methods in blocks of 50 ids
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked example of the block split: local id 251 gives (251 - 1) / 50 = 5, and local id 300
      // gives 299 / 50 = 5, so both land in internalGetViewDataBinding5. Local id 250 would give
      // 249 / 50 = 4 instead, and 301 to 310 give 6. No branch handles methodIndex 7, so a local
      // id of 351 or higher falls through and this method returns null.
      if (methodIndex == 0) {
        // The if chain tries indexes 0 to 6 in turn, and each branch returns, so at most seven
        // comparisons run. Index 0 covers codes 1 to 50; code 37,
        // ecp_lib_layout_resident_certificate_front, gives 36 / 50 = 0 and is handled here.
        return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
      }
      if (methodIndex == 1) {
        // Index 1 covers codes 51 to 100; code 77, fragment_twqr_bill_info, gives 76 / 50 = 1.
        return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
      }
      if (methodIndex == 2) {
        // Index 2 covers codes 101 to 150; code 140 gives 139 / 50 = 2.
        return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
      }
      if (methodIndex == 3) {
        // Index 3 covers codes 151 to 200; code 175 gives 174 / 50 = 3.
        return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
      }
      if (methodIndex == 4) {
        // Index 4 covers codes 201 to 250; code 222 gives 221 / 50 = 4.
        return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
      }
      if (methodIndex == 5) {
        // Index 5 covers codes 251 to 300; code 283, ui_ads, gives 282 / 50 = 5.
        return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
      }
      if (methodIndex == 6) {
        // Index 6 covers codes 301 to 350, though only 301 to 310 have cases; code 305,
        // dialog_alert_with_checkbox, gives 304 / 50 = 6.
        return internalGetViewDataBinding6(component, view, localizedLayoutId, tag);
      }
    }
    // Reached when the id is not in the table, or when the index is 7 or more; both give null
    // rather than an exception.
    return null;
  }

  /**
   * Overload for a layout given as an array of views. For every input it either throws or returns
   * null, so no layout here obtains a binding through this path; its one effect is to reject an
   * untagged first view of a mapped layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The checks run left to right and stop at the first false. A null or empty array returns null
    // before views[0] is read, and an unmapped id returns null before any tag is read. Only the
    // first view's tag is tested; later views are not looked at.
    if (views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0
        && views[0].getTag() == null) {
      // Same message as in the single-view overload, so the text alone does not show which
      // overload threw.
      throw new RuntimeException("view must have a tag");
    }
    // Returned for a null or empty array, an unmapped id, or a mapped id whose first view has a
    // tag.
    return null;
  }

  /**
   * Reverse lookup from a full tag string to an R.layout id, with 0 meaning unknown. Example:
   * "layout/activity_wallet_0" returns R.layout.activity_wallet, which is a key in
   * INTERNAL_LAYOUT_ID_LOOKUP, so passing that result to getDataBinder reaches code 20.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key and, with none stored, would also return null, giving 0 either
    // way; this check simply returns before the lookup is made.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys initializes that nested class and runs its
    // static block, so the map is filled on the first getLayoutId call, not when this outer class
    // loads. Both "layout/fragment_inter_trans_qr_code_0" and
    // "layout-h640dp/fragment_inter_trans_qr_code_0" return the same id.
    Integer layoutId = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag gives null from get; returning 0 gives it the same meaning as an absent key
    // in INTERNAL_LAYOUT_ID_LOOKUP.
    if (layoutId == null) {
      return 0;
    }
    // Auto-unboxing here cannot meet null, since that case returned above.
    return layoutId;
  }

  /**
   * Turns a variable id into its name through InnerBrLookup. Like InnerLayoutIdLookup, that nested
   * class is initialized on its first use, so the first call here fills its 23 entries.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // get returns null for an id with no entry: 14 gives "model", 0 gives "_all", and 23 or -1
    // give null, which is returned to the caller unchanged.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Lists the other mappers this one depends on; here there is exactly one, the mapper from the
   * data binding library's baseAdapters package.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single add below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new mapper and a new list are made on each call and nothing is shared between calls, so a
    // caller that changes the returned list affects only its own copy.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Returns the ArrayList itself, which the caller may modify.
    return result;
  }

  // Holds two nested lookup tables: one maps layout resource names to layout ids,
  // the other maps binding variable ids to their names.
  private static class InnerBrLookup {
    /**
     * The capacity of 23 equals the number of keys put below, 0 through 22, so the backing arrays
     * never grow while the table is filled. SparseArray keeps int keys unboxed, unlike a HashMap
     * with Integer keys. If a name is added, raise this number with it; a smaller capacity still
     * works but reallocates during the fill.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(23);

    static {
      // Keys form one unbroken run from 0 to 22 and are put in ascending order. SparseArray keeps
      // its keys sorted for binary search, so each ascending put lands at the end without shifting
      // earlier entries. Putting an id that is already present replaces its name, so each id must
      // appear exactly once. get on an id outside 0..22 returns null, not a name.
      sKeys.put(0, "_all");
      // From here on the names ascend alphabetically as the ids rise, from "bankInfo" at 1 to
      // "viewModel" at 22; only key 0 stands apart from that order. Names that differ only by a
      // leading "m" are distinct entries with their own ids: "mModel" is 11 and "model" is 14,
      // "mPresenter" is 12 and "presenter" is 17, "mViewModel" is 13 and "viewModel" is 22. A
      // lookup must use the exact spelling and case.
      sKeys.put(1, "bankInfo");
      // convertBrIdToString(2) returns exactly "bonusInfo", the stored string; the id is only a
      // key and carries no meaning of its own beyond its place in this table.
      sKeys.put(2, "bonusInfo");
      sKeys.put(3, "content");
      sKeys.put(4, "desc");
      sKeys.put(5, "hint");
      sKeys.put(6, "info");
      // "isDot" keeps its is prefix; names are returned as stored, so convertBrIdToString(7) gives
      // "isDot", never "dot".
      sKeys.put(7, "isDot");
      sKeys.put(8, "itemInfo");
      sKeys.put(9, "lastItem");
      sKeys.put(10, "loginRegisterViewModel");
      sKeys.put(11, "mModel");
      sKeys.put(12, "mPresenter");
      sKeys.put(13, "mViewModel");
      sKeys.put(14, "model");
      // "paymentLayoutShimmerResId" at 15 is the longest name here; SparseArray stores only the
      // reference under key 15, so length does not affect the lookup.
      sKeys.put(15, "paymentLayoutShimmerResId");
      sKeys.put(16, "paymentMethodModel");
      sKeys.put(17, "presenter");
      sKeys.put(18, "recordInfo");
      sKeys.put(19, "require");
      sKeys.put(20, "tipAlertText");
      sKeys.put(21, "title");
      // 22 is the last and highest key; with 0 to 22 filled, the table holds 23 entries, one per
      // key.
      sKeys.put(22, "viewModel");
    }
  }

  /**
   * Holds the tag-to-layout map used by getLayoutId. As a nested static class it is initialized on
   * first access to sKeys, which happens only inside getLayoutId, so the map is built only when
   * that method is first called.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 311 equals the number of entries put below. HashMap rounds it up to a table
     * of 512 buckets; with the default load factor of 0.75 that allows 384 entries before a
     * resize, so all 311 fit without rehashing. A capacity of 256 would give a threshold of 192
     * and force a resize partway through the fill.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(311);

    static {
      // Each key is a resource folder, a slash, the layout name and the suffix "_0". The R.layout
      // field is the key with the folder and the suffix removed: "layout/activity_wallet_0" maps
      // to activity_wallet. A lookup must use the full form; "activity_wallet" or
      // "layout/activity_wallet" alone returns null. HashMap.get returns null for any unknown key,
      // and unboxing that null into an int throws NullPointerException, so callers must check for
      // null first. A put with a key that is already present silently overwrites it, so every key
      // must be unique, or an earlier entry is lost and the count drops below 311. Entries are
      // listed alphabetically by layout name (those of the ids from 287 after them) for reading only;
      // HashMap ignores insertion order.
      sKeys.put("layout/activity_accessible_0", tw.com.belveren.core.R.layout.activity_accessible);
      // Each value here names the same R.layout field as the matching put in
      // INTERNAL_LAYOUT_ID_LOOKUP: "layout/activity_acl_withdraw_0" returns
      // R.layout.activity_acl_withdraw, which that table maps to 2. If the two tables named
      // different fields for one layout, getLayoutId would return an id that getDataBinder does
      // not map.
      sKeys.put("layout/activity_acl_withdraw_0", tw.com.belveren.core.R.layout.activity_acl_withdraw);
      sKeys.put("layout/activity_close_account_0", tw.com.belveren.core.R.layout.activity_close_account);
      sKeys.put("layout/activity_ebike_0", tw.com.belveren.core.R.layout.activity_ebike);
      sKeys.put("layout/activity_einvoice_setting_0", tw.com.belveren.core.R.layout.activity_einvoice_setting);
      sKeys.put("layout/activity_inter_trans_0", tw.com.belveren.core.R.layout.activity_inter_trans);
      sKeys.put("layout/activity_member_center_0", tw.com.belveren.core.R.layout.activity_member_center);
      sKeys.put("layout/activity_member_locked_0", tw.com.belveren.core.R.layout.activity_member_locked);
      sKeys.put("layout/activity_new_bonus_list_0", tw.com.belveren.core.R.layout.activity_new_bonus_list);
      sKeys.put("layout/activity_overlay_ad_0", tw.com.belveren.core.R.layout.activity_overlay_ad);
      sKeys.put("layout/activity_payment_carrier_0", tw.com.belveren.core.R.layout.activity_payment_carrier);
      sKeys.put("layout/activity_payment_reverse_0", tw.com.belveren.core.R.layout.activity_payment_reverse);
      sKeys.put("layout/activity_payment_setting_0", tw.com.belveren.core.R.layout.activity_payment_setting);
      sKeys.put("layout/activity_payment_setting_add_result_0", tw.com.belveren.core.R.layout.activity_payment_setting_add_result);
      sKeys.put("layout/activity_belveren_terms_0", tw.com.belveren.core.R.layout.activity_belveren_terms);
      sKeys.put("layout/activity_subscribe_manage_0", tw.com.belveren.core.R.layout.activity_subscribe_manage);
      sKeys.put("layout/activity_traffic_qr_0", tw.com.belveren.core.R.layout.activity_traffic_qr);
      sKeys.put("layout/activity_transaction_record_0", tw.com.belveren.core.R.layout.activity_transaction_record);
      sKeys.put("layout/activity_transaction_record_detail_0", tw.com.belveren.core.R.layout.activity_transaction_record_detail);
      sKeys.put("layout/activity_wallet_0", tw.com.belveren.core.R.layout.activity_wallet);
      sKeys.put("layout/activity_web_view_with_api_0", tw.com.belveren.core.R.layout.activity_web_view_with_api);
      sKeys.put("layout/bottom_dialog_input_discount_amount_0", tw.com.belveren.core.R.layout.bottom_dialog_input_discount_amount);
      sKeys.put("layout/bottom_dialog_payment_selecte_list_0", tw.com.belveren.core.R.layout.bottom_dialog_payment_selecte_list);
      sKeys.put("layout/bottom_dialog_paypay_exchange_description_0", tw.com.belveren.core.R.layout.bottom_dialog_paypay_exchange_description);
      sKeys.put("layout/context_dodo_speech_balloon_0", tw.com.belveren.core.R.layout.context_dodo_speech_balloon);
      sKeys.put("layout/context_payment_setting_edit_acl_v2_0", tw.com.belveren.core.R.layout.context_payment_setting_edit_acl_v2);
      sKeys.put("layout/context_payment_setting_edit_credit_card_v2_0", tw.com.belveren.core.R.layout.context_payment_setting_edit_credit_card_v2);
      sKeys.put("layout/context_payment_setting_nonbind_0", tw.com.belveren.core.R.layout.context_payment_setting_nonbind);
      sKeys.put("layout/dialog_add_payment_method_type_0", tw.com.belveren.core.R.layout.dialog_add_payment_method_type);
      sKeys.put("layout/dialog_edit_payment_method_0", tw.com.belveren.core.R.layout.dialog_edit_payment_method);
      sKeys.put("layout/dialog_fragment_accessible_directions_0", tw.com.belveren.core.R.layout.dialog_fragment_accessible_directions);
      sKeys.put("layout/dialog_fragment_confirm_auth_identity_0", tw.com.belveren.core.R.layout.dialog_fragment_confirm_auth_identity);
      sKeys.put("layout/dialog_fragment_custom_qrcode_amount_0", tw.com.belveren.core.R.layout.dialog_fragment_custom_qrcode_amount);
      sKeys.put("layout/ecp_lib_fragment_camerax_0", tw.com.belveren.core.R.layout.ecp_lib_fragment_camerax);
      sKeys.put("layout/ecp_lib_layout_id_card_front_0", tw.com.belveren.core.R.layout.ecp_lib_layout_id_card_front);
      sKeys.put("layout/ecp_lib_layout_id_card_reverse_0", tw.com.belveren.core.R.layout.ecp_lib_layout_id_card_reverse);
      sKeys.put("layout/ecp_lib_layout_resident_certificate_front_0", tw.com.belveren.core.R.layout.ecp_lib_layout_resident_certificate_front);
      sKeys.put("layout/ecp_lib_layout_resident_certificate_reverse_0", tw.com.belveren.core.R.layout.ecp_lib_layout_resident_certificate_reverse);
      sKeys.put("layout/fragment_accessible_function_0", tw.com.belveren.core.R.layout.fragment_accessible_function);
      sKeys.put("layout/fragment_accessible_payment_code_0", tw.com.belveren.core.R.layout.fragment_accessible_payment_code);
      sKeys.put("layout/fragment_add_trans_from_contacts_0", tw.com.belveren.core.R.layout.fragment_add_trans_from_contacts);
      sKeys.put("layout/fragment_confirm_trans_0", tw.com.belveren.core.R.layout.fragment_confirm_trans);
      sKeys.put("layout/fragment_custom_range_record_0", tw.com.belveren.core.R.layout.fragment_custom_range_record);
      sKeys.put("layout/fragment_debit_manage_0", tw.com.belveren.core.R.layout.fragment_debit_manage);
      sKeys.put("layout/fragment_ebike_register_result_0", tw.com.belveren.core.R.layout.fragment_ebike_register_result);
      sKeys.put("layout/fragment_ebike_register_terms_0", tw.com.belveren.core.R.layout.fragment_ebike_register_terms);
      sKeys.put("layout/fragment_inter_trans_form_0", tw.com.belveren.core.R.layout.fragment_inter_trans_form);
      // The first of two keys for one layout. This h640dp key and the plain key on the next line
      // map to the same R.layout value, so getLayoutId's result does not show which folder the tag
      // named.
      sKeys.put("layout-h640dp/fragment_inter_trans_qr_code_0", tw.com.belveren.core.R.layout.fragment_inter_trans_qr_code);
      // Plain-folder key for fragment_inter_trans_qr_code; the binding class chosen later depends
      // on the tag string, not on this value.
      sKeys.put("layout/fragment_inter_trans_qr_code_0", tw.com.belveren.core.R.layout.fragment_inter_trans_qr_code);
      sKeys.put("layout/fragment_inter_trans_result_0", tw.com.belveren.core.R.layout.fragment_inter_trans_result);
      sKeys.put("layout/fragment_inter_verify_instructions_0", tw.com.belveren.core.R.layout.fragment_inter_verify_instructions);
      sKeys.put("layout/fragment_key_in_email_0", tw.com.belveren.core.R.layout.fragment_key_in_email);
      sKeys.put("layout/fragment_member_center_0", tw.com.belveren.core.R.layout.fragment_member_center);
      sKeys.put("layout/fragment_nav_web_view_0", tw.com.belveren.core.R.layout.fragment_nav_web_view);
      sKeys.put("layout/fragment_new_payment_confirm_0", tw.com.belveren.core.R.layout.fragment_new_payment_confirm);
      sKeys.put("layout/fragment_pay_pay_payment_reverse_0", tw.com.belveren.core.R.layout.fragment_pay_pay_payment_reverse);
      sKeys.put("layout/fragment_payment_barcode_enlarge_0", tw.com.belveren.core.R.layout.fragment_payment_barcode_enlarge);
      sKeys.put("layout/fragment_payment_cycle_list_0", tw.com.belveren.core.R.layout.fragment_payment_cycle_list);
      sKeys.put("layout/fragment_payment_cycle_tab_0", tw.com.belveren.core.R.layout.fragment_payment_cycle_tab);
      sKeys.put("layout/fragment_payment_reverse_0", tw.com.belveren.core.R.layout.fragment_payment_reverse);
      sKeys.put("layout/fragment_belveren_terms_list_0", tw.com.belveren.core.R.layout.fragment_belveren_terms_list);
      sKeys.put("layout/fragment_register_term_list_0", tw.com.belveren.core.R.layout.fragment_register_term_list);
      sKeys.put("layout/fragment_result_0", tw.com.belveren.core.R.layout.fragment_result);
      sKeys.put("layout/fragment_second_pay_tool_instructions_0", tw.com.belveren.core.R.layout.fragment_second_pay_tool_instructions);
      sKeys.put("layout/fragment_select_trans_bank_0", tw.com.belveren.core.R.layout.fragment_select_trans_bank);
      sKeys.put("layout/fragment_select_trans_friend_0", tw.com.belveren.core.R.layout.fragment_select_trans_friend);
      // Here the plain key comes before the h640dp one, the reverse of the pair for
      // fragment_inter_trans_qr_code; HashMap keeps no put order, so this has no effect.
      sKeys.put("layout/fragment_setting_inter_trans_condition_0", tw.com.belveren.core.R.layout.fragment_setting_inter_trans_condition);
      // h640dp key for fragment_setting_inter_trans_condition, mapping to the same value as the
      // line above.
      sKeys.put("layout-h640dp/fragment_setting_inter_trans_condition_0", tw.com.belveren.core.R.layout.fragment_setting_inter_trans_condition);
      sKeys.put("layout/fragment_subscription_active_detail_0", tw.com.belveren.core.R.layout.fragment_subscription_active_detail);
      sKeys.put("layout/fragment_subscription_de_active_detail_0", tw.com.belveren.core.R.layout.fragment_subscription_de_active_detail);
      sKeys.put("layout/fragment_terms_0", tw.com.belveren.core.R.layout.fragment_terms);
      sKeys.put("layout/fragment_traffic_qr_0", tw.com.belveren.core.R.layout.fragment_traffic_qr);
      sKeys.put("layout/fragment_traffic_qr_detail_0", tw.com.belveren.core.R.layout.fragment_traffic_qr_detail);
      sKeys.put("layout/fragment_transaction_detail_inter_transfer_in_0", tw.com.belveren.core.R.layout.fragment_transaction_detail_inter_transfer_in);
      sKeys.put("layout/fragment_transaction_detail_inter_transfer_out_0", tw.com.belveren.core.R.layout.fragment_transaction_detail_inter_transfer_out);
      sKeys.put("layout/fragment_transaction_detail_pay_fee_0", tw.com.belveren.core.R.layout.fragment_transaction_detail_pay_fee);
      sKeys.put("layout/fragment_transaction_detail_salary_0", tw.com.belveren.core.R.layout.fragment_transaction_detail_salary);
      sKeys.put("layout/fragment_transaction_record_0", tw.com.belveren.core.R.layout.fragment_transaction_record);
      sKeys.put("layout/fragment_twqr_bill_info_0", tw.com.belveren.core.R.layout.fragment_twqr_bill_info);
      sKeys.put("layout/fragment_wallet_0", tw.com.belveren.core.R.layout.fragment_wallet);
      sKeys.put("layout/include_layout_confirm_withdraw_0", tw.com.belveren.core.R.layout.include_layout_confirm_withdraw);
      sKeys.put("layout/item_acl_bank_info_check_notice_0", tw.com.belveren.core.R.layout.item_acl_bank_info_check_notice);
      sKeys.put("layout/item_add_trans_friend_0", tw.com.belveren.core.R.layout.item_add_trans_friend);
      sKeys.put("layout/item_bank_info_0", tw.com.belveren.core.R.layout.item_bank_info);
      sKeys.put("layout/item_bonus_card_0", tw.com.belveren.core.R.layout.item_bonus_card);
      sKeys.put("layout/item_bonus_list_0", tw.com.belveren.core.R.layout.item_bonus_list);
      sKeys.put("layout/item_bonus_viewpager_0", tw.com.belveren.core.R.layout.item_bonus_viewpager);
      sKeys.put("layout/item_debit_partners_0", tw.com.belveren.core.R.layout.item_debit_partners);
      sKeys.put("layout/item_layout_ads_0", tw.com.belveren.core.R.layout.item_layout_ads);
      sKeys.put("layout/item_layout_payment_list_add_payment_method_0", tw.com.belveren.core.R.layout.item_layout_payment_list_add_payment_method);
      sKeys.put("layout/item_layout_payment_list_method_accessible_0", tw.com.belveren.core.R.layout.item_layout_payment_list_method_accessible);
      sKeys.put("layout/item_layout_payment_list_method_titile_accessible_0", tw.com.belveren.core.R.layout.item_layout_payment_list_method_titile_accessible);
      sKeys.put("layout/item_layout_payment_list_mothod_account_link_and_credit_card_0", tw.com.belveren.core.R.layout.item_layout_payment_list_mothod_account_link_and_credit_card);
      sKeys.put("layout/item_layout_payment_list_mothod_belveren_account_0", tw.com.belveren.core.R.layout.item_layout_payment_list_mothod_belveren_account);
      sKeys.put("layout/item_layout_payment_list_mothod_titile_0", tw.com.belveren.core.R.layout.item_layout_payment_list_mothod_titile);
      sKeys.put("layout/item_layout_payment_method_card_acl_0", tw.com.belveren.core.R.layout.item_layout_payment_method_card_acl);
      sKeys.put("layout/item_layout_payment_method_card_base_0", tw.com.belveren.core.R.layout.item_layout_payment_method_card_base);
      sKeys.put("layout/item_layout_payment_method_card_credit_card_0", tw.com.belveren.core.R.layout.item_layout_payment_method_card_credit_card);
      sKeys.put("layout/item_mix_cart_subscribe_0", tw.com.belveren.core.R.layout.item_mix_cart_subscribe);
      sKeys.put("layout/item_mix_cart_subscribe_result_0", tw.com.belveren.core.R.layout.item_mix_cart_subscribe_result);
      sKeys.put("layout/item_payment_cycle_0", tw.com.belveren.core.R.layout.item_payment_cycle);
      sKeys.put("layout/item_record_footer_loading_more_0", tw.com.belveren.core.R.layout.item_record_footer_loading_more);
      // Key for the layout with code 101. This map knows nothing of local codes, only resource
      // ids, so a value from getLayoutId must still go through INTERNAL_LAYOUT_ID_LOOKUP before
      // any block arithmetic applies.
      sKeys.put("layout/item_record_has_no_more_data_0", tw.com.belveren.core.R.layout.item_record_has_no_more_data);
      sKeys.put("layout/item_result_page_0", tw.com.belveren.core.R.layout.item_result_page);
      sKeys.put("layout/item_select_trans_friend_0", tw.com.belveren.core.R.layout.item_select_trans_friend);
      sKeys.put("layout/item_subscribe_info_0", tw.com.belveren.core.R.layout.item_subscribe_info);
      sKeys.put("layout/item_subscription_0", tw.com.belveren.core.R.layout.item_subscription);
      sKeys.put("layout/item_terms_list_0", tw.com.belveren.core.R.layout.item_terms_list);
      sKeys.put("layout/item_traffic_qr_detail_0", tw.com.belveren.core.R.layout.item_traffic_qr_detail);
      sKeys.put("layout/layout_bonus_progress_0", tw.com.belveren.core.R.layout.layout_bonus_progress);
      sKeys.put("layout/layout_fragment_register_complete_0", tw.com.belveren.core.R.layout.layout_fragment_register_complete);
      sKeys.put("layout/layout_twqr_fisc_item_0", tw.com.belveren.core.R.layout.layout_twqr_fisc_item);
      sKeys.put("layout/payment_up_to_limit_alert_0", tw.com.belveren.core.R.layout.payment_up_to_limit_alert);
      // "layout/belveren_fragment_home_0" has no sdk part; a lookup with
      // "layout/belveren_sdk_fragment_home_0" returns 0, because that key is not put here.
      sKeys.put("layout/belveren_fragment_home_0", tw.com.belveren.core.R.layout.belveren_fragment_home);
      sKeys.put("layout/belveren_sdk_accountlink_sms_verify_0", tw.com.belveren.core.R.layout.belveren_sdk_accountlink_sms_verify);
      sKeys.put("layout/belveren_sdk_activity_accountlink_bank_info_check_0", tw.com.belveren.core.R.layout.belveren_sdk_activity_accountlink_bank_info_check);
      sKeys.put("layout/belveren_sdk_activity_acl_info_with_birthday_0", tw.com.belveren.core.R.layout.belveren_sdk_activity_acl_info_with_birthday);
      sKeys.put("layout/belveren_sdk_activity_app_scheme_0", tw.com.belveren.core.R.layout.belveren_sdk_activity_app_scheme);
      sKeys.put("layout/belveren_sdk_activity_bind_accountlink_select_0", tw.com.belveren.core.R.layout.belveren_sdk_activity_bind_accountlink_select);
      sKeys.put("layout/belveren_sdk_activity_bind_card_result_0", tw.com.belveren.core.R.layout.belveren_sdk_activity_bind_card_result);
      sKeys.put("layout/belveren_sdk_activity_bind_noncoop_bank_info_0", tw.com.belveren.core.R.layout.belveren_sdk_activity_bind_noncoop_bank_info);
      sKeys.put("layout/belveren_sdk_activity_change_cellphone_0", tw.com.belveren.core.R.layout.belveren_sdk_activity_change_cellphone);
      sKeys.put("layout/belveren_sdk_activity_collection_0", tw.com.belveren.core.R.layout.belveren_sdk_activity_collection);
      sKeys.put("layout/belveren_sdk_activity_contact_us_0", tw.com.belveren.core.R.layout.belveren_sdk_activity_contact_us);
      sKeys.put("layout/belveren_sdk_activity_crop_image_0", tw.com.belveren.core.R.layout.belveren_sdk_activity_crop_image);
      sKeys.put("layout/belveren_sdk_activity_finance_service_0", tw.com.belveren.core.R.layout.belveren_sdk_activity_finance_service);
      sKeys.put("layout/belveren_sdk_activity_fragment_container_with_app_bar_0", tw.com.belveren.core.R.layout.belveren_sdk_activity_fragment_container_with_app_bar);
      sKeys.put("layout/belveren_sdk_activity_login_register_0", tw.com.belveren.core.R.layout.belveren_sdk_activity_login_register);
      sKeys.put("layout/belveren_sdk_activity_mix_cart_load_fail_0", tw.com.belveren.core.R.layout.belveren_sdk_activity_mix_cart_load_fail);
      sKeys.put("layout/belveren_sdk_activity_mix_cart_subscribe_confirm_0", tw.com.belveren.core.R.layout.belveren_sdk_activity_mix_cart_subscribe_confirm);
      sKeys.put("layout/belveren_sdk_activity_mix_cart_terms_0", tw.com.belveren.core.R.layout.belveren_sdk_activity_mix_cart_terms);
      sKeys.put("layout/belveren_sdk_activity_nationality_0", tw.com.belveren.core.R.layout.belveren_sdk_activity_nationality);
      sKeys.put("layout/belveren_sdk_activity_new_payment_result_0", tw.com.belveren.core.R.layout.belveren_sdk_activity_new_payment_result);
      sKeys.put("layout/belveren_sdk_activity_notification_detail_0", tw.com.belveren.core.R.layout.belveren_sdk_activity_notification_detail);
      sKeys.put("layout/belveren_sdk_activity_notification_list_0", tw.com.belveren.core.R.layout.belveren_sdk_activity_notification_list);
      sKeys.put("layout/belveren_sdk_activity_online_payment_0", tw.com.belveren.core.R.layout.belveren_sdk_activity_online_payment);
      sKeys.put("layout/belveren_sdk_activity_pay_pay_payment_result_0", tw.com.belveren.core.R.layout.belveren_sdk_activity_pay_pay_payment_result);
      sKeys.put("layout/belveren_sdk_activity_pay_pay_payment_scan_code_0", tw.com.belveren.core.R.layout.belveren_sdk_activity_pay_pay_payment_scan_code);
      sKeys.put("layout/belveren_sdk_activity_pay_pay_payment_scan_code_confirm_0", tw.com.belveren.core.R.layout.belveren_sdk_activity_pay_pay_payment_scan_code_confirm);
      sKeys.put("layout/belveren_sdk_activity_pay_pay_unsupported_code_0", tw.com.belveren.core.R.layout.belveren_sdk_activity_pay_pay_unsupported_code);
      sKeys.put("layout/belveren_sdk_activity_payment_big_qrcode_0", tw.com.belveren.core.R.layout.belveren_sdk_activity_payment_big_qrcode);
      sKeys.put("layout/belveren_sdk_activity_payment_confirm_0", tw.com.belveren.core.R.layout.belveren_sdk_activity_payment_confirm);
      sKeys.put("layout/belveren_sdk_activity_payment_info_0", tw.com.belveren.core.R.layout.belveren_sdk_activity_payment_info);
      sKeys.put("layout/belveren_sdk_activity_payment_method_select_0", tw.com.belveren.core.R.layout.belveren_sdk_activity_payment_method_select);
      sKeys.put("layout/belveren_sdk_activity_payment_scan_qrcode_0", tw.com.belveren.core.R.layout.belveren_sdk_activity_payment_scan_qrcode);
      sKeys.put("layout/belveren_sdk_activity_payment_setting_account_info_0", tw.com.belveren.core.R.layout.belveren_sdk_activity_payment_setting_account_info);
      sKeys.put("layout/belveren_sdk_activity_payment_setting_add_creditcard_0", tw.com.belveren.core.R.layout.belveren_sdk_activity_payment_setting_add_creditcard);
      sKeys.put("layout/belveren_sdk_activity_payment_setting_edit_creditcard_0", tw.com.belveren.core.R.layout.belveren_sdk_activity_payment_setting_edit_creditcard);
      sKeys.put("layout/belveren_sdk_activity_payment_setting_select_bank_0", tw.com.belveren.core.R.layout.belveren_sdk_activity_payment_setting_select_bank);
      sKeys.put("layout/belveren_sdk_activity_payment_setting_terms_0", tw.com.belveren.core.R.layout.belveren_sdk_activity_payment_setting_terms);
      sKeys.put("layout/belveren_sdk_activity_personal_info_0", tw.com.belveren.core.R.layout.belveren_sdk_activity_personal_info);
      sKeys.put("layout/belveren_sdk_activity_receive_qrcode_0", tw.com.belveren.core.R.layout.belveren_sdk_activity_receive_qrcode);
      sKeys.put("layout/belveren_sdk_activity_residence_expired_0", tw.com.belveren.core.R.layout.belveren_sdk_activity_residence_expired);
      sKeys.put("layout/belveren_sdk_activity_select_date_range_0", tw.com.belveren.core.R.layout.belveren_sdk_activity_select_date_range);
      sKeys.put("layout/belveren_sdk_activity_select_product_type_0", tw.com.belveren.core.R.layout.belveren_sdk_activity_select_product_type);
      sKeys.put("layout/belveren_sdk_activity_service_terms_0", tw.com.belveren.core.R.layout.belveren_sdk_activity_service_terms);
      sKeys.put("layout/belveren_sdk_activity_service_terms_list_0", tw.com.belveren.core.R.layout.belveren_sdk_activity_service_terms_list);
      sKeys.put("layout/belveren_sdk_activity_spinner_0", tw.com.belveren.core.R.layout.belveren_sdk_activity_spinner);
      sKeys.put("layout/belveren_sdk_activity_stored_cash_0", tw.com.belveren.core.R.layout.belveren_sdk_activity_stored_cash);
      sKeys.put("layout/belveren_sdk_activity_stored_invoice_0", tw.com.belveren.core.R.layout.belveren_sdk_activity_stored_invoice);
      sKeys.put("layout/belveren_sdk_activity_stored_result_0", tw.com.belveren.core.R.layout.belveren_sdk_activity_stored_result);
      sKeys.put("layout/belveren_sdk_activity_topup_accountlink_0", tw.com.belveren.core.R.layout.belveren_sdk_activity_topup_accountlink);
      sKeys.put("layout/belveren_sdk_activity_transaction_history_0", tw.com.belveren.core.R.layout.belveren_sdk_activity_transaction_history);
      sKeys.put("layout/belveren_sdk_activity_user_competence_0", tw.com.belveren.core.R.layout.belveren_sdk_activity_user_competence);
      sKeys.put("layout/belveren_sdk_activity_user_upgrade_0", tw.com.belveren.core.R.layout.belveren_sdk_activity_user_upgrade);
      sKeys.put("layout/belveren_sdk_activity_webview_0", tw.com.belveren.core.R.layout.belveren_sdk_activity_webview);
      sKeys.put("layout/belveren_sdk_activity_withdraw_result_0", tw.com.belveren.core.R.layout.belveren_sdk_activity_withdraw_result);
      sKeys.put("layout/belveren_sdk_activity_youtube_0", tw.com.belveren.core.R.layout.belveren_sdk_activity_youtube);
      sKeys.put("layout/belveren_sdk_adapter_legal_rep_0", tw.com.belveren.core.R.layout.belveren_sdk_adapter_legal_rep);
      sKeys.put("layout/belveren_sdk_adapter_nationality_0", tw.com.belveren.core.R.layout.belveren_sdk_adapter_nationality);
      sKeys.put("layout/belveren_sdk_adapter_notification_0", tw.com.belveren.core.R.layout.belveren_sdk_adapter_notification);
      sKeys.put("layout/belveren_sdk_adapter_product_image_add_0", tw.com.belveren.core.R.layout.belveren_sdk_adapter_product_image_add);
      sKeys.put("layout/belveren_sdk_adapter_product_image_file_0", tw.com.belveren.core.R.layout.belveren_sdk_adapter_product_image_file);
      sKeys.put("layout/belveren_sdk_adapter_product_image_url_0", tw.com.belveren.core.R.layout.belveren_sdk_adapter_product_image_url);
      sKeys.put("layout/belveren_sdk_adapter_product_sub_type_0", tw.com.belveren.core.R.layout.belveren_sdk_adapter_product_sub_type);
      sKeys.put("layout/belveren_sdk_adapter_product_sub_type_item_0", tw.com.belveren.core.R.layout.belveren_sdk_adapter_product_sub_type_item);
      sKeys.put("layout/belveren_sdk_adapter_product_type_0", tw.com.belveren.core.R.layout.belveren_sdk_adapter_product_type);
      sKeys.put("layout/belveren_sdk_adapter_service_terms_item_0", tw.com.belveren.core.R.layout.belveren_sdk_adapter_service_terms_item);
      sKeys.put("layout/belveren_sdk_bottom_sheet_select_region_0", tw.com.belveren.core.R.layout.belveren_sdk_bottom_sheet_select_region);
      sKeys.put("layout/belveren_sdk_cancel_stored_qr_code_0", tw.com.belveren.core.R.layout.belveren_sdk_cancel_stored_qr_code);
      sKeys.put("layout/belveren_sdk_context_new_payment_result_0", tw.com.belveren.core.R.layout.belveren_sdk_context_new_payment_result);
      sKeys.put("layout/belveren_sdk_custom_view_answer_question_view_0", tw.com.belveren.core.R.layout.belveren_sdk_custom_view_answer_question_view);
      sKeys.put("layout/belveren_sdk_dialog_alert_v2_0", tw.com.belveren.core.R.layout.belveren_sdk_dialog_alert_v2);
      sKeys.put("layout/belveren_sdk_dialog_residence_info_tutorial_0", tw.com.belveren.core.R.layout.belveren_sdk_dialog_residence_info_tutorial);
      sKeys.put("layout/belveren_sdk_fragment_agree_service_terms_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_agree_service_terms);
      sKeys.put("layout/belveren_sdk_fragment_apply_business_collection_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_apply_business_collection);
      sKeys.put("layout/belveren_sdk_fragment_approve_minor_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_approve_minor);
      sKeys.put("layout/belveren_sdk_fragment_approve_minor_list_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_approve_minor_list);
      sKeys.put("layout/belveren_sdk_fragment_auth_identity_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_auth_identity);
      sKeys.put("layout/belveren_sdk_fragment_auth_identity_foreigner_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_auth_identity_foreigner);
      sKeys.put("layout/belveren_sdk_fragment_auth_identity_no_idcard_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_auth_identity_no_idcard);
      sKeys.put("layout/belveren_sdk_fragment_bind_card_fail_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_bind_card_fail);
      sKeys.put("layout/belveren_sdk_fragment_bind_card_success_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_bind_card_success);
      sKeys.put("layout/belveren_sdk_fragment_change_cellphone_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_change_cellphone);
      sKeys.put("layout/belveren_sdk_fragment_collection_fail_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_collection_fail);
      sKeys.put("layout/belveren_sdk_fragment_collection_fail_review_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_collection_fail_review);
      sKeys.put("layout/belveren_sdk_fragment_collection_not_applied_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_collection_not_applied);
      sKeys.put("layout/belveren_sdk_fragment_collection_policy_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_collection_policy);
      sKeys.put("layout/belveren_sdk_fragment_collection_refuse_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_collection_refuse);
      sKeys.put("layout/belveren_sdk_fragment_collection_review_wait_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_collection_review_wait);
      sKeys.put("layout/belveren_sdk_fragment_collection_success_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_collection_success);
      sKeys.put("layout/belveren_sdk_fragment_collection_success_review_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_collection_success_review);
      sKeys.put("layout/belveren_sdk_fragment_collection_unknown_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_collection_unknown);
      sKeys.put("layout/belveren_sdk_fragment_crop_image_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_crop_image);
      sKeys.put("layout/belveren_sdk_fragment_dialog_keyin_receive_amount_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_dialog_keyin_receive_amount);
      sKeys.put("layout/belveren_sdk_fragment_dialog_photo_select_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_dialog_photo_select);
      sKeys.put("layout/belveren_sdk_fragment_dialog_status_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_dialog_status);
      sKeys.put("layout/belveren_sdk_fragment_expire_auth_identity_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_expire_auth_identity);
      sKeys.put("layout/belveren_sdk_fragment_expire_auth_identity_foreigner_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_expire_auth_identity_foreigner);
      sKeys.put("layout/belveren_sdk_fragment_fixed_qrcode_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_fixed_qrcode);
      sKeys.put("layout/belveren_sdk_fragment_introduction_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_introduction);
      sKeys.put("layout/belveren_sdk_fragment_introduction_no1_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_introduction_no1);
      sKeys.put("layout/belveren_sdk_fragment_introduction_no2_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_introduction_no2);
      sKeys.put("layout/belveren_sdk_fragment_introduction_no3_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_introduction_no3);
      sKeys.put("layout/belveren_sdk_fragment_introduction_no4_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_introduction_no4);
      sKeys.put("layout/belveren_sdk_fragment_ios_bottom_sheet_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_ios_bottom_sheet);
      sKeys.put("layout/belveren_sdk_fragment_keyin_amount_qrcode_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_keyin_amount_qrcode);
      sKeys.put("layout/belveren_sdk_fragment_legal_rep_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_legal_rep);
      sKeys.put("layout/belveren_sdk_fragment_login_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_login);
      sKeys.put("layout/belveren_sdk_fragment_nationality_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_nationality);
      sKeys.put("layout/belveren_sdk_fragment_notification_info_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_notification_info);
      sKeys.put("layout/belveren_sdk_fragment_notification_list_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_notification_list);
      sKeys.put("layout/belveren_sdk_fragment_pay_pay_jp_payment_result_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_pay_pay_jp_payment_result);
      sKeys.put("layout/belveren_sdk_fragment_pay_pay_tw_payment_result_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_pay_pay_tw_payment_result);
      sKeys.put("layout/belveren_sdk_fragment_pay_pay_unsupported_code_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_pay_pay_unsupported_code);
      sKeys.put("layout/belveren_sdk_fragment_pay_pay_unsupported_code_detail_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_pay_pay_unsupported_code_detail);
      sKeys.put("layout/belveren_sdk_fragment_paypay_transaction_detail_cancel_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_paypay_transaction_detail_cancel);
      sKeys.put("layout/belveren_sdk_fragment_paypay_transaction_detail_payment_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_paypay_transaction_detail_payment);
      sKeys.put("layout/belveren_sdk_fragment_paypay_transaction_detail_refund_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_paypay_transaction_detail_refund);
      sKeys.put("layout/belveren_sdk_fragment_re_agree_service_terms_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_re_agree_service_terms);
      sKeys.put("layout/belveren_sdk_fragment_register_service_policy_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_register_service_policy);
      sKeys.put("layout/belveren_sdk_fragment_register_verification_failed_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_register_verification_failed);
      sKeys.put("layout/belveren_sdk_fragment_registration_review_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_registration_review);
      sKeys.put("layout/belveren_sdk_fragment_residence_expired_home_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_residence_expired_home);
      sKeys.put("layout/belveren_sdk_fragment_residence_info_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_residence_info);
      sKeys.put("layout/belveren_sdk_fragment_residence_picker_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_residence_picker);
      sKeys.put("layout/belveren_sdk_fragment_residence_scan_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_residence_scan);
      sKeys.put("layout/belveren_sdk_fragment_residence_scan_result_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_residence_scan_result);
      sKeys.put("layout/belveren_sdk_fragment_residence_verify_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_residence_verify);
      sKeys.put("layout/belveren_sdk_fragment_scan_gasfee_barcode_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_scan_gasfee_barcode);
      sKeys.put("layout/belveren_sdk_fragment_scan_payment_qr_code_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_scan_payment_qr_code);
      sKeys.put("layout/belveren_sdk_fragment_select_product_type_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_select_product_type);
      sKeys.put("layout/belveren_sdk_fragment_service_terms_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_service_terms);
      sKeys.put("layout/belveren_sdk_fragment_set_security_num_pwd_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_set_security_num_pwd);
      sKeys.put("layout/belveren_sdk_fragment_set_security_pattern_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_set_security_pattern);
      sKeys.put("layout/belveren_sdk_fragment_sms_verify_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_sms_verify);
      sKeys.put("layout/belveren_sdk_fragment_transaction_detail_cancel_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_transaction_detail_cancel);
      sKeys.put("layout/belveren_sdk_fragment_transaction_detail_payment_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_transaction_detail_payment);
      sKeys.put("layout/belveren_sdk_fragment_transaction_detail_receive_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_transaction_detail_receive);
      sKeys.put("layout/belveren_sdk_fragment_transaction_detail_refund_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_transaction_detail_refund);
      sKeys.put("layout/belveren_sdk_fragment_transaction_detail_top_up_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_transaction_detail_top_up);
      sKeys.put("layout/belveren_sdk_fragment_transaction_detail_withdrawal_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_transaction_detail_withdrawal);
      sKeys.put("layout/belveren_sdk_fragment_transparent_page_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_transparent_page);
      sKeys.put("layout/belveren_sdk_fragment_underage_fail_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_underage_fail);
      sKeys.put("layout/belveren_sdk_fragment_underage_wait_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_underage_wait);
      sKeys.put("layout/belveren_sdk_fragment_upgrade_complete_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_upgrade_complete);
      sKeys.put("layout/belveren_sdk_fragment_upload_legal_rep_document_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_upload_legal_rep_document);
      sKeys.put("layout/belveren_sdk_fragment_upload_uniform_document_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_upload_uniform_document);
      sKeys.put("layout/belveren_sdk_fragment_verify_id_no_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_verify_id_no);
      sKeys.put("layout/belveren_sdk_fragment_verify_id_no_before_reset_mature_num_pwd_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_verify_id_no_before_reset_mature_num_pwd);
      sKeys.put("layout/belveren_sdk_fragment_verify_identity_security_num_pwd_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_verify_identity_security_num_pwd);
      sKeys.put("layout/belveren_sdk_fragment_verify_security_num_pwd_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_verify_security_num_pwd);
      sKeys.put("layout/belveren_sdk_fragment_verify_security_num_pwd_before_reset_num_pwd_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_verify_security_num_pwd_before_reset_num_pwd);
      sKeys.put("layout/belveren_sdk_fragment_verify_security_pattern_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_verify_security_pattern);
      sKeys.put("layout/belveren_sdk_fragment_webview_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_webview);
      sKeys.put("layout/belveren_sdk_fragment_youtube_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_youtube);
      sKeys.put("layout/belveren_sdk_layout_ad_0", tw.com.belveren.core.R.layout.belveren_sdk_layout_ad);
      sKeys.put("layout/belveren_sdk_layout_twqr_item_0", tw.com.belveren.core.R.layout.belveren_sdk_layout_twqr_item);
      sKeys.put("layout/belveren_sdk_list_item_approve_minor_0", tw.com.belveren.core.R.layout.belveren_sdk_list_item_approve_minor);
      sKeys.put("layout/belveren_sdk_list_item_ios_bottom_sheet_0", tw.com.belveren.core.R.layout.belveren_sdk_list_item_ios_bottom_sheet);
      sKeys.put("layout/belveren_sdk_list_item_transaction_detail_refund_0", tw.com.belveren.core.R.layout.belveren_sdk_list_item_transaction_detail_refund);
      sKeys.put("layout/belveren_sdk_list_item_transaction_history_0", tw.com.belveren.core.R.layout.belveren_sdk_list_item_transaction_history);
      sKeys.put("layout/belveren_sdk_list_payment_confirm_buttons_0", tw.com.belveren.core.R.layout.belveren_sdk_list_payment_confirm_buttons);
      sKeys.put("layout/belveren_sdk_payment_setting_accountlink_item_0", tw.com.belveren.core.R.layout.belveren_sdk_payment_setting_accountlink_item);
      sKeys.put("layout/belveren_sdk_payment_setting_credit_card_item_0", tw.com.belveren.core.R.layout.belveren_sdk_payment_setting_credit_card_item);
      sKeys.put("layout/belveren_sdk_paypay_list_item_transaction_detail_refund_0", tw.com.belveren.core.R.layout.belveren_sdk_paypay_list_item_transaction_detail_refund);
      sKeys.put("layout/belveren_sdk_refund_activity_0", tw.com.belveren.core.R.layout.belveren_sdk_refund_activity);
      sKeys.put("layout/belveren_sdk_stored_qr_code_0", tw.com.belveren.core.R.layout.belveren_sdk_stored_qr_code);
      sKeys.put("layout/belveren_sdk_ui_custom_toast_0", tw.com.belveren.core.R.layout.belveren_sdk_ui_custom_toast);
      sKeys.put("layout/belveren_sdk_ui_topup_accountlink_list_item_0", tw.com.belveren.core.R.layout.belveren_sdk_ui_topup_accountlink_list_item);
      sKeys.put("layout/pp_sdk_activity_twqr_tax_info_0", tw.com.belveren.core.R.layout.pp_sdk_activity_twqr_tax_info);
      sKeys.put("layout/pp_sdk_fragment_term_detail_0", tw.com.belveren.core.R.layout.pp_sdk_fragment_term_detail);
      sKeys.put("layout/pp_sdk_scan_payment_confirm_bottom_sheet_0", tw.com.belveren.core.R.layout.pp_sdk_scan_payment_confirm_bottom_sheet);
      sKeys.put("layout/transaction_record_detail_info_item_0", tw.com.belveren.core.R.layout.transaction_record_detail_info_item);
      sKeys.put("layout/ui_ads_0", tw.com.belveren.core.R.layout.ui_ads);
      sKeys.put("layout/util_failed_reason_0", tw.com.belveren.core.R.layout.util_failed_reason);
      sKeys.put("layout/util_row_2_column_0", tw.com.belveren.core.R.layout.util_row_2_column);
      sKeys.put("layout/util_row_2_column_2_row_with_bonus_0", tw.com.belveren.core.R.layout.util_row_2_column_2_row_with_bonus);
      // activity_subscribe's key comes after the util_ keys, as its put does in
      // INTERNAL_LAYOUT_ID_LOOKUP. The two tables list layouts in the same sequence apart from the
      // extra h640dp keys, which makes it easier to check that each layout appears in both.
      sKeys.put("layout/activity_subscribe_0", tw.com.belveren.core.R.layout.activity_subscribe);
      sKeys.put("layout/belveren_sdk_activity_account_link_complete_result_0", tw.com.belveren.core.R.layout.belveren_sdk_activity_account_link_complete_result);
      sKeys.put("layout/belveren_sdk_activity_accountlink_bank_info_0", tw.com.belveren.core.R.layout.belveren_sdk_activity_accountlink_bank_info);
      sKeys.put("layout/belveren_sdk_activity_main_tabbar_0", tw.com.belveren.core.R.layout.belveren_sdk_activity_main_tabbar);
      sKeys.put("layout/belveren_sdk_activity_notification_info_0", tw.com.belveren.core.R.layout.belveren_sdk_activity_notification_info);
      sKeys.put("layout/belveren_sdk_activity_payment_qrcode_0", tw.com.belveren.core.R.layout.belveren_sdk_activity_payment_qrcode);
      sKeys.put("layout/belveren_sdk_activity_payment_setting_result_0", tw.com.belveren.core.R.layout.belveren_sdk_activity_payment_setting_result);
      sKeys.put("layout/belveren_sdk_activity_stored_accountlink_0", tw.com.belveren.core.R.layout.belveren_sdk_activity_stored_accountlink);
      sKeys.put("layout/belveren_sdk_adapter_home_payment_not_0", tw.com.belveren.core.R.layout.belveren_sdk_adapter_home_payment_not);
      sKeys.put("layout/belveren_sdk_adapter_home_payment_not_payment_0", tw.com.belveren.core.R.layout.belveren_sdk_adapter_home_payment_not_payment);
      sKeys.put("layout/belveren_sdk_fragment_account_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_account);
      sKeys.put("layout/belveren_sdk_fragment_bind_account_link_upgrade_fail_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_bind_account_link_upgrade_fail);
      sKeys.put("layout/belveren_sdk_fragment_check_next_step_fail_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_check_next_step_fail);
      sKeys.put("layout/belveren_sdk_fragment_nearby_store_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_nearby_store);
      sKeys.put("layout/belveren_sdk_fragment_wallet_0", tw.com.belveren.core.R.layout.belveren_sdk_fragment_wallet);
      sKeys.put("layout/context_payment_setting_add_new_0", tw.com.belveren.core.R.layout.context_payment_setting_add_new);
      sKeys.put("layout/context_payment_setting_edit_acl_0", tw.com.belveren.core.R.layout.context_payment_setting_edit_acl);
      sKeys.put("layout/context_payment_setting_edit_credit_card_0", tw.com.belveren.core.R.layout.context_payment_setting_edit_credit_card);
      sKeys.put("layout/dialog_alert_with_checkbox_0", tw.com.belveren.core.R.layout.dialog_alert_with_checkbox);
      sKeys.put("layout/fragment_failed_and_restart_0", tw.com.belveren.core.R.layout.fragment_failed_and_restart);
      sKeys.put("layout/fragment_subscribe_confirm_0", tw.com.belveren.core.R.layout.fragment_subscribe_confirm);
      sKeys.put("layout/item_transaction_record_0", tw.com.belveren.core.R.layout.item_transaction_record);
      sKeys.put("layout/layout_payment_select_view_0", tw.com.belveren.core.R.layout.layout_payment_select_view);
      // Last key, for the layout with code 310. A tag added to the module without a key here makes
      // getLayoutId return 0 for it, even if INTERNAL_LAYOUT_ID_LOOKUP maps its resource id.
      sKeys.put("layout/belveren_sdk_adapter_home_payment_payment_0", tw.com.belveren.core.R.layout.belveren_sdk_adapter_home_payment_payment);
    }
  }
}
