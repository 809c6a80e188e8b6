/*
 * Shows one member-terms page of the register flow from a term held in the shared view model.
 * setBundle picks that term by its termsType, init puts its title in the header, and initCallApi
 * fetches member terms with a callback bound to the same termsType. onDetermine marks the term as
 * checked and goes back. setBundle has to run before init and initCallApi, because until then term
 * is null, the header gets null and the callback gets termsType 0.
 */
package tw.com.belveren.core.register.presenter

import android.os.Bundle
import com.belveren.trackingsdk.tag
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tw.com.belveren.core.api.component.CommonApiCall
import tw.com.belveren.core.api.component.CommonApiCallback
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.api.req.model.ReqGetMemberTerms
import tw.com.belveren.core.api.res.model.ResGetMemberTerms
import tw.com.belveren.core.register.LoginRegisterInterface
import tw.com.belveren.core.register.fragment.RegisterServicePolicyPageFragment
import tw.com.belveren.core.register.model.RegisterServicePolicyPageModel
import tw.com.belveren.core.register.viewmodel.LoginRegisterViewModel
import v1.Beagle

class RegisterServicePolicyPagePresenter {

    var mModel: RegisterServicePolicyPageModel

    var mFragment: RegisterServicePolicyPageFragment

    var mInterface: LoginRegisterInterface

    var loginRegisterViewModel: LoginRegisterViewModel

    constructor(mModel: RegisterServicePolicyPageModel, mFragment: RegisterServicePolicyPageFragment, mInterface: LoginRegisterInterface, loginRegisterViewModel: LoginRegisterViewModel) {
        this.mModel = mModel
        this.mFragment = mFragment
        this.mInterface = mInterface
        this.loginRegisterViewModel = loginRegisterViewModel
    }

    fun init() {
        setTitle()
    }

    fun initCallApi() {
        //這邊呼叫Api
        val apiProcess = mInterface.aquireNetworkApiProcess()
        CoroutineScope(Dispatchers.Main).launch {
            // The callback is built here with the term's termsType, or 0 when no term was
            // selected.
            apiProcess.callApi(
                apiProcess.init(),
                newApiCall_GetMemberTerms(),
                newApiCallback_GetMemberTerms(mModel.term?.termsType ?: 0)
            )
        }
    }

    internal fun newApiCall_GetMemberTerms(): CommonApiCall {
        return RegisterServicePolicyGetMemberTermsApiCall()
    }

    internal fun newApiCallback_GetMemberTerms(termsType: Int): CommonApiCallback<ReqGetMemberTerms, ResGetMemberTerms> {
        return RegisterServicePolicyGetMemberTermsApiCallback(termsType, this)
    }

    fun setTitle() {
        mFragment.setHeader(mModel.term?.termsTypeTitle)
    }

    fun setBundle(bundle: Bundle?) {
        // A null bundle returns with no change. A bundle without the key gives 0, which can still
        // match a term whose termsType is 0.
        val termsType = bundle?.getInt("FIELD_TERMSTYPE") ?: return
        // No break, so if several terms share the type, the last match wins.
        loginRegisterViewModel.termsObservableArrayList.forEach {
            if (termsType == it.get()?.termsType) {
                mModel.term = it.get()
            }
        }
    }


    fun onDetermine() {
        tag(Beagle.ActionTag.A78)
        loginRegisterViewModel.termsObservableArrayList.forEachIndexed { index, observableTerm ->
            if(mModel.term?.termsType == observableTerm.get()?.termsType){
                // Uses the same index as termsObservableArrayList, so both lists are kept in the
                // same order.
                loginRegisterViewModel.termsCheckedList.get(index).set(true)
            }
        }
        mFragment.backEvent()
    }

}
