/*
 * Abstract AppCompatActivity subclass with no members; subclasses get plain AppCompatActivity
 * behaviour.
 */
package tw.com.lanrifen.zxing.activity;

import androidx.appcompat.app.AppCompatActivity;

public abstract class AbstractCaptureActivity extends AppCompatActivity {
}
