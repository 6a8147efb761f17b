/*
 * Replaces the whole appointment table with the records parsed from an XML backup read through a
 * Uri. run opens the Uri with the ContentResolver and parses it into a DOM. explore then fills the
 * termine list. run deletes every row of termin and inserts the parsed appointments with urlaub
 * set to 0. Work runs on this thread, and only the success toast is posted to the main looper. Any
 * exception is logged and ends the restore. A parse failure happens before the delete, so it
 * leaves termin unchanged.
 */
package org.talsavex.buforth;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import java.io.InputStream;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class RestoreTerminThread extends Thread
{
    /**
     * Built by explore and consumed by run; it never resets, so one instance serves one restore.
     */
    private ArrayList<SatzTermin> termine = new ArrayList<SatzTermin>();

    private Context context;

    private Uri uri;

    public RestoreTerminThread(Context context, Uri uri)
    {
        this.context = context;

        this.uri = uri;
    }

    @Override
    public void run()
    {
        L.d("RestoreTerminThread:run:gestarted");

        try
        {
            InputStream inputStream = this.context.getContentResolver().openInputStream(this.uri);

            DocumentBuilder documentBuilder = DocumentBuilderFactory.newInstance().newDocumentBuilder();

            Document document = documentBuilder.parse(inputStream);

            // The stream is closed once the DOM is built, since all later work reads only the
            // document.
            inputStream.close();

            document.getDocumentElement().normalize();

            explore(document.getDocumentElement());

            SQLiteDatabase s_d_b_w = new MyDatabaseHelper(this.context).getWritableDatabase();

            // All current appointments are removed first, so appointments that are missing from
            // the backup are lost.
            s_d_b_w.delete("termin",null,null);

            for(int i = 0; i < this.termine.size(); i++)
            {
                SatzTermin satz_termin = this.termine.get(i);

                long id = satz_termin.getId();

                int jahr = satz_termin.getJahr();

                int monat = satz_termin.getMonat();

                int tag = satz_termin.getTag();

                int stunde = satz_termin.getStunde();

                int minute = satz_termin.getMinute();

                // The description is trimmed again, on top of the trim already applied in explore.
                String beschreibung = satz_termin.getBeschreibung().trim();

                ContentValues contentValues = new ContentValues();

                contentValues.put("id",id);

                contentValues.put("jahr",jahr);

                contentValues.put("monat",monat);

                contentValues.put("tag",tag);

                contentValues.put("stunde",stunde);

                contentValues.put("minute",minute);

                contentValues.put("beschreibung",beschreibung);

                // urlaub is always written as 0; explore never reads such a field from the backup.
                contentValues.put("urlaub",0);

                s_d_b_w.insert("termin",null,contentValues);
            }

            s_d_b_w.close();

            // The success toast is posted to the main looper because Toast must run on the UI
            // thread.
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(this.context,"RestoreTerminThread:run:restored",Toast.LENGTH_SHORT).show());
        }
        catch (Exception e)
        {
            // A failure shows no toast, only log lines; a failure that happens after the delete
            // leaves termin partly or fully empty.
            L.e("RestoreTerminThread:run:Exception:");

            L.e(e.toString());
        }

        L.d("RestoreTerminThread:run:beendet");
    }

    /**
     * Depth-first walk whose field variables are local to each call, so they combine only sibling
     * elements under one parent and start at 0 or "" for each parent. Values are never reset after
     * a record is emitted, so a record that omits a field reuses the previous sibling record's
     * value.
     */
    public void explore(Element element)
    {
        NodeList nodeList = element.getChildNodes();

        // field values are collected across sibling elements; "beschreibung" completes a record
        long id = 0;

        int jahr = 0;

        int monat = 0;

        int tag = 0;

        int stunde = 0;

        int minute = 0;

        String beschreibung = "";

        for(int temp = 0; temp < nodeList.getLength(); temp++)
        {
            Node node = nodeList.item(temp);

            if (node.getNodeType() == Node.ELEMENT_NODE) 
            {
                Element element_1 = (Element) node;

                String name = node.getNodeName();

                if(name.equals("id"))
                {
                    String id_=element_1.getAttribute("value");

                    // A missing or non-numeric value attribute throws here and aborts the whole
                    // restore through run's catch.
                    id = Long.parseLong(id_);
                }

                if(name.equals("jahr"))
                {
                    String jahr_=element_1.getAttribute("value");

                    jahr = Integer.parseInt(jahr_);
                }

                if(name.equals("monat"))
                {
                    String monat_=element_1.getAttribute("value");

                    monat = Integer.parseInt(monat_);
                }

                if(name.equals("tag"))
                {
                    String tag_=element_1.getAttribute("value");

                    tag = Integer.parseInt(tag_);
                }

                if(name.equals("stunde"))
                {
                    String stunde_=element_1.getAttribute("value");

                    stunde = Integer.parseInt(stunde_);
                }

                if(name.equals("minute"))
                {
                    String minute_=element_1.getAttribute("value");

                    minute = Integer.parseInt(minute_);
                }

                // beschreibung closes a record: siblings id, jahr, monat, tag, stunde, minute,
                // beschreibung give one SatzTermin, so fields that follow the description belong
                // to the next record.
                if(name.equals("beschreibung"))
                {
                    beschreibung = element_1.getTextContent().trim();

                    SatzTermin satz_termin = new SatzTermin();

                    satz_termin.setId(id);

                    satz_termin.setJahr(jahr);

                    satz_termin.setMonat(monat);

                    satz_termin.setTag(tag);

                    satz_termin.setStunde(stunde);

                    satz_termin.setMinute(minute);

                    satz_termin.setBeschreibung(beschreibung);

                    this.termine.add(satz_termin);
                }

                // Recursion handles records nested at any depth below the root.
                explore(element_1);
            }
        }
    }
}
