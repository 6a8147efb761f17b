/*
 * Exposes the activity_namen layout as an object: its root LinearLayout, two Buttons, a ListView
 * and a TextView, all required. inflate creates the tree and passes it to bind, which can also
 * wrap a tree created elsewhere. bind looks up each child by ID in field order and throws on the
 * first absent one, so all four fields of a returned binding are set.
 */
package org.talsavex.buforth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.talsavex.buforth.R;

public final class ActivityNamenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button details;

  @NonNull
  public final Button dummyDetails;

  @NonNull
  public final ListView listNamen;

  @NonNull
  public final TextView ueberschriftNamen;

  private ActivityNamenBinding(@NonNull LinearLayout rootView, @NonNull Button details,
      @NonNull Button dummyDetails, @NonNull ListView listNamen,
      @NonNull TextView ueberschriftNamen) {
    this.rootView = rootView;
    this.details = details;
    this.dummyDetails = dummyDetails;
    this.listNamen = listNamen;
    this.ueberschriftNamen = ueberschriftNamen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNamenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNamenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so attaching happens only through the addView below and only when
    // attachToParent is true. A null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_namen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNamenBinding bind(@NonNull View rootView) {
    int id;
    // A break skips to the exception with id still set to the failing lookup. For example, if
    // details is missing, none of the other three lookups run and details is named.
    missingId: {
      id = R.id.details;
      Button details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.dummy_details;
      Button dummyDetails = ViewBindings.findChildViewById(rootView, id);
      if (dummyDetails == null) {
        break missingId;
      }

      id = R.id.list_namen;
      ListView listNamen = ViewBindings.findChildViewById(rootView, id);
      if (listNamen == null) {
        break missingId;
      }

      id = R.id.ueberschrift_namen;
      TextView ueberschriftNamen = ViewBindings.findChildViewById(rootView, id);
      if (ueberschriftNamen == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; any other view type throws ClassCastException here.
      return new ActivityNamenBinding((LinearLayout) rootView, details, dummyDetails, listNamen,
          ueberschriftNamen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
