package com.lorretec;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.player.maz.R;

/**
 * The start screen: the config address, and the way into the config, About and account dialogs.
 */
public class MainActivity extends Activity {

    public TextView urlView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.init(this);
        setContentView(R.layout.activity_main);
        urlView = findViewById(R.id.urlView);
        urlView.setText(AppUtils.getString("api_url", ""));
        urlView.setOnClickListener(new ApiClickListener(this));
        findViewById(R.id.about).setOnClickListener(v -> new AboutDialog(this).show());
        findViewById(R.id.aliLogin).setOnClickListener(v -> new AliLoginDialog(this).show());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Hands the system's answer back to the request that PermissionHelper started
        PermissionHelper.onRequestPermissionsResult(this, permissions, grantResults);
    }

    // Opens the config dialog from the address row
    public static final class ApiClickListener implements View.OnClickListener {

        public final MainActivity owner;

        public ApiClickListener(MainActivity owner) {
            this.owner = owner;
        }

        @Override
        public void onClick(View v) {
            ApiConfigDialog dialog = new ApiConfigDialog(owner);
            dialog.setOnListener(new ApiListenerImpl(this));
            dialog.show();
        }
    }
}
