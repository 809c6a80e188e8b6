/*
 * Drives a finance service terms page. setBundle stores the item and publishes a title plus either
 * a terms URL or terms HTML, chosen by termAction. userApproveTerms sends the approval in a
 * progress coroutine and then picks the next step. For termAction 3 it refreshes member info, then
 * either raises the security payment tool alert or fetches a service URL. Other termAction values
 * open the item's own url. setBundle must run first, because approval reads the stored item.
 */
package tw.com.belveren.core.other.presenter

import androidx.lifecycle.MutableLiveData

import com.belveren.trackingsdk.tag

import tw.com.belveren.core.base.BaseViewModel
import tw.com.belveren.core.config.dynamic.appconfig.AppConfigFactory
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.repository.member.MemberRepository
import tw.com.belveren.core.other.FinanceServiceData
import tw.com.belveren.core.other.repository.FinanceServiceRepository
import tw.com.belveren.core.ui.event.SingleLiveEvent

import v1.Beagle

class AgreeServiceTermsPageViewModel(
    private val repository: FinanceServiceRepository = FinanceServiceRepository()
) : BaseViewModel(repository) {

    val termsTitle = MutableLiveData<String>()
    val termHtml = MutableLiveData<String>()
    val termUrl = MutableLiveData<String>()

    /**
     * Set only by setBundle; userApproveTerms does nothing while it is null.
     */
    private var financeService: FinanceServiceData? = null

    /**
     * Posted true only on the termAction 3 path, when userState.hasSecPayTool is false.
     */
    val isNeedShowSettingSecPayToolsAlert = SingleLiveEvent<Boolean>()

    enum class ActionOpenFinanceService {
        IN_PAGE_WEB_VIEW,
        ON_OUTSIDE_BROWSER
    }

    data class ActionOpenFinanceServiceWebViewAndUrl(
        val actionOpenFinanceService: ActionOpenFinanceService,
        val url: String
    )

    /**
     * One-shot navigation event; action values other than 0 and 1 post nothing, so the page stays
     * put.
     */
    val actionOpenFinanceServiceLiveData = SingleLiveEvent<ActionOpenFinanceServiceWebViewAndUrl>()

    /**
     * A null item is ignored, leaving financeService and every LiveData unchanged.
     */
    fun setBundle(financeServiceData: FinanceServiceData?, appConfigFactory: AppConfigFactory) {
        if (financeServiceData != null) {

            // 紀錄對應的 item
            financeService = financeServiceData
            getTerm(financeServiceData, appConfigFactory)
        }
    }

    private fun getTerm(
        financeServiceData: FinanceServiceData,
        appConfigFactory: AppConfigFactory
    ) {
        // For example, termAction 0 posts termsURL and a configured title, while 1 or 3 post the
        // HTML and title from termDetail; any other value posts nothing.
        when (financeServiceData.termAction) {
            // 顯示本頁面網頁，顯示term link
            0 -> {
                // 更新主旨
                termUrl.postValue(financeServiceData.termsURL)
                // The title comes from the app config text, not from the item.
                termsTitle.postValue(appConfigFactory.getText("FinancialServicesBidTitle"))
            }

            1, 3 -> {
                // Each field is posted only when non-null, so a missing field never overwrites an
                // earlier value with null.
                if (financeServiceData.termDetail?.memberTerms != null) {
                    termHtml.postValue(financeServiceData?.termDetail?.memberTerms)
                }

                if (financeServiceData.termDetail?.termsTypeTitle != null) {
                    termsTitle.postValue(financeServiceData?.termDetail?.termsTypeTitle)
                }
            }

            else -> {}
        }
    }

    fun userApproveTerms() {

        // Without termDetail there is nothing to approve, so no request is sent.
        if (financeService?.termDetail != null) {

            launchProgressVM {
                // A missing memberTermsVer or termsType ends the coroutine before any request, tag
                // or navigation.
                repository.fetchApproveMemberTerms(
                    financeService?.termDetail?.memberTermsVer ?: return@launchProgressVM,
                    financeService?.termDetail?.termsType ?: return@launchProgressVM
                ).getOrThrow()

                // 決定下一步。用 termAction
                tag(Beagle.ActionTag.A177)
                // Reached only after the approval request has returned its value.
                checkNextPage(financeService!!)
            }
        }
    }

    private suspend fun checkNextPage(financeServiceData: FinanceServiceData) {

        // termAction 3 goes through the member refresh and pay tool check; every other value opens
        // the item's action and url, with a null url passed as an empty string.
        when (financeServiceData.termAction) {

            3 -> {
                // Runs before the pay tool check, which reads userStateFlow.value afterwards.
                updateUserLoginInfo()
                checkUserHasSecPayToolAndAction(financeServiceData)
            }

            else -> {
                checkFinanceServiceActionToOpen(
                    financeServiceData.action,
                    financeServiceData.url.orEmpty()
                )
            }
        }

    }

    private fun checkFinanceServiceActionToOpen(
        financeServiceAction: Int,
        financeServiceUrl: String
    ) {
        // Maps 0 to IN_PAGE_WEB_VIEW and 1 to ON_OUTSIDE_BROWSER.
        when (financeServiceAction) {
            0 -> {
                actionOpenFinanceServiceLiveData.postValue(
                    ActionOpenFinanceServiceWebViewAndUrl(
                        ActionOpenFinanceService.IN_PAGE_WEB_VIEW,
                        financeServiceUrl
                    )
                )
            }

            1 -> {
                actionOpenFinanceServiceLiveData.postValue(
                    ActionOpenFinanceServiceWebViewAndUrl(
                        ActionOpenFinanceService.ON_OUTSIDE_BROWSER,
                        financeServiceUrl
                    )
                )
            }
        }

    }

    // 檢查綁定 再去進行 action
    private suspend fun checkUserHasSecPayToolAndAction(financeServiceData: FinanceServiceData) {
        // Takes the current snapshot of the state flow rather than waiting for an update.
        val userState = memberRepository.userStateFlow.value

        if (!userState.hasSecPayTool) {
            // 告訴用戶尚且沒有綁定
            isNeedShowSettingSecPayToolsAlert.postValue(true)
        } else {
            val response =
                repository.getMicroFinancialServiceUrl(financeServiceData?.itemId ?: return).getOrThrow()
            checkFinanceServiceActionToOpen(response.action, response.nextUrl)
        }
    }

    // MARK: -- 輔助func
    private suspend fun updateUserLoginInfo() {
        memberRepository.getAndUpdateUserInfo()
    }

    /**
     * memberRepository
     */
    private val memberRepository: MemberRepository by lazy {
        // Resolved from the dependency container on first use and reused after that.
        BelveRenCoreInjects.dependencies.memberRepository
    }

}
