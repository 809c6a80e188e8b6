/*
 * Shows the detail of a refund transaction, rebuilt in onCreateView from a serialized response
 * held in the fragment arguments. The model made from that response drives the layout through data
 * binding and supplies the refund list to the adapter. Two rows are wired to the bonus detail
 * screen and a phone call. Web links in the fee remark become tappable, and two fixed notice texts
 * are parsed from HTML string resources into the model.
 */
package tw.com.belveren.core.transactionhistory.fragment

import android.os.Bundle
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import tw.com.belveren.core.R
import tw.com.belveren.core.api.constant.ApiTransactionType
import tw.com.belveren.core.api.res.model.ResGetTransactionDetail_Refund
import tw.com.belveren.core.api.res.model.item.RefundItem
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.base.BaseFragment
import tw.com.belveren.core.base.getSerializableObject
import tw.com.belveren.core.databinding.BelverenSdkFragmentTransactionDetailRefundBinding
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.manager.BelverenFunctionEntry
import tw.com.belveren.core.transactionhistory.TransactionDetailRefundAdapter
import tw.com.belveren.core.transactionhistory.model.TransactionDetailRefundModel
import tw.com.belveren.core.util.CustomLinkMovementMethod
import tw.com.belveren.core.util.HtmlUtil
import tw.com.belveren.core.util.IntentUtil
import v1.Beagle

class TransactionDetailRefundFragment : BaseFragment() {

    companion object {

        /**
         * Argument key written by newInstance and read in onCreateView.
         */
        const val FIELD_DATA = "FIELD_DATA"

        /**
         * Tags are set on the new instance here, before it is attached.
         */
        fun newInstance(data: ResGetTransactionDetail_Refund): TransactionDetailRefundFragment {
            return TransactionDetailRefundFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(FIELD_DATA, data)
                }

                setScreenTag(Beagle.ScreenTag.S2071S, Beagle.ScreenTag.S2071E)
                (this.activity as? BaseActivity)?.setBackTag(Beagle.ActionTag.A2154)
            }
        }
    }

    private lateinit var binding: BelverenSdkFragmentTransactionDetailRefundBinding
    /**
     * Assigned only when the argument deserializes, yet read unconditionally below, so the
     * arguments must come from newInstance.
     */
    private lateinit var _model: TransactionDetailRefundModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        val bundle = requireArguments()
        val dao = getSerializableObject<ResGetTransactionDetail_Refund>(
            bundle, FIELD_DATA,
            ResGetTransactionDetail_Refund::class.java
        )
        if (dao != null) {
            val model = TransactionDetailRefundModel()
            // This model's setData takes a Context, while the receive model takes PrefsDataSource.
            model.setData(dao, requireContext())
            _model = model
        }

        val layoutManager = LinearLayoutManager(requireContext())
        layoutManager.orientation = RecyclerView.VERTICAL
        // The raw transaction type value is mapped to ApiTransactionType, and the refund list is
        // cast to MutableList for the adapter.
        val adapter = TransactionDetailRefundAdapter(
            context = requireContext(),
            refundList = _model.raw.refundList as MutableList<RefundItem>,
            transactionType = ApiTransactionType.getByType(_model.raw.transactionType)
        )
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.belveren_sdk_fragment_transaction_detail_refund,
            container,
            false
        )
        binding.model = _model
        binding.rvList.layoutManager = layoutManager
        binding.rvList.adapter = adapter

        binding.layAboutBonusList.setOnClickListener {
            onBonusList()
        }
        binding.layAboutPhoneNum.setOnClickListener {
            onPhoneCallToFM()
        }
        // Linkify turns web URLs in the text into link spans, and the movement method set next
        // handles taps on them.
        Linkify.addLinks(binding.tvPayFeeRemark, Linkify.WEB_URLS)
        binding.tvPayFeeRemark.movementMethod = CustomLinkMovementMethod(requireActivity())

        // These notices come from resources rather than from the response, so they are set once
        // each time the view is created.
        _model.refundBonusFeedbackNotifContent.set(
            HtmlUtil.fromHtml(BelveRenCoreInjects.getString(R.string.pp_sdk_points_recovery_notice))
        ) // initialize html (none-dynamic field)
        _model.refundBonusFeedbackContentWithPhoneNum.set(
            HtmlUtil.fromHtml(BelveRenCoreInjects.getString(R.string.pp_sdk_expired_points_notice))
        ) // initialize html (none-dynamic field)

        // Lets bound observable fields update the views while this fragment's view is alive.
        binding.lifecycleOwner = this
        return binding.root
    }

    private fun onBonusList() {
        // The host activity must be a BaseActivity, or this cast throws.
        BelverenFunctionEntry.goToBonusDetail(this.requireActivity() as BaseActivity)
    }

    /**
     * The number to call is read from a string resource, not from the response.
     */
    private fun onPhoneCallToFM() {
        IntentUtil.callPhone(
            requireContext(),
            BelveRenCoreInjects.getString(R.string.pp_sdk_feedback_fm_phone_number)
        )
    }
}
