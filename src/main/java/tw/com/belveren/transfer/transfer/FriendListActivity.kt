/*
 * Hosts one fragment container that swaps between friend selection, friend info, the user's own
 * transfer QR code, QR scanning and adding friends from contacts, and reports back to whoever
 * launched it. onCreate reads the mode, picker title and intent type from the launching Intent. It
 * then opens either the friend-info screen for a passed friend or the friend selector. The
 * fragments call back through their Listener interfaces. The stored mode decides whether a chosen
 * friend is returned to the caller, handed to the money-transfer screen, or shown in detail. Every
 * exit sets a result before finish, except after a successful transfer.
 */
package tw.com.belveren.transfer.transfer

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import tw.com.belveren.core.R
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.api.constant.ApiFriendAddWay
import tw.com.belveren.core.api.res.model.item.OldFriend
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.databinding.BelverenSdkActivityFragmentContainerWithAppBarBinding
import tw.com.belveren.core.ui.appbar.AppBarUpdaterI
import tw.com.belveren.core.ui.appbar.BaseAppBarUpdater
import tw.com.belveren.transfer.transfer.fragment.AddFriendFromContactsFragment
import tw.com.belveren.transfer.transfer.fragment.FriendInfoFragment
import tw.com.belveren.transfer.transfer.fragment.MyTransferQRCodeFragment
import tw.com.belveren.transfer.transfer.fragment.ScanTransferQRCodeFragment
import tw.com.belveren.transfer.transfer.fragment.SelectFriendFragment

