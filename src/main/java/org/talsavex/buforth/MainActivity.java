/*
 * Shows one month as a grid: row 0 has the weekday names and the rows below have one DayButton per
 * day, with Monday as the first column. jahr and monat hold the shown month. The buttons change
 * them, onClick wraps the month into 1 to 12, and zeige redraws the grid. zeige reads the days
 * that have appointments from termin and colours those buttons apart. A day opens EinActivity with
 * that date, and the menu button opens MenuActivity.
 */
package org.talsavex.buforth;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.talsavex.buforth.databinding.ActivityMainBinding;

import java.time.LocalDate;
import java.util.HashSet;

/**
 * The start: one month as a calendar, Monday first, at first the current month. Days with
 * appointments are coloured apart; a day opens EinActivity.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener
{
    private ActivityMainBinding binding = null;
    /**
     * 1 to 12 after every pass through onClick; zeige and LocalDate.of need that range.
     */
    private int jahr = 0;
    private int monat = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // L writes its log and the restore screens read their files in Download.
        requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE},1);
        LocalDate heute = LocalDate.now();
        jahr = heute.getYear();
        monat = heute.getMonthValue();
        binding.monatminus.setOnClickListener(this);
        binding.monatplus.setOnClickListener(this);
        binding.jahrminus.setOnClickListener(this);
        binding.jahrplus.setOnClickListener(this);
        binding.refresh.setOnClickListener(this);
        binding.menu.setOnClickListener(this);
        zeige();
    }

    private void zeige()
    {
        binding.monat.setText(Util.formatInteger(monat,2));
        binding.jahr.setText(Util.formatInteger(jahr,4));
//  Tage mit Terminen
        SQLiteDatabase database = new MyDatabaseHelper(this).getReadableDatabase();
        // distinct gives one row per day, however many appointments it has.
        Cursor cursor = database.rawQuery("select distinct tag from termin where jahr = ? and monat = ?",new String[]{""+jahr,""+monat});
        HashSet<Integer> belegt = new HashSet<Integer>();
        while (cursor.moveToNext())
        {
            belegt.add(cursor.getInt(0));
        }
        cursor.close();
        database.close();
//  Kalender: Zeile 0 die Wochentage, darunter die Tage
        GridLayout kalender = binding.kalender;
        // The grid is rebuilt from scratch on each call; without this the old month's buttons
        // would stay in the grid.
        kalender.removeAllViews();
        // The array must hold at least seven names, one per column.
        String[] wochentage = getResources().getStringArray(R.array.wochentage);
        for (int i = 0; i < 7; i++)
        {
            TextView wochentag = new TextView(this);
            wochentag.setText(wochentage[i]);
            kalender.addView(wochentag,new GridLayout.LayoutParams(GridLayout.spec(0),GridLayout.spec(i,GridLayout.CENTER,1f)));
        }
        LocalDate erster = LocalDate.of(jahr,monat,1);
        // getValue() is 1 for Monday, so Monday is column 0.
        int leer = erster.getDayOfWeek().getValue() - 1;
        for (int tag = 1; tag <= erster.lengthOfMonth(); tag++)
        {
            // With leer 2, day 1 is cell 2 (row 1, column 2) and day 6 is cell 7 (row 2, column
            // 0).
            int zelle = leer + tag - 1;
            DayButton day_button = new DayButton(this);
            day_button.setNumber(tag);
            // Blue marks a day with at least one appointment, dark grey a day with none.
            day_button.setColor(belegt.contains(tag) ? Color.BLUE : Color.DKGRAY);
            day_button.setOnClickListener(this);
            // Width 0 and a weight share the width among the 7 columns, so that a week fits.
            GridLayout.LayoutParams lage = new GridLayout.LayoutParams(GridLayout.spec(1 + zelle / 7),GridLayout.spec(zelle % 7,GridLayout.FILL,1f));
            lage.width = 0;
            kalender.addView(day_button,lage);
        }
    }

    @Override
    public void onClick(View view)
    {
        if (view instanceof DayButton)
        {
            // The button's number is the day in the month shown at the moment of the click.
            LocalDate datum = LocalDate.of(jahr,monat,((DayButton) view).getNumber());
            startActivity(ErfassenActivity.mitDatum(new Intent(this, EinActivity.class),datum));
            return;
        }
        if (view == binding.menu)
        {
            startActivity(new Intent(this, MenuActivity.class));
            return;
        }
        // refresh matches none of these four checks, so it only redraws and picks up new
        // appointments.
        if (view == binding.monatminus) monat--;
        if (view == binding.monatplus) monat++;
        if (view == binding.jahrminus) jahr--;
        if (view == binding.jahrplus) jahr++;
        // Example: monatminus in January gives monat 0, which becomes 12 of the year before.
        // jahrminus and jahrplus leave the month as it is.
        if (monat < 1)
        {
            monat = 12;
            jahr--;
        }
        if (monat > 12)
        {
            monat = 1;
            jahr++;
        }
        zeige();
    }
}
