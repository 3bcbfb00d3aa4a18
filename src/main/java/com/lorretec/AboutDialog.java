package com.lorretec;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.player.maz.R;

import kotlin.jvm.internal.Intrinsics;

public final class AboutDialog extends BaseDialog {
    public AboutDialog(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        setContentView(R.layout.dialog_about);

        // Appends the account line, the version header and the changelog to the title view
        TextView textView = findViewById(R.id.title1);
        SpanUtils spanUtils = SpanUtils.with(textView);
        spanUtils.append("公众号 星河工作室 备用号 晨光工作室");
        spanUtils.setBold();
        // Bold and red are set only for the first segment. Each append call starts a new segment
        // with its text.
        spanUtils.setForegroundColor(Color.RED);
        spanUtils.append("5.0.15更新日志:");
        spanUtils.append("\n");
        spanUtils.append("1、替换投屏库，解决部分TV设备无法被搜索到的问题\n2、修复alist不显示封面问题\n3、修复阿里原画\n4、尝试修复推送apk安装失败问题\n\n");
        // create runs once, after the last segment has been set.
        spanUtils.create();
    }
}
