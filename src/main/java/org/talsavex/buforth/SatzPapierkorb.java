package org.talsavex.buforth;

/**
 * One row of the table papierkorb: an appointment and the time it was deleted, in milliseconds.
 */
public class SatzPapierkorb extends SatzTermin
{
    private long zeitpunkt = 0;

    public long getZeitpunkt()
    {
        return(zeitpunkt);
    }
    public void setZeitpunkt(long zeitpunkt)
    {
        this.zeitpunkt = zeitpunkt;
    }
}
