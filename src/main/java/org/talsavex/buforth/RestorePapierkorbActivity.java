/*
 * Lets the user pick a trash backup file from the Download folder of external storage and starts
 * restoring it. onCreate collects the file names that begin with "buforth_backup_waste", and the
 * list shows each name without that prefix and the character after it. The Restore button hands
 * the full file name of the tapped entry to a RestorePapierkorbThread. The activity then finishes
 * at once, and the thread reports the result by itself.
 */
package org.talsavex.buforth;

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

public class RestorePapierkorbActivity extends AppCompatActivity implements View.OnClickListener, AdapterView.OnItemClickListener
{
    private ListView            l_view = null;

    private TextView            ueberschrift = null;

    private Button restore = null;

    private String              text[] = null;

    /**
     * Full file names, in the same order as the displayed text entries, so a list position indexes
     * both.
     */
    private ArrayList<String> temp = null;

    private int position = -1;

    ArrayAdapter<String>        arrayAdapter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_restore_papierkorb);

        ueberschrift = findViewById(R.id.ueberschrift_restore_papierkorb);

        restore = findViewById(R.id.restore_papierkorb);

        restore.setOnClickListener(this);

        temp = new ArrayList<String>();

        File root = new File(Environment.getExternalStorageDirectory().toString(),"/Download/");

        // listFiles returns null when the folder is missing or cannot be read, which leaves the
        // list empty; the order of the files it returns is not specified.
        File lof[] = root.listFiles();

        if(lof != null)
        {
            for(int i = 0; i < lof.length; i++)
            {
                File datei = lof[i];

                if(datei != null)
                {
                    String name = datei.getName();

                    // Requiring more than 20 characters makes substring(0,20) valid and ensures
                    // something follows the prefix.
                    if(name.length() > 20)
                    {
                        String dateiname = name.substring(0,20);

                        if(dateiname.equals("buforth_backup_waste"))
                        {
                            temp.add(name);
                        }
                    }
                }
            }
        }

        if(temp.size() == 0)
        {
            ueberschrift.setText("Backup Waste No Backup Waste");
        }
        else
        {
            ueberschrift.setText("Backup Waste");
        }

        text = new String[temp.size()];

        for(int i = 0; i < temp.size(); i++)
        {
            String name = temp.get(i);

            // The 20-character prefix and one separator character are skipped, so
            // "buforth_backup_waste_a.xml" is shown as "a.xml"; a 21-character name shows as
            // empty.
            text[i] = name.substring(21,name.length());
        }

        l_view = findViewById(R.id.list_restore_papierkorb);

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
                String name = temp.get(position);

                // Only the file name is passed, and the thread builds the Download path itself.
                RestorePapierkorbThread restore_papierkorb_thread = new RestorePapierkorbThread(getBaseContext(),name);

                restore_papierkorb_thread.start();

                // Finishing right after start means the restore runs with no screen open; its
                // outcome appears only as a toast or a log entry.
                finish();
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id)
    {
        // No highlight is drawn; the tap only records which file Restore will use.
        this.position = position;
    }
}
