/*
 * Robolectric tests of the start screen and its config dialog. start() stores the current address
 * and a JSON history, then launches MainActivity, and the tests open the dialog by clicking the
 * address row. They check how a submitted address is trimmed, validated, saved and put first in a
 * history capped at 20, how the history list selects and picks entries, how type 8 events and the
 * device's own server fill the input, that the QR code reads back as the server address, and how
 * each storage answer is reported.
 */
package com.lorretec;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.provider.Settings;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.owen.tvrecyclerview.widget.TvRecyclerView;
import com.player.maz.R;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static final String[] STORAGE = PermissionGroups.Storage.PERMISSIONS;

    private MainActivity activity;

    private void start(String apiUrl, String... history) {
        // The history is stored as a JSON array, the form AppUtils.getList reads back; with no
        // entries this is an empty array, and a null address removes its key.
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0).edit()
                .putString("api_url", apiUrl).putString("api_history", new Gson().toJson(history)).commit();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private ApiConfigDialog openConfig() {
        activity.urlView.performClick();
        return (ApiConfigDialog) ShadowDialog.getLatestDialog();
    }

    private static void submit(ApiConfigDialog dialog, String text) {
        dialog.inputView.setText(text);
        dialog.findViewById(R.id.inputSubmit).performClick();
    }

    // The README's start command: launches the start screen and prints what it shows
    @Test
    public void startShowsSavedAddress() {
        start("https://config.example/box/m.json");
        // Each child is cast to TextView to print its text, so a child of any other kind would
        // make this test fail.
        ViewGroup screen = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < screen.getChildCount(); i++) {
            System.out.println(((TextView) screen.getChildAt(i)).getText());
        }
        assertEquals("https://config.example/box/m.json", activity.urlView.getText().toString());
    }

    @Test
    public void submitStoresShowsAndCloses() {
        start(null, "http://old.example/a.json");
        ApiConfigDialog dialog = openConfig();
        // Surrounding spaces are trimmed before the address is shown and stored, and before it is
        // placed first in the history, ahead of the older entry.
        submit(dialog, " http://new.example/b.json ");
        assertEquals("http://new.example/b.json", activity.urlView.getText().toString());
        assertEquals("http://new.example/b.json", AppUtils.getString("api_url", null));
        assertEquals(Arrays.asList("http://new.example/b.json", "http://old.example/a.json"), AppUtils.getList("api_history", String.class));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void submitTakesHttpOrClanKeepsKnownPlaceAndCapsAt20() {
        List<String> history = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            history.add("http://h.example/" + i);
        }
        start(null, history.toArray(new String[0]));
        ApiConfigDialog dialog = openConfig();
        // The dialog rejects an empty string, another scheme, and text that contains http only
        // after the start, and it stays open after each.
        for (String text : new String[] {"", "ftp://h.example/a", "h.example/http"}) {
            submit(dialog, text);
            assertTrue(text, dialog.isShowing());
        }
        // Resubmitting an address that is already in the history leaves the list unchanged, so
        // h.example/5 keeps its place instead of moving to the front.
        submit(dialog, "http://h.example/5");
        assertEquals(history, AppUtils.getList("api_history", String.class));
        // A new clan address goes first, and the 21 entries are cut back to 20, dropping the
        // oldest, h.example/19.
        submit(openConfig(), "clan://h.example/new");
        history.add(0, "clan://h.example/new");
        assertEquals(history.subList(0, 20), AppUtils.getList("api_history", String.class));
    }

    @Test
    public void historyListSelectsCurrentAndPicksItem() {
        start("http://b.example/", "http://a.example/", "http://b.example/");
        // A TV's remote leaves touch mode
        new Instrumentation().setInTouchMode(false);
        openConfig().findViewById(R.id.apiHistory).performClick();
        ListDialog list = (ListDialog) ShadowDialog.getLatestDialog();
        assertEquals("历史配置列表", ((TextView) list.findViewById(R.id.title)).getText().toString());
        TvRecyclerView view = list.findViewById(R.id.list);
        shadowOf(Looper.getMainLooper()).idle();
        // The current address is second in the history, so once the looper runs the posted
        // selection, the list sits at position 1.
        assertEquals(1, view.getSelectedItemPosition());
        assertEquals("http://b.example/", ((ConfigAdapter) view.getAdapter()).selectedItem);
        view.getChildAt(0).performClick();
        assertEquals("http://a.example/", activity.urlView.getText().toString());
        assertEquals("http://a.example/", AppUtils.getString("api_url", null));
        assertFalse(list.isShowing());
    }

    @Test
    public void historyWithoutEntriesOpensNothing() {
        start(null);
        ApiConfigDialog dialog = openConfig();
        dialog.findViewById(R.id.apiHistory).performClick();
        // With an empty history no list dialog opens, so the config dialog is still the latest one
        // shown.
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void onlyType8EventsFillTheOpenDialog() {
        start(null);
        ApiConfigDialog dialog = openConfig();
        // A type 26 event leaves the input as it opened, which with no stored address is the fixed
        // default checked here.
        EventBus.getDefault().post(new BusEvent(26, "http://other.example/"));
        assertEquals("https://config.example/box/m.json", dialog.inputView.getText().toString());
        EventBus.getDefault().post(new BusEvent(8, "http://pushed.example/"));
        assertEquals("http://pushed.example/", dialog.inputView.getText().toString());
        // Once dismissed, the dialog no longer takes type 8 events, so a late push does not change
        // its input.
        dialog.dismiss();
        EventBus.getDefault().post(new BusEvent(8, "http://late.example/"));
        assertEquals("http://pushed.example/", dialog.inputView.getText().toString());
    }

    @Test
    public void deviceServerFormFillsInput() throws Exception {
        start(null);
        ApiConfigDialog dialog = openConfig();
        String shown = ServerAddress.getInstance().getAddress(false);
        assertTrue(dialog.addressView.getText().toString().endsWith("\n" + shown));
        HttpURLConnection connection = (HttpURLConnection) new URL(ServerAddress.getInstance().getAddress(true)).openConnection();
        connection.setDoOutput(true);
        // A form-encoded POST, as the served page's form sends it, with the url field
        // percent-encoded.
        connection.getOutputStream().write("url=http%3A%2F%2Fform.example%2Fc.json".getBytes());
        assertTrue(new String(connection.getInputStream().readAllBytes()).contains("<form"));
        // The server posts the address to the main thread, so the looper must run before the input
        // changes.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("http://form.example/c.json", dialog.inputView.getText().toString());
    }

    @Test
    public void qrCodeDecodesToShownAddress() throws Exception {
        start(null);
        Bitmap bitmap = ((BitmapDrawable) openConfig().qrCodeView.getDrawable()).getBitmap();
        int width = bitmap.getWidth();
        int[] pixels = new int[width * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, bitmap.getHeight());
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, bitmap.getHeight(), pixels)));
        assertEquals(ServerAddress.getInstance().getAddress(false), new QRCodeReader().decode(image).getText());
    }

    // Answers the storage request as the system does, through the Activity's result
    private void answer(int result, boolean rationale) {
        // requestPermissions starts the system's request as an activity for a result, and
        // receiveResult answers it with the extras the system would send.
        openConfig().findViewById(R.id.storagePermission).performClick();
        for (String permission : STORAGE) {
            // Sets what shouldShowRequestPermissionRationale returns, which PermissionHelper reads
            // for each denied permission.
            shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(permission, rationale);
        }
        Intent answer = new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, STORAGE)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[] {result, result});
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK, answer);
    }

    @Test
    public void storagePermissionAnswersGiveTheirToasts() {
        start(null);
        // Both are granted, so PermissionHelper reports them as granted with nothing denied.
        answer(PackageManager.PERMISSION_GRANTED, false);
        assertEquals("已获得存储权限", ShadowToast.getTextOfLatestToast());
        // A denial while a rationale is still offered leaves never false, so only the failure
        // toast shows and no settings page opens.
        answer(PackageManager.PERMISSION_DENIED, true);
        assertEquals("获取存储权限失败", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // A denial with no rationale sets never, so the toast points to system settings and the
        // app's details page opens.
        answer(PackageManager.PERMISSION_DENIED, false);
        assertEquals("获取存储权限失败,请在系统设置中开启", ShadowToast.getTextOfLatestToast());
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:com.player.maz", settings.getDataString());

        // Once the permissions are already granted, a new click reports success at once without
        // starting a request.
        shadowOf(activity.getApplication()).grantPermissions(STORAGE);
        ShadowToast.reset();
        openConfig().findViewById(R.id.storagePermission).performClick();
        assertEquals("已获得存储权限", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
