/*
 * Binds the header layout: a LinearLayout root holding a CircleImageView, one ImageView and two
 * TextViews. inflate builds the layout and defers to bind, which resolves the four children by ID
 * in a fixed order. bind throws a NullPointerException naming the first child missing. Only when
 * all four are found does the private constructor store them in the final public fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsalia.exactmoverdriver.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class HeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imageProfile;

  @NonNull
  public final ImageView imageViewRatingHeader;

  @NonNull
  public final TextView textViewNameHeader;

  @NonNull
  public final TextView textViewRatingHeader;

  private HeaderBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView imageProfile,
      @NonNull ImageView imageViewRatingHeader, @NonNull TextView textViewNameHeader,
      @NonNull TextView textViewRatingHeader) {
    this.rootView = rootView;
    this.imageProfile = imageProfile;
    this.imageViewRatingHeader = imageViewRatingHeader;
    this.textViewNameHeader = textViewNameHeader;
    this.textViewRatingHeader = textViewRatingHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attachment is always off during inflation, so the layout's own root is what gets bound. When
    // attachToParent is true, the root is added afterwards and parent must not be null.
    View root = inflater.inflate(R.layout.header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it still holds the ID that failed. For
    // example, with image_profile and imageView_rating_header present but textView_name_header
    // absent, the message names textView_name_header.
    missingId: {
      id = R.id.image_profile;
      CircleImageView imageProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageProfile == null) {
        break missingId;
      }

      id = R.id.imageView_rating_header;
      ImageView imageViewRatingHeader = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRatingHeader == null) {
        break missingId;
      }

      id = R.id.textView_name_header;
      TextView textViewNameHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewNameHeader == null) {
        break missingId;
      }

      id = R.id.textView_rating_header;
      TextView textViewRatingHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewRatingHeader == null) {
        break missingId;
      }

      return new HeaderBinding((LinearLayout) rootView, imageProfile, imageViewRatingHeader,
          textViewNameHeader, textViewRatingHeader);
    }
    // Only reached by a break out of the labeled block; the message carries the full resource
    // name, not the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
