/*
 * Wraps the activity_main layout: its root LinearLayout, eleven children looked up by ID (seven
 * Buttons, three TextViews and a GridLayout), and mainView, which is the root itself. Both inflate
 * methods build the tree and pass it to bind. bind checks the children in field order and throws
 * on the first missing one, so a returned binding has no null field.
 */
package org.talsavex.buforth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.talsavex.buforth.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dummy;

  @NonNull
  public final Button dummyMain;

  @NonNull
  public final TextView jahr;

  @NonNull
  public final Button jahrminus;

  @NonNull
  public final Button jahrplus;

  @NonNull
  public final GridLayout kalender;

  /**
   * Same object as rootView and getRoot(). bind takes it from the root by cast rather than by
   * lookup.
   */
  @NonNull
  public final LinearLayout mainView;

  @NonNull
  public final Button menu;

  @NonNull
  public final TextView monat;

  @NonNull
  public final Button monatminus;

  @NonNull
  public final Button monatplus;

  @NonNull
  public final Button refresh;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull TextView dummy,
      @NonNull Button dummyMain, @NonNull TextView jahr, @NonNull Button jahrminus,
      @NonNull Button jahrplus, @NonNull GridLayout kalender, @NonNull LinearLayout mainView,
      @NonNull Button menu, @NonNull TextView monat, @NonNull Button monatminus,
      @NonNull Button monatplus, @NonNull Button refresh) {
    this.rootView = rootView;
    this.dummy = dummy;
    this.dummyMain = dummyMain;
    this.jahr = jahr;
    this.jahrminus = jahrminus;
    this.jahrplus = jahrplus;
    this.kalender = kalender;
    this.mainView = mainView;
    this.menu = menu;
    this.monat = monat;
    this.monatminus = monatminus;
    this.monatplus = monatplus;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used for layout parameters during inflation. It is added to only when attachToParent
   * is true, and must then be non-null.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup except the one for mainView writes id first, so leaving the block by break
    // keeps the ID of the first absent view for the message below. For example, if refresh is the
    // only missing child, all ten earlier lookups pass and the exception names refresh.
    missingId: {
      id = R.id.dummy;
      TextView dummy = ViewBindings.findChildViewById(rootView, id);
      if (dummy == null) {
        break missingId;
      }

      id = R.id.dummy_main;
      Button dummyMain = ViewBindings.findChildViewById(rootView, id);
      if (dummyMain == null) {
        break missingId;
      }

      id = R.id.jahr;
      TextView jahr = ViewBindings.findChildViewById(rootView, id);
      if (jahr == null) {
        break missingId;
      }

      id = R.id.jahrminus;
      Button jahrminus = ViewBindings.findChildViewById(rootView, id);
      if (jahrminus == null) {
        break missingId;
      }

      id = R.id.jahrplus;
      Button jahrplus = ViewBindings.findChildViewById(rootView, id);
      if (jahrplus == null) {
        break missingId;
      }

      id = R.id.kalender;
      GridLayout kalender = ViewBindings.findChildViewById(rootView, id);
      if (kalender == null) {
        break missingId;
      }

      // There is no lookup or null check here, so mainView cannot trigger the missing-view path.
      // id still holds kalender's ID at this point, but no break follows before it is overwritten.
      LinearLayout mainView = (LinearLayout) rootView;

      id = R.id.menu;
      Button menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.monat;
      TextView monat = ViewBindings.findChildViewById(rootView, id);
      if (monat == null) {
        break missingId;
      }

      id = R.id.monatminus;
      Button monatminus = ViewBindings.findChildViewById(rootView, id);
      if (monatminus == null) {
        break missingId;
      }

      id = R.id.monatplus;
      Button monatplus = ViewBindings.findChildViewById(rootView, id);
      if (monatplus == null) {
        break missingId;
      }

      id = R.id.refresh;
      Button refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // A root that is not a LinearLayout has already thrown ClassCastException at the mainView
      // cast above, so this cast always succeeds.
      return new ActivityMainBinding((LinearLayout) rootView, dummy, dummyMain, jahr, jahrminus,
          jahrplus, kalender, mainView, menu, monat, monatminus, monatplus, refresh);
    }
    // Maps the numeric ID to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
