// Stand-in for SmartRefreshLayout 1.x's spinner styles (SpinnerStyle under its short name p0.c): h holds them in the
// order their stored int (a) indexes. The app declares no spinner style attribute, so the only one read is the
// default, Translate; the stand-in layout always moves the header and footer with the content.
package p0;

public class c {
    public static final c Translate = new c(0);
    public static final c[] h = {Translate};

    public final int a;

    private c(int index) {
        a = index;
    }
}
