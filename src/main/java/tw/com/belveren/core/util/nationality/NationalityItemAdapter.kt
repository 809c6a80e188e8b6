/*
 * Shows an array of nationalities in a RecyclerView, with one data-bound row for each. Each bind
 * makes a fresh NationalityItemAdapterModel, plus a NationalityItemAdapterPresenter that holds the
 * hosting activity and the row's nationality. It sets both on the row binding and runs init().
 * setNationalityArrayList swaps the whole array and redraws every row.
 */
package tw.com.belveren.core.util.nationality

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import tw.com.belveren.core.R
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.config.fixed.model.Nationality
import tw.com.belveren.core.databinding.BelverenSdkAdapterNationalityBinding
import tw.com.belveren.core.util.nationality.model.NationalityItemAdapterModel
import tw.com.belveren.core.util.nationality.presenter.NationalityItemAdapterPresenter

class NationalityItemAdapter(private val activity: BaseActivity, var arrayList: Array<Nationality>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class NationalityHolder(var binding: BelverenSdkAdapterNationalityBinding) : RecyclerView.ViewHolder(binding.root) {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<BelverenSdkAdapterNationalityBinding>(LayoutInflater.from(activity), R.layout.belveren_sdk_adapter_nationality, parent, false)
        return NationalityHolder(binding)
    }

    override fun getItemCount(): Int = arrayList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever returns NationalityHolder, so no other branch is needed.
        when(holder) {
            is NationalityHolder -> {
                val currentNation = arrayList[position]
                // Rows are reused, so a new model and presenter per bind keep a recycled row from
                // keeping the previous nationality's state.
                val model = NationalityItemAdapterModel()
                holder.binding.mModel = model
                holder.binding.mPresenter = NationalityItemAdapterPresenter(activity, model, currentNation).also { it.init() }
            }
        }
    }

    fun setNationalityArrayList(arrayList: Array<Nationality>) {
        //页面显示
        this.arrayList = arrayList
        // A full change is signalled because the new array may differ in size and order from the
        // old one.
        notifyDataSetChanged()
    }

}
