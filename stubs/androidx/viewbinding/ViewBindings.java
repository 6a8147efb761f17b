// Stand-in for androidx.viewbinding.ViewBindings, which no registry here serves: only the member
// that the binding classes in org.talsavex.buforth.databinding call.
package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

public class ViewBindings
{
    /**
     * The view with the given id below root (root itself is not looked at), or null.
     */
    public static <T extends View> T findChildViewById(View root, int id)
    {
        if (!(root instanceof ViewGroup))
        {
            return null;
        }
        ViewGroup gruppe = (ViewGroup) root;
        for (int i = 0; i < gruppe.getChildCount(); i++)
        {
            T view = gruppe.getChildAt(i).findViewById(id);
            if (view != null)
            {
                return view;
            }
        }
        return null;
    }
}
