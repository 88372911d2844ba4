// Stand-in for the SpotsDialog library: a plain AlertDialog that shows a loading message.
package dmax.dialog;

import android.app.AlertDialog;
import android.content.Context;

public class SpotsDialog extends AlertDialog {

    public SpotsDialog(Context context) {
        super(context);
        setMessage("Loading...");
    }

    public SpotsDialog(Context context, int theme) {
        super(context, theme);
        setMessage("Loading...");
    }
}
