/*
 * Binds the activity_naechste layout: its root LinearLayout together with a required Button,
 * ListView and TextView. Both inflate methods build the tree and delegate to bind. bind can also
 * be called on an existing tree; it finds each child by ID and throws on the first one absent, so
 * a returned binding never has a null field.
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

public final class ActivityNaechsteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dummyUeberschriftNaechste;

  @NonNull
  public final ListView listNaechste;

  @NonNull
  public final TextView ueberschriftNaechste;

  private ActivityNaechsteBinding(@NonNull LinearLayout rootView,
      @NonNull Button dummyUeberschriftNaechste, @NonNull ListView listNaechste,
      @NonNull TextView ueberschriftNaechste) {
    this.rootView = rootView;
    this.dummyUeberschriftNaechste = dummyUeberschriftNaechste;
    this.listNaechste = listNaechste;
    this.ueberschriftNaechste = ueberschriftNaechste;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNaechsteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout parameters during inflation and is added to only when attachToParent is
   * true. In that case a null parent throws NullPointerException.
   */
  @NonNull
  public static ActivityNaechsteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_naechste, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNaechsteBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup, so a break leaves it holding the first missing view's
    // ID. With list_naechste absent, ueberschrift_naechste is never looked up.
    missingId: {
      id = R.id.dummy_ueberschrift_naechste;
      Button dummyUeberschriftNaechste = ViewBindings.findChildViewById(rootView, id);
      if (dummyUeberschriftNaechste == null) {
        break missingId;
      }

      id = R.id.list_naechste;
      ListView listNaechste = ViewBindings.findChildViewById(rootView, id);
      if (listNaechste == null) {
        break missingId;
      }

      id = R.id.ueberschrift_naechste;
      TextView ueberschriftNaechste = ViewBindings.findChildViewById(rootView, id);
      if (ueberschriftNaechste == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise.
      return new ActivityNaechsteBinding((LinearLayout) rootView, dummyUeberschriftNaechste,
          listNaechste, ueberschriftNaechste);
    }
    // Resolves the ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
