/*
 * Binds the activity_restore_termin layout to an object holding its root LinearLayout, a ListView,
 * a TextView and two buttons. inflate builds the view tree and hands it to bind, the single place
 * where instances are made. bind finds the four children in a fixed order and throws on the first
 * one that is absent, so a built instance always has all its views.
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

public final class ActivityRestoreTerminBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dummyRestoreTermin;

  @NonNull
  public final ListView listRestoreTermin;

  @NonNull
  public final Button restoreTermin;

  @NonNull
  public final TextView ueberschriftRestoreTermin;

  /**
   * Private: bind is the only caller, and it passes only views it has found.
   */
  private ActivityRestoreTerminBinding(@NonNull LinearLayout rootView,
      @NonNull Button dummyRestoreTermin, @NonNull ListView listRestoreTermin,
      @NonNull Button restoreTermin, @NonNull TextView ueberschriftRestoreTermin) {
    this.rootView = rootView;
    this.dummyRestoreTermin = dummyRestoreTermin;
    this.listRestoreTermin = listRestoreTermin;
    this.restoreTermin = restoreTermin;
    this.ueberschriftRestoreTermin = ueberschriftRestoreTermin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRestoreTerminBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root is left detached and without
    // container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRestoreTerminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent is used for layout parameters, and the addView
    // below attaches when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_restore_termin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRestoreTerminBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.dummy_restore_termin;
      Button dummyRestoreTermin = ViewBindings.findChildViewById(rootView, id);
      if (dummyRestoreTermin == null) {
        break missingId;
      }

      id = R.id.list_restore_termin;
      ListView listRestoreTermin = ViewBindings.findChildViewById(rootView, id);
      if (listRestoreTermin == null) {
        break missingId;
      }

      id = R.id.restore_termin;
      Button restoreTermin = ViewBindings.findChildViewById(rootView, id);
      if (restoreTermin == null) {
        break missingId;
      }

      id = R.id.ueberschrift_restore_termin;
      TextView ueberschriftRestoreTermin = ViewBindings.findChildViewById(rootView, id);
      if (ueberschriftRestoreTermin == null) {
        break missingId;
      }

      // A root other than a LinearLayout fails this cast with ClassCastException.
      return new ActivityRestoreTerminBinding((LinearLayout) rootView, dummyRestoreTermin,
          listRestoreTermin, restoreTermin, ueberschriftRestoreTermin);
    }
    // For example, a layout lacking only list_restore_termin breaks at the second check, so the
    // message names package:id/list_restore_termin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
