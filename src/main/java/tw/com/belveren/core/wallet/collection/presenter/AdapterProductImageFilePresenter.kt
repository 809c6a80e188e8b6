package tw.com.belveren.core.wallet.collection.presenter

import tw.com.belveren.core.R
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.wallet.collection.ProductImageAdapter
import tw.com.belveren.core.wallet.collection.ProductImageData
import tw.com.belveren.core.wallet.collection.fragment.ApplyBusinessCollectionPageFragment
import tw.com.belveren.core.wallet.collection.model.AdapterProductImageFileModel

class AdapterProductImageFilePresenter(var activity: BaseActivity,
                                       var mModel: AdapterProductImageFileModel,
                                       var mPresenter: ApplyBusinessCollectionPagePresenter,
                                       var mFragment: ApplyBusinessCollectionPageFragment,
                                       var productImageData: ProductImageData,
                                       var holder: ProductImageAdapter.FileHolder
){

    fun init() {
    }


    /**
     * Removes the selected image from both proof lists, because it may be held in either one.
     */
    fun onDeltePhoto() {
        val seletImageFile = mModel!!.getSelectImageFile()
        mPresenter!!.purchaseProof.remove(seletImageFile)
        mPresenter!!.purchaseProofUrl.remove(seletImageFile)
        if (mModel!!.getIsSelectUrl()) {
            // Resets this cell to its empty placeholder: the generic picture label, the add-photo
            // image and the delete icon.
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
