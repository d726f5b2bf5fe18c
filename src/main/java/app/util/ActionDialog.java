/*
 * Builds an alert dialog whose body is a layout inflated from a plugin's resources. The plugin is
 * found through ActivityRegistry, and each resource or view name is resolved through
 * CryptoBox.decrypt. The constructor runs initViews once, which finds the views, hides the three
 * buttons, applies the color and fills in the app name, version and icon from PackageUtils. The
 * setters then fill in text and reveal only the buttons that are configured. show() installs
 * either the inflated layout or a view given through setView just before the dialog appears.
 */
package app.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cloudinject.customview.FeatureButton;
import com.cloudinject.customview.FeatureLinearLayout;
import com.cloudinject.feature.ann.Dex2C;

import rxc.internal.operators.CryptoBox;

@Dex2C
public class ActionDialog extends ButtonDialog2 {
    private FeatureButton positiveButton;
    private FeatureButton neutralButton;
    private FeatureButton negativeButton;
    private FeatureLinearLayout rootLayout;

    private TextView messageView;
    private TextView titleView;
    private TextView appNameView;
    private TextView versionView;
    private ImageView iconView;

    private View contentView;
    private Context mContext;
    
    /**
     * Custom content view; when non-null, show() uses it in place of the inflated plugin layout.
     */
    private View mView;

    /**
     * Passed to the three buttons and the root layout in initViews; it is null when the
     * one-argument constructor is used.
     */
    private String color;

    public ActionDialog(Context context) {
        this(context, null);
    }

    public ActionDialog(Context context, String color) {
        super(context);
        this.color = color;
        // Both fields are assigned before initViews because initViews reads color and mContext.
        mContext = context;
        initViews();
    }

    private void initViews() {
        if (getWindow() != null){
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        // The dialog layout and its views come from the plugin's resources
        final PluginLoader plugin = ActivityRegistry.getInstance().getPlugin(CryptoBox.decrypt("F07AC86EE27AF30EC4D5F3842B47F8242D0033CFD814F4F49F9828F46A1D9785"));
        int layout = plugin.getResources().getLayoutId(CryptoBox.decrypt("485C1F3488C571E962E1F7AA3CA9A6A4078968CAF681E2F3FFA858B1AC88E1C3"));
        contentView = LayoutInflater.from(plugin.getContext()).inflate(layout, null, false);

        versionView = contentView.findViewById(plugin.getResources().getViewId(CryptoBox.decrypt("54B0008214EDD945")));
        titleView = contentView.findViewById(plugin.getResources().getViewId(CryptoBox.decrypt("B6EBA40A4703ACD3033570C754E3495A")));
        messageView = contentView.findViewById(plugin.getResources().getViewId(CryptoBox.decrypt("EA7043B83408558C57F40141D684601E")));
        positiveButton = contentView.findViewById(plugin.getResources().getViewId(CryptoBox.decrypt("54F1A687613DE487106C41AC0B2EDC92")));
        negativeButton = contentView.findViewById(plugin.getResources().getViewId(CryptoBox.decrypt("54F1A687613DE487B7090A478FDB4059")));
        neutralButton = contentView.findViewById(plugin.getResources().getViewId(CryptoBox.decrypt("54F1A687613DE487D99311F51858570F")));
        rootLayout = contentView.findViewById(plugin.getResources().getViewId(CryptoBox.decrypt("CC1DD7C95D48200E76B7A77265F8F0C0")));

        // Buttons start hidden, so only those given text through a setter ever become visible.
        positiveButton.setVisibility(View.GONE);
        negativeButton.setVisibility(View.GONE);
        neutralButton.setVisibility(View.GONE);


        positiveButton.setColor(color);
        negativeButton.setColor(color);
        neutralButton.setColor(color);
        rootLayout.setColor(color);

        iconView = contentView.findViewById(plugin.getResources().getViewId(CryptoBox.decrypt("8407BD21379D7C5C")));
        appNameView = contentView.findViewById(plugin.getResources().getViewId(CryptoBox.decrypt("78A8BA434B411331")));
        appNameView.setText(PackageUtils.getAppName(mContext));
        versionView.setText(PackageUtils.getVersionName(mContext));

        Drawable drawable = PackageUtils.getAppIcon(mContext);
        if(drawable != null){
            iconView.setImageDrawable(drawable);
        }
        // The eight radii are an x and y pair for each of the four corners, so every corner gets a
        // 10 px radius.
        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.RECTANGLE);
        background.setCornerRadii(new float[]{10f,10f,10f,10f,10f,10f,10f,10f});
        background.setColor(Color.parseColor(CryptoBox.decrypt("10A98633697E4106")));
        rootLayout.setBackground(background);
    }

    @Override
    public void setMessage(String message) {
        // The guard makes a call that runs before initViews has assigned the view do nothing
        // instead of throwing.
        if (messageView != null){
            messageView.setText(message);
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        if (titleView != null){
            titleView.setText(title);
        }
    }

    @Override
    public void setPositiveButton(String text, View.OnClickListener listener) {
        if (positiveButton == null)return;
        positiveButton.setVisibility(View.VISIBLE);
        positiveButton.setText(text);
        positiveButton.setOnClickListener(listener);
    }

    @Override
    public void setNegativeButton(String text, View.OnClickListener listener) {
        if (negativeButton == null)return;
        negativeButton.setVisibility(View.VISIBLE);
        negativeButton.setText(text);
        negativeButton.setOnClickListener(listener);
    }

    @Override
    public void setNeutralButton(String text, View.OnClickListener listener) {
        if (neutralButton == null)return;
        neutralButton.setVisibility(View.VISIBLE);
        neutralButton.setText(text);
        neutralButton.setOnClickListener(listener);
    }

    @Override
    public void setView(View view){
        // Only stored here; it takes effect in the next show() call.
        mView = view;
    }

    /**
     * Replaces only the field; the views keep the color that initViews gave them.
     */
    public void setColor(String color){
        this.color = color;
    }

    @Override
    public void show() {
        // Fall back to the inflated plugin layout when no custom view was set
        if (mView == null){
            // The content view must be set before super.show(), because AlertDialog installs its
            // view when it is first shown.
            super.setView(contentView);
        }else {
            super.setView(mView);
        }
        super.show();
    }
}
