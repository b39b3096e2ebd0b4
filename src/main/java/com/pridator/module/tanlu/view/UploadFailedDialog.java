/*
 * Shows a configurable confirm dialog. Setters store content, sub-content, button texts,
 * listeners, text sizes, color and gravity, and onCreate applies them once to the views of
 * tanlu_dialog_cutom_layout. All configuration must therefore happen before the dialog is first
 * shown or created. The exception is hiddenBtnCancel, which acts on the view directly and needs
 * onCreate to have run. Button clicks can dismiss the dialog and then call the matching listener.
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

public class UploadFailedDialog extends Dialog {

    /**
     * setAutoDismissDialog(false) leaves closing the dialog to the listeners.
     */
    private boolean isAutoDismissDialog = true;// 点击时是否自动关闭dialog
    TextView txtOk,
            txtCancel;
    TextView txtContent;
    TextView txtSubContent;
    private CharSequence content;
    private String subContent;
    /**
     * mContentSize and mBtnSize are pixel sizes, and mContentColor is a color int; for all three,
     * 0 means unset.
     */
    private int mContentSize = 0;//contnt字体大小
    private int mContentColor = 0;// 内容字体颜色
    private int mBtnSize = 0;// 按钮字体大小

    private View.OnClickListener onOkListener;
    private View.OnClickListener onCancelListener;
    private String title;
    private String okText;
    private String cancelText;
    private int contentGravity = Gravity.CENTER;//content位置，默认居中
    private boolean isContentClickSpanEnable = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tanlu_dialog_cutom_layout);
        // The transparent background is set again here, after the layout, in addition to the
        // constructor.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        initView();

        // Sizes are applied in raw pixels, e.g. 24 gives 24px text whatever the screen density.
        if (mContentSize > 0) {
            txtContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContentSize);
        }
        // 0 表示未设置颜色；不透明颜色的 int 值为负数
        if (mContentColor != 0) {
            txtContent.setTextColor(mContentColor);
        }
        // Plain String content has each literal backslash-n sequence converted to a line break;
        // spanned CharSequence content is left as it is.
        if (content instanceof String) {
            this.content = ((String) content).replace("\\n", "\n");
        }
        txtContent.setText(content);

        // Null or empty sub-content hides the second line.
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

        // The one-argument listener setters fill in "确定" and "取消", so a button stays hidden only
        // when no setter ran or the text given was null or empty.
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

        // With auto-dismiss off, the listener still runs and the dialog stays open until the
        // caller dismisses it.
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
     * The transparent window background replaces the theme's dialog frame so the layout's own
     * background shows.
     */
    public UploadFailedDialog(@NonNull Context context) {
        super(context, R.style.Theme_AppCompat_Dialog);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    /**
     * Returns null until onCreate runs initView.
     */
    public TextView getTxtCancel() {
        return txtCancel;
    }

    public void setContent(CharSequence content) {
        this.content = content;
    }

    public void setSubContent(String subContent) {
        this.subContent = subContent;
    }

    /**
     * Takes a Gravity constant such as Gravity.START; the value is read only in onCreate.
     */
    public void setContentGravity(int gravity) {
        contentGravity = gravity;
    }

    /**
     * Touches the view directly, so onCreate must have run first; before that, txtCancel is null.
     */
    public void hiddenBtnCancel() {
        txtCancel.setVisibility(View.GONE);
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

    /**
     * Applies the same pixel size to both buttons when it is above 0.
     */
    public void setBtnTextSize(int size) {
        this.mBtnSize = size;
    }

    /**
     * Takes a size in pixels, applied in onCreate only when it is above 0.
     */
    public void setContentTextSize(int size) {
        this.mContentSize = size;
    }

    /**
     * Pass a resolved color int, not a resource id; 0 is treated as unset.
     */
    public void setContentColor(int color) {
        this.mContentColor = color;
    }

    public int getContentGravity() {
        return contentGravity;
    }

    public void setContentClickSpanEnable(boolean contentClickSpanEnable) {
        this.isContentClickSpanEnable = contentClickSpanEnable;
    }
}
