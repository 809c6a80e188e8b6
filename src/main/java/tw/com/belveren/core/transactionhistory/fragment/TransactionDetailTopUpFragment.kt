/*
 * Shows the details of a top-up and lets the user revoke it. onAttach turns the serialized
 * response from the arguments into a TransactionDetailTopUpModel and a
 * TransactionDetailTopUpPresenter. Because onAttach runs before onCreateView, both exist when the
 * layout is bound to them. The presenter calls back through the ViewI method toRevokeTopUp, which
 * opens RevokeTopUpActivity, and a successful result is passed on to the parent fragment manager
 * under RESULT_REVOKE_TOP_UP_OK.
 */
package tw.com.belveren.core.transactionhistory.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import tw.com.belveren.core.R
import tw.com.belveren.core.api.res.model.ResGetTransactionDetail_TopUp
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.base.BaseFragment
import tw.com.belveren.core.base.getSerializableObject
import tw.com.belveren.core.databinding.BelverenSdkFragmentTransactionDetailTopUpBinding
import tw.com.belveren.core.topup.RevokeTopUpActivity
import tw.com.belveren.core.transactionhistory.model.TransactionDetailTopUpModel
import tw.com.belveren.core.transactionhistory.presenter.TransactionDetailTopUpPresenter
import v1.Beagle

class TransactionDetailTopUpFragment : BaseFragment(), TransactionDetailTopUpPresenter.ViewI {

    /**
     * This request code lets onActivityResult match the result to the revoke screen that
     * toRevokeTopUp launches.
     */
    private val REQ_CODE_REVOKE_TOP_UP = 1

    private lateinit var presenter: TransactionDetailTopUpPresenter
    private lateinit var model: TransactionDetailTopUpModel
    private lateinit var binding: BelverenSdkFragmentTransactionDetailTopUpBinding


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        
        binding =  DataBindingUtil.inflate(inflater, R.layout.belveren_sdk_fragment_transaction_detail_top_up, container, false)
        binding.lifecycleOwner = this
        binding.model = model
        binding.presenter = presenter
        // initView runs after the model is bound and reads the model's current balance and remark
        // only once. A null or empty value hides its row; for example, a null remark sets
        // layRemark to GONE.
        initView()
        return binding.root
    }

    override fun toRevokeTopUp(data: ResGetTransactionDetail_TopUp) {
        RevokeTopUpActivity.startActivityForResult(this, REQ_CODE_REVOKE_TOP_UP, data)
    }

    private fun initView() {
        // Balance and remark rows show only when there is something to show.
        binding.layBalance.visibility = if (model.belveRenBalance.get().isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.layRemark.visibility = if (model.topUpMark.get().isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A revoked top-up closes the detail and tells the list page to refresh.
        if (requestCode == REQ_CODE_REVOKE_TOP_UP && resultCode == Activity.RESULT_OK) {
            // The result bundle is empty, so listeners learn that a revoke succeeded but not which
            // top-up it was.
            parentFragmentManager.setFragmentResult(RESULT_REVOKE_TOP_UP_OK, Bundle())
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Without FIELD_DATA, neither the model nor the presenter is assigned, and onCreateView
        // needs both.
        requireArguments().getSerializableObject(FIELD_DATA, ResGetTransactionDetail_TopUp::class.java)?.let { data ->
            model = TransactionDetailTopUpModel().apply { setData(data) }
            presenter = TransactionDetailTopUpPresenter(model, this)
        }
    }

    companion object {
        const val FIELD_DATA = "FIELD_DATA"
        /**
         * A parent listener registers for this key to learn that a top-up was revoked.
         */
        const val RESULT_REVOKE_TOP_UP_OK = "revokeTopUpOk"

        fun newInstance(data: ResGetTransactionDetail_TopUp): TransactionDetailTopUpFragment {
            return TransactionDetailTopUpFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(FIELD_DATA, data)
                }

                // The screen tags are handed to the base class while the fragment is still being
                // created.
                setScreenTag(Beagle.ScreenTag.S2063S, Beagle.ScreenTag.S2063E)
                (activity as? BaseActivity)?.setBackTag(Beagle.ActionTag.A2145)
            }
        }
    }
}
