// Stand-in for lib_zxing's com.uuzuche.lib_zxing.activity.CaptureActivity (library not served): the
// real screen scans a QR code with the camera. Here the code is typed or pasted into a text field;
// "确定" returns it in the result extras the app reads ("result_type" 1 = success, "result_string").
package com.uuzuche.lib_zxing.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

public class CaptureActivity extends Activity {
    private static final String RESULT_TYPE = "result_type";
    private static final String RESULT_STRING = "result_string";
    private static final int RESULT_SUCCESS = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(padding, padding, padding, padding);
        TextView hint = new TextView(this);
        hint.setText("请输入或粘贴二维码内容");
        final EditText codeEt = new EditText(this);
        codeEt.setSingleLine(true);
        Button okBtn = new Button(this);
        okBtn.setText("确定");
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String code = codeEt.getText().toString().trim();
                // Empty input only shows a toast and keeps the screen open, so this screen never
                // returns the failure result type that the real scanner sends when decoding fails.
                if (TextUtils.isEmpty(code)) {
                    Toast.makeText(CaptureActivity.this, "请输入二维码内容", Toast.LENGTH_SHORT).show();
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putInt(RESULT_TYPE, RESULT_SUCCESS);
                bundle.putString(RESULT_STRING, code);
                Intent result = new Intent();
                result.putExtras(bundle);
                setResult(RESULT_OK, result);
                finish();
            }
        });
        layout.addView(hint);
        layout.addView(codeEt);
        layout.addView(okBtn);
        setContentView(layout);
        setTitle("扫描二维码");
    }
}
