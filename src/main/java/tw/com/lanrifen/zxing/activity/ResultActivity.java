/*
 * Displays a scan result passed in the launching intent's extras: the text under "result", an
 * image decoded from the "barcode_bitmap" bytes, and the image size from "width" and "height". The
 * button reports RESULT_OK to the caller and closes the screen. Without extras, the views keep
 * their layout defaults.
 */
package tw.com.lanrifen.zxing.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;

import tw.com.belveren.core.R;

public class ResultActivity extends AppCompatActivity {

    private Button resultButton;

    private TextView mResultText;
    private ImageView mResultImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.lanrifen_activity_result);

        final Bundle bundle = getIntent().getExtras();

        mResultImage = findViewById(R.id.result_image);
        mResultText = findViewById(R.id.result_text);
        resultButton = (Button) findViewById(R.id.result_button);
        resultButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ResultActivity.this.setResult(RESULT_OK);
                ResultActivity.this.finish();
            }
        });

        if (null != bundle) {
            // Bundle.getInt returns 0 for a missing key, so absent sizes give a zero-sized image.
            int width = bundle.getInt("width");
            int height = bundle.getInt("height");
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, height);
            // Margins are given in dp and converted to pixels for the screen density; at density
            // 2.0, 30dp becomes 60px and 20dp becomes 40px.
            layoutParams.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, getResources().getDisplayMetrics());
            layoutParams.leftMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());
            layoutParams.rightMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());

            mResultImage.setLayoutParams(layoutParams);

            String result = bundle.getString("result");
            mResultText.setText(result);

            byte[] imageBytes = bundle.getByteArray("barcode_bitmap");
            Bitmap barcodeBitmap = null;
            if (null != imageBytes) {
                // The decoded bitmap is copied into a mutable RGB_565 bitmap, which stores two
                // bytes per pixel.
                Bitmap bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length, null);
                barcodeBitmap = bitmap.copy(Bitmap.Config.RGB_565, true);
            }
            // With no image bytes, passing null clears the image view.
            mResultImage.setImageBitmap(barcodeBitmap);
        }
    }
}
