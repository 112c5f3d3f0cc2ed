package base;

import f.g_2;

/**
 * The base of the screens that need nothing beyond the activity base.
 */
public class BaseActivity extends g_2 {
}
