package base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The base of the screens that need nothing beyond the activity base.
 */
public class BaseActivity extends AppCompatActivity {
}
