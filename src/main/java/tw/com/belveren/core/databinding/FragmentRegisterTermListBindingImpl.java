/*
 * Concrete binding for the terms screen. It keeps three term checkboxes, an agree-all checkbox and
 * three term titles in step with ObservableField entries on LoginRegisterViewModel, and it routes
 * clicks to both view models. Each observable that executeBindings reads is registered under a
 * local slot from 0 to 7. When one of them changes, the matching bit is set in mDirtyFlags and a
 * rebind is requested, and the next pass updates only the views whose masks include that bit.
 * Checkbox toggles travel the other way through four InverseBindingListener fields that write into
 * the same ObservableField entries. mDirtyFlags is shared by the setters, the change callbacks and
 * executeBindings, and it is only touched under this object's lock.
 */
package tw.com.belveren.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;

import tw.com.belveren.core.BR;
import tw.com.belveren.core.R;
import tw.com.belveren.core.api.res.model.item.Term;
import tw.com.belveren.core.generated.callback.OnClickListener;
import tw.com.belveren.core.register.presenter.RegisterTermsListViewModel;
import tw.com.belveren.core.register.viewmodel.LoginRegisterViewModel;

/**
 * Implements OnClickListener.Listener so the five click listeners it builds can call back into
 * _internalCallbackOnClick with their source ids.
 */
public class FragmentRegisterTermListBindingImpl extends FragmentRegisterTermListBinding implements OnClickListener.Listener {

