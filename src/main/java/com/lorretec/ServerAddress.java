package com.lorretec;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.HashMap;

import fi.iki.elonen.NanoHTTPD;

import org.greenrobot.eventbus.EventBus;

/**
 * This device's own HTTP server: its page takes a config address, which goes to the open config
 * dialog as a type 8 event.
 */
public final class ServerAddress extends NanoHTTPD {

    private static final int PORT = 9978;

    private static final String PAGE = "<html><head><meta charset=\"utf-8\"></head><body>"
            + "<form method=\"post\"><input name=\"url\" size=\"60\"><button>推送配置地址</button></form></body></html>";

    private static ServerAddress instance;

    private ServerAddress() {
        super(PORT);
    }

    // Starts the server on the first call
    public static synchronized ServerAddress getInstance() {
        if (instance == null) {
            instance = new ServerAddress();
            try {
                instance.start();
            } catch (IOException e) {
                throw new IllegalStateException("Cannot start the server on port " + PORT, e);
            }
        }
        return instance;
    }

    // The LAN address, or the loopback one when asked for or when there is no LAN address
    public String getAddress(boolean loopback) {
        String host = loopback ? null : lanAddress();
        return "http://" + (host != null ? host : InetAddress.getLoopbackAddress().getHostAddress()) + ":" + getListeningPort() + "/";
    }

    private static String lanAddress() {
        try {
            for (NetworkInterface network : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(network.getInetAddresses())) {
                    if (address instanceof Inet4Address && !address.isLoopbackAddress()) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException ignored) {
            // No network: the loopback address is used
        }
        return null;
    }

    @Override
    public Response serve(IHTTPSession session) {
        if (Method.POST.equals(session.getMethod())) {
            try {
                session.parseBody(new HashMap<>());
            } catch (IOException | ResponseException e) {
                return newFixedLengthResponse(Response.Status.BAD_REQUEST, MIME_PLAINTEXT, e.getMessage());
            }
            String url = session.getParms().get("url");
            if (url != null) {
                new Handler(Looper.getMainLooper()).post(() -> EventBus.getDefault().post(new BusEvent(8, url)));
            }
        }
        return newFixedLengthResponse(Response.Status.OK, MIME_HTML, PAGE);
    }
}
