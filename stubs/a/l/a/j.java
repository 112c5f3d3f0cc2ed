// Stand-in for the fragment manager (obfuscated a.l.a.j): a() begins a transaction.
package a.l.a;

public class j {

    public final i host;

    public j(i host) {
        this.host = host;
    }

    public r a() {
        return new r(host);
    }
}
