/*
 * Replaces the whole trash table with the records parsed from a trash backup XML file in the
 * Download folder. run parses the file into a DOM and calls explore, which walks the tree and adds
 * to the papierkorb list. run then clears the papierkorb table and inserts each record. All of
 * this happens on this background thread, and the success toast is posted to the main looper. Any
 * exception ends run in the catch block. If parsing fails, the table delete has not yet run, so
 * the table stays as it was.
 */
package org.talsavex.buforth;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class RestorePapierkorbThread extends Thread
{
    /**
     * Filled by explore and read by run; it is never cleared, so each instance is meant for a
     * single run.
     */
    private ArrayList<SatzPapierkorb> papierkorb = new ArrayList<SatzPapierkorb>();

    private Context context;

    private String name;

    public RestorePapierkorbThread(Context context, String name)
    {
        this.context = context;

        this.name = name;
    }

    @Override
    public void run()
    {
        L.d("RestorePapierkorbThread:run:gestarted");

        try
        {
            File datei = new File(Environment.getExternalStorageDirectory().toString(),"/Download/" + this.name);

            DocumentBuilder documentBuilder = DocumentBuilderFactory.newInstance().newDocumentBuilder();

            Document document = documentBuilder.parse(datei);

            // normalize merges adjacent text nodes, so getTextContent on a description returns one
            // unbroken string.
            document.getDocumentElement().normalize();

            explore(document.getDocumentElement());

            SQLiteDatabase s_d_b_w = new MyDatabaseHelper(this.context).getWritableDatabase();

            // Every existing trash row is deleted before the backup is inserted, so the result
            // holds exactly the parsed records.
            s_d_b_w.delete("papierkorb",null,null);

            for(int i = 0; i < this.papierkorb.size(); i++)
            {
                SatzPapierkorb satz_papierkorb = this.papierkorb.get(i);

                long id = satz_papierkorb.getId();

                int jahr = satz_papierkorb.getJahr();

                int monat = satz_papierkorb.getMonat();

                int tag = satz_papierkorb.getTag();

                int stunde = satz_papierkorb.getStunde();

                int minute = satz_papierkorb.getMinute();

                String beschreibung = satz_papierkorb.getBeschreibung();

                long zeitpunkt = satz_papierkorb.getZeitpunkt();

                ContentValues contentValues = new ContentValues();

                contentValues.put("id",id);

                contentValues.put("jahr",jahr);

                contentValues.put("monat",monat);

                contentValues.put("tag",tag);

                contentValues.put("stunde",stunde);

                contentValues.put("minute",minute);

                // The description is stored as parsed, without the trim that the appointment
                // restore applies.
                contentValues.put("beschreibung",beschreibung);

                contentValues.put("urlaub",0);

                contentValues.put("zeitpunkt",zeitpunkt);

                s_d_b_w.insert("papierkorb",null,contentValues);
            }

            s_d_b_w.close();

            // Toasts must be shown on the main thread, so the message is posted through a Handler
            // on the main looper.
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(this.context,"RestorePapierkorbThread:run:restored",Toast.LENGTH_SHORT).show());
        }
        catch (Exception e)
        {
            // Reached on a missing file, bad XML or a non-numeric value attribute; only a log
            // entry results and no toast is shown.
            L.e("RestorePapierkorbThread:run:Exception:");

            L.e(e.toString());
        }

        L.d("RestorePapierkorbThread:run:beendet");
    }

    /**
     * Walks the elements depth first; each call has its own field variables, so values carry only
     * between sibling elements under one parent and start at 0 or "" for each parent. A record is
     * emitted when a zeitpunkt element is met, using whatever field siblings came before it. The
     * variables are not reset afterwards, so a later record that lacks a field takes the previous
     * record's value.
     */
    public void explore(Element element)
    {
        NodeList nodeList = element.getChildNodes();

        // field values are collected across sibling elements; "zeitpunkt" completes a record
        long id = 0;

        int jahr = 0;

        int monat = 0;

        int tag = 0;

        int stunde = 0;

        int minute = 0;

        String beschreibung = "";

        long zeitpunkt = 0;

        for(int temp = 0; temp < nodeList.getLength(); temp++)
        {
            Node node = nodeList.item(temp);

            if (node.getNodeType() == Node.ELEMENT_NODE) 
            {
                Element element_1 = (Element) node;

                String name = node.getNodeName();

                if(name.equals("id"))
                {
                    // A missing or non-numeric value attribute makes the parse throw, which aborts
                    // the whole restore through run's catch.
                    String id_=element_1.getAttribute("value");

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

                if(name.equals("beschreibung"))
                {
                    // The description comes from the element's text, not from a value attribute.
                    beschreibung = element_1.getTextContent();
                }

                // zeitpunkt closes a record: siblings id, jahr, monat, tag, stunde, minute,
                // beschreibung, zeitpunkt give one SatzPapierkorb, and a field placed after
                // zeitpunkt counts toward the next record.
                if(name.equals("zeitpunkt"))
                {
                    String zeitpunkt_=element_1.getAttribute("value");

                    zeitpunkt = Long.parseLong(zeitpunkt_);

                    SatzPapierkorb satz_papierkorb = new SatzPapierkorb();

                    satz_papierkorb.setId(id);

                    satz_papierkorb.setJahr(jahr);

                    satz_papierkorb.setMonat(monat);

                    satz_papierkorb.setTag(tag);

                    satz_papierkorb.setStunde(stunde);

                    satz_papierkorb.setMinute(minute);

                    satz_papierkorb.setBeschreibung(beschreibung);

                    satz_papierkorb.setZeitpunkt(zeitpunkt);

                    this.papierkorb.add(satz_papierkorb);
                }

                // Recursion reaches records nested at any depth, including inside field elements.
                explore(element_1);
            }
        }
    }
}
