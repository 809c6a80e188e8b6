/*
 * Binds a list of ButtonConfig entries to data-bound button rows, with one shared presenter
 * receiving every click. Each holder keeps one PaymentConfirmButtonConfigModel that is refilled on
 * every bind, and each row's click passes that row's config to presenter.onClickButton.
 */
package tw.com.belveren.core.accessible.originalpayment.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import tw.com.belveren.core.R
import tw.com.belveren.core.accessible.originalpayment.ButtonConfig
import tw.com.belveren.core.accessible.originalpayment.presenter.PaymentConfirmButtonsPresenter
import tw.com.belveren.core.base.BaseRecyclerViewAdapter
import tw.com.belveren.core.databinding.BelverenSdkListPaymentConfirmButtonsBinding

class PaymentConfirmButtonsAdapter(ctx:Context,list:List<ButtonConfig>, val presenter: PaymentConfirmButtonsPresenter)
    :BaseRecyclerViewAdapter<ButtonConfig,PaymentConfirmButtonsAdapter.ItemViewHolder>(ctx,list){
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself; the !! below throws
        // if inflation returns no binding.
        val binding = DataBindingUtil.inflate<BelverenSdkListPaymentConfirmButtonsBinding>(LayoutInflater.from(getCtx()),
            R.layout.belveren_sdk_list_payment_confirm_buttons,parent,false)
        return ItemViewHolder(binding!!)
    }
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // The !! throws if getItem returns null for this position.
        val config = getItem(position)!!

        holder.dataBinding.presenter = presenter

        // The model is created once per holder and reused when the row is recycled, so only its
        // buttonName changes on rebind.
        if(holder.dataBinding.model == null){
            holder.dataBinding.model = PaymentConfirmButtonConfigModel()
        }
        val model = holder.dataBinding.model!!
        model.buttonName.set(config.buttonName)


        // The listener is replaced on every bind, so a recycled row reports its current config
        // rather than the one it was first bound to.
        holder.dataBinding.btnItem.setOnClickListener {
            presenter.onClickButton(config)
        }
    }

    class ItemViewHolder(val dataBinding: BelverenSdkListPaymentConfirmButtonsBinding)
        :RecyclerView.ViewHolder(dataBinding.root){

    }
}