class FriendListActivity : BaseActivity(),
    MyTransferQRCodeFragment.Listener,
    SelectFriendFragment.Listener,
    FriendInfoFragment.Listener,
    AddFriendFromContactsFragment.Listener,
    ScanTransferQRCodeFragment.Listener {

    /**
     * Request code for the transfer screen; onActivityResult matches it to close this screen once
     * the transfer reports RESULT_OK.
     */
    private val REQ_CODE_TRANSFER_MONEY=0

    /**
     * [mode] 模式
     * [SelectFriendFragment.FIELD_MODE_DEFAULT]
     */
    private var mode = SelectFriendFragment.FIELD_MODE_DEFAULT
    /**
     * Set in onCreate before initUIComponents reads its toolbarLayout; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: BelverenSdkActivityFragmentContainerWithAppBarBinding
    /**
     * Assigned only in initUIComponents, so getAppBarUpdater must not be called before onCreate
     * has reached that step.
     */
    private lateinit var appBarUpdater: AppBarUpdaterI
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.belveren_sdk_activity_fragment_container_with_app_bar)

        // Missing extras fall back to FIELD_MODE_DEFAULT and empty strings, so a plain launch
        // takes the selector branch below.
        mode = intent.getIntExtra(FIELD_MODE, SelectFriendFragment.FIELD_MODE_DEFAULT)
        val pickerTitle = intent.getStringExtra(FIELD_PICKER_TITLE) ?: ""
        val intentType = intent.getStringExtra(FIELD_INTENT_TYPE) ?: ""

        // Both app-bar steps run before any fragment transaction is committed below.
        initAppBar()
        initUIComponents()

        if (intentType == "INTENT_TO_MEMBER_INFO") {
            // Only the companion overload that takes a friend puts FIELD_FRIEND, so this branch
            // relies on being launched through it.
            val friend = intent.getSerializableExtra(FIELD_FRIEND) as OldFriend
            toMemberInfoFromScan(friend)
        } else {
            toSelectFriend(mode, pickerTitle)
        }
    }

    /**
     * Returns the chosen friend under RES_FIELD_PERSON with RESULT_OK; onSelectFriend reaches this
     * only in picker mode.
     */
    private fun finishMe(person: OldFriend){
        val intent=Intent()
        val bundle=Bundle()
        bundle.putSerializable(RES_FIELD_PERSON,person)
        intent.putExtras(bundle)
        setResult(Activity.RESULT_OK,intent)
        finish()
    }

    // In picker mode the plain close never reports success
    private fun finishMe(isOk: Boolean = false){
        // For example, transfer mode with isOk true gives RESULT_OK, picker mode with isOk true
        // gives RESULT_CANCELED, and any mode with the default false gives RESULT_CANCELED; every
        // call in this class passes no argument.
        setResult(if (mode != SelectFriendFragment.FIELD_MODE_PICKER && isOk) Activity.RESULT_OK else Activity.RESULT_CANCELED)
        finish()
    }

    override fun getAppBarUpdater() = appBarUpdater

    private fun initUIComponents() {
        appBarUpdater = BaseAppBarUpdater(binding.toolbarLayout)
    }

    /**
     * Replaces the container without adding to the back stack, so the selector is the root screen
     * and Back leaves the activity; the tag is the fragment's class simple name.
     */
    private fun toSelectFriend(selectFriendMode: Int, pickerTitle: String = "") {
        supportFragmentManager.beginTransaction().run {
            SelectFriendFragment.newInstance(selectFriendMode, pickerTitle).let {
                replace(R.id.rl_fragment_container, it, it.javaClass.simpleName)
            }
            commit()
        }
    }

    /**
     * Root friend-info screen for the scan entry: the add way is always QRCode, and the third
     * argument is true, unlike toMemberInfoPage.
     */
    private fun toMemberInfoFromScan(data: OldFriend) {
        supportFragmentManager.beginTransaction().run {
            FriendInfoFragment.newInstance(data, ApiFriendAddWay.QRCode, true).let {
                replace(R.id.rl_fragment_container, it, it.javaClass.simpleName)
            }
            commit()
        }
    }

    /**
     * Mode decides the outcome: picker returns the friend, transfer launches the transfer screen
     * with a null picture sent as an empty string, and any other mode shows friend info with a
     * null add way defaulting to QRCode.
     */
    override fun onSelectFriend(data: OldFriend, addWay: ApiFriendAddWay?) {

        if (mode == SelectFriendFragment.FIELD_MODE_PICKER) {
            finishMe(data)
        } else if (mode == SelectFriendFragment.FIELD_MODE_TRANSFER) {
            TransferMoneyStarter().startActivityForResult(
                this,REQ_CODE_TRANSFER_MONEY,
                data.friendMID,
                data.friendBelveRenAccount,
                data.friendNickName,
                data.friendCName,
                data.friendProPic ?: ""
            )
        } else {
            toMemberInfoPage(data,addWay ?: ApiFriendAddWay.QRCode)
        }
    }

    /**
     * Replaces without the back stack, so Back from this friend info leaves the activity rather
     * than returning to the selector.
     */
    override fun toMemberInfoPage(data: OldFriend, addWay: ApiFriendAddWay) {
        supportFragmentManager.beginTransaction().run {
            FriendInfoFragment.newInstance(data, addWay).let {
                replace(R.id.rl_fragment_container, it, it.javaClass.simpleName)
            }
            commit()
        }
    }

    /**
     * Same fragment as toMemberInfoPage, but pushed onto the back stack so Back returns to the
     * previous screen.
     */
    override fun toStrangerInfoPage(data: OldFriend, addWay: ApiFriendAddWay) {
        supportFragmentManager.beginTransaction().run {
            FriendInfoFragment.newInstance(data, addWay).let {
                replace(R.id.rl_fragment_container, it, it.javaClass.simpleName)
            }
            addToBackStack(null)
            commit()
        }
    }

    /**
     * Hands fragments the NetworkApiProcess inherited from BaseActivity.
     */
    override fun aquireNetworkApiProcess(): NetworkApiProcess = this.networkApiProcess

    override fun toMyTransferQRCodePage() {
        supportFragmentManager.beginTransaction().run {
            MyTransferQRCodeFragment.newInstance().let {
                replace(R.id.rl_fragment_container, it, it.javaClass.simpleName)
            }
            addToBackStack(null)
            commit()
        }
    }

    /**
     * On false the activity stays open; on true it closes with RESULT_CANCELED, because finishMe
     * is called without isOk.
     */
    override fun leaveFriendInfo(isOk: Boolean) {
        if (isOk) {
            finishMe()
        }
    }

    override fun toAddFriendFromContacts() {
        supportFragmentManager.beginTransaction().run {
            AddFriendFromContactsFragment.newInstance().let {
                replace(R.id.rl_fragment_container, it, it.javaClass.simpleName)
            }
            addToBackStack(null)
            commit()
        }
    }

    /**
     * Pops first so that on false the user is back on the screen that opened the contacts page.
     */
    override fun leaveAddFriendFromContacts(isOk: Boolean) {
        supportFragmentManager.popBackStack()
        if (isOk) {
            finishMe()
        }
    }

    override fun toScanFriendQRCode() {
        supportFragmentManager.beginTransaction().run {
            ScanTransferQRCodeFragment.newInstance().let {
                replace(R.id.rl_fragment_container, it, it.javaClass.simpleName)
            }
            addToBackStack(null)
            commit()
        }
    }

