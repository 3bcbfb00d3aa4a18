/*
 * Dialog for setting the config URL. A text field prefilled from the saved api_url saves a typed
 * URL. A history button opens a list of up to 20 earlier URLs, and a storage button checks or
 * requests storage permission. A QR code and a text line show the local server address, and while
 * the dialog is open, type 8 bus events replace the field's text. Both save paths write api_url,
 * push the URL to the owner's urlView through the listener and then dismiss.
 */
package com.lorretec;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.owen.tvrecyclerview.widget.TvRecyclerView;
import com.player.maz.R;

import java.util.List;
import java.util.Objects;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ApiConfigDialog extends BaseDialog {

    public final ImageView qrCodeView;

    public final TextView addressView;

    public final EditText inputView;

    /**
     * Must be set through setOnListener before a URL is saved, and must be an ApiListenerImpl; a
     * null value fails requireNonNull.
     */
    public ApiListener listener = null;

    /**
     * Has no methods; the dialog casts the listener to ApiListenerImpl to reach the owner's view.
     */
    public interface ApiListener {

    }

    public ApiConfigDialog(@NonNull Context context) {
        super(context);
        setContentView(R.layout.dialog_api);
        // A tap outside the dialog does not close it.
        setCanceledOnTouchOutside(false);

        qrCodeView = findViewById(R.id.ivQRCode);
        addressView = findViewById(R.id.tvAddress);
        inputView = findViewById(R.id.input);
        inputView.setText(AppUtils.getString("api_url", "https://config.example/box/m.json"));

        findViewById(R.id.inputSubmit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = inputView.getText().toString().trim();
                // Accepts only non-empty text starting with "http" or "clan"; anything else is
                // ignored with no message.
                if (!url.isEmpty() && (url.startsWith("http") || url.startsWith("clan") || url.startsWith("https"))) {
                    List<String> history = AppUtils.getList("api_history", String.class);
                    // A new URL goes to the front, and a known one keeps its place. At 20 entries
                    // a new URL makes 21, and removing index 20 drops the oldest.
                    if (!history.contains(url))
                        history.add(0, url);
                    if (history.size() > 20)
                        history.remove(20);
                    AppUtils.putList("api_history", history);
                    ApiListenerImpl listenerImpl = (ApiListenerImpl) ApiConfigDialog.this.listener;
                    Objects.requireNonNull(listenerImpl);
                    AppUtils.putString("api_url", url);
                    // Reaches the owner's urlView through the listener's parent chain.
                    listenerImpl.parent.owner.urlView.setText(url);
                    ApiConfigDialog.this.dismiss();
                }
            }
        });

        findViewById(R.id.apiHistory).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String> history = AppUtils.getList("api_history", String.class);
                // With no history, no list dialog opens.
                if (history.isEmpty())
                    return;
                String currentApi = AppUtils.getString("api_url", "https://files.example/f/config.txt");
                int selected = 0;
                if (history.contains(currentApi)) {
                    // Preselects the row of the current URL, or the first row when that URL is not
                    // in the history.
                    selected = history.indexOf(currentApi);
                }
                ListDialog dialog = new ListDialog(getContext());
                ((TextView) dialog.findViewById(R.id.title)).setText("历史配置列表");
                ConfigAdapter adapter = new ConfigAdapter(new ConfigAdapter.ItemListener() {
                    @Override
                    public void onItemClick(String item) {
                        ApiListenerImpl listenerImpl = (ApiListenerImpl) ApiConfigDialog.this.listener;
                        Objects.requireNonNull(listenerImpl);
                        AppUtils.putString("api_url", item);
                        listenerImpl.parent.owner.urlView.setText(item);
                        dialog.dismiss();
                    }
                });
                adapter.items.clear();
                adapter.items.addAll(history);
                // selectedItem marks the current row, and notifyDataSetChanged redraws after the
                // items are replaced.
                adapter.selectedItem = adapter.items.get(selected);
                adapter.notifyDataSetChanged();
                TvRecyclerView tv = dialog.findViewById(R.id.list);
                tv.setAdapter(adapter);
                tv.setSelectedPosition(selected);
                // The dialog, list and index also go to a runnable posted on the list, so it runs
                // after the current main-thread work.
                tv.post(new PositionRunnable(dialog, tv, selected));
                dialog.show();
            }
        });

        findViewById(R.id.storagePermission).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If permission is already granted, only a toast is shown and nothing is
                // requested.
                if (PermissionHelper.hasPermissions(getContext(), PermissionGroups.Storage.PERMISSIONS)) {
                    Toast.makeText(getContext(), "已获得存储权限", Toast.LENGTH_SHORT).show();
                } else {
                    PermissionHelper permissionHelper = new PermissionHelper(getContext());
                    permissionHelper.setPermissions(PermissionGroups.Storage.PERMISSIONS);
                    permissionHelper.setListener(new PermissionListener() {
                        @Override
                        public void onGranted(List<String> granted, boolean all) {
                            //根据授权回调，判断是否已获得全部权限
                            if (all) {
                                Toast.makeText(getContext(), "已获得存储权限", Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onDenied(List<String> denied, boolean never) {
                            //根据授权回调，判断用户是否已永久拒绝该权限，如果是，引导用户到设置页面去开启权限
                            if (never) {
                                Toast.makeText(getContext(), "获取存储权限失败,请在系统设置中开启", Toast.LENGTH_SHORT).show();
                                // getContext() is a themed wrapper, so the owner Activity is used.
                                PermissionHelper.openSettings(getOwnerActivity(), denied);
                            } else {
                                Toast.makeText(getContext(), "获取存储权限失败", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                }
            }
        });
        String address = ServerAddress.getInstance().getAddress(false);
        addressView.setText(String.format("手机/电脑扫描上方二维码或者直接浏览器访问地址\n%s", address));
        // The QR code encodes the same address shown in the text, sized 300 mm square in pixels.
        qrCodeView.setImageBitmap(QrCodeUtil.encode(address, AutoSizeUtils.mm2px(getContext(), 300), AutoSizeUtils.mm2px(getContext(), 300)));
        // Registered until dismiss, so type 8 events reach refresh.
        EventBus.getDefault().register(this);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Pairs with the registration in the constructor.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, because it writes to the EditText.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(BusEvent event) {
        if (event.type == 8) {
            // event.obj must be a String here, or the cast throws.
            inputView.setText((String) event.obj);
        }
    }

    public void setOnListener(ApiListener listener) {
        this.listener = listener;
    }
}
