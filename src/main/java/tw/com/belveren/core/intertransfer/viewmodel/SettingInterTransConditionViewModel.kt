/*
 * Shows which pay tool the member has already verified and sends the user on to bind a credit
 * card, bind a bank account or read the instructions page. At construction it loads the bind
 * history and formats the first entry into verifiedPayTool. Each of the three navigation methods
 * posts true to its own event. updateUserInfoAndCheckCanBack refreshes member info and raises
 * backEvent only when a secure pay tool exists.
 */
package tw.com.belveren.core.intertransfer.viewmodel

import androidx.lifecycle.MutableLiveData

import tw.com.belveren.core.base.BaseViewModel
import tw.com.belveren.core.base.getOrConsume
import tw.com.belveren.core.di.repository.member.MemberRepository
import tw.com.belveren.core.intertransfer.repositroy.SettingInterTransConditionRepository
import tw.com.belveren.core.ui.event.SingleLiveEvent

class SettingInterTransConditionViewModel(
    private val mRepository: SettingInterTransConditionRepository = SettingInterTransConditionRepository()
) : BaseViewModel(mRepository) {
    private val memberRepository: MemberRepository by lazy { MemberRepository() }

    val verifiedPayTool = MutableLiveData<String>("")
    val clickVerifyInstructions = SingleLiveEvent<Boolean>()
    val nextPageToAddCreditCard = SingleLiveEvent<Boolean>()
    val nextPageToAddACL = SingleLiveEvent<Boolean>()

    init {
        launchProgressVM {
            val res = mRepository.fetchGetBindToolHistory().getOrConsume { false }!!
            // Only the first bound tool is shown, so bindList must hold at least one entry.
            val tool = res.bindList[0]
            // For example, bankName "Bank A" with short name "BA" gives "Bank A (BA)", while a
            // null or empty short name leaves just "Bank A".
            val bankName = if(tool.bankShortNameEN?.isNotEmpty() == true) {
                String.format("%s (%s)", tool.bankName, tool.bankShortNameEN)
            } else {
                tool.bankName
            }
            verifiedPayTool.postValue(String.format("%s %s", bankName, getString(tool.toEnumBindTool().nameSuffixStringId)))
        }
    }

    /**
     * True when the flow came here through the email entry page; the fragment sets it.
     */
    var isNeedEmail: Boolean = false

    override fun onResume() {
    }

    /**
     * 綁信用卡
     */
    fun toVerifyCreditCard()  {
        nextPageToAddCreditCard.postValue(true)
    }

    /**
     * 綁定約定帳號
     */
    fun toVerifyBankAccount() {
        nextPageToAddACL.postValue(true)
    }

    /*
    * 到金融卡指引頁
    * */
    fun toVerifyInstructionsPage() {
        clickVerifyInstructions.postValue(true)
    }

    /**
     * 更新userinfo 確認是否可以OK掉page
     */
    fun updateUserInfoAndCheckCanBack(){
        launchProgressVM {
            val userInfo = memberRepository.getAndUpdateUserInfo().getOrThrow()
            // When hasSecPayTool is false, nothing is posted and the user stays on this page.
            if (userInfo.hasSecPayTool) backEvent.postValue(true)
        }
    }
}
