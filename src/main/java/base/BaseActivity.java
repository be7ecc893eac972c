package base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the screens that set their own Toolbar as the action bar.
 */
public abstract class BaseActivity extends AppCompatActivity {
}
