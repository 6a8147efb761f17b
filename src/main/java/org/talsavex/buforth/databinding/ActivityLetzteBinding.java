/*
 * Exposes the activity_letzte layout as an object: its root LinearLayout plus a required Button,
 * ListView and TextView. inflate creates the tree and delegates to bind, which can also be used on
 * an existing tree. bind finds each child by ID and throws on the first one missing, so a returned
 * binding has all three views.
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

public final class ActivityLetzteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dummyUeberschriftLetzte;

  @NonNull
  public final ListView listLetzte;

  @NonNull
  public final TextView ueberschriftLetzte;

  private ActivityLetzteBinding(@NonNull LinearLayout rootView,
      @NonNull Button dummyUeberschriftLetzte, @NonNull ListView listLetzte,
      @NonNull TextView ueberschriftLetzte) {
    this.rootView = rootView;
    this.dummyUeberschriftLetzte = dummyUeberschriftLetzte;
    this.listLetzte = listLetzte;
    this.ueberschriftLetzte = ueberschriftLetzte;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLetzteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since the root is added to it with addView.
   */
  @NonNull
  public static ActivityLetzteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so that attaching, when requested, happens in one explicit step and
    // bind always receives the layout root itself.
    View root = inflater.inflate(R.layout.activity_letzte, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLetzteBinding bind(@NonNull View rootView) {
    int id;
    // A break carries control to the exception below with id still set to the lookup that failed.
    // For example, it names ueberschrift_letzte when only that TextView is absent.
    missingId: {
      id = R.id.dummy_ueberschrift_letzte;
      Button dummyUeberschriftLetzte = ViewBindings.findChildViewById(rootView, id);
      if (dummyUeberschriftLetzte == null) {
        break missingId;
      }

      id = R.id.list_letzte;
      ListView listLetzte = ViewBindings.findChildViewById(rootView, id);
      if (listLetzte == null) {
        break missingId;
      }

      id = R.id.ueberschrift_letzte;
      TextView ueberschriftLetzte = ViewBindings.findChildViewById(rootView, id);
      if (ueberschriftLetzte == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or the cast throws ClassCastException.
      return new ActivityLetzteBinding((LinearLayout) rootView, dummyUeberschriftLetzte,
          listLetzte, ueberschriftLetzte);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
