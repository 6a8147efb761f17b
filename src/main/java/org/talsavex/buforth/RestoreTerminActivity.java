/*
 * Lets the user pick an appointment backup file from the Download folder of external storage and
 * starts restoring it. onCreate collects the file names that begin with
 * "buforth_backup_appointment", and the list shows each name without that prefix and the following
 * separator character. The Restore button builds a file Uri for the tapped entry and passes it to
 * a RestoreTerminThread. The activity then finishes without waiting, and the thread reports the
 * result by itself.
 */
package org.talsavex.buforth;

import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.util.ArrayList;

public class RestoreTerminActivity extends AppCompatActivity implements View.OnClickListener, AdapterView.OnItemClickListener
{
    private ListView            l_view = null;

    private TextView            ueberschrift = null;

    private Button restore = null;

    private String              text[] = null;

    /**
     * Full file names, aligned with text, so the tapped list position selects the matching file.
     */
    private ArrayList<String> temp = null;

    private int position = -1;

    ArrayAdapter<String>        arrayAdapter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_restore_termin);

        ueberschrift = findViewById(R.id.ueberschrift_restore_termin);

        restore = findViewById(R.id.restore_termin);

        restore.setOnClickListener(this);

        temp = new ArrayList<String>();

        File root = new File(Environment.getExternalStorageDirectory().toString(),"/Download/");

        // A null result from listFiles, when the folder is missing or unreadable, leaves the list
        // empty; the order of the files is not specified.
        File lof[] = root.listFiles();

        if(lof != null)
        {
            for(int i = 0; i < lof.length; i++)
            {
                File datei = lof[i];

                if(datei != null)
                {
                    String name = datei.getName();

                    // The prefix is 26 characters long, and the length check keeps substring(0,26)
                    // in range.
                    if(name.length() > 26)
                    {
                        String dateiname = name.substring(0,26);

                        if(dateiname.equals("buforth_backup_appointment"))
                        {
                            temp.add(name);
                        }
                    }
                }
            }
        }

        if(temp.size() == 0)
        {
            ueberschrift.setText("Backup Appointments No Backup Appointments");
        }
        else
        {
            ueberschrift.setText("Backup Appointments");
        }

        text = new String[temp.size()];

        for(int i = 0; i < temp.size(); i++)
        {
            String name = temp.get(i);

            // Index 26 holds the separator, so "buforth_backup_appointment_a.xml" is shown as
            // "a.xml".
            text[i] = name.substring(27,name.length());
        }

        l_view = findViewById(R.id.list_restore_termin);

        arrayAdapter = new ArrayAdapter<String>(this,R.layout.row,text);

        l_view.setAdapter(arrayAdapter);

        l_view.setOnItemClickListener(this);

        Log.d("TalsaVexTag","Adapter set");
    }

    @Override
    public void onClick(View view)
    {
        if (view == restore)
        {
            if(position >= 0)
            {
                File datei = new File(Environment.getExternalStorageDirectory().toString(),"/Download/" + temp.get(position));

                // The thread reads through a Uri, so it opens the file with the ContentResolver
                // and not by path.
                RestoreTerminThread restore_termin_thread = new RestoreTerminThread(getBaseContext(),Uri.fromFile(datei));

                restore_termin_thread.start();

                finish();
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id)
    {
        // Only the index is recorded; no row is highlighted.
        this.position = position;
    }
}
