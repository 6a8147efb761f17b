/*
 * Central menu: uebersicht closes it, backup asks the system document picker to create an XML
 * file, and each other button opens one activity. ErfassenActivity gets today's date as extras.
 * When the picker returns a Uri, a BackupThread is started with it and writes the backup off the
 * main thread.
 */
package org.talsavex.buforth;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import org.talsavex.buforth.databinding.ActivityMenuBinding;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/**
 * Opens the app's screens, and writes the backup of the appointments into a file that the user
 * picks.
 */
public class MenuActivity extends AppCompatActivity implements View.OnClickListener
{
    private ActivityMenuBinding binding = null;
    private Button restore_papierkorb = null;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binding = ActivityMenuBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // This button is looked up by id, not through the binding, and is kept in a field for the
        // comparison in onClick.
        restore_papierkorb = findViewById(R.id.restore_papierkorb);
        Button[] buttons = {binding.uebersicht, binding.erfassen, binding.letzte, binding.naechste, binding.namen, binding.papierkorb, binding.backup, binding.restoreTermin, restore_papierkorb};
        // All nine buttons share onClick, which tells them apart by identity.
        for (Button button : buttons)
        {
            button.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view)
    {
        if (view == binding.uebersicht)
        {
            finish();
            return;
        }
        if (view == binding.backup)
        {
            // Year to second, zero-padded, so the suggested names sort by time.
            String timestamp = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy_MM_dd_HH_mm_ss"));
            Intent intent = new Intent(Intent.ACTION_CREATE_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("text/xml");
            intent.putExtra(Intent.EXTRA_TITLE,"buforth_backup_appointment_" + timestamp + ".xml");
            startActivityForResult(intent,1);
            return;
        }
        // Each of the remaining seven buttons sets ziel to exactly one class.
        Class<?> ziel = null;
        if (view == binding.erfassen) ziel = ErfassenActivity.class;
        if (view == binding.letzte) ziel = LetzteActivity.class;
        if (view == binding.naechste) ziel = NaechsteActivity.class;
        if (view == binding.namen) ziel = NamenActivity.class;
        if (view == binding.papierkorb) ziel = PapierkorbActivity.class;
        if (view == binding.restoreTermin) ziel = RestoreTerminActivity.class;
        if (view == restore_papierkorb) ziel = RestorePapierkorbActivity.class;
        Intent intent = new Intent(this, ziel);
        // Only erfassen gets date extras, so ErfassenActivity opens with today filled in.
        if (view == binding.erfassen) ErfassenActivity.mitDatum(intent,LocalDate.now());
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or a result without a Uri starts no backup. The request code is not
        // checked, since 1 is the only one used here.
        if (resultCode == RESULT_OK && data != null && data.getData() != null)
        {
            // The thread gets the application context rather than this activity.
            new BackupThread(getApplicationContext(),data.getData()).start();
        }
    }
}
