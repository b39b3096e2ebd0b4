/*
 * Checks two dialogs by reading their layout views after show(). NetErrorDialog turns a
 * backslash-n sequence in its content into a line break, hides an empty sub-content and the unset
 * cancel button, and closes before its OK listener runs. UploadFailedDialog applies the text
 * sizes, colour and button labels it was given, closes when cancel is clicked, and hides cancel on
 * request while shown.
 */
package com.pridator.module.tanlu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.pridator.module.tanlu.view.NetErrorDialog;
import com.pridator.module.tanlu.view.UploadFailedDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The dialogs show their layout with what was set, and a click dismisses first. */
@RunWith(RobolectricTestRunner.class)
public class DialogsTest {

    @Test
    public void netErrorDialogShowsTextsHidesUnsetButtonsAndDismissesBeforeTheListener() {
        NetErrorDialog dialog = new NetErrorDialog(RuntimeEnvironment.getApplication());
        // Starts true so the last assertion fails if the listener never runs; the listener stores
        // isShowing at the moment of the click.
        boolean[] showingWhenCalled = {true};
        // The Java literal holds a backslash followed by n, not a line break; the assertion below
        // expects a real newline, so the dialog converts it.
        dialog.setContent("网络异常\\n请检查网络");
        // An empty sub-content is expected to hide its view, not to leave a blank line.
        dialog.setSubContent("");
        dialog.setOnOkClickListener(v -> showingWhenCalled[0] = dialog.isShowing());
        dialog.show();

        assertEquals("网络异常\n请检查网络", text(dialog.findViewById(R.id.txt_content)));
        assertEquals(View.GONE, dialog.findViewById(R.id.txt_sub_content).getVisibility());
        assertEquals(View.GONE, dialog.getTxtCancel().getVisibility());
        TextView ok = dialog.findViewById(R.id.txt_ok);
        assertEquals("确定", text(ok));
        // performClick returns true only when a click listener is attached to the view.
        assertTrue(ok.performClick());
        assertFalse(dialog.isShowing());
        assertFalse(showingWhenCalled[0]);
    }

    @Test
    public void uploadFailedDialogAppliesSizesAndColourAndHidesCancelOnRequest() {
        UploadFailedDialog dialog = new UploadFailedDialog(RuntimeEnvironment.getApplication());
        boolean[] cancelled = {false};
        dialog.setContent("上传失败");
        dialog.setSubContent("请重试");
        dialog.setContentTextSize(30);
        dialog.setBtnTextSize(20);
        dialog.setContentColor(Color.RED);
        // A label with no listener: the button still shows 重试, and the later cancel click is what
        // closes the dialog.
        dialog.setOnOkClickListener("重试", null);
        // The cast selects the View.OnClickListener overload; Dialog's own setOnCancelListener
        // also takes a one-argument interface, so a bare lambda would be ambiguous.
        dialog.setOnCancelListener((View.OnClickListener) v -> cancelled[0] = true);
        dialog.show();

        TextView content = dialog.findViewById(R.id.txt_content);
        assertEquals(30f, content.getTextSize(), 0.01);
        assertEquals(Color.RED, content.getCurrentTextColor());
        assertEquals("请重试", text(dialog.findViewById(R.id.txt_sub_content)));
        assertEquals(20f, ((TextView) dialog.findViewById(R.id.txt_ok)).getTextSize(), 0.01);
        assertEquals("重试", text(dialog.findViewById(R.id.txt_ok)));
        assertEquals("取消", text(dialog.getTxtCancel()));
        dialog.getTxtCancel().performClick();
        assertTrue(cancelled[0]);
        assertFalse(dialog.isShowing());

        // Shown again after the cancel click closed it, so hiddenBtnCancel is checked on a
        // displayed dialog.
        dialog.show();
        dialog.hiddenBtnCancel();
        assertEquals(View.GONE, dialog.getTxtCancel().getVisibility());
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
