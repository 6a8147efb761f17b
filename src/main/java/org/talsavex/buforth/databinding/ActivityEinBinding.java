/*
 * Gives typed access to the activity_ein layout: its root LinearLayout and five required children,
 * which are three Buttons, a ListView and a TextView. inflate builds the tree and hands it to
 * bind, and bind may also be called on a tree the caller already has. Either way, bind checks
 * every child in a fixed order and throws on the first gap, so no field of a returned binding is
 * null.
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

public final class ActivityEinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dummyLoeschen;

  @NonNull
  public final Button erfassenButt;

  @NonNull
  public final ListView list;

  @NonNull
  public final Button loeschen;

  @NonNull
  public final TextView ueberschrift;

  private ActivityEinBinding(@NonNull LinearLayout rootView, @NonNull Button dummyLoeschen,
      @NonNull Button erfassenButt, @NonNull ListView list, @NonNull Button loeschen,
      @NonNull TextView ueberschrift) {
    this.rootView = rootView;
    this.dummyLoeschen = dummyLoeschen;
    this.erfassenButt = erfassenButt;
    this.list = list;
    this.loeschen = loeschen;
    this.ueberschrift = ueberschrift;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ein, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true. parent must then be non-null, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEinBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order dummy_loeschen, erfassen_butt, list, loeschen, ueberschrift. If
    // both list and ueberschrift are missing, id still holds list when the block is left, so only
    // list is reported.
    missingId: {
      id = R.id.dummy_loeschen;
      Button dummyLoeschen = ViewBindings.findChildViewById(rootView, id);
      if (dummyLoeschen == null) {
        break missingId;
      }

      id = R.id.erfassen_butt;
      Button erfassenButt = ViewBindings.findChildViewById(rootView, id);
      if (erfassenButt == null) {
        break missingId;
      }

      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.loeschen;
      Button loeschen = ViewBindings.findChildViewById(rootView, id);
      if (loeschen == null) {
        break missingId;
      }

      id = R.id.ueberschrift;
      TextView ueberschrift = ViewBindings.findChildViewById(rootView, id);
      if (ueberschrift == null) {
        break missingId;
      }

      // Casting the root requires the passed view to be a LinearLayout, otherwise
      // ClassCastException is thrown.
      return new ActivityEinBinding((LinearLayout) rootView, dummyLoeschen, erfassenButt, list,
          loeschen, ueberschrift);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
