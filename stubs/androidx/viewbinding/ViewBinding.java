// Stand-in for androidx.viewbinding.ViewBinding, which no registry here serves: only the member
// that the binding classes in org.talsavex.buforth.databinding call.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding
{
    View getRoot();
}
