/*
 * Binds the activity_mix_cart_result layout with plain view binding, with no data variables
 * involved. inflate creates the view tree, and bind looks up every required child by id, in a
 * fixed order, under rootView. If all 23 children are found, bind hands them to the private
 * constructor together with the root cast to ConstraintLayout. If any one is absent, bind stops at
 * that child and throws a NullPointerException that names its resource. After that, callers reach
 * the views through the public fields and reach the root through getRoot.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.com.belveren.core.R;
import tw.com.belveren.core.ui.RowViewBasic;
import tw.com.belveren.core.ui.RowViewRemark;
import tw.com.belveren.core.ui.appbar.ToolbarLayout;

public final class ActivityMixCartResultBinding implements ViewBinding {
  /**
   * rootView is the inflated layout root, and it is exposed only through getRoot.
   */
  @NonNull
  private ConstraintLayout rootView;

  /**
   * Each public view field below is filled once by bind, and bind guarantees it is non-null.
   */
  @NonNull
  public LinearLayoutCompat clProduct;

  @NonNull
  public LinearLayoutCompat clSubscription;

  @NonNull
  public ConstraintLayout clTotalAmount;

  @NonNull
  public ImageView ivResult;

  @NonNull
  public LinearLayout llProduct;

  @NonNull
  public LinearLayout llSubscriptionRemark;

  @NonNull
  public LinearLayout llTotalAmount;

  /**
   * rowDiscountAmount and the other RowViewBasic fields use the custom row view type from the ui
   * package, so bind's lookups must find that exact class under each id.
   */
  @NonNull
  public RowViewBasic rowDiscountAmount;

  /**
   * The three remark rows use RowViewRemark, so the layout must declare that class under these ids
   * or the typed lookup will not match.
   */
  @NonNull
  public RowViewRemark rowFailedReason;

  @NonNull
  public RowViewRemark rowFeedBackBonus;

  @NonNull
  public RowViewBasic rowProductAmount;

  @NonNull
  public RowViewBasic rowProductMerchant;

  @NonNull
  public RowViewBasic rowProductTime;

  @NonNull
  public RowViewRemark rowSubscriptionRemark;

  @NonNull
  public RowViewBasic rowTradeAmount;

  /**
   * rv is the layout's RecyclerView, and its adapter and layout manager are left to the caller.
   */
  @NonNull
  public RecyclerView rv;

  @NonNull
  public ToolbarLayout toolbarLayout;

  @NonNull
  public TextView tvResultTitle;

  @NonNull
  public TextView tvTotalCost;

  @NonNull
  public TextView txtProduct;

  @NonNull
  public TextView txtSubscription;

  @NonNull
  public TextView txtTotalAmount;

  @NonNull
  public TextView txtTotalCost;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityMixCartResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat clProduct, @NonNull LinearLayoutCompat clSubscription,
      @NonNull ConstraintLayout clTotalAmount, @NonNull ImageView ivResult,
      @NonNull LinearLayout llProduct, @NonNull LinearLayout llSubscriptionRemark,
      @NonNull LinearLayout llTotalAmount, @NonNull RowViewBasic rowDiscountAmount,
      @NonNull RowViewRemark rowFailedReason, @NonNull RowViewRemark rowFeedBackBonus,
      @NonNull RowViewBasic rowProductAmount, @NonNull RowViewBasic rowProductMerchant,
      @NonNull RowViewBasic rowProductTime, @NonNull RowViewRemark rowSubscriptionRemark,
      @NonNull RowViewBasic rowTradeAmount, @NonNull RecyclerView rv,
      @NonNull ToolbarLayout toolbarLayout, @NonNull TextView tvResultTitle,
      @NonNull TextView tvTotalCost, @NonNull TextView txtProduct,
      @NonNull TextView txtSubscription, @NonNull TextView txtTotalAmount,
      @NonNull TextView txtTotalCost) {
    this.rootView = rootView;
    this.clProduct = clProduct;
    this.clSubscription = clSubscription;
    this.clTotalAmount = clTotalAmount;
    this.ivResult = ivResult;
    this.llProduct = llProduct;
    this.llSubscriptionRemark = llSubscriptionRemark;
    this.llTotalAmount = llTotalAmount;
    this.rowDiscountAmount = rowDiscountAmount;
    this.rowFailedReason = rowFailedReason;
    this.rowFeedBackBonus = rowFeedBackBonus;
    this.rowProductAmount = rowProductAmount;
    this.rowProductMerchant = rowProductMerchant;
    this.rowProductTime = rowProductTime;
    this.rowSubscriptionRemark = rowSubscriptionRemark;
    this.rowTradeAmount = rowTradeAmount;
    this.rv = rv;
    this.toolbarLayout = toolbarLayout;
    this.tvResultTitle = tvResultTitle;
    this.tvTotalCost = tvTotalCost;
    this.txtProduct = txtProduct;
    this.txtSubscription = txtSubscription;
    this.txtTotalAmount = txtTotalAmount;
    this.txtTotalCost = txtTotalCost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMixCartResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root has no layout params until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMixCartResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and then adds the view by hand. That way root is the
    // inflated layout itself, which bind expects, rather than the parent. When attachToParent is
    // true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.activity_mix_cart_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMixCartResultBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching. A break from this labeled block therefore
    // leaves id naming the first missing view. For example, if both rv and toolbarLayout are
    // absent, the check on rv runs first, so the error names rv.
    missingId: {
      id = R.id.cl_product;
      // ViewBindings.findChildViewById searches the descendants of rootView and returns null when
      // no view carries the id.
      LinearLayoutCompat clProduct = ViewBindings.findChildViewById(rootView, id);
      if (clProduct == null) {
        break missingId;
      }

      id = R.id.cl_subscription;
      LinearLayoutCompat clSubscription = ViewBindings.findChildViewById(rootView, id);
      if (clSubscription == null) {
        break missingId;
      }

      id = R.id.cl_total_amount;
      ConstraintLayout clTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (clTotalAmount == null) {
        break missingId;
      }

      id = R.id.iv_result;
      ImageView ivResult = ViewBindings.findChildViewById(rootView, id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.ll_product;
      LinearLayout llProduct = ViewBindings.findChildViewById(rootView, id);
      if (llProduct == null) {
        break missingId;
      }

      // This id and several below use camelCase while others use underscores, so each must be
      // spelled exactly as in R.id.
      id = R.id.llSubscriptionRemark;
      LinearLayout llSubscriptionRemark = ViewBindings.findChildViewById(rootView, id);
      if (llSubscriptionRemark == null) {
        break missingId;
      }

      id = R.id.ll_total_amount;
      LinearLayout llTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (llTotalAmount == null) {
        break missingId;
      }

      id = R.id.rowDiscountAmount;
      RowViewBasic rowDiscountAmount = ViewBindings.findChildViewById(rootView, id);
      if (rowDiscountAmount == null) {
        break missingId;
      }

      id = R.id.rowFailedReason;
      RowViewRemark rowFailedReason = ViewBindings.findChildViewById(rootView, id);
      if (rowFailedReason == null) {
        break missingId;
      }

      id = R.id.rowFeedBackBonus;
      RowViewRemark rowFeedBackBonus = ViewBindings.findChildViewById(rootView, id);
      if (rowFeedBackBonus == null) {
        break missingId;
      }

      id = R.id.rowProductAmount;
      RowViewBasic rowProductAmount = ViewBindings.findChildViewById(rootView, id);
      if (rowProductAmount == null) {
        break missingId;
      }

      id = R.id.rowProductMerchant;
      RowViewBasic rowProductMerchant = ViewBindings.findChildViewById(rootView, id);
      if (rowProductMerchant == null) {
        break missingId;
      }

      id = R.id.rowProductTime;
      RowViewBasic rowProductTime = ViewBindings.findChildViewById(rootView, id);
      if (rowProductTime == null) {
        break missingId;
      }

      id = R.id.rowSubscriptionRemark;
      RowViewRemark rowSubscriptionRemark = ViewBindings.findChildViewById(rootView, id);
      if (rowSubscriptionRemark == null) {
        break missingId;
      }

      id = R.id.rowTradeAmount;
      RowViewBasic rowTradeAmount = ViewBindings.findChildViewById(rootView, id);
      if (rowTradeAmount == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      ToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tv_result_title;
      TextView tvResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvResultTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_cost;
      TextView tvTotalCost = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCost == null) {
        break missingId;
      }

      id = R.id.txt_product;
      TextView txtProduct = ViewBindings.findChildViewById(rootView, id);
      if (txtProduct == null) {
        break missingId;
      }

      id = R.id.txt_subscription;
      TextView txtSubscription = ViewBindings.findChildViewById(rootView, id);
      if (txtSubscription == null) {
        break missingId;
      }

      id = R.id.txt_total_amount;
      TextView txtTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalAmount == null) {
        break missingId;
      }

      id = R.id.txt_total_cost;
      TextView txtTotalCost = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalCost == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. A different root type fails
      // here with a ClassCastException, even though every child was found.
      return new ActivityMixCartResultBinding((ConstraintLayout) rootView, clProduct,
          clSubscription, clTotalAmount, ivResult, llProduct, llSubscriptionRemark, llTotalAmount,
          rowDiscountAmount, rowFailedReason, rowFeedBackBonus, rowProductAmount,
          rowProductMerchant, rowProductTime, rowSubscriptionRemark, rowTradeAmount, rv,
          toolbarLayout, tvResultTitle, tvTotalCost, txtProduct, txtSubscription, txtTotalAmount,
          txtTotalCost);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name,
    // so the message reads as a readable view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
