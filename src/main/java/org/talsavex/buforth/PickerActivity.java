package org.talsavex.buforth;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import org.talsavex.buforth.databinding.ActivityPickerBinding;

/**
 * Lets the user pick a date, at first the one it was started with (else today), and hands it back
 * as the ints jahr, monat, tag.
 */
public class PickerActivity extends AppCompatActivity implements View.OnClickListener
{
    private ActivityPickerBinding binding = null;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binding = ActivityPickerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Intent mit_aufruf = getIntent();
        if (mit_aufruf.hasExtra("jahr"))
        {
            // DatePicker counts months from 0.
            binding.datePicker.updateDate(mit_aufruf.getIntExtra("jahr",0),mit_aufruf.getIntExtra("monat",0) - 1,mit_aufruf.getIntExtra("tag",0));
        }
        binding.buttPicker.setOnClickListener(this);
    }

    @Override
    public void onClick(View view)
    {
        Intent ergebnis = new Intent();
        ergebnis.putExtra("jahr",binding.datePicker.getYear());
        ergebnis.putExtra("monat",binding.datePicker.getMonth() + 1);
        ergebnis.putExtra("tag",binding.datePicker.getDayOfMonth());
        setResult(RESULT_OK,ergebnis);
        finish();
    }
}
