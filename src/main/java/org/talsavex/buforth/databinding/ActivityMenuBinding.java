/*
 * Gives typed access to the activity_menu layout: its root LinearLayout and nine required Buttons.
 * The inflate methods create the view tree and hand it to bind, which can also be applied to a
 * tree obtained elsewhere. bind looks up each Button by ID and aborts with an exception on the
 * first one missing, so every field of a returned binding is set.
 */
package org.talsavex.buforth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.talsavex.buforth.R;

/**
 * Holds view references only and registers no listeners.
 */
public final class ActivityMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button backup;

  @NonNull
  public final Button dummyMenu;

  @NonNull
  public final Button erfassen;

  @NonNull
  public final Button letzte;

  @NonNull
  public final Button naechste;

  @NonNull
  public final Button namen;

  @NonNull
  public final Button papierkorb;

  @NonNull
  public final Button restoreTermin;

  @NonNull
  public final Button uebersicht;

  private ActivityMenuBinding(@NonNull LinearLayout rootView, @NonNull Button backup,
      @NonNull Button dummyMenu, @NonNull Button erfassen, @NonNull Button letzte,
      @NonNull Button naechste, @NonNull Button namen, @NonNull Button papierkorb,
      @NonNull Button restoreTermin, @NonNull Button uebersicht) {
    this.rootView = rootView;
    this.backup = backup;
    this.dummyMenu = dummyMenu;
    this.erfassen = erfassen;
    this.letzte = letzte;
    this.naechste = naechste;
    this.namen = namen;
    this.papierkorb = papierkorb;
    this.restoreTermin = restoreTermin;
    this.uebersicht = uebersicht;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and without attaching. The caller then places getRoot()
   * into its hierarchy.
   */
  @NonNull
  public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached here. Attaching, if requested, is the explicit addView below, so
    // bind always gets this root.
    View root = inflater.inflate(R.layout.activity_menu, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMenuBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order, backup first and uebersicht last. Each sets id before searching,
    // so a break carries the failing ID out. If restore_termin and uebersicht were both absent,
    // the eighth lookup breaks and only restore_termin is named.
    missingId: {
      id = R.id.backup;
      Button backup = ViewBindings.findChildViewById(rootView, id);
      if (backup == null) {
        break missingId;
      }

      id = R.id.dummy_menu;
      Button dummyMenu = ViewBindings.findChildViewById(rootView, id);
      if (dummyMenu == null) {
        break missingId;
      }

      id = R.id.erfassen;
      Button erfassen = ViewBindings.findChildViewById(rootView, id);
      if (erfassen == null) {
        break missingId;
      }

      id = R.id.letzte;
      Button letzte = ViewBindings.findChildViewById(rootView, id);
      if (letzte == null) {
        break missingId;
      }

      id = R.id.naechste;
      Button naechste = ViewBindings.findChildViewById(rootView, id);
      if (naechste == null) {
        break missingId;
      }

      id = R.id.namen;
      Button namen = ViewBindings.findChildViewById(rootView, id);
      if (namen == null) {
        break missingId;
      }

      id = R.id.papierkorb;
      Button papierkorb = ViewBindings.findChildViewById(rootView, id);
      if (papierkorb == null) {
        break missingId;
      }

      id = R.id.restore_termin;
      Button restoreTermin = ViewBindings.findChildViewById(rootView, id);
      if (restoreTermin == null) {
        break missingId;
      }

      id = R.id.uebersicht;
      Button uebersicht = ViewBindings.findChildViewById(rootView, id);
      if (uebersicht == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise the cast throws ClassCastException.
      return new ActivityMenuBinding((LinearLayout) rootView, backup, dummyMenu, erfassen, letzte,
          naechste, namen, papierkorb, restoreTermin, uebersicht);
    }
    // Turns the failing ID into its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