    /**
     * Null because mapBindings is given no included layouts for this screen.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located by id rather than by a binding tag; the static block maps tvAgreeAll and
     * tvRead to array slots 9 and 10.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root ConstraintLayout from bindings[0]; only its tag is cleared, and no values are bound to
     * it.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Five click listeners, each built in the constructor with the id that
     * _internalCallbackOnClick switches on: mCallback7 uses 1, mCallback8 2, mCallback9 3,
     * mCallback10 4 and mCallback11 5.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    /**
     * Two-way path from checkboxAgreeAll back into isCheckAll(). It is attached once in
     * executeBindings and runs whenever the box's checked state changes. If the model or its field
     * is null, the new state is silently dropped.
     */
    @NonNull
    private InverseBindingListener checkboxAgreeAllandroidCheckedAttrChanged = (new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checkboxAgreeAllChecked = checkboxAgreeAll.isChecked();
            // Copied to a local so the null check and the use see the same instance even if
            // setLoginRegisterViewModel runs in between.
            LoginRegisterViewModel loginRegisterViewModel = mLoginRegisterViewModel;
            if (loginRegisterViewModel != null) {
                ObservableField<Boolean> isCheckAll = loginRegisterViewModel.isCheckAll();
                if (isCheckAll != null) {
                    isCheckAll.set(checkboxAgreeAllChecked);
                }
            }
        }
    });
    @NonNull
    private InverseBindingListener checkboxCommonUserServiceandroidCheckedAttrChanged = (new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checkboxCommonUserServiceChecked = checkboxCommonUserService.isChecked();
            LoginRegisterViewModel loginRegisterViewModel = mLoginRegisterViewModel;
            if (loginRegisterViewModel != null) {
                java.util.ArrayList<ObservableField<Boolean>> termsCheckedList = loginRegisterViewModel.getTermsCheckedList();
                if (termsCheckedList != null) {
                    // Requires a non-empty list: an empty ArrayList throws
                    // IndexOutOfBoundsException here instead of taking the null branch.
                    ObservableField<Boolean> termsCheckedListItem = termsCheckedList.get(0);
                    if (termsCheckedListItem != null) {
                        termsCheckedListItem.set(checkboxCommonUserServiceChecked);
                    }
                }
            }
        }
    });
    @NonNull
    private InverseBindingListener checkboxFamiShareTermsandroidCheckedAttrChanged = (new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checkboxFamiShareTermsChecked = checkboxFamiShareTerms.isChecked();
            LoginRegisterViewModel loginRegisterViewModel = mLoginRegisterViewModel;
            if (loginRegisterViewModel != null) {
                java.util.ArrayList<ObservableField<Boolean>> termsCheckedList = loginRegisterViewModel.getTermsCheckedList();
                if (termsCheckedList != null) {
                    // Requires at least three entries in termsCheckedList, or get(2) throws
                    // IndexOutOfBoundsException.
                    ObservableField<Boolean> termsCheckedListItem = termsCheckedList.get(2);
                    if (termsCheckedListItem != null) {
                        termsCheckedListItem.set(checkboxFamiShareTermsChecked);
                    }
                }
            }
        }
    });
    @NonNull
    private InverseBindingListener checkboxPrivacyTermsandroidCheckedAttrChanged = (new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checkboxPrivacyTermsChecked = checkboxPrivacyTerms.isChecked();
            LoginRegisterViewModel loginRegisterViewModel = mLoginRegisterViewModel;
            if (loginRegisterViewModel != null) {
                java.util.ArrayList<ObservableField<Boolean>> termsCheckedList = loginRegisterViewModel.getTermsCheckedList();
                if (termsCheckedList != null) {
                    ObservableField<Boolean> termsCheckedListItem = termsCheckedList.get(1);
                    if (termsCheckedListItem != null) {
                        termsCheckedListItem.set(checkboxPrivacyTermsChecked);
                    }
                }
            }
        }
    });
    /**
     * Bits follow the flag mapping at the end of the class. The field starts at -1 (all bits set),
     * but the constructor's invalidateAll overwrites it with just 0x400 before any pass runs.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Slots 9 and 10 line up with the bindings[9] and bindings[10] casts in the constructor.
        // tvAgreeAll and tvRead get references but are never bound.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_agree_all, 9);
        sViewsWithIds.put(R.id.tv_read, 10);
    }

    public FragmentRegisterTermListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-slot array: slot 0 is the root, slots 1 to 8 are the bound views
        // found by tag, and 9 and 10 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentRegisterTermListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable slots, local ids 0 to 7, that updateRegistration and
        // onFieldChange use. Array slots go in the parent constructor's parameter order, so slot 8
        // becomes buttonDetermine, slot 7 checkboxAgreeAll and slot 1 tvCommonUserService.
        super(bindingComponent, root, 8,
              (TextView) bindings[8],
              (CheckBox) bindings[7],
              (CheckBox) bindings[2],
              (CheckBox) bindings[6],
              (CheckBox) bindings[4],
              (TextView) bindings[9],
              (TextView) bindings[1],
              (TextView) bindings[5],
              (TextView) bindings[3],
              (TextView) bindings[10]);

        // Tags that mapBindings used to find bound views are cleared once references are held.
        // tvAgreeAll and tvRead were found by id and are left as they are.
        this.buttonDetermine.setTag(null);
        this.checkboxAgreeAll.setTag(null);
        this.checkboxCommonUserService.setTag(null);
        this.checkboxFamiShareTerms.setTag(null);
        this.checkboxPrivacyTerms.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCommonUserService.setTag(null);
        this.tvFamiShareTerms.setTag(null);
        this.tvPrivacyTerms.setTag(null);
        // Stores this binding on the root view so later lookups from that view return this
        // instance.
        this.setRootTag(root);

        // The first executeBindings pass attaches these listeners, so they have to exist before
        // invalidateAll schedules that pass.
        this.mCallback11 = new OnClickListener(this, 5);
        this.mCallback9 = new OnClickListener(this, 3);
        this.mCallback8 = new OnClickListener(this, 2);
        this.mCallback10 = new OnClickListener(this, 4);
        this.mCallback7 = new OnClickListener(this, 1);

        // Schedules the first full pass, which attaches every listener and reads every observable.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1024L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any change has been recorded that executeBindings has not yet taken and
        // cleared.
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        if (BR.loginRegisterViewModel == variableId) {
            this.setLoginRegisterViewModel((LoginRegisterViewModel)value);
            return true;
        }
        if (BR.viewModel == variableId) {
            this.setViewModel((RegisterTermsListViewModel)value);
            return true;
        }
        return false;
    }

    @Override
    public void setLoginRegisterViewModel(@Nullable LoginRegisterViewModel loginRegisterViewModel) {
        this.mLoginRegisterViewModel = loginRegisterViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x100L;
        }
        this.notifyPropertyChanged(BR.loginRegisterViewModel);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable RegisterTermsListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x200L;
        }
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return this.onChangeLoginRegisterViewModelIsCheckAll((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return this.onChangeLoginRegisterViewModelTermsCheckedListGetInt1((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return this.onChangeLoginRegisterViewModelTermsCheckedListGetInt0((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return this.onChangeLoginRegisterViewModelTermsObservableArrayListGetInt2((ObservableField<Term>) object, fieldId);
            case 4 :
                return this.onChangeLoginRegisterViewModelIsAllRequiredTermsChecked((ObservableField<Boolean>) object, fieldId);
            case 5 :
                return this.onChangeLoginRegisterViewModelTermsObservableArrayListGetInt1((ObservableField<Term>) object, fieldId);
            case 6 :
                return this.onChangeLoginRegisterViewModelTermsCheckedListGetInt2((ObservableField<Boolean>) object, fieldId);
            case 7 :
                return this.onChangeLoginRegisterViewModelTermsObservableArrayListGetInt0((ObservableField<Term>) object, fieldId);
        }
        return false;
    }

    /**
     * Sets bit 0 (0x1) only when fieldId equals BR._all; any other fieldId returns false and
     * schedules nothing. The other seven handlers below follow the same rule.
     */
    private boolean onChangeLoginRegisterViewModelIsCheckAll(ObservableField<Boolean> loginRegisterViewModelIsCheckAll, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 1 (0x2) drives the 0x502 block, which covers checkboxPrivacyTerms and tvPrivacyTerms
     * selection.
     */
    private boolean onChangeLoginRegisterViewModelTermsCheckedListGetInt1(ObservableField<Boolean> loginRegisterViewModelTermsCheckedListGetInt1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 2 (0x4) drives the 0x504 block, which covers checkboxCommonUserService and
     * tvCommonUserService selection.
     */
    private boolean onChangeLoginRegisterViewModelTermsCheckedListGetInt0(ObservableField<Boolean> loginRegisterViewModelTermsCheckedListGetInt0, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 3 (0x8) re-reads the third Term, which changes only the text of tvFamiShareTerms.
     */
    private boolean onChangeLoginRegisterViewModelTermsObservableArrayListGetInt2(ObservableField<Term> loginRegisterViewModelTermsObservableArrayListGetInt2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 4 (0x10) re-evaluates whether buttonDetermine is enabled.
     */
    private boolean onChangeLoginRegisterViewModelIsAllRequiredTermsChecked(ObservableField<Boolean> loginRegisterViewModelIsAllRequiredTermsChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 5 (0x20) refreshes tvPrivacyTerms text from the second Term.
     */
    private boolean onChangeLoginRegisterViewModelTermsObservableArrayListGetInt1(ObservableField<Term> loginRegisterViewModelTermsObservableArrayListGetInt1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 6 (0x40) refreshes checkboxFamiShareTerms and tvFamiShareTerms selection.
     */
    private boolean onChangeLoginRegisterViewModelTermsCheckedListGetInt2(ObservableField<Boolean> loginRegisterViewModelTermsCheckedListGetInt2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 7 (0x80) refreshes tvCommonUserService text from the first Term.
     */
    private boolean onChangeLoginRegisterViewModelTermsObservableArrayListGetInt0(ObservableField<Term> loginRegisterViewModelTermsObservableArrayListGetInt0, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing in one locked step means a change that arrives mid-pass sets a
            // fresh bit and triggers another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works against a single instance even if the setter runs
        // concurrently.
        LoginRegisterViewModel loginRegisterViewModel = mLoginRegisterViewModel;
        boolean loginRegisterViewModelIsAgreeAll = false;
        ObservableField<Boolean> loginRegisterViewModelIsCheckAll = null;
        Boolean loginRegisterViewModelIsCheckAllGet = null;
        ObservableField<Boolean> loginRegisterViewModelIsAllRequiredTermsChecked = null;
        Boolean loginRegisterViewModelIsAllRequiredTermsCheckedGet = null;
        boolean loginRegisterViewModelIsAllRequiredTermsChecked1 = false;
        ArrayList<ObservableField<Term>> loginRegisterViewModelTermsObservableArrayList = null;
        ObservableField<Term> loginRegisterViewModelTermsObservableArrayListGetInt0 = null;
        ObservableField<Term> loginRegisterViewModelTermsObservableArrayListGetInt1 = null;
        ObservableField<Term> loginRegisterViewModelTermsObservableArrayListGetInt2 = null;
        Term loginRegisterViewModelTermsObservableArrayListGetInt0Get = null;
        Term loginRegisterViewModelTermsObservableArrayListGetInt1Get = null;
        Term loginRegisterViewModelTermsObservableArrayListGetInt2Get = null;
        String viewModelTermsFirstItemTitle = null;
        String viewModelTermsSecondItemTitle = null;
        String viewModelTermsThirdItemTitle = null;
        ArrayList<ObservableField<Boolean>> loginRegisterViewModelTermsCheckedList = null;
        ObservableField<Boolean> loginRegisterViewModelTermsCheckedListGetInt0 = null;
        ObservableField<Boolean> loginRegisterViewModelTermsCheckedListGetInt1 = null;
        ObservableField<Boolean> loginRegisterViewModelTermsCheckedListGetInt2 = null;
        Boolean loginRegisterViewModelTermsCheckedListGetInt0Get = null;
        Boolean loginRegisterViewModelTermsCheckedListGetInt1Get = null;
        Boolean loginRegisterViewModelTermsCheckedListGetInt2Get = null;
        boolean javaLangBooleanGetLoginRegisterViewModelTermsCheckedListGetInt0 = false;
        boolean javaLangBooleanGetLoginRegisterViewModelTermsCheckedListGetInt1 = false;
        boolean javaLangBooleanGetLoginRegisterViewModelTermsCheckedListGetInt2 = false;

        // 0x5ff covers bits 0 to 8 plus bit 10. Bit 9 (viewModel) is absent because no view value
        // depends on it.
        if (((dirtyFlags & 0x5ffL) != 0)) {


            // 0x501 means isCheckAll's own bit, a new loginRegisterViewModel, or a full
            // invalidate.
            if (((dirtyFlags & 0x501L) != 0)) {

                    if (loginRegisterViewModel != null) {
                        // read loginRegisterViewModel.isCheckAll()
                        loginRegisterViewModelIsCheckAll = loginRegisterViewModel.isCheckAll();
                    }
                    // Called even when the field is null, so a listener left on slot 0 by an
                    // earlier model is dropped rather than kept.
                    this.updateRegistration(0, loginRegisterViewModelIsCheckAll);


                    if (loginRegisterViewModelIsCheckAll != null) {
                        // read loginRegisterViewModel.isCheckAll().get()
                        loginRegisterViewModelIsCheckAllGet = loginRegisterViewModelIsCheckAll.get();
                    }


                    // read safeUnbox(loginRegisterViewModel.isCheckAll().get())
                    loginRegisterViewModelIsAgreeAll = androidx.databinding.ViewDataBinding.safeUnbox(loginRegisterViewModelIsCheckAllGet);
            }
            // 0x5a8 is the union of the three title masks 0x508, 0x520 and 0x580, so the list is
            // fetched once whenever any title is dirty.
            if (((dirtyFlags & 0x5a8L) != 0)) {

                    if (loginRegisterViewModel != null) {
                        // read loginRegisterViewModel.getTermsObservableArrayList()
                        loginRegisterViewModelTermsObservableArrayList = loginRegisterViewModel.getTermsObservableArrayList();
                    }


                if (((dirtyFlags & 0x508L) != 0)) {

                        // read loginRegisterViewModel.getTermsObservableArrayList().get(2)
                        if (loginRegisterViewModelTermsObservableArrayList != null) {
                            // As in the inverse listeners, the list must hold at least three
                            // entries or get(2) throws.
                            loginRegisterViewModelTermsObservableArrayListGetInt2 = loginRegisterViewModelTermsObservableArrayList.get(2);
                        }
                        this.updateRegistration(3, loginRegisterViewModelTermsObservableArrayListGetInt2);


                        if (loginRegisterViewModelTermsObservableArrayListGetInt2 != null) {
                            // read loginRegisterViewModel.getTermsObservableArrayList().get(2).get()
                            loginRegisterViewModelTermsObservableArrayListGetInt2Get = loginRegisterViewModelTermsObservableArrayListGetInt2.get();
                        }


                        // If the ObservableField holds no Term yet, the title stays null and
                        // tvFamiShareTerms is given null text later in the pass.
                        if((loginRegisterViewModelTermsObservableArrayListGetInt2Get) != null) {
                            // read loginRegisterViewModel.getTermsObservableArrayList().get(2).get().getTermsTypeTitle()
                            viewModelTermsThirdItemTitle = loginRegisterViewModelTermsObservableArrayListGetInt2Get.getTermsTypeTitle();
                        }
                }
                if (((dirtyFlags & 0x520L) != 0)) {

                        // read loginRegisterViewModel.getTermsObservableArrayList().get(1)
                        if (loginRegisterViewModelTermsObservableArrayList != null) {
                            loginRegisterViewModelTermsObservableArrayListGetInt1 = loginRegisterViewModelTermsObservableArrayList.get(1);
                        }
                        this.updateRegistration(5, loginRegisterViewModelTermsObservableArrayListGetInt1);


                        if (loginRegisterViewModelTermsObservableArrayListGetInt1 != null) {
                            // read loginRegisterViewModel.getTermsObservableArrayList().get(1).get()
                            loginRegisterViewModelTermsObservableArrayListGetInt1Get = loginRegisterViewModelTermsObservableArrayListGetInt1.get();
                        }


                        if((loginRegisterViewModelTermsObservableArrayListGetInt1Get) != null) {
                            // read loginRegisterViewModel.getTermsObservableArrayList().get(1).get().getTermsTypeTitle()
                            viewModelTermsSecondItemTitle = loginRegisterViewModelTermsObservableArrayListGetInt1Get.getTermsTypeTitle();
                        }
                }
                if (((dirtyFlags & 0x580L) != 0)) {

                        // read loginRegisterViewModel.getTermsObservableArrayList().get(0)
                        if (loginRegisterViewModelTermsObservableArrayList != null) {
                            loginRegisterViewModelTermsObservableArrayListGetInt0 = loginRegisterViewModelTermsObservableArrayList.get(0);
                        }
                        this.updateRegistration(7, loginRegisterViewModelTermsObservableArrayListGetInt0);


                        if (loginRegisterViewModelTermsObservableArrayListGetInt0 != null) {
                            // read loginRegisterViewModel.getTermsObservableArrayList().get(0).get()
                            loginRegisterViewModelTermsObservableArrayListGetInt0Get = loginRegisterViewModelTermsObservableArrayListGetInt0.get();
                        }


                        if((loginRegisterViewModelTermsObservableArrayListGetInt0Get) != null) {
                            // read loginRegisterViewModel.getTermsObservableArrayList().get(0).get().getTermsTypeTitle()
                            viewModelTermsFirstItemTitle = loginRegisterViewModelTermsObservableArrayListGetInt0Get.getTermsTypeTitle();
                        }
                }
            }
            // 0x510 re-reads isAllRequiredTermsChecked(). With a null model, field or value,
            // safeUnbox yields false, so buttonDetermine ends up disabled.
            if (((dirtyFlags & 0x510L) != 0)) {

                    if (loginRegisterViewModel != null) {
                        // read loginRegisterViewModel.isAllRequiredTermsChecked()
                        loginRegisterViewModelIsAllRequiredTermsChecked = loginRegisterViewModel.isAllRequiredTermsChecked();
                    }
                    this.updateRegistration(4, loginRegisterViewModelIsAllRequiredTermsChecked);


                    if (loginRegisterViewModelIsAllRequiredTermsChecked != null) {
                        // read loginRegisterViewModel.isAllRequiredTermsChecked().get()
                        loginRegisterViewModelIsAllRequiredTermsCheckedGet = loginRegisterViewModelIsAllRequiredTermsChecked.get();
                    }


                    // read safeUnbox(loginRegisterViewModel.isAllRequiredTermsChecked().get())
                    loginRegisterViewModelIsAllRequiredTermsChecked1 = androidx.databinding.ViewDataBinding.safeUnbox(loginRegisterViewModelIsAllRequiredTermsCheckedGet);
            }
            // 0x546 is the union of 0x502, 0x504 and 0x540, the three checked-state blocks.
            if (((dirtyFlags & 0x546L) != 0)) {

                    if (loginRegisterViewModel != null) {
                        // read loginRegisterViewModel.getTermsCheckedList()
                        loginRegisterViewModelTermsCheckedList = loginRegisterViewModel.getTermsCheckedList();
                    }


                // Entry 1 registers under slot 1, entry 0 under slot 2 and entry 2 under slot 6,
                // matching the cases in onFieldChange.
                if (((dirtyFlags & 0x502L) != 0)) {

                        // read loginRegisterViewModel.getTermsCheckedList().get(1)
                        if (loginRegisterViewModelTermsCheckedList != null) {
                            loginRegisterViewModelTermsCheckedListGetInt1 = loginRegisterViewModelTermsCheckedList.get(1);
                        }
                        this.updateRegistration(1, loginRegisterViewModelTermsCheckedListGetInt1);


                        if (loginRegisterViewModelTermsCheckedListGetInt1 != null) {
                            // read loginRegisterViewModel.getTermsCheckedList().get(1).get()
                            loginRegisterViewModelTermsCheckedListGetInt1Get = loginRegisterViewModelTermsCheckedListGetInt1.get();
                        }


                        // read safeUnbox(loginRegisterViewModel.getTermsCheckedList().get(1).get())
                        javaLangBooleanGetLoginRegisterViewModelTermsCheckedListGetInt1 = androidx.databinding.ViewDataBinding.safeUnbox(loginRegisterViewModelTermsCheckedListGetInt1Get);
                }
                if (((dirtyFlags & 0x504L) != 0)) {

                        // read loginRegisterViewModel.getTermsCheckedList().get(0)
                        if (loginRegisterViewModelTermsCheckedList != null) {
                            loginRegisterViewModelTermsCheckedListGetInt0 = loginRegisterViewModelTermsCheckedList.get(0);
                        }
                        this.updateRegistration(2, loginRegisterViewModelTermsCheckedListGetInt0);


                        if (loginRegisterViewModelTermsCheckedListGetInt0 != null) {
                            // read loginRegisterViewModel.getTermsCheckedList().get(0).get()
                            loginRegisterViewModelTermsCheckedListGetInt0Get = loginRegisterViewModelTermsCheckedListGetInt0.get();
                        }


                        // read safeUnbox(loginRegisterViewModel.getTermsCheckedList().get(0).get())
                        javaLangBooleanGetLoginRegisterViewModelTermsCheckedListGetInt0 = androidx.databinding.ViewDataBinding.safeUnbox(loginRegisterViewModelTermsCheckedListGetInt0Get);
                }
                if (((dirtyFlags & 0x540L) != 0)) {

                        // read loginRegisterViewModel.getTermsCheckedList().get(2)
                        if (loginRegisterViewModelTermsCheckedList != null) {
                            loginRegisterViewModelTermsCheckedListGetInt2 = loginRegisterViewModelTermsCheckedList.get(2);
                        }
                        this.updateRegistration(6, loginRegisterViewModelTermsCheckedListGetInt2);


                        if (loginRegisterViewModelTermsCheckedListGetInt2 != null) {
                            // read loginRegisterViewModel.getTermsCheckedList().get(2).get()
                            loginRegisterViewModelTermsCheckedListGetInt2Get = loginRegisterViewModelTermsCheckedListGetInt2.get();
                        }


                        // read safeUnbox(loginRegisterViewModel.getTermsCheckedList().get(2).get())
                        javaLangBooleanGetLoginRegisterViewModelTermsCheckedListGetInt2 = androidx.databinding.ViewDataBinding.safeUnbox(loginRegisterViewModelTermsCheckedListGetInt2Get);
                }
            }
        }
        // All view writes come after all reads, each gated by the same mask that computed its
        // value, so a local still at its default false or null is written only when its block ran.
        if ((dirtyFlags & 0x510L) != 0) {

            this.buttonDetermine.setEnabled(loginRegisterViewModelIsAllRequiredTermsChecked1);
        }
        // Runs only on flag 10, so listeners are attached on the first pass and after
        // invalidateAll, not on every data change. checkboxAgreeAll gets both a click listener,
        // which calls onClickAgreeAll, and the inverse listener, which writes isCheckAll.
        if ((dirtyFlags & 0x400L) != 0) {

            this.buttonDetermine.setOnClickListener(mCallback11);
            this.checkboxAgreeAll.setOnClickListener(mCallback10);
            // Passing a null OnCheckedChangeListener together with the inverse listener means a
            // checked change only notifies the matching InverseBindingListener field.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkboxAgreeAll, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkboxAgreeAllandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkboxCommonUserService, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkboxCommonUserServiceandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkboxFamiShareTerms, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkboxFamiShareTermsandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkboxPrivacyTerms, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkboxPrivacyTermsandroidCheckedAttrChanged);
            // Title taps open a term by index: tvCommonUserService is item 0, tvPrivacyTerms item
            // 1 and tvFamiShareTerms item 2.
            tw.com.belveren.core.ui.databinding.ViewBindingAdapter.setOnClick(this.tvCommonUserService, mCallback7);
            tw.com.belveren.core.ui.databinding.ViewBindingAdapter.setOnClick(this.tvFamiShareTerms, mCallback9);
            tw.com.belveren.core.ui.databinding.ViewBindingAdapter.setOnClick(this.tvPrivacyTerms, mCallback8);
        }
        // The adapter's setChecked leaves the box alone when it already has that state, so a value
        // the inverse listener just wrote back does not fire another change.
        if ((dirtyFlags & 0x501L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkboxAgreeAll, loginRegisterViewModelIsAgreeAll);
        }
        if ((dirtyFlags & 0x504L) != 0) {

            // One boolean both checks the box and marks its title selected, so the two views
            // cannot disagree.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkboxCommonUserService, javaLangBooleanGetLoginRegisterViewModelTermsCheckedListGetInt0);
            tw.com.belveren.core.ui.databinding.ViewBindingAdapter.setViewSelected(this.tvCommonUserService, javaLangBooleanGetLoginRegisterViewModelTermsCheckedListGetInt0);
        }
        if ((dirtyFlags & 0x540L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkboxFamiShareTerms, javaLangBooleanGetLoginRegisterViewModelTermsCheckedListGetInt2);
            tw.com.belveren.core.ui.databinding.ViewBindingAdapter.setViewSelected(this.tvFamiShareTerms, javaLangBooleanGetLoginRegisterViewModelTermsCheckedListGetInt2);
        }
        if ((dirtyFlags & 0x502L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkboxPrivacyTerms, javaLangBooleanGetLoginRegisterViewModelTermsCheckedListGetInt1);
            tw.com.belveren.core.ui.databinding.ViewBindingAdapter.setViewSelected(this.tvPrivacyTerms, javaLangBooleanGetLoginRegisterViewModelTermsCheckedListGetInt1);
        }
        // Titles use their own masks, separate from checked state, so a Term change (0x80) leaves
        // the checkboxes untouched.
        if ((dirtyFlags & 0x580L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommonUserService, viewModelTermsFirstItemTitle);
        }
        if ((dirtyFlags & 0x508L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFamiShareTerms, viewModelTermsThirdItemTitle);
        }
        if ((dirtyFlags & 0x520L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrivacyTerms, viewModelTermsSecondItemTitle);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                RegisterTermsListViewModel viewModel = mViewModel;


                if (viewModel != null) {
                    // read viewModel.onClickTermsItem(0)
                    viewModel.onClickTermsItem(0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                RegisterTermsListViewModel viewModel = mViewModel;


                if (viewModel != null) {
                    // read viewModel.onClickTermsItem(1)
                    viewModel.onClickTermsItem(1);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                RegisterTermsListViewModel viewModel = mViewModel;


                if (viewModel != null) {
                    // read viewModel.onClickTermsItem(2)
                    viewModel.onClickTermsItem(2);
                }
                break;
            }
            // Click on checkboxAgreeAll. Its checked state reaches isCheckAll separately, through
            // checkboxAgreeAllandroidCheckedAttrChanged.
            case 4: {
                // localize variables for thread safety
                // loginRegisterViewModel
                LoginRegisterViewModel loginRegisterViewModel = mLoginRegisterViewModel;


                if (loginRegisterViewModel != null) {

                    loginRegisterViewModel.onClickAgreeAll(callbackArg_0);
                }
                break;
            }
            // No required-terms check happens here; the only gating is setEnabled on
            // buttonDetermine in executeBindings.
            case 5: {
                // localize variables for thread safety
                // viewModel
                RegisterTermsListViewModel viewModel = mViewModel;


                if (viewModel != null) {
                    // read viewModel.onDetermine()
                    viewModel.onDetermine();
                }
                break;
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): loginRegisterViewModel.isCheckAll()
        flag 1 (0x2L): loginRegisterViewModel.termsCheckedList[1]
        flag 2 (0x4L): loginRegisterViewModel.termsCheckedList[0]
        flag 3 (0x8L): loginRegisterViewModel.termsObservableArrayList[2]
        flag 4 (0x10L): loginRegisterViewModel.isAllRequiredTermsChecked()
        flag 5 (0x20L): loginRegisterViewModel.termsObservableArrayList[1]
        flag 6 (0x40L): loginRegisterViewModel.termsCheckedList[2]
        flag 7 (0x80L): loginRegisterViewModel.termsObservableArrayList[0]
        flag 8 (0x100L): loginRegisterViewModel
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
