// Stand-in for the AppCompat action bar that a.b.k.l.l() and f.g_2.t() return: it hands on to
// the framework action bar that the activity's toolbar provides.
package androidx.appcompat.app;

public class ActionBar {

    public final android.app.ActionBar bar;

    public ActionBar(android.app.ActionBar bar) {
        this.bar = bar;
    }

    // subtitle
    public void a(CharSequence subtitle) {
        bar.setSubtitle(subtitle);
    }

    public void e() {
        bar.hide();
    }

    // home as up
    public void n(boolean showHomeAsUp) {
        bar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    // show home
    public void o() {
        bar.setDisplayShowHomeEnabled(true);
    }

    // title
    public void r(CharSequence title) {
        bar.setTitle(title);
    }
}
