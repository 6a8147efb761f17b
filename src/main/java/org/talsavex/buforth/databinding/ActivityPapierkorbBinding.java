/*
 * Binds the activity_papierkorb layout to an object with its root LinearLayout, a ListView, a
 * TextView and two buttons. inflate builds the view tree and passes it to bind. bind finds each
 * required child by id before calling the private constructor, so every public field is non-null
 * once an instance exists.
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

public final class ActivityPapierkorbBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dummyUndelete;

  @NonNull
  public final ListView list;

  @NonNull
  public final TextView ueberschriftPapierkorb;

  @NonNull
  public final Button undelete;

  /**
   * Private so that instances come only from bind.
   */
  private ActivityPapierkorbBinding(@NonNull LinearLayout rootView, @NonNull Button dummyUndelete,
      @NonNull ListView list, @NonNull TextView ueberschriftPapierkorb,
      @NonNull Button undelete) {
    this.rootView = rootView;
    this.dummyUndelete = dummyUndelete;
    this.list = list;
    this.ueberschriftPapierkorb = ueberschriftPapierkorb;
    this.undelete = undelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPapierkorbBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPapierkorbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is done by the addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_papierkorb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPapierkorbBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.dummy_undelete;
      Button dummyUndelete = ViewBindings.findChildViewById(rootView, id);
      if (dummyUndelete == null) {
        break missingId;
      }

      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.ueberschrift_papierkorb;
      TextView ueberschriftPapierkorb = ViewBindings.findChildViewById(rootView, id);
      if (ueberschriftPapierkorb == null) {
        break missingId;
      }

      id = R.id.undelete;
      Button undelete = ViewBindings.findChildViewById(rootView, id);
      if (undelete == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout, else it throws ClassCastException.
      return new ActivityPapierkorbBinding((LinearLayout) rootView, dummyUndelete, list,
          ueberschriftPapierkorb, undelete);
    }
    // Reached only by a break. If list and undelete are both absent, list is checked first, so the
    // message names it as package:id/list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
