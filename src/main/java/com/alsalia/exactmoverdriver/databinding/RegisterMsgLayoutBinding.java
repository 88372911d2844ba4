/*
 * Holds the views of the register_msg_layout: a LinearLayout root with two Buttons, three
 * TextViews and two CardViews. inflate builds the layout and passes the root to bind, which
 * resolves all seven children by ID in a fixed order. bind throws a NullPointerException naming
 * the first one missing, so a returned binding never has an unset field. Callers reach the views
 * through the final public fields and getRoot.
 */
package com.alsalia.exactmoverdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsalia.exactmoverdriver.R;

public final class RegisterMsgLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancelRecycle;

  @NonNull
  public final Button btnOfficeRecycle;

  @NonNull
  public final TextView customTextId;

  @NonNull
  public final CardView emailContactRegister;

  @NonNull
  public final TextView msgRegister;

  @NonNull
  public final CardView phoneContactRegister;

  @NonNull
  public final TextView titleMsgRegister;

  private RegisterMsgLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancelRecycle, @NonNull Button btnOfficeRecycle,
      @NonNull TextView customTextId, @NonNull CardView emailContactRegister,
      @NonNull TextView msgRegister, @NonNull CardView phoneContactRegister,
      @NonNull TextView titleMsgRegister) {
    this.rootView = rootView;
    this.btnCancelRecycle = btnCancelRecycle;
    this.btnOfficeRecycle = btnOfficeRecycle;
    this.customTextId = customTextId;
    this.emailContactRegister = emailContactRegister;
    this.msgRegister = msgRegister;
    this.phoneContactRegister = phoneContactRegister;
    this.titleMsgRegister = titleMsgRegister;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterMsgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterMsgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always off during inflation, so the returned root is the layout's own. When
    // attachToParent is true, the root is added afterwards, and a null parent would throw at
    // addView.
    View root = inflater.inflate(R.layout.register_msg_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterMsgLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so on a break it names the first absent view. For
    // example, if both Buttons and custom_text_id are present but email_contact_register is
    // missing, the error names email_contact_register, and the later views are never searched for.
    missingId: {
      id = R.id.btn_cancel_recycle;
      Button btnCancelRecycle = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelRecycle == null) {
        break missingId;
      }

      id = R.id.btn_office_recycle;
      Button btnOfficeRecycle = ViewBindings.findChildViewById(rootView, id);
      if (btnOfficeRecycle == null) {
        break missingId;
      }

      id = R.id.custom_text_id;
      TextView customTextId = ViewBindings.findChildViewById(rootView, id);
      if (customTextId == null) {
        break missingId;
      }

      id = R.id.email_contact_register;
      CardView emailContactRegister = ViewBindings.findChildViewById(rootView, id);
      if (emailContactRegister == null) {
        break missingId;
      }

      id = R.id.msg_register;
      TextView msgRegister = ViewBindings.findChildViewById(rootView, id);
      if (msgRegister == null) {
        break missingId;
      }

      id = R.id.phone_contact_register;
      CardView phoneContactRegister = ViewBindings.findChildViewById(rootView, id);
      if (phoneContactRegister == null) {
        break missingId;
      }

      id = R.id.title_msg_register;
      TextView titleMsgRegister = ViewBindings.findChildViewById(rootView, id);
      if (titleMsgRegister == null) {
        break missingId;
      }

      return new RegisterMsgLayoutBinding((LinearLayout) rootView, btnCancelRecycle,
          btnOfficeRecycle, customTextId, emailContactRegister, msgRegister, phoneContactRegister,
          titleMsgRegister);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message says which
    // view was missing rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
