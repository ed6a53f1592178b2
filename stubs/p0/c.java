// Stand-in for SmartRefreshLayout 1.x's spinner styles (SpinnerStyle under its short name p0.c): h holds them in the
// order their stored int (a) indexes. The stand-in layout always moves the header and footer with the content.
package p0;

public class c {
    public static final c Translate = new c(0);
    public static final c FixedBehind = new c(1);
    public static final c Scale = new c(2);
    public static final c FixedFront = new c(3);
    public static final c MatchLayout = new c(4);
    public static final c[] h = {Translate, FixedBehind, Scale, FixedFront, MatchLayout};

    public final int a;

    private c(int index) {
        a = index;
    }
}
