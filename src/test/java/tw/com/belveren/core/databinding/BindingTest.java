/*
 * Drives generated data-binding classes under Robolectric. Each test inflates a layout through
 * DataBindingUtil, attaches a model, view model or presenter, and checks a view, then changes one
 * side and checks the other. The list item and the key-in amount dialog use the collection
 * module's layouts and BR ids, while the other three use the core module's. Those three first
 * install AndroidKeyStoreProvider and open PrefsDataSource before any view model or screen is
 * created. Bound values reach views on executePendingBindings, so each model change is followed by
 * that call before a view is read.
 */
package tw.com.belveren.core.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import chk.kingnet.app.standin.AndroidKeyStoreProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import tw.com.belveren.collection.BR;
import tw.com.belveren.collection.R;
import tw.com.belveren.collection.databinding.BelverenSdkAdapterProductTypeBinding;
import tw.com.belveren.collection.databinding.BelverenSdkFragmentDialogKeyinReceiveAmountBinding;
import tw.com.belveren.collection.model.AdapterProductTypeModel;
import tw.com.belveren.collection.model.KeyInReceiveAmountDialogModel;
import tw.com.belveren.core.accessible.viewmodel.AccessibleFunctionViewModel;
import tw.com.belveren.core.other.view.ContactUsActivity;
import tw.com.belveren.core.payment.result.NewPaymentResultViewModel;

