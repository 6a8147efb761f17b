/*
 * Lists each distinct appointment description with how many appointments share it, and opens the
 * details screen for the description the user picks. The grouped rows are read once in onCreate
 * into temp and text, and both arrays keep the same order, so a list position indexes both.
 * Tapping a row paints it red and stores its index in position. The Details button then reads
 * position to choose the description. Scrolling repaints the marked row, but the stored position
 * stays unchanged.
 */
package org.talsavex.buforth;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public class NamenActivity extends AppCompatActivity implements View.OnClickListener, AdapterView.OnItemClickListener, AbsListView.OnScrollListener
{
    private ListView            l_view = null;

    private TextView            ueberschrift = null;

    private Button              details = null;

    private String              text[] = null;

    private ArrayList<SatzTermin> temp = null;

    /**
     * Index into temp of the tapped row; -1 until a row is tapped, so the Details button does
     * nothing before any selection.
     */
    private int                 position = -1;

    /**
     * Row view painted red by the last tap, kept so the next tap or a scroll can repaint it with
     * the list background.
     */
    private View                position_view = null;

    /**
     * Background colour of the list, also used to clear the marked row.
     */
    private int                 position_argb = Color.BLACK;

    private int                 position_argb_foreground = Color.WHITE;

    ArrayAdapter<String>        arrayAdapter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_namen);

        ueberschrift = findViewById(R.id.ueberschrift_namen);

        details = findViewById(R.id.details);

        details.setOnClickListener(this);

        MyDatabaseHelper my_database_helper = new MyDatabaseHelper(this);

        SQLiteDatabase s_d_b_r = my_database_helper.getReadableDatabase();

        // One result row per distinct description, sorted alphabetically, with column 1 holding
        // the number of appointments that share it.
        Cursor cursor = s_d_b_r.rawQuery("select beschreibung,count(*) from termin group by beschreibung order by beschreibung",null);

        temp = new ArrayList<SatzTermin>();

        while(cursor.moveToNext())
        {
            String beschreibung = cursor.getString(0);

            int jahr = cursor.getInt(1);

            SatzTermin satz_termin = new SatzTermin();

            // the count per description is kept in the year field
            satz_termin.setJahr(jahr);

            satz_termin.setBeschreibung(beschreibung);

            temp.add(satz_termin);
        }

        cursor.close();

        s_d_b_r.close();

        Log.d("TalsaVexTag","Database kompleted");

        // The heading reports an empty table, and the list then has no rows.
        if(temp.size() == 0)
        {
            ueberschrift.setText("Group by Description No Appointments");
        }
        else
        {
            ueberschrift.setText("Group by Description");
        }

        text = new String[temp.size()];

        for(int i = 0; i < temp.size(); i++)
        {
            SatzTermin satz_termin = temp.get(i);

            // The count is zero-padded to four digits, so 3 appointments of "Dentist" give "0003
            // Dentist"; counts of five or more digits print unpadded.
            String jahr_beschreibung = Util.formatInteger(satz_termin.getJahr(),4) + " " + satz_termin.getBeschreibung();

            text[i] = jahr_beschreibung;
        }

        l_view = findViewById(R.id.list_namen);

        // Entry i of text comes from temp.get(i), so the position from onItemClick can be used
        // directly in onClick.
        arrayAdapter = new ArrayAdapter<String>(this,R.layout.row,text);

        l_view.setAdapter(arrayAdapter);

        l_view.setBackgroundColor(position_argb);

        l_view.setCacheColorHint(position_argb_foreground);

        l_view.setOnScrollListener(this);

        l_view.setOnItemClickListener(this);

        Log.d("TalsaVexTag","Adapter set");
    }

    @Override
    public void onClick(View view)
    {
        if (view == details)
        {
            if(position >= 0)
            {
                SatzTermin satz_termin = temp.get(position);

                String name = satz_termin.getBeschreibung();

                Intent intent = new Intent(this, DetailActivity.class);

                // DetailActivity receives only the description text, under the key "beschreibung".
                intent.putExtra("beschreibung",name);

                startActivity(intent);
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id)
    {
        // The previous row gets the list background back before the new row is painted, so at most
        // one row shows red.
        if(position_view != null)
        {
            position_view.setBackgroundColor(position_argb);
        }

        position_view = view;

        position_view.setBackgroundColor(Color.RED);

        this.position = position;
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int i)
    {
        // Any scroll state change clears the red mark, but position keeps its value, so Details
        // still opens the last tapped description.
        if(position_view != null)
        {
            position_view.setBackgroundColor(position_argb);
        }
    }

    /**
     * Left empty; only scroll state changes matter here.
     */
    @Override
    public void onScroll(AbsListView absListView, int i, int i1, int i2)
    {
    }
}
