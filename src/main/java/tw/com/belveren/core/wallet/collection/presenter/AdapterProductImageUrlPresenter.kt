package tw.com.belveren.core.wallet.collection.presenter

import tw.com.belveren.core.R
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.wallet.collection.ProductImageAdapter
import tw.com.belveren.core.wallet.collection.ProductImageData
import tw.com.belveren.core.wallet.collection.fragment.ApplyBusinessCollectionPageFragment
import tw.com.belveren.core.wallet.collection.model.AdapterProductImageUrlModel

class AdapterProductImageUrlPresenter(var activity: BaseActivity,
                                      var mModel: AdapterProductImageUrlModel,
                                      var mPresenter: ApplyBusinessCollectionPagePresenter,
                                      var mFragment: ApplyBusinessCollectionPageFragment,
                                      var productImageData: ProductImageData,
                                      var holder: ProductImageAdapter.UrlHolder
){

    fun init() {
    }


    /**
     * Drops the selected image from both proof lists, since the cell does not know which list
     * holds it.
     */
    fun onDeltePhoto() {
        val seletImageFile = mModel!!.getSelectImageFile()
        mPresenter!!.purchaseProof.remove(seletImageFile)
        mPresenter!!.purchaseProofUrl.remove(seletImageFile)
        if (mModel!!.getIsSelectUrl()) {
            // Returns the cell to its placeholder look with the generic label, add-photo image and
            // delete icon.
            holder.photo!!.setImageBitmap(null)
            holder.description!!.text = activity.resources.getString(R.string.pic)
            holder.photo!!.setImageResource(R.drawable.btn_other_photo)
            holder.deltePhoto!!.setImageResource(R.drawable.delete)

        } else {
            holder.photo!!.setImageBitmap(null)
            holder.description!!.text = activity.resources.getString(R.string.pic)
            holder.photo!!.setImageResource(R.drawable.btn_other_photo)
            holder.deltePhoto!!.setImageResource(R.drawable.delete)
        }
    }

}
