/*
 * Plain holder for one row of termin: seven fields with getters and setters and no checks, so
 * values are kept as given. Defaults are 0 and the empty string. termin also has an urlaub column,
 * which has no field here.
 */
package org.talsavex.buforth;

/**
 * One row of the table termin.
 */
public class SatzTermin
{
    private long id = 0;
    private int jahr = 0;
    /**
     * Stored as set; nothing here keeps it within 1 to 12.
     */
    private int monat = 0;
    private int tag = 0;
    private int stunde = 0;
    private int minute = 0;
    /**
     * Starts as "" rather than null.
     */
    private String beschreibung = "";

    public long getId()
    {
        return(id);
    }
    public void setId(long id)
    {
        this.id = id;
    }
    public int getJahr()
    {
        return(jahr);
    }
    public void setJahr(int jahr)
    {
        this.jahr = jahr;
    }
    public int getMonat()
    {
        return(monat);
    }
    public void setMonat(int monat)
    {
        this.monat = monat;
    }
    public int getTag()
    {
        return(tag);
    }
    public void setTag(int tag)
    {
        this.tag = tag;
    }
    public int getStunde()
    {
        return(stunde);
    }
    public void setStunde(int stunde)
    {
        this.stunde = stunde;
    }
    public int getMinute()
    {
        return(minute);
    }
    public void setMinute(int minute)
    {
        this.minute = minute;
    }
    public String getBeschreibung()
    {
        return(beschreibung);
    }
    public void setBeschreibung(String beschreibung)
    {
        this.beschreibung = beschreibung;
    }
}
