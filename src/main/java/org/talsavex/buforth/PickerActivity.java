package org.talsavex.buforth;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import java.time.LocalDate;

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
        if (getIntent().hasExtra("jahr"))
        {
            LocalDate datum = ErfassenActivity.datumAus(getIntent());
            // DatePicker counts months from 0.
            binding.datePicker.updateDate(datum.getYear(),datum.getMonthValue() - 1,datum.getDayOfMonth());
        }
        binding.buttPicker.setOnClickListener(this);
    }

    @Override
    public void onClick(View view)
    {
        LocalDate datum = LocalDate.of(binding.datePicker.getYear(),binding.datePicker.getMonth() + 1,binding.datePicker.getDayOfMonth());
        setResult(RESULT_OK,ErfassenActivity.mitDatum(new Intent(),datum));
        finish();
    }
}
