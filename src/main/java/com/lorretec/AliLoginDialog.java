/*
 * Dialog that shows the signed-in Ali account's avatar and name and refreshes them on bus events.
 * The constructor reads the account from AliAccountStore, inflates and binds the layout, wires the
 * click listeners, clears the store's loading flag, registers on EventBus and fills the views;
 * dismiss unregisters. loadAvatar and showNickName both read aliBean and binding, so they run only
 * after both are set. onAliYunTokenRefresh reloads aliBean before calling them again.
 */
package com.lorretec;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.github.tvbox.osc.bean.AliBean;
import com.player.maz.R;

import kotlin.jvm.internal.Intrinsics;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public final class AliLoginDialog extends BaseDialog {

    public static final int DEFAULT_FLAG = 0;

    public DialogAliLoginBinding binding;

    /**
     * Snapshot of the stored account, replaced only when a type 26 event arrives.
     */
    public AliBean aliBean;

    public AliLoginDialog(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        AliAccountStore.Accessor accessor = AliAccountStore.INSTANCE;
        aliBean = accessor.getAccount();
        // Inflated without a parent and not attached; setContentView below attaches the root.
        View view = getLayoutInflater().inflate(R.layout.ali_login_dialog, null, false);
        // Binds the required child views; the first missing one is reported below
        int missingId = R.id.confirm;
        TextView confirm = ViewBindings.findChildViewById(view, R.id.confirm);
        if (confirm != null) {
            LinearLayout root = (LinearLayout) view;
            EditText editAli = ViewBindings.findChildViewById(view, R.id.edit_ali);
            if (editAli != null) {
                TextView jumpWeb = ViewBindings.findChildViewById(view, R.id.jump_web);
                if (jumpWeb != null) {
                    ImageView qrCode = ViewBindings.findChildViewById(view, R.id.qrCode);
                    if (qrCode != null) {
                        TextView userName = ViewBindings.findChildViewById(view, R.id.user_name);
                        if (userName != null) {
                            // The root LinearLayout fills two binding slots, once as the root and
                            // once as the layout field.
                            binding = new DialogAliLoginBinding(root, confirm, root, editAli, jumpWeb, qrCode, userName);
                            Intrinsics.checkNotNull(root);
                            setContentView(root);
                            if (binding != null && binding.userName != null) {
                                binding.userName.setOnClickListener(LoginClickHolder.USER_NAME_CLICK);
                            }
                            if (binding != null && binding.jumpWeb != null) {
                                binding.jumpWeb.setOnClickListener(new LoginJumpListener(this, 3));
                            }
                            accessor.setLoading(false);
                            // This registration must be matched by the unregister in dismiss, or
                            // the bus keeps a reference to the closed dialog.
                            EventBus.getDefault().register(this);
                            // Runs after binding is set, because both methods read their views
                            // through it.
                            this.loadAvatar();
                            this.showNickName();
                            return;
                        }
                        missingId = R.id.user_name;
                    } else {
                        missingId = R.id.qrCode;
                    }
                } else {
                    missingId = R.id.jump_web;
                }
            } else {
                missingId = R.id.edit_ali;
            }
        }
        // Names the first view found missing in bind order; for example, a layout lacking edit_ali
        // fails with that id's resource name.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void loadAvatar() {
        String avatar = null;
        if (aliBean != null) {
            avatar = aliBean.getAvatar();
        }
        // With no avatar URL, the image view is left as it is.
        if (avatar == null || avatar.length() == 0) {
            return;
        }

        ImageRequest request = ImageLoaderManager.getInstance().load(aliBean != null ? aliBean.getAvatar() : null);
        ImageOptions imageOptions = new ImageOptions(ImageSourceFactory.fromUrl(aliBean != null ? aliBean.getAvatar() : null));
        imageOptions.circleCrop = true;
        // 240 mm is converted to pixels for both sides, so the request is square and
        // circle-cropped, with a 12 mm corner.
        int px = AutoSizeUtils.mm2px(getContext(), 240.0F);
        int py = AutoSizeUtils.mm2px(getContext(), 240.0F);

        imageOptions.width = px;
        imageOptions.height = py;
        imageOptions.setCorner(AutoSizeUtils.mm2px(getContext(), 12.0F), 0);

        request.apply(imageOptions);

        // The avatar is drawn into the view bound as qrCode.
        request.into(binding != null ? binding.qrCode : null, null);
    }

    public final void showNickName() {
        String nickName = null;
        if (aliBean != null) {
            nickName = aliBean.getNick_name();
        }

        // Falls back to the user id when the nick name is null or empty.
        if (nickName == null || nickName.length() == 0) {
            if (aliBean != null) {
                nickName = aliBean.getUser_id();
            }
        }

        TextView textView = null;
        if (binding != null) {
            textView = binding.userName;
        }
        if (textView != null) {
            textView.setText(nickName + "已登录");
        }

        // When both names are missing the text reads "null已登录", but the view is hidden here.
        if (nickName == null || nickName.length() == 0) {
            AppUtils.hide(binding != null ? binding.userName : null);
        } else {
            AppUtils.show(binding != null ? binding.userName : null);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public final void onAliYunTokenRefresh(BusEvent refreshEvent) {
        Intrinsics.checkNotNullParameter(refreshEvent, "refreshEvent");
        // Only type 26 triggers a reload; other bus events are ignored.
        if (refreshEvent.type == 26) {
            aliBean = AliAccountStore.INSTANCE.getAccount();
            this.loadAvatar();
            this.showNickName();
        }
    }
}
