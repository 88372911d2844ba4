/*
 * Gives typed access to the views of the activity_payments layout. Either inflate overload builds
 * the view tree and hands its root to bind. bind looks up each required child by id and passes
 * them all to the private constructor, so a binding exists only when every view was found. The
 * root must be a LinearLayout, each field is set once, and getRoot returns that same root. A
 * layout lacking any of the ids makes bind throw a NullPointerException naming the first missing
 * id, rather than returning a partial binding.
 */
package com.alsalia.exactmoverdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsalia.exactmoverdriver.R;

/**
 * Callers read the public fields directly; none is null after construction, because bind never
 * builds an instance while a lookup has failed.
 */
public final class ActivityPaymentsBinding implements ViewBinding {
  /**
   * The same view object bind received, cast to LinearLayout, kept private and reached only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView payBack;

  /**
   * This binding sets no adapter or layout manager on this list; it only holds the reference found
   * in bind.
   */
  @NonNull
  public final RecyclerView recyclerViewPaymentDetails;

  /**
   * Like the other list, only the reference is kept here; nothing in this class configures it.
   */
  @NonNull
  public final RecyclerView recyclerViewPaymentHistoryDetails;

  @NonNull
  public final TextView tvAlrt;

  @NonNull
  public final TextView tvCreditId;

  @NonNull
  public final TextView tvCredittId;

  @NonNull
  public final TextView tvHistoryTitleDues;

  @NonNull
  public final TextView tvIncomeId;

  @NonNull
  public final TextView tvIncomeeId;

  @NonNull
  public final TextView tvNo0Id;

  @NonNull
  public final TextView tvNoId;

  @NonNull
  public final TextView tvTDues;

  @NonNull
  public final TextView tvTHistoryDues;

  @NonNull
  public final TextView tvTHistoryIncome;

  @NonNull
  public final TextView tvTIncome;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvTitleDues;

  @NonNull
  public final TextView tvTitleHistory;

  @NonNull
  public final TextView tvTitlePayment;

  @NonNull
  public final TextView tvTotalId;

  @NonNull
  public final TextView tvTotallId;

  /**
   * Private, so instances come only from bind, which ensures each argument is a non-null view
   * found under the root; the arguments are stored in parameter order with no checks of their own.
   */
  private ActivityPaymentsBinding(@NonNull LinearLayout rootView, @NonNull ImageView payBack,
      @NonNull RecyclerView recyclerViewPaymentDetails,
      @NonNull RecyclerView recyclerViewPaymentHistoryDetails, @NonNull TextView tvAlrt,
      @NonNull TextView tvCreditId, @NonNull TextView tvCredittId,
      @NonNull TextView tvHistoryTitleDues, @NonNull TextView tvIncomeId,
      @NonNull TextView tvIncomeeId, @NonNull TextView tvNo0Id, @NonNull TextView tvNoId,
      @NonNull TextView tvTDues, @NonNull TextView tvTHistoryDues, @NonNull TextView tvTHistoryIncome,
      @NonNull TextView tvTIncome, @NonNull TextView tvTitle2, @NonNull TextView tvTitle3,
      @NonNull TextView tvTitleDues, @NonNull TextView tvTitleHistory,
      @NonNull TextView tvTitlePayment, @NonNull TextView tvTotalId, @NonNull TextView tvTotallId) {
    this.rootView = rootView;
    this.payBack = payBack;
    this.recyclerViewPaymentDetails = recyclerViewPaymentDetails;
    this.recyclerViewPaymentHistoryDetails = recyclerViewPaymentHistoryDetails;
    this.tvAlrt = tvAlrt;
    this.tvCreditId = tvCreditId;
    this.tvCredittId = tvCredittId;
    this.tvHistoryTitleDues = tvHistoryTitleDues;
    this.tvIncomeId = tvIncomeId;
    this.tvIncomeeId = tvIncomeeId;
    this.tvNo0Id = tvNo0Id;
    this.tvNoId = tvNoId;
    this.tvTDues = tvTDues;
    this.tvTHistoryDues = tvTHistoryDues;
    this.tvTHistoryIncome = tvTHistoryIncome;
    this.tvTIncome = tvTIncome;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitleDues = tvTitleDues;
    this.tvTitleHistory = tvTitleHistory;
    this.tvTitlePayment = tvTitlePayment;
    this.tvTotalId = tvTotalId;
    this.tvTotallId = tvTotallId;
  }

