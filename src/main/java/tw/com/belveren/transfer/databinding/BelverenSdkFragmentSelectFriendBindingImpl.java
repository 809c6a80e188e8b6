/*
 * Binds the select-friend screen's views to a SelectFriendModel, a SelectFriendPresenter and an
 * AddFriendFromContactsItemModel, and keeps an included contacts-item row in step with them.
 * Setters and observable-field callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits, reads the model's observable fields and
 * registers listeners on them. It updates the text and visibility of only the views whose inputs
 * changed. Typed search text flows back into the model through an inverse listener, and three
 * clicks reach presenter methods through numbered callbacks.
 */
package tw.com.belveren.transfer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;


import tw.com.belveren.transfer.BR;
import tw.com.belveren.transfer.R;

public class BelverenSdkFragmentSelectFriendBindingImpl extends BelverenSdkFragmentSelectFriendBinding implements tw.com.belveren.transfer.generated.callback.OnClickListener.Listener {

    /**
     * Describes the 14 binding slots: slot 0, the root, includes the contacts-item layout, and
     * that included binding lands in slot 11.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no bound expressions; they go into slots 12 and 13 so the base
     * constructor can receive them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"belveren_sdk_list_item_add_friend_from_contacts"},
            new int[] {11},
            new int[] { R.layout.belveren_sdk_list_item_add_friend_from_contacts});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_search_bar, 12);
        sViewsWithIds.put(R.id.v_divider, 13);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Click listeners built in the constructor with ids 3, 2 and 1; those ids are the sourceId
     * values that _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    // listeners
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etSearchandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the search box text changes and copies that text into model.searchInput, which
        // fires onChangeModelSearchInput and a rebind. With no model, or a null searchInput field,
        // the typed text is dropped.
        @Override
        public void onChange() {
            // Inverse of Model.getSearchInput().get()
            //         is Model.getSearchInput().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            // localize variables for thread safety
            // Model
            tw.com.belveren.transfer.transfer.model.SelectFriendModel Model = mModel;
            // Model.getSearchInput()
            androidx.databinding.ObservableField<java.lang.String> ModelSearchInput = null;
            
            if ((Model) != (null)) {
                ModelSearchInput = Model.getSearchInput();
                if ((ModelSearchInput) != (null)) {
                    ModelSearchInput.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Pending-change bits: 0x1 included row, 0x2 searchEmptyMsg, 0x4 hasFriend, 0x8 searchInput,
     * 0x10 hasStranger, 0x20 model, 0x40 presenter, 0x80 strangerModel, 0x100 full rebind. The
     * starting value of all ones is overwritten by invalidateAll in the constructor; higher bits
     * are only set on a local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    /**
     * Maps the inflated root's views into a 14-entry array using the include and id tables, then
     * hands that array to the private constructor.
     */
    public BelverenSdkFragmentSelectFriendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private BelverenSdkFragmentSelectFriendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 5 as the number of observable fields this binding watches, matching localFieldId
        // 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (tw.com.belveren.transfer.databinding.BelverenSdkListItemAddFriendFromContactsBinding) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[13]
            );
        // Clears the tags the layout used to mark bound views, now that the views have been
        // captured.
        this.etSearch.setTag(null);
        setContainedBinding(this.iStranger);
        this.ivEraseInput.setTag(null);
        this.layContacts.setTag(null);
        this.layContent.setTag(null);
        this.layQrCode.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.rvList.setTag(null);
        this.tvEmptyHint.setTag(null);
        this.tvFriendListTitle.setTag(null);
        this.tvStrangerTitle.setTag(null);
        // Tags the root view so this binding can later be found from it.
        setRootTag(root);
        // listeners
        mCallback6 = new tw.com.belveren.transfer.generated.callback.OnClickListener(this, 3);
        mCallback5 = new tw.com.belveren.transfer.generated.callback.OnClickListener(this, 2);
        mCallback4 = new tw.com.belveren.transfer.generated.callback.OnClickListener(this, 1);
        // Queues the first full bind, which is also the pass that attaches the text watcher and
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x100 is part of every change mask that
                // executeBindings tests, so every view is recomputed and the listener-setup branch
                // runs.
                mDirtyFlags = 0x100L;
        }
        // Propagates to the included row so it rebinds as well.
        iStranger.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has unprocessed bits or the included row still has bindings
            // to run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (iStranger.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable id to its typed setter. An object of the wrong type throws
        // ClassCastException, and an unknown id returns false so the caller can tell it was not
        // handled.
        if (BR.model == variableId) {
            setModel((tw.com.belveren.transfer.transfer.model.SelectFriendModel) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((tw.com.belveren.transfer.transfer.presenter.SelectFriendPresenter) variable);
        }
        else if (BR.strangerModel == variableId) {
            setStrangerModel((tw.com.belveren.transfer.transfer.model.AddFriendFromContactsItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable tw.com.belveren.transfer.transfer.model.SelectFriendModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x20 is in every model-derived mask, so replacing the model refreshes all search,
            // friend and stranger views and moves the field listeners to the new model's fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public void setPresenter(@Nullable tw.com.belveren.transfer.transfer.presenter.SelectFriendPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x40 only drives handing the presenter to the included row; click handlers read
            // mPresenter at click time.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public void setStrangerModel(@Nullable tw.com.belveren.transfer.transfer.model.AddFriendFromContactsItemModel StrangerModel) {
        this.mStrangerModel = StrangerModel;
        synchronized(this) {
            // 0x80 only drives handing the stranger model to the included row.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.strangerModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        iStranger.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the id passed to updateRegistration in executeBindings: 1
        // searchEmptyMsg, 2 hasFriend, 3 searchInput, 4 hasStranger; 0 is the included row.
        // Returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIStranger((tw.com.belveren.transfer.databinding.BelverenSdkListItemAddFriendFromContactsBinding) object, fieldId);
            case 1 :
                return onChangeModelSearchEmptyMsg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelHasFriend((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeModelSearchInput((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelHasStranger((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIStranger(tw.com.belveren.transfer.databinding.BelverenSdkListItemAddFriendFromContactsBinding IStranger, int fieldId) {
        // Only a whole-binding change of the included row marks bit 0x1; other property ids are
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSearchEmptyMsg(androidx.databinding.ObservableField<java.lang.String> ModelSearchEmptyMsg, int fieldId) {
        // ObservableField.set reports BR._all, so a new value marks 0x2; any other property id is
        // ignored. The three handlers below follow the same rule for their own bits.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelHasFriend(androidx.databinding.ObservableField<java.lang.Boolean> ModelHasFriend, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSearchInput(androidx.databinding.ObservableField<java.lang.String> ModelSearchInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelHasStranger(androidx.databinding.ObservableField<java.lang.Boolean> ModelHasStranger, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a change arriving while views are being
        // updated sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ModelSearchInputGet = null;
        boolean ModelSearchEmptyMsgIsEmpty = false;
        boolean ModelSearchInputIsEmpty = false;
        java.lang.String ModelSearchEmptyMsgGet = null;
        // Variables are copied to locals once, so the whole pass works with one model and
        // presenter even if a setter runs meanwhile.
        tw.com.belveren.transfer.transfer.model.AddFriendFromContactsItemModel strangerModel = mStrangerModel;
        boolean ModelHasFriendGet = false;
        boolean ModelHasFriendBoolean = false;
        tw.com.belveren.transfer.transfer.model.SelectFriendModel Model = mModel;
        int ViewUtilGoneVisibleModelHasStranger = 0;
        boolean ModelHasStrangerGet = false;
        boolean ModelHasStrangerBoolean = false;
        int ModelSearchEmptyMsgIsEmptyViewGONEViewVISIBLE = 0;
        int ModelSearchInputIsEmptyViewGONEViewVISIBLE = 0;
        boolean ModelSearchInputIsEmptyAndNotHasFriend = false;
        int ModelSearchInputIsEmptyAndNotHasFriendViewVISIBLEViewGONE = 0;
        boolean ModelNotHasStrangerAndHasFriend = false;
        int ModelNotHasStrangerAndHasFriendViewVISIBLEViewGONE = 0;
        java.lang.CharSequence ModelSearchEmptyMsgText = null;
        androidx.databinding.ObservableField<java.lang.String> ModelSearchEmptyMsg = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ModelHasFriend = null;
        androidx.databinding.ObservableField<java.lang.String> ModelSearchInput = null;
        tw.com.belveren.transfer.transfer.presenter.SelectFriendPresenter presenter = mPresenter;
        androidx.databinding.ObservableField<java.lang.Boolean> ModelHasStranger = null;

        // 0x13e covers the full-rebind, model and four model-field bits. A hasFriend change alone
        // still enters, because the searchInput and hasStranger reads below decide whether
        // hasFriend is needed.
        if ((dirtyFlags & 0x13eL) != 0) {


            if ((dirtyFlags & 0x122L) != 0) {
                    if (Model != null) {
                        // read model.searchEmptyMsg
                        ModelSearchEmptyMsg = Model.getSearchEmptyMsg();
                    }
                // Registers this field as local field 1, so a later set on it reaches
                // onChangeModelSearchEmptyMsg; passing null drops any earlier registration.
                updateRegistration(1, ModelSearchEmptyMsg);
                if (ModelSearchEmptyMsg != null) {
                    // read model.searchEmptyMsg.get()
                    ModelSearchEmptyMsgGet = ModelSearchEmptyMsg.get();
                }


                // read TextUtils.isEmpty(model.searchEmptyMsg.get())
                ModelSearchEmptyMsgIsEmpty = android.text.TextUtils.isEmpty(ModelSearchEmptyMsgGet);
                // Records which branch was taken; 0x200, meaning a non-empty message, later gates
                // Html.fromHtml. Example: a message "x" sets 0x200 and shows mboundView8, while
                // null sets 0x400 and hides it.
                if((dirtyFlags & 0x122L) != 0) {
                    if(ModelSearchEmptyMsgIsEmpty) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800000L;
                    }
                }


                // read TextUtils.isEmpty(model.searchEmptyMsg.get()) ? View.GONE : View.VISIBLE
                ModelSearchEmptyMsgIsEmptyViewGONEViewVISIBLE = ((ModelSearchEmptyMsgIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // searchInput is also re-read when hasFriend changes (0x4), because the empty-list
            // hint combines both values.
            if ((dirtyFlags & 0x12cL) != 0) {


                    if (Model != null) {
                        // read model.searchInput
                        ModelSearchInput = Model.getSearchInput();
                    }
                updateRegistration(3, ModelSearchInput);
                if (ModelSearchInput != null) {
                    // read model.searchInput.get()
                    ModelSearchInputGet = ModelSearchInput.get();
                }


                // read TextUtils.isEmpty(model.searchInput.get())
                ModelSearchInputIsEmpty = android.text.TextUtils.isEmpty(ModelSearchInputGet);
                // 0x128 leaves out hasFriend, since the eraser icon's visibility depends on
                // searchInput alone.
                if((dirtyFlags & 0x128L) != 0) {
                    if(ModelSearchInputIsEmpty) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // 0x100000 marks an empty search, so the && with !hasFriend must evaluate its
                // right side.
                if((dirtyFlags & 0x12cL) != 0) {
                    if(ModelSearchInputIsEmpty) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if((dirtyFlags & 0x128L) != 0) {
                    // read TextUtils.isEmpty(model.searchInput.get()) ? View.GONE : View.VISIBLE
                    ModelSearchInputIsEmptyViewGONEViewVISIBLE = ((ModelSearchInputIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
            }

            // hasStranger is also re-read on hasFriend changes, since the friend list visibility
            // combines both values.
            if ((dirtyFlags & 0x134L) != 0) {


                    if (Model != null) {
                        // read model.hasStranger
                        ModelHasStranger = Model.getHasStranger();
                    }
                updateRegistration(4, ModelHasStranger);
                if (ModelHasStranger != null) {
                    // read model.hasStranger.get()
                    ModelHasStrangerGet = safeUnbox(ModelHasStranger.get());
                }
            if((dirtyFlags & 0x130L) != 0) {
                if(ModelHasStrangerGet) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


                // read !model.hasStranger.get()
                ModelHasStrangerBoolean = !ModelHasStrangerGet;
            // 0x400000 marks hasStranger as false, so !hasStranger && hasFriend needs hasFriend.
            if((dirtyFlags & 0x134L) != 0) {
                if(ModelHasStrangerBoolean) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            // Example: hasStranger true makes the stranger row and its title VISIBLE; false, or a
            // null field left at its default false, makes them GONE.
            if((dirtyFlags & 0x130L) != 0) {
                // read model.hasStranger.get() ? View.VISIBLE : View.GONE
                ViewUtilGoneVisibleModelHasStranger = ((ModelHasStrangerGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            }
        }
        // hasFriend is read and observed only when one of the two && expressions needs it.
        // Example: searchInput "abc" with hasStranger true sets neither 0x100000 nor 0x400000, so
        // hasFriend stays unread and both expressions are false.
        if ((dirtyFlags & 0x500000L) != 0) {


                // read model != null
                if (Model != null) {
                    // read model.hasFriend
                    ModelHasFriend = Model.getHasFriend();
                }
            updateRegistration(2, ModelHasFriend);
            if (ModelHasFriend != null) {
                // read model.hasFriend.get()
                ModelHasFriendGet = safeUnbox(ModelHasFriend.get());
            }
            if ((dirtyFlags & 0x100000L) != 0) {
                // read !model.hasFriend.get()
                ModelHasFriendBoolean = !ModelHasFriendGet;
            }
        }

        // Parses the message as HTML only when it is non-empty.
        if ((dirtyFlags & 0x200L) != 0) {
            // read Html.fromHtml(model.searchEmptyMsg.get())
            ModelSearchEmptyMsgText = android.text.Html.fromHtml(ModelSearchEmptyMsgGet);
        }
        // An empty message binds an empty string; when this mask is not set the text is not
        // applied anyway.
        if ((dirtyFlags & 0x122L) != 0) {
            if (ModelSearchEmptyMsgIsEmpty) {
                ModelSearchEmptyMsgText = "";
            }
        }
        else {
            ModelSearchEmptyMsgText = null;
        }
        // Example: an empty search with hasFriend false gives true and shows mboundView10 and
        // tvEmptyHint; any typed text hides them whatever hasFriend is.
        if ((dirtyFlags & 0x12cL) != 0) {
            // read TextUtils.isEmpty(model.searchInput.get()) && !model.hasFriend.get()
            ModelSearchInputIsEmptyAndNotHasFriend = ((ModelSearchInputIsEmpty) ? (ModelHasFriendBoolean) : (false));
            if(ModelSearchInputIsEmptyAndNotHasFriend) {
                    dirtyFlags |= 0x40000L;
            }
            else {
                    dirtyFlags |= 0x20000L;
            }
            ModelSearchInputIsEmptyAndNotHasFriendViewVISIBLEViewGONE = ((ModelSearchInputIsEmptyAndNotHasFriend) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: hasStranger false with hasFriend true shows rvList and tvFriendListTitle; a
        // stranger result hides the friend list.
        if ((dirtyFlags & 0x134L) != 0) {
            // read !model.hasStranger.get() && model.hasFriend.get()
            ModelNotHasStrangerAndHasFriend = ((ModelHasStrangerBoolean) ? (ModelHasFriendGet) : (false));
            if(ModelNotHasStrangerAndHasFriend) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
            ModelNotHasStrangerAndHasFriendViewVISIBLEViewGONE = ((ModelNotHasStrangerAndHasFriend) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x128L) != 0) {
            // TextViewBindingAdapter.setText skips text that is unchanged, so writing back the
            // value the inverse listener just stored does not set the text again or loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, ModelSearchInputGet);
            this.ivEraseInput.setVisibility(ModelSearchInputIsEmptyViewGONEViewVISIBLE);
        }
        // Runs only on a full rebind, so the text watcher and the three click listeners are
        // attached once, not on every change.
        if ((dirtyFlags & 0x100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
            this.ivEraseInput.setOnClickListener(mCallback4);
            this.layContacts.setOnClickListener(mCallback5);
            this.layQrCode.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x130L) != 0) {
            this.iStranger.getRoot().setVisibility(ViewUtilGoneVisibleModelHasStranger);
            this.tvStrangerTitle.setVisibility(ViewUtilGoneVisibleModelHasStranger);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            this.iStranger.setModel(strangerModel);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            // The included row gets the same presenter under both of its presenter variables.
            this.iStranger.setPresenter(presenter);
            this.iStranger.setSelectPresenter(presenter);
        }
        if ((dirtyFlags & 0x12cL) != 0) {
            this.mboundView10.setVisibility(ModelSearchInputIsEmptyAndNotHasFriendViewVISIBLEViewGONE);
            this.tvEmptyHint.setVisibility(ModelSearchInputIsEmptyAndNotHasFriendViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x122L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, ModelSearchEmptyMsgText);
            this.mboundView8.setVisibility(ModelSearchEmptyMsgIsEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x134L) != 0) {
            this.rvList.setVisibility(ModelNotHasStrangerAndHasFriendViewVISIBLEViewGONE);
            this.tvFriendListTitle.setVisibility(ModelNotHasStrangerAndHasFriendViewVISIBLEViewGONE);
        }
        // Runs the included row's pending bindings after its variables were set above, so it
        // updates in this same pass.
        executeBindingsOn(iStranger);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mPresenter is read once into a local in each case; if it is null the click does nothing.
        // Case 1 is the eraser icon, 2 the contacts entry and 3 the QR-code entry.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter
                tw.com.belveren.transfer.transfer.presenter.SelectFriendPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
        
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.eraseInput();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter
                tw.com.belveren.transfer.transfer.presenter.SelectFriendPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
        
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.toAddFriendFromContacts();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // presenter
                tw.com.belveren.transfer.transfer.presenter.SelectFriendPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
        
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.toScanFriendQRCode();
                }
                break;
            }
        }
    }
}
