/*
 * Binds the activity_detail layout: its root LinearLayout plus a required Button, ListView and
 * TextView. Both inflate methods build the view tree and pass it to bind, which looks up each
 * child by ID and throws if one is absent, so a returned binding always holds all three views.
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

public final class ActivityDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dummyUeberschriftDetail;

  @NonNull
  public final ListView listDetail;

  @NonNull
  public final TextView ueberschriftDetail;

  private ActivityDetailBinding(@NonNull LinearLayout rootView,
      @NonNull Button dummyUeberschriftDetail, @NonNull ListView listDetail,
      @NonNull TextView ueberschriftDetail) {
    this.rootView = rootView;
    this.dummyUeberschriftDetail = dummyUeberschriftDetail;
    this.listDetail = listDetail;
    this.ueberschriftDetail = ueberschriftDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that parent only supplies layout parameters. Attaching happens below, and a
    // null parent with attachToParent true throws a NullPointerException there.
    View root = inflater.inflate(R.layout.activity_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out leaves it naming the first missing view. For
    // example, if list_detail is the only absent child, the exception names list_detail.
    missingId: {
      id = R.id.dummy_ueberschrift_detail;
      Button dummyUeberschriftDetail = ViewBindings.findChildViewById(rootView, id);
      if (dummyUeberschriftDetail == null) {
        break missingId;
      }

      id = R.id.list_detail;
      ListView listDetail = ViewBindings.findChildViewById(rootView, id);
      if (listDetail == null) {
        break missingId;
      }

      id = R.id.ueberschrift_detail;
      TextView ueberschriftDetail = ViewBindings.findChildViewById(rootView, id);
      if (ueberschriftDetail == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityDetailBinding((LinearLayout) rootView, dummyUeberschriftDetail,
          listDetail, ueberschriftDetail);
    }
    // Resolves the numeric ID to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
