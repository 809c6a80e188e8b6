/*
 * Shows a transparent action sheet of BottomSheetItem rows and reports the chosen item back
 * together with a request code. newInstance packs the title, list, cancel flag and code into the
 * arguments. onAttach reads them back into an IosBottomSheetModel and an IosBottomSheetPresenter,
 * and onCreateView later binds both to the layout and builds the adapter from the presenter's
 * list, so that order of lifecycle calls is required. Row taps arrive through
 * onSelectBottomSheetItem and cancel through onClickCancel, and both dismiss the sheet when it is
 * shown as a dialog.
 */
package tw.com.belveren.core.ui.bottomsheet

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import tw.com.belveren.core.R
import tw.com.belveren.core.base.BaseBottomSheetDialogFragment
import tw.com.belveren.core.databinding.BelverenSdkFragmentIosBottomSheetBinding
import tw.com.belveren.core.ui.bottomsheet.model.IosBottomSheetModel
import tw.com.belveren.core.ui.bottomsheet.presenter.BottomSheetItemPresenter
import tw.com.belveren.core.ui.bottomsheet.presenter.IosBottomSheetPresenter

/**
 * Bottom sheet dialog styled like an iOS action sheet.
 */
class IosBottomSheetFragment : BaseBottomSheetDialogFragment(), IosBottomSheetPresenter.ViewI,
    BottomSheetItemPresenter {

    /**
     * Argument keys shared by newInstance and onAttach; changing a key on only one side makes
     * onAttach fall back to its defaults.
     */
    companion object {
        const val FIELD_TITLE = "FIELD_TITLE"
        const val FIELD_LIST = "FIELD_LIST"
        const val FIELD_SHOW_CANCEL = "FIELD_SHOW_CANCEL"
        const val FIELD_REQ_CODE = "FIELD_REQ_CODE"

        fun newInstance(
            title: String,
            list: ArrayList<BottomSheetItem>,
            showCancel: Boolean = false,
            reqCode: Int = 0 // can use if u want to identify user selected what items by Listener
        ): IosBottomSheetFragment {
            val fragment = IosBottomSheetFragment()
            val args = Bundle().apply {
                putString(FIELD_TITLE, title)
                // The list is stored as a Serializable, which is why newInstance takes an
                // ArrayList and onAttach reads it back with a cast.
                putSerializable(FIELD_LIST, list)
                putBoolean(FIELD_SHOW_CANCEL, showCancel)
                putInt(FIELD_REQ_CODE, reqCode)
            }
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The binding is set in onCreateView, and the model and presenter in onAttach; reading any of
     * them earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: BelverenSdkFragmentIosBottomSheetBinding
    private lateinit var model: IosBottomSheetModel
    private lateinit var presenter: IosBottomSheetPresenter
    private var adapter: BottomSheetAdapter? = null
    /**
     * The listener is taken from the hosting context in onAttach when it implements Listener, or
     * set by setListener; while it is null, a selection only dismisses the sheet.
     */
    private var mListener: Listener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate<BelverenSdkFragmentIosBottomSheetBinding>(
            inflater,
            R.layout.belveren_sdk_fragment_ios_bottom_sheet,
            container,
            false
        )
        // model and presenter must already have been created by onAttach at this point.
        binding.model = model
        binding.presenter = presenter
        initUIComponents()
        return binding.root
    }

    private fun initUIComponents() {

        // The fragment itself is passed as the item presenter, so row taps come back to its
        // onSelectBottomSheetItem.
        adapter =
            BottomSheetAdapter(this, BottomSheetAdapter.ViewType_IosStyle, requireContext(), presenter.list)
        binding.rvBody.adapter = adapter
        binding.rvBody.setHasFixedSize(true)
        setStyle(STYLE_NORMAL, R.style.BelverenSdk_Theme_IosBottomSheetDialog)

        // The dialog is null when the fragment is not shown as a dialog, and this block is then
        // skipped; alpha 0 and a dim amount of 0 leave the area around the sheet clear.
        dialog?.window?.run {
            decorView.run {
                background.alpha = 0
                setDimAmount(0f)
                setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE)

                // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR only exists from API 23 (M).
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    getRootView()
                        .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val args = arguments
        model = IosBottomSheetModel()
        model.title.set(args?.getString(FIELD_TITLE))
        // With no arguments, or with the key missing, showCancel ends up false.
        model.showCancel.set(args?.getBoolean(FIELD_SHOW_CANCEL) ?: false)
        // The safe cast and filterIsInstance drop anything that is not a BottomSheetItem, and a
        // missing list becomes empty, so the sheet then shows no rows.
        val list = (args?.getSerializable(FIELD_LIST) as? ArrayList<*>)
            ?.filterIsInstance<BottomSheetItem>() ?: emptyList()
        // With no arguments, reqCode defaults to 0, the same default as in newInstance.
        presenter = IosBottomSheetPresenter(model, this, list, args?.getInt(FIELD_REQ_CODE) ?: 0)
        if (context is Listener) {
            mListener = context
            return
        }
    }

    override fun onClickCancel() {
        // showsDialog is false when the fragment is embedded as a plain view, and then dismiss is
        // not called.
        if (showsDialog) {
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // theme is the value from getTheme, so the dialog uses whatever style is in effect when
        // the dialog is created.
        return object : BottomSheetDialog(requireContext(), theme) {

            /*
              Make the sheet container transparent and ignore system window insets
             */
            override fun onAttachedToWindow() {
                super.onAttachedToWindow()
                // design_bottom_sheet is the Material container that wraps the content; making it
                // transparent and turning off fitsSystemWindows lets the layout's own background
                // show and keeps inset padding off it.
                findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)?.run {
                    setBackgroundColor(Color.TRANSPARENT)
                    setFitsSystemWindows(false)
                }
            }
        }
    }

    override fun onSelectBottomSheetItem(
        data: BottomSheetItem // user selected item
    ) {
        // The listener is told before dismissing, with the reqCode from the presenter so the
        // caller can tell sheets apart.
        mListener?.onSelectBottomSheetItem(presenter.reqCode, data)
        if (showsDialog) {
            dismiss()
        }
    }

    fun setListener(listener: Listener) {
        mListener = listener
    }

    /**
     * Callback for hosts that want the selected item; the host either implements it on its Context
     * or passes it in through setListener.
     */
    interface Listener {
        /** @param reqCode you can set the app custom code for identify. DEF = 0
         *
         * @param data user selected item
         */
        fun onSelectBottomSheetItem(reqCode: Int,data: BottomSheetItem)
    }
}
