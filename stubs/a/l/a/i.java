// Stand-in for the fragment host (obfuscated a.l.a.i) that a fragment's field t holds while it is
// attached; the activity's host is e.a_2.
package a.l.a;

public abstract class i {
}
