/*
 * Shows legal representative entries in a RecyclerView, with each row data-bound to one
 * LegalRepAdapterModel. Each row gets its own LegalRepAdapterPresenter, built from the page
 * presenter and the shared RegExpGod and FieldCheckUtil. Binding also writes back into the model:
 * a numbered header and the row's position as adapterId. The context is captured in
 * onCreateViewHolder and reused for every presenter, so a bind before any view creation would hit
 * an uninitialized lateinit.
 */
package tw.com.belveren.core.register

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import tw.com.belveren.core.R
import tw.com.belveren.core.databinding.BelverenSdkAdapterLegalRepBinding
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.register.model.LegalRepAdapterModel
import tw.com.belveren.core.register.presenter.LegalRepAdapterPresenter
import tw.com.belveren.core.register.presenter.LegalRepPagePresenter
import tw.com.belveren.core.util.field.FieldCheckUtil
import tw.com.belveren.core.util.field.factory.RegExpGod

class LegalRepAdapter
constructor(
    var mList : List<LegalRepAdapterModel>,
    var mLegalRepPagePresenter: LegalRepPagePresenter,
    var regExpGod: RegExpGod,
    var checkFieldUtil: FieldCheckUtil
) : RecyclerView.Adapter<LegalRepViewHolder>() {

    private lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LegalRepViewHolder {
        context = parent.context
        val binding = DataBindingUtil.inflate<BelverenSdkAdapterLegalRepBinding>(LayoutInflater.from(context),
            R.layout.belveren_sdk_adapter_legal_rep, parent, false);
        return LegalRepViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LegalRepViewHolder, position: Int) {

        // Turns off recycling for this holder, so a bound row's presenter and model stay with
        // their position instead of being moved to another one.
        holder.setIsRecyclable(false)

        holder.binding.mModel = mList[position]
        holder.binding.executePendingBindings()
        holder.binding.mPresenter = LegalRepAdapterPresenter(
            context,
            mLegalRepPagePresenter,
            mList[position],
            regExpGod,
            checkFieldUtil
        )

        // The header number is one-based: position 0 fills the guardian string with "1".
        mList[position].header.set(
            String.format(BelveRenCoreInjects.getString(R.string.pp_sdk_legal_guardian), (position + 1).toString())
        )

        mList[position].adapterId.set(position);
    }


    fun getListData(): List<LegalRepAdapterModel>{
        return mList
    }

    override fun getItemCount(): Int {
        return mList.size
    }

}
