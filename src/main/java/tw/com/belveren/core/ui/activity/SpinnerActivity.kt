/*
 * A picker screen built on two parallel lists made from the passed entries. Slot 0 holds a "please
 * select" placeholder with value "0", and the labels are bound to a CustomSpinner that opens as
 * soon as the screen is created. Choosing any row after the placeholder ends the screen with that
 * row's key and label. The spinner's open and close events keep hasInputFocus up to date.
 */
package tw.com.belveren.core.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import tw.com.belveren.core.R
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.databinding.BelverenSdkActivitySpinnerBinding
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.ui.UIUtil
import tw.com.belveren.core.ui.component.CustomSpinner

/**
 * Picker screen. It shows the FieldResource entries in a spinner and returns the chosen one as
 * a (key, value) entry under ResultData. When no list is passed it returns RESULT_CANCELED.
 */
class SpinnerActivity: BaseActivity() {

    private lateinit var binding: BelverenSdkActivitySpinnerBinding

    /**
     * displayList and valueList are parallel, so index i in each describes the same row. For
     * example, entries ("A","Apple") and ("B","Banana") give values ["0","A","B"] and labels
     * [placeholder,"Apple","Banana"], and choosing position 2 returns ("B","Banana").
     */
    private lateinit var displayList: ArrayList<String>
    private lateinit var valueList: ArrayList<String>
    private lateinit var spinnerAdapter: ArrayAdapter<String>

    private var resourceList: ArrayList<Map.Entry<String, String>>? = null
    /**
     * Starts true and is then set by onSpinnerOpened and onSpinnerClosed.
     */
    private var hasInputFocus: Boolean = true

    companion object {
        const val FieldResource = "FieldResource"
        const val ResultData = "ResultData"

        /**
         * Unlike the Fragment overload, this one also applies UIUtil.closeActivityAnim after
         * starting the screen.
         */
        fun startActivityForResult(
            activity: Activity, requestCode: Int,
            data: ArrayList<Map.Entry<String, String>>?,
        ) {
            val intent = Intent(activity, SpinnerActivity::class.java)
            intent.putExtra(FieldResource, data)
            activity.startActivityForResult(intent, requestCode)
            UIUtil.closeActivityAnim(activity)
        }

        fun startActivityForResult(
            fragment: Fragment, requestCode: Int,
            data: ArrayList<Map.Entry<String, String>>?,
        ) {
            val intent = Intent(fragment.context, SpinnerActivity::class.java)
            intent.putExtra(FieldResource, data)
            fragment.startActivityForResult(intent, requestCode)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.belveren_sdk_activity_spinner)

        // The cast is unchecked: a missing extra gives null and the screen cancels.
        resourceList =
            intent.getSerializableExtra(FieldResource) as ArrayList<Map.Entry<String, String>>?
        //check input data
        if (resourceList == null) {
            logger.log("SpinnerActivity arrayResource= null")
            cancelMe()
            // The return is needed, because going on would evaluate resourceList!! on null and
            // throw.
            return
        }

        displayList = arrayListOf()
        valueList = arrayListOf()

        //add select item
        valueList.add("0")
        displayList.add(BelveRenCoreInjects.getString(R.string.pp_sdk_please_select))

        for (i in 0 until resourceList!!.size) {
            val entry = resourceList!![i]
            valueList.add(entry.key)
            displayList.add(entry.value)
        }

        initUIComponents()

        // Opens the drop-down at once, so the user sees the choices without tapping first.
        binding.csSpinner.performClick()
    }

    fun hasInputFocus(): Boolean = hasInputFocus

    private fun initUIComponents() {
        spinnerAdapter = object : ArrayAdapter<String>(
            this,
            R.layout.belveren_sdk_spinner_option, displayList
        ) {
            override fun getDropDownView(
                position: Int,
                convertView: View?,
                parent: ViewGroup
            ): View {
                val v = super.getDropDownView(position, convertView, parent)
                val selectTxtView =  v as TextView
                // A row is styled as the placeholder whenever its label matches the placeholder
                // text, ignoring case, so an entry with that same label is greyed too.
                if (selectTxtView.text.toString().equals(BelveRenCoreInjects.getString(R.string.pp_sdk_please_select), true)) {
                    selectTxtView.setTextColor(Color.GRAY)
                    selectTxtView.background = getDrawable(R.drawable.belveren_sdk_spinner_borderbottom)
                }
                else {
                    // Both branches set colour and background, because recycled row views can
                    // carry the placeholder styling.
                    selectTxtView.setTextColor(Color.BLACK)
                    selectTxtView.background = null
                }
                return v
            }

            // 確認物件是否可以被選擇
            override fun isEnabled(position: Int): Boolean {
                return true
            }
        }

        binding.csSpinner.adapter = spinnerAdapter
        binding.csSpinner.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
                // Skipping position 0 keeps the spinner's first selection, the placeholder, from
                // ending the screen right away.
                if (position != 0) {
                    logger.log(String.format("SpinnerActivity -> select item: %s , %s",
                        valueList.get(position), displayList.get(position)))
                    finishMe(valueList.get(position), displayList.get(position))
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        })

        binding.csSpinner.setListener(object : CustomSpinner.OnSpinnerEventsListener {
            override fun onSpinnerOpened() {
                hasInputFocus = true
            }

            override fun onSpinnerClosed() {
                hasInputFocus = false
            }
        })
    }

    fun cancelMe() {
        setResult(Activity.RESULT_CANCELED)
        super.finish()
    }

    /**
     * The result is set before finishing, so the caller receives RESULT_OK and the entry with its
     * request code.
     */
    fun finishMe(key: String, value: String) {
        val resultIntent = Intent()
        // The callers read the pick back as a Map.Entry of (code, label), as their lists hold it.
        resultIntent.putExtra(SpinnerActivity.ResultData, java.util.AbstractMap.SimpleEntry(key, value))
        setResult(Activity.RESULT_OK, resultIntent)
        super.finish()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }
}
