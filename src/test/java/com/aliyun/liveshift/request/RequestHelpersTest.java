/*
 * Unit tests for helper classes in this package and in razerdp.widget. The first test checks that
 * accessors return fixed objects and strings, including the body of an OkHttp response and the ext
 * field of a SourceBean parsed by Gson. The second checks each class's integer key and that every
 * short-array decoder returns the same text.
 */
package com.aliyun.liveshift.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.github.tvbox.osc.bean.SourceBean;
import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Test;

import razerdp.widget.StringDecoder;

public class RequestHelpersTest {

    @Test
    public void accessorsReturnTheirValues() {
        assertSame(TimeUnit.MILLISECONDS, _u6dfu6dfu6e0u6e6._۟ۦۡۦۥ());
        assertEquals("step", _u6dfu6dfu6e0u6e6._۟ۧۤۤ۠());
        // The body is built with a null media type, since the test only needs to get this same
        // instance back from the response.
        ResponseBody body = ResponseBody.create(null, "{}");
        Response response = new Response.Builder().request(new Request.Builder().url("http://localhost/").build())
                .protocol(Protocol.HTTP_1_1).code(200).message("OK").body(body).build();
        assertSame(body, u6e5u6dfu6e0u6e3._۟۟ۢۧۦ(response));
        assertEquals("clan://a.json", u6e5u6dfu6e0u6e3._ۣۢۡۢ(new Gson().fromJson("{\"ext\":\"clan://a.json\"}", SourceBean.class)));
        assertEquals("null", u6e5u6dfu6e0u6e3.ۥۥ۟ۥ());
        assertEquals("end index (%s) must not be less than start index (%s)", _u6e8u6e4u6e3u6e2._۟ۧۤۨۧ());
    }

    @Test
    public void keysAndCharDecoders() {
        assertEquals(-23, _u6dfu6dfu6e0u6e6._ۣۣ۟ۡ۟());
        assertEquals(76, _u6e7u6e8u6e8u6e8._۟ۥۨۥۦ());
        assertEquals(56, _u6e8u6e4u6e3u6e2._ۣۣۢ۟());
        assertEquals(-85, u6e5u6dfu6e0u6e3._۠ۦۦۤ());
        assertEquals(36, u6e5u6e4u6e8._۟۟ۤۦۥ());
        assertEquals(75, StringDecoder.computeKey());
        // Each decoder reads the range 1..2 and XORs it with the key
        short[] values = {0, 'h' ^ 7, 'i' ^ 7, 0};
        // The zeros at indices 0 and 3 lie outside the range, so a decoder that read beyond it
        // would return extra characters.
        assertEquals("hi", _u6dfu6dfu6e0u6e6._ۣۣ۟۟ۤ(values, 1, 2, 7));
        assertEquals("hi", _u6e7u6e8u6e8u6e8._۠ۤۧۤ(values, 1, 2, 7));
        assertEquals("hi", _u6e8u6e4u6e3u6e2._ۣ۟۠ۢۡ(values, 1, 2, 7));
        assertEquals("hi", u6e5u6dfu6e0u6e3._۟۟ۥۡۤ(values, 1, 2, 7));
        assertEquals("hi", u6e5u6e4u6e8._۠ۨ۟ۧ(values, 1, 2, 7));
        assertEquals("hi", StringDecoder.decodeShorts(values, 1, 2, 7));
    }
}
