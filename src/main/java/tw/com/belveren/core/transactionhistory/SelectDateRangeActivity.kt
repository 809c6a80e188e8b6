/*
 * Lets the user pick a start and an end date and returns both as strings to the calling activity.
 * The caller's two strings go to SelectDateRangePresenter.init. The presenter then drives the
 * screen through ViewI: toSelectStartDate or toSelectEndDate opens a Material date picker, and
 * onSelectDateRange or onCancelSelectDateRange closes the screen. Each picker opens at the
 * matching SelectDateRangeModel field read as milliseconds. presenter.reviseMinDate turns the
 * chosen milliseconds into the string written back to that field.
 */
package tw.com.belveren.core.transactionhistory

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil

import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker

import java.util.Date

import tw.com.belveren.core.R
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.databinding.BelverenSdkActivitySelectDateRangeBinding
import tw.com.belveren.core.transactionhistory.model.SelectDateRangeModel
import tw.com.belveren.core.transactionhistory.presenter.SelectDateRangePresenter
import tw.com.belveren.core.ui.appbar.AppBarUpdaterI
import tw.com.belveren.core.ui.appbar.BaseAppBarUpdater

/**
 * 第三方交易歷史_選擇時間區間
 */
class SelectDateRangeActivity : BaseActivity(), SelectDateRangePresenter.ViewI {

    /**
     * The request keys carry dates into this screen and the RES_ keys carry the chosen dates back;
     * all four hold String values.
     */
    companion object {
        val FIELD_START_DATE = "FIELD_START_DATE"//String
        val FIELD_END_DATE = "FIELD_END_DATE"//String

        val RES_FIELD_START_DATE = "RES_FIELD_START_DATE"//String
        val RES_FIELD_END_DATE = "RES_FIELD_END_DATE"//String

        /**
         * Empty strings are the defaults when the caller has no dates. Both extras are always put,
         * so onCreate finds them present.
         */
        fun startActivityForResult(
            activity: Activity,
            reqCode: Int,
            startDate: String = "",
            endDate: String = ""
        ) {
            val intent = Intent(activity, SelectDateRangeActivity::class.java)
            intent.putExtra(FIELD_START_DATE, startDate)
            intent.putExtra(FIELD_END_DATE, endDate)
            activity.startActivityForResult(intent, reqCode)
        }
    }

    private lateinit var binding: BelverenSdkActivitySelectDateRangeBinding
    private lateinit var model: SelectDateRangeModel
    private lateinit var presenter: SelectDateRangePresenter

    private lateinit var appBarUpdater: AppBarUpdaterI//ui target

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding =
            DataBindingUtil.setContentView(this, R.layout.belveren_sdk_activity_select_date_range)

        model =
            SelectDateRangeModel()
        presenter =
            SelectDateRangePresenter(model, this, this)

        binding.model = model
        binding.presenter = presenter

        //ui target
        initAppBar()
        initUIComponents()

        // The !! holds for intents built by startActivityForResult, which always puts both extras;
        // an intent built another way without them throws here.
        val startDate = intent.getStringExtra(FIELD_START_DATE)!!
        val endDate = intent.getStringExtra(FIELD_END_DATE)!!
        presenter.init(startDate, endDate)
    }

    /**
     * 初始化UI
     */
    private fun initUIComponents() {
        appBarUpdater =
            BaseAppBarUpdater(
                binding.toolbarLayout
            )
    }

    //---------------------- 1. 管理finishMe ----------------------
    private fun finishMe(startDate: String, endDate: String) {
        // The chosen dates go back under the RES_ keys with RESULT_OK. A cancel instead returns
        // RESULT_CANCELED with no data.
        val intent = Intent()
        intent.putExtra(RES_FIELD_START_DATE, startDate)
        intent.putExtra(RES_FIELD_END_DATE, endDate)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun toSelectStartDate() {
        val selectDate = model.startDate.getInMillis(true)!!
        // The calendar opens at the current start date and is bounded up to the present moment.
        val constraintsBuilder = CalendarConstraints.Builder()
            .setOpenAt(selectDate)
            .setEnd(Date().time)
            .build()
        val datePicker =
            MaterialDatePicker.Builder.datePicker()
                .setTheme(R.style.belveren_sdk_theme_date_picker)
                .setInputMode(MaterialDatePicker.INPUT_MODE_CALENDAR)
                .setSelection(selectDate)
                .setCalendarConstraints(constraintsBuilder)
                .build()
        // The picker reports the chosen day in milliseconds; reviseMinDate turns that into the
        // string form the model field holds.
        datePicker.addOnPositiveButtonClickListener {
            val dateStr = presenter.reviseMinDate(it)
            model.startDate.set(dateStr)
        }
        // Both pickers are shown under the same fragment tag, the picker class's simple name.
        datePicker.show(supportFragmentManager, datePicker.javaClass.simpleName)
    }

    override fun toSelectEndDate() {
        // Unlike the start picker, this one sets no calendar constraints, so its selectable range
        // is not limited to dates up to the present moment.
        val selectDate = model.endDate.getInMillis(true)!!
        val datePicker =
            MaterialDatePicker.Builder.datePicker()
                .setTheme(R.style.belveren_sdk_theme_date_picker)
                .setInputMode(MaterialDatePicker.INPUT_MODE_CALENDAR)
                .setSelection(selectDate)
                .build()
        datePicker.addOnPositiveButtonClickListener {
            val dateStr = presenter.reviseMinDate(it)
            model.endDate.set(dateStr)
        }
        datePicker.show(supportFragmentManager, datePicker.javaClass.simpleName)
    }

    override fun onCancelSelectDateRange() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    override fun onSelectDateRange(startDate: String, endDate: String) {
        finishMe(startDate, endDate)
    }

}
