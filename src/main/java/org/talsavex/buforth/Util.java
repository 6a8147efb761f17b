/*
 * Pads an integer's decimal text with leading zeros to a minimum length, so formatInteger(7,2)
 * gives "07".
 */
package org.talsavex.buforth;

public class Util
{
    public static String formatInteger(int i, int length)
    {
        String hilf = "" + i;

        while(hilf.length() < length)
        {
            hilf = "0" + hilf;
        }

        return hilf;
    }
}
