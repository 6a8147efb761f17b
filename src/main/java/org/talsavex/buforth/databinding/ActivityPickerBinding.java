/*
 * Binds the activity_picker layout to an object with its root LinearLayout, a DatePicker and two
 * buttons. Both inflate overloads end in bind, which looks up the three children by id in a fixed
 * order. It constructs the instance only when all three are present; otherwise it throws an
 * exception naming the first missing id.
 */
package org.talsavex.buforth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.talsavex.buforth.R;

public final class ActivityPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttPicker;

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final Button dummyButtPicker;

  private ActivityPickerBinding(@NonNull LinearLayout rootView, @NonNull Button buttPicker,
      @NonNull DatePicker datePicker, @NonNull Button dummyButtPicker) {
    this.rootView = rootView;
    this.buttPicker = buttPicker;
    this.datePicker = datePicker;
    this.dummyButtPicker = dummyButtPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is neither attached nor given layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only shapes layout parameters; the addView below does
    // the attaching and requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.butt_picker;
      Button buttPicker = ViewBindings.findChildViewById(rootView, id);
      if (buttPicker == null) {
        break missingId;
      }

      id = R.id.date_picker;
      DatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.dummy_butt_picker;
      Button dummyButtPicker = ViewBindings.findChildViewById(rootView, id);
      if (dummyButtPicker == null) {
        break missingId;
      }

      // rootView must be the layout's LinearLayout root; the cast throws for any other view type.
      return new ActivityPickerBinding((LinearLayout) rootView, buttPicker, datePicker,
          dummyButtPicker);
    }
    // With date_picker alone missing, the break leaves id at R.id.date_picker, and the message
    // ends with its resource name, package:id/date_picker.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
