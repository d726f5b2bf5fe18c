/*
 * Extends AlertDialog so button clicks reach plain View.OnClickListener callbacks instead of
 * dialog listeners. Each setter stores its listener and registers the button text with no dialog
 * listener. After super.show() creates the buttons, show() sets the stored listeners on them
 * directly, which replaces AlertDialog's own click handling. As a result, the dialog closes only
 * if a listener closes it. The class also keeps its own copy of the cancelable flag.
 */
package app.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.cloudinject.feature.ann.Dex2C;

@Dex2C
public class ButtonDialog2 extends AlertDialog{
    private View.OnClickListener positiveListener;
    private View.OnClickListener negativeListener;
    private View.OnClickListener neutralListener;

    private View positiveButton;
    private View negativeButton;
    private View neutralButton;
    /**
     * Mirrors the value last passed to setCancelable; it starts true, matching AlertDialog's
     * default.
     */
    private boolean cancelable = true;

    public ButtonDialog2(Context context) {
        super(context);
    }

    public void setPositiveButton(String text,View.OnClickListener listener){
        positiveListener = listener;
        // No dialog listener is given because show() attaches the stored listener.
        setButton(DialogInterface.BUTTON_POSITIVE, text, (OnClickListener) null);
    }

    public void setNegativeButton(String text,View.OnClickListener listener){
        negativeListener = listener;
        setButton(DialogInterface.BUTTON_NEGATIVE, text, (OnClickListener) null);
    }

    public void setNeutralButton(String text,View.OnClickListener listener){
        neutralListener = listener;
        setButton(DialogInterface.BUTTON_NEUTRAL, text, (OnClickListener) null);
    }

    /**
     * Forwards straight to AlertDialog; subclasses override it to route the text elsewhere.
     */
    public void setMessage(String message){
        super.setMessage(message);
    }

    @Override
    public void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        this.cancelable = cancelable;
    }

    /**
     * Answers from the mirrored field rather than querying the dialog.
     */
    public boolean isCancelable() {
        return cancelable;
    }

    @Override
    public void show() {
        super.show();

        // Buttons exist only after show(); attach listeners that do not auto-dismiss
        positiveButton = getButton(DialogInterface.BUTTON_POSITIVE);
        // The button is null when its setter was never called, and a null listener leaves
        // AlertDialog's default handling in place.
        if (positiveButton != null && positiveListener != null){
            positiveButton.setOnClickListener(positiveListener);
        }

        negativeButton = getButton(DialogInterface.BUTTON_NEGATIVE);
        if (negativeButton != null && negativeListener != null){
            negativeButton.setOnClickListener(negativeListener);
        }

        neutralButton = getButton(DialogInterface.BUTTON_NEUTRAL);
        if (neutralButton != null && neutralListener != null){
            neutralButton.setOnClickListener(neutralListener);
        }
    }
}
