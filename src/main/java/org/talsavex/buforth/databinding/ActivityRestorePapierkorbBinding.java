/*
 * Binds the activity_restore_papierkorb layout to an object holding its root LinearLayout, a
 * ListView, a TextView and two buttons. A caller gets an instance from inflate, which creates the
 * view tree, or from bind on an existing tree. bind checks all four required children before
 * constructing, so no public field is null on a built instance. The fields are final and refer to
 * the views of that one tree, so each newly inflated layout needs its own binding.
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

public final class ActivityRestorePapierkorbBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dummyRestorePapierkorb;

  @NonNull
  public final ListView listRestorePapierkorb;

  @NonNull
  public final Button restorePapierkorb;

  @NonNull
  public final TextView ueberschriftRestorePapierkorb;

  /**
   * Only bind calls this, after each argument has been checked against null.
   */
  private ActivityRestorePapierkorbBinding(@NonNull LinearLayout rootView,
      @NonNull Button dummyRestorePapierkorb, @NonNull ListView listRestorePapierkorb,
      @NonNull Button restorePapierkorb, @NonNull TextView ueberschriftRestorePapierkorb) {
    this.rootView = rootView;
    this.dummyRestorePapierkorb = dummyRestorePapierkorb;
    this.listRestorePapierkorb = listRestorePapierkorb;
    this.restorePapierkorb = restorePapierkorb;
    this.ueberschriftRestorePapierkorb = ueberschriftRestorePapierkorb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRestorePapierkorbBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so adding getRoot() to a container is left to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRestorePapierkorbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout parameters only; attaching happens in the addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_restore_papierkorb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRestorePapierkorbBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.dummy_restore_papierkorb;
      Button dummyRestorePapierkorb = ViewBindings.findChildViewById(rootView, id);
      if (dummyRestorePapierkorb == null) {
        break missingId;
      }

      id = R.id.list_restore_papierkorb;
      ListView listRestorePapierkorb = ViewBindings.findChildViewById(rootView, id);
      if (listRestorePapierkorb == null) {
        break missingId;
      }

      id = R.id.restore_papierkorb;
      Button restorePapierkorb = ViewBindings.findChildViewById(rootView, id);
      if (restorePapierkorb == null) {
        break missingId;
      }

      id = R.id.ueberschrift_restore_papierkorb;
      TextView ueberschriftRestorePapierkorb = ViewBindings.findChildViewById(rootView, id);
      if (ueberschriftRestorePapierkorb == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout.
      return new ActivityRestorePapierkorbBinding((LinearLayout) rootView, dummyRestorePapierkorb,
          listRestorePapierkorb, restorePapierkorb, ueberschriftRestorePapierkorb);
    }
    // If every child but ueberschrift_restore_papierkorb is found, id holds that last id and the
    // message ends in package:id/ueberschrift_restore_papierkorb.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
