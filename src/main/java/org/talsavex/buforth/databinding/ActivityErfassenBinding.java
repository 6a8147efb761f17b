/*
 * Binds the activity_erfassen layout: its root LinearLayout and nine required children, which are
 * three TextViews, three EditTexts and three Buttons. Both inflate methods produce the view tree
 * and delegate to bind, the single place where children are found and checked. bind stops at the
 * first absent child and throws, so a returned binding never holds a null field and callers can
 * use the views directly.
 */
package org.talsavex.buforth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.talsavex.buforth.R;

/**
 * The fields are final and public, giving direct access to each view once bound. rootView stays
 * private and is exposed through getRoot.
 */
public final class ActivityErfassenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView beschreibung;

  @NonNull
  public final EditText beschreibungDaten;

  @NonNull
  public final TextView datum;

  @NonNull
  public final EditText datumDaten;

  @NonNull
  public final Button dummyPickerButton;

  @NonNull
  public final Button erfassenButton;

  @NonNull
  public final Button pickerButton;

  @NonNull
  public final TextView zeit;

  @NonNull
  public final EditText zeitDaten;

  private ActivityErfassenBinding(@NonNull LinearLayout rootView, @NonNull TextView beschreibung,
      @NonNull EditText beschreibungDaten, @NonNull TextView datum, @NonNull EditText datumDaten,
      @NonNull Button dummyPickerButton, @NonNull Button erfassenButton,
      @NonNull Button pickerButton, @NonNull TextView zeit, @NonNull EditText zeitDaten) {
    this.rootView = rootView;
    this.beschreibung = beschreibung;
    this.beschreibungDaten = beschreibungDaten;
    this.datum = datum;
    this.datumDaten = datumDaten;
    this.dummyPickerButton = dummyPickerButton;
    this.erfassenButton = erfassenButton;
    this.pickerButton = pickerButton;
    this.zeit = zeit;
    this.zeitDaten = zeitDaten;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityErfassenBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent: the root takes no layout parameters from a parent
    // and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityErfassenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on. The root is inflated detached and then added explicitly
    // below, so the same View object goes to bind in both cases.
    View root = inflater.inflate(R.layout.activity_erfassen, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent or this throws
      // a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityErfassenBinding bind(@NonNull View rootView) {
    int id;
    // The nine lookups run in declaration order, and each first records its ID in id, so a break
    // leaves id at the failing one. For example, if datum_daten and zeit_daten are both missing,
    // the fourth lookup breaks and only datum_daten is reported.
    missingId: {
      id = R.id.beschreibung;
      TextView beschreibung = ViewBindings.findChildViewById(rootView, id);
      if (beschreibung == null) {
        break missingId;
      }

      id = R.id.beschreibung_daten;
      EditText beschreibungDaten = ViewBindings.findChildViewById(rootView, id);
      if (beschreibungDaten == null) {
        break missingId;
      }

      id = R.id.datum;
      TextView datum = ViewBindings.findChildViewById(rootView, id);
      if (datum == null) {
        break missingId;
      }

      id = R.id.datum_daten;
      EditText datumDaten = ViewBindings.findChildViewById(rootView, id);
      if (datumDaten == null) {
        break missingId;
      }

      id = R.id.dummy_picker_button;
      Button dummyPickerButton = ViewBindings.findChildViewById(rootView, id);
      if (dummyPickerButton == null) {
        break missingId;
      }

      id = R.id.erfassen_button;
      Button erfassenButton = ViewBindings.findChildViewById(rootView, id);
      if (erfassenButton == null) {
        break missingId;
      }

      id = R.id.picker_button;
      Button pickerButton = ViewBindings.findChildViewById(rootView, id);
      if (pickerButton == null) {
        break missingId;
      }

      id = R.id.zeit;
      TextView zeit = ViewBindings.findChildViewById(rootView, id);
      if (zeit == null) {
        break missingId;
      }

      id = R.id.zeit_daten;
      EditText zeitDaten = ViewBindings.findChildViewById(rootView, id);
      if (zeitDaten == null) {
        break missingId;
      }

      return new ActivityErfassenBinding((LinearLayout) rootView, beschreibung, beschreibungDaten,
          datum, datumDaten, dummyPickerButton, erfassenButton, pickerButton, zeit, zeitDaten);
    }
    // Converts the failing numeric ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
