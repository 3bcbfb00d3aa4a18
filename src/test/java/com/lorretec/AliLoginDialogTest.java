/*
 * Robolectric tests of the account dialog opened from the start screen, and of the About dialog.
 * Each account test stores an account JSON, starts MainActivity and clicks the sign-in entry. The
 * dialog then shows the avatar and a name line, or hides the name, depending on the stored fields,
 * and it redraws only on type 26 bus events.
 */
package com.lorretec;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.player.maz.R;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AliLoginDialogTest {

    private MainActivity activity;

    private AliLoginDialog open(String account) {
        // commit() writes the account before the Activity starts, so the dialog reads it at once;
        // a null account removes the key.
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0).edit().putString(AliAccountStore.KEY, account).commit();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.aliLogin).performClick();
        return (AliLoginDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void showsRoundAvatarAndNameThenRedrawsOnType26() throws Exception {
        Bitmap red = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        red.compress(Bitmap.CompressFormat.PNG, 100, png);
        // Port 0 lets the system pick a free loopback port, which is read back when the avatar URL
        // is built.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/a.png", exchange -> {
            exchange.sendResponseHeaders(200, png.size());
            exchange.getResponseBody().write(png.toByteArray());
            exchange.close();
        });
        server.start();
        String avatar = "http://127.0.0.1:" + server.getAddress().getPort() + "/a.png";
        AliLoginDialog dialog = open("{\"avatar\":\"" + avatar + "\",\"nick_name\":\"小明\",\"user_id\":\"42\"}");
        // Waits up to about 4 seconds, 200 rounds of 20 ms, for the background download, idling
        // the main looper each round so the posted result can set the drawable.
        for (int i = 0; i < 200 && dialog.binding.qrCode.getDrawable() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        server.stop(0);
        Bitmap shown = ((BitmapDrawable) dialog.binding.qrCode.getDrawable()).getBitmap();
        // The expected side is 240 times the pixels per millimetre, since xdpi counts pixels per
        // 25.4 mm; at 160 xdpi that is round(1511.8) = 1512.
        int size = Math.round(240 * activity.getResources().getDisplayMetrics().xdpi / 25.4f);
        assertEquals(size, shown.getWidth());
        assertEquals(size, shown.getHeight());
        // The centre keeps the red source colour, while a pixel near the corner is fully
        // transparent, which shows the image was cropped to a rounded shape.
        assertEquals(Color.RED, shown.getPixel(size / 2, size / 2));
        assertEquals(0, Color.alpha(shown.getPixel(2, 2)));
        assertEquals("小明已登录", dialog.binding.userName.getText().toString());

        // Changing the stored account by itself changes nothing on screen: the dialog ignores a
        // type 8 event and reads the account again only on type 26.
        AppUtils.putString(AliAccountStore.KEY, "{\"nick_name\":\"小红\"}");
        EventBus.getDefault().post(new BusEvent(8, null));
        assertEquals("小明已登录", dialog.binding.userName.getText().toString());
        EventBus.getDefault().post(new BusEvent(26, null));
        assertEquals("小红已登录", dialog.binding.userName.getText().toString());
        dialog.dismiss();
    }

    @Test
    public void showsUserIdWithoutNickNameAndHidesWithNeither() {
        // An empty nickname falls back to the user id on the name line.
        AliLoginDialog dialog = open("{\"nick_name\":\"\",\"user_id\":\"42\"}");
        assertEquals("42已登录", dialog.binding.userName.getText().toString());
        assertEquals(View.VISIBLE, dialog.binding.userName.getVisibility());
        // An empty object has neither field, so after the redraw the name line is hidden.
        AppUtils.putString(AliAccountStore.KEY, "{}");
        EventBus.getDefault().post(new BusEvent(26, null));
        assertEquals(View.GONE, dialog.binding.userName.getVisibility());
        dialog.dismiss();
    }

    @Test
    public void tappingNameSignsOut() {
        AliLoginDialog dialog = open("{\"nick_name\":\"小明\"}");
        // The name's click handler clears the stored account and posts type 26, so the dialog
        // hides the name before the click returns.
        dialog.binding.userName.performClick();
        // With the key removed, getAccount parses an empty string, which Gson turns into null.
        assertNull(AliAccountStore.INSTANCE.getAccount());
        assertEquals(View.GONE, dialog.binding.userName.getVisibility());
        dialog.dismiss();
    }

    @Test
    public void jumpWebOpensSignInPage() {
        open(null).binding.jumpWeb.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(LoginJumpListener.LOGIN_URL, intent.getDataString());
    }

    @Test
    public void reportsFirstMissingView() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Inflates the dialog's layout without its user_name view
        Context context = new ContextWrapper(activity) {
            @Override
            public Object getSystemService(String name) {
                // Every other service comes from the Activity, and the inflater service is
                // replaced by one that wraps the Activity's own inflater.
                return !LAYOUT_INFLATER_SERVICE.equals(name) ? super.getSystemService(name) : new LayoutInflater(inflater, this) {
                    @Override
                    public LayoutInflater cloneInContext(Context newContext) {
                        // Returning this keeps the wrapper in place when a themed context clones
                        // the inflater, so the removal still applies.
                        return this;
                    }

                    @Override
                    public View inflate(int resource, ViewGroup root, boolean attachToRoot) {
                        ViewGroup view = (ViewGroup) inflater.inflate(resource, root, attachToRoot);
                        // Drops user_name from the inflated root, so the binding's lookup for it
                        // fails.
                        view.removeView(view.findViewById(R.id.user_name));
                        return view;
                    }
                };
            }
        };
        NullPointerException e = assertThrows(NullPointerException.class, () -> new AliLoginDialog(context));
        assertEquals("Missing required view with ID: com.player.maz:id/user_name", e.getMessage());
    }

    @Test
    public void aboutShowsStyledText() {
        open(null);
        activity.findViewById(R.id.about).performClick();
        Spanned text = (Spanned) ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.title1)).getText();
        String account = "公众号 星河工作室 备用号 晨光工作室";
        assertTrue(text.toString().startsWith(account + "5.0.15更新日志:\n1、替换投屏库"));
        // Exactly one red colour span and one bold span are expected, and each ends where the
        // account line ends.
        ForegroundColorSpan[] colors = text.getSpans(0, text.length(), ForegroundColorSpan.class);
        StyleSpan[] styles = text.getSpans(0, text.length(), StyleSpan.class);
        assertEquals(1, colors.length);
        assertEquals(Color.RED, colors[0].getForegroundColor());
        assertEquals(1, styles.length);
        assertEquals(Typeface.BOLD, styles[0].getStyle());
        assertEquals(account.length(), text.getSpanEnd(colors[0]));
        assertEquals(account.length(), text.getSpanEnd(styles[0]));
    }
}
