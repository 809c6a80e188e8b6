/*
 * Drives the nationality page. init loads the full list once from the host interface and shows it.
 * Search edits then filter that cached list, and the result goes back to the fragment's recycler
 * view. The cache is lateinit, so init must run before afterSearchChanged or clearSearchEdit.
 */
package tw.com.belveren.core.util.nationality.presenter

import android.text.Editable
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.config.fixed.model.Nationality
import tw.com.belveren.core.extension.searchContains
import tw.com.belveren.core.util.nationality.NationalityInterface
import tw.com.belveren.core.util.nationality.fragment.NationalityPageFragment
import tw.com.belveren.core.util.nationality.model.NationalityPageModel

class NationalityPagePresenter(var mActivity: BaseActivity, var mModel: NationalityPageModel,var mFragment: NationalityPageFragment, var mInterface: NationalityInterface){
    private lateinit var nationalityJsonString: Array<Nationality>

    /**
     * If the trimmed text is null, empty or blank, the full list comes back and the clear icon is
     * hidden. For example, "  fr " is trimmed to "fr", which is searched, and the icon is shown.
     */
    fun afterSearchChanged(s: Editable?){
        mInterface.apply {
            val searchString :String? = s?.trim()?.toString()
            val data = if (searchString.isNullOrBlank()){
                mModel.isShowClearSearchImage.set(false)
                nationalityJsonString
            }else{
                mModel.isShowClearSearchImage.set(true)
                searchNationality(searchString)
            }
            mFragment.setNationalityRecyclerViewData(data)
        }
    }

    /**
     * Empties the bound search text, hides the icon and shows the full cached list again.
     */
    fun clearSearchEdit(){
        mModel.searchEditText.set(null)
        mModel.isShowClearSearchImage.set(false)
        mFragment.setNationalityRecyclerViewData(nationalityJsonString)
    }

    fun init(){
        initView()
    }

    fun initView(){
        nationalityJsonString = mInterface.onGetCountryList()
        mFragment.setNationalityRecyclerViewData(nationalityJsonString)
    }

    fun onBack(){
        mActivity.finish()
    }

    // Keeps the nationalities whose name matches the search word
    private fun searchNationality(searchWord:String):Array<Nationality>{
        return nationalityJsonString.filter {
            it.nationalityName.searchContains(searchWord)
        }.toTypedArray()
    }

}
