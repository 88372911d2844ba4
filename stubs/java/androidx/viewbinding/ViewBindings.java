// Stand-in for androidx.viewbinding: the lookup that generated binding classes use.
package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

public class ViewBindings {

    private ViewBindings() {
    }

    /**
     * Looks below rootView only, not at rootView itself: null when rootView is not a ViewGroup,
     * else the first match found under its children in order.
     */
    @Nullable
    public static <T extends View> T findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                @SuppressWarnings("unchecked")
                T found = (T) view;
                return found;
            }
        }
        return null;
    }
}
