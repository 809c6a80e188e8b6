/*
 * Applies a fetched bonus result to the home payment page. The bonus is stored as the model's
 * one-entry bonus type list, and the bonus display, bonus switch and payment page UI are refreshed
 * from it. The header bonus title and retry text are then set.
 */
package tw.com.belveren.core.main.presenter

import tw.com.belveren.core.R
import tw.com.belveren.core.api.res.model.ResGetBonus
import tw.com.belveren.core.payment.PaymentUtility
import tw.com.belveren.core.util.AmountUtil
import tw.com.belveren.core.util.HtmlUtil

//顯示紅利計畫
internal suspend fun HomePaymentAdapterPaymentPresenter.showBonus(
    resDecObj: ResGetBonus) {

    val mBonusList = arrayListOf(resDecObj.toBonusTypeList())
    // Stored in the member payment info so later readers of bonusTypeList, such as the account
    // limit callback's empty-payment check, see this bonus.
    mModel.resGetMemberPaymentInfo.bonusTypeList = mBonusList
    PaymentUtility.setBonusUI(
        mActivity,
        mModel.txtBonus,
        mModel.bonusID,
        mBonusList
    )
    PaymentUtility.setBonusSwitch(
        mActivity,
        mBonusList,
        mModel.bonusSwitch,
        viewHolder.bonusSwitch,
        prefs,
        mUserPermissions
    )

    //付款頁面UI
    PaymentUtility.setPaymentPageUI(
        mActivity,
        mModel.paymentType,
        mModel.payID,
        mModel.isDisable,
        mModel.disableDesc,
        viewHolder.txtPaymentCodeName,
        viewHolder.imgCode,
        viewHolder.txtPaymentCode,
        mModel.resGetMemberPaymentInfo.belveRenInfo,
        mModel.resGetMemberPaymentInfo.acctLinkList,
        mModel.resGetMemberPaymentInfo.credtiCardList,
        mBonusList
    )
    setPaymentPageUI(mModel.resGetMemberPaymentInfo)

    // With a bonusStatus of 0, the header shows the error title and a retry link. Any other status
    // formats soonPoints and soonDeadline and clears the retry text; soonPoints must then be
    // non-null, or the !! throws.
    if (mBonusList.isNotEmpty() && mBonusList[0].bonusStatus != 0) {
        //有成功取得紅利資訊
        mModel.txtHeaderBonusTitle.set(String.format(
            mActivity.getString(R.string.text_home_page_bonus_title_with_format),
            AmountUtil.addComma(mBonusList[0].soonPoints!!),
            mBonusList[0].soonDeadline))
        mModel.txtHeaderBonusRetry.set(HtmlUtil.fromHtml(""))
    }else{
        //沒有成功取得 預期點數
        mModel.txtHeaderBonusTitle.set(
            mActivity.getString(R.string.text_home_page_bonus_title_error))
        mModel.txtHeaderBonusRetry.set(HtmlUtil.fromHtml(mActivity.getString(
                R.string.text_retry_with_html_format)))
    }
}
