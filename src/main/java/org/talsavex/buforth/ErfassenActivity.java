/*
 * Records one appointment from three text fields, checks them with strict formatters and inserts
 * the row into termin, then closes. A date can come from the starting intent or back from
 * PickerActivity through startActivityForResult and onActivityResult. The new id is one more than
 * the highest id in termin and papierkorb together. mitDatum and datumAus are the shared way for
 * the screens to pass a date as the three int extras jahr, monat and tag.
 */
package org.talsavex.buforth;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import org.talsavex.buforth.databinding.ActivityErfassenBinding;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.format.ResolverStyle;

/**
 * Records one appointment: description, date (dd.MM.yyyy) and time (HH:mm). Started with the ints
 * jahr, monat, tag it shows that date.
 */
public class ErfassenActivity extends AppCompatActivity implements View.OnClickListener
{
    // STRICT refuses dates such as 31.02.2027 instead of moving them to the last day of the month.
    static final DateTimeFormatter DATUM = DateTimeFormatter.ofPattern("dd.MM.uuuu").withResolverStyle(ResolverStyle.STRICT);
    /**
     * "HH" under STRICT takes hours 0 to 23 only, so "24:00" fails to parse.
     */
    static final DateTimeFormatter ZEIT = DateTimeFormatter.ofPattern("HH:mm").withResolverStyle(ResolverStyle.STRICT);
    private ActivityErfassenBinding binding = null;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binding = ActivityErfassenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Without extras the date field stays as the layout has it, and the user has to type or
        // pick a date.
        if (getIntent().hasExtra("jahr"))
        {
            binding.datumDaten.setText(datumAus(getIntent()).format(DATUM));
        }
        binding.erfassenButton.setOnClickListener(this);
        binding.pickerButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view)
    {
        if (view == binding.pickerButton)
        {
            Intent intent = new Intent(this, PickerActivity.class);
            // The picker starts at the typed date only when it parses; otherwise it gets no
            // extras.
            LocalDate datum = datum();
            if (datum != null) mitDatum(intent,datum);
            startActivityForResult(intent,1);
        }
        if (view == binding.erfassenButton)
        {
            // Trimming makes a description of only blanks count as empty.
            String beschreibung = binding.beschreibungDaten.getText().toString().trim();
            LocalDate datum = datum();
            LocalTime zeit = null;
            try
            {
                zeit = LocalTime.parse(binding.zeitDaten.getText().toString().trim(),ZEIT);
            }
            catch (DateTimeParseException e)
            {
                L.d("ErfassenActivity:onClick:" + e.toString());
            }
            // All three checks share one message, so the user is not told which field failed.
            if (beschreibung.length() == 0 || datum == null || zeit == null)
            {
                Toast.makeText(this,"Description, Date dd.mm.yyyy and Time hh:mm needed",Toast.LENGTH_SHORT).show();
                return;
            }
            SQLiteDatabase database = new MyDatabaseHelper(this).getWritableDatabase();
            // The new id lies above the waste's ids too, so that an undelete finds its id free.
            Cursor cursor = database.rawQuery("select max(id) from (select id from termin union all select id from papierkorb)",null);
            // A max() query always returns one row, so moveToFirst lands on a row.
            cursor.moveToFirst();
            // Example: highest id 5 in termin and 9 in papierkorb gives id 10.
            long id = cursor.getLong(0) + 1;
            cursor.close();
            ContentValues contentValues = new ContentValues();
            contentValues.put("id",id);
            contentValues.put("jahr",datum.getYear());
            contentValues.put("monat",datum.getMonthValue());
            contentValues.put("tag",datum.getDayOfMonth());
            contentValues.put("stunde",zeit.getHour());
            contentValues.put("minute",zeit.getMinute());
            contentValues.put("beschreibung",beschreibung);
            // urlaub is stored as 0 for every appointment recorded here.
            contentValues.put("urlaub",0);
            database.insert("termin",null,contentValues);
            database.close();
            Toast.makeText(this,"Appointment recorded",Toast.LENGTH_SHORT).show();
            // Finishing returns to the calling screen; EinActivity re-reads its day in onResume,
            // so the new appointment shows there.
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns no RESULT_OK, and the field keeps its text.
        if (resultCode == RESULT_OK && data != null)
        {
            binding.datumDaten.setText(datumAus(data).format(DATUM));
        }
    }

    // A date travels between the screens as the ints jahr, monat, tag, as the table's columns.
    static Intent mitDatum(Intent intent, LocalDate datum)
    {
        // The month goes as 1 to 12, as in LocalDate and the table, not zero-based as in
        // DatePicker.
        intent.putExtra("jahr",datum.getYear());
        intent.putExtra("monat",datum.getMonthValue());
        intent.putExtra("tag",datum.getDayOfMonth());
        return(intent);
    }

    static LocalDate datumAus(Intent intent)
    {
        // A missing extra reads as 0, and LocalDate.of throws for month 0 or day 0, so callers
        // need all three extras.
        return(LocalDate.of(intent.getIntExtra("jahr",0),intent.getIntExtra("monat",0),intent.getIntExtra("tag",0)));
    }

    // The typed date, or null when it is no real date in the form dd.MM.yyyy.
    private LocalDate datum()
    {
        try
        {
            // "dd" and "MM" want two digits each, and STRICT turns 31.02.2027 into an exception,
            // so that date gives null.
            return(LocalDate.parse(binding.datumDaten.getText().toString().trim(),DATUM));
        }
        catch (DateTimeParseException e)
        {
            L.d("ErfassenActivity:datum:" + e.toString());
            return(null);
        }
    }
}