  /**
   * Returns the root typed as LinearLayout, narrower than the View the ViewBinding interface asks
   * for, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent and no attaching, the root gets no layout params from a container and ends
   * up in no hierarchy; the caller must add getRoot() somewhere itself.
   */
  @NonNull
  public static ActivityPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never told to attach, because attaching would make it return the parent
   * instead of the layout root, and bind needs the root; parent only supplies layout params here.
   * Attaching is done afterwards with addView. Passing true with a null parent throws a
   * NullPointerException at addView.
   */
  @NonNull
  public static ActivityPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_payments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree carries these ids, such as one inflated elsewhere. Lookups run in
   * field order, and each must succeed before the next is tried.
   */
  @NonNull
  public static ActivityPaymentsBinding bind(@NonNull View rootView) {
    // Any lookup that fails leaves the block with the missing id for the error below.
    int id;
    missingId: {
      // id is assigned before each lookup, so after a break it still holds the id of the view that
      // was not found.
      id = R.id.pay_back;
      ImageView payBack = ViewBindings.findChildViewById(rootView, id);
      if (payBack == null) {
        break missingId;
      }

      id = R.id.recyclerView_payment_details;
      RecyclerView recyclerViewPaymentDetails = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPaymentDetails == null) {
        break missingId;
      }

      id = R.id.recyclerView_payment_history_details;
      RecyclerView recyclerViewPaymentHistoryDetails = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPaymentHistoryDetails == null) {
        break missingId;
      }

      id = R.id.tv_alrt;
      TextView tvAlrt = ViewBindings.findChildViewById(rootView, id);
      if (tvAlrt == null) {
        break missingId;
      }

      id = R.id.tv_credit_id;
      TextView tvCreditId = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditId == null) {
        break missingId;
      }

      id = R.id.tv_creditt_id;
      TextView tvCredittId = ViewBindings.findChildViewById(rootView, id);
      if (tvCredittId == null) {
        break missingId;
      }

      id = R.id.tv_history_title_dues;
      TextView tvHistoryTitleDues = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryTitleDues == null) {
        break missingId;
      }

      id = R.id.tv_income_id;
      TextView tvIncomeId = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeId == null) {
        break missingId;
      }

      id = R.id.tv_incomee_id;
      TextView tvIncomeeId = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeeId == null) {
        break missingId;
      }

      id = R.id.tv_no0_id;
      TextView tvNo0Id = ViewBindings.findChildViewById(rootView, id);
      if (tvNo0Id == null) {
        break missingId;
      }

      id = R.id.tv_no_id;
      TextView tvNoId = ViewBindings.findChildViewById(rootView, id);
      if (tvNoId == null) {
        break missingId;
      }

      id = R.id.tv_t_dues;
      TextView tvTDues = ViewBindings.findChildViewById(rootView, id);
      if (tvTDues == null) {
        break missingId;
      }

      id = R.id.tv_t_history_dues;
      TextView tvTHistoryDues = ViewBindings.findChildViewById(rootView, id);
      if (tvTHistoryDues == null) {
        break missingId;
      }

      id = R.id.tv_t_history_income;
      TextView tvTHistoryIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvTHistoryIncome == null) {
        break missingId;
      }

      id = R.id.tv_t_income;
      TextView tvTIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvTIncome == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title3;
      TextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_title_dues;
      TextView tvTitleDues = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDues == null) {
        break missingId;
      }

      id = R.id.tv_title_history;
      TextView tvTitleHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleHistory == null) {
        break missingId;
      }

      id = R.id.tv_title_payment;
      TextView tvTitlePayment = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePayment == null) {
        break missingId;
      }

      id = R.id.tv_total_id;
      TextView tvTotalId = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalId == null) {
        break missingId;
      }

      // This is the last lookup; the order matters only for which missing id is reported first.
      id = R.id.tv_totall_id;
      TextView tvTotallId = ViewBindings.findChildViewById(rootView, id);
      if (tvTotallId == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast is unchecked, so a root of another type
      // fails here with a ClassCastException, after all children were found.
      return new ActivityPaymentsBinding((LinearLayout) rootView, payBack,
          recyclerViewPaymentDetails, recyclerViewPaymentHistoryDetails, tvAlrt, tvCreditId,
          tvCredittId, tvHistoryTitleDues, tvIncomeId, tvIncomeeId, tvNo0Id, tvNoId, tvTDues,
          tvTHistoryDues, tvTHistoryIncome, tvTIncome, tvTitle2, tvTitle3, tvTitleDues,
          tvTitleHistory, tvTitlePayment, tvTotalId, tvTotallId);
    }
    // getResourceName gives the package:type/entry form, so a missing pay_back yields a message
    // ending in id/pay_back. If both tv_alrt and tv_title2 are absent, only tv_alrt is named,
    // because the search stops at the first gap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