/**
 * A list item binding shows its model's observable field and follows a change of it. DataBindingUtil makes it
 * through the merged mapper (androidx.databinding.DataBinderMapperImpl), as the SDK's screens do.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingTest {
    @Test
    public void listItemShowsItsModelAndFollowsAChange() {
        // With a null parent and attachToParent set to false, the root stands alone, so its
        // children can be read directly.
        BelverenSdkAdapterProductTypeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()),
                R.layout.belveren_sdk_adapter_product_type, null, false);
        ViewGroup root = (ViewGroup) binding.getRoot();
        AdapterProductTypeModel model = new AdapterProductTypeModel();
        model.getProductTypeName().set("Drinks");
        // setVariable returns true only for a variable the layout declares, and mModel is one of
        // them.
        assertTrue(binding.setVariable(BR.mModel, model));
        // The test expects this layout to have no mPresenter variable, so setting one is refused
        // and returns false.
        assertFalse(binding.setVariable(BR.mPresenter, model));
        // Applies the pending model values now, instead of on a later frame.
        binding.executePendingBindings();
        // The name view is found by position as the root's first child, so reordering the layout
        // breaks this lookup.
        TextView name = (TextView) root.getChildAt(0);
        assertEquals("Drinks", name.getText().toString());
        // Changing the observable field marks the binding dirty, and the next
        // executePendingBindings copies the new text.
        model.getProductTypeName().set("Snacks");
        binding.executePendingBindings();
        assertEquals("Snacks", name.getText().toString());
    }

    @Test
    public void fragmentBindingSendsAClickToItsViewModel() {
        // Key store and settings are prepared before the view model is created; the two activity
        // tests below repeat both steps.
        AndroidKeyStoreProvider.install();
        tw.com.belveren.core.prefs.PrefsDataSource.INSTANCE.init(RuntimeEnvironment.getApplication());
        // The fragment layout is inflated in the SDK's theme, as the SDK's own screens have it.
        LayoutInflater sdkInflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), tw.com.belveren.core.R.style.belveren_sdk_theme));
        FragmentAccessibleFunctionBinding binding = DataBindingUtil.inflate(sdkInflater, tw.com.belveren.core.R.layout.fragment_accessible_function, null, false);
        AccessibleFunctionViewModel viewModel = new AccessibleFunctionViewModel();
        binding.setViewModel(viewModel);
        binding.executePendingBindings();
        List<Boolean> scans = new ArrayList<>();
        // observeForever needs no lifecycle owner, so every scanner event the view model emits is
        // added to scans.
        viewModel.getScannerEvent().observeForever(scans::add);
        binding.btnScanner.performClick();
        // Exactly one entry shows that a single click reached the view model once.
        assertEquals(1, scans.size());
    }

    @Test
    public void activityBindingPassesItsViewModelToTheIncludedLayout() {
        AndroidKeyStoreProvider.install();
        tw.com.belveren.core.prefs.PrefsDataSource.INSTANCE.init(RuntimeEnvironment.getApplication());
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set on the activity before setup creates it, so the layout inflates in the
        // SDK's theme.
        controller.get().setTheme(tw.com.belveren.core.R.style.belveren_sdk_theme);
        // resumed: the included ad view asks for its ads as it attaches
        AppCompatActivity activity = controller.setup().get();
        BelverenSdkActivityNewPaymentResultBinding binding = DataBindingUtil.setContentView(activity, tw.com.belveren.core.R.layout.belveren_sdk_activity_new_payment_result);
        NewPaymentResultViewModel viewModel = new NewPaymentResultViewModel();
        // The variable is set through the core module's BR id, and true confirms that the layout
        // declares viewModel.
        assertTrue(binding.setVariable(tw.com.belveren.core.BR.viewModel, viewModel));
        // Without a lifecycle owner the binding does not observe LiveData, and the merchant name
        // would not follow setValue.
        binding.setLifecycleOwner(activity);
        // setValue must run on the main thread, which is the thread Robolectric runs the test on.
        viewModel.getMerchantNameLiveData().setValue("Shop A");
        binding.executePendingBindings();
        // rowMerchantName is a view inside the included layout's binding, and the value is looked
        // up within it by the tv_content id.
        TextView merchant = binding.includeContext.rowMerchantName.findViewById(tw.com.belveren.core.R.id.tv_content);
        assertEquals("Shop A", merchant.getText().toString());
        // A second value shows that the included binding keeps following the LiveData instead of
        // copying it once.
        viewModel.getMerchantNameLiveData().setValue("Shop B");
        binding.executePendingBindings();
        assertEquals("Shop B", merchant.getText().toString());
    }

    @Test
    public void activityBindingSendsAClickToItsPresenter() {
        AndroidKeyStoreProvider.install();
        tw.com.belveren.core.prefs.PrefsDataSource.INSTANCE.init(RuntimeEnvironment.getApplication());
        // the SDK's start-up initializer, which the manifest's androidx.startup provider runs on a phone
        androidx.startup.AppInitializer.getInstance(RuntimeEnvironment.getApplication()).initializeComponent(tw.com.belveren.core.di.BelverenCoreInitializer.class);
        // setup runs create, start and resume, so the screen's binding and presenter are in place
        // before its views are read.
        ContactUsActivity activity = Robolectric.buildActivity(ContactUsActivity.class).setup().get();
        // the screen's own binding (DataBindingUtil.setContentView) shows its model's hotline, which its presenter set
        ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        TextView hotline = (TextView) root.getChildAt(0);
        assertEquals("02-0000-0000", hotline.getText().toString());
        hotline.performClick();
        // Robolectric records the intent the click starts instead of opening a dialer, and it is
        // read back here.
        Intent dial = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The shown text 02-0000-0000 is dialled without its dashes, as tel:0200000000.
        assertEquals("tel:0200000000", dial.getDataString());
    }

    @Test
    public void twoWayFieldWritesTheTypedTextBackToItsModel() {
        BelverenSdkFragmentDialogKeyinReceiveAmountBinding binding = DataBindingUtil.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()),
                R.layout.belveren_sdk_fragment_dialog_keyin_receive_amount, null, false);
        KeyInReceiveAmountDialogModel model = new KeyInReceiveAmountDialogModel();
        assertTrue(binding.setVariable(BR.mModel, model));
        binding.executePendingBindings();
        // The starting text "0" comes from the new model's amount.
        assertEquals("0", binding.amountEdit.getText().toString());
        // Typing writes into the model through the two-way binding's text listener at once, so no
        // executePendingBindings call is needed in this direction.
        binding.amountEdit.setText("250");
        assertEquals("250", model.getAmount().get());
    }
}
