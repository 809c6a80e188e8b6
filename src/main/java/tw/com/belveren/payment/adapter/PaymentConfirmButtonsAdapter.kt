/*
 * Shows each ButtonConfig as a data-bound button row and hands its clicks to
 * PaymentConfirmButtonsPresenter. onCreateViewHolder inflates the row layout against parent
 * without attaching it. onBindViewHolder reuses or creates the row's
 * PaymentConfirmButtonConfigModel, sets its observable name and rebinds the click listener.
 */
package tw.com.belveren.payment.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import tw.com.belveren.core.R
import tw.com.belveren.core.base.BaseRecyclerViewAdapter
import tw.com.belveren.core.databinding.BelverenSdkListPaymentConfirmButtonsBinding
import tw.com.belveren.payment.ButtonConfig
import tw.com.belveren.payment.model.PaymentConfirmButtonConfigModel
import tw.com.belveren.payment.presenter.PaymentConfirmButtonsPresenter

class PaymentConfirmButtonsAdapter(
    ctx: Context,
    list: List<ButtonConfig>,
    val presenter: PaymentConfirmButtonsPresenter
) : BaseRecyclerViewAdapter<ButtonConfig, PaymentConfirmButtonsAdapter.ItemViewHolder>(ctx, list) {
    class ItemViewHolder(val dataBinding: BelverenSdkListPaymentConfirmButtonsBinding) :
        RecyclerView.ViewHolder(dataBinding.root) {
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding: BelverenSdkListPaymentConfirmButtonsBinding = DataBindingUtil.inflate(
            LayoutInflater.from(getCtx()),
            R.layout.belveren_sdk_list_payment_confirm_buttons,
            parent,
            false
        )
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // Assumes getItem returns non-null for every bound position; a null here would throw.
        val config = getItem(position)!!
        holder.dataBinding.presenter = presenter
        // Recycled holders keep their model, so it is created once per holder and only updated
        // afterwards.
        if(holder.dataBinding.model == null){
            holder.dataBinding.model = PaymentConfirmButtonConfigModel()
        }
        holder.dataBinding.model!!.buttonName.set(config.buttonName)
        // Set again on each bind, so a recycled row reports the config at its current position,
        // not an earlier one.
        holder.dataBinding.btnItem.setOnClickListener {
            presenter.onClickButton(config)
        }
    }


}
