/*
 * Shows a confirm dialog. Its text, buttons and click handlers are stored by setters and applied
 * only in onCreate, so the setters must run before the dialog is first shown or created. Later
 * setter calls change the fields but not the views. Empty button text hides that button, and each
 * click can dismiss the dialog before calling the matching listener.
 */
package com.pridator.module.tanlu.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pridator.module.tanlu.R;

public class NetErrorDialog extends Dialog {

    /**
     * True by default, so a click on either button dismisses the dialog before its listener runs.
     */
    private boolean isAutoDismissDialog = true;// 点击时是否自动关闭dialog
    TextView txtOk,
            txtCancel;
    TextView txtContent;
    TextView txtSubContent;
    private CharSequence content;
    private String subContent;
    private int mContentSize = 0;//contnt字体大小
    private int mContentColor = 0;// 内容字体颜色
    private int mBtnSize = 0;// 按钮字体大小

    private View.OnClickListener onOkListener;
    private View.OnClickListener onCancelListener;
    private String title;
    private String okText;
    private String cancelText;
    /**
     * Passed to setGravity on the content view in onCreate; this class has no setter for it, so it
     * stays Gravity.CENTER.
     */
    private int contentGravity = Gravity.CENTER;//content位置，默认居中
    private boolean isContentClickSpanEnable = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must follow setContentView, because findViewById only finds views once the
        // layout is inflated.
        setContentView(R.layout.tanlu_dialog_neterror_layout);
        initView();

        if (mContentSize > 0) {
            txtContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContentSize);
        }
        if (mContentColor > 0) {
            txtContent.setTextColor(mContentColor);
        }
        // Only plain String content has each two-character backslash-n sequence turned into a real
        // line break. Other CharSequence types, such as spanned text, pass through untouched.
        if (content instanceof String) {
            this.content = ((String) content).replace("\\n", "\n");
        }
        txtContent.setText(content);

        // Null or empty subContent hides the second text line entirely.
        if (TextUtils.isEmpty(subContent)) {
            txtSubContent.setVisibility(View.GONE);
        } else {
            txtSubContent.setVisibility(View.VISIBLE);
            txtSubContent.setText(subContent);
        }

        if (mBtnSize > 0) {
            txtOk.setTextSize(TypedValue.COMPLEX_UNIT_PX, mBtnSize);
            txtCancel.setTextSize(TypedValue.COMPLEX_UNIT_PX, mBtnSize);
        }

        // The one-argument setOnOkClickListener supplies "确定", so this button is hidden only when
        // no setter ran or the text given was null or empty; the cancel button follows the same
        // rule with "取消".
        if (!TextUtils.isEmpty(okText)) {
            txtOk.setVisibility(View.VISIBLE);
            txtOk.setText(okText);
        } else {
            txtOk.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(cancelText)) {
            txtCancel.setVisibility(View.VISIBLE);
            txtCancel.setText(cancelText);
        } else {
            txtCancel.setVisibility(View.GONE);
        }

        // Dismissal happens before the listener is called. When auto-dismiss is off, the listener
        // still runs and the caller decides when to close the dialog.
        txtOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isAutoDismissDialog) {
                    dismiss();
                }

                if (onOkListener != null) {
                    onOkListener.onClick(v);
                }
            }
        });
        txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isAutoDismissDialog) {
                    dismiss();
                }

                if (onCancelListener != null) {
                    onCancelListener.onClick(v);
                }
            }
        });
        txtContent.setGravity(contentGravity);
        // LinkMovementMethod makes ClickableSpans in the content react to taps, which matters only
        // when the content is spanned text.
        if (isContentClickSpanEnable) {
            txtContent.setMovementMethod(LinkMovementMethod.getInstance());//设置超链接可以点击
        }
    }

    private void initView() {
        txtOk = findViewById(R.id.txt_ok);
        txtCancel = findViewById(R.id.txt_cancel);
        txtContent = findViewById(R.id.txt_content);
        txtSubContent = findViewById(R.id.txt_sub_content);
    }

    /**
     * The transparent window background lets the layout's own background show instead of the
     * theme's dialog frame.
     */
    public NetErrorDialog(@NonNull Context context) {
        super(context, R.style.Theme_AppCompat_Dialog);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    public void setContent(CharSequence content) {
        this.content = content;
    }

    public void setSubContent(String subContent) {
        this.subContent = subContent;
    }

    /**
     * Returns null until onCreate has run, because initView assigns the views there.
     */
    public TextView getTxtCancel() {
        return txtCancel;
    }

    public void setOnOkClickListener(String okText, View.OnClickListener onOkClickListener) {
        this.okText = okText;
        this.onOkListener = onOkClickListener;
    }

    public void setOnOkClickListener(View.OnClickListener onOkClickListener) {
        setOnOkClickListener("确定", onOkClickListener);
    }

    public void setOnCancelListener(String cancelText, View.OnClickListener onCancelListener) {
        this.cancelText = cancelText;
        this.onCancelListener = onCancelListener;
    }

    public void setOnCancelListener(View.OnClickListener onCancelListener) {
        setOnCancelListener("取消", onCancelListener);
    }

    public void setAutoDismissDialog(boolean autoDismissDialog) {
        isAutoDismissDialog = autoDismissDialog;
    }

    public int getContentGravity() {
        return contentGravity;
    }

    /**
     * Must be set before onCreate, where the movement method is applied once.
     */
    public void setContentClickSpanEnable(boolean contentClickSpanEnable) {
        this.isContentClickSpanEnable = contentClickSpanEnable;
    }
}
