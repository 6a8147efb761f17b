/*
 * A Button whose maximum size is capped at 40 by 40 pixels, which shows an integer as its label
 * and takes a background color directly.
 */
package org.talsavex.buforth;

import android.content.Context;
import android.widget.Button;

public class DayButton extends Button
{
    private int number = 0;

    public DayButton(Context context)
    {
        super(context);
        this.setMaxWidth(40);
        this.setMaxHeight(40);
    }

    public void setColor(int color)
    {
        this.setBackgroundColor(color);
    }

    public void setNumber(int number)
    {
        // The stored number and the label always match, because the label is set from it in
        // decimal form.
        this.number = number;
        this.setText(""+this.number);
    }
    public int getNumber()
    {
        return(number);
    }
}