/**
 * Only a successful transfer closes this screen, without setting a result; other request codes or
 * result codes leave it open.
 */
override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

    if (requestCode == REQ_CODE_TRANSFER_MONEY && resultCode == Activity.RESULT_OK) {
        finish()
    }
}
    /**
     * Mirrors leaveAddFriendFromContacts: pop back to the previous screen, and close with
     * RESULT_CANCELED only on true.
     */
    override fun leaveScanTransferQRCode(isOk: Boolean) {
        supportFragmentManager.popBackStack()
        if (isOk) {
            finishMe()
        }
    }

    companion object {

        /**
         * Intent extra keys read in onCreate; RES_FIELD_PERSON is the result key written by
         * finishMe(person).
         */
        const val FIELD_MODE = "FIELD_MODE"
        const val FIELD_PICKER_TITLE = "FIELD_PICKER_TITLE"
        const val FIELD_INTENT_TYPE = "FIELD_INTENT_TYPE"
        const val FIELD_FRIEND = "FIELD_FRIEND"
        const val RES_FIELD_PERSON = "RES_FIELD_PERSON"

        /**
         * These launchers set only the mode and picker title, so onCreate always opens the
         * selector for them.
         */
        fun startActivityForResult(activity: Activity, reqCode: Int, mode: Int = SelectFriendFragment.FIELD_MODE_DEFAULT, pickerTitle: String = "") {
            Intent(activity, FriendListActivity::class.java).run {
                putExtra(FIELD_MODE, mode)
                putExtra(FIELD_PICKER_TITLE, pickerTitle)
                activity.startActivityForResult(this, reqCode)
            }
        }
        fun startActivity(activity: Activity, mode: Int = SelectFriendFragment.FIELD_MODE_DEFAULT, pickerTitle: String = "") {
            Intent(activity, FriendListActivity::class.java).run {
                putExtra(FIELD_MODE, mode)
                putExtra(FIELD_PICKER_TITLE, pickerTitle)
                activity.startActivity(this)
            }
        }

        fun startActivityForResult(fragment: Fragment, reqCode: Int, mode: Int = SelectFriendFragment.FIELD_MODE_DEFAULT, pickerTitle: String = "") {
            Intent(fragment.context, FriendListActivity::class.java).run {
                putExtra(FIELD_MODE, mode)
                putExtra(FIELD_PICKER_TITLE, pickerTitle)
                fragment.startActivityForResult(this, reqCode)
            }
        }
        fun startActivity(fragment: Fragment, mode: Int = SelectFriendFragment.FIELD_MODE_DEFAULT, pickerTitle: String = "") {
            Intent(fragment.context, FriendListActivity::class.java).run {
                putExtra(FIELD_MODE, mode)
                putExtra(FIELD_PICKER_TITLE, pickerTitle)
                fragment.startActivity(this)
            }
        }

        /**
         * onCreate opens friend info directly only when intentType is exactly
         * "INTENT_TO_MEMBER_INFO"; the default empty string still shows the selector.
         */
        fun startActivityForResult(fragment: Fragment, reqCode: Int, friend: OldFriend, intentType: String = "", mode: Int = SelectFriendFragment.FIELD_MODE_DEFAULT, pickerTitle: String = "") {
            Intent(fragment.context, FriendListActivity::class.java).run {
                putExtra(FIELD_FRIEND, friend)
                putExtra(FIELD_INTENT_TYPE, intentType)
                putExtra(FIELD_MODE, mode)
                putExtra(FIELD_PICKER_TITLE, pickerTitle)
                fragment.startActivityForResult(this, reqCode)
            }
        }
    }


}
